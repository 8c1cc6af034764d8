// Stand-in for an R8-merged static holder of Kotlin and AndroidX helpers (not a Glide class):
// e = OnBackPressedDispatcherKt.addCallback, c0 = ResultKt.throwOnFailure, a0 = CollectionsKt.listOf.
package com.bumptech.glide;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class c {
    @SuppressWarnings("unchecked")
    public static OnBackPressedCallback e(OnBackPressedDispatcher dispatcher, LifecycleOwner owner, Function1 onBackPressed) {
        return OnBackPressedDispatcherKt.addCallback(dispatcher, owner, true, (Function1<OnBackPressedCallback, Unit>) onBackPressed);
    }

    public static void c0(Object result) { ResultKt.throwOnFailure(result); }

    public static <T> List<T> a0(T[] elements) { return CollectionsKt.listOf(elements); }
}
