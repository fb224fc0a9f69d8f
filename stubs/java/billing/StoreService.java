/* Stand-in for the Play store's billing service, which is not here. It knows the app's one
   subscription, "pro"; nothing is bought, and a purchase flow ends unpaid (USER_CANCELED). Only a
   test's own call to recordPurchase puts a purchase in it. */
package billing;

import android.os.Bundle;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class StoreService {
    private static final List<Purchase> purchases = new CopyOnWriteArrayList<>();
    private final String packageName;

    public StoreService(String packageName) {
        this.packageName = packageName;
    }

    /** For tests only: the store records a purchase as if the user had paid for it. */
    public static void recordPurchase(Purchase purchase) {
        purchases.add(purchase);
    }

    public static void clearPurchases() {
        purchases.clear();
    }

    public ArrayList<SkuDetails> getSkuDetails(String skuType, List<String> skus) {
        ArrayList<SkuDetails> details = new ArrayList<>();
        for (String sku : skus) {
            if ("pro".equals(sku) && "subs".equals(skuType)) {
                try {
                    details.add(new SkuDetails(new JSONObject().put("productId", "pro").put("type", "subs")
                            .put("title", "Pro").put("price", "€ 2,99").put("packageName", packageName)
                            .put("skuDetailsToken", "pro-token").toString()));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return details;
    }

    public List<Purchase> getPurchases(String skuType) {
        List<Purchase> found = new ArrayList<>();
        for (Purchase purchase : purchases) {
            if (skuType.equals(purchase.c.optString("type", "subs"))) {
                found.add(purchase);
            }
        }
        return found;
    }

    /**
     * Always answers code 1 with no buy intent, where the Play store's service returns a pending
     * intent for its purchase screen.
     */
    public Bundle getBuyIntent(String productId, String skuType) {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", 1);
        answer.putString("DEBUG_MESSAGE", "The purchase of " + productId + " was not paid.");
        return answer;
    }

    /**
     * Only checks that the token was recorded; nothing is marked acknowledged, unlike the Play
     * store.
     */
    public BillingResult acknowledge(String purchaseToken) {
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseToken().equals(purchaseToken)) {
                return BillingResponses.OK;
            }
        }
        return new BillingResult(8, "Item not owned.");
    }
}
