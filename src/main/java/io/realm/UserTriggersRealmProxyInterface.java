package io.realm;

// Written as Realm's annotation processor writes it for the model; the processor does not run in this build.
public interface UserTriggersRealmProxyInterface {
    public String realmGet$acknowledgedAt();
    public RealmList realmGet$activityTrigger();
    public String realmGet$event();
    public String realmGet$id();
    public long realmGet$timestamp();
    public String realmGet$type();
    public void realmSet$acknowledgedAt(String value);
    public void realmSet$activityTrigger(RealmList value);
    public void realmSet$event(String value);
    public void realmSet$id(String value);
    public void realmSet$timestamp(long value);
    public void realmSet$type(String value);
}
