/*
 * Binds a ScrollView-rooted layout with two variables: one click listener shared by five
 * LinearLayout rows, and one string shown in a TextView. Each setter stores its value, ORs its own
 * bit into mDirtyFlags (0x1 for the listener, 0x2 for the string) and schedules a rebind.
 * executeBindings takes and clears the bits under the lock, then redoes only the parts whose bit,
 * or the full-refresh bit 0x4, is set.
 */
package com.seldelix.new_comera_20.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wrflppnm.rfe.R;

public class FraMainMyBindingImpl extends FraMainMyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only st_gxh has an id without a binding expression. It lands in slot 7, the highest of
        // the eight slots, and is cast to Switch in the constructor.
        sViewsWithIds.put(R.id.st_gxh, 7);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FraMainMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FraMainMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the LinearLayout that also becomes the public llYinsiSetting field, so it is
        // one of the rows that get the listener.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Switch) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        // llYinsiSetting is assigned by the superclass constructor above, so it can be used here,
        // and its tag is cleared like the others.
        this.llYinsiSetting.setTag(null);
        this.mboundView5.setTag(null);
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; with it set, both checks in executeBindings pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 5 are routed to the two setters. Any other id returns false, and a value of
        // the wrong type fails its cast.
        if (2 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            setTotalCacheSize((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setTotalCacheSize(@Nullable java.lang.String totalCacheSize) {
        this.mTotalCacheSize = totalCacheSize;
        synchronized(this) {
            // Only bit 0x2 is set, so the next pass rewrites the text and leaves the listeners
            // alone, because 0x2 & 0x5 is 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String totalCacheSize = mTotalCacheSize;

        // 0x5 is the listener bit 0x1 plus the full-refresh bit 0x4. After setOnClickListener
        // alone the flags are 0x1, and all five rows receive the same listener, null included.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setOnClickListener(onClickListener);
            this.mboundView2.setOnClickListener(onClickListener);
            this.mboundView3.setOnClickListener(onClickListener);
            this.llYinsiSetting.setOnClickListener(onClickListener);
            this.mboundView5.setOnClickListener(onClickListener);
        }

        // 0x6 is the string bit 0x2 plus 0x4, so either a new string or invalidateAll rewrites the
        // text, and a null string is passed to setText as well.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView6.setText(totalCacheSize);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): totalCacheSize
        flag 2 (0x4L): null
    flag mapping end*/
}
