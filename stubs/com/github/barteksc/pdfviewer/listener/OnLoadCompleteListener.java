// Stand-in for com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener (com.github.barteksc:android-pdf-viewer is not served here).
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
