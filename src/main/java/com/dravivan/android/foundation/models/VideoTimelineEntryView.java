/*
 * Holds one video timeline entry as a Realm object: a title, a preformatted duration, a
 * description and four media references stored as id lists. Incoming data goes into the nested
 * attributes and relationships holders, and setAttributes() and setRelationships() then copy it
 * into the stored fields. Each media id getter returns the id of the first entry in its list, or
 * null when that list is empty. Those lists must be set before the getters run.
 */
package com.dravivan.android.foundation.models;

import com.dravivan.android.core.models.AttributesInterface;
import io.realm.RealmObject;
import io.realm.RealmList;
import com.dravivan.android.core.models.RelationshipsInterface;
import com.dravivan.android.core.models.TypeIdDTO;
import com.dravivan.android.foundation.database.DatabaseHelper;

import io.realm.VideoTimelineEntryViewRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class VideoTimelineEntryView extends RealmObject implements AttributesInterface, RelationshipsInterface, VideoTimelineEntryViewRealmProxyInterface {

    private String id;
    private String type;

    public VideoTimelineEntryView() {
        // Managed proxies set up their object context first
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    // Attributes
    private class Attributes {
        private String title;
        private String formattedDuration;
        private String description;
    }

    /**
     * Incoming holder; setAttributes() copies all three members unconditionally, so a null member
     * overwrites the stored value.
     */
    private Attributes attributes;

    @Override
    public void setAttributes() {
        if(attributes != null) {
            realmSet$title(attributes.title);
            realmSet$formattedDuration(attributes.formattedDuration);
            realmSet$description(attributes.description);
        }
    }

    /**
     * Four independent media references; any subset of them may be present.
     */
    private class Relationships {
        private TypeIdDTO dotMedia;
        private TypeIdDTO thumbnailMedia;
        private TypeIdDTO videoMedia;
        private TypeIdDTO expandedImageMedia;
    }

    private Relationships relationships;

    @Override
    public void setRelationships() {
        // Each reference is checked on its own, so a missing one leaves its stored list untouched
        // while the others are replaced; a null holder changes nothing.
        if(relationships != null) {
            if(relationships.dotMedia != null) {
                realmSet$dotMedia(DatabaseHelper.convertToRealmList(relationships.dotMedia.getData()));
            }
            if(relationships.thumbnailMedia != null) {
                realmSet$thumbnailMedia(DatabaseHelper.convertToRealmList(relationships.thumbnailMedia.getData()));
            }
            if(relationships.videoMedia != null) {
                realmSet$videoMedia(DatabaseHelper.convertToRealmList(relationships.videoMedia.getData()));
            }
            if(relationships.expandedImageMedia != null) {
                realmSet$expandedImageMedia(DatabaseHelper.convertToRealmList(relationships.expandedImageMedia.getData()));
            }
        }
    }

    private String title;
    private String formattedDuration;
    private String description;
    /**
     * Stored id lists, null until setRelationships() or the matching realmSet$ method assigns
     * them; the id getters below rely on that.
     */
    private RealmList<TypeId> dotMedia;
    private RealmList<TypeId> thumbnailMedia;
    private RealmList<TypeId> videoMedia;
    private RealmList<TypeId> expandedImageMedia;

    public String getTitle() {
        return realmGet$title();
    }

    public String getFormattedDuration() {
        return realmGet$formattedDuration();
    }

    public String getDescription() {
        return realmGet$description();
    }

    public String getDotMediaId() {
        // realmGet$dotMedia() is used without a null check, so the dotMedia list must have been
        // set first. Returns null when first(null) yields null.
        TypeId dotMedia = (TypeId) realmGet$dotMedia().first(null);
        return (dotMedia != null ? dotMedia.getId() : null);
    }

    /**
     * Same pattern as getDotMediaId: the thumbnailMedia list must be set, and only its first id is
     * returned even if the list holds several.
     */
    public String getThumbnailMediaId() {
        TypeId thumbnailMedia = (TypeId) realmGet$thumbnailMedia().first(null);
        return (thumbnailMedia != null ? thumbnailMedia.getId() : null);
    }

    /**
     * Expects videoMedia to be set; only its first id is read, and an empty list gives null.
     */
    public String getVideoMediaId() {
        TypeId videoMedia = (TypeId) realmGet$videoMedia().first(null);
        return (videoMedia != null ? videoMedia.getId() : null);
    }

    /**
     * Same rule for expandedImageMedia: the list must be set, and only its first entry is used.
     */
    public String getExpandedImageMediaId() {
        TypeId expandedImageMedia = (TypeId) realmGet$expandedImageMedia().first(null);
        return (expandedImageMedia != null ? expandedImageMedia.getId() : null);
    }

    /**
     * Plain field accessors behind the getters; the (TypeId) casts in the id getters are needed
     * because the list accessors return a raw RealmList.
     */
    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public RealmList realmGet$dotMedia() {
        return dotMedia;
    }

    @Override
    public RealmList realmGet$expandedImageMedia() {
        return expandedImageMedia;
    }

    @Override
    public String realmGet$formattedDuration() {
        return formattedDuration;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public RealmList realmGet$thumbnailMedia() {
        return thumbnailMedia;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public RealmList realmGet$videoMedia() {
        return videoMedia;
    }

    /**
     * Writers used by setAttributes() and setRelationships(); a RealmObjectProxy subclass can
     * override them to store values elsewhere.
     */
    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$dotMedia(RealmList dotMedia) {
        this.dotMedia = dotMedia;
    }

    @Override
    public void realmSet$expandedImageMedia(RealmList expandedImageMedia) {
        this.expandedImageMedia = expandedImageMedia;
    }

    @Override
    public void realmSet$formattedDuration(String formattedDuration) {
        this.formattedDuration = formattedDuration;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$thumbnailMedia(RealmList thumbnailMedia) {
        this.thumbnailMedia = thumbnailMedia;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$videoMedia(RealmList videoMedia) {
        this.videoMedia = videoMedia;
    }
}
