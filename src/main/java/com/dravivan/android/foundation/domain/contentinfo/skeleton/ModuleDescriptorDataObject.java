package com.dravivan.android.foundation.domain.contentinfo.skeleton;

/**
 * Data object describing one module of the content info skeleton.
 */
public class ModuleDescriptorDataObject  {
    /**
     * moduleType is copied as a raw string, so a value not listed here is kept as is and matches
     * none of these constants.
     */
    public static final String COURSE_SESSION_TIMELINE = "COURSE_SESSION_TIMELINE";
    public static final String PAGE_HEADER = "PAGE_HEADER";
    public static final String LEVELED_SESSION_TIMELINE = "LEVELED_SESSION_TIMELINE";
    public static final String AUTHOR_SELECT_GENDER = "AUTHOR_SELECT_GENDER";
    public static final String DOWNLOAD_CONTENT = "DOWNLOAD_CONTENT";
    public static final String RELATED_TECHNIQUES = "RELATED_TECHNIQUES";
    public static final String RELATED_CONTENT_TILES = "RELATED_CONTENT_TILES";
    /**
     * The id of the item.
     */
    public String id;
    /**
     * Id of the entity that contains the content.
     */
    public String entityId;
    /**
     * Id of the content.
     */
    public String contentId;
    /**
     * Number of items.
     */
    public String itemCount;
    /**
     * The type of descriptor.
     */
    public String moduleType;
    /**
     * Ordinal number of the module.
     */
    public int ordinalNumber;

    public String getContentId() {
        return contentId;
    }

    public String getEntityId() {
        return entityId;
    }

    public String getId() {
        return id;
    }

    /**
     * itemCount is held as text, not a number; convert it before doing any arithmetic with it.
     */
    public String getItemCount() {
        return itemCount;
    }

    public String getModuleType() {
        return moduleType;
    }

    /**
     * Reads 0 when the setter was never called, which is also a valid ordinal, so 0 alone does not
     * show the value was bound.
     */
    public int getOrdinalNumber() {
        return ordinalNumber;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemCount(String itemCount) {
        this.itemCount = itemCount;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public void setOrdinalNumber(int ordinalNumber) {
        this.ordinalNumber = ordinalNumber;
    }
}
