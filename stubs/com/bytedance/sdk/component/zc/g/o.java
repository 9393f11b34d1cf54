/*
 * Stand-in for the event-chain library's request callback (outside code that no registry serves;
 * see zc/aw/a.java): the error branch gets the failed request, the other the result.
 */
package com.bytedance.sdk.component.zc.g;

import com.bytedance.sdk.component.zc.aw.a;
import com.bytedance.sdk.component.zc.aw.aw_2;

public interface o {
    void aw(a error);

    void aw(aw_2 result);
}
