/*
 * Base class whose seven hook methods are all empty, so a subclass overrides only those it needs.
 */
package com.bytedance.msdk.api.g.aw.fs;

public class i {
    public void a() {

    }

    public void a(long time) {

    }

    public void aw() {

    }

    public void aw(int width, int height) {

    }

    public void aw(long time) {

    }

    public void aw(long time, int current, int total) {

    }

    public void o(long time) {

    }
}
