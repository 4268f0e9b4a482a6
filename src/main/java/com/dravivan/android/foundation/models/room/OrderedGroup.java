/*
 * Holds one OrderedGroup row as public fields with plain accessors, and declares a DAO contract
 * that only inserts. Its layout matches OrderedActivity. The one difference is the TypeId list,
 * which is named listActivityGroup here.
 */
package com.dravivan.android.foundation.models.room;

import com.dravivan.android.foundation.models.TypeId;
import java.util.List;

/**
 * Row of the OrderedGroup table, as its generated DAO writes and reads it.
 */
public class OrderedGroup {
    public String id;

    public String type;

    public int ordinalNumber;

    public long timestamp;

    /**
     * The DAO implementation stores this list in the list_activity_group column as a converted
     * string.
     */
    public List<TypeId> listActivityGroup;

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

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public List<TypeId> getListActivityGroup() {
        return listActivityGroup;
    }

    public void setListActivityGroup(List<TypeId> listActivityGroup) {
        this.listActivityGroup = listActivityGroup;
    }

    /**
     * The only operation is insert. No read method is declared on this interface.
     */
    public interface OrderedGroupDao {
        void insert(OrderedGroup orderedGroup);
    }
}
