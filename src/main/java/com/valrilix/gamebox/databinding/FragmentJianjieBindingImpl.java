/*
 * Binds the fragment_jianjie layout to a GameDetail.CBean, writing its excerpt into tvJianjie and
 * its box_content into tvIntroduce. setData registers the object in observed slot 0 and sets bit
 * 0x1. A catch-all change reported by that object sets the same bit through onFieldChange.
 * invalidateAll sets bit 0x2 for a full refresh. executeBindings clears both bits together and
 * rewrites the two texts when either was set.
 */
package com.valrilix.gamebox.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.valrilix.gamebox.BR;
import com.valrilix.gamebox.R;

public class FragmentJianjieBindingImpl extends FragmentJianjieBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layout is bound, so mapBindings receives null.
        sIncludes = null;
        // Maps view ids to slots. Slots 0 to 2 are absent; they hold the root scroll view,
        // tvJianjie and tvIntroduce, which are found by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_layout, 3);
        sViewsWithIds.put(R.id.center_img, 4);
        sViewsWithIds.put(R.id.details_play, 5);
        sViewsWithIds.put(R.id.jianjie_rv, 6);
        sViewsWithIds.put(R.id.tv_jianjie_sup, 7);
        sViewsWithIds.put(R.id.tv_introduce_sup, 8);
        sViewsWithIds.put(R.id.rv_vip, 9);
        sViewsWithIds.put(R.id.ll_guess, 10);
        sViewsWithIds.put(R.id.game_detail_game1, 11);
        sViewsWithIds.put(R.id.game_icon1, 12);
        sViewsWithIds.put(R.id.gamename1, 13);
        sViewsWithIds.put(R.id.game_detail_game2, 14);
        sViewsWithIds.put(R.id.game_icon2, 15);
        sViewsWithIds.put(R.id.gamename2, 16);
        sViewsWithIds.put(R.id.game_detail_game3, 17);
        sViewsWithIds.put(R.id.game_icon3, 18);
        sViewsWithIds.put(R.id.gamename3, 19);
        sViewsWithIds.put(R.id.game_detail_game4, 20);
        sViewsWithIds.put(R.id.game_icon4, 21);
        sViewsWithIds.put(R.id.gamename4, 22);
        sViewsWithIds.put(R.id.problem, 23);
    }

    /**
     * Every bit stays set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentJianjieBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots, for indices 0 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentJianjieBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is reserved for the observed data. The positional arguments
        // follow the superclass parameter order, so slot 1 lands in tvJianjie and slot 2 in
        // tvIntroduce.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.valrilix.gamebox.ui.SampleCoverVideo) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.support.v4.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[23]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags of the three tagged views now that fields hold them.
        this.nsvJianjie.setTag(null);
        this.tvIntroduce.setTag(null);
        this.tvJianjie.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which sets both texts to null unless data has already been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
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

    /**
     * Accepts only BR.data; any other id returns false and leaves the binding unchanged. A value
     * that is not a CBean throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.valrilix.gamebox.domain.GameDetail.CBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.valrilix.gamebox.domain.GameDetail.CBean Data) {
        // Moves the observer from the previous object to the new one before storing it, so a
        // change raised by the old object no longer marks this binding dirty.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the data object registered in setData.
            case 0 :
                return onChangeData((com.valrilix.gamebox.domain.GameDetail.CBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.valrilix.gamebox.domain.GameDetail.CBean Data, int fieldId) {
        // Only BR._all, the catch-all change id, marks the data dirty. A change reported under a
        // specific property id returns false and does not rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change arriving mid-pass sets a
            // fresh bit and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataExcerpt = null;
        com.valrilix.gamebox.domain.GameDetail.CBean data = mData;
        java.lang.String dataBoxContent = null;

        // Runs for a data change or a full refresh. With null data, both strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.excerpt
                    dataExcerpt = data.getExcerpt();
                    // read data.box_content
                    dataBoxContent = data.getBox_content();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // box_content goes to tvIntroduce and excerpt goes to tvJianjie.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntroduce, dataBoxContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvJianjie, dataExcerpt);
        }
    }
}
