/*
 * Draws one straight line per entry in items with a single shared Paint, colored by a
 * magenta-to-blue blend. The line's direction follows C0() on the recycler's
 * CarouselLayoutManager, and its end offsets follow the mode of that manager's CarouselOrientation
 * field q.
 */
package app.carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import app.carousel.e_2;

import e0.G_2;
import e0.J_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselDebugDecoration extends G_2 {
    public final Paint paint = new Paint();
    /**
     * One line is drawn for each item added here.
     */
    public final List items = new ArrayList<e_2>();

    {
        // Starting values only: b replaces the width from a dimension resource and sets the color
        // per item before drawing.
        this.paint.setStrokeWidth(5.0F);
        this.paint.setColor(Color.MAGENTA);
    }
    @Override
    public final void b(Canvas c, RecyclerView parent){
        paint.setStrokeWidth(parent.getResources().getDimension(2131099885));
        for(e_2 item : (List<e_2>) items){
            // A null entry throws NullPointerException here, before any drawing for it.
            item.getClass();
            // blend magenta towards blue by the progress
            float progress = 0.0F;
            // With progress 0, inverse is 1, so every channel equals magenta's: alpha 255, red
            // 255, green 0, blue 255, and the blend yields plain magenta.
            float inverse = 1.0F - progress;
            float alpha = Color.alpha(Color.MAGENTA) * inverse + Color.alpha(Color.BLUE) * progress;
            float red = Color.red(Color.MAGENTA) * inverse + Color.red(Color.BLUE) * progress;
            float green = Color.green(Color.MAGENTA) * inverse + Color.green(Color.BLUE) * progress;
            float blue = Color.blue(Color.MAGENTA) * inverse + Color.blue(Color.BLUE) * progress;
            paint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) blue));
            // Casts without checking, so a recycler with any other layout manager throws
            // ClassCastException; when C0() is true the line runs down x = 0, otherwise across y =
            // 0.
            if(((CarouselLayoutManager) parent.getLayoutManager()).C0()){
                CarouselOrientation startOrientation = ((CarouselLayoutManager) parent.getLayoutManager()).q;
                // Mode 0 starts the vertical line at 0; any other mode starts it at the manager's
                // G().
                int top;
                switch(startOrientation.mode){
                    case 0:
                        top = 0;
                        break;
                    default:
                        top = startOrientation.layoutManager.G();
                        break;
                }
                CarouselOrientation endOrientation = ((CarouselLayoutManager) parent.getLayoutManager()).q;
                int bottom;
                // Mode 0 ends at o, other modes at o minus D().
                switch(endOrientation.mode){
                    case 0:
                        bottom = endOrientation.layoutManager.o;
                        break;
                    default:
                        {
                            J_2 manager = endOrientation.layoutManager;
                            bottom = manager.o - manager.D();
                            break;
                        }
                }
                c.drawLine(0.0F, top, 0.0F, bottom, paint);
            }else{
                CarouselOrientation startOrientation = ((CarouselLayoutManager) parent.getLayoutManager()).q;
                int left;
                // For the horizontal line the cases swap: mode 0 starts at E() and ends at n minus
                // F(), other modes span 0 to n.
                switch(startOrientation.mode){
                    case 0:
                        left = startOrientation.layoutManager.E();
                        break;
                    default:
                        left = 0;
                        break;
                }
                CarouselOrientation endOrientation = ((CarouselLayoutManager) parent.getLayoutManager()).q;
                int right;
                switch(endOrientation.mode){
                    case 0:
                        {
                            J_2 manager = endOrientation.layoutManager;
                            right = manager.n - manager.F();
                            break;
                        }
                    default:
                        right = endOrientation.layoutManager.n;
                        break;
                }
                c.drawLine(left,0.0F,right,0.0F,paint);
            }
        }
    }
}
