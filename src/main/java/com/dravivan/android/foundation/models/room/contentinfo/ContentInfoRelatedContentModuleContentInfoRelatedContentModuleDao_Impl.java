/*
 * Stores ContentInfoRelatedContentModule objects as rows in a Room database and reads them back
 * one at a time. The constructor builds two statement adapters over the shared RoomDatabase. The
 * insert adapter writes four columns and turns the tile list into one string through
 * TypeIdTypeConverter; the delete adapter matches on id. insert and delete run their adapter
 * inside a transaction and refuse the main thread. The two finders bind their argument at call
 * time but run the SELECT only when the returned Maybe is subscribed, then rebuild the object
 * through its setters.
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

import com.dravivan.android.foundation.models.room.typeconverters.TypeIdTypeConverter;

import java.util.List;
import java.util.concurrent.Callable;



public final class ContentInfoRelatedContentModuleContentInfoRelatedContentModuleDao_Impl implements ContentInfoRelatedContentModule.ContentInfoRelatedContentModuleDao {
  /**
   * Shared by both adapters and all four methods; every transaction and query in this class goes
   * through this one database.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ContentInfoRelatedContentModule> __insertionAdapterOfContentInfoRelatedContentModule;

  public final EntityDeletionOrUpdateAdapter<ContentInfoRelatedContentModule> __deletionAdapterOfContentInfoRelatedContentModule;

  public ContentInfoRelatedContentModuleContentInfoRelatedContentModuleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE turns insert into an upsert: when the new row clashes with an existing row
    // on a unique or primary key, SQLite removes the old row and writes this one instead of
    // failing.
    this.__insertionAdapterOfContentInfoRelatedContentModule = new EntityInsertionAdapter<ContentInfoRelatedContentModule>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ContentInfoRelatedContentModule` (`id`,`type`,`content_id`,`ContentTile`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentInfoRelatedContentModule value) {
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
        if (value.getContentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContentId());
        }
        // The whole tile list becomes a single text value, and whatever the converter returns,
        // null included, is what column 4 holds; the finders turn it back into a list with
        // TypeIdTypeConverter.stringToRolesList.
        final String _tmp = TypeIdTypeConverter.typeIdListToString(value.getContentTiles());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
      }
    };
    // Only the id is bound, so no other field of the passed object affects which row is removed.
    this.__deletionAdapterOfContentInfoRelatedContentModule = new EntityDeletionOrUpdateAdapter<ContentInfoRelatedContentModule>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ContentInfoRelatedContentModule` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentInfoRelatedContentModule value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(final ContentInfoRelatedContentModule contentInfoRelatedContentModule) {
    // Room throws here when called on the main thread, unless the database was built to allow
    // main-thread queries, so callers must already be on a background thread.
    this.__db.assertNotMainThread();
    this.__db.beginTransaction();
    // setTransactionSuccessful() is inside try after the write, so a throwing insert skips it.
    // endTransaction() in finally runs on both paths.
    try {
      this.__insertionAdapterOfContentInfoRelatedContentModule.insert(contentInfoRelatedContentModule);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void delete(final List<ContentInfoRelatedContentModule> contentInfoRelatedContentModule) {
    this.__db.assertNotMainThread();
    this.__db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per element inside this one transaction, so if one
      // throws, none of the removals are committed. An empty list runs nothing and commits an
      // empty transaction. The row count it returns is discarded.
      this.__deletionAdapterOfContentInfoRelatedContentModule.handleMultiple(contentInfoRelatedContentModule);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public Maybe<ContentInfoRelatedContentModule> findByContentId(String id) {
    final String _sql = "SELECT * FROM ContentInfoRelatedContentModule WHERE content_id = ?";
    // The statement is taken from Room's pool, sized for one argument, and is bound now, when
    // findByContentId is called, not when the Maybe is subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and content_id = NULL is never true in SQL, so the Maybe then
    // completes empty, even when rows with a NULL content_id exist.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // fromCallable defers the query until subscription and runs it again on every subscription
    // with the same bound argument. When call returns null, the Maybe completes without a value
    // instead of failing.
    return Maybe.fromCallable(new Callable<ContentInfoRelatedContentModule>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public ContentInfoRelatedContentModule call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so SELECT * works whatever the table's column order is. A
          // missing column throws IllegalArgumentException before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
          final int _cursorIndexOfContentTiles = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentTile");
          final ContentInfoRelatedContentModule _result;
          // Only the first matching row is mapped; if several rows share a content_id, the rest
          // are ignored, and which one comes first is not fixed without ORDER BY. No row gives
          // null and so an empty Maybe.
          if(_cursor.moveToFirst()) {
            _result = new ContentInfoRelatedContentModule();
            _result.setId(_cursor.getString(_cursorIndexOfId));
            _result.setType(_cursor.getString(_cursorIndexOfType));
            _result.setContentId(_cursor.getString(_cursorIndexOfContentId));
            _result.setContentTiles(TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursorIndexOfContentTiles)));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a setter or the converter throws during
          // mapping.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Maybe<ContentInfoRelatedContentModule> findById(String id) {
    // Same mapping as findByContentId, but filtered on id, the same column the delete adapter
    // matches on.
    final String _sql = "SELECT * FROM ContentInfoRelatedContentModule WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<ContentInfoRelatedContentModule>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public ContentInfoRelatedContentModule call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
          final int _cursorIndexOfContentTiles = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentTile");
          final ContentInfoRelatedContentModule _result;
          if(_cursor.moveToFirst()) {
            _result = new ContentInfoRelatedContentModule();
            _result.setId(_cursor.getString(_cursorIndexOfId));
            _result.setType(_cursor.getString(_cursorIndexOfType));
            _result.setContentId(_cursor.getString(_cursorIndexOfContentId));
            _result.setContentTiles(TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursorIndexOfContentTiles)));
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
}
