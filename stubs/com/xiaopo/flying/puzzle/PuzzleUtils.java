/*
 * Stand-in for the puzzle view library's layout factory (no registry serves that library): a
 * written replacement that builds the layouts for a number of pictures.
 */
package com.xiaopo.flying.puzzle;

import java.util.ArrayList;
import java.util.List;

public class PuzzleUtils {
    private static final int[] THEME_COUNTS = {3, 2};

    /**
     * Every layout for that many pictures: the three of type 0, then the two of type 1.
     */
    public static List<PuzzleLayout> getPuzzleLayouts(int pieceCount) {
        List<PuzzleLayout> layouts = new ArrayList<>();
        for (int type = 0; type < THEME_COUNTS.length; type++) {
            for (int theme = 0; theme < THEME_COUNTS[type]; theme++) {
                layouts.add(getPuzzleLayout(type, pieceCount, theme));
            }
        }
        return layouts;
    }

    /**
     * Type 0: theme 0 a grid (a short last row is stretched), 1 one column, 2 one row. Type 1:
     * theme 0 the first picture over the top half and the others in a row below, 1 the first
     * over the left half and the others in a column beside it.
     */
    public static PuzzleLayout getPuzzleLayout(int type, int pieceCount, int theme) {
        PuzzleLayout layout = new PuzzleLayout(type, theme);
        int count = Math.max(pieceCount, 1);
        if (type == 1 && count > 1) {
            if (theme == 1) {
                layout.addArea(0, 0, 0.5f, 1);
                addColumn(layout, 0.5f, 0, 1, 1, count - 1);
            } else {
                layout.addArea(0, 0, 1, 0.5f);
                addRow(layout, 0, 0.5f, 1, 1, count - 1);
            }
        } else if (theme == 1) {
            addColumn(layout, 0, 0, 1, 1, count);
        } else if (theme == 2) {
            addRow(layout, 0, 0, 1, 1, count);
        } else {
            int columns = (int) Math.ceil(Math.sqrt(count));
            int rows = (int) Math.ceil(count / (float) columns);
            for (int row = 0; row < rows; row++) {
                int inRow = Math.min(columns, count - row * columns);
                addRow(layout, 0, row / (float) rows, 1, (row + 1) / (float) rows, inRow);
            }
        }
        return layout;
    }

    private static void addRow(PuzzleLayout layout, float left, float top, float right, float bottom, int n) {
        float width = (right - left) / n;
        for (int i = 0; i < n; i++) {
            layout.addArea(left + i * width, top, left + (i + 1) * width, bottom);
        }
    }

    private static void addColumn(PuzzleLayout layout, float left, float top, float right, float bottom, int n) {
        float height = (bottom - top) / n;
        for (int i = 0; i < n; i++) {
            layout.addArea(left, top + i * height, right, top + (i + 1) * height);
        }
    }
}
