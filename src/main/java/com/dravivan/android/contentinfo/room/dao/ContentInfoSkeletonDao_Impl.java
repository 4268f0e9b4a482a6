/*
 * Stores and reads ContentInfoSkeleton rows for ContentInfoSkeletonDao over a RoomDatabase. Two
 * adapters are built once in the constructor and hold the SQL: one binds all eight columns of an
 * entity for insert-or-replace, and the other binds only the id for delete. The blocking insert
 * and delete methods wrap each adapter call in a transaction on the caller's thread. The coInsert
 * methods run the same insert work through CoroutinesRoom. Reads by content_id turn the first
 * matching row back into an entity, either as LiveData that re-queries when the table changes or
 * as a single suspended read.
 */
package com.dravivan.android.contentinfo.room.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import com.dravivan.android.common.database.typeconverters.ContentTypeTypeConverter;
import com.dravivan.android.common.database.typeconverters.TypeIdTypeConverter;
import com.dravivan.android.contentinfo.room.entity.ContentInfoSkeletonDb;
import com.dravivan.android.core.common.database.TypeId;

import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.lifecycle.LiveData;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentInfoSkeletonDao_Impl implements ContentInfoSkeletonDao {
  // Shared by both adapters and every method; it supplies transactions, query execution and the
  // invalidation tracker that drives the LiveData read.
  private final RoomDatabase __db;

  // Built once in the constructor and shared by all four insert methods.
  private final EntityInsertionAdapter<ContentInfoSkeletonDb> __insertionAdapterOfContentInfoSkeletonDb;

  // Converts ContentType to its stored text and back; it is used both when binding inserts and
  // when reading rows, so the two directions must stay in step.
  private final ContentTypeTypeConverter __contentTypeTypeConverter = new ContentTypeTypeConverter();

  // Turns the module descriptor list into one text column with typeIdListToString, and back with
  // stringToRolesList when reading.
  private final TypeIdTypeConverter __typeIdTypeConverter = new TypeIdTypeConverter();

  // Used only for deletes here, and it matches rows by id alone.
  private final EntityDeletionOrUpdateAdapter<ContentInfoSkeletonDb> __deletionAdapterOfContentInfoSkeletonDb;

  public ContentInfoSkeletonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row that clashes with an existing one on a unique constraint
    // overwrites it instead of making the insert fail.
    this.__insertionAdapterOfContentInfoSkeletonDb = new EntityInsertionAdapter<ContentInfoSkeletonDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ContentInfoSkeleton` (`id`,`type`,`content_type`,`content_id`,`entity_id`,`subscriber_content`,`animation_media_id`,`content_info_module_descriptor`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentInfoSkeletonDb value) {
        // Placeholders are 1-based and follow the column list in createQuery, so reordering
        // columns there means renumbering every bind call; a null getter binds SQL NULL instead of
        // throwing.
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
        // The enum is stored as the converter's text; a null result from the converter stores
        // NULL.
        final String _tmp = __contentTypeTypeConverter.enumToString(value.getContentType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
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
        // The boolean is stored as an integer: true binds 1 and false binds 0, and the read path
        // treats any nonzero value as true.
        final int _tmp_1 = value.isSubscriberContent() ? 1 : 0;
        stmt.bindLong(6, (long) _tmp_1);
        if (value.getAnimationMediaId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAnimationMediaId());
        }
        // The whole descriptor list goes into one text column; a null converter result stores
        // NULL.
        final String _tmp_2 = __typeIdTypeConverter.typeIdListToString(value.getContentInfoModuleDescriptorList());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
      }
    };
    // Delete uses only the entity's id, and every other field is ignored; an id that matches no
    // row deletes nothing.
    this.__deletionAdapterOfContentInfoSkeletonDb = new EntityDeletionOrUpdateAdapter<ContentInfoSkeletonDb>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ContentInfoSkeleton` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentInfoSkeletonDb value) {
        // A null id binds NULL, and since `id = NULL` is never true in SQL, such an entity deletes
        // no row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  // Empty because this class creates both of its converters itself, so the database has none to
  // provide.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final List<? extends ContentInfoSkeletonDb> contentInfoSkeletons) {
    // The assert throws if the caller is inside a coroutine-based transaction, where blocking
    // access is not allowed. If any row fails, endTransaction runs without
    // setTransactionSuccessful and the whole list rolls back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContentInfoSkeletonDb.insert(contentInfoSkeletons);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ContentInfoSkeletonDb contentInfoSkeleton) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContentInfoSkeletonDb.insert(contentInfoSkeleton);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object coInsert(final List<? extends ContentInfoSkeletonDb> roomModel,
      Continuation<? super Unit> continuation) {
    // Passing true makes CoroutinesRoom treat the work as a transaction and run it on Room's
    // transaction dispatcher. The returned Object is the suspend call's result or its suspension
    // marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfContentInfoSkeletonDb.insert(roomModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final List<? extends ContentInfoSkeletonDb> roomModels) {
    // Deletes each entity by id inside one transaction, so a failure part way through leaves every
    // row in place.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfContentInfoSkeletonDb.handleMultiple(roomModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ContentInfoSkeletonDb roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfContentInfoSkeletonDb.handle(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object coInsert(final ContentInfoSkeletonDb roomModel,
      Continuation<? super Unit> continuation) {
    // Suspending form of the single insert, with the same transaction wrapper as the list version.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfContentInfoSkeletonDb.insert(roomModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<ContentInfoSkeletonDb> findByContentId(final String contentId) {
    TreeMap<Integer, RoomSQLiteQuery> map = RoomSQLiteQuery.queryPool;
    // Takes a pooled statement with one argument slot; it has to be released to go back to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ContentInfoSkeleton WHERE content_id = ?", 1);
    int _argIndex = 1;
    // A null contentId binds NULL, and `content_id = NULL` matches no row, so a null contentId
    // always gives a null entity.
    if (contentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentId);
    }
    // The LiveData may call this callable again after each table change, so the bound statement is
    // kept and released only in finalize, once the callable itself is collected.
    final Callable<ContentInfoSkeletonDb> _callable = new Callable<ContentInfoSkeletonDb>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public ContentInfoSkeletonDb call() throws Exception {
        // false means the cursor is read directly instead of being copied into memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by column name, so table column order does not matter, but a
          // missing column throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
          final int _cursorIndexOfSubscriberContent = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriber_content");
          final int _cursorIndexOfAnimationMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "animation_media_id");
          final int _cursorIndexOfContentInfoModuleDescriptorList = CursorUtil.getColumnIndexOrThrow(_cursor, "content_info_module_descriptor");
          final ContentInfoSkeletonDb _result;
          // Only the first row is read, and with no rows the result is null. If several rows share
          // a content_id, which one comes first is not fixed, because the query has no ORDER BY.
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
            final ContentInfoSkeletonDb.ContentType _tmpContentType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfContentType);
            }
            // A NULL column reaches the converter as null; what it returns then is up to the
            // converter.
            _tmpContentType = __contentTypeTypeConverter.stringToEnum(_tmp);
            final String _tmpContentId;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            }
            final String _tmpEntityId;
            if (_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpEntityId = null;
            } else {
              _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
            }
            final boolean _tmpSubscriberContent;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSubscriberContent);
            _tmpSubscriberContent = _tmp_1 != 0;
            final String _tmpAnimationMediaId;
            if (_cursor.isNull(_cursorIndexOfAnimationMediaId)) {
              _tmpAnimationMediaId = null;
            } else {
              _tmpAnimationMediaId = _cursor.getString(_cursorIndexOfAnimationMediaId);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfContentInfoModuleDescriptorList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfContentInfoModuleDescriptorList);
            }
            final List<TypeId> _tmpContentInfoModuleDescriptorList;
            // Must be the inverse of typeIdListToString used at insert, or a stored list comes
            // back changed.
            _tmpContentInfoModuleDescriptorList = __typeIdTypeConverter.stringToRolesList(_tmp_2);
            _result = new ContentInfoSkeletonDb(_tmpId,_tmpType,_tmpContentType,_tmpContentId,_tmpEntityId,_tmpSubscriberContent,_tmpAnimationMediaId,_tmpContentInfoModuleDescriptorList);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed even if mapping throws; the statement stays bound here because
          // later reruns reuse it.
          _cursor.close();
        }
      }
    };
    // Watching the ContentInfoSkeleton table makes the LiveData rerun the callable after any write
    // to that table, including writes for other content ids. false means the query is not wrapped
    // in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"ContentInfoSkeleton"}, false, _callable);
  }

  // The same query as findByContentId, read once.
  @Override
  public Object coFindByContentId(final String contentId, final Continuation<? super ContentInfoSkeletonDb> $completion) {
    TreeMap<Integer, RoomSQLiteQuery> map = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ContentInfoSkeleton WHERE content_id = ?", 1);
    int _argIndex = 1;
    if (contentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentId);
    }
    // As in the LiveData read, the statement is released only in finalize and not right after this
    // single run.
    final Callable<ContentInfoSkeletonDb> _callable = new Callable<ContentInfoSkeletonDb>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public ContentInfoSkeletonDb call() throws Exception {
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
          final ContentInfoSkeletonDb _result;
          // Same mapping as findByContentId: first row only, and null when nothing matches.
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
            final ContentInfoSkeletonDb.ContentType _tmpContentType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfContentType);
            }
            _tmpContentType = __contentTypeTypeConverter.stringToEnum(_tmp);
            final String _tmpContentId;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            }
            final String _tmpEntityId;
            if (_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpEntityId = null;
            } else {
              _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
            }
            final boolean _tmpSubscriberContent;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSubscriberContent);
            _tmpSubscriberContent = _tmp_1 != 0;
            final String _tmpAnimationMediaId;
            if (_cursor.isNull(_cursorIndexOfAnimationMediaId)) {
              _tmpAnimationMediaId = null;
            } else {
              _tmpAnimationMediaId = _cursor.getString(_cursorIndexOfAnimationMediaId);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfContentInfoModuleDescriptorList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfContentInfoModuleDescriptorList);
            }
            final List<TypeId> _tmpContentInfoModuleDescriptorList;
            _tmpContentInfoModuleDescriptorList = __typeIdTypeConverter.stringToRolesList(_tmp_2);
            _result = new ContentInfoSkeletonDb(_tmpId,_tmpType,_tmpContentType,_tmpContentId,_tmpEntityId,_tmpSubscriberContent,_tmpAnimationMediaId,_tmpContentInfoModuleDescriptorList);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    };
    // false runs the read outside a transaction. The signal from DBUtil.createCancellationSignal
    // is handed to CoroutinesRoom, which cancels it if the coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), _callable, $completion);
  }
}
