/*
 * Keeps the offered products in one list and gives their fields by position, so callers pair
 * getProductCount with the indexed getters. An index outside 0 to count-1 throws
 * IndexOutOfBoundsException from the list. The outer class and Product are both Serializable, and
 * ArrayList is too, so the whole set can be put into a Bundle.
 */
package app.client.core.foundation.billing.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The subscription products the upsell screen offers, written from it (it travels in the screen's
 * arguments): per product its SKU, period ("P1M", "P1Y"), title, banner, currency, price, promotional
 * price (0: none), formatted price and whether it starts picked.
 */
public class ProductDetails implements Serializable {
    /**
     * The reference is final but the list is not, so callers fill it in place. Its order is the
     * order that every indexed getter uses.
     */
    public final List<Product> products = new ArrayList<>();

    public int getProductCount() {
        return products.size();
    }

    public String getSku(int index) {
        return products.get(index).sku;
    }

    public String getPeriod(int index) {
        return products.get(index).period;
    }

    public String getTitle(int index) {
        return products.get(index).title;
    }

    public String getBannerText(int index) {
        return products.get(index).bannerText;
    }

    public String getCurrencyCode(int index) {
        return products.get(index).currencyCode;
    }

    public double getPrice(int index) {
        return products.get(index).price;
    }

    /**
     * A product with no promotional price gives 0 here, so callers test against 0; a double is
     * never null.
     */
    public double getPromoPrice(int index) {
        return products.get(index).promoPrice;
    }

    public static class Product implements Serializable {
        public final String sku;
        public final String period;
        public final String title;
        public final String bannerText;
        public final String currencyCode;
        public final double price;
        public final double promoPrice;
        public final String formattedPrice;
        public final boolean preselected;

        public Product(String sku, String period, String title, String bannerText, String currencyCode, double price,
                       double promoPrice, String formattedPrice, boolean preselected) {
            this.sku = sku;
            this.period = period;
            this.title = title;
            this.bannerText = bannerText;
            this.currencyCode = currencyCode;
            this.price = price;
            this.promoPrice = promoPrice;
            this.formattedPrice = formattedPrice;
            this.preselected = preselected;
        }
    }
}
