/*
 * Pairs a mode with a CarouselLayoutManager; the two-argument constructor maps mode 1 to type 0
 * and any other mode to 1.
 */
package app.carousel;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselOrientation {
    public final int type;
    public int mode;
    public CarouselLayoutManager layoutManager;
    /**
     * Leaves mode 0 and layoutManager null; getCarouselPadding still works, as mode 0 returns 0
     * without using the manager.
     */
    public CarouselOrientation(final int type) {
        this.type = type;
    }

    public CarouselOrientation(CarouselLayoutManager caro, int mode) {
        this(mode == 1 ? 0 : 1);
        this.mode = mode;
        this.layoutManager = caro;
    }

    public final int getCarouselPadding() {
        switch(mode){
            case 0:
                return 0;
            default:
                return this.layoutManager.D0() ? this.layoutManager.n : 0;
        }
    }
}
