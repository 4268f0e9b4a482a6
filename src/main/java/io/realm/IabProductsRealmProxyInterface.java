/*
 * Product entries get their accessor pairs here, each getter followed by its setter. All fields
 * are Strings except the long timestamp and the boolean promo.
 */
package io.realm;

// Written as Realm's annotation processor writes it for the model; the processor does not run in this build.
public interface IabProductsRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public long realmGet$timestamp();
    public void realmSet$timestamp(long value);
    public String realmGet$productSku();
    public void realmSet$productSku(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$subscriptionPeriod();
    public void realmSet$subscriptionPeriod(String value);
    public String realmGet$trialPeriod();
    public void realmSet$trialPeriod(String value);
    /**
     * Named in days but typed String: Integer.parseInt("7") gives 7, while null or non-digit text
     * throws NumberFormatException.
     */
    public String realmGet$trialPeriodInDays();
    public void realmSet$trialPeriodInDays(String value);
    public String realmGet$promoText();
    public void realmSet$promoText(String value);
    /**
     * showPrice is a String while promo below is a primitive boolean, so only promo is limited to
     * true or false.
     */
    public String realmGet$showPrice();
    public void realmSet$showPrice(String value);
    public boolean realmGet$promo();
    public void realmSet$promo(boolean value);
}
