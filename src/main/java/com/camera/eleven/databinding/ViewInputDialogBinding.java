/*
 * Wraps the view_input_dialog layout, rooted in a RelativeLayout, and exposes an input field and
 * two text views. The inflate overloads inflate without attaching, add the root to a parent only
 * when asked, and delegate to bind. bind looks up the three views in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.camera.eleven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wrflppnm.rfe.R;

public final class ViewInputDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etBubbleInput;

    @NonNull
    public final TextView tvActionDone;

    @NonNull
    public final TextView tvShowCount;

    /**
     * Private, so only bind creates instances, and it does so only once all three views were
     * found.
     */
    private ViewInputDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText etBubbleInput, @NonNull TextView tvActionDone,
            @NonNull TextView tvShowCount) {
        this.rootView = rootView;
        this.etBubbleInput = etBubbleInput;
        this.tvActionDone = tvActionDone;
        this.tvShowCount = tvShowCount;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root; the caller must add it to a parent or window.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewInputDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_input_dialog, parent, false);
        // Attaching here rather than through the inflater keeps root as the inflated view, since
        // inflating with attachment would return the parent instead.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewInputDialogBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId: {
            // Lookups follow this fixed order, so when several views are missing only the first in
            // the order is reported.
            id = R.id.et_bubble_input;
            EditText etBubbleInput = rootView.findViewById(id);
            if (etBubbleInput == null) {
                break missingId;
            }

            id = R.id.tv_action_done;
            TextView tvActionDone = rootView.findViewById(id);
            if (tvActionDone == null) {
                break missingId;
            }

            id = R.id.tv_show_count;
            TextView tvShowCount = rootView.findViewById(id);
            if (tvShowCount == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout.
            return new ViewInputDialogBinding((RelativeLayout) rootView, etBubbleInput,
                    tvActionDone, tvShowCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
