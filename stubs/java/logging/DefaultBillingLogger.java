/* Stand-in for Play Billing's default event logger: events go to the log. */
package logging;

import android.util.Log;

import billing.BillingLogger;
import com.google.android.gms.internal.play_billing.j2_2;
import com.google.android.gms.internal.play_billing.m2_2;

public final class DefaultBillingLogger implements BillingLogger {
    public void log(j2_2 event) {
        Log.d("BillingClient", "event " + event.code + " on " + event.operation + ": " + event.result.responseCode);
    }

    public void logSession(m2_2 event) {
        Log.d("BillingClient", "session " + event.code);
    }
}
