/* Stand-in for Play Billing's plain buy-intent request: the store's answer bundle. */
package billing;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class SkuDetailsRequest implements Callable<Bundle> {
    private final BillingManager manager;
    private final String productId;
    private final String skuType;

    public SkuDetailsRequest(BillingManager manager, String productId, String skuType, int kind) {
        this.manager = manager;
        this.productId = productId;
        this.skuType = skuType;
    }

    @Override
    public Bundle call() {
        return manager.service.getBuyIntent(productId, skuType);
    }
}
