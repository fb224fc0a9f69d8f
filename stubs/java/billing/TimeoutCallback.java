/* Stand-in for Play Billing's answer to a request that timed out: kind 6 a purchases query, 8 an
   acknowledge request, 10 a product details query. */
package billing;

public final class TimeoutCallback implements Runnable {
    private final BillingManager manager;
    private final Object listener;
    private final int kind;

    public TimeoutCallback(BillingManager manager, Object listener, int kind) {
        this.manager = manager;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        BillingResult timeout = BillingResponses.SERVICE_TIMEOUT;
        if (kind == 6) {
            ((PurchasesResponseListener) listener).f(timeout, com.google.android.gms.internal.play_billing.j_2.v);
        } else if (kind == 10) {
            ((SkuDetailsResponseListener) listener).g(timeout, null);
        } else {
            ((AcknowledgePurchaseResponseListener) listener).onAcknowledgePurchaseResponse(timeout);
        }
    }
}
