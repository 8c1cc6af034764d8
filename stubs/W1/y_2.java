// Stand-in for kotlinx.coroutines.Dispatchers (R8-shortened name); the same as coroutines.DispatcherPool (b = IO).
package W1;

public final class y_2 extends coroutines.DispatcherPool {
    public static final kotlinx.coroutines.CoroutineDispatcher b = background;
}
