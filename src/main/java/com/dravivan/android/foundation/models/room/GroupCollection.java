/*
 * Holds one group collection record in public fields with matching getters and setters, and
 * declares the data-access contract for storing and querying such records. The nested DAO writes
 * and removes single records and can clear the table. Its queries return RxJava Maybe results for
 * all records, records in a category, enabled records in a category, one record by id, or the
 * records for a list of ids. Two fields are lists of TypeId references rather than scalar values.
 */
package com.dravivan.android.foundation.models.room;

import com.dravivan.android.foundation.models.TypeId;
import io.reactivex.Maybe;
import java.util.List;

/**
 * Row of the GroupCollection table, as its generated DAO writes and reads it.
 */
public class GroupCollection {
    public String id;

    public String type;

    /**
     * Primitive int, so a record whose value was never set reads back as 0.
     */
    public int ordinalNumber;

    public String category;

    public String name;

    /**
     * Kept as a String, not a boolean, so any filter on it, such as findAllEnabledByCategory, must
     * be given exactly the text stored here.
     */
    public String enabled;

    public String primaryColor;

    public String secondaryColor;

    public List<TypeId> listOrderedGroups;

    public List<TypeId> listIconMedia;

    /**
     * Primitive long, defaulting to 0 when never set.
     */
    public long timestamp;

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

    public int getOrdinalNumber() {
        return ordinalNumber;
    }

    public void setOrdinalNumber(int ordinalNumber) {
        this.ordinalNumber = ordinalNumber;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEnabled() {
        return enabled;
    }

    public void setEnabled(String enabled) {
        this.enabled = enabled;
    }

    public String getPrimaryColor() {
        return primaryColor;
    }

    public void setPrimaryColor(String primaryColor) {
        this.primaryColor = primaryColor;
    }

    public String getSecondaryColor() {
        return secondaryColor;
    }

    public void setSecondaryColor(String secondaryColor) {
        this.secondaryColor = secondaryColor;
    }

    public List<TypeId> getListOrderedGroups() {
        return listOrderedGroups;
    }

    /**
     * Stores the caller's list reference as given, so later changes the caller makes to that list
     * are seen through this record.
     */
    public void setListOrderedGroups(List<TypeId> listOrderedGroups) {
        this.listOrderedGroups = listOrderedGroups;
    }

    public List<TypeId> getListIconMedia() {
        return listIconMedia;
    }

    public void setListIconMedia(List<TypeId> listIconMedia) {
        this.listIconMedia = listIconMedia;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Write methods return void, while every query returns an RxJava Maybe.
     */
    public interface GroupCollectionDao {
        void insert(GroupCollection groupCollection);

        void delete(GroupCollection groupCollection);

        void deleteAllGroupCollections();

        Maybe<List<GroupCollection>> findAll();

        Maybe<List<GroupCollection>> findAllByCategory(String category);

        /**
         * Both arguments are Strings, with enabled first, so swapping them still compiles but
         * filters on the wrong columns.
         */
        Maybe<List<GroupCollection>> findAllEnabledByCategory(String enabled, String category);

        Maybe<GroupCollection> findById(String id);

        /**
         * Ids are passed as a list of Strings, matching the String type of the id field.
         */
        Maybe<List<GroupCollection>> findForIds(List<String> ids);
    }
}
