/* Stand-in for Play Billing's connection to the store's service: once bound, the store stand-in is
   the service and the setup listener hears OK. */
package billing;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class BillingServiceConnection implements ServiceConnection {
    public final Object lock = new Object();
    public final BillingManager manager;
    public BillingClientStateListener listener;
    public boolean disconnected;
    public StoreService service;

    public BillingServiceConnection(BillingManager manager, BillingClientStateListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // The binder goes unused; the support flags are set without asking the service.
        service = new StoreService(manager.context.getPackageName());
        manager.service = service;
        manager.state = 2;
        manager.subscriptionsSupported = true;
        manager.extraParamsSupported = true;
        manager.packageNameSupported = true;
        manager.acknowledgeSupported = true;
        synchronized (lock) {
            if (listener != null && !disconnected) {
                BillingClientStateListener setupListener = listener;
                manager.handler().post(() -> setupListener.d(BillingResponses.OK));
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Unlike Play Billing, no listener hears of the disconnection.
        service = null;
        manager.service = null;
        manager.state = 0;
    }
}
