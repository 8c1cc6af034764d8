/*
 * Publishes four launcher shortcuts for MainActivity when the shortcut manager is null or has no
 * dynamic shortcuts yet, so existing shortcuts are left as they are. Each shortcut is built
 * through ShortcutBuilders, with prepare() called first, and gets its own icon and an ACTION_MAIN
 * intent whose "shortcut" extra is 0 to 3. All four are then handed to shortcutUpdateCoroutine on
 * the main dispatcher.
 */
package app.pdf

import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import com.minerix.pyp.MainActivity
import com.minerix.pyp.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import compat.ShortcutBuilders

suspend fun CoroutineScope.shortcutsTask(shortcutManager: ShortcutManager?, activity: MainActivity) {
    // isNullOrEmpty is also true when shortcutManager is null, because the safe call then yields
    // null.
    if (shortcutManager?.dynamicShortcuts.isNullOrEmpty()) {
        ShortcutBuilders.prepare()
        // NEW_TASK together with CLEAR_TASK starts MainActivity in a fresh task and clears any
        // activities already in that task.
        val shortcutPdf = ShortcutBuilders.builder0(ShortcutBuilders.label0(ShortcutBuilders.base0(activity)))
            .setIcon(Icon.createWithResource(activity, R.drawable.ic_shortcut_pdf))
            .setIntent(Intent(activity, MainActivity::class.java).apply { setAction(Intent.ACTION_MAIN); putExtra("shortcut", 0); flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK }).build()

        ShortcutBuilders.prepare()
        // The integer extra, 0 to 3 in build order, is what tells the four MainActivity intents
        // apart.
        val shortcutCutoff = ShortcutBuilders.builder1(ShortcutBuilders.label1(ShortcutBuilders.base1(activity)))
            .setIcon(Icon.createWithResource(activity, R.drawable.ic_shortcut_lan))
            .setIntent(Intent(activity, MainActivity::class.java).apply { setAction(Intent.ACTION_MAIN); putExtra("shortcut", 1); flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK }).build()

        ShortcutBuilders.prepare()
        val shortcutLan = ShortcutBuilders.builder2(ShortcutBuilders.label2(ShortcutBuilders.base2(activity)))
            .setIcon(Icon.createWithResource(activity, R.drawable.ic_shortcut_cutoff))
            .setIntent(Intent(activity, MainActivity::class.java).apply { setAction(Intent.ACTION_MAIN); putExtra("shortcut", 2); flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK }).build()

        ShortcutBuilders.prepare()
        val shortcutSplit = ShortcutBuilders.builder3(ShortcutBuilders.label3(ShortcutBuilders.base3(activity)))
            .setIcon(Icon.createWithResource(activity, R.drawable.ic_shortcut_split))
            .setIntent(Intent(activity, MainActivity::class.java).apply { setAction(Intent.ACTION_MAIN); putExtra("shortcut", 3); flags = Intent.FLAG_ACTIVITY_CLEAR_TASK }).build()

        // Publishing switches to the main dispatcher, while the builds above run on whatever
        // dispatcher the caller uses.
        withContext(Dispatchers.Main) {
            shortcutUpdateCoroutine(shortcutManager, shortcutPdf, shortcutCutoff, shortcutLan, shortcutSplit)
        }
    }
}

/** Publishes the four shortcuts through the project's ShortcutUpdateCoroutine. */
fun shortcutUpdateCoroutine(shortcutManager: ShortcutManager?, shortcut1: ShortcutInfo, shortcut2: ShortcutInfo, shortcut3: ShortcutInfo, shortcut4: ShortcutInfo) {
    ShortcutUpdateCoroutine(shortcutManager, shortcut1, shortcut2, shortcut3, shortcut4, null).invokeSuspend(Unit)
}
