/*
 * Abstract binding for a layout that exposes no views and declares no variables.
 */
package com.seldelix.new_comera_20.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecItemFrameBinding extends ViewDataBinding {
  protected RecItemFrameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
