/*
 * Carries only an animation name; the createAnimation shown ignores its context and returns null.
 */
package app.sdk.core.ugen.event;

import ui.layout.ViewBase;

import android.content.Context;

public class AnimationSpec {

    private String name;
    public AnimationSpec(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public ViewBase createAnimation(Context context) {
        return null;
    }
}
