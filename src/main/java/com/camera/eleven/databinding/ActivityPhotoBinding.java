/*
 * Gives typed access to the views of the activity_photo layout and to one bindable click listener,
 * and leaves the listener's setter abstract for the subclass that applies it. Instances come only
 * from the static methods. The inflate overloads build the layout from scratch, while bind wraps a
 * view that is already inflated. The shorter overloads forward to the deprecated ones and pass the
 * default component from DataBindingUtil.
 */
package com.camera.eleven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.widget.view.StatusBarView;
import com.wrflppnm.rfe.R;

public abstract class ActivityPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShowBack;

  @NonNull
  public final ImageView ivShowPhoto;

  @NonNull
  public final StatusBarView statusBarView;

  /**
   * Read by getOnClickListener; it holds whatever was last passed to setOnClickListener and stays
   * null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The four views are stored as given, and the binding component, root and local field count go
   * unchanged to ViewDataBinding.
   */
  protected ActivityPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShare, ImageView ivShowBack, ImageView ivShowPhoto,
      StatusBarView statusBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShare = ivShare;
    this.ivShowBack = ivShowBack;
    this.ivShowPhoto = ivShowPhoto;
    this.statusBarView = statusBarView;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so that every non-deprecated factory resolves the component the same way, through
    // DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoBinding>inflateInternal(inflater, R.layout.activity_photo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the layout is inflated detached, so layout params declared on its root
    // element are not resolved against any parent.
    return ViewDataBinding.<ActivityPhotoBinding>inflateInternal(inflater, R.layout.activity_photo, null, false, component);
  }

  @Deprecated
  public static ActivityPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which layout this view belongs to; the result is then
    // cast to this type.
    return (ActivityPhotoBinding)bind(component, view, R.layout.activity_photo);
  }
}
