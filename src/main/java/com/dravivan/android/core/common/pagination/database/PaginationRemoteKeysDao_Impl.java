/*
 * Implements PaginationRemoteKeysDao on Room, storing a query string with its nextPage value in
 * the PaginationRemoteKeys table. Writes go through two statement adapters built once in the
 * constructor: one inserts or replaces rows, the other deletes them by query. Each write runs in
 * its own transaction. The blocking variants refuse to run inside a suspending transaction, while
 * coInsert and findByQuery run through CoroutinesRoom and resume the given continuation with the
 * result.
 */
package com.dravivan.android.core.common.pagination.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

public final class PaginationRemoteKeysDao_Impl implements PaginationRemoteKeysDao {
  private final RoomDatabase __db;

  /**
   * Reused for every insert; its statement replaces any row with a conflicting key, so a repeated
   * insert overwrites that row instead of failing.
   */
  private final EntityInsertionAdapter<PaginationRemoteKeysDb> __insertionAdapterOfPaginationRemoteKeysDb;

  private final EntityDeletionOrUpdateAdapter<PaginationRemoteKeysDb> __deletionAdapterOfPaginationRemoteKeysDb;

  public PaginationRemoteKeysDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaginationRemoteKeysDb = new EntityInsertionAdapter<PaginationRemoteKeysDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PaginationRemoteKeys` (`query`,`nextPage`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaginationRemoteKeysDb value) {
        if (value.getQuery() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getQuery());
        }
        if (value.getNextPage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getNextPage());
        }
      }
    };
    this.__deletionAdapterOfPaginationRemoteKeysDb = new EntityDeletionOrUpdateAdapter<PaginationRemoteKeysDb>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PaginationRemoteKeys` WHERE `query` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaginationRemoteKeysDb value) {
        if (value.getQuery() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getQuery());
        }
      }
    };
  }

  @Override
  public void insert(PaginationRemoteKeysDb remote) {
    // Room throws here if a suspending transaction is open on this thread. If the insert throws,
    // endTransaction in finally runs without the success flag and the write is rolled back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPaginationRemoteKeysDb.insert(remote);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<? extends PaginationRemoteKeysDb> remotes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so either every row is written or, on an
      // exception, none are; an empty list commits with no change.
      __insertionAdapterOfPaginationRemoteKeysDb.insert(remotes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object coInsert(List<? extends PaginationRemoteKeysDb> remote,
      Continuation<? super Unit> p1) {
    // The true flag tells Room to run the block as a transaction on its transaction dispatcher;
    // the Callable still opens its own transaction to get commit or rollback on failure.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPaginationRemoteKeysDb.insert(remote);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object coInsert(PaginationRemoteKeysDb remote, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPaginationRemoteKeysDb.insert(remote);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public void delete(List<? extends PaginationRemoteKeysDb> remote) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPaginationRemoteKeysDb.handleMultiple(remote);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(PaginationRemoteKeysDb remote) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPaginationRemoteKeysDb.handle(remote);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object findByQuery(String search, Continuation<? super PaginationRemoteKeysDb> p1) {
    TreeMap<Integer, RoomSQLiteQuery> queryPool = RoomSQLiteQuery.queryPool;
    final String _sql = "SELECT * FROM PaginationRemoteKeys WHERE query = ?";
    // Takes a statement from Room's shared pool sized for one argument; it must be released
    // exactly once, which the finally does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means the read needs no transaction; the cancellation signal lets a cancelled
    // coroutine abort the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,new Callable<PaginationRemoteKeysDb>() {
      @Override
      public PaginationRemoteKeysDb call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "query");
          final int _cursorIndexOfNextPage = CursorUtil.getColumnIndexOrThrow(_cursor, "nextPage");
          final PaginationRemoteKeysDb _result;
          // Only the first row is read and any further matches are ignored; no match gives null
          // rather than an exception.
          if(_cursor.moveToFirst()) {
            final String _tmpQuery;
            if (_cursor.isNull(_cursorIndexOfQuery)) {
              _tmpQuery = null;
            } else {
              _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
            }
            final Integer _tmpNextPage;
            if (_cursor.isNull(_cursorIndexOfNextPage)) {
              _tmpNextPage = null;
            } else {
              // The isNull check keeps a stored NULL apart from 0, so a missing next page is not
              // read back as page 0.
              _tmpNextPage = _cursor.getInt(_cursorIndexOfNextPage);
            }
            _result = new PaginationRemoteKeysDb(_tmpQuery,_tmpNextPage);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  /**
   * This DAO uses no type converters, so Room's list of required converter classes is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
