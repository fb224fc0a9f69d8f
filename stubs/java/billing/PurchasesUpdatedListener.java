/* Stand-in for Play Billing's PurchasesUpdatedListener, with the method name the app's code implements. */
package billing;

public interface PurchasesUpdatedListener {
    void e(BillingResult result, java.util.List purchases);
}
