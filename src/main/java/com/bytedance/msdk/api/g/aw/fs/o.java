/*
 * Extends i with two callbacks, one taking a View and one taking nothing.
 */
package com.bytedance.msdk.api.g.aw.fs;

import android.view.View;

public interface o extends com.bytedance.msdk.aw.a.i {
    void aw(View view);
    void aw();
}
