/*
 * Accessor pairs for a subscription purchase, getters alphabetical and setters following in the
 * same order. Every field is a String except the long timestamp.
 */
package io.realm;

// Written as Realm's annotation processor writes it for the model; the processor does not run in this build.
public interface IabSubPurchasesRealmProxyInterface {
    public String realmGet$autoRenewing();
    public String realmGet$countryCode();
    public String realmGet$developerPayload();
    /**
     * Time and price values such as expiryTimeMillis, startTimeMillis and priceAmountMicros are
     * Strings. Long.parseLong("1500") returns 1500, but null or non-digit text throws
     * NumberFormatException, so a reader must handle that case.
     */
    public String realmGet$expiryTimeMillis();
    public String realmGet$id();
    public String realmGet$kind();
    public String realmGet$paymentState();
    public String realmGet$priceAmountMicros();
    public String realmGet$priceCurrencyCode();
    public String realmGet$startTimeMillis();
    /**
     * timestamp alone is held as a numeric long here.
     */
    public long realmGet$timestamp();
    public String realmGet$type();
    public void realmSet$autoRenewing(String value);
    public void realmSet$countryCode(String value);
    public void realmSet$developerPayload(String value);
    public void realmSet$expiryTimeMillis(String value);
    public void realmSet$id(String value);
    public void realmSet$kind(String value);
    public void realmSet$paymentState(String value);
    public void realmSet$priceAmountMicros(String value);
    public void realmSet$priceCurrencyCode(String value);
    public void realmSet$startTimeMillis(String value);
    public void realmSet$timestamp(long value);
    public void realmSet$type(String value);
}
