// Stand-in for kotlinx.coroutines.CoroutineScope (R8-shortened name); the same as coroutines.CoroutineScopeContext.
package scope;

public interface CoroutineScopeContext extends coroutines.CoroutineScopeContext {
}
