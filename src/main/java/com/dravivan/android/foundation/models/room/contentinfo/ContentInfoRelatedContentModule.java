/*
 * Holds a related-content module: its id and type, a content id copied from nested Attributes, and
 * a list of content tiles converted from nested Relationships data. setAttributes and
 * setRelationships fill the flat fields from those nested objects. The nested DAO interface
 * declares insert, list delete, and lookups by id and by content id that return a Maybe.
 */
package com.dravivan.android.foundation.models.room.contentinfo;

import io.reactivex.Maybe;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.models.AttributesInterface;
import com.dravivan.android.foundation.models.RelationshipsInterface;
import com.dravivan.android.foundation.models.TypeId;
import com.dravivan.android.foundation.models.TypeIdDto;

import java.util.List;


public class ContentInfoRelatedContentModule implements AttributesInterface,
        RelationshipsInterface {

    public static final String CONTENT_INFO_RELATED_CONTENT_MODULE_TABLE = "ContentInfoRelatedContentModule";

    public String id;

    public String type;

    public Attributes attributes;

    public Relationships relationships;

    public String contentId;

    /**
     * Filled only by setRelationships or setContentTiles; stays null if neither is called or the
     * relationship data is absent.
     */
    public List<TypeId> contentTiles;

    @Override
    public void setAttributes() {
        // Null attributes leave contentId as it was; otherwise it is overwritten, even with null.
        if (attributes != null) {
            this.contentId = attributes.contentId;
        }
    }

    @Override
    public void setRelationships() {
        // Both the relationships object and its contentTiles entry must be non-null; if either is
        // null, contentTiles keeps its current value.
        if (relationships != null && relationships.contentTiles != null) {
            // Passes the data of the TypeIdDto to DatabaseHelper.convertToList and replaces the
            // whole list with the result.
            this.contentTiles = DatabaseHelper.convertToList(relationships.contentTiles.getData());
        }
    }

    // Getters and Setters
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

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public List<TypeId> getContentTiles() {
        return contentTiles;
    }

    public void setContentTiles(List<TypeId> contentTiles) {
        this.contentTiles = contentTiles;
    }

    /**
     * Non-static inner class, so each instance belongs to an enclosing module.
     */
    public class Attributes {
        public String contentId;
    }

    /**
     * Non-static inner class; its contentTiles entry is read only by setRelationships.
     */
    public class Relationships {
        public TypeIdDto contentTiles;
    }

    public interface ContentInfoRelatedContentModuleDao {
        void insert(ContentInfoRelatedContentModule contentInfoRelatedContentModule);

        void delete(List<ContentInfoRelatedContentModule> contentInfoRelatedContentModule);

        // ----- Base -----
        Maybe<ContentInfoRelatedContentModule> findById(String id);

        /**
         * Lookup by content id as well as by id; the other calls match the header DAO, whose
         * implementation handles these calls.
         */
        Maybe<ContentInfoRelatedContentModule> findByContentId(String contentId);

    }
}
