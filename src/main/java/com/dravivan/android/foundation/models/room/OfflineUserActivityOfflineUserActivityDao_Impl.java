/*
 * Stores and queries OfflineUserActivity rows through Room on one shared database handle. insert
 * binds the five fields to an INSERT OR REPLACE inside a transaction, converting the Date to a
 * Long timestamp. Each of the three finders binds its argument at call time and returns a Maybe
 * that runs its SELECT only on subscription. Every read passes through one row mapper, which
 * checks for NULL before converting the date and the ordinal, so null values come back as null.
 */
package com.dravivan.android.foundation.models.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravivan.android.foundation.models.room.typeconverters.DateTypeConverter;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;

/**
 * The OfflineUserActivity table's DAO, in the form Room's processor gives it.
 */
public final class OfflineUserActivityOfflineUserActivityDao_Impl implements OfflineUserActivity.OfflineUserActivityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OfflineUserActivity> __insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<OfflineUserActivity> __deletionAdapter;

  public OfflineUserActivityOfflineUserActivityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<OfflineUserActivity>(__db) {
      @Override
      public String createQuery() {
        // The key column is spelled activityId, unlike the underscored columns; placeholders 1 to
        // 5 follow this order.
        return "INSERT OR REPLACE INTO `OfflineUserActivity` (`activityId`,`date`,`activity_group_id`,`variation_id`,`ordinal_number`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineUserActivity value) {
        if (value.activityId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.activityId);
        }
        // The Date is converted first, and the Long result decides the column: null binds NULL,
        // otherwise the long value is bound.
        final Long _tmp2 = DateTypeConverter.dateToTimestamp(value.date);
        if (_tmp2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp2);
        }
        if (value.activityGroupId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.activityGroupId);
        }
        if (value.variationId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.variationId);
        }
        // Boxed Integer, so a null ordinal binds NULL, while 4 binds as 4.
        if (value.ordinalNumber == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.ordinalNumber);
        }
      }
    };
    this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<OfflineUserActivity>(__db) {
      @Override
      public String createQuery() {
        // Deletes by activityId; a null id matches no row under =.
        return "DELETE FROM `OfflineUserActivity` WHERE `activityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineUserActivity value) {
        if (value.activityId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.activityId);
        }
      }
    };
  }

  @Override
  public void insert(final OfflineUserActivity offlineUserActivity) {
    // Throws on the main thread unless the database allows main-thread queries.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // A failure skips the success mark, so endTransaction rolls back.
      __insertionAdapter.insert(offlineUserActivity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<List<OfflineUserActivity>> findAll() {
    // Zero placeholders, so nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `OfflineUserActivity`", 0);
    return Maybe.fromCallable(() -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<OfflineUserActivity> _result = new ArrayList<>();
        while (_cursor.moveToNext()) {
          _result.add(__entity(_cursor));
        }
        // The list is returned even when empty, so this Maybe emits an empty list rather than
        // completing empty.
        return _result;
      } finally {
        _cursor.close();
      }
    });
  }

  @Override
  public Maybe<List<OfflineUserActivity>> findAllForActivityGroupId(final String activityGroupId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `OfflineUserActivity` WHERE `activity_group_id` = ?", 1);
    // A null group id binds NULL, and activity_group_id = NULL matches nothing, so the result is
    // then an empty list.
    if (activityGroupId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, activityGroupId);
    }
    // The argument is already bound, and the query runs again on each subscription.
    return Maybe.fromCallable(() -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<OfflineUserActivity> _result = new ArrayList<>();
        while (_cursor.moveToNext()) {
          _result.add(__entity(_cursor));
        }
        return _result;
      } finally {
        _cursor.close();
      }
    });
  }

  @Override
  public Maybe<OfflineUserActivity> findByActivityId(final String activityId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `OfflineUserActivity` WHERE `activityId` = ?", 1);
    if (activityId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, activityId);
    }
    return Maybe.fromCallable(() -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<OfflineUserActivity> _result = new ArrayList<>();
        while (_cursor.moveToNext()) {
          _result.add(__entity(_cursor));
        }
        // No matching row yields null, which completes the Maybe empty; otherwise the first row
        // read is emitted.
        return _result.isEmpty() ? null : _result.get(0);
      } finally {
        // Runs whether mapping succeeds or throws.
        _cursor.close();
      }
    });
  }

  /**
   * Builds one object from the current row; getColumnIndexOrThrow throws on a missing column.
   */
  private OfflineUserActivity __entity(Cursor _cursor) {
    final OfflineUserActivity _item = new OfflineUserActivity();
    _item.activityId = _cursor.getString(_cursor.getColumnIndexOrThrow("activityId"));
    // A NULL date stays null; otherwise the stored long goes through fromTimestamp.
    _item.date = _cursor.isNull(_cursor.getColumnIndexOrThrow("date")) ? null : DateTypeConverter.fromTimestamp(_cursor.getLong(_cursor.getColumnIndexOrThrow("date")));
    _item.activityGroupId = _cursor.getString(_cursor.getColumnIndexOrThrow("activity_group_id"));
    _item.variationId = _cursor.getString(_cursor.getColumnIndexOrThrow("variation_id"));
    // Checking isNull first keeps a NULL ordinal_number as null, rather than taking whatever
    // getInt returns for it.
    _item.ordinalNumber = _cursor.isNull(_cursor.getColumnIndexOrThrow("ordinal_number")) ? null : _cursor.getInt(_cursor.getColumnIndexOrThrow("ordinal_number"));
    return _item;
  }
}
