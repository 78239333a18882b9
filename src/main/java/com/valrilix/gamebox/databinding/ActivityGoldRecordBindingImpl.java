/*
 * Builds the binding of activity_gold_record from an inflated view. mapBindings finds the root and
 * the views with ids, and the constructor keeps them. With no variables, the dirty flags only mark
 * that a first pass is due, and that pass binds nothing.
 */
package com.valrilix.gamebox.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.valrilix.gamebox.R;

/**
 * Maps the navigation bar and the list of activity_gold_record; the layout binds no variables.
 */
public class ActivityGoldRecordBindingImpl extends ActivityGoldRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets its slot in the bindings array. Slot 0 is the root, so navigation is 1 and
        // rv is 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigation, 1);
        sViewsWithIds.put(R.id.rv, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGoldRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 3 slots: the root and the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityGoldRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No variables, so no observable slots.
        super(bindingComponent, root, 0
            , (com.valrilix.gamebox.view.Navigation) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared first. setRootTag then stores this binding on the view,
        // so the binding can later be found from it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a first pass as due and requests it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, and setting it marks a pass as due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; the pass only clears the flags.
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
