/*
 * Cancel-button listener for a delete confirmation dialog, shared by three activities: kind 1
 * belongs to LanActivity, kind 0 to CutoffActivity and any other kind to MainActivity. Every
 * branch dismisses the dialog and shows the same short toast.
 */
package app.pdf;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.minerix.pyp.CutoffActivity;
import com.minerix.pyp.LanActivity;
import com.minerix.pyp.MainActivity;

public final class DeleteCancelListener implements DialogInterface.OnClickListener {
    
    /**
     * Selects the branch in onClick, and so which activity type the host is cast to.
     */
    public final int kind;
    public final AppCompatActivity activity;

    public DeleteCancelListener(final AppCompatActivity activity, final int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        final AppCompatActivity host = this.activity;
        switch (this.kind) {
            case 1: {
                final int initFlag = LanActivity.INIT_FLAG;
                dialogInterface.dismiss();
                // The kind must match the real host type, since this cast throws
                // ClassCastException for any other activity.
                Toast.makeText((LanActivity) host, "Delete operation cancelled", Toast.LENGTH_SHORT).show();
                break;
            }
            case 0: {
                final int initFlag = CutoffActivity.INIT_FLAG;
                dialogInterface.dismiss();
                Toast.makeText((CutoffActivity) host, "Delete operation cancelled", Toast.LENGTH_SHORT).show();
                break;
            }
            default: {
                final int defaultFragment = MainActivity.DEFAULT_FRAGMENT;
                dialogInterface.dismiss();
                Toast.makeText((MainActivity) host, "Delete operation cancelled", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
