package com.dravivan.android.app.utils.billing;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The subscription products offered on the free-trial screen, one index per product (written from
 * its caller, which reads each product's id, ISO 8601 period, currency, shown and plain price and
 * whether it is promoted).
 */
public class ProductDetails implements Serializable {

    public final List<String> productIds = new ArrayList<>();
    private final List<String> periods = new ArrayList<>();
    private final List<String> currencyCodes = new ArrayList<>();
    private final List<String> formattedPrices = new ArrayList<>();
    private final List<Double> priceAmounts = new ArrayList<>();
    private final List<Boolean> promoted = new ArrayList<>();

    public void addProduct(String productId, String period, String currencyCode, String formattedPrice,
                           double priceAmount, boolean isPromoted) {
        productIds.add(productId);
        periods.add(period);
        currencyCodes.add(currencyCode);
        formattedPrices.add(formattedPrice);
        priceAmounts.add(priceAmount);
        promoted.add(isPromoted);
    }

    public String getProductId(int index) {
        return productIds.get(index);
    }

    public String getPeriod(int index) {
        return periods.get(index);
    }

    public String getCurrencyCode(int index) {
        return currencyCodes.get(index);
    }

    public String getFormattedPrice(int index) {
        return formattedPrices.get(index);
    }

    public double getPriceAmount(int index) {
        return priceAmounts.get(index);
    }

    public boolean isPromoted(int index) {
        return promoted.get(index);
    }
}
