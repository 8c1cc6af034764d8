/*
 * Value class for one document entry, holding a display title and a file name; equality and
 * hashing use both fields.
 */
package app.pdf;

import intrinsics.Checks;

public final class YearItem {
    
    public final String title;
    
    public final String fileName;

    public YearItem(final String title, final String fileName) {
        this.title = title;
        this.fileName = fileName;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof YearItem)) {
            return false;
        }
        final YearItem other = (YearItem)o;
        return Checks.areEqual(this.title, other.title) && Checks.areEqual(this.fileName, other.fileName);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both fields directly, so both must be non-null. The result is the
        // title hash times 31 plus the fileName hash.
        return this.fileName.hashCode() + this.title.hashCode() * 31;
    }

    @Override
    public final String toString() {
        // descLan shows title and extra shows fileName.
        return "YearItem(descLan=" + this.title + ", extra=" + this.fileName + ")";
    }
}
