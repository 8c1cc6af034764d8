// Stand-in for kotlin.Unit (R8-shortened name).
package core;

import kotlin.Unit;

public final class CoroutineResult {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
