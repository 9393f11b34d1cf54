/*
 * Supplies a list of AnimationSpec models through getModels.
 */
package app.sdk.core.ugen.event;

import java.util.List;

public interface AnimationSource {
    List<AnimationSpec> getModels();
}
