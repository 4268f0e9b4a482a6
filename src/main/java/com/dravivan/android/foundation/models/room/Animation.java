/*
 * Holds one stored animation: its title, type and position, and a lock flag together with the
 * reason, category, modal title and call-to-action text and destination that go with it. It also
 * keeps TypeId lists pointing at thumbnail and video media. The nested AnimationDao declares
 * single and bulk inserts, a per-row and a no-argument delete, and lookups of all rows, of one id
 * or of a list of ids.
 */
package com.dravivan.android.foundation.models.room;

import com.dravivan.android.foundation.models.TypeId;
import io.reactivex.Maybe;
import java.util.List;

/**
 * Row of the Animation table, as its generated DAO writes and reads it.
 */
public class Animation {
    public String id;

    public String type;

    public String title;

    /**
     * A primitive, so an unset lock reads as false; the five locked strings beside it are separate
     * fields and may be set or null independently of it.
     */
    public boolean locked;

    public String lockedReason;

    public String lockedReasonCategory;

    public String lockedModalTitle;

    public String lockedCtaCopy;

    public String lockedCtaDestination;

    /**
     * An int, so it cannot be null and defaults to 0, unlike ActivityVariation's Integer ordinal
     * number.
     */
    public int ordinalNumber;

    /**
     * References by type and id to media entries, not the media itself.
     */
    public List<TypeId> thumbnailMedia;

    public List<TypeId> videoMedia;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public String getLockedReason() {
        return lockedReason;
    }

    public void setLockedReason(String lockedReason) {
        this.lockedReason = lockedReason;
    }

    public String getLockedReasonCategory() {
        return lockedReasonCategory;
    }

    public void setLockedReasonCategory(String lockedReasonCategory) {
        this.lockedReasonCategory = lockedReasonCategory;
    }

    public String getLockedModalTitle() {
        return lockedModalTitle;
    }

    public void setLockedModalTitle(String lockedModalTitle) {
        this.lockedModalTitle = lockedModalTitle;
    }

    public String getLockedCtaCopy() {
        return lockedCtaCopy;
    }

    public void setLockedCtaCopy(String lockedCtaCopy) {
        this.lockedCtaCopy = lockedCtaCopy;
    }

    public String getLockedCtaDestination() {
        return lockedCtaDestination;
    }

    public void setLockedCtaDestination(String lockedCtaDestination) {
        this.lockedCtaDestination = lockedCtaDestination;
    }

    public int getOrdinalNumber() {
        return ordinalNumber;
    }

    public void setOrdinalNumber(int ordinalNumber) {
        this.ordinalNumber = ordinalNumber;
    }

    public List<TypeId> getThumbnailMedia() {
        return thumbnailMedia;
    }

    public void setThumbnailMedia(List<TypeId> thumbnailMedia) {
        this.thumbnailMedia = thumbnailMedia;
    }

    public List<TypeId> getVideoMedia() {
        return videoMedia;
    }

    public void setVideoMedia(List<TypeId> videoMedia) {
        this.videoMedia = videoMedia;
    }

    public interface AnimationDao {
        void insert(Animation animation);

        void insertAll(List<Animation> animations);

        void delete(Animation animation);

        /**
         * Takes no row, unlike the delete above; which rows it removes is not chosen by any
         * argument.
         */
        void delete();

        Maybe<List<Animation>> findAll();

        Maybe<Animation> findById(String id);

        Maybe<List<Animation>> findAllForIds(List<String> animationIds);
    }
}
