package io.realm;

// Written as Realm's annotation processor writes it for the model; the processor does not run in this build.
public interface BannerMediaRealmProxyInterface {
    public String realmGet$id();
    public RealmList realmGet$listActivity();
    public RealmList realmGet$listActivityGroup();
    public int realmGet$ordinalNumber();
    public long realmGet$timestamp();
    public String realmGet$type();
    public void realmSet$id(String value);
    public void realmSet$listActivity(RealmList value);
    public void realmSet$listActivityGroup(RealmList value);
    public void realmSet$ordinalNumber(int value);
    public void realmSet$timestamp(long value);
    public void realmSet$type(String value);
}
