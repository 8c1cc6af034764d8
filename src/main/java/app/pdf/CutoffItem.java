/*
 * Immutable value for one list tile: an image resource id, a display label, a string tag and the
 * Activity class it leads to, with equality and hashing over all four fields.
 */
package app.pdf;

public final class CutoffItem {
    public final int imageRes;
    public final String description;
    public final String extra;
    public final Class activityClass;

    public CutoffItem(int imageRes, String description,
                      String extra, Class activityClass) {
        this.imageRes = imageRes;
        this.description = description;
        this.extra = extra;
        this.activityClass = activityClass;
    }

    @Override
    public final String toString() {
        return "Item(img=" + imageRes + ", description=" + description + ", extra=" + extra + ", activityclass=" + activityClass + ")";
    }

    @Override
    public final int hashCode() {
        // Uses the usual fold with multiplier 31 over the four fields in declaration order. The
        // constructor does not check for null, so description, extra and activityClass must be
        // non-null or this throws NullPointerException.
        return (((((Integer.hashCode(imageRes) * 31) + description.hashCode()) * 31) + extra.hashCode()) * 31) + activityClass.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CutoffItem)) {
            return false;
        } else {
            CutoffItem cutoffItem = (CutoffItem) other;
            return imageRes == cutoffItem.imageRes &&
                    description.equals(cutoffItem.description) &&
                    extra.equals(cutoffItem.extra) &&
                    activityClass.equals(cutoffItem.activityClass);
        }
    }
}
