/*
 * Stores and loads UserTrigger rows in the UserTrigger table through a RoomDatabase, implementing
 * UserTrigger.UserTriggerDao. The constructor builds an INSERT OR REPLACE adapter over six columns
 * and a DELETE adapter keyed by id; the single and list inserts and the delete run them inside a
 * transaction off the main thread. The four finders each build their query when called and run it
 * when the returned Maybe is subscribed, mapping each cursor row back to a UserTrigger in the same
 * field order. The activity_trigger column goes through TypeIdTypeConverter in both directions.
 * findAllAcknowledged and findAllNotAcknowledged together cover every row, split on whether
 * acknowledged_at is NULL.
 */
package com.dravivan.android.foundation.models.room;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Maybe;
import android.database.Cursor;

import com.dravivan.android.foundation.models.TypeId;
import com.dravivan.android.foundation.models.room.typeconverters.TypeIdTypeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;



@SuppressWarnings("unchecked")
public final class UserTriggerUserTriggerDao_Impl implements UserTrigger.UserTriggerDao {
  /**
   * Shared by both adapters and every query; the write methods also open and close transactions on
   * it.
   */
  public final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by both insert overloads.
   */
  public final EntityInsertionAdapter<UserTrigger> __insertionAdapterOfUserTrigger;

  public final EntityDeletionOrUpdateAdapter<UserTrigger> __deletionAdapterOfUserTrigger;

