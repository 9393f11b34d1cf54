/*
 * Stand-in for the event-chain library's resolver selector (outside code that no registry
 * serves; see zc/aw/a.java): gives the resolver over a result's chain.
 */
package com.bytedance.sdk.component.zc.o;

import java.util.List;

public enum a {
    INSTANCE;

    public o aw(List<aw> chain) {
        return new o(chain);
    }
}
