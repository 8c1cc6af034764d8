// Stand-in for an R8-merged static holder of Kotlin helpers (not a Glide class):
// d = ExceptionsKt.addSuppressed, j = RangesKt.coerceIn.
package com.bumptech.glide;

import kotlin.ExceptionsKt;
import kotlin.ranges.RangesKt;

public final class d_2 {
    public static void d(Throwable thrown, Throwable suppressed) { ExceptionsKt.addSuppressed(thrown, suppressed); }

    public static float j(float value, float minimum, float maximum) { return RangesKt.coerceIn(value, minimum, maximum); }
}
