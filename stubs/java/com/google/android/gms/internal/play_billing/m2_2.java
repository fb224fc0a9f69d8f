/* Stand-in for Play Billing's session log event, under the name the app's code uses. */
package com.google.android.gms.internal.play_billing;

public final class m2_2 {
    public final int code;

    public m2_2(int code) {
        this.code = code;
    }
}
