/* Stand-in for Play Billing's subscription-update options of a purchase flow's builder. */
package billing;

public final class BillingFlowOptions {
    public boolean isSubscriptionUpdate = true;
}
