/*
 * Wraps an inflated cell_vip_info layout, whose root is a ConstraintLayout, and exposes its ten
 * text views as final fields. inflate always inflates without attaching, adds the root to the
 * parent afterwards only when asked, and then hands the root to bind. bind looks up each view by
 * id in a fixed order and either builds the binding or throws. Because the constructor is private,
 * every instance comes from bind with all ten views present.
 */
package com.camera.eleven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wrflppnm.rfe.R;

public final class CellVipInfoBinding implements ViewBinding {
    /**
     * The same view that bind received; getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView TvName;

    @NonNull
    public final TextView TvNameValue;

    @NonNull
    public final TextView TvOriginalPricee;

    @NonNull
    public final TextView TvOriginalPriceeValue;

    @NonNull
    public final TextView TvPricee;

    @NonNull
    public final TextView TvPriceeValue;

    @NonNull
    public final TextView TvVipType;

    @NonNull
    public final TextView TvVipTypeValue;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvIdValue;

    /**
     * Called only from bind after every lookup has succeeded, so none of these references is null.
     */
    private CellVipInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView TvName,
            @NonNull TextView TvNameValue, @NonNull TextView TvOriginalPricee,
            @NonNull TextView TvOriginalPriceeValue, @NonNull TextView TvPricee,
            @NonNull TextView TvPriceeValue, @NonNull TextView TvVipType,
            @NonNull TextView TvVipTypeValue, @NonNull TextView tvId, @NonNull TextView tvIdValue) {
        this.rootView = rootView;
        this.TvName = TvName;
        this.TvNameValue = TvNameValue;
        this.TvOriginalPricee = TvOriginalPricee;
        this.TvOriginalPriceeValue = TvOriginalPriceeValue;
        this.TvPricee = TvPricee;
        this.TvPriceeValue = TvPriceeValue;
        this.TvVipType = TvVipType;
        this.TvVipTypeValue = TvVipTypeValue;
        this.tvId = tvId;
        this.tvIdValue = tvIdValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellVipInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root comes back detached, and its layout params are not resolved
        // against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellVipInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.cell_vip_info, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this call throws.
            parent.addView(root);
        }
        // Runs bind on the fresh root, so a layout missing any of the ten ids fails here rather
        // than at first use of a field.
        return bind(root);
    }

    @NonNull
    public static CellVipInfoBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId: {
            // Each lookup searches rootView and its whole subtree, so a view with this id anywhere
            // below the root counts as found.
            id = R.id.TvName;
            TextView TvName = rootView.findViewById(id);
            if (TvName == null) {
                break missingId;
            }

            id = R.id.TvNameValue;
            TextView TvNameValue = rootView.findViewById(id);
            if (TvNameValue == null) {
                break missingId;
            }

            id = R.id.TvOriginalPricee;
            TextView TvOriginalPricee = rootView.findViewById(id);
            if (TvOriginalPricee == null) {
                break missingId;
            }

            id = R.id.TvOriginalPriceeValue;
            TextView TvOriginalPriceeValue = rootView.findViewById(id);
            if (TvOriginalPriceeValue == null) {
                break missingId;
            }

            id = R.id.TvPricee;
            TextView TvPricee = rootView.findViewById(id);
            if (TvPricee == null) {
                break missingId;
            }

            id = R.id.TvPriceeValue;
            TextView TvPriceeValue = rootView.findViewById(id);
            if (TvPriceeValue == null) {
                break missingId;
            }

            id = R.id.TvVipType;
            TextView TvVipType = rootView.findViewById(id);
            if (TvVipType == null) {
                break missingId;
            }

            id = R.id.TvVipTypeValue;
            TextView TvVipTypeValue = rootView.findViewById(id);
            if (TvVipTypeValue == null) {
                break missingId;
            }

            id = R.id.tvId;
            TextView tvId = rootView.findViewById(id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tvIdValue;
            TextView tvIdValue = rootView.findViewById(id);
            if (tvIdValue == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other root type throws
            // ClassCastException here, even after all ten views were found.
            return new CellVipInfoBinding((ConstraintLayout) rootView, TvName, TvNameValue,
                    TvOriginalPricee, TvOriginalPriceeValue, TvPricee, TvPriceeValue, TvVipType,
                    TvVipTypeValue, tvId, tvIdValue);
        }
        // Turns the numeric id of the first missing view into its full resource name, in the form
        // package:id/entry, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that does not match fails at bind time, and the message names the view that is
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
