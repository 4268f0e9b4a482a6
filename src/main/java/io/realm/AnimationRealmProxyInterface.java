/*
 * Declares the paired get and set accessors for one stored animation record. Each realmGet$ has a
 * realmSet$ of the same type, with getters in alphabetical order and setters following in the same
 * order. In Realm's scheme, a generated proxy class implements this interface, and reads and
 * writes of the model's fields route through these methods.
 */
package io.realm;

// Written as Realm's annotation processor writes it for the model; the processor does not run in this build.
public interface AnimationRealmProxyInterface {
    public String realmGet$id();
    /**
     * Primitive boolean, so the lock state cannot be null, unlike the String lock fields below.
     */
    public boolean realmGet$isLocked();
    public String realmGet$lockedCtaCopy();
    public String realmGet$lockedCtaDestination();
    public String realmGet$lockedModalTitle();
    public String realmGet$lockedReason();
    public String realmGet$lockedReasonCategory();
    public int realmGet$ordinalNumber();
    /**
     * Raw RealmList: the element type is not fixed here, so elements come back as Object and a
     * caller must cast them.
     */
    public RealmList realmGet$thumbnailMedia();
    public String realmGet$title();
    public String realmGet$type();
    public RealmList realmGet$videoMedia();
    public void realmSet$id(String value);
    public void realmSet$isLocked(boolean value);
    public void realmSet$lockedCtaCopy(String value);
    public void realmSet$lockedCtaDestination(String value);
    public void realmSet$lockedModalTitle(String value);
    public void realmSet$lockedReason(String value);
    public void realmSet$lockedReasonCategory(String value);
    public void realmSet$ordinalNumber(int value);
    public void realmSet$thumbnailMedia(RealmList value);
    public void realmSet$title(String value);
    public void realmSet$type(String value);
    public void realmSet$videoMedia(RealmList value);
}
