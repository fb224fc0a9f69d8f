/* Stand-in for Play Billing's acknowledge request: the purchase's token. */
package billing;

public final class AcknowledgePurchaseParams {
    public String purchaseToken;
}
