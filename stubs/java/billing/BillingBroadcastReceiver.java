/* Stand-in for Play Billing's receiver of purchase broadcasts. */
package billing;

import android.content.Context;

public final class BillingBroadcastReceiver {
    public boolean registered = true;

    public void unregister(Context context) {
        registered = false;
    }
}
