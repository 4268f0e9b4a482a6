/*
 * Holds one encouragement timeline entry with flat fields that are filled from the nested
 * Attributes and Relationships blocks. setAttributes copies the four attribute values across.
 * setRelationships turns each present media DTO into a List<TypeId> through
 * DatabaseHelper.convertToList. The flat fields reflect the nested blocks only after these two
 * calls are made, once those blocks are set. The media id getters read the first list entry, and
 * the nested Dao interface declares the storage calls for entries.
 */
package com.dravivan.android.foundation.models.room;

import io.reactivex.Maybe;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.models.AttributesInterface;
import com.dravivan.android.foundation.models.RelationshipsInterface;
import com.dravivan.android.foundation.models.TypeId;
import com.dravivan.android.foundation.models.TypeIdDto;

import java.util.List;


public class EncouragementTimelineEntryView implements AttributesInterface, RelationshipsInterface {
    public static final String ENCOURAGEMENT_TIMELINE_ENTRY_VIEW_TABLE = "EncouragementTimelineEntryView";
    public String id;
    public String type;
    /**
     * This nested attribute block reaches the flat fields only through setAttributes.
     */
    public Attributes attributes;

    @Override
    public void setAttributes() {
        // Does nothing when attributes is null. Otherwise all four flat fields are overwritten, so
        // a null title in attributes clears a stored title, and an unset isShareable becomes
        // false.
        if (attributes != null) {
            this.title = attributes.title;
            this.description = attributes.description;
            this.isShareable = attributes.isShareable;
            this.highlightId = attributes.highlightId;
        }
    }

    public String title;
    public String description;
    public boolean isShareable;

    public List<TypeId> dotMedia;
    public List<TypeId> imageMedia;
    public List<TypeId> expandedImageMedia;
    public String highlightId;

    @Override
    public void setRelationships() {
        // Each list is replaced only when its DTO is present, so a missing relationship keeps the
        // earlier list instead of clearing it.
        if (relationships != null) {
            if (relationships.dotMedia != null) {
                this.dotMedia = DatabaseHelper.convertToList(relationships.dotMedia.getData());
            }
            if (relationships.imageMedia != null) {
                this.imageMedia = DatabaseHelper.convertToList(relationships.imageMedia.getData());
            }
            if (relationships.expandedImageMedia!= null) {
                this.expandedImageMedia = DatabaseHelper.convertToList(relationships.expandedImageMedia.getData());
            }
        }
    }

    /**
     * Read only by setRelationships. Its media lists appear on the flat fields once that method
     * runs.
     */
    public Relationships relationships;

    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public boolean isShareable() {
        return isShareable;
    }

    public void setShareable(final boolean shareable) {
        isShareable = shareable;
    }

    /**
     * Returns the id of the first entry only, or null when the list is null or empty. For example,
     * a list holding a then b gives a's id.
     */
    public String getDotMediaId() {
        if (this.dotMedia != null && this.dotMedia.size() > 0) {
            return this.dotMedia.get(0).getId();
        }
        return null;
    }

    /**
     * Follows the same first-entry rule as getDotMediaId.
     */
    public String getImageMediaId() {
        if (this.imageMedia != null && this.imageMedia.size() > 0) {
            return this.imageMedia.get(0).getId();
        }
        return null;
    }

    /**
     * Follows the same first-entry rule as getDotMediaId.
     */
    public String getExpandedImageMediaId() {
        if (this.expandedImageMedia != null && this.expandedImageMedia.size() > 0) {
            return this.expandedImageMedia.get(0).getId();
        }
        return null;
    }

    public List<TypeId> getDotMedia() {
        return dotMedia;
    }

    public void setDotMedia(final List<TypeId> dotMedia) {
        this.dotMedia = dotMedia;
    }

    public List<TypeId> getImageMedia() {
        return imageMedia;
    }

    public void setImageMedia(final List<TypeId> imageMedia) {
        this.imageMedia = imageMedia;
    }

    public List<TypeId> getExpandedImageMedia() {
        return expandedImageMedia;
    }

    public void setExpandedImageMedia(final List<TypeId> expandedImageMedia) {
        this.expandedImageMedia = expandedImageMedia;
    }

    public String getHighlightId() {
        return highlightId;
    }

    public void setHighlightId(final String highlightId) {
        this.highlightId = highlightId;
    }

    /**
     * This is an inner, non-static class, so each instance needs an enclosing
     * EncouragementTimelineEntryView.
     */
    public class Attributes {
        public String title;
        public String description;
        public boolean isShareable;
        public String highlightId;
    }

    public class Relationships {
        public TypeIdDto dotMedia;
        public TypeIdDto imageMedia;
        public TypeIdDto expandedImageMedia;
    }

    /**
     * Declares write calls and Maybe-returning reads for these entries. Conflict handling and
     * query text are set by the class that implements it.
     */
    public interface EncouragementTimelineEntryViewDao {
        void insert(EncouragementTimelineEntryView encouragementTimelineEntryView);

        void insertAll(List<EncouragementTimelineEntryView> encouragementTimelineEntryView);

        void delete(EncouragementTimelineEntryView encouragementTimelineEntryView);

        Maybe<List<EncouragementTimelineEntryView>> findAll();

        Maybe<EncouragementTimelineEntryView> findById(String id);
    }
}
