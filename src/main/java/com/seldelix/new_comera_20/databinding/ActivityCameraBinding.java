/*
 * Declares the camera screen's binding: the layout's camera view, frame and effect container as
 * fixed public fields, plus a bindable click listener that the generated subclass stores and
 * pushes to its views.
 */
package com.seldelix.new_comera_20.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

public abstract class ActivityCameraBinding extends ViewDataBinding {
  @NonNull
  public final CameraView camera;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final LinearLayout llEffectContainer;

  /**
   * Set by the subclass's setOnClickListener and null until then.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView camera,
      FrameLayout layout,
      LinearLayout llEffectContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.layout = layout;
    this.llEffectContainer = llEffectContainer;
  }

  /**
   * Implementations store the listener and schedule a rebind so the views receive it.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
