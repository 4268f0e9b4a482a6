/*
 * Stores and reads Subscription rows for the Subscription.SubscriptionDao interface, using Room
 * and RxJava. Only id, type and timestamp are written or read. The constructor builds an INSERT OR
 * REPLACE adapter and a delete-by-id adapter on the shared RoomDatabase. The write methods reject
 * main-thread calls and run inside a transaction. findAll and findById bind their query at call
 * time and run it on subscription. findForIds builds an IN list sized to its input and returns a
 * Flowable.
 */
package com.dravivan.android.foundation.models.room;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;



public final class SubscriptionSubscriptionDao_Impl implements Subscription.SubscriptionDao {
  /**
   * Shared by both adapters and by every query this class builds.
   */
  public final RoomDatabase __db;

  /**
   * Used by insert and insertAll.
   */
  public final EntityInsertionAdapter<Subscription> __insertionAdapterOfSubscription;

  /**
   * Used by delete.
   */
  public final EntityDeletionOrUpdateAdapter<Subscription> __deletionAdapterOfSubscription;
  public SubscriptionSubscriptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubscription = new EntityInsertionAdapter<Subscription>(__db) {
      @Override
      public String createQuery() {
        // The attributes field of Subscription has no column here, so it is never stored.
        return "INSERT OR REPLACE INTO `Subscription` (`id`,`type`,`timestamp`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Subscription value) {
        // Values are bound on the wrapped platform statement.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        // getTimestamp returns a primitive, so no null check is needed and 0 is stored when the
        // field was never set.
        stmt.bindLong(3, value.getTimestamp());
      }
    };
    this.__deletionAdapterOfSubscription = new EntityDeletionOrUpdateAdapter<Subscription>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so the other fields of the passed object do not affect which row
        // is removed.
        return "DELETE FROM `Subscription` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Subscription value) {
        // A null id binds NULL. `id = NULL` never matches, so no row is deleted.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  /**
   * setTransactionSuccessful() runs only if the insert did not throw; endTransaction() always runs.
   */
  @Override
  public void insert(final Subscription subscription) {
    // Throws when called on the main thread, before the transaction begins.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubscription.insert(subscription);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list shares one transaction. A throw on any element skips setTransactionSuccessful().
   */
  @Override
  public void insertAll(final List<Subscription> all) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // The cast selects the Iterable overload, which runs one insert per element. An empty list
      // writes nothing but still commits.
      __insertionAdapterOfSubscription.insert((Iterable<? extends Subscription>)all);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Subscription subscription) {
    // Same pattern as insert: main-thread check, then handle runs the bound delete inside a
    // transaction.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSubscription.handle(subscription);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<List<Subscription>> findAll() {
    final String _sql = "SELECT * FROM Subscription";
    // Zero arguments; the statement is reused by every subscription until finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<Subscription>>() {
      @Override
      public List<Subscription> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // An empty table yields an empty list, which is still emitted as a value.
          final List<Subscription> _result = new ArrayList<Subscription>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Subscription _item;
            _item = new Subscription();
            _item.setId(_cursor.getString(_cursorIndexOfId));
            _item.setType(_cursor.getString(_cursorIndexOfType));
            _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the query statement once the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<Subscription> findById(final String subscriptionId) {
    final String _sql = "SELECT * FROM Subscription where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (subscriptionId == null) {
      // A null id binds NULL, which matches no row, so the Maybe completes empty.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subscriptionId);
    }
    return Maybe.fromCallable(new Callable<Subscription>() {
      @Override
      public Subscription call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final Subscription _result;
          // Only the first row is mapped, and none gives null. Maybe.fromCallable turns that null
          // into an empty completion.
          if(_cursor.moveToFirst()) {
            _result = new Subscription();
            _result.setId(_cursor.getString(_cursorIndexOfId));
            _result.setType(_cursor.getString(_cursorIndexOfType));
            _result.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<Subscription>> findForIds(final List<String> subscriptionIds) {
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM Subscription WHERE id IN (");
    // For example, three ids produce `SELECT * FROM Subscription WHERE id IN (?,?,?)` with
    // _argCount 3. An empty list produces `IN ()` with no arguments.
    final int _inputSize = subscriptionIds.size();
    // Appends one bind placeholder per id.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Placeholders are bound in list order starting at 1. A null element binds NULL, which matches
    // no row. Duplicate ids still return each matching row only once.
    for (String _item : subscriptionIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Unlike findAll and findById, this query goes through RxRoom.createFlowable, is given the
    // table name "Subscription", and returns a Flowable.
    return RxRoom.createFlowable(__db, new String[] {"Subscription"}, new Callable<List<Subscription>>() {
      @Override
      public List<Subscription> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // Presized from getCount. Rows with no match simply leave the list shorter than the id
          // list.
          final List<Subscription> _result = new ArrayList<Subscription>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Subscription _item_1;
            _item_1 = new Subscription();
            _item_1.setId(_cursor.getString(_cursorIndexOfId));
            _item_1.setType(_cursor.getString(_cursorIndexOfType));
            _item_1.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Keeps the bound statement alive for every rerun of the Flowable until the callable is
      // collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
