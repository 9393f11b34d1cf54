/*
 * Checks CommonUtils.calculateLength: each ASCII character counts 0.5 and any other counts 1, with
 * the total rounded up. So "abc" gives 1.5 and then 2, "a" plus one non-ASCII character also gives
 * 2, and an empty string gives 0.
 */
package com.camera.eleven.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CommonUtilsTest {

    @Test
    public void asciiCountsHalfAndOtherCharactersOneRoundedUp() {
        assertEquals(1, CommonUtils.calculateLength("ab"));
        assertEquals(2, CommonUtils.calculateLength("abc"));
        assertEquals(2, CommonUtils.calculateLength("a\u4e2d"));
        assertEquals(0, CommonUtils.calculateLength(""));
    }
}
