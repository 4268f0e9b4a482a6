/*
 * Room-backed ContentInfoCourseModuleDao over the ContentInfoCourseModule table, with columns id,
 * slug and content_id. The constructor builds two adapters holding the SQL: an insert-or-replace,
 * and a delete keyed by id. Blocking insert and delete wrap the adapter call in a transaction on
 * the caller's thread. The co-prefixed inserts and findByContentId run through
 * CoroutinesRoom.execute and finish through the passed Continuation. Every write runs begin, mark
 * successful, end in that order, so an exception leaves the work uncommitted.
 */
package com.dravivan.android.contentinfo.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import com.dravivan.android.contentinfo.sessiontimeline.singlelevel.room.entity.ContentInfoCourseModuleDb;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

public final class ContentInfoCourseModuleDao_Impl implements ContentInfoCourseModuleDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ContentInfoCourseModuleDb> __insertionAdapterOfContentInfoCourseModuleDb;

  private final EntityDeletionOrUpdateAdapter<ContentInfoCourseModuleDb> __deletionAdapterOfContentInfoCourseModuleDb;

  public ContentInfoCourseModuleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With OR REPLACE, a row that clashes with an existing one on a key or unique constraint
    // replaces it instead of raising an error.
    this.__insertionAdapterOfContentInfoCourseModuleDb = new EntityInsertionAdapter<ContentInfoCourseModuleDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ContentInfoCourseModule` (`id`,`slug`,`content_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ContentInfoCourseModuleDb entity) {
        // Placeholders count from 1 in column order. A null id or slug binds SQL NULL, while
        // contentId goes through bindLong with no null branch.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getSlug() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSlug());
        }
        statement.bindLong(3, entity.getContentId());
      }
    };
    // The delete matches on id only. An entity with a null id binds NULL, and since NULL = NULL is
    // not true in SQL, that delete removes no row.
    this.__deletionAdapterOfContentInfoCourseModuleDb = new EntityDeletionOrUpdateAdapter<ContentInfoCourseModuleDb>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ContentInfoCourseModule` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ContentInfoCourseModuleDb entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
  }

  @Override
  public void insert(final ContentInfoCourseModuleDb roomModel) {
    // Refuses to run this blocking call while a suspending transaction is active on the current
    // thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContentInfoCourseModuleDb.insert(roomModel);
      // The transaction is marked successful only after the insert returns. If the insert throws,
      // endTransaction in finally ends it without committing.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object coInsert(final ContentInfoCourseModuleDb roomModel,
      Continuation<? super Unit> arg1) {
    // The true argument marks this work as a transaction for Room's coroutine dispatch.
    // Unit.INSTANCE is the value the continuation resumes with.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfContentInfoCourseModuleDb.insert(roomModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public void insert(final List<? extends ContentInfoCourseModuleDb> roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any element leaves none of
      // the list committed.
      __insertionAdapterOfContentInfoCourseModuleDb.insert(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object coInsert(final List<? extends ContentInfoCourseModuleDb> roomModel,
      Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfContentInfoCourseModuleDb.insert(roomModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public void delete(final List<? extends ContentInfoCourseModuleDb> contentInfoCourseModuleDbList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfContentInfoCourseModuleDb.handleMultiple(contentInfoCourseModuleDbList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ContentInfoCourseModuleDb contentInfoCourseModuleDb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfContentInfoCourseModuleDb.handle(contentInfoCourseModuleDb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object findByContentId(final String contentId,
      Continuation<? super ContentInfoCourseModuleDb> arg1) {
    final String _sql = "SELECT * FROM ContentInfoCourseModule WHERE content_id = ?";
    // The bind count 1 covers the single content_id placeholder. The pooled statement must be
    // released, which the finally block does after closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null contentId binds NULL, and content_id = NULL matches no row, so the call resumes with
    // null.
    if (contentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ContentInfoCourseModuleDb>() {
      @Override
      public ContentInfoCourseModuleDb call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so a missing column throws IllegalArgumentException before
          // any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
          final ContentInfoCourseModuleDb _result;
          // Only the first matching row becomes an entity, and further rows with the same content
          // id are ignored. With no match, the result is null.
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
            final int _tmpContentId;
            _tmpContentId = _cursor.getInt(_cursorIndexOfContentId);
            _result = new ContentInfoCourseModuleDb(_tmpId,_tmpSlug,_tmpContentId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
