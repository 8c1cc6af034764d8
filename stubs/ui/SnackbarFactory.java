// Stand-in for com.google.android.material.snackbar.Snackbar (R8-shortened name); hands on to it.
package ui;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class SnackbarFactory {
    public final Snackbar snackbar;

    private SnackbarFactory(Snackbar snackbar) { this.snackbar = snackbar; }

    public static SnackbarFactory make(View view, CharSequence text, int duration) { return new SnackbarFactory(Snackbar.make(view, text, duration)); }

    public SnackbarFactory setAction(CharSequence text, View.OnClickListener listener) { snackbar.setAction(text, listener); return this; }

    public SnackbarFactory addCallback(Snackbar.Callback callback) { snackbar.addCallback(callback); return this; }

    public void show() { snackbar.show(); }
}
