// Stand-in for the data binding runtime's ViewDataBinding: maps a layout's views, observes bound beans and reruns the generated bindings.
package android.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.databinding.library.R;

public abstract class ViewDataBinding extends BaseObservable {
    private static final String BINDING_TAG_PREFIX = "binding_";

    private final View mRoot;
    private final FieldListener[] mLocalFieldObservers;
    private final Handler mUIThreadHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            executePendingBindings();
        }
    };
    private boolean mPendingRebind;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLocalFieldObservers = new FieldListener[localFieldCount];
    }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    /**
     * Called when observable localFieldId reports a change of property fieldId (0: all); true
     * means the binding is dirty and must run again. A binding that observes nothing keeps this.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected abstract void executeBindings();

    public View getRoot() {
        return mRoot;
    }

    /**
     * Runs the bindings now if anything is dirty.
     */
    public void executePendingBindings() {
        mPendingRebind = false;
        mUIThreadHandler.removeCallbacks(mRebindRunnable);
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /**
     * Schedules one pass of executePendingBindings on the main thread.
     */
    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mUIThreadHandler.post(mRebindRunnable);
    }

    /**
     * Lets DataBindingUtil.bind find this binding again from its root view.
     */
    protected void setRootTag(View view) {
        view.setTag(R.id.dataBinding, this);
    }

    /**
     * Observes observable in slot localFieldId instead of what the slot held before; null only
     * drops the old one. Returns false when the slot already held it.
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        FieldListener old = mLocalFieldObservers[localFieldId];
        if (old != null) {
            if (old.mTarget == observable) {
                return false;
            }
            old.mTarget.removeOnPropertyChangedCallback(old);
            mLocalFieldObservers[localFieldId] = null;
        }
        if (observable != null) {
            FieldListener listener = new FieldListener(localFieldId, observable);
            observable.addOnPropertyChangedCallback(listener);
            mLocalFieldObservers[localFieldId] = listener;
        }
        return true;
    }

    protected static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View root, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, root, layoutId);
    }

    /**
     * Collects the layout's views into an array of numBindings slots: the root ("layout/NAME_0"
     * tag) at 0, each view tagged "binding_N" at N, and each view whose id viewsWithIds lists at
     * the slot it gives.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        String tagText = tag instanceof String ? (String) tag : "";
        int index = -1;
        if (isRoot && tagText.startsWith("layout/")) {
            index = Integer.parseInt(tagText.substring(tagText.lastIndexOf('_') + 1));
        } else if (tagText.startsWith(BINDING_TAG_PREFIX)) {
            index = Integer.parseInt(tagText.substring(BINDING_TAG_PREFIX.length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    /**
     * The layouts pulled in by include tags; none of the app's bindings has any.
     */
    protected static class IncludedLayouts {
    }

    private class FieldListener extends Observable.OnPropertyChangedCallback {
        private final int mLocalFieldId;
        private final Observable mTarget;

        FieldListener(int localFieldId, Observable target) {
            mLocalFieldId = localFieldId;
            mTarget = target;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (onFieldChange(mLocalFieldId, sender, propertyId)) {
                requestRebind();
            }
        }
    }
}
