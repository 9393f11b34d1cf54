package ui.util;

import android.content.Context;
import android.text.TextUtils;

/**
 * Conversions between dp and px, and dimension text such as "12dp", "12px" or "12" (dp).
 */
public class DimenUtil {

    public static int toDp(Context context, float px) {
        // Truncates toward zero: 3 px at density 2 gives 1, not 2.
        return (int) (px / context.getResources().getDisplayMetrics().density);
    }

    public static float dp2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * "px" keeps the number as pixels; "dp" or no unit converts it from dp. Empty or unparsable
     * text gives 0.
     */
    public static float parseDimension(Context context, String value) {
        if (TextUtils.isEmpty(value)) return 0;
        String text = value.trim();
        try {
            // Suffixes match case-sensitively, so "12PX" fails to parse and gives 0.
            if (text.endsWith("px")) {
                return Float.parseFloat(text.substring(0, text.length() - 2));
            }
            if (text.endsWith("dp")) {
                text = text.substring(0, text.length() - 2);
            }
            // At density 2, "12dp" and "12" both give 24 px.
            return dp2px(context, Float.parseFloat(text));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
