/*
 * Abstract binding for a layout with no views exposed by id and one bindable click listener, which
 * the generated subclass stores through setOnClickListener.
 */
package com.seldelix.new_comera_20.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FraMain03Binding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMain03Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
