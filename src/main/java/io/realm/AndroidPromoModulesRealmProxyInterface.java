package io.realm;

// Written as Realm's annotation processor writes it for the model; the processor does not run in this build.
public interface AndroidPromoModulesRealmProxyInterface {
    public String realmGet$buttonCopy();
    public String realmGet$headline();
    public String realmGet$id();
    public String realmGet$type();
    public void realmSet$buttonCopy(String value);
    public void realmSet$headline(String value);
    public void realmSet$id(String value);
    public void realmSet$type(String value);
}
