package app.pdf;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Page change callback of the main screen (kind 2). The tabs follow the pager through the
 * mediator and the page is saved in onPause, so it overrides nothing.
 */
public final class MainPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final Object owner;

    public MainPageChangeCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
