/*
 * Stores and loads MediaItemDownload rows in the MediaItemDownload table through a RoomDatabase,
 * implementing the MediaItemDownloadDao contract. The constructor builds three reusable SQL
 * helpers tied to the shared database: an insert-or-replace adapter, a delete-by-id adapter and a
 * shared delete-all statement. Write methods each run inside their own transaction and check that
 * they are not on the main thread. getById reads at once on the caller's thread, while findById,
 * findAll and findAllFlowable put the query inside RxJava sources that run only on subscription.
 * Every read maps cursor columns, found by name, into a new MediaItemDownload.
 */
package com.dravivan.android.foundation.models.room;

import androidx.room.util.CursorUtil;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;
import io.reactivex.Single;

public final class MediaItemDownloadMediaItemDownloadDao_Impl implements MediaItemDownload.MediaItemDownloadDao {
  /**
   * Database shared by every adapter and query in this class; all transactions and the main-thread
   * check go through it.
   */
  public final RoomDatabase __db;

  /**
   * Writes one entity or a list with the INSERT OR REPLACE statement below, binding the fields in
   * column order.
   */
  public final EntityInsertionAdapter<MediaItemDownload> __insertionAdapterOfMediaItemDownload;

  /**
   * Deletes by primary key only; every other field of the passed entity is ignored.
   */
  public final EntityDeletionOrUpdateAdapter<MediaItemDownload> __deletionAdapterOfMediaItemDownload;

