/*
 * Implements the promo module DAO's single insert against a RoomDatabase. The constructor prepares
 * an INSERT OR REPLACE adapter that binds four nullable string columns, and insert runs it inside
 * one transaction.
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
 * The AndroidPromoModule table's DAO, in the form Room's processor gives it.
 */
public final class AndroidPromoModuleAndroidPromoModuleDao_Impl implements AndroidPromoModule.AndroidPromoModuleDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AndroidPromoModule> __insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<AndroidPromoModule> __deletionAdapter;

  public AndroidPromoModuleAndroidPromoModuleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<AndroidPromoModule>(__db) {
      @Override
      public String createQuery() {
        // Bind indices follow this column list; on a key conflict SQLite replaces the stored row
        // rather than failing.
        return "INSERT OR REPLACE INTO `AndroidPromoModule` (`id`,`type`,`headline`,`button_copy`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AndroidPromoModule value) {
        // All four fields are Strings, each bound as SQL NULL when null, because bindString does
        // not accept null.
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
        if (value.headline == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.headline);
        }
        if (value.buttonCopy == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.buttonCopy);
        }
      }
    };
    this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<AndroidPromoModule>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `AndroidPromoModule` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AndroidPromoModule value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
  }

  @Override
  public void insert(final AndroidPromoModule androidPromoModule) {
    // Room rejects this call on the main thread unless the database was built to allow it.
    __db.assertNotMainThread();
    __db.beginTransaction();
    // A throw from the adapter skips setTransactionSuccessful, so endTransaction rolls the write
    // back; otherwise the write commits.
    try {
      __insertionAdapter.insert(androidPromoModule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Maps one cursor row to a new model by column name; a missing column makes
   * getColumnIndexOrThrow throw.
   */
  private AndroidPromoModule __entity(Cursor _cursor) {
    final AndroidPromoModule _item = new AndroidPromoModule();
    _item.id = _cursor.getString(_cursor.getColumnIndexOrThrow("id"));
    _item.type = _cursor.getString(_cursor.getColumnIndexOrThrow("type"));
    _item.headline = _cursor.getString(_cursor.getColumnIndexOrThrow("headline"));
    _item.buttonCopy = _cursor.getString(_cursor.getColumnIndexOrThrow("button_copy"));
    return _item;
  }
}
