// Stand-in for an R8 outline of android.os.VibrationEffect (API 26): a short tick for a touch.
package effects;

import android.os.VibrationEffect;

public final class VibrationEffects {
    public static VibrationEffect touchEffect() { return VibrationEffect.createOneShot(20L, VibrationEffect.DEFAULT_AMPLITUDE); }
}
