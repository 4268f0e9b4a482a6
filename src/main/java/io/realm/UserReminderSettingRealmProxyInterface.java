package io.realm;

// Written as Realm's annotation processor writes it for the model; the processor does not run in this build.
public interface UserReminderSettingRealmProxyInterface {
    public String realmGet$createdAt();
    public String realmGet$frequency();
    public String realmGet$id();
    public boolean realmGet$isEnabled();
    public boolean realmGet$migratedToServer();
    public String realmGet$reminderTime();
    public String realmGet$type();
    public String realmGet$updatedAt();
    public String realmGet$userId();
    public void realmSet$createdAt(String value);
    public void realmSet$frequency(String value);
    public void realmSet$id(String value);
    public void realmSet$isEnabled(boolean value);
    public void realmSet$migratedToServer(boolean value);
    public void realmSet$reminderTime(String value);
    public void realmSet$type(String value);
    public void realmSet$updatedAt(String value);
    public void realmSet$userId(String value);
}
