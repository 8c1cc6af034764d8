/*
 * Suspend lambda that installs four shortcuts as the app's dynamic shortcut list. invoke builds a
 * fresh copy through create with the given continuation and runs invokeSuspend on it once. That
 * body finishes without suspending.
 */
package app.pdf;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import compat.ShortcutBuilders;
import continuation.Continuation;
import core.CoroutineResult;
import coroutines.CoroutineScopeContext;
import lambdas.SuspendLambda;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class ShortcutUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShortcutManager shortcutManager;
    public final ShortcutInfo shortcut1;
    public final ShortcutInfo shortcut2;
    public final ShortcutInfo shortcut3;
    public final ShortcutInfo shortcut4;

    public ShortcutUpdateCoroutine(ShortcutManager shortcutManager, ShortcutInfo shortcut1, ShortcutInfo shortcut2, ShortcutInfo shortcut3, ShortcutInfo shortcut4, Continuation continuation) {
        super(continuation);
        this.shortcutManager = shortcutManager;
        this.shortcut1 = shortcut1;
        this.shortcut2 = shortcut2;
        this.shortcut3 = shortcut3;
        this.shortcut4 = shortcut4;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Copies all five references into a new instance, so each launch runs on its own object.
        return new ShortcutUpdateCoroutine(this.shortcutManager, this.shortcut1,
                this.shortcut2, this.shortcut3, this.shortcut4, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to the coroutine scope and the second to the continuation;
        // swapping them throws ClassCastException.
        return ((ShortcutUpdateCoroutine) create((Continuation) obj2, (CoroutineScopeContext) obj)).invokeSuspend(CoroutineResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before any shortcut work is done.
        ResultKt.throwOnFailure(obj);
        ShortcutManager shortcutManager = this.shortcutManager;
        // A null manager skips the update and still returns normally. The list keeps the order
        // shortcut1 to shortcut4.
        if (shortcutManager != null) {
            ShortcutBuilders.setDynamicShortcuts(shortcutManager, CollectionsKt.listOf(new ShortcutInfo[]{shortcut1, shortcut2, shortcut3, shortcut4}));
        }
        return CoroutineResult.INSTANCE;
    }
}
