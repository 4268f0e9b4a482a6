/*
 * Holds one Reminder row as three public strings with plain accessors, and declares a DAO contract
 * with single and bulk insert, deletion by object or by id, and lookups that return RxJava Maybe
 * values.
 */
package com.dravivan.android.foundation.models.room;

import io.reactivex.Maybe;
import java.util.List;

/**
 * Row of the Reminder table, as its generated DAO writes and reads it.
 */
public class Reminder {
    public String id;

    public String type;

    public String text;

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

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * findById returns a Maybe, so callers must handle both a found reminder and completion with
     * no value.
     */
    public interface ReminderDao {
        void insert(Reminder reminder);

        void insertAll(List<Reminder> reminders);

        void delete(Reminder reminder);

        /**
         * Takes only the key string, so no Reminder object is needed to delete its row.
         */
        void deleteById(String id);

        Maybe<Reminder> findById(String id);

        Maybe<List<Reminder>> findAll();
    }
}
