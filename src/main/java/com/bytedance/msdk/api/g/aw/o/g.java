/*
 * Adds nothing to fs.i, so each hook stays an empty method until a subclass overrides it.
 */
package com.bytedance.msdk.api.g.aw.o;

public class g extends com.bytedance.msdk.api.g.aw.fs.i {
}
