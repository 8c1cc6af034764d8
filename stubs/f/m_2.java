// Stand-in for androidx.appcompat.app.AppCompatActivity (R8-shortened name) with its members
// t = setSupportActionBar, k = getSupportActionBar, s = onSupportNavigateUp, i = getOnBackPressedDispatcher.
package f;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

public class m_2 extends host.ActivityHost {
    public final void t(Toolbar toolbar) { setSupportActionBar(toolbar); }

    public final a_2 k() {
        ActionBar actionBar = getSupportActionBar();
        return actionBar != null ? new a_2(actionBar) : null;
    }

    public boolean s() { return super.onSupportNavigateUp(); }

    @Override
    public final boolean onSupportNavigateUp() { return s(); }

    public final OnBackPressedDispatcher i() { return getOnBackPressedDispatcher(); }
}
