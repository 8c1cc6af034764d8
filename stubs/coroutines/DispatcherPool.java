// Stand-in for kotlinx.coroutines.Dispatchers (R8-shortened name): background = Dispatchers.IO.
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public class DispatcherPool {
    public static final CoroutineDispatcher background = Dispatchers.getIO();
}
