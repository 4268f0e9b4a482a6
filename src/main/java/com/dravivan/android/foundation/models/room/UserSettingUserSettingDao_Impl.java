/*
 * Writes UserSetting rows through Room. The constructor creates statement adapters bound to the
 * given database, and insert runs the insertion adapter within a transaction. The insertion bind
 * fills eight placeholders, all strings, in the column order named in the INSERT text. __entity
 * maps a cursor row back to a new UserSetting by column name.
 */
package com.dravivan.android.foundation.models.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;



import java.util.ArrayList;
import java.util.List;

/**
 * The UserSetting table's DAO, in the form Room's processor gives it.
 */
public final class UserSettingUserSettingDao_Impl implements UserSetting.UserSettingDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserSetting> __insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<UserSetting> __deletionAdapter;

  public UserSettingUserSettingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<UserSetting>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets a row that clashes with an existing one on a unique key overwrite it.
        return "INSERT OR REPLACE INTO `UserSetting` (`id`,`type`,`user_id`,`setting_category`,`setting_key`,`setting_value`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserSetting value) {
        // Each nullable field goes through bindNull when absent instead of bindString, so a null
        // field becomes a NULL column.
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
        if (value.settingCategory == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.settingCategory);
        }
        if (value.settingKey == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.settingKey);
        }
        if (value.settingValue == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.settingValue);
        }
        if (value.createdAt == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.createdAt);
        }
        if (value.updatedAt == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.updatedAt);
        }
      }
    };
    // Binds only the id, to the single placeholder of a delete by that column.
    this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<UserSetting>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `UserSetting` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserSetting value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
  }

  @Override
  public void insert(final UserSetting userSetting) {
    // Throws on the main thread unless the database allows main-thread queries.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapter.insert(userSetting);
      __db.setTransactionSuccessful();
    } finally {
      // Commits only if setTransactionSuccessful ran; an exception from insert leaves it unset,
      // and the write is rolled back.
      __db.endTransaction();
    }
  }

  /**
   * getColumnIndexOrThrow throws IllegalArgumentException when a named column is missing from the
   * cursor, so a renamed column fails here rather than giving a wrong field.
   */
  private UserSetting __entity(Cursor _cursor) {
    final UserSetting _item = new UserSetting();
    _item.id = _cursor.getString(_cursor.getColumnIndexOrThrow("id"));
    _item.type = _cursor.getString(_cursor.getColumnIndexOrThrow("type"));
    _item.userId = _cursor.getString(_cursor.getColumnIndexOrThrow("user_id"));
    _item.settingCategory = _cursor.getString(_cursor.getColumnIndexOrThrow("setting_category"));
    _item.settingKey = _cursor.getString(_cursor.getColumnIndexOrThrow("setting_key"));
    _item.settingValue = _cursor.getString(_cursor.getColumnIndexOrThrow("setting_value"));
    _item.createdAt = _cursor.getString(_cursor.getColumnIndexOrThrow("created_at"));
    _item.updatedAt = _cursor.getString(_cursor.getColumnIndexOrThrow("updated_at"));
    return _item;
  }
}
