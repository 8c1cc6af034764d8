// Stand-in for the PDF viewer's InputStreamSource under its R8 name T0.c (com.github.barteksc:android-pdf-viewer is not served here).
package T0;

import java.io.InputStream;

/** A document read from a stream. */
public class c {
    public InputStream f;
}
