/*
 * Holds one content-info techniques module record: nested Attributes and Relationships objects
 * plus the flat contentId and contentTiles fields. setAttributes and setRelationships copy from
 * the nested objects into the flat fields, so they must run after the nested parts are filled and
 * before the object is stored. The nested DAO interface declares only an insert and a lookup by
 * content id.
 */
package com.dravivan.android.foundation.models.room.contentinfo;

import io.reactivex.Maybe;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.models.AttributesInterface;
import com.dravivan.android.foundation.models.RelationshipsInterface;
import com.dravivan.android.foundation.models.TypeId;
import com.dravivan.android.foundation.models.TypeIdDto;

import java.util.List;


public class ContentInfoTechniquesModule implements AttributesInterface, RelationshipsInterface{

    public static final String CONTENT_INFO_TECHNIQUES_MODULE_TABLE = "ContentInfoTechniquesModule";

    public String id;

    public String type;

    /**
     * Holds only contentId, which reaches the flat field through setAttributes.
     */
    public ContentInfoTechniquesModule.Attributes attributes;

    public String contentId;

    public ContentInfoTechniquesModule.Relationships relationships;

    public List<TypeId> contentTiles;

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

    @Override
    public void setAttributes() {
        // With attributes null the current contentId is kept; when attributes is present, a null
        // contentId there overwrites it.
        if(attributes!=null){
            contentId = attributes.contentId;
        }
    }

    @Override
    public void setRelationships(){
        if (relationships != null) {
            // If either relationships or its contentTiles is null, the existing list is left as it
            // is rather than cleared.
            if (relationships.contentTiles != null) {
                this.contentTiles = DatabaseHelper.convertToList(relationships.contentTiles.getData());
            }
        }
    }

    public class Relationships {

        public TypeIdDto contentTiles;

    }

    public class Attributes {

        public String contentId;
    }

    /**
     * Offers no delete and no lookup by id.
     */
    public interface ContentInfoTechniquesModuleDao {

        void insert(ContentInfoTechniquesModule contentInfoTechniquesModule);

        Maybe<ContentInfoTechniquesModule> findByContentId(String contentId);
    }

}
