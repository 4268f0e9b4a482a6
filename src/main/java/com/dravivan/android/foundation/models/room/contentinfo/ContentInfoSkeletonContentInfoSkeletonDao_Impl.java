/*
 * Stores ContentInfoSkeleton objects as rows in a Room database and reads them back by id, content
 * id or entity id. The constructor builds an insert adapter that binds the eight flat fields and a
 * delete adapter that binds only the id. insert and delete wrap their adapter in a transaction and
 * refuse the main thread. Each finder binds its argument into a pooled statement right away, then
 * returns a Maybe that runs the SELECT on subscription. The Maybe maps the first row back through
 * the setters, turning the integer flag into a boolean and the descriptor string into a list.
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



public final class ContentInfoSkeletonContentInfoSkeletonDao_Impl implements ContentInfoSkeleton.ContentInfoSkeletonDao {
  /**
   * Shared by both adapters and all five methods; every transaction and query runs on this
   * database.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ContentInfoSkeleton> __insertionAdapterOfContentInfoSkeleton;

  public final EntityDeletionOrUpdateAdapter<ContentInfoSkeleton> __deletionAdapterOfContentInfoSkeleton;

  public ContentInfoSkeletonContentInfoSkeletonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE makes a clash on a unique or primary key remove the old row and write the
    // new one, so calling insert again with an existing object acts as an update.
    this.__insertionAdapterOfContentInfoSkeleton = new EntityInsertionAdapter<ContentInfoSkeleton>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ContentInfoSkeleton` (`id`,`type`,`content_type`,`content_id`,`entity_id`,`subscriber_content`,`animation_media_id`,`content_info_module_descriptor`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentInfoSkeleton value) {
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
        if (value.getContentType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContentType());
        }
        if (value.getContentId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContentId());
        }
        if (value.getEntityId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEntityId());
        }
        // SQLite has no boolean type, so the flag is written as an integer, true as 1 and false as
        // 0; the finders reverse this with a nonzero test.
        final int _tmp;
        _tmp = value.isSubscriberContent() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getAnimationMediaId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAnimationMediaId());
        }
        // The descriptor list is stored as one text value; a null result from the converter stores
        // NULL in column 8.
        final String _tmp_1 = TypeIdTypeConverter.typeIdListToString(value.getContentInfoModuleDescriptorList());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
      }
    };
    // Only the id is bound, so the other fields of the passed object do not affect which row is
    // deleted.
    this.__deletionAdapterOfContentInfoSkeleton = new EntityDeletionOrUpdateAdapter<ContentInfoSkeleton>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ContentInfoSkeleton` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentInfoSkeleton value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(final ContentInfoSkeleton contentInfoSkeleton) {
    // Room throws here on the main thread unless the database was built to allow main-thread
    // queries.
    this.__db.assertNotMainThread();
    this.__db.beginTransaction();
    // setTransactionSuccessful() is reached only when the write does not throw.
    // endTransaction() in finally runs on both paths.
    try {
      this.__insertionAdapterOfContentInfoSkeleton.insert(contentInfoSkeleton);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void delete(final List<ContentInfoSkeleton> contentInfoSkeleton) {
    this.__db.assertNotMainThread();
    this.__db.beginTransaction();
    try {
      // handleMultiple deletes element by element inside the one transaction, so an exception
      // partway commits none of the removals. An empty list runs nothing. The affected-row count
      // it returns is dropped.
      this.__deletionAdapterOfContentInfoSkeleton.handleMultiple(contentInfoSkeleton);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public Maybe<ContentInfoSkeleton> findById(String id) {
    final String _sql = "SELECT * FROM ContentInfoSkeleton WHERE id = ?";
    // The pooled statement is sized for one argument and bound now, when findById is called, so
    // the Maybe carries a fixed argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL never matches in SQL, so the result is always an empty
    // Maybe.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The query runs only on subscription, and again on each subscription. A null return from call
    // completes the Maybe empty, which is how "no row" reaches the caller.
    return Maybe.fromCallable(new Callable<ContentInfoSkeleton>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public ContentInfoSkeleton call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved by column name, which keeps SELECT * independent of column order;
          // a missing column throws IllegalArgumentException before any row is mapped.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
          final int _cursorIndexOfSubscriberContent = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriber_content");
          final int _cursorIndexOfAnimationMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "animation_media_id");
          final int _cursorIndexOfContentInfoModuleDescriptorList = CursorUtil.getColumnIndexOrThrow(_cursor, "content_info_module_descriptor");
          final ContentInfoSkeleton _result;
          // moveToFirst is false on an empty result, which gives null and so an empty Maybe.
          if(_cursor.moveToFirst()) {
            _result = new ContentInfoSkeleton();
            _result.setId(_cursor.getString(_cursorIndexOfId));
            _result.setType(_cursor.getString(_cursorIndexOfType));
            _result.setContentType(_cursor.getString(_cursorIndexOfContentType));
            _result.setContentId(_cursor.getString(_cursorIndexOfContentId));
            _result.setEntityId(_cursor.getString(_cursorIndexOfEntityId));
            final boolean _tmpSubscriberContent;
            // A stored 1 reads as true and 0 as false; any other nonzero value also reads as true.
            _tmpSubscriberContent = _cursor.getInt(_cursorIndexOfSubscriberContent) != 0;
            _result.setSubscriberContent(_tmpSubscriberContent);
            _result.setAnimationMediaId(_cursor.getString(_cursorIndexOfAnimationMediaId));
            // Turns the stored descriptor text back into a list; a NULL column is passed to the
            // converter as a null string.
            _result.setContentInfoModuleDescriptorList(TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursorIndexOfContentInfoModuleDescriptorList)));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed even when a setter or the converter throws during mapping.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Maybe<ContentInfoSkeleton> findByContentId(String id) {
    // content_id is not used for deletes; when several rows share it, only the first is mapped,
    // and without ORDER BY which row comes first is not fixed.
    final String _sql = "SELECT * FROM ContentInfoSkeleton WHERE content_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, which never equals anything in SQL, so the Maybe completes
    // empty.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<ContentInfoSkeleton>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public ContentInfoSkeleton call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
          final int _cursorIndexOfSubscriberContent = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriber_content");
          final int _cursorIndexOfAnimationMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "animation_media_id");
          final int _cursorIndexOfContentInfoModuleDescriptorList = CursorUtil.getColumnIndexOrThrow(_cursor, "content_info_module_descriptor");
          final ContentInfoSkeleton _result;
          // Empty result gives null and so an empty Maybe; otherwise the row is mapped exactly as
          // in findById.
          if(_cursor.moveToFirst()) {
            _result = new ContentInfoSkeleton();
            _result.setId(_cursor.getString(_cursorIndexOfId));
            _result.setType(_cursor.getString(_cursorIndexOfType));
            _result.setContentType(_cursor.getString(_cursorIndexOfContentType));
            _result.setContentId(_cursor.getString(_cursorIndexOfContentId));
            _result.setEntityId(_cursor.getString(_cursorIndexOfEntityId));
            final boolean _tmpSubscriberContent;
            _tmpSubscriberContent = _cursor.getInt(_cursorIndexOfSubscriberContent) != 0;
            _result.setSubscriberContent(_tmpSubscriberContent);
            _result.setAnimationMediaId(_cursor.getString(_cursorIndexOfAnimationMediaId));
            _result.setContentInfoModuleDescriptorList(TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursorIndexOfContentInfoModuleDescriptorList)));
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
  public Maybe<ContentInfoSkeleton> findByEntityId(String id) {
    // Matches on entity_id; as with content_id, several matching rows yield only the first.
    final String _sql = "SELECT * FROM ContentInfoSkeleton WHERE entity_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument gives an empty Maybe for the same reason as in the other finders.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<ContentInfoSkeleton>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public ContentInfoSkeleton call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
          final int _cursorIndexOfSubscriberContent = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriber_content");
          final int _cursorIndexOfAnimationMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "animation_media_id");
          final int _cursorIndexOfContentInfoModuleDescriptorList = CursorUtil.getColumnIndexOrThrow(_cursor, "content_info_module_descriptor");
          final ContentInfoSkeleton _result;
          // Mapping is identical to the other two finders; the subscriber flag again treats any
          // nonzero value as true.
          if(_cursor.moveToFirst()) {
            _result = new ContentInfoSkeleton();
            _result.setId(_cursor.getString(_cursorIndexOfId));
            _result.setType(_cursor.getString(_cursorIndexOfType));
            _result.setContentType(_cursor.getString(_cursorIndexOfContentType));
            _result.setContentId(_cursor.getString(_cursorIndexOfContentId));
            _result.setEntityId(_cursor.getString(_cursorIndexOfEntityId));
            final boolean _tmpSubscriberContent;
            _tmpSubscriberContent = _cursor.getInt(_cursorIndexOfSubscriberContent) != 0;
            _result.setSubscriberContent(_tmpSubscriberContent);
            _result.setAnimationMediaId(_cursor.getString(_cursorIndexOfAnimationMediaId));
            _result.setContentInfoModuleDescriptorList(TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursorIndexOfContentInfoModuleDescriptorList)));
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
