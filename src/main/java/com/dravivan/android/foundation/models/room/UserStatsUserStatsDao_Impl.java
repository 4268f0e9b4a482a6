/*
 * Stores and loads UserStats rows through Room. insert writes one entity inside a transaction
 * using the insertion adapter built in the constructor, and findAll returns a Maybe that runs a
 * full-table SELECT only when subscribed. validUntil passes through DateTypeConverter in both
 * directions, with NULL kept distinct from any date. bind and __entity must follow the seven
 * columns named in the INSERT text.
 */
package com.dravivan.android.foundation.models.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravivan.android.foundation.models.room.typeconverters.DateTypeConverter;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;

/**
 * The UserStats table's DAO, in the form Room's processor gives it.
 */
public final class UserStatsUserStatsDao_Impl implements UserStats.UserStatsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserStats> __insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<UserStats> __deletionAdapter;

  public UserStatsUserStatsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<UserStats>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets a row that clashes with an existing one on a unique key overwrite it
        // instead of failing.
        return "INSERT OR REPLACE INTO `UserStats` (`id`,`type`,`label`,`previous_value`,`current_value`,`valid_until`,`timestamp`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserStats value) {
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
        if (value.label == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.label);
        }
        if (value.previousValue == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.previousValue);
        }
        if (value.currentValue == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.currentValue);
        }
        // The converter's Long result is checked for null, so a missing date is stored as NULL
        // rather than as a number.
        final Long _tmp6 = DateTypeConverter.dateToTimestamp(value.validUntil);
        if (_tmp6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp6);
        }
        // timestamp is a primitive long and is bound as it is.
        stmt.bindLong(7, value.timestamp);
      }
    };
    this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<UserStats>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `UserStats` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserStats value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
  }

  @Override
  public void insert(final UserStats userStats) {
    // Throws on the main thread unless the database allows main-thread queries.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapter.insert(userStats);
      __db.setTransactionSuccessful();
    } finally {
      // Rolls back unless setTransactionSuccessful ran, so a failing insert leaves the table
      // unchanged.
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<List<UserStats>> findAll() {
    // The SELECT has no arguments to bind, hence the count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `UserStats`", 0);
    // The SELECT runs only on subscription, on the subscriber's thread. An empty table gives an
    // empty list as the success value.
    return Maybe.fromCallable(() -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<UserStats> _result = new ArrayList<>();
        while (_cursor.moveToNext()) {
          _result.add(__entity(_cursor));
        }
        return _result;
      } finally {
        // Closing in finally frees the cursor even if mapping a row throws.
        _cursor.close();
      }
    });
  }

  private UserStats __entity(Cursor _cursor) {
    final UserStats _item = new UserStats();
    _item.id = _cursor.getString(_cursor.getColumnIndexOrThrow("id"));
    _item.type = _cursor.getString(_cursor.getColumnIndexOrThrow("type"));
    _item.label = _cursor.getString(_cursor.getColumnIndexOrThrow("label"));
    _item.previousValue = _cursor.getString(_cursor.getColumnIndexOrThrow("previous_value"));
    _item.currentValue = _cursor.getString(_cursor.getColumnIndexOrThrow("current_value"));
    // The isNull check comes first so that a NULL column becomes a null Date; converting getLong's
    // result directly could turn NULL into an actual date.
    _item.validUntil = _cursor.isNull(_cursor.getColumnIndexOrThrow("valid_until")) ? null : DateTypeConverter.fromTimestamp(_cursor.getLong(_cursor.getColumnIndexOrThrow("valid_until")));
    _item.timestamp = _cursor.getLong(_cursor.getColumnIndexOrThrow("timestamp"));
    return _item;
  }
}
