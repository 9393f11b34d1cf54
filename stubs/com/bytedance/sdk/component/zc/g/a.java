/*
 * Stand-in for the event-chain library's task (outside code that no registry serves; see
 * zc/aw/a.java): the work a result runs.
 */
package com.bytedance.sdk.component.zc.g;

public interface a {
    void aw();
}
