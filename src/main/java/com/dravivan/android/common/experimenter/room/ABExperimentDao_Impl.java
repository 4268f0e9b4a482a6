/*
 * Stores and reads experiment rows in the ABExperimentDb table of a room database. Two write
 * adapters are built once in the constructor: the insertion adapter uses INSERT OR REPLACE, and
 * the deletion adapter matches rows by id alone. Reads come in a coroutine form and an RxJava
 * Maybe form, and both map at most the first matching row. Blocking writes first check that no
 * suspending transaction is active, then wrap the adapter call in a transaction. Coroutine writes
 * run the same begin, mark successful, end sequence inside CoroutinesRoom.execute.
 */
package com.dravivan.android.common.experimenter.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.DBUtil;
import androidx.room.EntityDeletionAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-backed DAO for the ABExperimentDb table, with columns id, userId, experiment and
 * isAnonymous.
 */
public final class ABExperimentDao_Impl implements ABExperimentDao {
  /**
   * Shared by both adapters and every query; all reads, writes and transactions go through this
   * database.
   */
  private final RoomDatabase __db;

  /**
   * Because the SQL says OR REPLACE, inserting an entity that hits an existing key overwrites that
   * row rather than failing.
   */
  private final EntityInsertionAdapter<ABExperimentDb> __insertionAdapterOfABExperimentDb;

  private final EntityDeletionAdapter<ABExperimentDb> __deletionAdapterOfABExperimentDb;

  public ABExperimentDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfABExperimentDb = new EntityInsertionAdapter<ABExperimentDb>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ABExperimentDb` (`id`,`userId`,`experiment`,`isAnonymous`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final ABExperimentDb entity) {
        // Nullable fields bind SQL NULL explicitly, because bindLong takes a primitive and
        // unboxing a null Integer would throw.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserId());
        }
        if (entity.getExperiment() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getExperiment());
        }
        final int _tmp;
        // The boolean is stored as an integer, true as 1 and false as 0; reads turn any nonzero
        // value back into true.
        _tmp = entity.isAnonymous() ? 1 : 0;
        statement.bindLong(4, _tmp);
      }
    };
    this.__deletionAdapterOfABExperimentDb = new EntityDeletionAdapter<ABExperimentDb>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `ABExperimentDb` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final ABExperimentDb entity) {
        // Only the id decides which row is deleted; a null id binds NULL, and `id` = NULL matches
        // no row in SQL, so nothing is removed.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
  }

  /**
   * Every column maps straight to a long, string or int, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object coGetExperiment(final String userId, final String experiment,
      final Continuation<? super ABExperimentDb> $completion) {
    // A null userId or experiment binds NULL, and `= NULL` never matches, so such a lookup always
    // yields null.
    final String _sql = "SELECT * FROM ABExperimentDb WHERE userId = ? AND experiment=?";
    // The 2 reserves one bind slot for each placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (experiment == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, experiment);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false runs the read outside a transaction; the signal lets CoroutinesRoom cancel the work if
    // the coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ABExperimentDb>() {
      @Override
      public ABExperimentDb call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name and a missing one throws, so the mapping does not depend on
          // column order.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfExperiment = CursorUtil.getColumnIndexOrThrow(_cursor, "experiment");
          final int _cursorIndexOfIsAnonymous = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnonymous");
          final ABExperimentDb _result;
          // Only the first row is read; for example, if two rows share a userId and an experiment,
          // the second is ignored, and with no rows the result is null.
          if (_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpExperiment;
            if (_cursor.isNull(_cursorIndexOfExperiment)) {
              _tmpExperiment = null;
            } else {
              _tmpExperiment = _cursor.getString(_cursorIndexOfExperiment);
            }
            final boolean _tmpIsAnonymous;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAnonymous);
            // For example, a stored 1 yields true and a stored 0 yields false.
            _tmpIsAnonymous = _tmp != 0;
            _result = new ABExperimentDb(_tmpId,_tmpUserId,_tmpExperiment,_tmpIsAnonymous);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The statement is released here because this callable runs only once, unlike the Maybe
          // form.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Maybe<ABExperimentDb> getExperiment(final String userId, final String experiment) {
    final String _sql = "SELECT * FROM ABExperimentDb WHERE userId = ? AND experiment=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (experiment == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, experiment);
    }
    // The query is deferred until subscription; when the callable returns null, MaybeFromCallable
    // completes the Maybe empty instead of signalling an error.
    return new MaybeFromCallable<>(new Callable<ABExperimentDb>() {
      @Override
      public ABExperimentDb call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfExperiment = CursorUtil.getColumnIndexOrThrow(_cursor, "experiment");
          final int _cursorIndexOfIsAnonymous = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnonymous");
          final ABExperimentDb _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpExperiment;
            if (_cursor.isNull(_cursorIndexOfExperiment)) {
              _tmpExperiment = null;
            } else {
              _tmpExperiment = _cursor.getString(_cursorIndexOfExperiment);
            }
            final boolean _tmpIsAnonymous;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAnonymous);
            _tmpIsAnonymous = _tmp != 0;
            _result = new ABExperimentDb(_tmpId,_tmpUserId,_tmpExperiment,_tmpIsAnonymous);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed, which leaves the bound statement usable if the Maybe is
          // subscribed again.
          _cursor.close();
        }
      }

      // The query may run on every subscription, so it is released only once the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object coInsert(final ABExperimentDb roomModel,
      final Continuation<? super Unit> $completion) {
    // true marks this as a write that runs in a transaction; the explicit begin and end inside
    // still decide whether the insert is kept.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfABExperimentDb.insert(roomModel);
          // The transaction is marked successful only if the insert did not throw; endTransaction
          // in finally then commits the insert, or otherwise rolls it back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final ABExperimentDb data) {
    // These blocking methods throw if called while a suspending transaction is active, rather than
    // mixing with it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows that handle returns is discarded, so deleting a row that does
      // not exist passes silently.
      __deletionAdapterOfABExperimentDb.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ABExperimentDb data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same OR REPLACE rule as the coroutine insert, but run on the calling thread.
      __insertionAdapterOfABExperimentDb.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object coInsert(final List<? extends ABExperimentDb> roomModel,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All rows go in within one transaction: if a list of three fails on the second, none of
          // the three are kept.
          __insertionAdapterOfABExperimentDb.insert(roomModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final List<? extends ABExperimentDb> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is deleted by its id within one transaction, so a failure part-way leaves
      // every row in place.
      __deletionAdapterOfABExperimentDb.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends ABExperimentDb> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With an empty list no statement runs, and the transaction commits with no change.
      __insertionAdapterOfABExperimentDb.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
