package com.seldelix.new_comera_20;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Test helper: finds the view showing a text, as a user finds it on the screen. */
public final class ViewText {

    /**
     * Searches depth first in child order, the root included, and returns the first exact match,
     * or null. contentEquals takes any CharSequence, so styled text matches too.
     */
    public static TextView find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
