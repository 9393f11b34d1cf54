/*
 * Declares typed references to five views of one layout that a binding exposes: a
 * ConstraintLayout, an ImageView, a MixtureAvatarView, the included title binding and a
 * RecyclerView. It also holds a bindable click listener, and a subclass supplies the setter.
 */
package com.seldelix.new_comera_20.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelix.new_comera_20.widget.MixtureAvatarView;

public abstract class ActivityFrameBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conOne;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MixtureAvatarView imgPic;

  @NonNull
  public final LayoutTitleBinding includeTitle;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Only setOnClickListener marks this value dirty, so assigning the field directly would not push
   * it to any view.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conOne,
      ImageView image,
      MixtureAvatarView imgPic,
      LayoutTitleBinding includeTitle,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conOne = conOne;
    this.image = image;
    this.imgPic = imgPic;
    this.includeTitle = includeTitle;
    this.recycler = recycler;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
