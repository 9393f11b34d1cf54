package app.ugen.template.core.util;

import android.graphics.Color;

/**
 * Colour text ("#RRGGBB", "#AARRGGBB" or a colour name) to a colour int.
 */
public class ColorUtil {

    /**
     * Empty or unknown text gives 0 (transparent).
     */
    public static int parseColor(String color) {
        try {
            // Null text throws on trim and is caught as well, giving 0.
            return Color.parseColor(color.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
