/* Stand-in for the immutable list Play Billing keeps product details in. */
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class f_2 extends AbstractList {
    public static final d_2 r = new d_2();
    private final List items;

    f_2(List items) {
        this.items = new ArrayList(items);
    }

    public static f_2 r(List items) {
        return new f_2(items);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
