/*
 * Declares the single view reference, an ImageView named wallImg, that a layout's binding exposes,
 * plus a bindable click listener. The subclass implements the setter and applies the listener to
 * the views it chooses.
 */
package com.seldelix.new_comera_20.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWallpaperShowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView wallImg;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityWallpaperShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView wallImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wallImg = wallImg;
  }

  /**
   * The implementing class must both store the listener and mark it dirty so the next pass picks
   * it up.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
