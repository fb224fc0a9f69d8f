/* Stand-in for Play Billing's purchases query (kind 0, argument the product type) and acknowledge
   request (kind 2, argument the AcknowledgePurchaseParams). */
package billing;

import java.util.List;
import java.util.concurrent.Callable;

public final class PurchasesRequest implements Callable<Object> {
    private final BillingManager manager;
    private final Object argument;
    private final Object listener;
    private final int kind;

    public PurchasesRequest(BillingManager manager, Object argument, Object listener, int kind) {
        this.manager = manager;
        this.argument = argument;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object call() {
        StoreService service = manager.service;
        if (kind == 2) {
            String token = ((AcknowledgePurchaseParams) argument).purchaseToken;
            BillingResult result = service == null ? BillingResponses.SERVICE_DISCONNECTED : service.acknowledge(token);
            manager.handler().post(() -> ((AcknowledgePurchaseResponseListener) listener).onAcknowledgePurchaseResponse(result));
            return null;
        }
        if (service == null) {
            manager.handler().post(() -> ((PurchasesResponseListener) listener)
                    .f(BillingResponses.SERVICE_DISCONNECTED, com.google.android.gms.internal.play_billing.j_2.v));
            return null;
        }
        List purchases = service.getPurchases((String) argument);
        // This stub always answers OK for whatever list the service returns, whereas Play Billing
        // passes on the response code the store gives.
        manager.handler().post(() -> ((PurchasesResponseListener) listener).f(BillingResponses.OK, purchases));
        return null;
    }
}
