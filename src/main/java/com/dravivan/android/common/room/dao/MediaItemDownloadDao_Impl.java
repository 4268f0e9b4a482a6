/*
 * Stores and reads MediaItemDownload records in a Room table, mapping six fields to the columns
 * id, progress, contentId, file_name, download_failed and cached_file. Two adapters built in the
 * constructor hold the write SQL: inserts go through an insert-or-replace adapter, and deletions
 * go through one that matches on id. Blocking insert and delete calls each run in their own
 * transaction on the caller's thread. The coInsert overloads wrap the same transactional work in a
 * Callable that is handed to a.b together with a continuation. findAll and findById return Flows
 * built from Callables that query the database each time they run and release their pooled
 * statement when finalized.
 */
package com.dravivan.android.common.room.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.a;

import com.dravivan.android.common.room.entity.MediaItemDownload;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import unnamed.CallableFlow;
import unnamed.Continuation;
import unnamed.DBUtil;
import unnamed.EntityDeletionOrUpdateAdapter;
import unnamed.EntityInsertionAdapter;
import unnamed.Flow;
import unnamed.RoomSQLiteQuery;
import unnamed.StateFactory;
import unnamed.SupportSQLiteStatement;
import unnamed.Unit;

public final class MediaItemDownloadDao_Impl implements MediaItemDownloadDao {
  /**
   * The database that every query and transaction runs against; both adapters are bound to it as
   * well.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by all four insert overloads.
   */
  private final EntityInsertionAdapter<MediaItemDownload> __insertionAdapterOfMediaItemDownload;

  /**
   * Used only for deletion; its statement matches rows by id alone.
   */
  private final EntityDeletionOrUpdateAdapter<MediaItemDownload> __deletionAdapterOfMediaItemDownload;

