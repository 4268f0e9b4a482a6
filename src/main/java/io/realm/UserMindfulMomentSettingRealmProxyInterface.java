/*
 * Lists the accessors of a mindful moment setting record as matched realmGet$/realmSet$ pairs, one
 * per field, each setter taking the type its getter returns: createdAt, updatedAt and the ids as
 * strings, the daily count and last viewed moment identifier as int, flags as boolean.
 */
package io.realm;

// Written as Realm's annotation processor writes it for the model; the processor does not run in this build.
public interface UserMindfulMomentSettingRealmProxyInterface {
    public String realmGet$createdAt();
    /**
     * Returned as a primitive int, so it never reads null.
     */
    public int realmGet$dailyMomentsCount();
    public String realmGet$id();
    public boolean realmGet$isEnabled();
    public int realmGet$lastViewedMomentIdentifier();
    public boolean realmGet$migratedToServer();
    public String realmGet$type();
    public String realmGet$updatedAt();
    public String realmGet$userId();
    public void realmSet$createdAt(String value);
    public void realmSet$dailyMomentsCount(int value);
    public void realmSet$id(String value);
    public void realmSet$isEnabled(boolean value);
    public void realmSet$lastViewedMomentIdentifier(int value);
    public void realmSet$migratedToServer(boolean value);
    public void realmSet$type(String value);
    public void realmSet$updatedAt(String value);
    public void realmSet$userId(String value);
}
