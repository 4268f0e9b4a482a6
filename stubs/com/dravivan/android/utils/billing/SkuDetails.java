// Stand-in for the in-app billing helper that the first version copied from the Play billing sample (utils.billing; published
// on no registry). Billing answers unpaid: setup reports billing unavailable, so no inventory is fetched and nothing is bought.
package com.dravivan.android.utils.billing;

public class SkuDetails {

    private final String sku;
    private final String price;

    public SkuDetails(String sku, String price) {
        this.sku = sku;
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }
}
