package io.realm;

// Written as Realm's annotation processor writes it for the model; the processor does not run in this build.
public interface ObstacleRealmProxyInterface {
    public RealmList realmGet$audioMediaItem();
    public String realmGet$audioMediaItemId();
    public String realmGet$id();
    public String realmGet$name();
    public RealmList realmGet$obstacleGroup();
    public String realmGet$obstacleGroupId();
    public int realmGet$ordinalNumber();
    public String realmGet$type();
    public void realmSet$audioMediaItem(RealmList value);
    public void realmSet$audioMediaItemId(String value);
    public void realmSet$id(String value);
    public void realmSet$name(String value);
    public void realmSet$obstacleGroup(RealmList value);
    public void realmSet$obstacleGroupId(String value);
    public void realmSet$ordinalNumber(int value);
    public void realmSet$type(String value);
}
