// Stand-in for androidx.appcompat.app.AppCompatDelegate (R8-shortened name): l = setDefaultNightMode.
package f;

import androidx.appcompat.app.AppCompatDelegate;

public final class r_2 {
    public static void l(int mode) { AppCompatDelegate.setDefaultNightMode(mode); }
}
