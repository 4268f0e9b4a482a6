/*
 * Stores, removes and looks up rows of the VideoPlayer table through one shared RoomDatabase. The
 * constructor builds two statement adapters once, each pairing its SQL with a rule for binding a
 * VideoPlayerDb's fields to the placeholders. Every write method wraps one adapter call in a
 * transaction. The suspending variants hand that work to CoroutinesRoom.execute with the caller's
 * continuation, while the blocking variants first assert that they are not running inside a
 * suspending transaction. findByContentId binds its key, runs a query through CoroutinesRoom and
 * maps the first row back to an entity, or to null.
 */
package com.dravivan.android.contentinfo.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import com.dravivan.android.contentinfo.room.entity.VideoPlayerDb;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import kotlin.Unit;

@SuppressWarnings("unchecked")
public final class VideoPlayerDao_Impl implements VideoPlayerDao {
  private final RoomDatabase __db;

  /**
   * OR REPLACE means that a row conflicting on a unique column replaces the stored row instead of
   * making the insert fail.
   */
  private final EntityInsertionAdapter<VideoPlayerDb> __insertionAdapterOfVideoPlayerDb;

  /**
   * Deletes match on contentId alone, so the other fields of the entity passed in play no part in
   * which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<VideoPlayerDb> __deletionAdapterOfVideoPlayerDb;

  public VideoPlayerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoPlayerDb = new EntityInsertionAdapter<VideoPlayerDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `VideoPlayer` (`contentId`,`shareable`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoPlayerDb value) {
        // Placeholder indexes are 1-based and follow the column order in the INSERT text, so
        // contentId is 1 and shareable is 2.
        if (value.getContentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContentId());
        }
        final Integer _tmp;
        // A nullable Boolean is stored as INTEGER in three states: TRUE binds 1, FALSE binds 0,
        // and null binds SQL NULL.
        _tmp = value.getShareable() == null ? null : (value.getShareable() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
      }
    };
    this.__deletionAdapterOfVideoPlayerDb = new EntityDeletionOrUpdateAdapter<VideoPlayerDb>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `VideoPlayer` WHERE `contentId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoPlayerDb value) {
        if (value.getContentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContentId());
        }
      }
    };
  }

  @Override
  public Object findByContentId(final String contentId,
      Continuation<? super VideoPlayerDb> continuation) {
    final String _sql = "SELECT * FROM VideoPlayer WHERE contentId = ?";
    // The statement is taken from a shared pool and must be handed back, which the finally block
    // in call() does once the query has run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (contentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentId);
    }
    // The signal lets CoroutinesRoom cancel the running query if the awaiting coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<VideoPlayerDb>() {
      @Override
      public VideoPlayerDb call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The query fails fast with an exception if the table lacks a column the entity needs.
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfShareable = CursorUtil.getColumnIndexOrThrow(_cursor, "shareable");
          final VideoPlayerDb _result;
          // Only the first row is read. A null key binds NULL, and since "contentId = NULL" never
          // matches in SQL, that case also gives a null result.
          if(_cursor.moveToFirst()) {
            final String _tmpContentId;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            }
            final Boolean _tmpShareable;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfShareable)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfShareable);
            }
            // Reversing the write mapping, any non-zero value reads as true (stored 1 gives true,
            // 0 gives false), and NULL stays null.
            _tmpShareable = _tmp == null ? null : _tmp != 0;
            _result = new VideoPlayerDb(_tmpContentId,_tmpShareable);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Releasing the statement returns it to the pool, so it must not be touched after this
          // point.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object coInsert(final VideoPlayerDb roomModel,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // endTransaction commits only if setTransactionSuccessful was reached. If insert throws,
        // the finally block rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfVideoPlayerDb.insert(roomModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final VideoPlayerDb db) {
    // Blocking callers may not run from within a suspending transaction, and this call throws in
    // that case before any write starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVideoPlayerDb.handle(db);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final VideoPlayerDb db) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideoPlayerDb.insert(db);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object coInsert(final List<? extends VideoPlayerDb> list,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list shares one transaction, so one failing element rolls back every earlier
          // insert. An empty list commits with no change.
          __insertionAdapterOfVideoPlayerDb.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final List<? extends VideoPlayerDb> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVideoPlayerDb.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends VideoPlayerDb> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideoPlayerDb.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * No type converters are needed because every field maps to a built-in SQLite column type.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
