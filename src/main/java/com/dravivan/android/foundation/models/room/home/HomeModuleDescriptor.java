/*
 * Holds one home module descriptor as a flat record: id, type, module type, item count, ordinal
 * number and layout type, with the attribute values also held in a nested Attributes object.
 * setAttributes copies the nested values onto the flat fields, which are what the getters return,
 * so it has to run before anything reads them. The nested DAO interface declares a single insert,
 * a bulk delete and a lookup by id that yields a Maybe.
 */
package com.dravivan.android.foundation.models.room.home;

import io.reactivex.Maybe;
import com.dravivan.android.foundation.models.AttributesInterface;

import java.util.List;


public class HomeModuleDescriptor implements AttributesInterface {

    public String id;
    public String type;
    public String moduleType;
    /**
     * Kept as a String here, unlike ordinalNumber; nothing in this class parses it.
     */
    public String itemCount;
    public int ordinalNumber;
    public String layoutType;

    public static final String HOME_SCREEN_MODULE_DESCRIPTOR_TABLE = "HomeModuleDescriptor";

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

    public String getItemCount() {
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

    public void setItemCount(String itemCount) {
        this.itemCount = itemCount;
    }

    public void setOrdinalNumber(int ordinalNumber) {
        this.ordinalNumber = ordinalNumber;
    }

    public void setLayoutType(String layoutType) {
        this.layoutType = layoutType;
    }

    /**
     * Does nothing when attributes is null, so earlier values stay. Otherwise all four fields are
     * overwritten: a null moduleType in attributes clears the flat one, and an ordinalNumber that
     * was never assigned copies 0.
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
        public String itemCount;
        public int ordinalNumber;
        public String layoutType;
    }

    /**
     * DAO for {@link HomeModuleDescriptor} table
     */
    public interface HomeModuleDescriptorDao {
        void insert(HomeModuleDescriptor homeModuleDescriptor);

        void delete(List<HomeModuleDescriptor> homeModuleDescriptor);

        /**
         * A Maybe can finish empty when no row matches, so callers get completion rather than a
         * null item.
         */
        Maybe<HomeModuleDescriptor> findById(String id);
    }
}
