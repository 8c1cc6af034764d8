// Stand-in for kotlin.Lazy<Integer> (R8-shortened name): the touch slop, computed on first use.
package core;

import kotlin.Lazy;

public final class SlopProvider implements Lazy<Object> {
    public final Lazy<?> lazy;

    public SlopProvider(Lazy<?> lazy) { this.lazy = lazy; }

    @Override public Object getValue() { return lazy.getValue(); }

    @Override public boolean isInitialized() { return lazy.isInitialized(); }
}
