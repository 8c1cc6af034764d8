// Stand-in for androidx.activity.EdgeToEdge (R8-shortened name): a = enable. EdgeToEdge needs activity 1.8,
// which cannot be linked here; core 1.6.0's WindowCompat call lays the content edge to edge.
package androidx.activity;

import androidx.core.view.WindowCompat;

public final class n_2 {
    public static void a(ComponentActivity activity) { WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false); }
}
