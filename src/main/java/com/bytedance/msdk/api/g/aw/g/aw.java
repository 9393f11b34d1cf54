/*
 * Extends i with six no-argument callbacks, one taking a non-null com.bytedance.msdk.api.o.aw and
 * one taking a non-null aw_2.
 */
package com.bytedance.msdk.api.g.aw.g;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.aw_2;
import com.bytedance.msdk.aw.a.i;

public interface aw extends i {
    void F_();
    void i();
    void q_();
    void r_();
    void s_();
    void t_();
    void aw(@NonNull com.bytedance.msdk.api.o.aw item);
    void b_(@NonNull aw_2 error);

}
