/*
 * Single callback receiving an int, registered on fs.aw through its aw(t) overload.
 */
package com.bytedance.msdk.api.g.aw.fs;

public interface t {
    void aw(int position);
}
