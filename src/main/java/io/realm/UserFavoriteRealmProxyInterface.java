package io.realm;

// Written as Realm's annotation processor writes it for the model; the processor does not run in this build.
public interface UserFavoriteRealmProxyInterface {
    public RealmList realmGet$activity();
    public String realmGet$id();
    public String realmGet$type();
    public void realmSet$activity(RealmList value);
    public void realmSet$id(String value);
    public void realmSet$type(String value);
}
