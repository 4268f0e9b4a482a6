package io.realm;

// Written as Realm's annotation processor writes it for the model; the processor does not run in this build.
public interface OrderedGroupsRealmInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public long realmGet$timestamp();
    public void realmSet$timestamp(long value);
    public int realmGet$ordinalNumber();
    public void realmSet$ordinalNumber(int value);
    public RealmList realmGet$listActivityGroup();
    public void realmSet$listActivityGroup(RealmList value);
    public String realmGet$type();
    public void realmSet$type(String value);
}
