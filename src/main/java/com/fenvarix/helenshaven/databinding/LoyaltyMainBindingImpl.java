/*
 * Gives the loyalty screen a binding with no variables and no expressions. Its only job is to
 * locate the layout's views and hand them to LoyaltyMainBinding. The constructor gathers 28 slots,
 * casts them in the superclass's parameter order, clears the root's tag and calls invalidateAll.
 * executeBindings only clears the dirty flag, so a binding pass changes no view.
 */
package com.fenvarix.helenshaven.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.helenshaven.R;

public class LoyaltyMainBindingImpl extends LoyaltyMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Every non-root view is located by id. Slot 0, the root fragmentLyt, is not listed here.
        // Each row container comes just before its five buttons: images1 at slot 4 is followed by
        // i1 to i5 at slots 5 to 9.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.offer, 2);
        sViewsWithIds.put(R.id.imageslayout, 3);
        sViewsWithIds.put(R.id.images1, 4);
        sViewsWithIds.put(R.id.i1, 5);
        sViewsWithIds.put(R.id.i2, 6);
        sViewsWithIds.put(R.id.i3, 7);
        sViewsWithIds.put(R.id.i4, 8);
        sViewsWithIds.put(R.id.i5, 9);
        sViewsWithIds.put(R.id.images2, 10);
        sViewsWithIds.put(R.id.i6, 11);
        sViewsWithIds.put(R.id.i7, 12);
        sViewsWithIds.put(R.id.i8, 13);
        sViewsWithIds.put(R.id.i9, 14);
        sViewsWithIds.put(R.id.i10, 15);
        sViewsWithIds.put(R.id.images3, 16);
        sViewsWithIds.put(R.id.i11, 17);
        sViewsWithIds.put(R.id.i12, 18);
        sViewsWithIds.put(R.id.i13, 19);
        sViewsWithIds.put(R.id.i14, 20);
        sViewsWithIds.put(R.id.i15, 21);
        sViewsWithIds.put(R.id.images4, 22);
        sViewsWithIds.put(R.id.i16, 23);
        sViewsWithIds.put(R.id.i17, 24);
        sViewsWithIds.put(R.id.i18, 25);
        sViewsWithIds.put(R.id.i19, 26);
        sViewsWithIds.put(R.id.i20, 27);
    }

    /**
     * The array size of 28 covers slots 0 to 27. Slot 27, i20, is the highest.
     */
    public LoyaltyMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private LoyaltyMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order. For example, i1 comes from slot 5 and the next
        // argument, i10, comes from slot 15, matching the superclass parameter list.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.fenvarix.helenshaven.header.Header) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Only the root's tag is cleared, because no other view carries a binding tag in this
        // layout.
        this.fragmentLyt.setTag(null);
        // Links the root view to this binding, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
