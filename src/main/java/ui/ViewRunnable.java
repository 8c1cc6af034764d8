package ui;

import android.view.View;

/**
 * End action of an animation: kind 13 hides the faded-out view.
 */
public final class ViewRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ViewRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            default: {
                ((View) target).setVisibility(View.GONE);
            }
        }
    }
}
