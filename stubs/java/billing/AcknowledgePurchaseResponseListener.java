/* Stand-in for Play Billing's AcknowledgePurchaseResponseListener, with the method name the app's code implements. */
package billing;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult result);
}
