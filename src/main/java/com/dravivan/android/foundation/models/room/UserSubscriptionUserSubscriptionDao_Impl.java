/*
 * Writes UserSubscription objects into the UserSubscription table through Room. The constructor
 * builds an insertion adapter whose SQL lists fifteen columns, and whose bind method fills the
 * matching fifteen positional parameters from the object's fields. It binds null strings as SQL
 * NULL, booleans as 1 or 0, and the two TypeId lists as text produced by TypeIdTypeConverter.
 * insert runs that adapter inside a transaction off the main thread, so a write either lands
 * completely or not at all.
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
 * The UserSubscription table's DAO, in the form Room's processor gives it.
 */
public final class UserSubscriptionUserSubscriptionDao_Impl implements UserSubscription.UserSubscriptionDao {
  /**
   * The database that every adapter and transaction call goes through; supplied by the caller and
   * kept for the object's life.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserSubscription> __insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<UserSubscription> __deletionAdapter;

  public UserSubscriptionUserSubscriptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter prepares the statement from createQuery and calls bind with each entity before
    // executing it.
    this.__insertionAdapter = new EntityInsertionAdapter<UserSubscription>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that collides with an existing one on a primary or unique key
        // delete the old row first, so inserting the same subscription twice leaves one row
        // holding the newer values.
        return "INSERT OR REPLACE INTO `UserSubscription` (`id`,`type`,`start_date`,`end_date`,`status`,`payment_schedule`,`next_renewal_date`,`is_final_period`,`is_lifetime`,`cancelled`,`platform`,`businessModel`,`timestamp`,`activity_subscription`,`voucher_list`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserSubscription value) {
        // Parameter indexes are 1-based and must follow the column order of the INSERT text: id is
        // 1, type is 2, and so on up to voucher_list at 15. Adding or moving a column means
        // renumbering every later bind.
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
        if (value.startDate == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.startDate);
        }
        if (value.endDate == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.endDate);
        }
        if (value.status == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.status);
        }
        if (value.paymentSchedule == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.paymentSchedule);
        }
        if (value.nextRenewalDate == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.nextRenewalDate);
        }
        // SQLite has no boolean type, so true becomes 1 and false becomes 0 for all three flags.
        stmt.bindLong(8, value.isFinalPeriod ? 1 : 0);
        stmt.bindLong(9, value.isLifetime ? 1 : 0);
        stmt.bindLong(10, value.cancelled ? 1 : 0);
        if (value.platform == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.platform);
        }
        if (value.businessModel == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.businessModel);
        }
        stmt.bindLong(13, value.timestamp);
        // The converter result decides between NULL and text: a null result stores NULL in
        // activity_subscription, and any other result is bound as the string it returns.
        if (TypeIdTypeConverter.typeIdListToString(value.activitySubscription) == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, TypeIdTypeConverter.typeIdListToString(value.activitySubscription));
        }
        // voucher_list is stored the same way; it is the list whose first entry
        // UserSubscription.getVoucher later resolves.
        if (TypeIdTypeConverter.typeIdListToString(value.voucherList) == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, TypeIdTypeConverter.typeIdListToString(value.voucherList));
        }
      }
    };
    this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<UserSubscription>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `UserSubscription` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserSubscription value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
  }

  @Override
  public void insert(final UserSubscription userSubscription) {
    // Throws IllegalStateException when called on the main thread, unless the database was built
    // to allow main-thread queries.
    __db.assertNotMainThread();
    // The transaction opens before the write, so a failure inside the adapter leaves no partial
    // change.
    __db.beginTransaction();
    try {
      __insertionAdapter.insert(userSubscription);
      // Marks the transaction to commit; if insert throws, this line is skipped and endTransaction
      // in the finally block rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  private UserSubscription __entity(Cursor _cursor) {
    final UserSubscription _item = new UserSubscription();
    _item.id = _cursor.getString(_cursor.getColumnIndexOrThrow("id"));
    _item.type = _cursor.getString(_cursor.getColumnIndexOrThrow("type"));
    _item.startDate = _cursor.getString(_cursor.getColumnIndexOrThrow("start_date"));
    _item.endDate = _cursor.getString(_cursor.getColumnIndexOrThrow("end_date"));
    _item.status = _cursor.getString(_cursor.getColumnIndexOrThrow("status"));
    _item.paymentSchedule = _cursor.getString(_cursor.getColumnIndexOrThrow("payment_schedule"));
    _item.nextRenewalDate = _cursor.getString(_cursor.getColumnIndexOrThrow("next_renewal_date"));
    _item.isFinalPeriod = _cursor.getInt(_cursor.getColumnIndexOrThrow("is_final_period")) != 0;
    _item.isLifetime = _cursor.getInt(_cursor.getColumnIndexOrThrow("is_lifetime")) != 0;
    _item.cancelled = _cursor.getInt(_cursor.getColumnIndexOrThrow("cancelled")) != 0;
    _item.platform = _cursor.getString(_cursor.getColumnIndexOrThrow("platform"));
    _item.businessModel = _cursor.getString(_cursor.getColumnIndexOrThrow("businessModel"));
    _item.timestamp = _cursor.getLong(_cursor.getColumnIndexOrThrow("timestamp"));
    _item.activitySubscription = TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursor.getColumnIndexOrThrow("activity_subscription")));
    _item.voucherList = TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursor.getColumnIndexOrThrow("voucher_list")));
    return _item;
  }
}
