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
import functions.SuspendBlock;
import core.CoroutineResult;
import paths.RootPathStrategy;
import scope.CoroutineScopeContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.Set;

// Renders the view into a PNG in the cache dir and returns its FileProvider content URI.
public final class CaptureScreenshot extends ContinuationBase implements SuspendBlock {
    public final View view;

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
        return ((CaptureScreenshot) create((Continuation) p2, (CoroutineScopeContext) p1)).invokeSuspend(CoroutineResult.INSTANCE);
    }

    @Override
    public final Continuation create(final Continuation continuation, final Object o) {
        return new CaptureScreenshot(this.view, this.scale, this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        try {
            com.bumptech.glide.c.c0(result);
            // The bitmap size is the view size times scale, truncated to int. For example, a 1080
            // x 1920 view at scale 0.5 gives 540 x 960. If either side comes out as 0,
            // createBitmap throws.
            final Bitmap bitmap = Bitmap.createBitmap((int) (this.view.getWidth() * this.scale), (int) (this.view.getHeight() * this.scale), Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(bitmap);
            // The canvas is scaled by the same factor, so the view draws at its own size and fills
            // the bitmap exactly.
            canvas.scale(this.scale, this.scale);
            this.view.draw(canvas);
            final Context context = this.activity;
            final File file = new File(context.getCacheDir(), "Screenshot.png");
            // The file name is fixed, so each capture replaces the previous one.
            file.delete();
            final FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            }
            catch (final Throwable t) {
                // If compress throws, the stream is still closed, and then the original throwable
                // propagates.
                try {
                    throw t;
                }
                finally {
                    try {
                        fileOutputStream.close();
                    }
                    catch (final Throwable closeError) {
                        com.bumptech.glide.d_2.d(t, closeError);
                    }
                }
            }
            fileOutputStream.close();
            // The bitmap is released only after it has been written, so it must not be used past
            // this line.
            bitmap.recycle();
            // The authority must match the FileProvider declared as the package name plus
            // ".fileprovider".
            final RootPathStrategy strategy = FileProvider.c(context, context.getPackageName() + ".fileprovider");
            String canonicalPath;
            try {
                // The canonical path resolves links, so the prefix match against the provider
                // roots compares like with like.
                canonicalPath = file.getCanonicalPath();
            }
            catch (final IOException ex) {
                throw new IllegalArgumentException("Failed to resolve canonical path for ".concat(String.valueOf(file)));
            }
            // Picks the longest configured root that contains the file.
            Map.Entry obj = null;
            for (final Map.Entry entry : (Set<Map.Entry>) strategy.roots.entrySet()) {
                final String path = ((File) entry.getValue()).getPath();
                final String normalizedFile = FileProvider.a(canonicalPath);
                final String normalizedRoot = FileProvider.a(path);
                // Appending '/' stops a root like ".../cache" from matching ".../cache2/...". When
                // roots are nested, the longest one wins.
                if (normalizedFile.startsWith(normalizedRoot + '/') && (obj == null || path.length() > ((File) obj.getValue()).getPath().length())) {
                    obj = entry;
                }
            }
            if (obj != null) {
                final String path2 = ((File) obj.getValue()).getPath();
                String substring;
                // This strips the root and its separator. For example, root ".../cache" and file
                // ".../cache/Screenshot.png" leave "Screenshot.png".
                if (path2.endsWith("/")) {
                    substring = canonicalPath.substring(path2.length());
                }
                else {
                    substring = canonicalPath.substring(path2.length() + 1);
                }
                return new Uri.Builder().scheme("content").authority(strategy.authority).encodedPath(Uri.encode((String) obj.getKey()) + '/' + Uri.encode(substring, "/")).build();
            }
            // Thrown when no configured root covers the cache directory.
            throw new IllegalArgumentException("Failed to find configured root that contains ".concat(canonicalPath));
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
