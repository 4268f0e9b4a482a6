/*
 * Holds one video timeline view as public fields with plain accessors. Its DAO stores the five
 * strings as text columns and the four TypeId lists as text produced by TypeIdTypeConverter.
 */
package com.dravivan.android.foundation.models.room;

import com.dravivan.android.foundation.models.TypeId;
import java.util.List;

/**
 * Row of the VideoTimelineEntryView table, as its generated DAO writes and reads it.
 */
public class VideoTimelineEntryView {
    public String id;

    public String type;

    public String title;

    /**
     * Stored as text in formatted_duration exactly as given; no duration is parsed or computed
     * here.
     */
    public String formattedDuration;

    public String description;

    /**
     * The four media lists hold TypeId references, and each one is kept as a single text column:
     * dot_media, thumbnail_media, video_media and expanded_image_media.
     */
    public List<TypeId> dotMedia;

    public List<TypeId> thumbnailMedia;

    public List<TypeId> videoMedia;

    public List<TypeId> expandedImageMedia;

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

    public String getFormattedDuration() {
        return formattedDuration;
    }

    public void setFormattedDuration(String formattedDuration) {
        this.formattedDuration = formattedDuration;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<TypeId> getDotMedia() {
        return dotMedia;
    }

    public void setDotMedia(List<TypeId> dotMedia) {
        this.dotMedia = dotMedia;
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

    public List<TypeId> getExpandedImageMedia() {
        return expandedImageMedia;
    }

    public void setExpandedImageMedia(List<TypeId> expandedImageMedia) {
        this.expandedImageMedia = expandedImageMedia;
    }

    /**
     * Only insert is declared; the implementation replaces a conflicting row inside a transaction
     * and must run off the main thread.
     */
    public interface VideoTimelineEntryViewDao {
        void insert(VideoTimelineEntryView videoTimelineEntryView);
    }
}
