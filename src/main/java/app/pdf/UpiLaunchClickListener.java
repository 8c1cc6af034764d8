/*
 * Click listener for DonateActivity that starts a prepared UPI Intent when some installed app can
 * handle it, and shows a toast instead when none can.
 */
package app.pdf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

import com.minerix.pyp.DonateActivity;

public final class UpiLaunchClickListener implements View.OnClickListener {

    public final int mode;
    /**
     * Built by the caller and reused on every click.
     */
    public final Intent intent2;
    public final PackageManager packageManager2;
    public final DonateActivity activity;

    public UpiLaunchClickListener(Intent intent, PackageManager packageManager, DonateActivity activity, int mode) {
        this.mode = mode;
        this.intent2 = intent;
        this.packageManager2 = packageManager;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        DonateActivity activity = this.activity;
        PackageManager packageManager = this.packageManager2;
        Intent intent = this.intent2;
        // Both modes run the same code, so mode does not change the outcome.
        switch (mode) {
            case 0:
                int i = DonateActivity.INIT_FLAG;
                // resolveActivity returns null when no activity matches. Checking first avoids the
                // ActivityNotFoundException that startActivity would throw.
                if (intent.resolveActivity(packageManager) != null) {
                    activity.startActivity(intent);
                } else {
                    Toast.makeText(activity, "No UPI app found", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                i = DonateActivity.INIT_FLAG;
                if (intent.resolveActivity(packageManager) != null) {
                    activity.startActivity(intent);
                } else {
                    Toast.makeText(activity, "No UPI app found", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
