/*
 * Accessor pairs for a next-session banner: all getters first, then setters in the same order. It
 * links five raw RealmLists and carries a float progress value, title and colour Strings, and two
 * boolean flags, current and stale. Many of these names and types recur in
 * OrderedPackTileRealmInterface.
 */
package io.realm;

// Written as Realm's annotation processor writes it for the model; the processor does not run in this build.
public interface NextSessionBannerRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$type();
    /**
     * Raw list: elements come back as Object and need a cast.
     */
    public RealmList realmGet$linkedActivity();
    public RealmList realmGet$followsActivity();
    public RealmList realmGet$activityGroup();
    public RealmList realmGet$patternMedia();
    public RealmList realmGet$userActivityGroup();
    public String realmGet$dayLabel();
    /**
     * A float with no range enforced here; a float keeps only about seven significant decimal
     * digits.
     */
    public float realmGet$progressBarPercentage();
    public String realmGet$titleText();
    public String realmGet$primaryColor();
    public String realmGet$secondaryColor();
    public String realmGet$tertiaryColor();
    public boolean realmGet$current();
    public boolean realmGet$stale();
    public void realmSet$id(String value);
    public void realmSet$type(String value);
    public void realmSet$linkedActivity(RealmList value);
    public void realmSet$followsActivity(RealmList value);
    public void realmSet$activityGroup(RealmList value);
    public void realmSet$patternMedia(RealmList value);
    public void realmSet$userActivityGroup(RealmList value);
    public void realmSet$dayLabel(String value);
    public void realmSet$progressBarPercentage(float value);
    public void realmSet$titleText(String value);
    public void realmSet$primaryColor(String value);
    public void realmSet$secondaryColor(String value);
    public void realmSet$tertiaryColor(String value);
    public void realmSet$current(boolean value);
    public void realmSet$stale(boolean value);
}
