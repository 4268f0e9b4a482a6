/*
 * Holds a content-info module descriptor: its id and type, plus fields copied out of a nested
 * Attributes object by setAttributes. The flat fields are the ones the DAO implementation binds
 * and reads. The nested DAO interface declares insert, list delete and a lookup by id that returns
 * a Maybe.
 */
package com.dravivan.android.foundation.models.room.contentinfo;

import io.reactivex.Maybe;
import com.dravivan.android.foundation.models.AttributesInterface;

import java.util.List;


public class ContentInfoModuleDescriptor implements AttributesInterface {

    public static final String CONTENT_INFO_MODULE_DESCRIPTOR_TABLE = "ContentInfoModuleDescriptor";

    public String id;

    public String type;

    /**
     * Only setAttributes reads this object. It is not among the columns the DAO implementation
     * writes.
     */
    public Attributes attributes;

    public String moduleType;

    /**
     * Kept as a String, so it is stored and read back as text, not as a number.
     */
    public String itemCount;

    /**
     * A primitive int, so it defaults to 0, cannot be null, and is always bound as a number when
     * stored.
     */
    public int ordinalNumber;

    public String contentId;

    public String entityId;

    @Override
    public void setAttributes() {
        // Null attributes leave every flat field as it was. Otherwise all five are overwritten, so
        // a null attribute value clears the matching field.
        if (attributes != null) {
            this.moduleType = attributes.moduleType;
            this.itemCount = attributes.itemCount;
            this.ordinalNumber = attributes.ordinalNumber;
            this.contentId = attributes.contentId;
            this.entityId = attributes.entityId;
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

    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public String getItemCount() {
        return itemCount;
    }

    public void setItemCount(String itemCount) {
        this.itemCount = itemCount;
    }

    public int getOrdinalNumber() {
        return ordinalNumber;
    }

    public void setOrdinalNumber(int ordinalNumber) {
        this.ordinalNumber = ordinalNumber;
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

    /**
     * A non-static inner class, so each instance is tied to an enclosing descriptor.
     */
    public class Attributes {
        public String moduleType;

        public String itemCount;

        public int ordinalNumber;

        public String contentId;

        public String entityId;
    }

    /**
     * Callers use this contract; its implementation wraps insert and delete in transactions and
     * defers findById until subscription.
     */
    public interface ContentInfoModuleDescriptorDao {

        void insert(ContentInfoModuleDescriptor trackType);

        void delete(List<ContentInfoModuleDescriptor> trackType);

        // ----- Base -----
        Maybe<ContentInfoModuleDescriptor> findById(String id);
    }
}
