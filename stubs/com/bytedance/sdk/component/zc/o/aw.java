/*
 * Stand-in for the event-chain library's node (outside code that no registry serves; see
 * zc/aw/a.java for the config it comes from): its type and its extras.
 */
package com.bytedance.sdk.component.zc.o;

import java.util.Map;

public class aw {

    private final String type;
    private final Map<String, String> extras;

    public aw(String type, Map<String, String> extras) {
        this.type = type;
        this.extras = extras;
    }

    public String aw() {
        return type;
    }

    public Map<String, String> o() {
        return extras;
    }
}
