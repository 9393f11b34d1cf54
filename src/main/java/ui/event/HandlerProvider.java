package ui.event;

import android.content.Context;

/**
 * Creates the handler registered under an action name.
 */
public interface HandlerProvider {
    /**
     * Builds a new handler for context on each call.
     */
    EventHandler create(Context context);
}
