package app.pdf;

/**
 * For modes 0 and 1 items holds an ArrayList, for mode 2 a File[].
 */
public final class IndexedPayload {
    public final int index;
    public final Object items;

    public IndexedPayload(int index, Object items) {
        this.index = index;
        this.items = items;
    }
}
