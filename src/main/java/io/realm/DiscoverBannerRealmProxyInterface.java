/*
 * Gives a discover banner its accessor pairs, getters alphabetical and setters following in the
 * same order. The linked activity group appears both as a RealmList and as a plain activityGroupId
 * String. The banner image appears both as a bannerImage String and as a bannerMedia list. Nothing
 * in this interface keeps either pair in step.
 */
package io.realm;

// Written as Realm's annotation processor writes it for the model; the processor does not run in this build.
public interface DiscoverBannerRealmProxyInterface {
    public RealmList realmGet$activityGroup();
    public String realmGet$activityGroupId();
    public String realmGet$bannerImage();
    public RealmList realmGet$bannerMedia();
    public String realmGet$category();
    public String realmGet$decorationText();
    public String realmGet$decorationType();
    public String realmGet$id();
    /**
     * Boxed Integer, where most sibling interfaces use int, so the ordinal may be null; unboxing
     * it to int then throws NullPointerException.
     */
    public Integer realmGet$ordinalNumber();
    public String realmGet$primaryColor();
    public String realmGet$secondaryColor();
    public String realmGet$tertiaryColor();
    public String realmGet$title();
    public String realmGet$type();
    public void realmSet$activityGroup(RealmList value);
    public void realmSet$activityGroupId(String value);
    public void realmSet$bannerImage(String value);
    public void realmSet$bannerMedia(RealmList value);
    public void realmSet$category(String value);
    public void realmSet$decorationText(String value);
    public void realmSet$decorationType(String value);
    public void realmSet$id(String value);
    public void realmSet$ordinalNumber(Integer value);
    public void realmSet$primaryColor(String value);
    public void realmSet$secondaryColor(String value);
    public void realmSet$tertiaryColor(String value);
    public void realmSet$title(String value);
    public void realmSet$type(String value);
}
