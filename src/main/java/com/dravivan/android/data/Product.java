/*
 * Serializable, read-only holder of a product's texts, subscription and trial periods, SKU, status
 * and display flags; it has no setters.
 */
package com.dravivan.android.data;

import java.io.Serializable;

public class Product implements Serializable {

    private String title;
    private String description;
    private String subscriptionPeriod;
    private String trialPeriod;
    private long trialPeriodInDays;
    private String promoText;
    private String productSKU;

    private String status;
    private boolean promo;
    private boolean showPrice;

    public String getProductSKU() {
        return productSKU;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getSubscriptionPeriod() {
        return subscriptionPeriod;
    }

    public String getTrialPeriod() {
        return trialPeriod;
    }

    /**
     * Trial length as a day count, kept beside the trialPeriod string.
     */
    public long getTrialPeriodInDays() {
        return trialPeriodInDays;
    }

    public String getPromoText() {
        return promoText;
    }

    public boolean isPromo() {
        return promo;
    }

    /**
     * Returns the showPrice flag.
     */
    public boolean isShowRate() {
        return showPrice;
    }
}