  public UserTriggerUserTriggerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserTrigger = new EntityInsertionAdapter<UserTrigger>(__db) {
      @Override
      public String createQuery() {
        // A row that clashes with an existing row on a unique or primary key is replaced rather
        // than rejected. Placeholders are filled by position, so bind indexes 1 to 6 must follow
        // this column list.
        return "INSERT OR REPLACE INTO `UserTrigger` (`id`,`type`,`acknowledged_at`,`event`,`timestamp`,`activity_trigger`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserTrigger value) {
        // The four string fields are null-checked so a null value is stored as SQL NULL via
        // bindNull.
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
        if (value.getAcknowledgedAt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcknowledgedAt());
        }
        if (value.getEvent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEvent());
        }
        // timestamp is a primitive long, so it needs no null check and is always bound as a
        // number; a trigger whose timestamp was never set stores 0.
        stmt.bindLong(5, value.getTimestamp());
        // The TypeId list becomes one string; the finders read it back with stringToRolesList, so
        // the two converters must stay paired.
        final String _tmp = TypeIdTypeConverter.typeIdListToString(value.getActivityTrigger());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
      }
    };
    this.__deletionAdapterOfUserTrigger = new EntityDeletionOrUpdateAdapter<UserTrigger>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id only; a null id binds NULL, which never equals anything in SQL,
        // so no row is removed.
        return "DELETE FROM `UserTrigger` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserTrigger value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(final UserTrigger userTrigger) {
    // Throws on the main thread unless the database was set to allow main-thread queries, so
    // callers write from a background thread.
    __db.assertNotMainThread();
    __db.beginTransaction();
    // endTransaction() is in finally so it runs even if the insert throws, while
    // setTransactionSuccessful() needs a normal return. The list insert and delete do the same.
    try {
      __insertionAdapterOfUserTrigger.insert(userTrigger);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<UserTrigger> userTriggers) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // All triggers in the list share one transaction; if the fifth of five fails, the four
      // before it are rolled back as well.
      __insertionAdapterOfUserTrigger.insert(userTriggers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserTrigger userTrigger) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // The affected-row count that handle returns is dropped, so deleting an id that is not
      // stored raises nothing.
      __deletionAdapterOfUserTrigger.handle(userTrigger);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<List<UserTrigger>> findAll() {
    // No ORDER BY, so SQL makes no promise about the order of the returned list.
    final String _sql = "SELECT * FROM UserTrigger";
    // Acquired when findAll is called; the query itself runs on whichever thread subscribes, and
    // again for each new subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<UserTrigger>>() {
      @Override
      public List<UserTrigger> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are found by column name once per run; a missing column throws instead of
          // mapping the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAcknowledgedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "acknowledged_at");
          final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfActivityTrigger = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_trigger");
          // Presized from the row count; with no rows the list is empty and is still emitted, so
          // this Maybe does not complete empty.
          final List<UserTrigger> _result = new ArrayList<UserTrigger>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserTrigger _item;
            _item = new UserTrigger();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpAcknowledgedAt;
            _tmpAcknowledgedAt = _cursor.getString(_cursorIndexOfAcknowledgedAt);
            _item.setAcknowledgedAt(_tmpAcknowledgedAt);
            final String _tmpEvent;
            _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
            _item.setEvent(_tmpEvent);
            final long _tmpTimestamp;
            // Read without an isNull check because the field it fills is a primitive long.
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            final List<TypeId> _tmpActivityTrigger;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfActivityTrigger);
            _tmpActivityTrigger = TypeIdTypeConverter.stringToRolesList(_tmp);
            _item.setActivityTrigger(_tmpActivityTrigger);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so a failure in a lookup or a converter still releases the cursor.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled statement is released only when this callable is garbage collected, so it
        // remains bound for repeat subscriptions until then.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<UserTrigger> findById(final String id) {
    final String _sql = "SELECT * FROM UserTrigger WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id binds NULL, so the query matches nothing and the Maybe completes empty.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    return Maybe.fromCallable(new Callable<UserTrigger>() {
      @Override
      public UserTrigger call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAcknowledgedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "acknowledged_at");
          final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfActivityTrigger = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_trigger");
          final UserTrigger _result;
          // Only the first matching row is used; with none, null is returned and
          // Maybe.fromCallable completes without emitting.
          if(_cursor.moveToFirst()) {
            _result = new UserTrigger();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _result.setType(_tmpType);
            final String _tmpAcknowledgedAt;
            _tmpAcknowledgedAt = _cursor.getString(_cursorIndexOfAcknowledgedAt);
            _result.setAcknowledgedAt(_tmpAcknowledgedAt);
            final String _tmpEvent;
            _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
            _result.setEvent(_tmpEvent);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _result.setTimestamp(_tmpTimestamp);
            final List<TypeId> _tmpActivityTrigger;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfActivityTrigger);
            _tmpActivityTrigger = TypeIdTypeConverter.stringToRolesList(_tmp);
            _result.setActivityTrigger(_tmpActivityTrigger);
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
  public Maybe<List<UserTrigger>> findAllAcknowledged() {
    // Returns only triggers whose acknowledged_at holds a value; findAllNotAcknowledged below
    // selects the rest, so each row lands in exactly one of the two lists.
    final String _sql = "SELECT * FROM UserTrigger WHERE acknowledged_at IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<UserTrigger>>() {
      @Override
      public List<UserTrigger> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAcknowledgedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "acknowledged_at");
          final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfActivityTrigger = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_trigger");
          // An empty match still yields an empty list, which the Maybe emits as its value.
          final List<UserTrigger> _result = new ArrayList<UserTrigger>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserTrigger _item;
            _item = new UserTrigger();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpAcknowledgedAt;
            _tmpAcknowledgedAt = _cursor.getString(_cursorIndexOfAcknowledgedAt);
            _item.setAcknowledgedAt(_tmpAcknowledgedAt);
            final String _tmpEvent;
            _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
            _item.setEvent(_tmpEvent);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            final List<TypeId> _tmpActivityTrigger;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfActivityTrigger);
            _tmpActivityTrigger = TypeIdTypeConverter.stringToRolesList(_tmp);
            _item.setActivityTrigger(_tmpActivityTrigger);
            _result.add(_item);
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
  public Maybe<List<UserTrigger>> findAllNotAcknowledged() {
    // The complement of findAllAcknowledged: rows whose acknowledged_at is NULL, such as any
    // trigger saved while acknowledgedAt was still null.
    final String _sql = "SELECT * FROM UserTrigger WHERE acknowledged_at IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<UserTrigger>>() {
      @Override
      public List<UserTrigger> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAcknowledgedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "acknowledged_at");
          final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfActivityTrigger = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_trigger");
          final List<UserTrigger> _result = new ArrayList<UserTrigger>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserTrigger _item;
            _item = new UserTrigger();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpAcknowledgedAt;
            _tmpAcknowledgedAt = _cursor.getString(_cursorIndexOfAcknowledgedAt);
            _item.setAcknowledgedAt(_tmpAcknowledgedAt);
            final String _tmpEvent;
            _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
            _item.setEvent(_tmpEvent);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            final List<TypeId> _tmpActivityTrigger;
            final String _tmp;
            // This mapping matches findAll field for field; a column added to the table has to be
            // read in each of the four finders.
            _tmp = _cursor.getString(_cursorIndexOfActivityTrigger);
            _tmpActivityTrigger = TypeIdTypeConverter.stringToRolesList(_tmp);
            _item.setActivityTrigger(_tmpActivityTrigger);
            _result.add(_item);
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
}
