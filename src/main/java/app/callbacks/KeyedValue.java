package app.callbacks;

import app.ui.PaginationScrollListener;

/**
 * Holds an int kind and any value; the class adds no behaviour of its own.
 */
public final class KeyedValue extends PaginationScrollListener {
    public final int kind;
    public final Object value;


    public KeyedValue(Object obj, int i) {
        super();

        this.kind = i;
        this.value = obj;
    }
}
