// Stand-in for kotlin.coroutines.Continuation (R8-shortened name); the same as F1.d_2.
package continuations;

public interface Continuation extends continuation.Continuation {
}
