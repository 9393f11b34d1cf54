/*
 * Abstract binding for a layout holding a FrameLayout and a RecyclerView with ids, plus one
 * bindable click listener; the generated subclass fills these fields from the inflated views and
 * applies the listener when it rebinds.
 */
package com.seldelix.new_comera_20.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FraMain02Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final RecyclerView wallRec;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMain02Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container5,
      RecyclerView wallRec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container5 = container5;
    this.wallRec = wallRec;
  }

  /**
   * The subclass stores the listener, marks it dirty and schedules a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
