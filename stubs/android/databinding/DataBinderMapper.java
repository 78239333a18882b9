// Stand-in for the data binding runtime's DataBinderMapper: finds the binding class of a layout.
package android.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /**
     * Returns the binding of the layout whose root is view, or null when this mapper does not
     * know layoutId.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /**
     * The same for a layout whose root is a merge of several views.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /**
     * Returns the layout id of a root tag such as "layout/fragment_game_0", or 0.
     */
    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /**
     * The mappers of the modules this one depends on.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
