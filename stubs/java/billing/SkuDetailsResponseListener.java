/* Stand-in for Play Billing's SkuDetailsResponseListener, with the method name the app's code implements. */
package billing;

public interface SkuDetailsResponseListener {
    void g(BillingResult result, java.util.ArrayList skuDetails);
}
