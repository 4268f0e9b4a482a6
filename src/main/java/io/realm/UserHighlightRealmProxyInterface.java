package io.realm;

// Written as Realm's annotation processor writes it for the model; the processor does not run in this build.
public interface UserHighlightRealmProxyInterface {
    public String realmGet$acknowledgedAt();
    public RealmList realmGet$highlight();
    public String realmGet$id();
    public String realmGet$type();
    public boolean realmGet$viewed();
    public void realmSet$acknowledgedAt(String value);
    public void realmSet$highlight(RealmList value);
    public void realmSet$id(String value);
    public void realmSet$type(String value);
    public void realmSet$viewed(boolean value);
}
