/*
 * Defines a pack tile's accessor pairs, each getter followed by its setter. It shares titleText,
 * the three colour Strings, progressBarPercentage, patternMedia, activityGroup and
 * userActivityGroup with NextSessionBannerRealmProxyInterface. To these it adds an int ordinal and
 * three boolean flags: isComplete, firstSessionFree and isNew.
 */
package io.realm;

// Written as Realm's annotation processor writes it for the model; the processor does not run in this build.
public interface OrderedPackTileRealmInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * A float with no range enforced by this interface.
     */
    public float realmGet$progressBarPercentage();
    public void realmSet$progressBarPercentage(float value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$titleText();
    public void realmSet$titleText(String value);
    public String realmGet$primaryColor();
    public void realmSet$primaryColor(String value);
    public String realmGet$secondaryColor();
    public void realmSet$secondaryColor(String value);
    public String realmGet$tertiaryColor();
    public void realmSet$tertiaryColor(String value);
    public boolean realmGet$isComplete();
    public void realmSet$isComplete(boolean value);
    public boolean realmGet$firstSessionFree();
    public void realmSet$firstSessionFree(boolean value);
    public int realmGet$ordinalNumber();
    public void realmSet$ordinalNumber(int value);
    public boolean realmGet$isNew();
    public void realmSet$isNew(boolean value);
    /**
     * patternMediaId holds an id String alongside the patternMedia list below; nothing here keeps
     * the two consistent.
     */
    public String realmGet$patternMediaId();
    public void realmSet$patternMediaId(String value);
    public RealmList realmGet$patternMedia();
    public void realmSet$patternMedia(RealmList value);
    public RealmList realmGet$activityGroup();
    public void realmSet$activityGroup(RealmList value);
    public RealmList realmGet$userActivityGroup();
    public void realmSet$userActivityGroup(RealmList value);
}
