/*
 * Implements the OrderedActivity DAO on a RoomDatabase. The constructor builds statement adapters
 * bound to that database. insert runs the insertion adapter inside a transaction. findAll defers a
 * full-table query into a Maybe and maps each cursor row through __entity. Writing and reading
 * must agree on column names: bind fills placeholders by position in the INSERT column list, and
 * __entity looks columns up by name.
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

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;

/**
 * The OrderedActivity table's DAO, in the form Room's processor gives it.
 */
public final class OrderedActivityOrderedActivityDao_Impl implements OrderedActivity.OrderedActivityDao {
  /**
   * The one database that every adapter and query in this class runs against.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OrderedActivity> __insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<OrderedActivity> __deletionAdapter;

  public OrderedActivityOrderedActivityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<OrderedActivity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a constraint conflict into a replacement of the old row instead of a
        // failed insert. The five placeholders are filled in this column order by bind below.
        return "INSERT OR REPLACE INTO `OrderedActivity` (`id`,`type`,`ordinal_number`,`timestamp`,`list_activity`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderedActivity value) {
        // Statement indexes start at 1. Each nullable String is bound explicitly as SQL NULL,
        // because bindString is given only non-null values here.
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
        // The int is widened to long for binding. __entity reads it back with getInt.
        stmt.bindLong(3, value.ordinalNumber);
        stmt.bindLong(4, value.timestamp);
        // The converter runs twice, once for the null test and once to get the value bound. A null
        // result is stored as SQL NULL.
        if (TypeIdTypeConverter.typeIdListToString(value.listActivity) == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, TypeIdTypeConverter.typeIdListToString(value.listActivity));
        }
      }
    };
    this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<OrderedActivity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `OrderedActivity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderedActivity value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
  }

  @Override
  public void insert(final OrderedActivity orderedActivity) {
    // Room throws here if the call comes from the main thread, so callers must insert from a
    // background thread.
    __db.assertNotMainThread();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapter.insert(orderedActivity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<List<OrderedActivity>> findAll() {
    // The statement takes no bind arguments, hence the count of 0. It is acquired when findAll is
    // called, not when the Maybe is subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `OrderedActivity`", 0);
    // fromCallable delays the query until subscription. An empty table yields an empty list, which
    // is emitted as a success value rather than as completion without a value.
    return Maybe.fromCallable(() -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<OrderedActivity> _result = new ArrayList<>();
        while (_cursor.moveToNext()) {
          _result.add(__entity(_cursor));
        }
        return _result;
      } finally {
        // The cursor is closed even if mapping a row throws part way through.
        _cursor.close();
      }
    });
  }

  /**
   * Copies one cursor row into a new OrderedActivity. getColumnIndexOrThrow throws
   * IllegalArgumentException if a named column is missing from the result.
   */
  private OrderedActivity __entity(Cursor _cursor) {
    final OrderedActivity _item = new OrderedActivity();
    _item.id = _cursor.getString(_cursor.getColumnIndexOrThrow("id"));
    _item.type = _cursor.getString(_cursor.getColumnIndexOrThrow("type"));
    _item.ordinalNumber = _cursor.getInt(_cursor.getColumnIndexOrThrow("ordinal_number"));
    _item.timestamp = _cursor.getLong(_cursor.getColumnIndexOrThrow("timestamp"));
    // The stored string is turned back into a TypeId list by the same converter class that wrote
    // it.
    _item.listActivity = TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursor.getColumnIndexOrThrow("list_activity")));
    return _item;
  }
}
