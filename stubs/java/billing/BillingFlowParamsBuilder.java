/* Stand-in for Play Billing's purchase flow parameters builder: what the app fills in. */
package billing;

public final class BillingFlowParamsBuilder {
    public Object skuDetailsList;
    public Object productDetailsParams;
    public Object accountId;
    public Object obfuscatedProfileId;
    public Object oldSkuOptions = new BillingFlowOptions();
    public boolean offerPersonalized;
}
