package io.realm;

// Written as Realm's annotation processor writes it for the model; the processor does not run in this build.
public interface UserSettingRealmInterface {
    public String realmGet$id();
    public String realmGet$type();
    public String realmGet$userId();
    public String realmGet$settingValue();
    public String realmGet$settingCategory();
    public String realmGet$settingKey();
    public String realmGet$createdAt();
    public String realmGet$updatedAt();
    public void realmSet$id(String value);
    public void realmSet$type(String value);
    public void realmSet$userId(String value);
    public void realmSet$settingValue(String value);
    public void realmSet$settingCategory(String value);
    public void realmSet$settingKey(String value);
    public void realmSet$createdAt(String value);
    public void realmSet$updatedAt(String value);
}
