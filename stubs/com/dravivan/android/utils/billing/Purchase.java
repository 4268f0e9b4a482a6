// Stand-in for the in-app billing helper that the first version copied from the Play billing sample (utils.billing; published
// on no registry). Billing answers unpaid: setup reports billing unavailable, so no inventory is fetched and nothing is bought.
package com.dravivan.android.utils.billing;

public class Purchase {

    private final String sku;
    private final String token;
    private String developerPayload = "";

    public Purchase(String sku, String token) {
        this.sku = sku;
        this.token = token;
    }

    public String getSku() {
        return sku;
    }

    public String getToken() {
        return token;
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }
}
