package io.realm;

// Written as Realm's annotation processor writes it for the model; the processor does not run in this build.
public interface RolesRealmInterface {
    public String realmGet$name();
    public String realmGet$roleId();
    public void realmSet$name(String value);
    public void realmSet$roleId(String value);
}
