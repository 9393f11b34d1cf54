/*
 * Static text helper that measures text in full-width units.
 */
package com.camera.eleven.utils;

public class CommonUtils {
    private static String TAG = CommonUtils.class.getSimpleName();

    private static final int KEY_PREVENT_TS = -20000;

    private static int lastClickViewId = 0;
    private static long lastClickTime = 0;

    /**
     * Chars with codes 1 to 126 count as half a unit, and every other char, including codes 0 and
     * 127, counts as one; the total is then rounded half up. For example, "abc" gives 1.5, which
     * rounds to 2, and empty text gives 0.
     */
    public static long calculateLength(CharSequence text) {
        double len = 0;
        for (int i = 0; i < text.length(); i++) {
            int code = text.charAt(i);
            if (code > 0 && code < 127) {
                len += 0.5;
            } else {
                len++;
            }
        }
        return Math.round(len);
    }
}
