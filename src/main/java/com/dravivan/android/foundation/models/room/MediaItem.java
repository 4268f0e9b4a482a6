/*
 * Holds one media item record: an int id; strings for type, filename, URL, MIME type and general
 * type; and a long timestamp. The fields are public and also have getters and setters. The nested
 * DAO interface inserts one item or a list, deletes, clears the table, and returns Single results
 * for one item by id or for all items.
 */
package com.dravivan.android.foundation.models.room;

import io.reactivex.Single;
import java.util.List;

/**
 * Row of the MediaItem table, as its generated DAO writes and reads it.
 */
public class MediaItem {
    /**
     * Primitive int, so an item whose id was never set has id 0.
     */
    public int id;

    public String type;

    public String filename;

    public String url;

    public String mimeType;

    public String generalType;

    /**
     * Primitive long, 0 until set.
     */
    public long timestamp;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getGeneralType() {
        return generalType;
    }

    public void setGeneralType(String generalType) {
        this.generalType = generalType;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Writes return void, while both queries return an RxJava Single.
     */
    public interface MediaItemDao {
        void insert(MediaItem mediaItem);

        /**
         * An overload of insert that takes a whole list in one call instead of a single item.
         */
        void insert(List<MediaItem> mediaItem);

        void delete(MediaItemDownload mediaItemDownload);

        void deleteAllMediaItems();

        Single<MediaItem> findById(String id);

        Single<List<MediaItem>> findAll();
    }
}
