// Stand-in for androidx.appcompat.app.AlertDialog (R8-shortened name).
package f;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class j_2 extends AlertDialog {
    public j_2(Context context) { super(context); }
}
