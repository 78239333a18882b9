/*
 * Drives the views of ActivityQuickLoginBinding from three String variables. The game value feeds
 * an image view through DataBindingHelper.setImg, and nickname and username each feed a TextView.
 * Each setter stores its value, sets one dirty bit under the object's lock, announces the property
 * change and requests a rebind. executeBindings later takes and clears the bits and updates only
 * the views whose own bit, or the invalidate-all bit, is set. The constructor maps every view
 * before calling invalidateAll, so the first pass writes all three views.
 */
package com.valrilix.gamebox.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.valrilix.gamebox.BR;
import com.valrilix.gamebox.R;

public class ActivityQuickLoginBindingImpl extends ActivityQuickLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the navigation view is looked up by id and stored at index 4. Indexes 0 to 3 hold
        // the root and the three bound views, which is why the array size passed to mapBindings is
        // 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigation, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityQuickLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityQuickLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are registered, since all three variables are plain Strings.
        super(bindingComponent, root, 0
            , (com.valrilix.gamebox.view.Navigation) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x8 is part of every mask tested in
                // executeBindings, so it alone forces all three views to refresh.
                mDirtyFlags = 0x8L;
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
        // An unknown id returns false. A value that is not a String throws ClassCastException.
        if (BR.username == variableId) {
            setUsername((java.lang.String) variable);
        }
        else if (BR.game == variableId) {
            setGame((java.lang.String) variable);
        }
        else if (BR.nickname == variableId) {
            setNickname((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUsername(@Nullable java.lang.String Username) {
        this.mUsername = Username;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.username);
        super.requestRebind();
    }
    public void setGame(@Nullable java.lang.String Game) {
        this.mGame = Game;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.game);
        super.requestRebind();
    }
    public void setNickname(@Nullable java.lang.String Nickname) {
        this.mNickname = Nickname;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.nickname);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs after this point sets a
        // fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mUsername = this.mUsername;
        java.lang.String mGame = this.mGame;
        java.lang.String mNickname = this.mNickname;
        // Mask 0xa is game (0x2) plus invalidate-all (0x8). After only setNickname the flags are
        // 0x4, so 0x4 & 0xa is 0 and the image is left untouched, while 0x4 & 0xc is nonzero and
        // the nickname text updates.
        if ((dirtyFlags & 0xaL) != 0) {

            com.valrilix.gamebox.util.DataBindingHelper.setImg(this.mboundView1, mGame, (android.graphics.drawable.Drawable)null, 0, false);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mNickname);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): username
        flag 1 (0x2L): game
        flag 2 (0x4L): nickname
        flag 3 (0x8L): null
    flag mapping end*/
}
