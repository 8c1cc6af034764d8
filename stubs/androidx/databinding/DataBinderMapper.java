// Stand-in for androidx.databinding.DataBinderMapper (the data binding runtime is not served here).
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Maps a layout id to the binding class of that layout. */
public abstract class DataBinderMapper {
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }

    /** getDataBinder(view, layoutId): null when this mapper does not know the layout. */
    public abstract ViewDataBinding b(View view, int layoutId);

    /** getDataBinder(views, layoutId) for merge layouts. */
    public abstract ViewDataBinding c(View[] views, int layoutId);
}
