/*
 * Creates the binding of activity_web_c from an inflated view. mapBindings fills an array with the
 * root and the three views that have ids, and the constructor passes the title, the text and the
 * web view on to the parent class. There are no variables, so the single dirty flag only marks a
 * pending pass, and that pass changes nothing.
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
 * Maps the title bar, text and web view of activity_web_c; the layout binds no variables.
 */
public class ActivityWebCBindingImpl extends ActivityWebCBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the root at index 0: title is 1, tv is 2 and wv is 3.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tv, 2);
        sViewsWithIds.put(R.id.wv, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWebCBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWebCBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No variables, so no observable slots.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout's own tag on the root is removed, and setRootTag then stores this binding
        // there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pass pending from the start, so hasPendingBindings is true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one flag, bit 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero flag means a pass is outstanding.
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
        // No observable objects are held, so no change triggers a rebind.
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
