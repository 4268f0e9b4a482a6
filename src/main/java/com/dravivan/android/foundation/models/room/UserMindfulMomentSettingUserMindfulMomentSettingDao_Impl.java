/*
 * Stores and loads UserMindfulMomentSetting rows through Room. The constructor binds adapters to
 * the given database. insert writes one entity inside a transaction, and findAll wraps a
 * full-table SELECT in a Maybe that queries only when subscribed. Each bind call fills the nine
 * placeholders in the exact column order of the INSERT text, and __entity maps each cursor row
 * back to a fresh object by column name, so both must follow any schema change.
 */
package com.dravivan.android.foundation.models.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;


import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;

/**
 * The UserMindfulMomentSetting table's DAO, in the form Room's processor gives it.
 */
public final class UserMindfulMomentSettingUserMindfulMomentSettingDao_Impl implements UserMindfulMomentSetting.UserMindfulMomentSettingDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserMindfulMomentSetting> __insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<UserMindfulMomentSetting> __deletionAdapter;

  public UserMindfulMomentSettingUserMindfulMomentSettingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<UserMindfulMomentSetting>(__db) {
      @Override
      public String createQuery() {
        // A row that clashes with an existing one on a unique key is replaced rather than causing
        // a failure.
        return "INSERT OR REPLACE INTO `UserMindfulMomentSetting` (`id`,`type`,`user_id`,`daily_moments_count`,`last_viewed_moment_identifier`,`is_enabled`,`migrated_to_server`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserMindfulMomentSetting value) {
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
        // The int counts widen to long for binding and are read back with getInt, so they keep
        // their int values.
        stmt.bindLong(4, value.dailyMomentsCount);
        stmt.bindLong(5, value.lastViewedMomentIdentifier);
        // Flags are stored as 1 for true and 0 for false.
        stmt.bindLong(6, value.isEnabled ? 1 : 0);
        stmt.bindLong(7, value.migratedToServer ? 1 : 0);
        if (value.createdAt == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.createdAt);
        }
        if (value.updatedAt == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.updatedAt);
        }
      }
    };
    // Binds only the id, to the single placeholder of a delete by that column.
    this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<UserMindfulMomentSetting>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `UserMindfulMomentSetting` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserMindfulMomentSetting value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
  }

  @Override
  public void insert(final UserMindfulMomentSetting userMindfulMomentSetting) {
    // Throws when called on the main thread unless the database allows main-thread queries.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapter.insert(userMindfulMomentSetting);
      __db.setTransactionSuccessful();
    } finally {
      // Without the success mark, as when insert throws, this ends the transaction by rolling the
      // write back.
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<List<UserMindfulMomentSetting>> findAll() {
    // The SELECT has no arguments to bind, so the count passed is 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `UserMindfulMomentSetting`", 0);
    // Nothing is read when findAll is called; the callable runs each time a subscriber subscribes,
    // on that subscriber's thread.
    return Maybe.fromCallable(() -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<UserMindfulMomentSetting> _result = new ArrayList<>();
        // Each step moves to the next row. With no rows the loop is skipped and an empty list is
        // returned, which the Maybe still emits as a success.
        while (_cursor.moveToNext()) {
          _result.add(__entity(_cursor));
        }
        return _result;
      } finally {
        // Closing in finally releases the cursor even when mapping a row throws, for example when
        // getColumnIndexOrThrow finds no such column.
        _cursor.close();
      }
    });
  }

  private UserMindfulMomentSetting __entity(Cursor _cursor) {
    final UserMindfulMomentSetting _item = new UserMindfulMomentSetting();
    _item.id = _cursor.getString(_cursor.getColumnIndexOrThrow("id"));
    _item.type = _cursor.getString(_cursor.getColumnIndexOrThrow("type"));
    _item.userId = _cursor.getString(_cursor.getColumnIndexOrThrow("user_id"));
    _item.dailyMomentsCount = _cursor.getInt(_cursor.getColumnIndexOrThrow("daily_moments_count"));
    _item.lastViewedMomentIdentifier = _cursor.getInt(_cursor.getColumnIndexOrThrow("last_viewed_moment_identifier"));
    // Any nonzero integer reads as true, so a stored 1 becomes true and 0 becomes false.
    _item.isEnabled = _cursor.getInt(_cursor.getColumnIndexOrThrow("is_enabled")) != 0;
    _item.migratedToServer = _cursor.getInt(_cursor.getColumnIndexOrThrow("migrated_to_server")) != 0;
    _item.createdAt = _cursor.getString(_cursor.getColumnIndexOrThrow("created_at"));
    _item.updatedAt = _cursor.getString(_cursor.getColumnIndexOrThrow("updated_at"));
    return _item;
  }
}
