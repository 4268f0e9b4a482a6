/*
 * Stores one module record per row, keyed by id, with a content id, a title, a content type and
 * two author ids, each held as a String column. A parser can fill the nested Attributes object,
 * and then setAttributes copies its values into the columns. That copy has to happen before the
 * object is saved, because attributes is marked @Ignore and is never written to the table. The
 * nested DAO interface declares lookups by id and by contentId that return a Maybe, an insert that
 * replaces an existing row, and a batch delete.
 */
package com.dravivan.android.foundation.models.room.contentinfo;

import androidx.annotation.NonNull;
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

/**
 * The table name comes from the constant below, so the entity and every query in the DAO use the
 * same string.
 */
@Entity (tableName = ContentInfoAuthorSelectGenderModule.CONTENT_INFO_AUTHOR_SELECT_GENDER_MODULE_TABLE)
public class ContentInfoAuthorSelectGenderModule implements AttributesInterface {

    // As the primary key, id identifies the row that a replacing insert overwrites and that a
    // delete removes. @NonNull makes the column NOT NULL.
    @NonNull
    @PrimaryKey
    public String id;
    public String type;
    public String contentId;
    public String title;
    public String contentType;
    public String femaleAuthorId;
    public String maleAuthorId;

    public static final String CONTENT_INFO_AUTHOR_SELECT_GENDER_MODULE_TABLE = "ContentInfoAuthorSelectGenderModule";

    // @Ignore keeps this object out of the schema. Its values reach the database only through the
    // fields that setAttributes writes.
    @Ignore
    public Attributes attributes;

    // The fields are the same five that setAttributes copies. id and type have no counterpart
    // here.
    public class Attributes {
        public String contentId;
        public String title;
        public String contentType;
        public String femaleAuthorId;
        public String maleAuthorId;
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

    public String getTitle() {
        return title;
    }

    public String getContentType() {
        return contentType;
    }

    public String getFemaleAuthorId() {
        return femaleAuthorId;
    }

    public String getMaleAuthorId() {
        return maleAuthorId;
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

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setFemaleAuthorId(String femaleAuthorId) {
        this.femaleAuthorId = femaleAuthorId;
    }

    public void setMaleAuthorId(String maleAuthorId) {
        this.maleAuthorId = maleAuthorId;
    }

    // When attributes is set, all five fields are overwritten, even with null values. For example,
    // a null title in attributes clears a stored title. id and type are left as they are. When
    // attributes is null, nothing changes.
    @Override
    public void setAttributes() {
        if (attributes != null) {
            contentId = attributes.contentId;
            title = attributes.title;
            contentType = attributes.contentType;
            femaleAuthorId = attributes.femaleAuthorId;
            maleAuthorId = attributes.maleAuthorId;
        }
    }

    @Dao
    public interface ContentInfoAuthorSelectGenderModuleDao {
        @Query("SELECT * FROM " + CONTENT_INFO_AUTHOR_SELECT_GENDER_MODULE_TABLE + " WHERE id = :id")
        Maybe<ContentInfoAuthorSelectGenderModule> findById(String id);

        /**
         * contentId has no uniqueness constraint, so several rows can match. The Maybe then
         * carries only one of them.
         */
        @Query("SELECT * FROM " + CONTENT_INFO_AUTHOR_SELECT_GENDER_MODULE_TABLE + " WHERE contentId = :contentId")
        Maybe<ContentInfoAuthorSelectGenderModule> findByContentId(String contentId);

        /**
         * REPLACE means that inserting an object whose id already exists replaces the old row
         * instead of failing.
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        void insert(ContentInfoAuthorSelectGenderModule collection);

        /**
         * Rows are matched by primary key only.
         */
        @Delete
        void delete(List<ContentInfoAuthorSelectGenderModule> modules);
    }
}
