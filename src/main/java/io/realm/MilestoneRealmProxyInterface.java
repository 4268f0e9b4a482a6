package io.realm;

// Written as Realm's annotation processor writes it for the model; the processor does not run in this build.
public interface MilestoneRealmProxyInterface {
    public String realmGet$description();
    public String realmGet$id();
    public RealmList realmGet$imageMedia();
    public String realmGet$name();
    public long realmGet$timestamp();
    public String realmGet$type();
    public RealmList realmGet$videoMedia();
    public void realmSet$description(String value);
    public void realmSet$id(String value);
    public void realmSet$imageMedia(RealmList value);
    public void realmSet$name(String value);
    public void realmSet$timestamp(long value);
    public void realmSet$type(String value);
    public void realmSet$videoMedia(RealmList value);
}
