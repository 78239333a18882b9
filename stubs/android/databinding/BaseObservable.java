// Stand-in for the data binding runtime's BaseObservable: keeps property-changed callbacks and tells them of changes.
package android.databinding;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BaseObservable implements Observable {
    /**
     * Made on first use and transient, so beans that Gson or Java serialization build need no
     * callbacks of their own.
     */
    private transient List<OnPropertyChangedCallback> mCallbacks;

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (mCallbacks == null) {
            mCallbacks = new CopyOnWriteArrayList<>();
        }
        mCallbacks.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (mCallbacks != null) {
            mCallbacks.remove(callback);
        }
    }

    /**
     * Tells the callbacks that property fieldId (a BR id; 0 for all) changed.
     */
    public void notifyPropertyChanged(int fieldId) {
        List<OnPropertyChangedCallback> callbacks;
        synchronized (this) {
            callbacks = mCallbacks;
        }
        if (callbacks == null) {
            return;
        }
        for (OnPropertyChangedCallback callback : callbacks) {
            callback.onPropertyChanged(this, fieldId);
        }
    }
}
