/*
 * Wraps shortcutsTask as a coroutine block for launch. The shortcut manager and activity are
 * captured at construction; the scope and continuation arrive with each invoke and are passed
 * through with them.
 */
package app.pdf;

import android.content.pm.ShortcutManager;

import com.minerix.pyp.MainActivity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The launch block of MainActivity's shortcuts task: runs shortcutsTask in the launched scope.
 */
public final class ShortcutsTask implements Function2<Object, Object, Object> {
    public final ShortcutManager shortcutManager;
    public final MainActivity activity;

    /**
     * The continuation argument is not kept; invoke uses the one it is called with.
     */
    public ShortcutsTask(ShortcutManager shortcutManager, MainActivity activity, Continuation continuation) {
        this.shortcutManager = shortcutManager;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ShortcutsTaskKt.shortcutsTask((CoroutineScope) scope, shortcutManager, activity, (Continuation) continuation);
    }
}
