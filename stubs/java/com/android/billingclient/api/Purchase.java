/* Stand-in for Play Billing's purchase: the purchase's JSON as the store sends it. */
package com.android.billingclient.api;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    public final String originalJson;
    public final JSONObject c;

    public Purchase(String json) throws JSONException {
        this.originalJson = json;
        this.c = new JSONObject(json);
    }

    public ArrayList<String> getSkus() {
        ArrayList<String> skus = new ArrayList<>();
        JSONArray array = c.optJSONArray("productIds");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                skus.add(array.optString(i));
            }
        } else if (c.has("productId")) {
            skus.add(c.optString("productId"));
        }
        return skus;
    }

    public String getPurchaseToken() {
        return c.optString("purchaseToken");
    }

    /** 1 is PURCHASED. */
    public int getPurchaseState() {
        // Returns the raw JSON value, whereas Play Billing gives PENDING (2) for a stored 4 and
        // PURCHASED otherwise.
        return c.optInt("purchaseState", 1);
    }

    public boolean isAcknowledged() {
        return c.optBoolean("acknowledged", true);
    }
}
