package ui.event;

import java.util.HashMap;
import java.util.Map;

/**
 * Handler providers by action name (the "on" value of a handler JSON).
 */
public class HandlerRegistry {

    private static final Map<String, HandlerProvider> PROVIDERS = new HashMap<>();

    static {
        PROVIDERS.put("click", ClickHandler::new);
        PROVIDERS.put("swipe", SwipeHandler::new);
        PROVIDERS.put("timer", TimerHandler::new);
    }

    /**
     * Null for an unregistered name. Names match case-sensitively, so "Click" finds nothing.
     */
    public static HandlerProvider get(String name) {
        return PROVIDERS.get(name);
    }
}
