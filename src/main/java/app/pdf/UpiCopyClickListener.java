/*
 * Click listener for DonateActivity that puts a prepared ClipData on the clipboard and confirms
 * with a short toast.
 */
package app.pdf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import com.minerix.pyp.DonateActivity;

public final class UpiCopyClickListener implements View.OnClickListener {

    public final int mode;
    public final ClipboardManager clipboard2;
    public final ClipData clip2;
    public final DonateActivity activity;

    public UpiCopyClickListener(ClipboardManager clipboard, ClipData clip, DonateActivity activity, int mode) {
        this.mode = mode;
        this.clipboard2 = clipboard;
        this.clip2 = clip;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        var activity = this.activity;
        var clip = this.clip2;
        var clipboard = this.clipboard2;
        // Both mode values run the same steps, so mode does not change the result. The same clip
        // is set again on each click.
        switch (mode) {
            case 0:
                int i = DonateActivity.INIT_FLAG;
                // setPrimaryClip replaces whatever the clipboard held before.
                clipboard.setPrimaryClip(clip);
                Toast.makeText(activity, "UPI ID copied to clipboard", Toast.LENGTH_SHORT).show();
                break;
            default:
                i = DonateActivity.INIT_FLAG;
                clipboard.setPrimaryClip(clip);
                Toast.makeText(activity, "UPI ID copied to clipboard", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
