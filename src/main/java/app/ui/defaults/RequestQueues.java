package app.ui.defaults;

import factories.ValueFactory;

import lazy.LazyValue;

import model.Dimensions;

/**
 * Each field wraps a ValueFactory built with its own integer argument: 5, 2 and 3.
 */
public abstract class RequestQueues {

    public static final LazyValue primary = com.bumptech.glide.c_2.a(new ValueFactory(0x05));

    public static final LazyValue secondary = com.bumptech.glide.c_2.a(new ValueFactory(0x02));

    public static final LazyValue tertiary = com.bumptech.glide.c_2.a(new ValueFactory(0x03));

    static {
        int unit = Dimensions.unit;
        com.bumptech.glide.c_2.a(new ValueFactory(0x04));
    }

}
