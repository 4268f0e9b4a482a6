/*
 * Lists a timeline entry's accessor pairs, each getter directly followed by its setter. Its three
 * media lists are typed as RealmList of TypeId, so elements read as TypeId with no cast, unlike
 * the raw lists of AnimationRealmProxyInterface.
 */
package io.realm;

// Written as Realm's annotation processor writes it for the model; the processor does not run in this build.
public interface EncouragementTimelineEntryViewRealmProxyInterface {
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    /**
     * Primitive boolean: shareability cannot be null, only true or false.
     */
    public boolean realmGet$isShareable();
    public void realmSet$isShareable(boolean value);
    /**
     * A bare id String rather than a link, so no related object is held for it here.
     */
    public String realmGet$highlightId();
    public void realmSet$highlightId(String value);
    public RealmList<com.dravivan.android.foundation.models.TypeId> realmGet$dotMedia();
    public void realmSet$dotMedia(RealmList<com.dravivan.android.foundation.models.TypeId> value);
    public RealmList<com.dravivan.android.foundation.models.TypeId> realmGet$imageMedia();
    public void realmSet$imageMedia(RealmList<com.dravivan.android.foundation.models.TypeId> value);
    public RealmList<com.dravivan.android.foundation.models.TypeId> realmGet$expandedImageMedia();
    public void realmSet$expandedImageMedia(RealmList<com.dravivan.android.foundation.models.TypeId> value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
}
