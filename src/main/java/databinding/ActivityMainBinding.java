package databinding;

import android.view.View;

/** Binding of layout activity_main under the mapper's name; the fields are in MainContentBinding. */
public class ActivityMainBinding extends MainContentBinding {
    public ActivityMainBinding(View root) {
        super(root);
    }
}
