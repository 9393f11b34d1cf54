/*
 * Stand-in for the puzzle view library's layout type (no registry serves that library): a
 * written replacement holding the cells of one layout in unit coordinates (0..1 of the view).
 */
package com.xiaopo.flying.puzzle;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class PuzzleLayout {
    private final int type;
    private final int theme;
    private final List<RectF> areas = new ArrayList<>();

    PuzzleLayout(int type, int theme) {
        this.type = type;
        this.theme = theme;
    }

    void addArea(float left, float top, float right, float bottom) {
        areas.add(new RectF(left, top, right, bottom));
    }

    /**
     * 0 for rows and columns of equal cells, 1 for one large cell beside the others.
     */
    public int getType() {
        return type;
    }

    /**
     * The layout's index among the layouts of its type.
     */
    public int getTheme() {
        return theme;
    }

    public List<RectF> getAreas() {
        return areas;
    }
}
