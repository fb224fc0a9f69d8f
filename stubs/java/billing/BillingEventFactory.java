/* Stand-in for Play Billing's log event builders. */
package billing;

import com.google.android.gms.internal.play_billing.j2_2;
import com.google.android.gms.internal.play_billing.m2_2;

public final class BillingEventFactory {
    private BillingEventFactory() {}

    public static j2_2 create(int code, int operation, BillingResult result) {
        return new j2_2(code, operation, result);
    }

    public static m2_2 createSession(int code) {
        return new m2_2(code);
    }
}
