package io.realm;

// Written as Realm's annotation processor writes it for the model; the processor does not run in this build.
public interface UserStatsRealmInterface {
    public String realmGet$id();
    public String realmGet$type();
    public long realmGet$timestamp();
    public String realmGet$label();
    public String realmGet$previousValue();
    public String realmGet$currentValue();
    public java.util.Date realmGet$validUntil();
    public void realmSet$id(String value);
    public void realmSet$type(String value);
    public void realmSet$timestamp(long value);
    public void realmSet$label(String value);
    public void realmSet$previousValue(String value);
    public void realmSet$currentValue(String value);
    public void realmSet$validUntil(java.util.Date value);
}
