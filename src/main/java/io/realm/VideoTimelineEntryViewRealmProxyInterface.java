/*
 * Declares the accessors of a video timeline entry's view as realmGet$/realmSet$ pairs, one per
 * field, with matching types. Text fields are strings; the four media fields (dot, expanded image,
 * thumbnail, video) are raw RealmLists whose element type this interface leaves open.
 */
package io.realm;

// Written as Realm's annotation processor writes it for the model; the processor does not run in this build.
public interface VideoTimelineEntryViewRealmProxyInterface {
    public String realmGet$description();
    /**
     * With the raw type, the setter accepts a RealmList of any element type.
     */
    public RealmList realmGet$dotMedia();
    public RealmList realmGet$expandedImageMedia();
    public String realmGet$formattedDuration();
    public String realmGet$id();
    public RealmList realmGet$thumbnailMedia();
    public String realmGet$title();
    public String realmGet$type();
    public RealmList realmGet$videoMedia();
    public void realmSet$description(String value);
    public void realmSet$dotMedia(RealmList value);
    public void realmSet$expandedImageMedia(RealmList value);
    public void realmSet$formattedDuration(String value);
    public void realmSet$id(String value);
    public void realmSet$thumbnailMedia(RealmList value);
    public void realmSet$title(String value);
    public void realmSet$type(String value);
    public void realmSet$videoMedia(RealmList value);
}
