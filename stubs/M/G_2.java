// Stand-in for androidx.core.view.ViewCompat (R8-shortened name): l = setOnApplyWindowInsetsListener.
package M;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

public final class G_2 {
    public static void l(View view, OnApplyWindowInsetsListener listener) { ViewCompat.setOnApplyWindowInsetsListener(view, listener); }
}
