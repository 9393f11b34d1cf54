/*
 * Declares typed references to eight parts of one layout: three ConstraintLayouts, the included
 * title binding, a MixtureAvatarView, a PuzzleView, a RecyclerView and a StickerView. It also
 * holds a bindable click listener, and the subclass implements its setter and decides which views
 * receive it.
 */
package com.seldelix.new_comera_20.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelix.new_comera_20.widget.MixtureAvatarView;
import com.seldelix.new_comera_20.widget.StickerView;
import com.xiaopo.flying.puzzle.PuzzleView;

public abstract class ActivityLayoutJigsawBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conMore;

  @NonNull
  public final ConstraintLayout conOne;

  @NonNull
  public final ConstraintLayout conRoot;

  @NonNull
  public final LayoutTitleBinding includeTitle;

  @NonNull
  public final MixtureAvatarView mMixtureAvatarView;

  @NonNull
  public final PuzzleView puzzleView;

  @NonNull
  public final RecyclerView recyclerLayout;

  @NonNull
  public final StickerView sticker;

  /**
   * Only setOnClickListener marks a change here as dirty, so writing the field directly would not
   * trigger a rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The parameters come in alphabetical field order rather than layout order, so a subclass must
   * cast each array slot to the matching parameter.
   */
  protected ActivityLayoutJigsawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conMore,
      ConstraintLayout conOne,
      ConstraintLayout conRoot,
      LayoutTitleBinding includeTitle,
      MixtureAvatarView mMixtureAvatarView,
      PuzzleView puzzleView,
      RecyclerView recyclerLayout,
      StickerView sticker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conMore = conMore;
    this.conOne = conOne;
    this.conRoot = conRoot;
    this.includeTitle = includeTitle;
    this.mMixtureAvatarView = mMixtureAvatarView;
    this.puzzleView = puzzleView;
    this.recyclerLayout = recyclerLayout;
    this.sticker = sticker;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
