/*
 * Holds one skeleton descriptor: id, type, module type, item count, ordinal number and layout
 * type, with the same values also held in a nested Attributes object. setAttributes copies them
 * onto the flat fields, which the getters expose and the DAO writes as columns, so it should run
 * before inserting. The nested DAO interface declares a single insert, a bulk delete and a lookup
 * by id.
 */
package com.dravivan.android.foundation.models.room.home;

import io.reactivex.Maybe;
import com.dravivan.android.foundation.models.AttributesInterface;

import java.util.List;


public class HomeScreenSkeletonDescriptor implements AttributesInterface {

    public String id;
    public String type;
    public String moduleType;
    /**
     * An int here, which the DAO binds as an integer column; an instance never given a count holds
     * 0.
     */
    public int itemCount;
    public int ordinalNumber;
    public String layoutType;

    /**
     * Matches the table name used in the DAO's SQL.
     */
    public static final String HOME_SCREEN_MODULE_DESCRIPTOR_TABLE = "HomeScreenSkeletonDescriptor";

    public Attributes attributes;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getModuleType() {
        return moduleType;
    }

    public int getItemCount() {
        return itemCount;
    }

    public int getOrdinalNumber() {
        return ordinalNumber;
    }

    public String getLayoutType() {
        return layoutType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setOrdinalNumber(int ordinalNumber) {
        this.ordinalNumber = ordinalNumber;
    }

    public void setLayoutType(String layoutType) {
        this.layoutType = layoutType;
    }

    /**
     * Does nothing when attributes is null. Otherwise all four fields are overwritten, so a null
     * layoutType in attributes clears the flat value and int fields that were never assigned copy
     * 0.
     */
    @Override
    public void setAttributes() {
        if (attributes != null){
            this.moduleType = attributes.moduleType;
            this.itemCount = attributes.itemCount;
            this.ordinalNumber = attributes.ordinalNumber;
            this.layoutType = attributes.layoutType;
        }
    }

    public class Attributes{
        public String moduleType;
        public int itemCount;
        public int ordinalNumber;
        public String layoutType;
    }

    public interface HomeScreenSkeletonDescriptorDao {
        void insert(HomeScreenSkeletonDescriptor homeScreenSkeletonDescriptor);

        void delete(List<HomeScreenSkeletonDescriptor> homeScreenSkeletonDescriptor);

        Maybe<HomeScreenSkeletonDescriptor> findById(String id);
    }
}
