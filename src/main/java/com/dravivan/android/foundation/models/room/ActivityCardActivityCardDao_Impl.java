/*
 * Maps ActivityCard objects to and from rows of the ActivityCard SQLite table through a Room
 * database handle. The constructor builds three reusable statements: an insert-or-replace that
 * binds all eleven columns, a delete keyed on id, and a delete of the whole table. The write
 * methods refuse the main thread and wrap each statement in a transaction that commits only if the
 * work finishes. The read methods bind their parameters up front but leave the query to a
 * Callable. The cursor is opened and turned into ActivityCard objects only when a subscriber runs
 * the returned Maybe or Flowable.
 */
package com.dravivan.android.foundation.models.room;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import android.database.Cursor;

import com.dravivan.android.foundation.models.room.typeconverters.TypeIdTypeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;



/**
 * Writes made through this class change the ActivityCard table, which is the table the Flowable
 * from findForIds watches for changes.
 */
public final class ActivityCardActivityCardDao_Impl implements ActivityCard.ActivityCardDao {
    /**
     * Supplies the transactions, the main-thread check and the cursors for every method here.
     */
    public final RoomDatabase __db;
    /**
     * Used only by delete, which runs its DELETE once for each element of the list.
     */
    public final EntityDeletionOrUpdateAdapter<ActivityCard> __deletionAdapterOfActivityCard;
    /**
     * Used only by insert; it owns the INSERT text and the column binding for one card.
     */
    public final EntityInsertionAdapter<ActivityCard> __insertionAdapterOfActivityCard;
    /**
     * Compiled once and shared between calls, so each acquire must be matched by a release.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAllActivityCards;

    public ActivityCardActivityCardDao_Impl(RoomDatabase database) {
        this.__db = database;
        // Fields are bound in the exact order of the column list in the INSERT text, so adding or
        // moving a column means changing both the text and the bind indices.
        this.__insertionAdapterOfActivityCard = new EntityInsertionAdapter<ActivityCard>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE follows SQLite conflict handling: inserting a card whose key already
                // exists overwrites the old row instead of failing.
                return "INSERT OR REPLACE INTO `ActivityCard` (`id`,`type`,`activity_id`,`ordinal_number`,`text`,`title`,`card_type`,`activities`,`timestamp`,`image_media`,`video_media`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ActivityCard activityCard) {
                // Each nullable field binds SQL NULL explicitly, and the read methods turn that
                // NULL back into a null field via getString or an isNull check.
                if (activityCard.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, activityCard.getId());
                }
                if (activityCard.getType() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, activityCard.getType());
                }
                if (activityCard.getActivityId() == null) {
                    statement.bindNull(3);
                } else {
                    // The Integer is widened to long because SQLite statements bind integers as
                    // 64-bit values, and the read path narrows it back with getInt; for example,
                    // activity id 42 binds as 42L and reads back as Integer 42.
                    statement.bindLong(3, (long) activityCard.getActivityId().intValue());
                }
                if (activityCard.getOrdinalNumber() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, (long) activityCard.getOrdinalNumber().intValue());
                }
                if (activityCard.getText() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, activityCard.getText());
                }
                if (activityCard.getTitle() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, activityCard.getTitle());
                }
                if (activityCard.getCardType() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, activityCard.getCardType());
                }
                // Each of the three list fields is stored in a single text column; the converter's
                // output is bound as it is, and a null result becomes SQL NULL.
                String fromTypeIdList = TypeIdTypeConverter.typeIdListToString(activityCard.getActivities());
                if (fromTypeIdList == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, fromTypeIdList);
                }
                // Timestamp has no null branch and is bound directly as a long.
                statement.bindLong(9, activityCard.getTimestamp());
                String fromTypeIdList2 = TypeIdTypeConverter.typeIdListToString(activityCard.getImageMedia());
                if (fromTypeIdList2 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, fromTypeIdList2);
                }
                String fromTypeIdList3 = TypeIdTypeConverter.typeIdListToString(activityCard.getVideoMedia());
                if (fromTypeIdList3 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, fromTypeIdList3);
                }
            }
        };
        // Only the id is bound, so deletion matches rows by id alone and the card's other fields
        // play no part.
        this.__deletionAdapterOfActivityCard = new EntityDeletionOrUpdateAdapter<ActivityCard>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `ActivityCard` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ActivityCard activityCard) {
                // A null id binds NULL, and because `id = NULL` is never true in SQL, such a card
                // deletes no row.
                if (activityCard.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, activityCard.getId());
                }
            }
        };
        // Unlike the per-card delete, this statement has no parameters and removes every row in
        // the table.
        this.__preparedStmtOfDeleteAllActivityCards = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM ActivityCard";
            }
        };
    }

    @Override
    public void insert(ActivityCard activityCard) {
        // Room throws here if the call is made on the main thread.
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfActivityCard.insert(activityCard);
            // Marking success before endTransaction is what commits the work; if insert throws,
            // this line is skipped and endTransaction rolls back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Deletes each listed card by id in one transaction, so either every listed row goes or, if an
     * exception is thrown, none does.
     */
    @Override
    public void delete(List<ActivityCard> list) {
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfActivityCard.handleMultiple(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAllActivityCards() {
        this.__db.assertNotMainThread();
        // The statement is acquired before the transaction begins, so the finally block always has
        // a statement to release.
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteAllActivityCards.acquire();
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Release runs after endTransaction, even when executeUpdateDelete throws, which
            // returns the shared statement for the next call.
            this.__preparedStmtOfDeleteAllActivityCards.release(acquire);
        }
    }

    /**
     * Looks up one card by id; a null id binds NULL, matches no row and gives an empty Maybe.
     */
    @Override
    public Maybe<ActivityCard> findById(String str) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ActivityCard where id = ?", 1);
        if (str == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, str);
        }
        // Nothing is read yet: the query runs each time the Maybe is subscribed, on the
        // subscribing thread, and a null return from the Callable makes the Maybe complete empty
        // instead of emitting.
        return Maybe.fromCallable(new Callable<ActivityCard>() {
            @Override
            public void finalize() {
                // The query object is released only when the Callable is finalized, so it stays
                // bound across repeated subscriptions.
                _statement.release();
            }

            @Override
            public ActivityCard call() {
                ActivityCard activityCard;
                RoomDatabase database = ActivityCardActivityCardDao_Impl.this.__db;
                RoomSQLiteQuery query = _statement;
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // Column indices are looked up by name in the SELECT * result, and a missing
                    // column throws here before any row is read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int activityIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "activity_id");
                    int ordinalNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ordinal_number");
                    int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int cardTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "card_type");
                    int activitiesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "activities");
                    int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    int imageMediaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image_media");
                    int videoMediaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "video_media");
                    // Only the first row is turned into a card; any further rows with the same id
                    // are ignored.
                    if (cursor.moveToFirst()) {
                        activityCard = new ActivityCard();
                        activityCard.setId(cursor.getString(idIndex));
                        activityCard.setType(cursor.getString(typeIndex));
                        // getInt cannot return null, so checking isNull first keeps a NULL column
                        // as a null Integer instead of a number.
                        activityCard.setActivityId(cursor.isNull(activityIdIndex) ? null : Integer.valueOf(cursor.getInt(activityIdIndex)));
                        activityCard.setOrdinalNumber(cursor.isNull(ordinalNumberIndex) ? null : Integer.valueOf(cursor.getInt(ordinalNumberIndex)));
                        activityCard.setText(cursor.getString(textIndex));
                        activityCard.setTitle(cursor.getString(titleIndex));
                        activityCard.setCardType(cursor.getString(cardTypeIndex));
                        // Each list column is decoded with stringToRolesList from the same
                        // converter that encoded it on insert.
                        activityCard.setActivities(TypeIdTypeConverter.stringToRolesList(cursor.getString(activitiesIndex)));
                        activityCard.setTimestamp(cursor.getLong(timestampIndex));
                        activityCard.setImageMedia(TypeIdTypeConverter.stringToRolesList(cursor.getString(imageMediaIndex)));
                        activityCard.setVideoMedia(TypeIdTypeConverter.stringToRolesList(cursor.getString(videoMediaIndex)));
                    } else {
                        activityCard = null;
                    }
                    return activityCard;
                } finally {
                    // Closing in finally frees the cursor even when a column lookup or a
                    // conversion throws.
                    cursor.close();
                }
            }
        });
    }

    /**
     * Loads the cards whose ids appear in the list, sorted by ordinal_number, as a stream that
     * emits again after changes to the table.
     */
    @Override
    public Flowable<List<ActivityCard>> findForIds(List<String> list) {
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT ");
        builder.append("*");
        builder.append(" FROM ActivityCard WHERE id IN (");
        int size = list.size();
        // one "?" placeholder per requested id
        StringUtil.appendPlaceholders(builder, size);
        // In SQLite an ascending sort puts rows with a NULL ordinal_number before numbered ones,
        // and rows with equal numbers have no guaranteed order.
        builder.append(") ORDER BY ordinal_number ASC");
        // The second argument is the number of bind slots, one for each id in the list.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(builder.toString(), size + 0);
        // Bind indices start at 1 and follow the placeholder order; for example, ids ["a", null,
        // "c"] build IN (?,?,?) and bind "a", NULL and "c", and since the NULL slot matches
        // nothing, at most the rows for "a" and "c" come back.
        int i = 1;
        for (String str : list) {
            if (str == null) {
                _statement.bindNull(i);
            } else {
                _statement.bindString(i, str);
            }
            i++;
        }
        // RxRoom runs the Callable again and emits a fresh list each time the ActivityCard table
        // named here changes, so the Flowable stays open instead of completing after one result.
        return RxRoom.createFlowable(this.__db, new String[]{"ActivityCard"}, new Callable<List<ActivityCard>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<ActivityCard> call() {
                Cursor cursor = DBUtil.query(ActivityCardActivityCardDao_Impl.this.__db, _statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int activityIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "activity_id");
                    int ordinalNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ordinal_number");
                    int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int cardTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "card_type");
                    int activitiesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "activities");
                    int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    int imageMediaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image_media");
                    int videoMediaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "video_media");
                    // getCount presizes the list to the number of matched rows.
                    ArrayList<ActivityCard> cards = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        ActivityCard activityCard = new ActivityCard();
                        activityCard.setId(cursor.getString(idIndex));
                        activityCard.setType(cursor.getString(typeIndex));
                        activityCard.setActivityId(cursor.isNull(activityIdIndex) ? null : Integer.valueOf(cursor.getInt(activityIdIndex)));
                        activityCard.setOrdinalNumber(cursor.isNull(ordinalNumberIndex) ? null : Integer.valueOf(cursor.getInt(ordinalNumberIndex)));
                        activityCard.setText(cursor.getString(textIndex));
                        activityCard.setTitle(cursor.getString(titleIndex));
                        activityCard.setCardType(cursor.getString(cardTypeIndex));
                        activityCard.setActivities(TypeIdTypeConverter.stringToRolesList(cursor.getString(activitiesIndex)));
                        activityCard.setTimestamp(cursor.getLong(timestampIndex));
                        activityCard.setImageMedia(TypeIdTypeConverter.stringToRolesList(cursor.getString(imageMediaIndex)));
                        activityCard.setVideoMedia(TypeIdTypeConverter.stringToRolesList(cursor.getString(videoMediaIndex)));
                        cards.add(activityCard);
                    }
                    // When no id matches, an empty list is emitted rather than null.
                    return cards;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    /**
     * Reads the whole table with no filter or ORDER BY, so row order is whatever SQLite returns.
     * The Callable always returns a list, possibly empty, so the Maybe emits a value. Unlike
     * findForIds, it runs once for each subscription and does not watch for later changes.
     */
    @Override
    public Maybe<List<ActivityCard>> findAll() {
        // The argument count is zero because this query has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ActivityCard", 0);
        return Maybe.fromCallable(new Callable<List<ActivityCard>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<ActivityCard> call() {
                Cursor cursor = DBUtil.query(ActivityCardActivityCardDao_Impl.this.__db, _statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int activityIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "activity_id");
                    int ordinalNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ordinal_number");
                    int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int cardTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "card_type");
                    int activitiesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "activities");
                    int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    int imageMediaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image_media");
                    int videoMediaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "video_media");
                    // The loop starts from before the first row, so moveToNext visits every row,
                    // and an empty table leaves the list empty.
                    ArrayList<ActivityCard> cards = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        ActivityCard activityCard = new ActivityCard();
                        activityCard.setId(cursor.getString(idIndex));
                        activityCard.setType(cursor.getString(typeIndex));
                        activityCard.setActivityId(cursor.isNull(activityIdIndex) ? null : Integer.valueOf(cursor.getInt(activityIdIndex)));
                        activityCard.setOrdinalNumber(cursor.isNull(ordinalNumberIndex) ? null : Integer.valueOf(cursor.getInt(ordinalNumberIndex)));
                        activityCard.setText(cursor.getString(textIndex));
                        activityCard.setTitle(cursor.getString(titleIndex));
                        activityCard.setCardType(cursor.getString(cardTypeIndex));
                        activityCard.setActivities(TypeIdTypeConverter.stringToRolesList(cursor.getString(activitiesIndex)));
                        activityCard.setTimestamp(cursor.getLong(timestampIndex));
                        activityCard.setImageMedia(TypeIdTypeConverter.stringToRolesList(cursor.getString(imageMediaIndex)));
                        activityCard.setVideoMedia(TypeIdTypeConverter.stringToRolesList(cursor.getString(videoMediaIndex)));
                        cards.add(activityCard);
                    }
                    return cards;
                } finally {
                    cursor.close();
                }
            }
        });
    }
}
