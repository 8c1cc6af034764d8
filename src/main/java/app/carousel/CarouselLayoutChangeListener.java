/*
 * Reacts to layout changes of a view by posting a B.a_2 task, built from 6 and the stored carousel
 * layout manager, onto that view's queue.
 */
package app.carousel;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutChangeListener extends Object implements View.OnLayoutChangeListener {
    public final CarouselLayoutManager carouselLayoutManager;
    public CarouselLayoutChangeListener(CarouselLayoutManager carouselLayoutManager){
        this.carouselLayoutManager = carouselLayoutManager;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Equal old and new bounds post nothing, so unchanged relayouts add no work.
        if(left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom){
            view.post(new B.a_2(6,carouselLayoutManager));
        }
    }
}
