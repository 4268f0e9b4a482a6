/*
 * Holds four public string fields (id, title, subtext and module type) for subclasses to extend,
 * and defines value equality and hashing over all four. The constructor sets every field, and only
 * moduleType has a setter; the fields are public, though, so any of them can change after
 * construction. Changing a field while the object sits in a hash-based collection changes its
 * hash.
 */
package com.dravivan.android.foundation.models;

public abstract class BaseModuleDataObject {
    public String id;
    public String moduleType;
    public String subtext;
    public String title;

    public BaseModuleDataObject(String id, String title, String subtext, String moduleType) {
        this.id = id;
        this.title = title;
        this.subtext = subtext;
        this.moduleType = moduleType;
    }

    public String getId() {
        return this.id;
    }

    public String getSubtext() {
        return this.subtext;
    }

    public String getTitle() {
        return this.title;
    }

    public String getModuleType() {
        return this.moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    @Override
    public boolean equals(Object other) {
        boolean isEqual = false;
        // Casts without an instanceof check, so a non-null argument of another type throws
        // ClassCastException.
        BaseModuleDataObject comparedModuleObj = (BaseModuleDataObject) other;
        // Calls equals on this object's four fields, so all of them must be non-null; null fields
        // on the argument just compare unequal.
        if (this.getId().equals(comparedModuleObj.getId()) && (this.getModuleType().equals(comparedModuleObj.getModuleType())) && (this.getSubtext().equals(comparedModuleObj.getSubtext())) && (this.getTitle().equals(comparedModuleObj.getTitle()))) {
            isEqual = true;
        }

        return isEqual;
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, with multiplier 31 and null counted as 0, so
        // objects that are equal get equal hashes.
        int result = this.id != null ? this.id.hashCode() : 0;
        result = 31 * result + (this.moduleType != null ? this.moduleType.hashCode() : 0);
        result = 31 * result + (this.subtext != null ? this.subtext.hashCode() : 0);
        result = 31 * result + (this.title != null ? this.title.hashCode() : 0);
        return result;
    }
}
