package io.realm;

// Written as Realm's annotation processor writes it for the model; the processor does not run in this build.
public interface AnimationGroupRealmProxyInterface {
    public RealmList realmGet$animations();
    public String realmGet$description();
    public String realmGet$id();
    public int realmGet$ordinalNumber();
    public String realmGet$title();
    public String realmGet$type();
    public void realmSet$animations(RealmList value);
    public void realmSet$description(String value);
    public void realmSet$id(String value);
    public void realmSet$ordinalNumber(int value);
    public void realmSet$title(String value);
    public void realmSet$type(String value);
}
