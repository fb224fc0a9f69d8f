/* Stand-in for Play Billing's product details query: a product type and the product ids. */
package billing;

import java.util.List;

public final class SkuDetailsParams {
    public String skuType;
    public List<String> skusList;
}
