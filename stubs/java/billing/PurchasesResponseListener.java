/* Stand-in for Play Billing's PurchasesResponseListener, with the method name the app's code implements. */
package billing;

public interface PurchasesResponseListener {
    void f(BillingResult result, java.util.List purchases);
}
