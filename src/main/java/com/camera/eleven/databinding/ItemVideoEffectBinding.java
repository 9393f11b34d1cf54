/*
 * Wraps the item_video_effect layout, whose root is a FrameLayout, and exposes the root together
 * with two child views. inflate creates the view unattached, adds it to the parent only when
 * asked, and passes it to bind. bind requires both child ids and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.camera.eleven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.camera.eleven.widget.view.RadiusImageView;
import com.wrflppnm.rfe.R;

public final class ItemVideoEffectBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Refers to the same FrameLayout as rootView, because bind casts the root itself rather than
     * searching for a child.
     */
    @NonNull
    public final FrameLayout itemVideoEffect;

    @NonNull
    public final RadiusImageView iv;

    @NonNull
    public final TextView tv;

    private ItemVideoEffectBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout itemVideoEffect, @NonNull RadiusImageView iv, @NonNull TextView tv) {
        this.rootView = rootView;
        this.itemVideoEffect = itemVideoEffect;
        this.iv = iv;
        this.tv = tv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoEffectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoEffectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_video_effect, parent, false);
        // A true attachToParent needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binds the inflated root, not the parent, because inflation never attaches the view.
        return bind(root);
    }

    @NonNull
    public static ItemVideoEffectBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        FrameLayout itemVideoEffect = (FrameLayout) rootView;

        // The root cast above runs before any lookup, so a root that is not a FrameLayout fails
        // with ClassCastException before any id is checked.
        int id;
        missingId: {
            id = R.id.iv;
            RadiusImageView iv = rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }

            return new ItemVideoEffectBinding((FrameLayout) rootView, itemVideoEffect, iv, tv);
        }
        // Example: if iv is found but tv is not, id still holds R.id.tv when the block is left, so
        // the message names tv's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
