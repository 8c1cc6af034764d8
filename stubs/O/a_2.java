// Stand-in for R8 API outlines of android.content.pm.ShortcutInfo (API 25): m = the outline's
// version check (nothing to do), h = new ShortcutInfo.Builder(context, id).
package O;

import android.content.Context;
import android.content.pm.ShortcutInfo;

public final class a_2 {
    public static void m() {
    }

    public static ShortcutInfo.Builder h(Context context, String id) { return new ShortcutInfo.Builder(context, id); }
}
