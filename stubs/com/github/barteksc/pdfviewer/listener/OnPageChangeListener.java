// Stand-in for com.github.barteksc.pdfviewer.listener.OnPageChangeListener (com.github.barteksc:android-pdf-viewer is not served here).
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    /** page is 0-based among the shown pages. */
    void onPageChanged(int page, int pageCount);
}
