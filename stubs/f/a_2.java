// Stand-in for androidx.appcompat.app.ActionBar (R8-shortened name) with its members
// V = setDisplayHomeAsUpEnabled, a0 = setTitle; hands on to the activity's ActionBar.
package f;

import androidx.appcompat.app.ActionBar;

public final class a_2 {
    public final ActionBar actionBar;

    public a_2(ActionBar actionBar) { this.actionBar = actionBar; }

    public void V(boolean showHomeAsUp) { actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp); }

    public void a0(CharSequence title) { actionBar.setTitle(title); }
}
