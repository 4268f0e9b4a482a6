/*
 * Stores and loads MediaItem rows through a RoomDatabase, implementing the MediaItemDao contract.
 * The constructor builds its SQL helpers once: an insert-or-replace adapter for MediaItem, a
 * delete-by-id adapter and a shared delete-all statement. Write methods run in their own
 * transactions and check that they are not on the main thread. findById and findAll put the query
 * inside RxJava Singles that run on subscription. Reads map cursor columns, found by name, into
 * new MediaItem objects. The delete method and its adapter act on the MediaItemDownload table, and
 * the delete-all statement clears the MediaItem table.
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
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

public final class MediaItemMediaItemDao_Impl implements MediaItem.MediaItemDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<MediaItem> __insertionAdapterOfMediaItem;

  /**
   * Targets the MediaItemDownload table, not MediaItem, and matches rows on id alone.
   */
  public final EntityDeletionOrUpdateAdapter<MediaItemDownload> __deletionAdapterOfMediaItemDownload;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllMediaItems;

  public MediaItemMediaItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMediaItem = new EntityInsertionAdapter<MediaItem>(__db) {
      @Override
      public String createQuery() {
        // nullif makes an id of 0 into NULL, leaving the key for the database to choose; a row
        // that conflicts on a key is replaced.
        return "INSERT OR REPLACE INTO `MediaItem` (`id`,`type`,`file_name`,`url`,`mime_type`,`general_type`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediaItem value) {
        // Placeholders follow the column list above, starting at 1.
        stmt.bindLong(1, value.getId());
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        // Each nullable text field is written as SQL NULL and is never passed to bindString.
        if (value.getFilename() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFilename());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
        if (value.getMimeType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMimeType());
        }
        if (value.getGeneralType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGeneralType());
        }
        // The timestamp is bound as a 64-bit integer and read back with getLong, so its full range
        // is kept.
        stmt.bindLong(7, value.getTimestamp());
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
    this.__preparedStmtOfDeleteAllMediaItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MediaItem";
        return _query;
      }
    };
  }

  @Override
  public void insert(MediaItem mediaItem) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMediaItem.insert(mediaItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<MediaItem> mediaItem) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction: either every row is stored or, if an
      // exception occurs, none are.
      __insertionAdapterOfMediaItem.insert(mediaItem);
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
      // Deletes from MediaItemDownload where the id matches; if no row matches, nothing changes.
      __deletionAdapterOfMediaItemDownload.handle(mediaItemDownload);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllMediaItems() {
    __db.assertNotMainThread();
    // Taken before the transaction and released in finally after it, so the shared statement can
    // be reused even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMediaItems.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllMediaItems.release(_stmt);
    }
  }

  @Override
  public Single<MediaItem> findById(String id) {
    final String _sql = "SELECT * FROM MediaItem where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which equals nothing in SQL, so no row is found.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Runs only on subscription; the bound statement is kept for repeated subscriptions and
    // released in finalize.
    return Single.fromCallable(new Callable<MediaItem>() {
      @Override
      public MediaItem call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
          final int _cursorIndexOfGeneralType = CursorUtil.getColumnIndexOrThrow(_cursor, "general_type");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final MediaItem _result;
          // Only the first matching row is mapped.
          if(_cursor.moveToFirst()) {
            final String _tmpType;
            final String _tmpFilename;
            final String _tmpUrl;
            final String _tmpMimeType;
            final String _tmpGeneralType;
            final long _tmpTimestamp;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            _tmpGeneralType = _cursor.getString(_cursorIndexOfGeneralType);
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _result = new MediaItem();
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            _result.setType(_tmpType);
            _result.setFilename(_tmpFilename);
            _result.setUrl(_tmpUrl);
            _result.setMimeType(_tmpMimeType);
            _result.setGeneralType(_tmpGeneralType);
            _result.setTimestamp(_tmpTimestamp);
          } else {
            // This null reaches Single.fromCallable, which in RxJava 2 signals an error instead of
            // a value.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled statement only once the callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<MediaItem>> findAll() {
    final String _sql = "SELECT * FROM MediaItem";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<MediaItem>>() {
      @Override
      public List<MediaItem> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
          final int _cursorIndexOfGeneralType = CursorUtil.getColumnIndexOrThrow(_cursor, "general_type");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // The list is sized from the row count; an empty table gives an empty list.
          final List<MediaItem> _result = new ArrayList<MediaItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MediaItem _item;
            final String _tmpType;
            final String _tmpFilename;
            final String _tmpUrl;
            final String _tmpMimeType;
            final String _tmpGeneralType;
            final long _tmpTimestamp;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            _tmpGeneralType = _cursor.getString(_cursorIndexOfGeneralType);
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item = new MediaItem();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setType(_tmpType);
            _item.setFilename(_tmpFilename);
            _item.setUrl(_tmpUrl);
            _item.setMimeType(_tmpMimeType);
            _item.setGeneralType(_tmpGeneralType);
            _item.setTimestamp(_tmpTimestamp);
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
}
