/*
 * Writes UserGuide rows into the UserGuide table and can rebuild a UserGuide from a cursor row,
 * using the RoomDatabase given to the constructor. The constructor builds an INSERT OR REPLACE
 * adapter that binds all eight fields in column order, and a delete adapter keyed on id. insert
 * runs the insertion adapter inside a transaction off the main thread. No field needs a type
 * converter: strings bind as text or NULL, and flags bind as integers.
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
 * The UserGuide table's DAO, in the form Room's processor gives it.
 */
public final class UserGuideUserGuideDao_Impl implements UserGuide.UserGuideDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserGuide> __insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<UserGuide> __deletionAdapter;

  public UserGuideUserGuideDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<UserGuide>(__db) {
      @Override
      public String createQuery() {
        // A row that clashes on a unique or primary key is replaced. The eight placeholders follow
        // this column list, so bind indexes 1 to 8 must keep the same order.
        return "INSERT OR REPLACE INTO `UserGuide` (`id`,`type`,`user_id`,`onboarding_type`,`valid_on`,`valid_until`,`is_triggered`,`is_completed`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserGuide value) {
        // Each nullable string is bound as NULL rather than passed to bindString.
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
        if (value.onboardingType == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.onboardingType);
        }
        if (value.validOn == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.validOn);
        }
        if (value.validUntil == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.validUntil);
        }
        // Flags bind as 1 or 0. __entity reads them back with a non-zero test, so a stored 1
        // becomes true and a stored 0 becomes false.
        stmt.bindLong(7, value.isTriggered ? 1 : 0);
        stmt.bindLong(8, value.isCompleted ? 1 : 0);
      }
    };
    // Deletion matches on id alone, binding a single placeholder.
    this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<UserGuide>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `UserGuide` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserGuide value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
  }

  @Override
  public void insert(final UserGuide userGuide) {
    // The off-main-thread check comes first. The row is committed only when
    // setTransactionSuccessful runs, so if the adapter throws, endTransaction rolls the insert
    // back.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapter.insert(userGuide);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Columns are looked up by name, so a result missing any of the eight makes
   * getColumnIndexOrThrow throw.
   */
  private UserGuide __entity(Cursor _cursor) {
    final UserGuide _item = new UserGuide();
    _item.id = _cursor.getString(_cursor.getColumnIndexOrThrow("id"));
    _item.type = _cursor.getString(_cursor.getColumnIndexOrThrow("type"));
    _item.userId = _cursor.getString(_cursor.getColumnIndexOrThrow("user_id"));
    _item.onboardingType = _cursor.getString(_cursor.getColumnIndexOrThrow("onboarding_type"));
    _item.validOn = _cursor.getString(_cursor.getColumnIndexOrThrow("valid_on"));
    _item.validUntil = _cursor.getString(_cursor.getColumnIndexOrThrow("valid_until"));
    _item.isTriggered = _cursor.getInt(_cursor.getColumnIndexOrThrow("is_triggered")) != 0;
    _item.isCompleted = _cursor.getInt(_cursor.getColumnIndexOrThrow("is_completed")) != 0;
    return _item;
  }
}
