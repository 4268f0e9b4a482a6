/*
 * Holds one content-info skeleton record in two shapes: nested Attributes and Relationships
 * objects, and flat fields that the DAO reads and writes. setAttributes and setRelationships copy
 * data from the nested objects into the flat fields. They must run after the nested parts are
 * filled and before the object is inserted, or the stored row lacks those values. The nested
 * ContentInfoSkeletonDao interface declares the storage operations.
 */
package com.dravivan.android.foundation.models.room.contentinfo;

import io.reactivex.Maybe;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.models.AttributesInterface;
import com.dravivan.android.foundation.models.RelationshipsInterface;
import com.dravivan.android.foundation.models.TypeId;
import com.dravivan.android.foundation.models.TypeIdDto;

import java.util.List;


public class ContentInfoSkeleton implements AttributesInterface, RelationshipsInterface {

    /**
     * Same name the DAO's SQL uses for its table.
     */
    public static final String CONTENT_INFO_SKELETON_TABLE = "ContentInfoSkeleton";

    public String id;

    public String type;

    /**
     * Not one of the DAO's stored columns; its values reach storage only after setAttributes
     * copies them into the flat fields.
     */
    public Attributes attributes;

    public String contentType;

    public String contentId;

    public String entityId;

    /**
     * Primitive, so it reads false until set; the DAO stores it as 1 or 0.
     */
    public boolean subscriberContent;

    public String animationMediaId;

    public Relationships relationships;

    /**
     * Stored as one text column through TypeIdTypeConverter, and filled from relationships by
     * setRelationships.
     */
    public List<TypeId> contentInfoModuleDescriptorList;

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

    public List<TypeId> getContentInfoModuleDescriptorList() {
        return contentInfoModuleDescriptorList;
    }

    public void setContentInfoModuleDescriptorList(List<TypeId> contentInfoModuleDescriptorList) {
        this.contentInfoModuleDescriptorList = contentInfoModuleDescriptorList;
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

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public boolean isSubscriberContent() {
        return subscriberContent;
    }

    public void setSubscriberContent(boolean subscriberContent) {
        this.subscriberContent = subscriberContent;
    }

    public String getAnimationMediaId() {
        return animationMediaId;
    }

    public void setAnimationMediaId(String animationMediaId) {
        this.animationMediaId = animationMediaId;
    }

    @Override
    public void setAttributes() {
        // With attributes null nothing changes: earlier flat values stay, and subscriberContent
        // keeps its current value, false on a new object. When attributes is present, each copied
        // field is overwritten, with null values included.
        if(attributes!=null) {
            contentType = attributes.contentType;
            contentId = attributes.contentId;
            entityId = attributes.entityId;
            animationMediaId = attributes.animationMediaId;
            subscriberContent = attributes.subscriberContent;
        }
    }

    @Override
    public void setRelationships(){
        if (relationships != null) {
            // Both levels are checked, and if either is null the existing list is kept, not
            // cleared.
            if (relationships.contentInfoModuleDescriptor != null) {
                this.contentInfoModuleDescriptorList = DatabaseHelper.convertToList(relationships.contentInfoModuleDescriptor.getData());
            }
        }
    }

    public class Attributes {

        public String contentType;

        public String contentId;

        public String entityId;

        public String animationMediaId;

        public boolean subscriberContent;
    }

    public class Relationships {

        public TypeIdDto contentInfoModuleDescriptor;

    }

    /**
     * In the implementation shown, insert replaces a clashing row, each finder yields at most one
     * object and completes empty when nothing matches, and delete matches each element by id.
     */
    public interface ContentInfoSkeletonDao{

        void insert(ContentInfoSkeleton contentInfoSkeleton);

        Maybe<ContentInfoSkeleton> findById(String id);

        Maybe<ContentInfoSkeleton> findByContentId(String id);

        Maybe<ContentInfoSkeleton> findByEntityId(String id);

        void delete(List<ContentInfoSkeleton> contentInfoSkeleton);

    }

}
