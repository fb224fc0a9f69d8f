/* Stand-in for Play Billing's buy-intent request with extra parameters: the store's answer bundle. */
package billing;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class StandardPurchaseRequest implements Callable<Bundle> {
    private final BillingManager manager;
    private final String productId;
    private final String skuType;

    /**
     * Drops apiVersion, params and extraParams; the store gets only product and type.
     */
    public StandardPurchaseRequest(BillingManager manager, int apiVersion, String productId, String skuType, BillingFlowParams params, Bundle extraParams) {
        this.manager = manager;
        this.productId = productId;
        this.skuType = skuType;
    }

    @Override
    public Bundle call() {
        return manager.service.getBuyIntent(productId, skuType);
    }
}
