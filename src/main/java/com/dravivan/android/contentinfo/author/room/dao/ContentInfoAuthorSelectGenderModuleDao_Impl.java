/*
 * Stores, finds and deletes ContentInfoAuthorSelectGenderModule rows through Room, with blocking
 * and coroutine-based variants of each write. The constructor builds one insertion adapter and one
 * deletion adapter on the shared RoomDatabase, and every write method routes through one of them
 * inside its own transaction. Lookups bind a content id, run on Room's coroutine executor and map
 * at most one cursor row back into an entity. All seven columns are read and written as nullable
 * strings, so no type converters are needed.
 */
package com.dravivan.android.contentinfo.author.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import com.dravivan.android.contentinfo.author.room.entity.ContentInfoAuthorSelectGenderModuleDb;

import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import kotlin.Unit;

public final class ContentInfoAuthorSelectGenderModuleDao_Impl implements ContentInfoAuthorSelectGenderModuleDao {
  /**
   * Database handle shared by both adapters and every query; all transactions begin and end on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes the seven entity fields in the column order of its INSERT statement, which the bind
   * indexes 1 to 7 must keep matching.
   */
  private final EntityInsertionAdapter<ContentInfoAuthorSelectGenderModuleDb> __insertionAdapterOfContentInfoAuthorSelectGenderModuleDb;

  /**
   * Deletes by the entity's id alone; the other fields are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<ContentInfoAuthorSelectGenderModuleDb> __deletionAdapterOfContentInfoAuthorSelectGenderModuleDb;

  public ContentInfoAuthorSelectGenderModuleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContentInfoAuthorSelectGenderModuleDb = new EntityInsertionAdapter<ContentInfoAuthorSelectGenderModuleDb>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts with an existing key or unique constraint replaces
        // that row instead of failing the insert.
        return "INSERT OR REPLACE INTO `ContentInfoAuthorSelectGenderModule` (`id`,`type`,`contentId`,`title`,`contentType`,`femaleAuthorId`,`maleAuthorId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement,
          ContentInfoAuthorSelectGenderModuleDb value) {
        // Each nullable getter is bound as SQL NULL rather than passing null to bindString.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getType());
        }
        if (value.getContentId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getContentId());
        }
        if (value.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getTitle());
        }
        if (value.getContentType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getContentType());
        }
        if (value.getFemaleAuthorId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getFemaleAuthorId());
        }
        if (value.getMaleAuthorId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getMaleAuthorId());
        }
      }
    };
    this.__deletionAdapterOfContentInfoAuthorSelectGenderModuleDb = new EntityDeletionOrUpdateAdapter<ContentInfoAuthorSelectGenderModuleDb>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ContentInfoAuthorSelectGenderModule` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement,
          ContentInfoAuthorSelectGenderModuleDb value) {
        // A null id binds NULL, and `id = NULL` never matches in SQL, so such an entity deletes
        // nothing.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because every column maps directly to a String.
    return Collections.emptyList();
  }

  @Override
  public Object coFindByContentId(String contentId,
      Continuation<? super ContentInfoAuthorSelectGenderModuleDb> continuation) {
    TreeMap<Integer, RoomSQLiteQuery> queryPool = RoomSQLiteQuery.queryPool;
    // There is no ORDER BY, so if several rows share a contentId, which one comes back first is
    // not defined.
    final String _sql = "SELECT * FROM ContentInfoAuthorSelectGenderModule WHERE contentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null contentId binds NULL, which `contentId = ?` never matches, so the lookup then
    // resolves to null.
    if (contentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag runs the read outside a transaction; the cancellation signal lets Room abort
    // the query if the coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ContentInfoAuthorSelectGenderModuleDb>() {
      @Override
      public ContentInfoAuthorSelectGenderModuleDb call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Resolving every index up front makes a schema mismatch throw before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfFemaleAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "femaleAuthorId");
          final int _cursorIndexOfMaleAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "maleAuthorId");
          final ContentInfoAuthorSelectGenderModuleDb _result;
          // Only the first row is mapped; an empty result yields null rather than an exception.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpContentId;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpContentType;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContentType = null;
            } else {
              _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            }
            final String _tmpFemaleAuthorId;
            if (_cursor.isNull(_cursorIndexOfFemaleAuthorId)) {
              _tmpFemaleAuthorId = null;
            } else {
              _tmpFemaleAuthorId = _cursor.getString(_cursorIndexOfFemaleAuthorId);
            }
            final String _tmpMaleAuthorId;
            if (_cursor.isNull(_cursorIndexOfMaleAuthorId)) {
              _tmpMaleAuthorId = null;
            } else {
              _tmpMaleAuthorId = _cursor.getString(_cursorIndexOfMaleAuthorId);
            }
            _result = new ContentInfoAuthorSelectGenderModuleDb(_tmpId,_tmpType,_tmpContentId,_tmpTitle,_tmpContentType,_tmpFemaleAuthorId,_tmpMaleAuthorId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement in finally keeps both from
          // leaking when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object coInsert(final ContentInfoAuthorSelectGenderModuleDb roomModel,
      Continuation<? super Unit> continuation) {
    // The true flag asks Room to run this in a transaction context; the explicit begin/end inside
    // still wraps the insert.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfContentInfoAuthorSelectGenderModuleDb.insert(roomModel);
          // Marking success before endTransaction commits the write; if insert throws, this is
          // skipped and the change rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void insert(final ContentInfoAuthorSelectGenderModuleDb roomModel) {
    // This method blocks, so it first checks that the caller is not inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContentInfoAuthorSelectGenderModuleDb.insert(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ContentInfoAuthorSelectGenderModuleDb model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of rows removed is discarded, so a missing row is not reported.
      __deletionAdapterOfContentInfoAuthorSelectGenderModuleDb.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object coInsert(final List<? extends ContentInfoAuthorSelectGenderModuleDb> roomModel,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Every element is written within one transaction, so a failure part way leaves none of
          // the list stored; an empty list commits nothing.
          __insertionAdapterOfContentInfoAuthorSelectGenderModuleDb.insert(roomModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void insert(final List<? extends ContentInfoAuthorSelectGenderModuleDb> roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContentInfoAuthorSelectGenderModuleDb.insert(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends ContentInfoAuthorSelectGenderModuleDb> model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is deleted by id within one transaction, so the batch succeeds or rolls back
      // as a whole.
      __deletionAdapterOfContentInfoAuthorSelectGenderModuleDb.handleMultiple(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
