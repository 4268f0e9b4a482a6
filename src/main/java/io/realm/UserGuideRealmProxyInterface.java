package io.realm;

// Written as Realm's annotation processor writes it for the model; the processor does not run in this build.
public interface UserGuideRealmProxyInterface {
    public String realmGet$id();
    public boolean realmGet$isCompleted();
    public boolean realmGet$isTriggered();
    public String realmGet$onboardingType();
    public String realmGet$type();
    public String realmGet$userId();
    public String realmGet$validOn();
    public String realmGet$validUntil();
    public void realmSet$id(String value);
    public void realmSet$isCompleted(boolean value);
    public void realmSet$isTriggered(boolean value);
    public void realmSet$onboardingType(String value);
    public void realmSet$type(String value);
    public void realmSet$userId(String value);
    public void realmSet$validOn(String value);
    public void realmSet$validUntil(String value);
}
