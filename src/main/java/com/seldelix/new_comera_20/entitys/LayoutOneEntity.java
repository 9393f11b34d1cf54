package com.seldelix.new_comera_20.entitys;

/**
 * One shape of the single-image jigsaw: the thumbnail shown in the list and the mask shape
 * (1 to 3) it applies.
 */
public class LayoutOneEntity {
    private int resId;
    private int bitmapResId;

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public int getBitmapResId() {
        return bitmapResId;
    }

    public void setBitmapResId(int bitmapResId) {
        this.bitmapResId = bitmapResId;
    }
}
