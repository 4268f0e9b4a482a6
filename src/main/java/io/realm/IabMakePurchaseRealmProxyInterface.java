/*
 * Covers a purchase record with accessor pairs, each getter followed by its setter. Every field is
 * a String except the long timestamp, so dates and flag-like values are kept as text and the
 * interface checks none of them.
 */
package io.realm;

// Written as Realm's annotation processor writes it for the model; the processor does not run in this build.
public interface IabMakePurchaseRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public long realmGet$timestamp();
    public void realmSet$timestamp(long value);
    public String realmGet$userSubscriptionId();
    public void realmSet$userSubscriptionId(String value);
    public String realmGet$startDate();
    public void realmSet$startDate(String value);
    public String realmGet$endDate();
    public void realmSet$endDate(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$paymentSchedule();
    public void realmSet$paymentSchedule(String value);
    public String realmGet$voucher();
    public void realmSet$voucher(String value);
    public String realmGet$nextRenewalDate();
    public void realmSet$nextRenewalDate(String value);
    /**
     * inFinalPeriod, inLast30Days, isLifetime and cancelled are all Strings, so reading one as a
     * flag takes a parse. Boolean.parseBoolean gives true only for "true" in any case, and false
     * for null or anything else.
     */
    public String realmGet$inFinalPeriod();
    public void realmSet$inFinalPeriod(String value);
    public String realmGet$inLast30Days();
    public void realmSet$inLast30Days(String value);
    public String realmGet$isLifetime();
    public void realmSet$isLifetime(String value);
    public String realmGet$cancelled();
    public void realmSet$cancelled(String value);
}
