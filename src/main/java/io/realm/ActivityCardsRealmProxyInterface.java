/*
 * Declares read and write accessors for the activity card model's eleven fields; each realmSet$
 * matches a realmGet$ of the same name and type.
 */
package io.realm;

// Written as Realm's annotation processor writes it for the model; the processor does not run in this build.
public interface ActivityCardsRealmProxyInterface {
    /**
     * RealmList is used raw here, so these signatures don't check the element type of activities,
     * imageMedia or videoMedia.
     */
    public RealmList realmGet$activities();
    public Integer realmGet$activityId();
    public String realmGet$cardType();
    public String realmGet$id();
    public RealmList realmGet$imageMedia();
    public Integer realmGet$ordinalNumber();
    public String realmGet$text();
    /**
     * A primitive long, so never null; activityId and ordinalNumber are boxed and may be.
     */
    public long realmGet$timestamp();
    public String realmGet$title();
    public String realmGet$type();
    public RealmList realmGet$videoMedia();
    public void realmSet$activities(RealmList value);
    public void realmSet$activityId(Integer value);
    public void realmSet$cardType(String value);
    public void realmSet$id(String value);
    public void realmSet$imageMedia(RealmList value);
    public void realmSet$ordinalNumber(Integer value);
    public void realmSet$text(String value);
    public void realmSet$timestamp(long value);
    public void realmSet$title(String value);
    public void realmSet$type(String value);
    public void realmSet$videoMedia(RealmList value);
}
