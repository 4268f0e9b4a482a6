package io.realm;

// Written as Realm's annotation processor writes it for the model; the processor does not run in this build.
public interface ObstacleGroupRealmProxyInterface {
    public String realmGet$id();
    public RealmList realmGet$illustrationMedia();
    public String realmGet$illustrationMediaId();
    public String realmGet$name();
    public RealmList realmGet$obstacles();
    public int realmGet$ordinalNumber();
    public String realmGet$type();
    public void realmSet$id(String value);
    public void realmSet$illustrationMedia(RealmList value);
    public void realmSet$illustrationMediaId(String value);
    public void realmSet$name(String value);
    public void realmSet$obstacles(RealmList value);
    public void realmSet$ordinalNumber(int value);
    public void realmSet$type(String value);
}
