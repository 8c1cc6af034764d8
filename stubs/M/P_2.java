// Stand-in for androidx.core.view.ViewCompat's static view-property map (R8-shortened name).
package M;

import java.util.WeakHashMap;

public final class P_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
