// Stand-in for androidx.databinding.DataBindingUtil under its R8 name b_2 (the data binding runtime is not served here).
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public class b_2 {
    /** setContentView(activity, layoutId). */
    public static ViewDataBinding b(Activity activity, int layoutId) {
        return DataBindingUtil.setContentView(activity, layoutId);
    }

    /** inflate(inflater, layoutId, parent, false). */
    public static ViewDataBinding a(int layoutId, LayoutInflater inflater, ViewGroup parent) {
        return DataBindingUtil.a(layoutId, inflater, parent);
    }
}
