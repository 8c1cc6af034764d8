// Stand-in for com.google.android.material.carousel.CarouselLayoutManager (Material's carousel exists only in versions that cannot be linked here).
package com.google.android.material.carousel;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.carousel.CarouselOrientation;

public class CarouselLayoutManager extends e0.J_2 {
    /** The orientation helper; mode 1 is horizontal (the default), mode 0 vertical. */
    public CarouselOrientation q = new CarouselOrientation(this, 1);

    /** isHorizontal(). */
    public boolean C0() {
        return q.type == RecyclerView.HORIZONTAL;
    }

    /** isLayoutRtl(). */
    public boolean D0() {
        return C0() && getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
