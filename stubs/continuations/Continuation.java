// Stand-in for kotlin.coroutines.Continuation (R8-shortened name); the same as continuation.Continuation.
package continuations;

public interface Continuation extends continuation.Continuation {
}
