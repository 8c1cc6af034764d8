// Stand-in for an R8 API outline of android.content.pm.ShortcutManager (API 26): k = requestPinShortcut.
package K;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

public final class c {
    public static boolean k(ShortcutManager shortcutManager, ShortcutInfo info) { return shortcutManager.requestPinShortcut(info, null); }
}
