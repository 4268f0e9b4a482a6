package com.dravivan.android.foundation.domain.contentinfo.skeleton;

import java.util.ArrayList;
import java.util.List;

/**
 * Data object of the content info skeleton.
 */
public class SkeletonDataObject {
    /**
     * The id of the object.
     */
    public String id;

    /**
     * Id of the content.
     */
    public String contentId;

    /**
     * Indicate if the content is for subscribers or not.
     */
    public boolean subscriberContent;

    /**
     * Type of the content.
     */
    public String contentType;

    /**
     * Id of the animation media item.
     */
    public String animationMediaId;

    /**
     * Id of the entity that contains the content.
     */
    public String entityId;

    /**
     * Modules.
     */
    public List<ModuleDescriptorDataObject> moduleDescriptorDataObjects = new ArrayList<>();

    /**
     * Appends without checks: duplicates and nulls are kept, and insertion order becomes the
     * module order seen by readers.
     */
    public void addModuleDescriptorDataObject(ModuleDescriptorDataObject moduleDescriptorDataObject) {
        moduleDescriptorDataObjects.add(moduleDescriptorDataObject);
    }

    public String getAnimationMediaId() {
        return animationMediaId;
    }

    public String getContentId() {
        return contentId;
    }

    public String getContentType() {
        return contentType;
    }

    public String getEntityId() {
        return entityId;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the live list, not a copy, so changes made by a caller alter this object.
     */
    public List<ModuleDescriptorDataObject> getModuleDescriptorDataObjects() {
        return moduleDescriptorDataObjects;
    }

    /**
     * Reads false when never set, so an unbound object looks like non-subscriber content.
     */
    public boolean isSubscriberContent() {
        return subscriberContent;
    }

    public void setAnimationMediaId(String animationMediaId) {
        this.animationMediaId = animationMediaId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSubscriberContent(boolean subscriberContent) {
        this.subscriberContent = subscriberContent;
    }
}
