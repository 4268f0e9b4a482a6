/*
 * Holds a collection of groups through accessor pairs, each getter followed by its setter. The
 * fields are name, colour and category Strings, a long timestamp, an int ordinal, and two
 * RealmList of TypeId links: listOrderedGroups and iconMediaItem.
 */
package io.realm;

// Written as Realm's annotation processor writes it for the model; the processor does not run in this build.
public interface GroupCollectionsRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public long realmGet$timestamp();
    public void realmSet$timestamp(long value);
    public String realmGet$category();
    public void realmSet$category(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$primaryColor();
    public void realmSet$primaryColor(String value);
    public String realmGet$secondaryColor();
    public void realmSet$secondaryColor(String value);
    public int realmGet$ordinalNumber();
    public void realmSet$ordinalNumber(int value);
    /**
     * enabled is a String, not a boolean, so it can hold any text or null. A reader needing a flag
     * must parse it; for example, Boolean.parseBoolean returns true only for "true" in any letter
     * case, and false for null.
     */
    public String realmGet$enabled();
    public void realmSet$enabled(String value);
    public RealmList<com.dravivan.android.foundation.models.TypeId> realmGet$listOrderedGroups();
    public void realmSet$listOrderedGroups(RealmList<com.dravivan.android.foundation.models.TypeId> value);
    public RealmList<com.dravivan.android.foundation.models.TypeId> realmGet$iconMediaItem();
    public void realmSet$iconMediaItem(RealmList<com.dravivan.android.foundation.models.TypeId> value);
}
