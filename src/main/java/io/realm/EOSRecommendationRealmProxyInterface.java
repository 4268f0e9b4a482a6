/*
 * Accessor pairs for a recommendation record, getters alphabetical and setters following in the
 * same order. Every field is a String except the int ordinalNumber. The interface holds no
 * RealmList, so related items are referenced only through the activityGroupId, bannerId and
 * videoId strings and are reached by lookup on those ids.
 */
package io.realm;

// Written as Realm's annotation processor writes it for the model; the processor does not run in this build.
public interface EOSRecommendationRealmProxyInterface {
    /**
     * Free-form String, like metadata below: the interface fixes no structure, so any parsing
     * rests with the reader.
     */
    public String realmGet$accessibleMetadata();
    public String realmGet$activityGroupId();
    public String realmGet$bannerId();
    public String realmGet$contentType();
    public String realmGet$description();
    public String realmGet$id();
    public String realmGet$metadata();
    public int realmGet$ordinalNumber();
    public String realmGet$primaryColor();
    public String realmGet$prompt();
    public String realmGet$secondaryColor();
    public String realmGet$title();
    public String realmGet$titleHat();
    public String realmGet$type();
    public String realmGet$videoId();
    public void realmSet$accessibleMetadata(String value);
    public void realmSet$activityGroupId(String value);
    public void realmSet$bannerId(String value);
    public void realmSet$contentType(String value);
    public void realmSet$description(String value);
    public void realmSet$id(String value);
    public void realmSet$metadata(String value);
    public void realmSet$ordinalNumber(int value);
    public void realmSet$primaryColor(String value);
    public void realmSet$prompt(String value);
    public void realmSet$secondaryColor(String value);
    public void realmSet$title(String value);
    public void realmSet$titleHat(String value);
    public void realmSet$type(String value);
    public void realmSet$videoId(String value);
}
