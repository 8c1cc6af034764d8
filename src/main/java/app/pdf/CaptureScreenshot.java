/*
 * Coroutine body that draws a view into a scaled bitmap, saves it as a PNG in the activity's cache
 * directory and returns a content URI for that file. invoke makes a fresh copy through create,
 * bound to the given continuation, and runs invokeSuspend straight away. The body has no
 * suspension point, so the URI comes back as the direct return value. Any exception, checked or
 * not, leaves through sneakyThrow.
 */
package app.pdf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.minerix.pyp.PdfViewerActivity;

import continuations.Continuation;
import coroutine.ContinuationBase;
import core.CoroutineResult;
import scope.CoroutineScopeContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.Set;

import kotlin.ExceptionsKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

// Renders the view into a PNG in the cache dir and returns its FileProvider content URI.
public final class CaptureScreenshot extends ContinuationBase implements Function2<Object, Object, Object> {
    public final View view;

    /**
     * Multiplies the view's width and height for both the bitmap size and the canvas. For example,
     * 0.5 on a 1080 by 1920 view gives a 540 by 960 image.
     */
    public final float scale;
    
    public final PdfViewerActivity activity;

    public CaptureScreenshot(final View view, final float scale, final PdfViewerActivity activity, final Continuation continuation) {
        super(continuation);
        this.view = view;
        this.scale = scale;
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // Builds a new instance for the continuation in p2 (create ignores the scope in p1) and
        // runs its body at once with CoroutineResult.INSTANCE as input.
        return ((CaptureScreenshot) create((Continuation) p2, (CoroutineScopeContext) p1)).invokeSuspend(CoroutineResult.INSTANCE);
    }

    @Override
    public final Continuation create(final Continuation continuation, final Object o) {
        return new CaptureScreenshot(this.view, this.scale, this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        try {
            ResultKt.throwOnFailure(result);
            // The int cast truncates the size. A zero size, as for a view not yet laid out, makes
            // createBitmap throw.
            final Bitmap bitmap = Bitmap.createBitmap((int) (this.view.getWidth() * this.scale), (int) (this.view.getHeight() * this.scale), Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(bitmap);
            canvas.scale(this.scale, this.scale);
            this.view.draw(canvas);
            final Context context = this.activity;
            final File file = new File(context.getCacheDir(), "Screenshot.png");
            // Deleting first means each capture replaces the single Screenshot.png instead of
            // adding files.
            file.delete();
            final FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            }
            catch (final Throwable t) {
                // If compress fails, the stream is still closed, and any close error is attached
                // to the original as suppressed.
                try {
                    throw t;
                }
                finally {
                    try {
                        fileOutputStream.close();
                    }
                    catch (final Throwable closeError) {
                        ExceptionsKt.addSuppressed(t, closeError);
                    }
                }
            }
            fileOutputStream.close();
            bitmap.recycle();
            // The authority must match a FileProvider declared for this package, or getUriForFile
            // throws.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
