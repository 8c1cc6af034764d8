// Stand-in for com.github.barteksc.pdfviewer.PDFView (com.github.barteksc:android-pdf-viewer is not served here).
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A renderer stand-in: draws nothing, but keeps the document's page count, the current page, the
 * offsets and the zoom. Each shown page is one view long (times the zoom) in the swipe direction;
 * offsets are negative as the document moves up or left.
 */
public class PDFView extends View {
    private static final Pattern PAGE_OBJECT = Pattern.compile("/Type\\s*/Page(?!s)");

    /** Zoom. */
    public float p = 1f;
    /** Animation manager. */
    public final AnimationManager j = new AnimationManager(this);

    public boolean loaded;
    /** Pages in the document, and the pages shown (null: all of them). */
    public int documentPageCount;
    public int[] shownPages;
    public int pageCount;
    public int page;
    public float xOffset;
    public float yOffset;
    public boolean swipeHorizontal;
    public boolean pageSnap;
    public boolean pageFling;
    public boolean nightMode;
    public boolean antialiasing;
    public int colorMode;
    public String password;
    public S0.a_2 scrollHandle;
    public OnPageChangeListener onPageChangeListener;
    public OnLoadCompleteListener onLoadCompleteListener;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** fromFile(file). */
    public N0.h_2 l(File file) {
        return new N0.h_2(this, file);
    }

    /** Page objects in a PDF file: each "/Type /Page" that is not "/Type /Pages". */
    public static int countPages(byte[] pdf) {
        Matcher matcher = PAGE_OBJECT.matcher(new String(pdf, StandardCharsets.ISO_8859_1));
        int count = 0;
        while (matcher.find()) {
            count++;
        }
        return count;
    }

    /** Shows a document read by the configurator: the start page, then the listeners. */
    public void load(N0.h_2 config, int documentPages) {
        documentPageCount = documentPages;
        shownPages = config.b;
        pageCount = config.b != null ? config.b.length : documentPages;
        swipeHorizontal = config.g;
        password = config.h;
        scrollHandle = config.i;
        colorMode = config.k;
        antialiasing = config.m;
        nightMode = config.n;
        onPageChangeListener = config.c;
        onLoadCompleteListener = config.d;
        p = 1f;
        xOffset = 0f;
        yOffset = 0f;
        page = validPage(config.f);
        placeAt(page);
        loaded = true;
        if (onLoadCompleteListener != null) {
            onLoadCompleteListener.loadComplete(pageCount);
        }
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageChanged(page, pageCount);
        }
    }

    public int getCurrentPage() {
        return page;
    }

    public int getPageCount() {
        return pageCount;
    }

    public float getCurrentXOffset() {
        return xOffset;
    }

    public float getCurrentYOffset() {
        return yOffset;
    }

    public float getZoom() {
        return p;
    }

    public void jumpTo(int page, boolean withAnimation) {
        int target = validPage(page);
        placeAt(target);
        showPage(target);
    }

    public void moveTo(float x, float y, boolean moveHandle) {
        float viewLength = swipeHorizontal ? getWidth() : getHeight();
        float crossLength = swipeHorizontal ? getHeight() : getWidth();
        float pageLength = viewLength * p;
        float along = swipeHorizontal ? x : y;
        float across = swipeHorizontal ? y : x;
        if (pageLength > 0f) {
            along = clamp(along, -Math.max(0f, pageCount * pageLength - viewLength));
            across = clamp(across, -Math.max(0f, crossLength * p - crossLength));
        }
        xOffset = swipeHorizontal ? along : across;
        yOffset = swipeHorizontal ? across : along;
        if (pageLength > 0f) {
            showPage(validPage((int) ((viewLength / 2f - along) / pageLength)));
        }
    }

    public void moveRelativeTo(float dx, float dy) {
        moveTo(xOffset + dx, yOffset + dy, true);
    }

    /** Zooms to zoom keeping the point (pivotX, pivotY) of the view in place. */
    public void zoomCenteredTo(float zoom, float pivotX, float pivotY) {
        float ratio = zoom / p;
        p = zoom;
        moveTo(pivotX - (pivotX - xOffset) * ratio, pivotY - (pivotY - yOffset) * ratio, false);
    }

    /** Renders the visible pages: nothing to render here. */
    public void loadPages() {
    }

    public void setPageSnap(boolean pageSnap) {
        this.pageSnap = pageSnap;
    }

    public void setPageFling(boolean pageFling) {
        this.pageFling = pageFling;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (loaded) {
            placeAt(page);
        }
    }

    /** Makes target the current page; the listener hears of a change. */
    private void showPage(int target) {
        if (target == page) {
            return;
        }
        page = target;
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageChanged(page, pageCount);
        }
    }

    /** Puts the page at the start of the view. */
    private void placeAt(int page) {
        float offset = -page * (swipeHorizontal ? getWidth() : getHeight()) * p;
        if (swipeHorizontal) {
            xOffset = offset;
        } else {
            yOffset = offset;
        }
    }

    private int validPage(int page) {
        return pageCount <= 0 ? 0 : Math.max(0, Math.min(page, pageCount - 1));
    }

    private static float clamp(float offset, float min) {
        return Math.max(min, Math.min(offset, 0f));
    }
}
