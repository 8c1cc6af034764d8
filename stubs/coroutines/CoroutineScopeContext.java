// Stand-in for kotlinx.coroutines.CoroutineScope (R8-shortened name).
package coroutines;

public interface CoroutineScopeContext extends kotlinx.coroutines.CoroutineScope {
}
