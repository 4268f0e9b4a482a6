/*
 * Stores UserActivity objects in the UserActivity table and reads them back, either all rows or
 * those for one activity id, using the RoomDatabase passed to the constructor. The constructor
 * builds an INSERT OR REPLACE adapter that binds one placeholder per field, and a delete adapter
 * keyed on id. insert runs inside a transaction. Both finders return a Maybe whose query runs on
 * subscription, and they share __entity to turn each cursor row into an object.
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
 * The UserActivity table's DAO, in the form Room's processor gives it.
 */
public final class UserActivityUserActivityDao_Impl implements UserActivity.UserActivityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserActivity> __insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<UserActivity> __deletionAdapter;

  public UserActivityUserActivityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<UserActivity>(__db) {
      @Override
      public String createQuery() {
        // A row clashing on a unique or primary key is replaced, not rejected. The eleven
        // placeholders follow this column order, and the bind indexes below must match it.
        return "INSERT OR REPLACE INTO `UserActivity` (`id`,`type`,`user_id`,`status`,`activity_id`,`created_at`,`updated_at`,`client_updated_at`,`activities`,`timestamp`,`num_completions`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserActivity value) {
        // Nullable strings are bound as NULL instead of going through bindString.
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
        if (value.userId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.userId);
        }
        if (value.status == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.status);
        }
        if (value.activityId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.activityId);
        }
        if (value.createdAt == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.createdAt);
        }
        if (value.updatedAt == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.updatedAt);
        }
        if (value.clientUpdatedAt == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.clientUpdatedAt);
        }
        // A null from the converter binds NULL; otherwise the list is converted a second time to
        // bind its text.
        if (TypeIdTypeConverter.typeIdListToString(value.activities) == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, TypeIdTypeConverter.typeIdListToString(value.activities));
        }
        stmt.bindLong(10, value.timestamp);
        // The int count is widened to long for bindLong and read back with getInt.
        stmt.bindLong(11, value.numCompletions);
      }
    };
    // Deletion matches on id alone, so only one placeholder is bound.
    this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<UserActivity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `UserActivity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserActivity value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
  }

  @Override
  public void insert(final UserActivity userActivity) {
    // The off-main-thread check runs first. The insert is committed only if
    // setTransactionSuccessful is reached, and if the adapter throws, endTransaction rolls it
    // back.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapter.insert(userActivity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<List<UserActivity>> findAll() {
    // This query has no placeholders, so it is acquired with 0 arguments and nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `UserActivity`", 0);
    return Maybe.fromCallable(() -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<UserActivity> _result = new ArrayList<>();
        while (_cursor.moveToNext()) {
          _result.add(__entity(_cursor));
        }
        // Returns the list even when it is empty, so the Maybe emits an empty list instead of
        // completing empty; the caller detects no rows by the list size.
        return _result;
      } finally {
        _cursor.close();
      }
    });
  }

  @Override
  public Maybe<List<UserActivity>> findByActivityId(final String activityId) {
    // The argument is bound at call time, and the query runs on each subscription. A null id binds
    // NULL and matches nothing, because activity_id = NULL is never true, giving an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `UserActivity` WHERE `activity_id` = ?", 1);
    if (activityId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, activityId);
    }
    return Maybe.fromCallable(() -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<UserActivity> _result = new ArrayList<>();
        while (_cursor.moveToNext()) {
          _result.add(__entity(_cursor));
        }
        return _result;
      } finally {
        // Closed in finally, so a failure while mapping a row still releases the cursor.
        _cursor.close();
      }
    });
  }

  /**
   * Columns are found by name, so a result lacking one makes getColumnIndexOrThrow throw. The
   * activities text goes back through TypeIdTypeConverter.stringToRolesList.
   */
  private UserActivity __entity(Cursor _cursor) {
    final UserActivity _item = new UserActivity();
    _item.id = _cursor.getString(_cursor.getColumnIndexOrThrow("id"));
    _item.type = _cursor.getString(_cursor.getColumnIndexOrThrow("type"));
    _item.userId = _cursor.getString(_cursor.getColumnIndexOrThrow("user_id"));
    _item.status = _cursor.getString(_cursor.getColumnIndexOrThrow("status"));
    _item.activityId = _cursor.getString(_cursor.getColumnIndexOrThrow("activity_id"));
    _item.createdAt = _cursor.getString(_cursor.getColumnIndexOrThrow("created_at"));
    _item.updatedAt = _cursor.getString(_cursor.getColumnIndexOrThrow("updated_at"));
    _item.clientUpdatedAt = _cursor.getString(_cursor.getColumnIndexOrThrow("client_updated_at"));
    _item.activities = TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursor.getColumnIndexOrThrow("activities")));
    _item.timestamp = _cursor.getLong(_cursor.getColumnIndexOrThrow("timestamp"));
    _item.numCompletions = _cursor.getInt(_cursor.getColumnIndexOrThrow("num_completions"));
    return _item;
  }
}
