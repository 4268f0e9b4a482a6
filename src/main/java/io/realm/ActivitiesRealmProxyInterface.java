/*
 * Declares the getter and setter pairs through which the activity model's fourteen fields are read
 * and written. The fields mix plain strings, untyped RealmList collections, a nullable Integer
 * ordinal and a primitive long timestamp.
 */
package io.realm;

// Written as Realm's annotation processor writes it for the model; the processor does not run in this build.
public interface ActivitiesRealmProxyInterface {
    public String realmGet$accessLevel();
    public RealmList realmGet$activityCards();
    public RealmList realmGet$activityVariations();
    public String realmGet$enabled();
    public String realmGet$format();
    public String realmGet$id();
    public RealmList realmGet$mediaItems();
    public String realmGet$name();
    public Integer realmGet$ordinalNumber();
    public RealmList realmGet$primaryActivityGroup();
    public String realmGet$privilegeRequirement();
    /**
     * A primitive long, so it can't be null, unlike ordinalNumber, which is a boxed Integer and
     * may be.
     */
    public long realmGet$timestamp();
    public String realmGet$type();
    public RealmList realmGet$unlockedActivities();
    /**
     * Each setter mirrors a getter above with the same field name and type.
     */
    public void realmSet$accessLevel(String value);
    public void realmSet$activityCards(RealmList value);
    public void realmSet$activityVariations(RealmList value);
    public void realmSet$enabled(String value);
    public void realmSet$format(String value);
    public void realmSet$id(String value);
    public void realmSet$mediaItems(RealmList value);
    public void realmSet$name(String value);
    public void realmSet$ordinalNumber(Integer value);
    public void realmSet$primaryActivityGroup(RealmList value);
    public void realmSet$privilegeRequirement(String value);
    public void realmSet$timestamp(long value);
    public void realmSet$type(String value);
    public void realmSet$unlockedActivities(RealmList value);
}
