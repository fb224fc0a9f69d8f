/* Stand-in for MPAndroidChart's chart point (MPAndroidChart is not served here): x, y and a payload. */
package com.github.mikephil.charting.data;

import java.io.Serializable;

/**
 * Serializable here, while MPAndroidChart's Entry is Parcelable.
 */
public class Entry implements Serializable {
    private float x;
    private float y;
    private Object data;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Entry(float x, float y, Object data) {
        this(x, y);
        this.data = data;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public Object getData() {
        return data;
    }
}
