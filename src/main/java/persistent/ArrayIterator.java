/*
 * Bidirectional iterator in two modes. Mode 0 walks an Object array by position; mode 1 hands back
 * one stored object while only the position moves.
 */
package persistent;

public final class ArrayIterator extends IteratorBase {
    public final Object elements;
    public final int mode;

    public ArrayIterator(Object[] objArr, int i, int i2) {
        super(i, i2);
        this.mode = 0;
        // Rejects a null array with a NullPointerException before it is stored.
        objArr.getClass();
        this.elements = objArr;
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                if (hasNext()) {
                    int i = this.index;
                    this.index = i + 1;
                    // Post-increment: the element at the current position is returned, and the
                    // cursor ends just past it.
                    return ((Object[]) this.elements)[i];
                }
                break;
            default:
                if (hasNext()) {
                    this.index++;
                    return this.elements;
                }
                break;
        }
        throw new java.util.NoSuchElementException();
    }

    @Override
    public final Object previous() {
        switch (this.mode) {
            case 0:
                if (hasPrevious()) {
                    int i = this.index - 1;
                    // Pre-decrement mirrors next, so a call to next followed by previous returns
                    // the same element.
                    this.index = i;
                    return ((Object[]) this.elements)[i];
                }
                break;
            default:
                if (hasPrevious()) {
                    this.index--;
                    return this.elements;
                }
                break;
        }
        throw new java.util.NoSuchElementException();
    }

    /**
     * Passes 1 as the base's second argument and keeps the object itself; next and previous return
     * that same object.
     */
    public ArrayIterator(Object obj, int i) {
        super(i, 1);
        this.mode = 1;
        this.elements = obj;
    }
}
