/* Stand-in for Play Billing's holder of its broadcast receivers. */
package billing;

import android.content.Context;

public final class BroadcastManager {
    public final Context context;
    public final BillingBroadcastReceiver receiver = new BillingBroadcastReceiver();
    public final BillingBroadcastReceiver secondaryReceiver = new BillingBroadcastReceiver();

    public BroadcastManager(Context context) {
        this.context = context;
    }
}
