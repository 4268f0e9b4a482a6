package com.dravivan.android.foundation.models.room;

import android.database.Cursor;

import com.dravivan.android.foundation.models.room.typeconverters.TypeIdTypeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import o.x.c;
import o.x.d;
import o.x.i;
import o.x.k_2;
import o.x.o_2;
import o.x.r.b;
import o.z.a.f;
import o.z.a.g.e;

import s.f.m;

/**
 * Room-style data access for the ActivityCard table. Every query below picks columns by name, and
 * every write binds parameters by position.
 */
public final class ActivityCardActivityCardDao_Impl implements ActivityCard.ActivityCardDao {
    public final i __db;
    public final c<ActivityCard> __deletionAdapterOfActivityCard;
    public final d<ActivityCard> __insertionAdapterOfActivityCard;
    public final o_2 __preparedStmtOfDeleteAllActivityCards;

    public ActivityCardActivityCardDao_Impl(i database) {
        this.__db = database;
        this.__insertionAdapterOfActivityCard = new d<ActivityCard>(database) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a row whose key clashes with an existing one replaces it, so
                // calling insert again for the same card overwrites it instead of failing.
                return "INSERT OR REPLACE INTO `ActivityCard` (`id`,`type`,`activity_id`,`ordinal_number`,`text`,`title`,`card_type`,`activities`,`timestamp`,`image_media`,`video_media`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(f statement, ActivityCard activityCard) {
                // Bind positions 1 to 11 must follow the column order in the INSERT string above.
                // If a column is added or reordered, both places must change together.
                if (activityCard.getId() == null) {
                    ((e) statement).a.bindNull(1);
                } else {
                    ((e) statement).a.bindString(1, activityCard.getId());
                }
                if (activityCard.getType() == null) {
                    ((e) statement).a.bindNull(2);
                } else {
                    ((e) statement).a.bindString(2, activityCard.getType());
                }
                if (activityCard.getActivityId() == null) {
                    ((e) statement).a.bindNull(3);
                } else {
                    ((e) statement).a.bindLong(3, (long) activityCard.getActivityId().intValue());
                }
                if (activityCard.getOrdinalNumber() == null) {
                    ((e) statement).a.bindNull(4);
                } else {
                    ((e) statement).a.bindLong(4, (long) activityCard.getOrdinalNumber().intValue());
                }
                if (activityCard.getText() == null) {
                    ((e) statement).a.bindNull(5);
                } else {
                    ((e) statement).a.bindString(5, activityCard.getText());
                }
                if (activityCard.getTitle() == null) {
                    ((e) statement).a.bindNull(6);
                } else {
                    ((e) statement).a.bindString(6, activityCard.getTitle());
                }
                if (activityCard.getCardType() == null) {
                    ((e) statement).a.bindNull(7);
                } else {
                    ((e) statement).a.bindString(7, activityCard.getCardType());
                }
                // A null result from the converter is stored as NULL. On read, the same column
                // goes back through stringToRolesList.
                String fromTypeIdList = TypeIdTypeConverter.typeIdListToString(activityCard.getActivities());
                if (fromTypeIdList == null) {
                    ((e) statement).a.bindNull(8);
                } else {
                    ((e) statement).a.bindString(8, fromTypeIdList);
                }
                ((e) statement).a.bindLong(9, activityCard.getTimestamp());
                String fromTypeIdList2 = TypeIdTypeConverter.typeIdListToString(activityCard.getImageMedia());
                if (fromTypeIdList2 == null) {
                    ((e) statement).a.bindNull(10);
                } else {
                    ((e) statement).a.bindString(10, fromTypeIdList2);
                }
                String fromTypeIdList3 = TypeIdTypeConverter.typeIdListToString(activityCard.getVideoMedia());
                if (fromTypeIdList3 == null) {
                    ((e) statement).a.bindNull(11);
                } else {
                    ((e) statement).a.bindString(11, fromTypeIdList3);
                }
            }
        };
        this.__deletionAdapterOfActivityCard = new c<ActivityCard>(database) {
            @Override
            public String createQuery() {
                // Rows are matched on id alone. The other fields of the passed card play no part
                // in which row is deleted.
                return "DELETE FROM `ActivityCard` WHERE `id` = ?";
            }

            @Override
            public void bind(f statement, ActivityCard activityCard) {
                // A card with a null id binds NULL, and `id = NULL` matches no row, so nothing is
                // deleted for it.
                if (activityCard.getId() == null) {
                    ((e) statement).a.bindNull(1);
                } else {
                    ((e) statement).a.bindString(1, activityCard.getId());
                }
            }
        };
        this.__preparedStmtOfDeleteAllActivityCards = new o_2(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM ActivityCard";
            }
        };
    }

    @Override
    public void insert(ActivityCard activityCard) {
        this.__db.b();
        this.__db.c();
        try {
            this.__insertionAdapterOfActivityCard.insert(activityCard);
            this.__db.i();
        } finally {
            this.__db.f();
        }
    }

    @Override
    public void delete(List<ActivityCard> list) {
        this.__db.b();
        this.__db.c();
        try {
            // The whole list goes through one try block, so every card is handled before the
            // finally block runs.
            this.__deletionAdapterOfActivityCard.handleMultiple(list);
            this.__db.i();
        } finally {
            this.__db.f();
        }
    }

    @Override
    public void deleteAllActivityCards() {
        this.__db.b();
        // The statement is acquired before the try block and released last in finally. It is
        // released even if the delete throws.
        f acquire = this.__preparedStmtOfDeleteAllActivityCards.acquire();
        this.__db.c();
        try {
            ((o.z.a.g.f) acquire).b();
            this.__db.i();
        } finally {
            this.__db.f();
            this.__preparedStmtOfDeleteAllActivityCards.release(acquire);
        }
    }

    @Override
    public m<ActivityCard> findById(String str) {
        final k_2 _statement = k_2.a("SELECT * FROM ActivityCard where id = ?", 1);
        // A null id binds NULL, and `id = NULL` is never true in SQL, so the query finds no row
        // and the result is null.
        if (str == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, str);
        }
        return m.a(new Callable<ActivityCard>() {
            @Override
            public void finalize() {
                // This runs only when the callable is garbage-collected. call() never does this
                // step, so each call reuses the same bound statement.
                _statement.b();
            }

            @Override
            public ActivityCard call() {
                ActivityCard activityCard;
                i database = ActivityCardActivityCardDao_Impl.this.__db;
                k_2 query = _statement;
                Cursor cursor = b.a(database, query, false, null);
                try {
                    int idIndex = n.a.a.a.f.b.a_2.a(cursor, "id");
                    int typeIndex = n.a.a.a.f.b.a_2.a(cursor, "type");
                    int activityIdIndex = n.a.a.a.f.b.a_2.a(cursor, "activity_id");
                    int ordinalNumberIndex = n.a.a.a.f.b.a_2.a(cursor, "ordinal_number");
                    int textIndex = n.a.a.a.f.b.a_2.a(cursor, "text");
                    int titleIndex = n.a.a.a.f.b.a_2.a(cursor, "title");
                    int cardTypeIndex = n.a.a.a.f.b.a_2.a(cursor, "card_type");
                    int activitiesIndex = n.a.a.a.f.b.a_2.a(cursor, "activities");
                    int timestampIndex = n.a.a.a.f.b.a_2.a(cursor, "timestamp");
                    int imageMediaIndex = n.a.a.a.f.b.a_2.a(cursor, "image_media");
                    int videoMediaIndex = n.a.a.a.f.b.a_2.a(cursor, "video_media");
                    // Only the first row is read. When the table has no row with this id,
                    // moveToFirst is false and the callable returns null.
                    if (cursor.moveToFirst()) {
                        activityCard = new ActivityCard();
                        activityCard.setId(cursor.getString(idIndex));
                        activityCard.setType(cursor.getString(typeIndex));
                        // Cursor.getInt yields 0 for a NULL column. The isNull check keeps a
                        // missing value as null rather than 0.
                        activityCard.setActivityId(cursor.isNull(activityIdIndex) ? null : Integer.valueOf(cursor.getInt(activityIdIndex)));
                        activityCard.setOrdinalNumber(cursor.isNull(ordinalNumberIndex) ? null : Integer.valueOf(cursor.getInt(ordinalNumberIndex)));
                        activityCard.setText(cursor.getString(textIndex));
                        activityCard.setTitle(cursor.getString(titleIndex));
                        activityCard.setCardType(cursor.getString(cardTypeIndex));
                        activityCard.setActivities(TypeIdTypeConverter.stringToRolesList(cursor.getString(activitiesIndex)));
                        activityCard.setTimestamp(cursor.getLong(timestampIndex));
                        activityCard.setImageMedia(TypeIdTypeConverter.stringToRolesList(cursor.getString(imageMediaIndex)));
                        activityCard.setVideoMedia(TypeIdTypeConverter.stringToRolesList(cursor.getString(videoMediaIndex)));
                    } else {
                        activityCard = null;
                    }
                    return activityCard;
                } finally {
                    // The cursor is closed on both the normal path and the exception path.
                    cursor.close();
                }
            }
        });
    }

    @Override
    public s.f.i<List<ActivityCard>> findForIds(List<String> list) {
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT ");
        builder.append("*");
        // The number of placeholders must equal the number of bound ids. For example, three ids
        // give "IN (?,?,?)" and a statement with 3 arguments.
        builder.append(" FROM ActivityCard WHERE id IN (");
        int size = list.size();
        // one "?" placeholder per requested id
        o.x.r.c.a(builder, size);
        // Results follow ordinal_number, not the order of the ids passed in. SQLite sorts NULL
        // first in ascending order, so cards with no ordinal come first.
        builder.append(") ORDER BY ordinal_number ASC");
        final k_2 _statement = k_2.a(builder.toString(), size + 0);
        // SQL parameter positions start at 1, so the first id is bound at 1 and the last at
        // list.size().
        int i = 1;
        for (String str : list) {
            // A null entry binds NULL, which never matches in an IN list. Duplicate ids still
            // match the same row only once.
            if (str == null) {
                _statement.bindNull(i);
            } else {
                _statement.bindString(i, str);
            }
            i++;
        }
        // The array names the only table this query reads.
        return o.x.m.a(this.__db, false, new String[]{"ActivityCard"}, new Callable<List<ActivityCard>>() {
            @Override
            public void finalize() {
                _statement.b();
            }

            @Override
            public List<ActivityCard> call() {
                Cursor cursor = b.a(ActivityCardActivityCardDao_Impl.this.__db, _statement, false, null);
                try {
                    int idIndex = n.a.a.a.f.b.a_2.a(cursor, "id");
                    int typeIndex = n.a.a.a.f.b.a_2.a(cursor, "type");
                    int activityIdIndex = n.a.a.a.f.b.a_2.a(cursor, "activity_id");
                    int ordinalNumberIndex = n.a.a.a.f.b.a_2.a(cursor, "ordinal_number");
                    int textIndex = n.a.a.a.f.b.a_2.a(cursor, "text");
                    int titleIndex = n.a.a.a.f.b.a_2.a(cursor, "title");
                    int cardTypeIndex = n.a.a.a.f.b.a_2.a(cursor, "card_type");
                    int activitiesIndex = n.a.a.a.f.b.a_2.a(cursor, "activities");
                    int timestampIndex = n.a.a.a.f.b.a_2.a(cursor, "timestamp");
                    int imageMediaIndex = n.a.a.a.f.b.a_2.a(cursor, "image_media");
                    int videoMediaIndex = n.a.a.a.f.b.a_2.a(cursor, "video_media");
                    // The list is sized up front to the row count. An empty result gives an empty
                    // list, never null.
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

    @Override
    public m<List<ActivityCard>> findAll() {
        // The query has no parameters, so the argument count is 0 and nothing is bound.
        final k_2 _statement = k_2.a("SELECT * FROM ActivityCard", 0);
        return m.a(new Callable<List<ActivityCard>>() {
            @Override
            public void finalize() {
                _statement.b();
            }

            @Override
            public List<ActivityCard> call() {
                Cursor cursor = b.a(ActivityCardActivityCardDao_Impl.this.__db, _statement, false, null);
                try {
                    int idIndex = n.a.a.a.f.b.a_2.a(cursor, "id");
                    int typeIndex = n.a.a.a.f.b.a_2.a(cursor, "type");
                    int activityIdIndex = n.a.a.a.f.b.a_2.a(cursor, "activity_id");
                    int ordinalNumberIndex = n.a.a.a.f.b.a_2.a(cursor, "ordinal_number");
                    int textIndex = n.a.a.a.f.b.a_2.a(cursor, "text");
                    int titleIndex = n.a.a.a.f.b.a_2.a(cursor, "title");
                    int cardTypeIndex = n.a.a.a.f.b.a_2.a(cursor, "card_type");
                    int activitiesIndex = n.a.a.a.f.b.a_2.a(cursor, "activities");
                    int timestampIndex = n.a.a.a.f.b.a_2.a(cursor, "timestamp");
                    int imageMediaIndex = n.a.a.a.f.b.a_2.a(cursor, "image_media");
                    int videoMediaIndex = n.a.a.a.f.b.a_2.a(cursor, "video_media");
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
