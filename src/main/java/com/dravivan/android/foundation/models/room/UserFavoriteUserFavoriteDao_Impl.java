/*
 * Writes UserFavorite rows into the UserFavorite table through an INSERT OR REPLACE adapter,
 * inside a transaction off the main thread, and can turn a cursor row back into a UserFavorite.
 * The activity list is the only field that needs conversion: TypeIdTypeConverter turns it into
 * text on write and back into a list on read.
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


import java.util.ArrayList;
import java.util.List;

/**
 * The UserFavorite table's DAO, in the form Room's processor gives it.
 */
public final class UserFavoriteUserFavoriteDao_Impl implements UserFavorite.UserFavoriteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserFavorite> __insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<UserFavorite> __deletionAdapter;

  public UserFavoriteUserFavoriteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<UserFavorite>(__db) {
      @Override
      public String createQuery() {
        // The three placeholders follow this column order, matching bind indexes 1 to 3; a row
        // clashing on a unique or primary key is replaced.
        return "INSERT OR REPLACE INTO `UserFavorite` (`id`,`type`,`activity`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserFavorite value) {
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
        // A null from the converter binds NULL; otherwise the list is converted a second time for
        // bindString.
        if (TypeIdTypeConverter.typeIdListToString(value.activity) == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, TypeIdTypeConverter.typeIdListToString(value.activity));
        }
      }
    };
    // Deletion matches on id alone, so type and activity play no part in which row is removed.
    this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<UserFavorite>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `UserFavorite` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserFavorite value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
  }

  @Override
  public void insert(final UserFavorite userFavorite) {
    // The insert is committed only once setTransactionSuccessful runs; if the adapter throws,
    // endTransaction rolls it back.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapter.insert(userFavorite);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Columns are found by name, so a result lacking id, type or activity makes
   * getColumnIndexOrThrow throw.
   */
  private UserFavorite __entity(Cursor _cursor) {
    final UserFavorite _item = new UserFavorite();
    _item.id = _cursor.getString(_cursor.getColumnIndexOrThrow("id"));
    _item.type = _cursor.getString(_cursor.getColumnIndexOrThrow("type"));
    _item.activity = TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursor.getColumnIndexOrThrow("activity")));
    return _item;
  }
}
