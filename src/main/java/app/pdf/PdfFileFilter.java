/*
 * File filter that keeps only entries whose name has a pdf extension; it is used to list
 * downloaded PDFs for deletion.
 */
package app.pdf;

import checks.NullChecks;
import com.minerix.pyp.MainActivity;
import text.StringUtils;

import java.io.File;
import java.io.FileFilter;

public final class PdfFileFilter implements FileFilter {
    @Override
    public final boolean accept(File file) {
        int i = MainActivity.DEFAULT_FRAGMENT;
        NullChecks.checkNotNull(file);
        String fileName = file.getName();
        NullChecks.checkExpression(fileName, "getName(...)");
        String extension = StringUtils.substringAfterLastDot(fileName, "");
        // equals is case-sensitive, so only a lowercase pdf extension passes.
        return extension.equals("pdf");
    }
}
