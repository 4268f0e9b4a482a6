/*
 * Holds one highlight record: id, type, title and description text, a call-to-action destination
 * and copy, a shareable flag, and two TypeId lists for image and video media. Each field is public
 * and also has a getter and setter. The nested DAO interface declares only insert.
 */
package com.dravivan.android.foundation.models.room;

import com.dravivan.android.foundation.models.TypeId;
import java.util.List;

/**
 * Row of the Highlight table, as its generated DAO writes and reads it.
 */
public class Highlight {
    public String id;

    public String type;

    public String title;

    public String description;

    public String ctaDestination;

    public String ctaCopy;

    /**
     * Stored by the DAO as integer 1 or 0, and read back as true for any nonzero value.
     */
    public boolean isShareable;

    /**
     * The DAO converts each media list to one text column when writing and parses it back when
     * reading.
     */
    public List<TypeId> imageMedia;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCtaDestination() {
        return ctaDestination;
    }

    public void setCtaDestination(String ctaDestination) {
        this.ctaDestination = ctaDestination;
    }

    public String getCtaCopy() {
        return ctaCopy;
    }

    public void setCtaCopy(String ctaCopy) {
        this.ctaCopy = ctaCopy;
    }

    /**
     * The getter keeps the field's name, isShareable, while the matching setter is named
     * setShareable.
     */
    public boolean isShareable() {
        return isShareable;
    }

    public void setShareable(boolean isShareable) {
        this.isShareable = isShareable;
    }

    public List<TypeId> getImageMedia() {
        return imageMedia;
    }

    public void setImageMedia(List<TypeId> imageMedia) {
        this.imageMedia = imageMedia;
    }

    public List<TypeId> getVideoMedia() {
        return videoMedia;
    }

    public void setVideoMedia(List<TypeId> videoMedia) {
        this.videoMedia = videoMedia;
    }

    /**
     * Insert is the only declared operation, and the implementation replaces a conflicting row
     * rather than failing.
     */
    public interface HighlightDao {
        void insert(Highlight highlight);
    }
}
