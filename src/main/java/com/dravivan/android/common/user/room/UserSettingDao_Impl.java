/*
 * Implements UserSettingDao on a Room database for the userSetting table, whose rows hold id,
 * category, key and value strings. The constructor builds two adapters that hold the insert and
 * delete SQL and bind an entity's fields to them. Every write method wraps one adapter call in its
 * own transaction. Methods prefixed co go through CoroutinesRoom.execute and suspend on the given
 * continuation, while the plain ones block the caller. coGetUserSetting reads at most one row by
 * category and key and maps it back to an entity.
 */
package com.dravivan.android.common.user.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class UserSettingDao_Impl implements UserSettingDao {
  /**
   * The database that all adapters, transactions and queries here run against.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserSettingEntity> __insertionAdapterOfUserSettingEntity;

  private final EntityDeletionOrUpdateAdapter<UserSettingEntity> __deletionAdapterOfUserSettingEntity;

  public UserSettingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserSettingEntity = new EntityInsertionAdapter<UserSettingEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that when a new row breaks a uniqueness constraint, SQLite deletes the
        // old row and stores this one instead of failing.
        return "INSERT OR REPLACE INTO `userSetting` (`id`,`category`,`key`,`value`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserSettingEntity value) {
        // Placeholders are numbered from 1 in column order. A null field is sent with bindNull, so
        // it is stored as SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategory());
        }
        if (value.getKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getValue());
        }
      }
    };
    this.__deletionAdapterOfUserSettingEntity = new EntityDeletionOrUpdateAdapter<UserSettingEntity>(__db) {
      @Override
      public String createQuery() {
        // Only id is matched, so an entity with stale category, key or value still deletes the row
        // that has its id.
        return "DELETE FROM `userSetting` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserSettingEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  /**
   * Room asks for this list, and an empty list means the DAO needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object coInsert(final UserSettingEntity roomModel, Continuation<? super Unit> continuation) {
    // The true flag runs the callable inside a transaction off the caller's thread. The explicit
    // begin and end calls below nest within it.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserSettingEntity.insert(roomModel);
          // The transaction is marked successful only after the insert returns. If the insert
          // throws, endTransaction in finally rolls it back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final UserSettingEntity preference) {
    // This blocking call fails fast if it is made inside a transaction that a coroutine opened,
    // instead of waiting on the connection that transaction holds.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is ignored. An entity whose id matches no row is a no-op.
      __deletionAdapterOfUserSettingEntity.handle(preference);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final UserSettingEntity userSetting) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserSettingEntity.insert(userSetting);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object coInsert(final List<? extends UserSettingEntity> roomModel,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All list elements go in one transaction, so one failing row rolls back the whole
          // batch. An empty list commits nothing.
          __insertionAdapterOfUserSettingEntity.insert(roomModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final List<? extends UserSettingEntity> preferences) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element runs the same single-id DELETE. A duplicate id deletes the row once and then
      // matches nothing.
      __deletionAdapterOfUserSettingEntity.handleMultiple(preferences);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends UserSettingEntity> userSetting) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserSettingEntity.insert(userSetting);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object coGetUserSetting(final String category, final String key,
      Continuation<? super UserSettingEntity> continuation) {
    // LIMIT 1 caps the result at one row even if several rows share the same category and key.
    final String _sql = "SELECT * FROM userSetting where category = ? AND `key` = ? LIMIT 1";
    // This takes a pooled statement sized for 2 arguments. It must be released in the finally
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null category binds NULL, and category = NULL is never true in SQL, so a null argument
    // always yields no row. The same holds for key.
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    _argIndex = 2;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // This signal lets a cancelled coroutine abort the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag means the read runs outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserSettingEntity>() {
      @Override
      public UserSettingEntity call() throws Exception {
        // The false argument skips the step that makes a copy of the cursor in memory.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final UserSettingEntity _result;
          // When no row matches, the method returns null rather than throwing.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            _result = new UserSettingEntity(_tmpId,_tmpCategory,_tmpKey,_tmpValue);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed first, then the statement goes back to the pool. This runs on
          // success and on failure.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
