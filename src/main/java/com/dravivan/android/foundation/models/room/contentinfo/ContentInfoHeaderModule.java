/*
 * Holds one content-info header as nine mutable public string fields, each also reachable through
 * a getter and setter pair, and declares the nested DAO contract for storing, removing and looking
 * up such rows. The two lookups return an RxJava Maybe, which emits at most one row, so callers
 * must handle completion without a value as well as a found row.
 */
package com.dravivan.android.foundation.models.room.contentinfo;

import io.reactivex.Maybe;
import java.util.List;

/**
 * Row of the ContentInfoHeaderModule table, as its generated DAO writes and reads it.
 */
public class ContentInfoHeaderModule {
    /**
     * Key that findById matches on.
     */
    public String id;

    public String type;

    public String title;

    public String headerImageId;

    public String contentType;

    /**
     * Key that findByContentId matches on. Several headers can be found by content as well as by
     * their own id.
     */
    public String contentId;

    public String subtitle;

    /**
     * Kept as one string, so no bounds are parsed or checked here.
     */
    public String durationRange;

    public String description;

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

    public String getHeaderImageId() {
        return headerImageId;
    }

    public void setHeaderImageId(String headerImageId) {
        this.headerImageId = headerImageId;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getDurationRange() {
        return durationRange;
    }

    public void setDurationRange(String durationRange) {
        this.durationRange = durationRange;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public interface ContentInfoHeaderModuleDao {
        void insert(ContentInfoHeaderModule contentInfoHeaderModule);

        /**
         * Takes a list, so several rows can be removed in one call.
         */
        void delete(List<ContentInfoHeaderModule> contentInfoHeaderModule);

        Maybe<ContentInfoHeaderModule> findById(String id);

        Maybe<ContentInfoHeaderModule> findByContentId(String contentId);
    }
}
