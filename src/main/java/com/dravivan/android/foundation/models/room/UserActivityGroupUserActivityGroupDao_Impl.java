/*
 * Stores UserActivityGroup objects in the UserActivityGroup table and reads one back by activity
 * group id, using the RoomDatabase given to the constructor. The constructor builds an INSERT OR
 * REPLACE adapter, whose bind fills one placeholder per field, and a delete adapter keyed on id.
 * insert runs the adapter inside a transaction. findByActivityGroupId binds its argument at once
 * but queries only when its Maybe is subscribed, mapping rows through __entity.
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
 * The UserActivityGroup table's DAO, in the form Room's processor gives it.
 */
public final class UserActivityGroupUserActivityGroupDao_Impl implements UserActivityGroup.UserActivityGroupDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserActivityGroup> __insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<UserActivityGroup> __deletionAdapter;

  public UserActivityGroupUserActivityGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // A row that clashes on a unique or primary key is replaced rather than raising a conflict.
    this.__insertionAdapter = new EntityInsertionAdapter<UserActivityGroup>(__db) {
      @Override
      public String createQuery() {
        // The bind indexes below follow this column order; a new column must go into both places
        // at the same position.
        return "INSERT OR REPLACE INTO `UserActivityGroup` (`id`,`type`,`activity_group_id`,`user_id`,`created_at`,`updated_at`,`is_complete`,`active`,`activity_groups`,`timestamp`,`duration`,`most_recent_completion_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserActivityGroup value) {
        // Each nullable string is bound as NULL instead of being passed to bindString.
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
        if (value.activityGroupId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.activityGroupId);
        }
        if (value.userId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.userId);
        }
        if (value.createdAt == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.createdAt);
        }
        if (value.updatedAt == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.updatedAt);
        }
        // Flags become 1 or 0, and __entity reads any non-zero value as true, so true is stored as
        // 1 and read back as true.
        stmt.bindLong(7, value.isComplete ? 1 : 0);
        stmt.bindLong(8, value.active ? 1 : 0);
        // If the converter gives null, the column gets NULL; otherwise the list is converted again
        // to bind the string.
        if (TypeIdTypeConverter.typeIdListToString(value.activityGroups) == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, TypeIdTypeConverter.typeIdListToString(value.activityGroups));
        }
        stmt.bindLong(10, value.timestamp);
        stmt.bindLong(11, value.duration);
        if (value.mostRecentCompletionAt == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.mostRecentCompletionAt);
        }
      }
    };
    // Matches on id alone, so only one placeholder is bound.
    this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<UserActivityGroup>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `UserActivityGroup` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserActivityGroup value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
  }

  @Override
  public void insert(final UserActivityGroup userActivityGroup) {
    // Room's off-main-thread check comes first. The row is committed only when
    // setTransactionSuccessful runs, so if insert throws, endTransaction rolls it back.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapter.insert(userActivityGroup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<UserActivityGroup> findByActivityGroupId(final String activityGroupId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `UserActivityGroup` WHERE `activity_group_id` = ?", 1);
    // A null argument binds NULL; activity_group_id = NULL is never true in SQL, so the Maybe
    // completes empty.
    if (activityGroupId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, activityGroupId);
    }
    // The query runs on subscription, and again on each later subscription, not when this method
    // returns.
    return Maybe.fromCallable(() -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<UserActivityGroup> _result = new ArrayList<>();
        while (_cursor.moveToNext()) {
          _result.add(__entity(_cursor));
        }
        // Every matching row is mapped, then only the first is kept; with no ORDER BY, which row
        // comes first is left to SQLite. Returning null makes the Maybe complete without a value.
        return _result.isEmpty() ? null : _result.get(0);
      } finally {
        // Closed in finally, so an exception from __entity still closes the cursor.
        _cursor.close();
      }
    });
  }

  /**
   * Columns are looked up by name, so a result lacking one makes getColumnIndexOrThrow throw.
   * activity_groups is turned back into a list with TypeIdTypeConverter.stringToRolesList.
   */
  private UserActivityGroup __entity(Cursor _cursor) {
    final UserActivityGroup _item = new UserActivityGroup();
    _item.id = _cursor.getString(_cursor.getColumnIndexOrThrow("id"));
    _item.type = _cursor.getString(_cursor.getColumnIndexOrThrow("type"));
    _item.activityGroupId = _cursor.getString(_cursor.getColumnIndexOrThrow("activity_group_id"));
    _item.userId = _cursor.getString(_cursor.getColumnIndexOrThrow("user_id"));
    _item.createdAt = _cursor.getString(_cursor.getColumnIndexOrThrow("created_at"));
    _item.updatedAt = _cursor.getString(_cursor.getColumnIndexOrThrow("updated_at"));
    _item.isComplete = _cursor.getInt(_cursor.getColumnIndexOrThrow("is_complete")) != 0;
    _item.active = _cursor.getInt(_cursor.getColumnIndexOrThrow("active")) != 0;
    _item.activityGroups = TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursor.getColumnIndexOrThrow("activity_groups")));
    _item.timestamp = _cursor.getLong(_cursor.getColumnIndexOrThrow("timestamp"));
    _item.duration = _cursor.getInt(_cursor.getColumnIndexOrThrow("duration"));
    _item.mostRecentCompletionAt = _cursor.getString(_cursor.getColumnIndexOrThrow("most_recent_completion_at"));
    return _item;
  }
}
