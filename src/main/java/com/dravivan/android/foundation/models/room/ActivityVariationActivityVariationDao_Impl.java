/*
 * Implements the variation DAO against a RoomDatabase. insert writes one row through a prepared
 * INSERT OR REPLACE in its own transaction. findById and findForIds bind their SELECT up front and
 * run it lazily inside Maybe.fromCallable, and __entity turns each cursor row back into an
 * ActivityVariation. The media list crosses into and out of the table as one string through
 * TypeIdTypeConverter.
 */
package com.dravivan.android.foundation.models.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravivan.android.foundation.models.room.typeconverters.TypeIdTypeConverter;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;

/**
 * The ActivityVariation table's DAO, in the form Room's processor gives it.
 */
public final class ActivityVariationActivityVariationDao_Impl implements ActivityVariation.ActivityVariationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ActivityVariation> __insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<ActivityVariation> __deletionAdapter;

  public ActivityVariationActivityVariationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<ActivityVariation>(__db) {
      @Override
      public String createQuery() {
        // This column order fixes the bind indices below, from id at 1 to timestamp at 7. On a key
        // or uniqueness conflict, SQLite removes the old row and inserts this one instead of
        // failing.
        return "INSERT OR REPLACE INTO `ActivityVariation` (`id`,`type`,`duration`,`ordinal_number`,`activity_id`,`media_items`,`timestamp`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityVariation value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.type == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.type);
        }
        // Unboxing a null Integer for bindLong would throw, so a null duration becomes SQL NULL;
        // the two Integer fields after it follow the same rule.
        if (value.duration == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.duration);
        }
        if (value.ordinalNumber == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.ordinalNumber);
        }
        if (value.activityId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.activityId);
        }
        // The converter's result decides between NULL and text, and the converter runs a second
        // time to bind it; a null result stores NULL.
        if (TypeIdTypeConverter.typeIdListToString(value.mediaItems) == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, TypeIdTypeConverter.typeIdListToString(value.mediaItems));
        }
        // A primitive long, so it is always bound, as 0 when never set.
        stmt.bindLong(7, value.timestamp);
      }
    };
    this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<ActivityVariation>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ActivityVariation` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityVariation value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
  }

  @Override
  public void insert(final ActivityVariation activityVariation) {
    // Room rejects a main-thread call here unless the database allows main-thread queries.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapter.insert(activityVariation);
      // Marking success before endTransaction commits the write. If insert throws, this line is
      // skipped and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<ActivityVariation> findById(final String id) {
    // The statement is acquired and bound when findById is called, but the query runs only when
    // the Maybe is subscribed, and each subscription reuses this bound statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `ActivityVariation` WHERE `id` = ?", 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    return Maybe.fromCallable(() -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<ActivityVariation> _result = new ArrayList<>();
        while (_cursor.moveToNext()) {
          _result.add(__entity(_cursor));
        }
        // The list only serves to pick the first row. With no match the callable returns null,
        // which makes the Maybe complete without an item instead of emitting.
        return _result.isEmpty() ? null : _result.get(0);
      } finally {
        _cursor.close();
      }
    });
  }

  @Override
  public Maybe<List<ActivityVariation>> findForIds(final List<String> ids) {
    final StringBuilder _sql = new StringBuilder("SELECT * FROM `ActivityVariation` WHERE `id` IN (");
    // One placeholder per id, comma-separated: for ids [a, b, c] the SQL becomes SELECT … WHERE id
    // IN (?,?,?), with a bound at 1, b at 2 and c at 3.
    for (int i = 0; i < ids.size(); i++) {
      _sql.append(i == 0 ? "?" : ",?");
    }
    _sql.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql.toString(), ids.size());
    for (int i = 0; i < ids.size(); i++) {
      _statement.bindString(i + 1, ids.get(i));
    }
    return Maybe.fromCallable(() -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<ActivityVariation> _result = new ArrayList<>();
        while (_cursor.moveToNext()) {
          _result.add(__entity(_cursor));
        }
        // Unlike findById, an empty list is emitted rather than completing empty. Rows come in
        // SQLite's order, not the order of ids, and a repeated id still yields its row once.
        return _result;
      } finally {
        _cursor.close();
      }
    });
  }

  private ActivityVariation __entity(Cursor _cursor) {
    final ActivityVariation _item = new ActivityVariation();
    _item.id = _cursor.getString(_cursor.getColumnIndexOrThrow("id"));
    _item.type = _cursor.getString(_cursor.getColumnIndexOrThrow("type"));
    // isNull is checked first because getInt reads a NULL integer column as 0; this keeps null
    // distinct from a stored 0.
    _item.duration = _cursor.isNull(_cursor.getColumnIndexOrThrow("duration")) ? null : _cursor.getInt(_cursor.getColumnIndexOrThrow("duration"));
    _item.ordinalNumber = _cursor.isNull(_cursor.getColumnIndexOrThrow("ordinal_number")) ? null : _cursor.getInt(_cursor.getColumnIndexOrThrow("ordinal_number"));
    _item.activityId = _cursor.isNull(_cursor.getColumnIndexOrThrow("activity_id")) ? null : _cursor.getInt(_cursor.getColumnIndexOrThrow("activity_id"));
    _item.mediaItems = TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursor.getColumnIndexOrThrow("media_items")));
    _item.timestamp = _cursor.getLong(_cursor.getColumnIndexOrThrow("timestamp"));
    return _item;
  }
}
