/*
 * Marker that adds no methods to o; as an o it selects the aw(o) overload of fs.aw.
 */
package com.bytedance.msdk.api.g.aw.fs;

public interface g extends o {
}
