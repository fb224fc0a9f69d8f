/* Stand-in for Play Billing's client: its state, the store service once bound, and the running of
   requests against it off the main thread, with their answers posted back on it. */
package billing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import logging.DefaultBillingLogger;

public final class BillingManager {
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int state;
    public final String billingLibraryVersion = "4.0.0";
    public final Context context;
    public final BillingLogger logger = new DefaultBillingLogger();
    public final PurchasesUpdatedListener listener;
    public BroadcastManager broadcastManager;
    public BillingServiceConnection connection;
    public StoreService service;
    public ExecutorService executor;
    public boolean subscriptionsSupported;
    public boolean extraParamsSupported;
    public boolean additionalSkusSupported;
    public boolean priceChangeSupported;
    public boolean pendingPurchasesEnabled;
    public boolean alternativeBillingEnabled;
    public boolean offerIdTokenSupported;
    public boolean packageNameSupported;
    public boolean acknowledgeSupported;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public BillingManager(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
        this.broadcastManager = new BroadcastManager(context);
    }

    public boolean isReady() {
        return state == 2 && service != null && connection != null;
    }

    public Handler handler() {
        return handler;
    }

    public BillingResult currentResult() {
        return state == 0 || state == 3 ? BillingResponses.SERVICE_DISCONNECTED : BillingResponses.OK;
    }

    /** Runs the request on the client's executor; past the timeout it is cancelled and onTimeout runs. */
    public Future executeWithTimeout(Callable request, long timeoutMillis, Runnable onTimeout, Handler handler) {
        if (executor == null) {
            executor = Executors.newFixedThreadPool(com.google.android.gms.internal.play_billing.r.a);
        }
        Future future = executor.submit(request);
        handler.postDelayed(() -> {
            if (!future.isDone() && !future.isCancelled()) {
                future.cancel(true);
                if (onTimeout != null) {
                    onTimeout.run();
                }
            }
        }, (long) (timeoutMillis * 0.95));
        return future;
    }

    /** The same, with the answers posted on the main thread. */
    public Future executeWithTimeout(Callable request, long timeoutMillis, Runnable onTimeout, ExecutorService unused) {
        return executeWithTimeout(request, timeoutMillis, onTimeout, handler);
    }

    /** Answers the purchases-updated listener, as the library does for a flow that did not start. */
    public void notifyResult(BillingResult result) {
        handler.post(() -> listener.e(result, null));
    }
}
