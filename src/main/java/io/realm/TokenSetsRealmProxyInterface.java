package io.realm;

// Written as Realm's annotation processor writes it for the model; the processor does not run in this build.
public interface TokenSetsRealmProxyInterface {
    public RealmList realmGet$activityUser();
    public String realmGet$id();
    public long realmGet$timestamp();
    public String realmGet$type();
    public void realmSet$activityUser(RealmList value);
    public void realmSet$id(String value);
    public void realmSet$timestamp(long value);
    public void realmSet$type(String value);
}
