/*
 * Holds one OrderedActivity row as public fields with plain accessors, and declares the DAO
 * contract used to store a row and read every row back. The TypeId list is kept as a Java list
 * here. The DAO implementation turns it into a single column value and back. getActivityId reads
 * only the head of that list.
 */
package com.dravivan.android.foundation.models.room;

import com.dravivan.android.foundation.models.TypeId;
import io.reactivex.Maybe;
import java.util.List;

/**
 * Row of the OrderedActivity table, as its generated DAO writes and reads it.
 */
public class OrderedActivity {
    public String id;

    public String type;

    public int ordinalNumber;

    public long timestamp;

    /**
     * May be null or empty; getActivityId handles both, while the plain getter returns whatever is
     * stored.
     */
    public List<TypeId> listActivity;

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

    public List<TypeId> getListActivity() {
        return listActivity;
    }

    public void setListActivity(List<TypeId> listActivity) {
        this.listActivity = listActivity;
    }

    /**
     * The id of the activity this entry orders; null when it names none.
     */
    public String getActivityId() {
        // Only the first element counts: for a list of three TypeIds the result is the first one's
        // getId(). The null and empty checks come first so that neither case calls get(0), which
        // would throw.
        return listActivity == null || listActivity.isEmpty() ? null : listActivity.get(0).getId();
    }

    /**
     * findAll returns a Maybe, so the read runs only when a caller subscribes.
     */
    public interface OrderedActivityDao {
        void insert(OrderedActivity orderedActivity);

        Maybe<List<OrderedActivity>> findAll();
    }
}
