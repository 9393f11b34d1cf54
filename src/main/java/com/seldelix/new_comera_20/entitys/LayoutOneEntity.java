package com.seldelix.new_comera_20.entitys;

/**
 * One shape of the single-image jigsaw: the thumbnail shown in the list and the mask shape
 * (1 to 3) it applies.
 */
public class LayoutOneEntity {
    /**
     * Both fields stay 0 until set; 0 lies outside the shape range 1 to 3.
     */
    private int resId;
    private int shape;

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public int getShape() {
        return shape;
    }

    public void setShape(int shape) {
        this.shape = shape;
    }
}
