/*
 * Extends i with a callback taking two longs, one taking a non-null aw_2, and five with no
 * arguments.
 */
package com.bytedance.msdk.api.g.aw.fs;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.aw_2;

public interface p extends com.bytedance.msdk.aw.a.i {
    void aw(long current, long duration);
    void aw(@NonNull aw_2 error);
    void de();
    void gu();
    void pu();
    void w();
    void z();
}
