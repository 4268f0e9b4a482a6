/*
 * Keeps one progress record for a content item: ids, progress, item counts and a saved flag,
 * stored in the table named by USER_CONTENT_DATA_TABLE. The flat fields are filled either through
 * the setters, which the DAO implementation calls when mapping rows, or by setAttributes, which
 * copies them from a nested Attributes object. UserContentDataDao declares the operations that
 * UserContentDataUserContentDataDao_Impl runs against that table.
 */
package com.dravivan.android.foundation.models.room.discover;

import com.dravivan.android.foundation.models.AttributesInterface;

import java.util.List;

import io.reactivex.Maybe;

public class UserContentData implements AttributesInterface {
    /**
     * The SQL in UserContentDataUserContentDataDao_Impl writes this table name out literally, so a
     * rename here must be made there too.
     */
    public static final String USER_CONTENT_DATA_TABLE = "UserContentData";

    public String id;

    public String type;

    public String contentId;

    public int progress;

    public int itemCountTotal;

    public int itemCountCompleted;

    public boolean isSaved;

    /**
     * The DAO neither writes nor reads this, so a record loaded from the database has it null.
     */
    public Attributes attributes;

    public String getId() {
        return id;
    }

    public String getContentId() {
        return contentId;
    }

    public int getProgress() {
        return progress;
    }

    public int getItemCountTotal() {
        return itemCountTotal;
    }

    public int getItemCountCompleted() {
        return itemCountCompleted;
    }

    public boolean isSaved() {
        return isSaved;
    }

    public String getType() {
        return type;
    }

    /**
     * Must run after attributes is filled, or the flat fields keep their old values. id and type
     * are not copied. With null attributes nothing changes.
     */
    @Override
    public void setAttributes() {
        if (attributes != null) {
            contentId = attributes.contentId;
            progress = attributes.progress;
            itemCountTotal = attributes.itemCountTotal;
            itemCountCompleted = attributes.itemCountCompleted;
            isSaved = attributes.isSaved;
        }
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setItemCountTotal(int itemCountTotal) {
        this.itemCountTotal = itemCountTotal;
    }

    public void setItemCountCompleted(int itemCountCompleted) {
        this.itemCountCompleted = itemCountCompleted;
    }

    public void setSaved(boolean saved) {
        isSaved = saved;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * findAll and findById return a Maybe that queries only when subscribed. findByContentId
     * queries on the calling thread and returns null when no row matches.
     */
    public interface UserContentDataDao {
        void insert(UserContentData userContentData);

        Maybe<List<UserContentData>> findAll();

        UserContentData findByContentId(String id);

        Maybe<UserContentData> findById(String id);

        void delete(List<UserContentData> userContentDataList);

    }

    /**
     * A non-static inner class, so each instance needs an enclosing UserContentData to be created.
     */
    public class Attributes {
        public String contentId;
        public int progress;
        public int itemCountTotal;
        public int itemCountCompleted;
        public boolean isSaved;
    }
}
