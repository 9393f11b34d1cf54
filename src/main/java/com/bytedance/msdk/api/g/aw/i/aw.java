/*
 * Extends i with eight no-argument callbacks and two aw overloads picked by argument type: a
 * non-null aw_2 or a non-null com.bytedance.msdk.api.o.aw.
 */
package com.bytedance.msdk.api.g.aw.i;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.aw_2;
import com.bytedance.msdk.aw.a.i;

public interface aw extends i {
    void a();

    void aw(@NonNull aw_2 error);
    void aw(@NonNull com.bytedance.msdk.api.o.aw item);

    void aw();

    void d();

    void fs();


    void g();


    void i();

    void o();

    void y();

}
