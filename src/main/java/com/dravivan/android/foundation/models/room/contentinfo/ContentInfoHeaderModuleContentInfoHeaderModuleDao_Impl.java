/*
 * Maps ContentInfoHeaderModule objects to and from rows of the ContentInfoHeaderModule table
 * through one RoomDatabase. The constructor builds two statement adapters against that database.
 * One inserts or replaces all nine string columns, and the other deletes by id. insert and delete
 * run their adapter inside a transaction and must be called off the main thread. findById and
 * findByContentId bind their argument at once but run the query only when the returned Maybe is
 * subscribed. They build one object from the first matching row, or complete empty when no row
 * matches.
 */
package com.dravivan.android.foundation.models.room.contentinfo;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Maybe;
import android.database.Cursor;

import java.util.List;
import java.util.concurrent.Callable;



/**
 * Implements the DAO interface nested in ContentInfoHeaderModule; every method reads or writes
 * through __db.
 */
public final class ContentInfoHeaderModuleContentInfoHeaderModuleDao_Impl implements ContentInfoHeaderModule.ContentInfoHeaderModuleDao {
  /**
   * Database shared by both adapters and all queries, so every operation runs against the same
   * connection pool and transaction state.
   */
  public final RoomDatabase __db;

  /**
   * Because the SQL is INSERT OR REPLACE, a row that clashes with an existing one on a uniqueness
   * constraint replaces it instead of making the insert fail.
   */
  public final EntityInsertionAdapter<ContentInfoHeaderModule> __insertionAdapterOfContentInfoHeaderModule;

  /**
   * Builds a DELETE matched on the id column alone; the other fields of the object passed in play
   * no part.
   */
  public final EntityDeletionOrUpdateAdapter<ContentInfoHeaderModule> __deletionAdapterOfContentInfoHeaderModule;

  public ContentInfoHeaderModuleContentInfoHeaderModuleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContentInfoHeaderModule = new EntityInsertionAdapter<ContentInfoHeaderModule>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes placeholder positions 1 to 9 in bind below. For example,
        // title is slot 3. Change both together or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `ContentInfoHeaderModule` (`id`,`type`,`title`,`header_image_id`,`content_type`,`content_id`,`subtitle`,`duration_range`,`description`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentInfoHeaderModule value) {
        // bindString is never handed null: each null getter value is bound as SQL NULL instead,
        // and the same pattern repeats for all nine columns.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getHeaderImageId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHeaderImageId());
        }
        if (value.getContentType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContentType());
        }
        if (value.getContentId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContentId());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSubtitle());
        }
        if (value.getDurationRange() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDurationRange());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDescription());
        }
      }
    };
    this.__deletionAdapterOfContentInfoHeaderModule = new EntityDeletionOrUpdateAdapter<ContentInfoHeaderModule>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ContentInfoHeaderModule` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentInfoHeaderModule value) {
        // A null id binds NULL, and in SQL `id = NULL` is never true, so an element with no id
        // deletes nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  /**
   * beginTransaction() precedes the try, so endTransaction() runs only once it has succeeded.
   * setTransactionSuccessful() needs the insert not to throw; endTransaction() runs on every path.
   */
  @Override
  public void insert(final ContentInfoHeaderModule contentInfoHeaderModule) {
    // Throws when called on the main thread unless the database was built to allow main-thread
    // queries; this check comes before the transaction opens.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContentInfoHeaderModule.insert(contentInfoHeaderModule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All rows in the list go through one transaction rather than one per row.
   */
  @Override
  public void delete(final List<ContentInfoHeaderModule> contentInfoHeaderModule) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete statement once per element. An empty list deletes nothing
      // and still commits an empty transaction.
      __deletionAdapterOfContentInfoHeaderModule.handleMultiple(contentInfoHeaderModule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<ContentInfoHeaderModule> findById(final String id) {
    final String _sql = "SELECT * FROM ContentInfoHeaderModule WHERE id = ?";
    // Takes a statement with one argument slot from Room's shared pool; it goes back to the pool
    // in finalize below, not after the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL, which matches no row under `id = ?`, so the Maybe completes
    // empty.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Nothing is read here; the query runs on each subscription, on whatever thread subscribes,
    // using the argument bound above at call time.
    return Maybe.fromCallable(new Callable<ContentInfoHeaderModule>() {
      @Override
      public ContentInfoHeaderModule call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column is looked up by name and the lookup throws if it is absent, so renaming a
          // table column without changing these strings fails at read time.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfHeaderImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "header_image_id");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfDurationRange = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_range");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final ContentInfoHeaderModule _result;
          // Only the first row is mapped; any further matching rows are ignored.
          if(_cursor.moveToFirst()) {
            _result = new ContentInfoHeaderModule();
            _result.setId(_cursor.getString(_cursorIndexOfId));
            _result.setType(_cursor.getString(_cursorIndexOfType));
            _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _result.setHeaderImageId(_cursor.getString(_cursorIndexOfHeaderImageId));
            _result.setContentType(_cursor.getString(_cursorIndexOfContentType));
            _result.setContentId(_cursor.getString(_cursorIndexOfContentId));
            _result.setSubtitle(_cursor.getString(_cursorIndexOfSubtitle));
            _result.setDurationRange(_cursor.getString(_cursorIndexOfDurationRange));
            _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
          } else {
            // Returning null from the Callable makes the Maybe complete without emitting a value
            // rather than signal an error.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed even when a lookup or setter throws.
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
  public Maybe<ContentInfoHeaderModule> findByContentId(final String contentId) {
    // Nothing in this code makes content_id unique, and the query has no ORDER BY. When several
    // rows share a content id, the one returned is whichever SQLite yields first.
    final String _sql = "SELECT * FROM ContentInfoHeaderModule WHERE content_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (contentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentId);
    }
    return Maybe.fromCallable(new Callable<ContentInfoHeaderModule>() {
      @Override
      public ContentInfoHeaderModule call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfHeaderImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "header_image_id");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfDurationRange = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_range");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final ContentInfoHeaderModule _result;
          // Same mapping as findById: every string column is read with getString, so a NULL column
          // yields a null field.
          if(_cursor.moveToFirst()) {
            _result = new ContentInfoHeaderModule();
            _result.setId(_cursor.getString(_cursorIndexOfId));
            _result.setType(_cursor.getString(_cursorIndexOfType));
            _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _result.setHeaderImageId(_cursor.getString(_cursorIndexOfHeaderImageId));
            _result.setContentType(_cursor.getString(_cursorIndexOfContentType));
            _result.setContentId(_cursor.getString(_cursorIndexOfContentId));
            _result.setSubtitle(_cursor.getString(_cursorIndexOfSubtitle));
            _result.setDurationRange(_cursor.getString(_cursorIndexOfDurationRange));
            _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
          } else {
            // No row for this content id gives an empty Maybe, not an error.
            _result = null;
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
