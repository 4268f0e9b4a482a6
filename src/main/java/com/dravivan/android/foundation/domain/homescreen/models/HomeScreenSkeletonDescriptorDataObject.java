package com.dravivan.android.foundation.domain.homescreen.models;

/**
 * One module slot of the home screen's skeleton, as the home screen use case binds it from the
 * stored descriptor (written from its callers). The module type enum and the empty module data
 * that the home screen also reads are not written: their callers stay out of the build.
 */
public class HomeScreenSkeletonDescriptorDataObject {
    private String id;
    private int itemCount;
    private String moduleType;
    private int ordinalNumber;
    private String layoutType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public int getOrdinalNumber() {
        return ordinalNumber;
    }

    public void setOrdinalNumber(int ordinalNumber) {
        this.ordinalNumber = ordinalNumber;
    }

    public String getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(String layoutType) {
        this.layoutType = layoutType;
    }
}
