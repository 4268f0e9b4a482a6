/*
 * Persists Notification rows, each just an id and a type. insert wraps an INSERT OR REPLACE in a
 * transaction on the shared database, and the bind step maps each field to its numbered
 * placeholder, writing null strings as SQL NULL.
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
 * The Notification table's DAO, in the form Room's processor gives it.
 */
public final class NotificationNotificationDao_Impl implements Notification.NotificationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Notification> __insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<Notification> __deletionAdapter;

  public NotificationNotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 takes id and placeholder 2 takes type, in this column order; an existing
        // row with the same key is replaced.
        return "INSERT OR REPLACE INTO `Notification` (`id`,`type`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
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
      }
    };
    // Keys on id alone, so a null id binds NULL and matches no row under =.
    this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Notification` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
  }

  @Override
  public void insert(final Notification notification) {
    // Rejects main-thread callers unless the database allows main-thread queries.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapter.insert(notification);
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction; without the earlier success mark, it rolls back.
      __db.endTransaction();
    }
  }

  /**
   * Rebuilds a Notification from the current cursor row by column name, and throws if either
   * column is absent.
   */
  private Notification __entity(Cursor _cursor) {
    final Notification _item = new Notification();
    _item.id = _cursor.getString(_cursor.getColumnIndexOrThrow("id"));
    _item.type = _cursor.getString(_cursor.getColumnIndexOrThrow("type"));
    return _item;
  }
}
