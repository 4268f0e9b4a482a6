/*
 * Stores and loads UserReminderSetting rows through Room. insert runs the insertion adapter built
 * in the constructor inside a transaction, and findAll returns a Maybe whose full-table SELECT
 * runs only on subscription. The insertion bind fills nine placeholders in the column order of the
 * INSERT text, with reminderTime and frequency at positions 4 and 5 as strings. __entity maps each
 * cursor row back to a new UserReminderSetting by column name, so bind, query text and mapping
 * must change together.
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
 * The UserReminderSetting table's DAO, in the form Room's processor gives it.
 */
public final class UserReminderSettingUserReminderSettingDao_Impl implements UserReminderSetting.UserReminderSettingDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserReminderSetting> __insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<UserReminderSetting> __deletionAdapter;

  public UserReminderSettingUserReminderSettingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<UserReminderSetting>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets a row that clashes with an existing one on a unique key overwrite it
        // instead of failing.
        return "INSERT OR REPLACE INTO `UserReminderSetting` (`id`,`type`,`user_id`,`reminder_time`,`frequency`,`is_enabled`,`migrated_to_server`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserReminderSetting value) {
        // Each nullable string goes through bindNull when absent, so a null field becomes a NULL
        // column.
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
        if (value.reminderTime == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.reminderTime);
        }
        if (value.frequency == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.frequency);
        }
        // Flags are stored as integers: 1 for true, 0 for false.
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
    this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<UserReminderSetting>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `UserReminderSetting` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserReminderSetting value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
  }

  @Override
  public void insert(final UserReminderSetting userReminderSetting) {
    // Throws when called on the main thread unless the database allows main-thread queries.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapter.insert(userReminderSetting);
      __db.setTransactionSuccessful();
    } finally {
      // Commits only if setTransactionSuccessful ran; an exception from insert leaves it unset,
      // and the write is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<List<UserReminderSetting>> findAll() {
    // The SELECT takes no arguments, hence the count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `UserReminderSetting`", 0);
    // The callable runs once per subscription, on the subscriber's thread, and not when findAll
    // itself is called.
    return Maybe.fromCallable(() -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<UserReminderSetting> _result = new ArrayList<>();
        // With no rows the loop never runs and the empty list is emitted as a success, not as an
        // empty Maybe.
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

  private UserReminderSetting __entity(Cursor _cursor) {
    final UserReminderSetting _item = new UserReminderSetting();
    _item.id = _cursor.getString(_cursor.getColumnIndexOrThrow("id"));
    _item.type = _cursor.getString(_cursor.getColumnIndexOrThrow("type"));
    _item.userId = _cursor.getString(_cursor.getColumnIndexOrThrow("user_id"));
    _item.reminderTime = _cursor.getString(_cursor.getColumnIndexOrThrow("reminder_time"));
    _item.frequency = _cursor.getString(_cursor.getColumnIndexOrThrow("frequency"));
    // Any nonzero stored integer reads as true, so 1 gives true and 0 gives false.
    _item.isEnabled = _cursor.getInt(_cursor.getColumnIndexOrThrow("is_enabled")) != 0;
    _item.migratedToServer = _cursor.getInt(_cursor.getColumnIndexOrThrow("migrated_to_server")) != 0;
    _item.createdAt = _cursor.getString(_cursor.getColumnIndexOrThrow("created_at"));
    _item.updatedAt = _cursor.getString(_cursor.getColumnIndexOrThrow("updated_at"));
    return _item;
  }
}
