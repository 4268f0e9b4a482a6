package io.realm;

// Written as Realm's annotation processor writes it for the model; the processor does not run in this build.
public interface NotificationRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
}
