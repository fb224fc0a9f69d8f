/* Stand-in for Play Billing's purchase flow parameters, as the launch reads them. */
package billing;

import java.util.ArrayList;

public final class BillingFlowParams {
    public boolean hasPackageName;
    public String accountId;
    public String obfuscatedProfileId;
    public androidx.activity.result.h_2 updateParams;
    public ArrayList skuDetailsList;
    public boolean offerPersonalized;
    public com.google.android.gms.internal.play_billing.f_2 productDetails;
}
