/*
 * Declares the accessors of a user subscription record as realmGet$/realmSet$ pairs, one per
 * field, each setter taking the type its getter returns. Start, end and next renewal dates are
 * held as strings, while timestamp is a long and the flags are booleans.
 */
package io.realm;

// Written as Realm's annotation processor writes it for the model; the processor does not run in this build.
public interface UserSubscriptionsRealmInterface {
    /**
     * A raw RealmList, so this interface fixes no element type and readers get Object elements.
     */
    public RealmList realmGet$activitySubscription();
    public boolean realmGet$cancelled();
    public String realmGet$endDate();
    public String realmGet$id();
    public boolean realmGet$inFinalPeriod();
    public boolean realmGet$isLifetime();
    public String realmGet$nextRenewalDate();
    public String realmGet$paymentSchedule();
    public String realmGet$startDate();
    public String realmGet$status();
    public long realmGet$timestamp();
    public String realmGet$type();
    public void realmSet$activitySubscription(RealmList value);
    public void realmSet$cancelled(boolean value);
    public void realmSet$endDate(String value);
    public void realmSet$id(String value);
    public void realmSet$inFinalPeriod(boolean value);
    public void realmSet$isLifetime(boolean value);
    public void realmSet$nextRenewalDate(String value);
    public void realmSet$paymentSchedule(String value);
    public void realmSet$startDate(String value);
    public void realmSet$status(String value);
    public void realmSet$timestamp(long value);
    public void realmSet$type(String value);
}
