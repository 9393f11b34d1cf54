/*
 * Extends o with a callback where both the aw list and the aw_2 may be null.
 */
package com.bytedance.msdk.api.g.aw.o;

import androidx.annotation.Nullable;

import com.bytedance.msdk.api.aw_2;

import java.util.List;

public interface i extends o {
    void aw(@Nullable List<aw> ads, @Nullable aw_2 error);
}
