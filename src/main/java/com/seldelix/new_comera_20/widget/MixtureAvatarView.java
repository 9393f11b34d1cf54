package com.seldelix.new_comera_20.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The picture area of the frame and single-image jigsaw screens: a ShapeImageView filling this
 * layout, so the background shows around the cut shape.
 */
public class MixtureAvatarView extends FrameLayout {
    private final ShapeImageView ivAvatar;

    public MixtureAvatarView(Context context) {
        this(context, null);
    }

    public MixtureAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Created in code and added as the only child here, filling the whole layout.
        ivAvatar = new ShapeImageView(context);
        addView(ivAvatar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Callers set the bitmap and shape on this view directly.
     */
    public ShapeImageView getIvAvatar() {
        return ivAvatar;
    }
}
