/*
 * Stores one animation as a Realm object: a title, a lock flag, the reason, modal title and
 * call-to-action copy and destination used when it is locked, an ordinal number, and lists of
 * thumbnail and video media references. Incoming values sit in the nested Attributes and
 * Relationships holders. setAttributes copies the scalar values into the stored fields, and
 * setRelationships turns each relationship's data into a RealmList of TypeId. The getters read
 * only the stored fields, so they return data only after those methods have run. The two methods
 * touch different fields and can run in either order.
 */
package com.dravivan.android.foundation.models;

import com.dravivan.android.core.models.AttributesInterface;
import io.realm.RealmList;
import com.dravivan.android.core.models.RelationshipsInterface;
import com.dravivan.android.core.models.TypeIdDTO;
import com.dravivan.android.foundation.database.DatabaseHelper;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.AnimationRealmProxyInterface;

public class Animation extends RealmObject implements AttributesInterface, RelationshipsInterface, AnimationRealmProxyInterface {

    public static final String LOCKED_REASON_CATEGORY_SUBSCRIPTION = "SUBSCRIPTION_NEEDED";
    public static final String LOCKED_REASON_CATEGORY_MINUTES_MEDITATED = "INSUFFICIENT_MINUTES_MEDITATED";
    public static final String CTA_SUBSCRIBE = "SUBSCRIBE";

    private String id;

    private String type;

    private String title;

    private boolean isLocked;

    private String lockedReason;

    private String lockedReasonCategory;

    private String lockedModalTitle;

    private String lockedCtaCopy;

    private String lockedCtaDestination;

    /**
     * This is a primitive, so an ordinal the holder never set arrives as 0 and is stored as 0.
     */
    private int ordinalNumber;
    /**
     * Both nested holders are read by setAttributes and setRelationships, and neither is assigned
     * in this class.
     */
    private Attributes attributes;

    /**
     * This list holds TypeId references, not the media records themselves; getThumbnailMediaId
     * exposes only the first id.
     */
    private RealmList<TypeId> thumbnailMedia;

    private RealmList<TypeId> videoMedia;

    private Relationships relationships;

    @Override
    public void setAttributes() {
        // Without the holder, every stored scalar keeps its previous value. With it, all eight are
        // overwritten, so a null string, false or 0 in the holder replaces what was stored.
        if (attributes != null) {
            realmSet$title(attributes.title);
            realmSet$isLocked(attributes.isLocked);
            realmSet$lockedReason(attributes.lockedReason);
            realmSet$lockedReasonCategory(attributes.lockedReasonCategory);
            realmSet$lockedModalTitle(attributes.lockedModalTitle);
            realmSet$lockedCtaCopy(attributes.lockedCtaCopy);
            realmSet$lockedCtaDestination(attributes.lockedCtaDestination);
            realmSet$ordinalNumber(attributes.ordinalNumber);
        }
    }

    @Override
    public void setRelationships() {
        // Each media list is replaced only when its own TypeIdDTO is present. A null DTO keeps the
        // existing list, so thumbnails can update while the video list stays as it was.
        if (this.relationships != null) {
            if (this.relationships.thumbnailMedia != null) {
                realmSet$thumbnailMedia(DatabaseHelper.convertToRealmList(this.relationships.thumbnailMedia.getData()));
            }

            if (this.relationships.videoMedia != null) {
                realmSet$videoMedia(DatabaseHelper.convertToRealmList(this.relationships.videoMedia.getData()));
            }
        }
    }

    public Animation() {
        // Only proxy instances get their Realm object context injected, the same as in the other
        // models.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getTitle() {
        return realmGet$title();
    }

    public boolean isLocked() {
        return realmGet$isLocked();
    }


    public String getLockedReason() {
        return realmGet$lockedReason();
    }

    public String getLockedReasonCategory() {
        return realmGet$lockedReasonCategory();
    }


    public String getLockedModalTitle() {
        return realmGet$lockedModalTitle();
    }

    public String getLockedCtaCopy() {
        return realmGet$lockedCtaCopy();
    }

    public String getLockedCtaDestination() {
        return realmGet$lockedCtaDestination();
    }

    public int getOrdinalNumber() {
        return realmGet$ordinalNumber();
    }

    public String getThumbnailMediaId() {
        // This returns the id of the first thumbnail reference only, and a null or empty list
        // yields null. For example, with two references stored, the second one is ignored.
        if (realmGet$thumbnailMedia() != null) {
            if (realmGet$thumbnailMedia().size() > 0) {
                // The cast is needed because realmGet$thumbnailMedia returns a raw RealmList.
                return ((TypeId) realmGet$thumbnailMedia().get(0)).getId();
            }
        }

        return null;
    }

    public String getVideoMediaId() {
        // This follows the same rule as getThumbnailMediaId: it returns the first video
        // reference's id, or null when the list is null or empty.
        if (realmGet$videoMedia() != null) {
            if (realmGet$videoMedia().size() > 0) {
                return ((TypeId) realmGet$videoMedia().get(0)).getId();
            }
        }

        return null;
    }

    /**
     * Contains the attribute fields which are mapped to DB values.
     */
    private class Attributes {

        private String title;

        /**
         * This is a primitive, so when it is never set it reads false, and setAttributes then
         * stores the animation as unlocked.
         */
        private boolean isLocked;

        private String lockedReason;

        private String lockedReasonCategory;

        private String lockedModalTitle;

        private String lockedCtaCopy;

        private String lockedCtaDestination;

        private int ordinalNumber;
    }

    /**
     * Contains the relationship objects.
     */
    private class Relationships {

        private TypeIdDTO thumbnailMedia;

        private TypeIdDTO videoMedia;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isLocked() {
        return isLocked;
    }

    @Override
    public String realmGet$lockedCtaCopy() {
        return lockedCtaCopy;
    }

    @Override
    public String realmGet$lockedCtaDestination() {
        return lockedCtaDestination;
    }

    @Override
    public String realmGet$lockedModalTitle() {
        return lockedModalTitle;
    }

    @Override
    public String realmGet$lockedReason() {
        return lockedReason;
    }

    @Override
    public String realmGet$lockedReasonCategory() {
        return lockedReasonCategory;
    }

    @Override
    public int realmGet$ordinalNumber() {
        return ordinalNumber;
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

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$isLocked(boolean isLocked) {
        this.isLocked = isLocked;
    }

    @Override
    public void realmSet$lockedCtaCopy(String lockedCtaCopy) {
        this.lockedCtaCopy = lockedCtaCopy;
    }

    @Override
    public void realmSet$lockedCtaDestination(String lockedCtaDestination) {
        this.lockedCtaDestination = lockedCtaDestination;
    }

    @Override
    public void realmSet$lockedModalTitle(String lockedModalTitle) {
        this.lockedModalTitle = lockedModalTitle;
    }

    @Override
    public void realmSet$lockedReason(String lockedReason) {
        this.lockedReason = lockedReason;
    }

    @Override
    public void realmSet$lockedReasonCategory(String lockedReasonCategory) {
        this.lockedReasonCategory = lockedReasonCategory;
    }

    @Override
    public void realmSet$ordinalNumber(int ordinalNumber) {
        this.ordinalNumber = ordinalNumber;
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
