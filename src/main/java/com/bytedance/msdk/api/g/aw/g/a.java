/*
 * Declares two no-argument callbacks and one that receives a non-null aw_2.
 */
package com.bytedance.msdk.api.g.aw.g;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.aw_2;

public interface a {
    void a();
    void aw();
    void aw(@NonNull aw_2 error);
}
