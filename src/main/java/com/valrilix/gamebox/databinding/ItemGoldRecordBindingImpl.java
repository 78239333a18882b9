/*
 * Binds one gold record row layout to a GoldRecordResult.CBean.ListsBean. A call to setData or
 * invalidateAll only marks bits in the dirty mask and requests a rebind. The data binding library
 * later runs executeBindings, which takes the mask, formats the bean's gold, ptb and create_time,
 * and writes them to the three TextViews. The mask is touched only under the object's lock. The
 * constructor's call to invalidateAll makes sure there is one full pass even if no bean is ever
 * set.
 */
package com.valrilix.gamebox.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrilix.gamebox.BR;

/**
 * Shows an exchange record row: the gold spent, the platform coins received and the time. Dirty bits: 0x1 is data, 0x2 is everything.
 */
public class ItemGoldRecordBindingImpl extends ItemGoldRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemGoldRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root and the three texts tagged binding_1 to binding_3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGoldRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bean is not observable, so no slots are registered.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any pending data bit is dropped here, which does no harm because 0x2 alone makes
                // the pass rewrite all three views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, and this layout has no child bindings to ask
            // as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.valrilix.gamebox.domain.GoldRecordResult.CBean.ListsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.valrilix.gamebox.domain.GoldRecordResult.CBean.ListsBean Data) {
        // Setting the same bean again still sets the bit and rebinds, because nothing compares it
        // with the previous value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifying BR.data tells observers of this binding's own data property about the change.
        // The views themselves are written only by the later pass.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is ever registered, so this can only report
        // no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is cleared before the views are written, so a bean set during this pass
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrilix.gamebox.domain.GoldRecordResult.CBean.ListsBean data = mData;
        java.lang.String dataGoldText = null;
        java.lang.String dataPtbText = null;
        java.lang.String dataCreateTime = null;

        // Example: gold "100" and ptb "10" give "-100金币" and "+10次元币", while create_time goes to
        // the third view as received.
        if ((dirtyFlags & 0x3L) != 0) {

                // With null data each value reads as null.
                // read data.gold
                dataGoldText = "-" + (data != null ? data.getGold() : null) + "金币";
                // read data.ptb
                dataPtbText = "+" + (data != null ? data.getPtb() : null) + "次元币";
                // read data.create_time
                dataCreateTime = data != null ? data.getCreate_time() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView1, dataGoldText);
                TextViewBindingAdapter.setText(this.mboundView2, dataPtbText);
                TextViewBindingAdapter.setText(this.mboundView3, dataCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
