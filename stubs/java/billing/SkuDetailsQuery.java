/* Stand-in for Play Billing's product details request. */
package billing;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SkuDetailsQuery implements Callable<Object> {
    private final BillingManager manager;
    private final String skuType;
    private final List<String> skus;
    private final SkuDetailsResponseListener listener;

    public SkuDetailsQuery(BillingManager manager, String skuType, List<String> skus, SkuDetailsResponseListener listener) {
        this.manager = manager;
        this.skuType = skuType;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Object call() {
        StoreService service = manager.service;
        if (service == null) {
            manager.handler().post(() -> listener.g(BillingResponses.SERVICE_DISCONNECTED, null));
            return null;
        }
        ArrayList details = service.getSkuDetails(skuType, skus);
        // Always answers OK, whereas Play Billing passes on the store's response code.
        manager.handler().post(() -> listener.g(BillingResponses.OK, details));
        return null;
    }
}
