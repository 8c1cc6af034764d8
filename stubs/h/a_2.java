// Stand-in for androidx.appcompat.graphics.drawable.DrawerArrowDrawable (R8-shortened name); field a is its Paint.
package h;

import android.content.Context;
import android.graphics.Paint;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

public final class a_2 extends DrawerArrowDrawable {
    public final Paint a;

    public a_2(Context context) {
        super(context);
        a = getPaint();
    }
}
