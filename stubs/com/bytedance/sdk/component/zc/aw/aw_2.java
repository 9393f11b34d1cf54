/*
 * Stand-in for the event-chain library's result (outside code that no registry serves; see a.java
 * for the config format): the matched node, the chain it came from, and a way to run a task.
 */
package com.bytedance.sdk.component.zc.aw;

import com.bytedance.sdk.component.zc.g.a;
import com.bytedance.sdk.component.zc.o.aw;

import java.util.List;

public class aw_2 {

    private final aw node;
    private final List<aw> chain;

    aw_2(aw node, List<aw> chain) {
        this.node = node;
        this.chain = chain;
    }

    /** The matched node. */
    public aw fs() {
        return node;
    }

    /** The chain, which selects the resolver (o.a.INSTANCE.aw(chain)). */
    public List<aw> g() {
        return chain;
    }

    /** Runs the task on the calling thread. */
    public void aw(a task) {
        task.aw();
    }
}
