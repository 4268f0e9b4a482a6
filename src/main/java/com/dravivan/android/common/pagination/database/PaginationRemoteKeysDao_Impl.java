/*
 * Implements PaginationRemoteKeysDao on a RoomDatabase, keeping a nextPage value per query string
 * in the PaginationRemoteKeys table. Two statement adapters built in the constructor bind a
 * PaginationRemoteKeysDb into SQL: one inserts or replaces by query, the other deletes by query.
 * The blocking insert and delete methods wrap each adapter call in a transaction. The co-prefixed
 * inserts and findByQuery put the same work in a Callable passed with the caller's Continuation to
 * a.b or a.c, and findByQuery maps the first matching row back to a PaginationRemoteKeysDb or
 * null.
 */
package com.dravivan.android.common.pagination.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.a;

import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import unnamed.Continuation;
import unnamed.DbUtil;
import unnamed.DeleteAdapter;
import unnamed.InsertAdapter;
import unnamed.SqlStatement;
import unnamed.SqliteStatement;
import unnamed.StateFactory;
import unnamed.Unit;

public final class PaginationRemoteKeysDao_Impl implements PaginationRemoteKeysDao {
  private final RoomDatabase __db;

  private final InsertAdapter<PaginationRemoteKeysDb> __insertionAdapterOfPaginationRemoteKeysDb;

  private final DeleteAdapter<PaginationRemoteKeysDb> __deletionAdapterOfPaginationRemoteKeysDb;

  public PaginationRemoteKeysDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Shared by all four insert paths, so a change to the column list or binding here affects both
    // blocking and continuation-based inserts.
    this.__insertionAdapterOfPaginationRemoteKeysDb = new InsertAdapter<PaginationRemoteKeysDb>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on a unique or primary key is deleted and rewritten
        // instead of raising a constraint error.
        return "INSERT OR REPLACE INTO `PaginationRemoteKeys` (`query`,`nextPage`) VALUES (?,?)";
      }

      @Override
      public void bind(SqliteStatement stmt, PaginationRemoteKeysDb value) {
        // Placeholder indexes are 1-based and follow the column list order, so 1 is query and 2 is
        // nextPage; null fields bind SQL NULL.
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
    this.__deletionAdapterOfPaginationRemoteKeysDb = new DeleteAdapter<PaginationRemoteKeysDb>(__db) {
      @Override
      public String createQuery() {
        // Only the query column identifies the row, so the nextPage value of the passed object
        // plays no part in what is deleted.
        return "DELETE FROM `PaginationRemoteKeys` WHERE `query` = ?";
      }

      @Override
      public void bind(SqliteStatement stmt, PaginationRemoteKeysDb value) {
        if (value.getQuery() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getQuery());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final PaginationRemoteKeysDb paginationRemoteKeysRoom) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfPaginationRemoteKeysDb.insert(paginationRemoteKeysRoom);
      // Only reached if the insert did not throw; without this mark, endTransaction in the finally
      // block rolls the insert back.
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends PaginationRemoteKeysDb> paginationRemoteKeysRoom) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // The whole list goes through one transaction, so either every row is written or, on an
      // exception, none are.
      this.__insertionAdapterOfPaginationRemoteKeysDb.insert(paginationRemoteKeysRoom);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void delete(final PaginationRemoteKeysDb remoteKeysRoom) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__deletionAdapterOfPaginationRemoteKeysDb.handle(remoteKeysRoom);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends PaginationRemoteKeysDb> remoteKeysRoom) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // All deletions share the surrounding transaction, so a failure part way rolls back the
      // earlier ones too.
      this.__deletionAdapterOfPaginationRemoteKeysDb.handleMultiple(remoteKeysRoom);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public Object coInsert(final List<? extends PaginationRemoteKeysDb> remoteKeysRoom,
      Continuation<? super Unit> continuation) {
    // Unlike the blocking insert, this path skips assertNotSuspendingTransaction; the transaction
    // is opened inside the Callable, which returns Unit.INSTANCE once setTransactionSuccessful has
    // run.
    return a.b(this.__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        PaginationRemoteKeysDao_Impl.this.__db.beginTransaction();
        try {
          PaginationRemoteKeysDao_Impl.this.__insertionAdapterOfPaginationRemoteKeysDb.insert(remoteKeysRoom);
          PaginationRemoteKeysDao_Impl.this.__db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          PaginationRemoteKeysDao_Impl.this.__db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object coInsert(final PaginationRemoteKeysDb remoteKeysRoom,
      Continuation<? super Unit> continuation) {
    return a.b(this.__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        PaginationRemoteKeysDao_Impl.this.__db.beginTransaction();
        try {
          PaginationRemoteKeysDao_Impl.this.__insertionAdapterOfPaginationRemoteKeysDb.insert(remoteKeysRoom);
          PaginationRemoteKeysDao_Impl.this.__db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          PaginationRemoteKeysDao_Impl.this.__db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object findByQuery(final String query,
      Continuation<? super PaginationRemoteKeysDb> continuation) {
    final TreeMap<Integer, SqlStatement> statementMap = SqlStatement.queryPool;
    // The 1 matches the single ? placeholder in the SQL; the binding below fills it before the
    // Callable is built.
    final SqlStatement _statement = SqlStatement.Companion.acquire(1, "SELECT * FROM PaginationRemoteKeys WHERE query = ?");
    // A null query binds SQL NULL, and query = NULL is never true in SQL, so findByQuery(null)
    // always yields null.
    if (query == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, query);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return a.c(__db, false, _cancellationSignal, new Callable<PaginationRemoteKeysDb>() {
      @Override
      public PaginationRemoteKeysDb call() throws Exception {
        final Cursor _cursor = DbUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfQuery = StateFactory.columnIndexOf(_cursor, "query");
          final int _cursorIndexOfNextPage = StateFactory.columnIndexOf(_cursor, "nextPage");
          final PaginationRemoteKeysDb _result;
          // Only the first row is read; if the cursor is empty, as for an unknown query string,
          // the result is null.
          if (_cursor.moveToFirst()) {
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
              // Read as int; values written through this DAO fit because they were bound from an
              // Integer on insert.
              _tmpNextPage = _cursor.getInt(_cursorIndexOfNextPage);
            }
            _result = new PaginationRemoteKeysDb(_tmpQuery,_tmpNextPage);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs whether mapping succeeds or throws, closing the cursor and releasing the
          // statement acquired before the Callable was built.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
