package app.pdf;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Edge-to-edge insets listener: kind 10 pads MainActivity's root, kind 11 MtechActivity's, each by
 * the system bars, so no content sits under them.
 */
public final class SystemBarInsetsListener implements OnApplyWindowInsetsListener {
    public final int kind;

    public SystemBarInsetsListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (kind) {
            default: {
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                return insets;
            }
        }
    }
}
