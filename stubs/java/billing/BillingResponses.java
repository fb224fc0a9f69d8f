/* Stand-in for Play Billing's fixed results, by the response codes the library defines. */
package billing;

public final class BillingResponses {
    public static final BillingResult OK = new BillingResult(0, "");
    public static final BillingResult SERVICE_TIMEOUT = new BillingResult(-3, "Timeout communicating with service.");
    public static final BillingResult FEATURE_NOT_SUPPORTED = new BillingResult(-2, "Feature not supported.");
    public static final BillingResult SUBSCRIPTIONS_NOT_SUPPORTED = new BillingResult(-2, "Client does not support subscriptions.");
    public static final BillingResult EXTRA_PARAMS_NOT_SUPPORTED = new BillingResult(-2, "Client does not support extra params.");
    public static final BillingResult ADDITIONAL_SKUS_NOT_SUPPORTED = new BillingResult(-2, "Client does not support multi-item purchases.");
    public static final BillingResult PRICE_CHANGE_NOT_SUPPORTED = new BillingResult(-2, "Client does not support price changes.");
    public static final BillingResult OFFER_ID_TOKEN_NOT_SUPPORTED = new BillingResult(-2, "Client does not support offer id tokens.");
    public static final BillingResult SERVICE_DISCONNECTED = new BillingResult(-1, "Service connection is disconnected.");
    public static final BillingResult SERVICE_UNAVAILABLE = new BillingResult(2, "Service unavailable on device.");
    public static final BillingResult BILLING_UNAVAILABLE = new BillingResult(3, "Billing service unavailable on device.");
    public static final BillingResult DEVELOPER_ERROR = new BillingResult(5, "Invalid arguments.");
    public static final BillingResult INVALID_PURCHASE_TOKEN = new BillingResult(5, "Invalid purchase token.");
    public static final BillingResult SKU_TYPE_NOT_SET = new BillingResult(5, "SKU type can't be empty.");
    public static final BillingResult SKU_LIST_NOT_SET = new BillingResult(5, "SKU list can't be null.");
    public static final BillingResult CLIENT_CONNECTING = new BillingResult(5, "Client is already in the process of connecting to billing service.");

    private BillingResponses() {}

    public static BillingResult fromResponseCode(int responseCode, String debugMessage) {
        return new BillingResult(responseCode, debugMessage);
    }
}
