/*
 * Stores and reads MediaItemDownload rows in a Room database through two statement adapters built
 * once in the constructor: one inserts or replaces all seven columns, and the other deletes by id.
 * The blocking insert and delete methods wrap their adapter call in a transaction on the calling
 * thread. The coInsert methods hand the same insert to CoroutinesRoom as a suspending call. The
 * two finders bind their query up front and return a Maybe whose callable maps cursor rows back to
 * MediaItemDownload, using the same columns and null handling the insert adapter writes.
 */
package com.dravivan.android.core.common.room.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.CoroutinesRoom;

import com.dravivan.android.core.common.room.entity.MediaItemDownload;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

/**
 * Every write runs inside its own transaction. The read methods return a Maybe that runs
 * the query only when the callable is invoked, not when the method is called.
 */
public final class MediaItemDownloadDao_Impl implements MediaItemDownloadDao {
  private final RoomDatabase __db;

  /**
   * Insert adapter; its bind order must match the column list in createQuery.
   */
  private final EntityInsertionAdapter<MediaItemDownload> __insertionAdapterOfMediaItemDownload;

  /**
   * The delete adapter binds only the id, so the other fields of the passed object do not affect
   * which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<MediaItemDownload> __deletionAdapterOfMediaItemDownload;

  public MediaItemDownloadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMediaItemDownload = new EntityInsertionAdapter<MediaItemDownload>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, inserting a row that conflicts on a unique or primary key overwrites
        // the stored row instead of failing. This lets insert also update progress or failure
        // state for an existing id.
        return "INSERT OR REPLACE INTO `MediaItemDownload` (`id`,`progress`,`contentId`,`file_name`,`download_failed`,`cached_file`,`required_network`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediaItemDownload value) {
        // Placeholders are numbered from 1 in the same order as the column list. Each nullable
        // string gets bindNull instead of bindString when it is absent.
        if (value.getMediaItemId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMediaItemId());
        }
        stmt.bindLong(2, value.getProgress());
        if (value.getContentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContentId());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFileName());
        }
        // The boolean is stored as an integer: true is written as 1 and false as 0. The readers
        // turn any nonzero value back into true.
        final int _tmp = value.getDownloadFailed() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getCachedFile() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCachedFile());
        }
        if (value.getRequiredNetwork() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRequiredNetwork());
        }
      }
    };
    this.__deletionAdapterOfMediaItemDownload = new EntityDeletionOrUpdateAdapter<MediaItemDownload>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MediaItemDownload` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediaItemDownload value) {
        // A null id binds NULL, and NULL never compares equal in SQL, so the delete then removes
        // no row.
        if (value.getMediaItemId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMediaItemId());
        }
      }
    };
  }

  /**
   * No type converters are needed because every column maps to a string, int or boolean that the
   * adapters and readers handle directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(MediaItemDownload roomModel) {
    // Room throws here, before any transaction starts, if the caller is running inside a
    // suspending transaction on a different coroutine context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped, and endTransaction in finally
      // rolls the write back.
      __insertionAdapterOfMediaItemDownload.insert(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<? extends MediaItemDownload> roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows in the list are written in one transaction, so a failure on any element rolls
      // back the whole batch.
      __insertionAdapterOfMediaItemDownload.insert(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(MediaItemDownload roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the delete for this one object. An id that matches no row deletes nothing and
      // raises no exception.
      __deletionAdapterOfMediaItemDownload.handle(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<? extends MediaItemDownload> roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element is deleted inside this single transaction, so either all deletions commit
      // or, on an exception, none do.
      __deletionAdapterOfMediaItemDownload.handleMultiple(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<MediaItemDownload> findById(String itemId) {
    // Reads the shared statement pool; the value itself is not used.
    final TreeMap<Integer, RoomSQLiteQuery> _pool = RoomSQLiteQuery.queryPool;
    final String _sql = "SELECT * FROM MediaItemDownload where id = ?";
    // The statement is taken from Room's shared pool with one bind argument. It stays bound until
    // the callable releases it in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null itemId binds NULL, which never equals any id, so the Maybe completes empty.
    if (itemId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, itemId);
    }
    final Callable<MediaItemDownload> _callable = new Callable<MediaItemDownload>() {
      @Override
      public MediaItemDownload call() throws Exception {
        // The query runs only when the Maybe is subscribed, and it runs again on each
        // subscription, reading the rows current at that moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indexes are looked up by name once per query. A missing column makes
          // getColumnIndexOrThrow throw, and the Maybe reports that as an error.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
          final int _cursorIndexOfDownloadFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "download_failed");
          final int _cursorIndexOfCachedFile = CursorUtil.getColumnIndexOrThrow(_cursor, "cached_file");
          final int _cursorIndexOfRequiredNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "required_network");
          final MediaItemDownload _result;
          // Only the first row is mapped. With no row, the callable returns null, which
          // MaybeFromCallable turns into an empty completion instead of a success.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final String _tmpContentId;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            }
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final boolean _tmpDownloadFailed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDownloadFailed);
            _tmpDownloadFailed = _tmp != 0;
            final String _tmpCachedFile;
            if (_cursor.isNull(_cursorIndexOfCachedFile)) {
              _tmpCachedFile = null;
            } else {
              _tmpCachedFile = _cursor.getString(_cursorIndexOfCachedFile);
            }
            final String _tmpRequiredNetwork;
            if (_cursor.isNull(_cursorIndexOfRequiredNetwork)) {
              _tmpRequiredNetwork = null;
            } else {
              _tmpRequiredNetwork = _cursor.getString(_cursorIndexOfRequiredNetwork);
            }
            _result = new MediaItemDownload(_tmpId,_tmpProgress,_tmpContentId,_tmpFileName,_tmpDownloadFailed,_tmpCachedFile,_tmpRequiredNetwork);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor in finally frees it even when a column lookup or a mapping step
          // throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The statement goes back to the pool only once the callable object is finalized. Until
        // then, the bound argument stays available for repeated subscriptions.
        _statement.release();
      }
    };
    return new MaybeFromCallable<>(_callable);
  }

  @Override
  public Maybe<List<MediaItemDownload>> findAll() {
    // Reads the shared statement pool; the value itself is not used.
    final TreeMap<Integer, RoomSQLiteQuery> _pool = RoomSQLiteQuery.queryPool;
    final String _sql = "SELECT * FROM MediaItemDownload";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Callable<List<MediaItemDownload>> _callable = new Callable<List<MediaItemDownload>>() {
      @Override
      public List<MediaItemDownload> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
          final int _cursorIndexOfDownloadFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "download_failed");
          final int _cursorIndexOfCachedFile = CursorUtil.getColumnIndexOrThrow(_cursor, "cached_file");
          final int _cursorIndexOfRequiredNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "required_network");
          // The list is presized to the row count. With no rows it stays empty and is still
          // returned, so this Maybe succeeds with an empty list instead of completing empty.
          final List<MediaItemDownload> _result = new ArrayList<MediaItemDownload>(_cursor.getCount());
          // moveToNext starts before the first row, so each row is visited once in the order
          // SQLite returns them. The query has no ORDER BY, so it does not fix that order.
          while(_cursor.moveToNext()) {
            final MediaItemDownload _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final String _tmpContentId;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            }
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final boolean _tmpDownloadFailed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDownloadFailed);
            _tmpDownloadFailed = _tmp != 0;
            final String _tmpCachedFile;
            if (_cursor.isNull(_cursorIndexOfCachedFile)) {
              _tmpCachedFile = null;
            } else {
              _tmpCachedFile = _cursor.getString(_cursorIndexOfCachedFile);
            }
            final String _tmpRequiredNetwork;
            if (_cursor.isNull(_cursorIndexOfRequiredNetwork)) {
              _tmpRequiredNetwork = null;
            } else {
              _tmpRequiredNetwork = _cursor.getString(_cursorIndexOfRequiredNetwork);
            }
            // This mapping matches findById field for field. A change to the entity's columns must
            // be made in both readers and in the insert adapter.
            _item = new MediaItemDownload(_tmpId,_tmpProgress,_tmpContentId,_tmpFileName,_tmpDownloadFailed,_tmpCachedFile,_tmpRequiredNetwork);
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
    };
    return new MaybeFromCallable<>(_callable);
  }

  @Override
  public Object coInsert(final MediaItemDownload roomModel,
      final Continuation<? super Unit> $completion) {
    // The true argument asks CoroutinesRoom to run the callable in a transaction context.
    // Following Kotlin's continuation-passing convention, the returned Object is either the result
    // or the coroutine suspension marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction mirrors the blocking insert, so a failed write is rolled back
        // before the exception reaches the suspended caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfMediaItemDownload.insert(roomModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object coInsert(final List<? extends MediaItemDownload> roomModel,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction, as in the blocking list insert. The
          // coroutine resumes only after that transaction commits or rolls back.
          __insertionAdapterOfMediaItemDownload.insert(roomModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
