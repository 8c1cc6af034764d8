/*
 * Tunes a w_2 scroller per method by kind: kind 0 answers 0 from b and c and null from f, kind 1
 * changes d, e and h, and every other call goes to the superclass.
 */
package app.carousel;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import e0.T_2;
import e0.w_2;
import e0.y_2;

// kind 0 scrolls for a carousel layout manager, kind 1 for a snap helper
public final class CarouselSmoothScroller extends w_2{
	public final int kind;
	/**
	 * Only kind 1 uses this, casting it to y_2 in h; a target of another type throws
	 * ClassCastException there.
	 */
	public final Object target;
	public CarouselSmoothScroller(Object target,final Context context,final int kind){
		super(context);
		this.kind = kind;
		this.target = target;
	}
	@Override
	public int b(final View view, final int snapPreference){
		switch(kind){
			case 0:
				return 0;
			default:
				return super.b(view,snapPreference);
		}
	}
	@Override
	public int c(final View view, final int snapPreference){
		switch(kind){
			case 0:
				return 0;
			default:
				return super.c(view,snapPreference);
		}
	}
	@Override
	public PointF f(final int targetPosition){
		switch(kind){
			case 0:
				return null;
				default:
					return super.f(targetPosition);
		}

	}
	@Override
	public float d(final DisplayMetrics displayMetrics){
		switch(kind){
			case 1:
				// At 160 dpi this gives 100 / 160 = 0.625.
				return 100f / displayMetrics.densityDpi;
			default:
				return super.d(displayMetrics);
		}
	}
	@Override
	public int e(int dx){
		switch(kind){
			case 1:
				// Caps the superclass result at 100 for any distance.
				return Math.min(100,super.e(dx));
			default:
				return super.e(dx);
		}
	}
	@Override
	public void h(final View targetView, final T_2 state){
		switch(kind){
			case 1:
				final int[] snapDistances = ((y_2) target).b(((y_2) target).a.getLayoutManager(), targetView);
				final int dx = snapDistances[0];
				final int dy = snapDistances[1];
				// Example: if e returns 100, 100 / 0.3356 is about 297.97, which rounds up to 298.
				final int time = (int) Math.ceil(e(Math.max(Math.abs(dx), Math.abs(dy))) / 0.3356);
				// A non-positive time leaves state unchanged.
				if (time > 0){
					state.a = dx;
					state.b = dy;
					state.c = time;
					state.e = j;
					state.f = true;
				}return;
			default:
				super.h(targetView,state);
				return;
		}
	}
}
