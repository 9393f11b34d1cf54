/*
 * Declares the view references a layout's binding exposes, a ViewPager2 and two RadioButtons, plus
 * a bindable click listener whose setter a subclass implements and applies to the views it
 * chooses.
 */
package com.seldelix.new_comera_20.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 mainPage;

  @NonNull
  public final RadioButton rbMy;

  @NonNull
  public final RadioButton rbOne;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The parameters follow field names alphabetically, so rbMy comes before rbOne.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 mainPage,
      RadioButton rbMy,
      RadioButton rbOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainPage = mainPage;
    this.rbMy = rbMy;
    this.rbOne = rbOne;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
