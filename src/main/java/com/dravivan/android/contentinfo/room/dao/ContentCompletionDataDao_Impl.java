/*
 * Stores and reads ContentCompletionData rows, each pairing a content id with a session quote,
 * through Room. The constructor builds two reusable statement adapters over the shared database:
 * an INSERT OR REPLACE that binds both columns, and a DELETE keyed on contentId. The coInsert
 * variants suspend and run on Room's coroutine path, while insert and delete block the calling
 * thread. Each write wraps its adapter call in its own transaction, so a list is written
 * all-or-nothing. findByContentId is the only read and returns at most one row.
 */
package com.dravivan.android.contentinfo.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import com.dravivan.android.contentinfo.room.entity.ContentCompletionDataDb;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;

@SuppressWarnings("unchecked")
public final class ContentCompletionDataDao_Impl implements ContentCompletionDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ContentCompletionDataDb> __insertionAdapterOfContentCompletionDataDb;

  private final EntityDeletionOrUpdateAdapter<ContentCompletionDataDb> __deletionAdapterOfContentCompletionDataDb;

  public ContentCompletionDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds getContentId to placeholder 1 and getSessionQuote to 2, in the column order of the
    // INSERT, and turns null fields into SQL NULL instead of calling bindString. Because of OR
    // REPLACE, a row that conflicts with an existing one on a unique key overwrites it instead of
    // failing.
    this.__insertionAdapterOfContentCompletionDataDb = new EntityInsertionAdapter<ContentCompletionDataDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ContentCompletionData` (`contentId`,`sessionQuote`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentCompletionDataDb value) {
        if (value.getContentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContentId());
        }
        if (value.getSessionQuote() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSessionQuote());
        }
      }
    };
    // Only the contentId of the passed object is used to match a row; an id that matches no row
    // deletes nothing.
    this.__deletionAdapterOfContentCompletionDataDb = new EntityDeletionOrUpdateAdapter<ContentCompletionDataDb>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ContentCompletionData` WHERE `contentId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentCompletionDataDb value) {
        if (value.getContentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContentId());
        }
      }
    };
  }

  /**
   * Both columns are plain strings, so no outside converters are listed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object findByContentId(final String contentId,
      final Continuation<? super ContentCompletionDataDb> $completion) {
    // The pooled query has one argument slot. A null contentId binds NULL, and contentId = NULL is
    // never true in SQL, so that call always yields null.
    final String _sql = "SELECT * FROM ContentCompletionData WHERE contentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (contentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentId);
    }
    // The read runs off the caller's coroutine and outside a transaction; the CancellationSignal
    // lets a cancelled coroutine abort the query.
    return CoroutinesRoom.execute(__db, false, new CancellationSignal(), new Callable<ContentCompletionDataDb>() {
      @Override
      public ContentCompletionDataDb call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfSessionQuote = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionQuote");
          final ContentCompletionDataDb _result;
          // Only the first row is mapped, and with no match the result is null, so callers must
          // handle a missing entry.
          if(_cursor.moveToFirst()) {
            final String _tmpContentId;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            }
            final String _tmpSessionQuote;
            if (_cursor.isNull(_cursorIndexOfSessionQuote)) {
              _tmpSessionQuote = null;
            } else {
              _tmpSessionQuote = _cursor.getString(_cursorIndexOfSessionQuote);
            }
            _result = new ContentCompletionDataDb(_tmpContentId,_tmpSessionQuote);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object coInsert(final ContentCompletionDataDb roomModel,
      final Continuation<? super Unit> $completion) {
    // The explicit begin, setTransactionSuccessful and end decide the commit. If insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the write back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfContentCompletionDataDb.insert(roomModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final ContentCompletionDataDb roomModel) {
    // Throws if this thread is inside a coroutine-based transaction, which keeps this blocking
    // call out of that context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfContentCompletionDataDb.handle(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ContentCompletionDataDb roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContentCompletionDataDb.insert(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object coInsert(final List<? extends ContentCompletionDataDb> roomModel,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfContentCompletionDataDb.insert(roomModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final List<? extends ContentCompletionDataDb> roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is deleted by contentId inside one transaction, so a failure part-way leaves
      // the table unchanged.
      __deletionAdapterOfContentCompletionDataDb.handleMultiple(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends ContentCompletionDataDb> roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items share one transaction; an empty list commits with no change.
      __insertionAdapterOfContentCompletionDataDb.insert(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
