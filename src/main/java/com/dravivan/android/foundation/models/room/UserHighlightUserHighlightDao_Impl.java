/*
 * Writes UserHighlight rows into SQLite through Room. The constructor builds statement adapters
 * bound to the given database, and insert runs the insertion adapter inside a transaction. Each
 * bind call copies the entity's fields into the statement's numbered placeholders in the column
 * order of the INSERT text, so the two must change together. __entity does the reverse, mapping
 * the current cursor row back to a new UserHighlight by column name.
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
 * The UserHighlight table's DAO, in the form Room's processor gives it.
 */
public final class UserHighlightUserHighlightDao_Impl implements UserHighlight.UserHighlightDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserHighlight> __insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<UserHighlight> __deletionAdapter;

  public UserHighlightUserHighlightDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<UserHighlight>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing one on a unique key overwrite it
        // instead of failing.
        return "INSERT OR REPLACE INTO `UserHighlight` (`id`,`type`,`acknowledged_at`,`highlight`,`viewed`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserHighlight value) {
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
        if (value.acknowledgedAt == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.acknowledgedAt);
        }
        // The list goes through TypeIdTypeConverter; a null result is stored as NULL, and
        // otherwise the converted string fills placeholder 4.
        if (TypeIdTypeConverter.typeIdListToString(value.highlight) == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, TypeIdTypeConverter.typeIdListToString(value.highlight));
        }
        // Booleans are stored as integers: true as 1 and false as 0.
        stmt.bindLong(5, value.viewed ? 1 : 0);
      }
    };
    this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<UserHighlight>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `UserHighlight` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserHighlight value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
  }

  @Override
  public void insert(final UserHighlight userHighlight) {
    // Room throws here when called on the main thread, unless the database was built to allow
    // main-thread queries.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapter.insert(userHighlight);
      __db.setTransactionSuccessful();
    } finally {
      // If insert throws, setTransactionSuccessful is skipped, and ending the transaction here
      // rolls the write back.
      __db.endTransaction();
    }
  }

  private UserHighlight __entity(Cursor _cursor) {
    final UserHighlight _item = new UserHighlight();
    _item.id = _cursor.getString(_cursor.getColumnIndexOrThrow("id"));
    _item.type = _cursor.getString(_cursor.getColumnIndexOrThrow("type"));
    _item.acknowledgedAt = _cursor.getString(_cursor.getColumnIndexOrThrow("acknowledged_at"));
    // The stored text goes back through TypeIdTypeConverter to rebuild the TypeId list.
    _item.highlight = TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursor.getColumnIndexOrThrow("highlight")));
    // Any nonzero stored value reads as true, so 1 gives true and 0 gives false.
    _item.viewed = _cursor.getInt(_cursor.getColumnIndexOrThrow("viewed")) != 0;
    return _item;
  }
}
