/* Stand-in for Play Billing's empty immutable list. */
package com.google.android.gms.internal.play_billing;

import java.util.Collections;

public final class j_2 extends f_2 {
    public static final j_2 v = new j_2();

    private j_2() {
        super(Collections.emptyList());
    }
}
