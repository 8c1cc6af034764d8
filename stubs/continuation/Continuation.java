// Stand-in for kotlin.coroutines.Continuation (R8-shortened name); the same as F1.d_2.
package continuation;

public interface Continuation extends F1.d_2 {
}
