/*
 * Stand-in for the puzzle view library's view (no registry serves that library): a written
 * replacement that draws one picture per cell of a PuzzleLayout, centre-cropped, and selects a
 * piece on a tap.
 */
package com.xiaopo.flying.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PuzzleView extends View {

    /**
     * A cleared selection is reported as onPieceSelected(null, -1), then onPieceUnSelected().
     */
    public interface OnPieceSelectedListener {
        void onPieceSelected(PuzzlePiece piece, int position);

        void onPieceUnSelected();
    }

    private final List<PuzzlePiece> pieces = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint emptyPaint = new Paint();
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF cell = new RectF();
    private final Rect src = new Rect();
    private final float padding;
    private PuzzleLayout puzzleLayout;
    private OnPieceSelectedListener listener;
    private int selected = -1;

    public PuzzleView(Context context) {
        this(context, null);
    }

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        padding = 2 * getResources().getDisplayMetrics().density;
        emptyPaint.setColor(Color.LTGRAY);
        selectedPaint.setStyle(Paint.Style.STROKE);
        selectedPaint.setStrokeWidth(2 * padding);
        selectedPaint.setColor(0xFF1E88E5);
    }

    /**
     * Shows the cells of the layout, empty; pieces are added again with addPieces.
     */
    public void setPuzzleLayout(PuzzleLayout puzzleLayout) {
        this.puzzleLayout = puzzleLayout;
        pieces.clear();
        clearSelection();
        invalidate();
    }

    private void clearSelection() {
        if (selected != -1) {
            selected = -1;
            if (listener != null) {
                listener.onPieceSelected(null, -1);
                listener.onPieceUnSelected();
            }
        }
    }

    /**
     * One piece per cell, in order; pictures beyond the cells are left out.
     */
    public void addPieces(List<Bitmap> bitmaps) {
        for (Bitmap bitmap : bitmaps) {
            if (puzzleLayout == null || pieces.size() >= puzzleLayout.getAreas().size()) {
                break;
            }
            pieces.add(new PuzzlePiece(bitmap));
        }
        invalidate();
    }

    public void setOnPieceSelectedListener(OnPieceSelectedListener listener) {
        this.listener = listener;
    }

    private void cellBounds(int index, RectF out) {
        RectF area = puzzleLayout.getAreas().get(index);
        out.set(area.left * getWidth() + padding, area.top * getHeight() + padding,
                area.right * getWidth() - padding, area.bottom * getHeight() - padding);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (puzzleLayout == null) {
            return;
        }
        for (int i = 0; i < puzzleLayout.getAreas().size(); i++) {
            cellBounds(i, cell);
            Bitmap bitmap = i < pieces.size() ? pieces.get(i).bitmap : null;
            if (bitmap == null) {
                canvas.drawRect(cell, emptyPaint);
                continue;
            }
            // Centre crop: the largest part of the picture with the cell's proportions.
            float scale = Math.max(cell.width() / bitmap.getWidth(), cell.height() / bitmap.getHeight());
            int w = Math.round(cell.width() / scale);
            int h = Math.round(cell.height() / scale);
            src.set((bitmap.getWidth() - w) / 2, (bitmap.getHeight() - h) / 2,
                    (bitmap.getWidth() + w) / 2, (bitmap.getHeight() + h) / 2);
            canvas.drawBitmap(bitmap, src, cell, paint);
            if (i == selected) {
                canvas.drawRect(cell, selectedPaint);
            }
        }
    }

    /**
     * A tap on a piece selects it (again, when it is the selected one); a tap between the cells
     * unselects. Without pieces the view takes touches as any view does (e.g. a click listener).
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a tap that selects or unselects is handled here, unlike the library's PuzzleView,
        // where a touch can also drag and zoom the picture inside its cell.
        if (pieces.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int hit = -1;
            for (int i = 0; i < pieces.size(); i++) {
                cellBounds(i, cell);
                if (cell.contains(event.getX(), event.getY())) {
                    hit = i;
                }
            }
            if (hit != -1) {
                selected = hit;
                if (listener != null) {
                    listener.onPieceSelected(pieces.get(hit), hit);
                }
            } else {
                clearSelection();
            }
            invalidate();
        }
        return true;
    }
}
