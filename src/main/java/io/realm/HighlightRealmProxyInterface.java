/*
 * Accessor pairs for a highlight, each getter followed by its setter. The fields are text Strings,
 * ctaDestination and ctaCopy, one boolean flag, and two RealmList of TypeId media lists.
 */
package io.realm;

// Written as Realm's annotation processor writes it for the model; the processor does not run in this build.
public interface HighlightRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$ctaDestination();
    public void realmSet$ctaDestination(String value);
    public String realmGet$ctaCopy();
    public void realmSet$ctaCopy(String value);
    /**
     * Primitive boolean, the only non-String scalar here, so it cannot be null.
     */
    public boolean realmGet$isShareable();
    public void realmSet$isShareable(boolean value);
    /**
     * Typed lists: elements read as TypeId without a cast.
     */
    public RealmList<com.dravivan.android.foundation.models.TypeId> realmGet$imageMedia();
    public void realmSet$imageMedia(RealmList<com.dravivan.android.foundation.models.TypeId> value);
    public RealmList<com.dravivan.android.foundation.models.TypeId> realmGet$videoMedia();
    public void realmSet$videoMedia(RealmList<com.dravivan.android.foundation.models.TypeId> value);
}
