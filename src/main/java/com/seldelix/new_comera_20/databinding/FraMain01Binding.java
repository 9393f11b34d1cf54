/*
 * Declares the single view reference, a FrameLayout named container5, that a layout's binding
 * exposes, together with a bindable click listener whose setter the subclass implements.
 */
package com.seldelix.new_comera_20.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FraMain01Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container5;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMain01Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container5 = container5;
  }

  /**
   * The implementation must mark the listener dirty as well as store it, or the views keep the old
   * one.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