  /**
   * Compiled once and reused by deleteAllMediaItemDownloads through acquire and release.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllMediaItemDownloads;

  public MediaItemDownloadMediaItemDownloadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMediaItemDownload = new EntityInsertionAdapter<MediaItemDownload>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an object whose id is still 0 is written without a
        // fixed key and the database picks one; a row that conflicts on a key is replaced rather
        // than raising an error.
        return "INSERT OR REPLACE INTO `MediaItemDownload` (`id`,`activity_variation_id`,`progress`,`file_location_name`,`download_failed`,`download_lifecycle_id`,`download_type`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediaItemDownload value) {
        // Placeholders are numbered from 1 in the order of the column list above, so adding a
        // column shifts every later index.
        stmt.bindLong(1, value.getId());
        // bindString is never given null; a null field is written as SQL NULL instead.
        if (value.getActivityVariationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getActivityVariationId());
        }
        stmt.bindLong(3, value.getProgress());
        if (value.getFileLocationName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFileLocationName());
        }
        final int _tmp;
        // The boolean is stored as an integer, true as 1 and false as 0.
        _tmp = value.isDownloadFailed() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getDownloadLifecycleId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDownloadLifecycleId());
        }
        if (value.getDownloadType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDownloadType());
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
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllMediaItemDownloads = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MediaItemDownload";
        return _query;
      }
    };
  }

  @Override
  public void insert(MediaItemDownload mediaItemDownload) {
    // Throws when called on the main thread unless the database was built to allow main-thread
    // queries.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMediaItemDownload.insert(mediaItemDownload);
      // Without this mark, endTransaction rolls the insert back, which is what happens when insert
      // throws.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<MediaItemDownload> mediaItemDownloads) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so an exception part way through leaves none of it
      // written; two items with the same nonzero id end with the later one stored.
      __insertionAdapterOfMediaItemDownload.insert(mediaItemDownloads);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(MediaItemDownload mediaItemDownload) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // Removes the row whose id matches; an id with no row deletes nothing and does not throw.
      __deletionAdapterOfMediaItemDownload.handle(mediaItemDownload);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllMediaItemDownloads() {
    __db.assertNotMainThread();
    // The shared statement is taken before the transaction and released in finally after it ends,
    // so it can be reused even if the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMediaItemDownloads.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllMediaItemDownloads.release(_stmt);
    }
  }

  @Override
  public Single<MediaItemDownload> findById(String id) {
    final String _sql = "SELECT * FROM MediaItemDownload where id = ?";
    // Takes a pooled query with one bind slot; it must be released to go back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and `id = NULL` is never true in SQL, so that call finds no row.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Nothing runs until subscription; each subscriber repeats the query with the same bound
    // statement on its own thread, with no main-thread check.
    return Single.fromCallable(new Callable<MediaItemDownload>() {
      @Override
      public MediaItemDownload call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, and a missing column throws here instead
          // of giving wrong values.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfActivityVariationId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_variation_id");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfFileLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_location_name");
          final int _cursorIndexOfDownloadFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "download_failed");
          final int _cursorIndexOfDownloadLifecycleId = CursorUtil.getColumnIndexOrThrow(_cursor, "download_lifecycle_id");
          final int _cursorIndexOfDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "download_type");
          final MediaItemDownload _result;
          // Only the first matching row is read; any further rows are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpActivityVariationId;
            final int _tmpProgress;
            final String _tmpFileLocationName;
            final boolean _tmpDownloadFailed;
            final String _tmpDownloadLifecycleId;
            final String _tmpDownloadType;
            _tmpActivityVariationId = _cursor.getString(_cursorIndexOfActivityVariationId);
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            _tmpFileLocationName = _cursor.getString(_cursorIndexOfFileLocationName);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDownloadFailed);
            // Any nonzero stored value reads back as true, which matches the 1 or 0 written by the
            // insert adapter.
            _tmpDownloadFailed = _tmp != 0;
            _tmpDownloadLifecycleId = _cursor.getString(_cursorIndexOfDownloadLifecycleId);
            _tmpDownloadType = _cursor.getString(_cursorIndexOfDownloadType);
            _result = new MediaItemDownload();
            // The id is read back with getInt, as an int.
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            _result.setActivityVariationId(_tmpActivityVariationId);
            _result.setProgress(_tmpProgress);
            _result.setFileLocationName(_tmpFileLocationName);
            _result.setDownloadFailed(_tmpDownloadFailed);
            _result.setDownloadLifecycleId(_tmpDownloadLifecycleId);
            _result.setDownloadType(_tmpDownloadType);
          } else {
            // With no row, call returns null, which RxJava 2's Single.fromCallable sends to the
            // subscriber as a NullPointerException error instead of a value.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every path, but the statement stays held for later
          // subscriptions.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled statement goes back only when this callable is garbage-collected, because the
        // Single may be subscribed again.
        _statement.release();
      }
    });
  }

  @Override
  public MediaItemDownload getById(String id) {
    final String _sql = "SELECT * FROM MediaItemDownload where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Unlike findById, this runs at once on the caller's thread, so the main-thread check applies
    // here.
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfActivityVariationId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_variation_id");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfFileLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_location_name");
      final int _cursorIndexOfDownloadFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "download_failed");
      final int _cursorIndexOfDownloadLifecycleId = CursorUtil.getColumnIndexOrThrow(_cursor, "download_lifecycle_id");
      final int _cursorIndexOfDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "download_type");
      final MediaItemDownload _result;
      if(_cursor.moveToFirst()) {
        final String _tmpActivityVariationId;
        final int _tmpProgress;
        final String _tmpFileLocationName;
        final boolean _tmpDownloadFailed;
        final String _tmpDownloadLifecycleId;
        final String _tmpDownloadType;
        _tmpActivityVariationId = _cursor.getString(_cursorIndexOfActivityVariationId);
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        _tmpFileLocationName = _cursor.getString(_cursorIndexOfFileLocationName);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDownloadFailed);
        _tmpDownloadFailed = _tmp != 0;
        _tmpDownloadLifecycleId = _cursor.getString(_cursorIndexOfDownloadLifecycleId);
        _tmpDownloadType = _cursor.getString(_cursorIndexOfDownloadType);
        _result = new MediaItemDownload();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setActivityVariationId(_tmpActivityVariationId);
        _result.setProgress(_tmpProgress);
        _result.setFileLocationName(_tmpFileLocationName);
        _result.setDownloadFailed(_tmpDownloadFailed);
        _result.setDownloadLifecycleId(_tmpDownloadLifecycleId);
        _result.setDownloadType(_tmpDownloadType);
      } else {
        // No match returns null directly to the caller.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query runs only once here, so the statement is released as soon as the cursor is
      // closed.
      _statement.release();
    }
  }

  @Override
  public Single<List<MediaItemDownload>> findAll() {
    final String _sql = "SELECT * FROM MediaItemDownload";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<MediaItemDownload>>() {
      @Override
      public List<MediaItemDownload> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfActivityVariationId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_variation_id");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfFileLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_location_name");
          final int _cursorIndexOfDownloadFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "download_failed");
          final int _cursorIndexOfDownloadLifecycleId = CursorUtil.getColumnIndexOrThrow(_cursor, "download_lifecycle_id");
          final int _cursorIndexOfDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "download_type");
          // The list is sized from the row count up front; an empty table gives an empty list, not
          // null.
          final List<MediaItemDownload> _result = new ArrayList<MediaItemDownload>(_cursor.getCount());
          // The cursor starts before the first row, so the first moveToNext lands on row one and
          // the loop visits every row.
          while(_cursor.moveToNext()) {
            final MediaItemDownload _item;
            final String _tmpActivityVariationId;
            final int _tmpProgress;
            final String _tmpFileLocationName;
            final boolean _tmpDownloadFailed;
            final String _tmpDownloadLifecycleId;
            final String _tmpDownloadType;
            _tmpActivityVariationId = _cursor.getString(_cursorIndexOfActivityVariationId);
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            _tmpFileLocationName = _cursor.getString(_cursorIndexOfFileLocationName);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDownloadFailed);
            _tmpDownloadFailed = _tmp != 0;
            _tmpDownloadLifecycleId = _cursor.getString(_cursorIndexOfDownloadLifecycleId);
            _tmpDownloadType = _cursor.getString(_cursorIndexOfDownloadType);
            _item = new MediaItemDownload();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setActivityVariationId(_tmpActivityVariationId);
            _item.setProgress(_tmpProgress);
            _item.setFileLocationName(_tmpFileLocationName);
            _item.setDownloadFailed(_tmpDownloadFailed);
            _item.setDownloadLifecycleId(_tmpDownloadLifecycleId);
            _item.setDownloadType(_tmpDownloadType);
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
  public Flowable<List<MediaItemDownload>> findAllFlowable() {
    final String _sql = "SELECT * FROM MediaItemDownload";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom runs this callable again whenever Room sees the MediaItemDownload table change, and
    // emits a fresh full list each time.
    return RxRoom.createFlowable(__db, new String[]{"MediaItemDownload"}, new Callable<List<MediaItemDownload>>() {
      @Override
      public List<MediaItemDownload> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfActivityVariationId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_variation_id");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfFileLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_location_name");
          final int _cursorIndexOfDownloadFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "download_failed");
          final int _cursorIndexOfDownloadLifecycleId = CursorUtil.getColumnIndexOrThrow(_cursor, "download_lifecycle_id");
          final int _cursorIndexOfDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "download_type");
          // Each emission builds a new list and new objects, so earlier emitted lists are not
          // changed by later ones.
          final List<MediaItemDownload> _result = new ArrayList<MediaItemDownload>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MediaItemDownload _item;
            final String _tmpActivityVariationId;
            final int _tmpProgress;
            final String _tmpFileLocationName;
            final boolean _tmpDownloadFailed;
            final String _tmpDownloadLifecycleId;
            final String _tmpDownloadType;
            _tmpActivityVariationId = _cursor.getString(_cursorIndexOfActivityVariationId);
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            _tmpFileLocationName = _cursor.getString(_cursorIndexOfFileLocationName);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDownloadFailed);
            _tmpDownloadFailed = _tmp != 0;
            _tmpDownloadLifecycleId = _cursor.getString(_cursorIndexOfDownloadLifecycleId);
            _tmpDownloadType = _cursor.getString(_cursorIndexOfDownloadType);
            _item = new MediaItemDownload();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setActivityVariationId(_tmpActivityVariationId);
            _item.setProgress(_tmpProgress);
            _item.setFileLocationName(_tmpFileLocationName);
            _item.setDownloadFailed(_tmpDownloadFailed);
            _item.setDownloadLifecycleId(_tmpDownloadLifecycleId);
            _item.setDownloadType(_tmpDownloadType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Released only when the callable is collected, because the Flowable re-runs the same
        // bound statement on every table change.
        _statement.release();
      }
    });
  }
}