  public MediaItemDownloadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMediaItemDownload = new EntityInsertionAdapter<MediaItemDownload>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that when a row conflicts on a unique key, it is replaced instead of
        // the insert failing.
        return "INSERT OR REPLACE INTO `MediaItemDownload` (`id`,`progress`,`contentId`,`file_name`,`download_failed`,`cached_file`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediaItemDownload value) {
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
        final int _tmp;
        // The boolean is stored as an integer, true as 1 and false as 0, because SQLite has no
        // boolean type.
        _tmp = value.getDownloadFailed() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getCachedFile() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCachedFile());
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
        // Only the id is bound, so differences in other fields are ignored. A null id binds NULL,
        // and since id = NULL is never true in SQL, nothing is deleted.
        if (value.getMediaItemId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMediaItemId());
        }
      }
    };
  }

  @Override
  public Flow<List<MediaItemDownload>> findAll() {
    final TreeMap<Integer, RoomSQLiteQuery> _queryPool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery.Companion _rSQLiteQueryCompanion = RoomSQLiteQuery.Companion;
    // The statement is acquired from Room's query pool with zero bind arguments. It goes back to
    // the pool in the Callable's finalize, not after each run, because call() can run more than
    // once on the same statement.
    final RoomSQLiteQuery _statement = _rSQLiteQueryCompanion.acquire(0, "SELECT * FROM MediaItemDownload");
    return new CallableFlow<>(new Callable<List<MediaItemDownload>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<MediaItemDownload> call() throws Exception {
        // Each call() re-runs the query and builds a new list. The cursor is closed in finally
        // even if reading a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indexes are looked up by name once per run, before the row loop, so the mapping
          // does not depend on the column order of SELECT *.
          final int _cursorIndexOfMediaItemId = StateFactory.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProgress = StateFactory.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfContentId = StateFactory.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfFileName = StateFactory.getColumnIndexOrThrow(_cursor, "file_name");
          final int _cursorIndexOfDownloadFailed = StateFactory.getColumnIndexOrThrow(_cursor, "download_failed");
          final int _cursorIndexOfCachedFile = StateFactory.getColumnIndexOrThrow(_cursor, "cached_file");
          // The list is sized from the row count up front; an empty table yields an empty list,
          // never null.
          final List<MediaItemDownload> _result = new ArrayList<MediaItemDownload>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MediaItemDownload _item;
            final String _tmpMediaItemId;
            if (_cursor.isNull(_cursorIndexOfMediaItemId)) {
              _tmpMediaItemId = null;
            } else {
              _tmpMediaItemId = _cursor.getString(_cursorIndexOfMediaItemId);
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
            // Reverses the 1/0 encoding used on insert. Any non-zero value reads as true: 1 gives
            // true, 0 gives false.
            _tmp = _cursor.getInt(_cursorIndexOfDownloadFailed);
            _tmpDownloadFailed = _tmp != 0;
            final String _tmpCachedFile;
            if (_cursor.isNull(_cursorIndexOfCachedFile)) {
              _tmpCachedFile = null;
            } else {
              _tmpCachedFile = _cursor.getString(_cursorIndexOfCachedFile);
            }
            // Constructor arguments follow this order: id, progress, contentId, fileName,
            // downloadFailed, cachedFile.
            _item = new MediaItemDownload(_tmpMediaItemId,_tmpProgress,_tmpContentId,_tmpFileName,_tmpDownloadFailed,_tmpCachedFile);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Flow<MediaItemDownload> findById(final String mediaItemId) {
    final TreeMap<Integer, RoomSQLiteQuery> _queryPool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery.Companion _rSQLiteQueryCompanion = RoomSQLiteQuery.Companion;
    // Takes one bind argument. A null mediaItemId is bound as NULL, which matches no row because
    // id = NULL is never true, so call() then returns null.
    final RoomSQLiteQuery _statement = _rSQLiteQueryCompanion.acquire(1, "SELECT * FROM MediaItemDownload where id = ?");
    int _argIndex = 1;
    if (mediaItemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mediaItemId);
    }
    return new CallableFlow<>(new Callable<MediaItemDownload>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public MediaItemDownload call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfMediaItemId = StateFactory.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProgress = StateFactory.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfContentId = StateFactory.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfFileName = StateFactory.getColumnIndexOrThrow(_cursor, "file_name");
          final int _cursorIndexOfDownloadFailed = StateFactory.getColumnIndexOrThrow(_cursor, "download_failed");
          final int _cursorIndexOfCachedFile = StateFactory.getColumnIndexOrThrow(_cursor, "cached_file");
          final MediaItemDownload _result;
          // Only the first row is read. If the id matches nothing, the result is null rather than
          // an exception.
          if(_cursor.moveToFirst()) {
            final String _tmpMediaItemId;
            if (_cursor.isNull(_cursorIndexOfMediaItemId)) {
              _tmpMediaItemId = null;
            } else {
              _tmpMediaItemId = _cursor.getString(_cursorIndexOfMediaItemId);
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
            _result = new MediaItemDownload(_tmpMediaItemId,_tmpProgress,_tmpContentId,_tmpFileName,_tmpDownloadFailed,_tmpCachedFile);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Object coInsert(final MediaItemDownload roomModel,
      Continuation<? super Unit> continuation) {
    // Suspending variant: the same insert-in-transaction work is wrapped in a Callable and handed
    // to a.b with the continuation. The Object return type follows Kotlin's convention for
    // suspending functions.
    return a.b(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
        // back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfMediaItemDownload.insert(roomModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final MediaItemDownload roomModels) {
    __db.assertNotSuspendingTransaction();
    // If handle throws, the transaction is never marked successful, so endTransaction discards it.
    __db.beginTransaction();
    try {
      // Deletes the row whose id matches this model; if no row matches, nothing is deleted.
      __deletionAdapterOfMediaItemDownload.handle(roomModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final MediaItemDownload roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the same INSERT OR REPLACE statement as coInsert, but runs synchronously on the
      // caller's thread.
      __insertionAdapterOfMediaItemDownload.insert(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object coInsert(final List<? extends MediaItemDownload> roomModel,
      Continuation<? super Unit> continuation) {
    return a.b(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All rows in the list go through one transaction, so a failure on any element rolls
          // back the ones already inserted. An empty list commits without writing anything.
          __insertionAdapterOfMediaItemDownload.insert(roomModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final List<? extends MediaItemDownload> roomModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the id-based delete for each element inside a single transaction, so either all the
      // deletions commit or none do.
      __deletionAdapterOfMediaItemDownload.handleMultiple(roomModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends MediaItemDownload> roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The same all-or-nothing batch as the suspending list insert, run synchronously.
      __insertionAdapterOfMediaItemDownload.insert(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empty because every column maps to a String, int or boolean that the bind and read code
   * handles directly, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
