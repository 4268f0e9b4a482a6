/*
 * Keeps the Recent table, where each row is an id, a slug and a content tile stored as text.
 * Besides inserts and deletes it offers two lookups: a single row by id, and a list by slug. Every
 * write runs between beginTransaction and endTransaction and is marked successful only after its
 * statement ran, so an exception rolls it back. Blocking methods assert that they are outside any
 * suspending transaction, while Continuation-taking ones pass a Callable to
 * CoroutinesRoom.execute. The content tile converter created in a field turns tiles into text on
 * insert and back into ContentTileDb on every read.
 */
package com.dravivan.android.mode.modules.featuredrecent.data.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.dravivan.android.common.database.typeconverters.ContentTileTypeConverter;
import com.dravivan.android.contentinfo.room.entity.ContentTileDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

public final class RecentDao_Impl implements RecentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Recent> __insertionAdapterOfRecent;

  /**
   * Initialised in its declaration, ahead of the constructor body, so the anonymous adapters
   * created there can call it.
   */
  private final ContentTileTypeConverter __contentTileTypeConverter = new ContentTileTypeConverter();

  private final EntityDeletionOrUpdateAdapter<Recent> __deletionAdapterOfRecent;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRecentBySlug;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RecentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // A row that conflicts on a unique or primary key is replaced rather than rejected. If Recent
    // is keyed on id, saving id "x" with slug "s1" and then with "s2" leaves one row whose slug is
    // "s2".
    this.__insertionAdapterOfRecent = new EntityInsertionAdapter<Recent>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Recent` (`id`,`slug`,`contentTile`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Recent value) {
        // Parameter positions 1, 2 and 3 match the id, slug and contentTile columns named in the
        // query, and a null field binds NULL.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getSlug() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getSlug());
        }
        // The stored text is whatever the converter returns for the tile. A null return is stored
        // as NULL.
        final String _tmp = __contentTileTypeConverter.contentTileToString(value.getContentTile());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
      }
    };
    // Only the id is bound, so any Recent with the same id is removed whatever its slug or tile. A
    // null id binds NULL, which matches no row.
    this.__deletionAdapterOfRecent = new EntityDeletionOrUpdateAdapter<Recent>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Recent` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Recent value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
      }
    };
    // Compiled once and reused. acquire hands out the statement and release gives it back, which
    // must happen even on failure.
    this.__preparedStmtOfDeleteRecentBySlug = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Recent WHERE slug=?";
        return _query;
      }
    };
    // With no WHERE clause, running this clears every row of Recent.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Recent";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because the one converter this class needs is built in its own field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object coInsert(final Recent roomModel, Continuation<? super Unit> continuation) {
    // With the true flag, CoroutinesRoom runs this Callable as a transaction. The suspended caller
    // resumes with Unit after the insert commits.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRecent.insert(roomModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final Recent recent) {
    // Asserts that this blocking call is not made from within a suspending transaction, then wraps
    // the single delete in its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRecent.handle(recent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Recent recent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecent.insert(recent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object coInsert(final List<? extends Recent> roomModel,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Every element goes in within one transaction. If one throws, none of the list is kept.
          __insertionAdapterOfRecent.insert(roomModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final List<? extends Recent> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each element by id inside the same transaction, so the batch is all-or-nothing.
      __deletionAdapterOfRecent.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends Recent> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction for the whole list. A failure partway through skips
      // setTransactionSuccessful, so endTransaction rolls back rows already written.
      __insertionAdapterOfRecent.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released in the outer finally, so the shared statement
    // is returned even when executing it throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Object deleteRecentBySlug(final String slug, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Binding happens on the executor thread. A null slug binds NULL, and slug=NULL matches no
        // row, so the call completes with nothing deleted.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecentBySlug.acquire();
        int _argIndex = 1;
        if (slug == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, slug);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteRecentBySlug.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getRecent(final String id, Continuation<? super Recent> continuation) {
    final TreeMap<Integer, RoomSQLiteQuery> _statementMap = RoomSQLiteQuery.queryPool;
    // Taken from RoomSQLiteQuery's pool sized for one argument. It is bound before the Callable is
    // scheduled and released back to the pool after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Recent WHERE id=?", 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag means the read runs without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Recent>() {
      @Override
      public Recent call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Indices are resolved by column name, and a column that is missing throws immediately.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfContentTile = CursorUtil.getColumnIndexOrThrow(_cursor, "contentTile");
          final Recent _result;
          // moveToFirst returns false on an empty cursor, so a missing or null id yields null. If
          // several rows share the id, only the first one read is returned.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final ContentTileDb _tmpContentTile;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfContentTile)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfContentTile);
            }
            // NULL text reaches the converter as null, and the tile becomes whatever the converter
            // returns for null.
            _tmpContentTile = __contentTileTypeConverter.stringToContentTile(_tmp);
            _result = new Recent(_tmpId,_tmpSlug,_tmpContentTile);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getRecentBySlug(final String slug, Continuation<? super List<Recent>> continuation) {
    final TreeMap<Integer, RoomSQLiteQuery> _statementMap = RoomSQLiteQuery.queryPool;
    // Pooled query with one argument slot, bound here and released in the finally once the cursor
    // is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Recent WHERE slug=?", 1);
    int _argIndex = 1;
    if (slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slug);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Recent>>() {
      @Override
      public List<Recent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfContentTile = CursorUtil.getColumnIndexOrThrow(_cursor, "contentTile");
          // Pre-sized to the cursor's row count. With no matches, including a null slug, the loop
          // is skipped and an empty list is returned.
          final List<Recent> _result = new ArrayList<Recent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Recent _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final ContentTileDb _tmpContentTile;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfContentTile)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfContentTile);
            }
            // Each row's tile is rebuilt with the same converter the insert binder uses, so the
            // text written on insert is what is read back here.
            _tmpContentTile = __contentTileTypeConverter.stringToContentTile(_tmp);
            _item = new Recent(_tmpId,_tmpSlug,_tmpContentTile);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
