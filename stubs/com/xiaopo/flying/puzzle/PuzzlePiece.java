/*
 * Stand-in for the puzzle view library's piece (no registry serves that library): a written
 * replacement, one picture placed in one cell of a PuzzleView.
 */
package com.xiaopo.flying.puzzle;

import android.graphics.Bitmap;

public class PuzzlePiece {
    final Bitmap bitmap;

    PuzzlePiece(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
