// Stand-in for the PDF viewer's DefaultScrollHandle under its R8 name S0.a_2 (com.github.barteksc:android-pdf-viewer is not served here).
package S0;

import android.content.Context;

/** The scroll handle beside the pages; nothing is drawn here. */
public class a_2 {
    public final Context context;

    public a_2(Context context) {
        this.context = context;
    }
}
