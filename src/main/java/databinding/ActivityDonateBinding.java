/*
 * Finds each donate-screen view by id under the given root once, at construction. findViewById
 * returns null for an id the layout lacks, so a missing view shows up as a null field rather than
 * an error.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.minerix.pyp.R;

/** Binding of layout activity_donate. */
public class ActivityDonateBinding extends ViewDataBinding {
    public final MaterialToolbar toolbar;
    public final TextView upiId;
    public final MaterialButton copyButton;
    public final MaterialButton payButton;
    /**
     * This is the second copy and pay pair; DonateActivityTest expects it to behave the same as
     * the first.
     */
    public final MaterialButton copyButton2;
    public final MaterialButton payButton2;

    public ActivityDonateBinding(View root) {
        super(root);
        toolbar = root.findViewById(R.id.toolbar);
        upiId = root.findViewById(R.id.upiId);
        copyButton = root.findViewById(R.id.copyButton);
        payButton = root.findViewById(R.id.payButton);
        copyButton2 = root.findViewById(R.id.copyButton2);
        payButton2 = root.findViewById(R.id.payButton2);
    }
}
