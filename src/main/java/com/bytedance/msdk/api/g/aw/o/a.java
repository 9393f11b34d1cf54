/*
 * Extends i with two no-argument callbacks; y in this package builds on it.
 */
package com.bytedance.msdk.api.g.aw.o;

public interface a extends com.bytedance.msdk.aw.a.i {
    void a();

    void aw();

}
