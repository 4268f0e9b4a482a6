package com.dravivan.android.foundation.domain.homescreen.models;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen's skeleton: its id and type and the descriptors of its modules in the order
 * they are shown (written from its callers: the home screen use case binds it from the stored
 * skeleton, the home screen lays its modules out from the descriptors).
 */
public class HomeScreenSkeletonDataObject {
    private String id;
    private String type;
    private List<HomeScreenSkeletonDescriptorDataObject> moduleDescriptorDataObjects = new ArrayList<>();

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

    public List<HomeScreenSkeletonDescriptorDataObject> getModuleDescriptorDataObjects() {
        return moduleDescriptorDataObjects;
    }

    public void addModuleDescriptorDataObject(HomeScreenSkeletonDescriptorDataObject descriptor) {
        moduleDescriptorDataObjects.add(descriptor);
    }
}
