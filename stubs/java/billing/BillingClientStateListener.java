/* Stand-in for Play Billing's BillingClientStateListener, with the method name the app's code implements. */
package billing;

public interface BillingClientStateListener {
    void d(BillingResult result);
}
