// Stand-in for com.google.android.material.carousel.KeylineState.Keyline under its R8 name app.carousel.e_2 (Material's carousel is not linkable here).
package app.carousel;

public class e_2 {
}
