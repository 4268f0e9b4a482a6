/*
 * Stores one download module record per row, keyed by id. Beside its String columns, the record
 * keeps a session count and a total size in bytes as ints. @ColumnInfo maps three fields to
 * snake_case column names, and the DAO queries must use those names. A nested Attributes object
 * can be filled by a parser and flattened into the columns with setAttributes before saving,
 * because attributes itself is @Ignore and not stored. The nested DAO interface declares lookups
 * by id and by content id that return a Maybe, an insert that replaces an existing row, and a
 * batch delete.
 */
package com.dravivan.android.foundation.models.room.contentinfo;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.PrimaryKey;
import androidx.room.Query;

import com.dravivan.android.foundation.models.AttributesInterface;

import java.util.List;

import io.reactivex.Maybe;

@Entity(tableName = ContentInfoDownloadModule.CONTENT_INFO_DOWNLOAD_MODULE_TABLE)
public class ContentInfoDownloadModule implements AttributesInterface {

    @NonNull
    @PrimaryKey
    public String id;
    public String type;

    /**
     * Stored as content_id, so SQL must use that name and not the field name.
     */
    @ColumnInfo(name = "content_id")
    public String contentId;

    @ColumnInfo(name = "session_count")
    public int sessionCount;

    /**
     * As an int, the largest size it can hold is 2147483647 bytes.
     */
    @ColumnInfo(name = "total_size_in_bytes")
    public int totalSizeInBytes;
    public String title;
    public String subtitle;

    public static final String CONTENT_INFO_DOWNLOAD_MODULE_TABLE = "ContentInfoDownloadModule";

    @Ignore
    public Attributes attributes;

    /**
     * The ints in this class default to 0, so setAttributes stores 0 for any count or size that
     * was never filled in.
     */
    public class Attributes {
        public String contentId;
        public int sessionCount;
        public int totalSizeInBytes;
        public String title;
        public String subtitle;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getContentId() {
        return contentId;
    }

    public int getSessionCount() {
        return sessionCount;
    }

    public int getTotalSizeInBytes() {
        return totalSizeInBytes;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setSessionCount(int sessionCount) {
        this.sessionCount = sessionCount;
    }

    public void setTotalSizeInBytes(int totalSizeInBytes) {
        this.totalSizeInBytes = totalSizeInBytes;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * When attributes is set, all five fields are overwritten, including nulls and zeros. id and
     * type are left as they are. When attributes is null, nothing changes.
     */
    @Override
    public void setAttributes() {
        if (attributes != null) {
            contentId = attributes.contentId;
            sessionCount = attributes.sessionCount;
            totalSizeInBytes = attributes.totalSizeInBytes;
            title = attributes.title;
            subtitle = attributes.subtitle;
        }
    }

    @Dao
    public interface ContentInfoDownloadModuleDao {
        @Query("SELECT * FROM " + CONTENT_INFO_DOWNLOAD_MODULE_TABLE + " WHERE id = :id")
        Maybe<ContentInfoDownloadModule> findById(String id);

        /**
         * The filter names the column content_id, while the parameter keeps the field's name.
         * Several rows may share a content id, and only one of them is returned.
         */
        @Query("SELECT * FROM " + CONTENT_INFO_DOWNLOAD_MODULE_TABLE + " WHERE content_id = :contentId")
        Maybe<ContentInfoDownloadModule> findByContentId(String contentId);

        /**
         * An insert with an existing id replaces the old row.
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        void insert(ContentInfoDownloadModule collection);

        @Delete
        void delete(List<ContentInfoDownloadModule> modules);
    }
}
