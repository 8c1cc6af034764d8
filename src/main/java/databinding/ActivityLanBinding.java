package databinding;

import android.view.View;

import bindings.ActivityMtechBinding;

/** Binding of layout activity_lan under the mapper's name; the fields are in ActivityMtechBinding. */
public class ActivityLanBinding extends ActivityMtechBinding {
    public ActivityLanBinding(View root) {
        super(root);
    }
}
