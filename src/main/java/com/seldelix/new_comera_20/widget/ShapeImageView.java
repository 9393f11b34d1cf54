/*
 * Paints one bitmap letterboxed inside the view and clipped to the chosen outline. setShape and
 * setBitmap only store the value and invalidate. onDraw then recomputes the fitted rectangle and
 * the clip path on each pass. The path and rectangle fields are reset and reused on every draw
 * rather than allocated per frame, so shapePath must be called only from the drawing pass.
 */
package com.seldelix.new_comera_20.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a bitmap fitted into the view and cut to a shape: 1 the whole picture, 2 a quarter
 * circle, 3 a hexagon.
 */
public class ShapeImageView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Path path = new Path();
    private final RectF dst = new RectF();
    private Bitmap bitmap;
    /**
     * Any value other than 2 or 3 takes the rectangle branch.
     */
    private int shape = 1;

    public ShapeImageView(Context context) {
        this(context, null);
    }

    public ShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShape(int shape) {
        this.shape = shape;
        invalidate();
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn before a bitmap is set or before layout gives the view a size.
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // The smaller ratio keeps the whole bitmap visible: a 400x200 bitmap in a 200x200 view
        // takes min(0.5, 1) = 0.5, so it is drawn 200x100 with its top at 50.
        float scale = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        float w = bitmap.getWidth() * scale;
        float h = bitmap.getHeight() * scale;
        dst.set((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
        // Save and restore limit the clip to this bitmap, so later drawing on the same canvas is
        // not cut.
        canvas.save();
        canvas.clipPath(shapePath(dst));
        canvas.drawBitmap(bitmap, null, dst, paint);
        canvas.restore();
    }

    private Path shapePath(RectF r) {
        path.reset();
        float cx = r.centerX();
        float cy = r.centerY();
        // Half the shorter side, so the quarter circle and the hexagon stay within the drawn
        // bitmap rectangle.
        float radius = Math.min(r.width(), r.height()) / 2;
        if (shape == 2) {
            // A quarter circle centred on the bottom left corner of the centred square.
            float left = cx - radius;
            float bottom = cy + radius;
            path.moveTo(left, bottom);
            // The oval reaches twice the radius each way, so the arc runs from the square's
            // top-left corner to its bottom-right corner and the shape fills the square's
            // lower-left part.
            path.arcTo(new RectF(left - 2 * radius, bottom - 2 * radius, left + 2 * radius, bottom + 2 * radius), -90, 90);
            path.close();
        } else if (shape == 3) {
            for (int i = 0; i < 6; i++) {
                // Vertices fall every 60 degrees starting at the right point; with y growing
                // downward they run clockwise, giving points at left and right and flat top and
                // bottom edges.
                double angle = Math.PI / 3 * i;
                float x = cx + (float) (radius * Math.cos(angle));
                float y = cy + (float) (radius * Math.sin(angle));
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            path.close();
        } else {
            // Clips to the bitmap's own bounds, so the full fitted picture shows.
            path.addRect(r, Path.Direction.CW);
        }
        return path;
    }
}
