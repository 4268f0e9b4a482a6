/*
 * Stores and reads ContentInfoHeaderModule rows through a RoomDatabase. Writes use two statement
 * adapters built in the constructor: one binds all fourteen columns into an INSERT OR REPLACE, the
 * other binds only id into a DELETE. Every write runs inside a begin, mark-successful, end
 * transaction on the shared database. Reads bind their key once, then map each cursor column by
 * name back into a new entity. During that mapping the shareable integer becomes a Boolean, and
 * the parentContainer text becomes a ParentContainerDb through the same converter instance the
 * insert uses. Blocking calls, coroutine calls that return Object for the suspend result, and
 * LiveData queries that re-run when the table changes all share this layout.
 */
package com.dravivan.android.contentinfo.header.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import com.dravivan.android.common.database.typeconverters.ParentContainerTypeConverter;
import com.dravivan.android.contentinfo.header.room.entity.ContentInfoHeaderModuleDb;
import com.dravivan.android.contentinfo.header.room.entity.ParentContainerDb;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import kotlin.Unit;

/**
 * Each operation goes through __db. The fields below are set once in the constructor or an
 * initializer and are never reassigned.
 */
public final class ContentInfoHeaderModuleDao_Impl implements ContentInfoHeaderModuleDao {
  /**
   * Both adapters are created against this same database, so the writes here and the LiveData
   * reads watching its invalidation tracker share one instance.
   */
  private final RoomDatabase __db;

  /**
   * Reused for every insert. Its bind positions must match the column list in its SQL, with
   * position 1 for id and position 14 for parentContainer.
   */
  private final EntityInsertionAdapter<ContentInfoHeaderModuleDb> __insertionAdapterOfContentInfoHeaderModuleDb;

  /**
   * Used here only for deletes, which are keyed on id alone. Two entities with the same id
   * therefore delete the same row, whatever their other fields hold.
   */
  private final EntityDeletionOrUpdateAdapter<ContentInfoHeaderModuleDb> __deletionAdapterOfContentInfoHeaderModuleDb;

  /**
   * Shared by insert binding and all three readers. A change to its string format alters both what
   * is written and how stored text is read back, while rows already stored keep their old text.
   */
  private final ParentContainerTypeConverter __parentContainerTypeConverter = new ParentContainerTypeConverter();

  /**
   * Takes the database every method uses and wraps it in the insert and delete adapters.
   */
  public ContentInfoHeaderModuleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContentInfoHeaderModuleDb = new EntityInsertionAdapter<ContentInfoHeaderModuleDb>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE changes what happens when a new row breaks a uniqueness constraint: the old
        // conflicting row is removed and this one is written, instead of the insert failing. For
        // example, if id is the table's key, inserting two models with the same id in turn leaves
        // only the second.
        return "INSERT OR REPLACE INTO `ContentInfoHeaderModule` (`id`,`type`,`title`,`i18nSrcTitle`,`tracking_name`,`header_image_id`,`content_type`,`content_id`,`subtitle`,`duration_range`,`description`,`shareable`,`slug`,`parentContainer`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all fourteen placeholders in the column order above on every call. A null String
      // becomes SQL NULL rather than being skipped, so no value bound for an earlier row can
      // remain on the reused statement.
      @Override
      public void bind(SupportSQLiteStatement statement,
          ContentInfoHeaderModuleDb value) {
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
        if (value.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getTitle());
        }
        if (value.getI18nSrcTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getI18nSrcTitle());
        }
        if (value.getTrackingName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getTrackingName());
        }
        if (value.getHeaderImageId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getHeaderImageId());
        }
        if (value.getContentType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getContentType());
        }
        if (value.getContentId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getContentId());
        }
        if (value.getSubtitle() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getSubtitle());
        }
        if (value.getDurationRange() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getDurationRange());
        }
        if (value.getDescription() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getDescription());
        }
        // SQLite has no boolean type, so shareable is stored as an integer. True binds 1, false
        // binds 0, and null binds NULL, which keeps an unknown value apart from false.
        final Integer _tmp;
        if (value.getShareable() == null) {
          _tmp = null;
        } else {
          _tmp = value.getShareable() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp);
        }
        if (value.getSlug() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getSlug());
        }
        // The converter decides the stored text for parentContainer. Whatever it returns, a null
        // result is bound as NULL at position 14.
        final String _tmp_1 = __parentContainerTypeConverter.parentContainerDbToString(value.getParentContainer());
        if (_tmp_1 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfContentInfoHeaderModuleDb = new EntityDeletionOrUpdateAdapter<ContentInfoHeaderModuleDb>(__db) {
      @Override
      public String createQuery() {
        // Matches on id only. If the model's id is null, the bound NULL makes the test id = NULL,
        // which SQL never treats as true, so no row is deleted.
        return "DELETE FROM `ContentInfoHeaderModule` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement,
          ContentInfoHeaderModuleDb value) {
        // The DELETE has only one placeholder, so no other field of the model is read here.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
      }
    };
  }

  /**
   * Lists no converters for the database to supply, because the only converter this class uses is
   * created in its own field initializer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Suspending form of insert. CoroutinesRoom.execute runs the callable and, following Kotlin's
   * convention for suspend functions called from Java, returns either the result or a suspension
   * marker, then resumes the caller through $completion.
   */
  @Override
  public Object coInsert(final ContentInfoHeaderModuleDb roomModel,
      final Continuation<? super Unit> $completion) {
    // The true flag tells CoroutinesRoom this callable runs as a write transaction. The explicit
    // begin and end below still decide whether the insert commits.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfContentInfoHeaderModuleDb.insert(roomModel);
          // setTransactionSuccessful is reached only after the insert returns. If the insert
          // throws, it is skipped, and endTransaction in the finally rolls the write back.
          __db.setTransactionSuccessful();
          // The suspend caller receives the Kotlin unit value once the insert has committed.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * All rows go into one transaction, so if any row fails, none of the list is kept. An empty list
   * commits a transaction that changed nothing.
   */
  @Override
  public Object coInsert(final List<? extends ContentInfoHeaderModuleDb> roomModel,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // insert on a collection binds and runs the shared statement once per model, all within
          // the transaction begun above.
          __insertionAdapterOfContentInfoHeaderModuleDb.insert(roomModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Blocking delete. assertNotSuspendingTransaction throws if the current thread is inside a
   * suspending Room transaction, where a blocking transaction here would clash with it.
   */
  @Override
  public void delete(final ContentInfoHeaderModuleDb model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the model's id into the DELETE and runs it. A model whose id matches no row
      // changes nothing.
      __deletionAdapterOfContentInfoHeaderModuleDb.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends ContentInfoHeaderModuleDb> model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per model inside this one transaction, so an exception
      // part way through rolls back the deletions already made.
      __deletionAdapterOfContentInfoHeaderModuleDb.handleMultiple(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Blocking counterpart of the single coInsert, with the same replace behaviour and the same
   * rollback if binding or the write throws.
   */
  @Override
  public void insert(final ContentInfoHeaderModuleDb roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContentInfoHeaderModuleDb.insert(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends ContentInfoHeaderModuleDb> roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every model in the list is written inside this one transaction, so either all of them are
      // stored or, on an exception, none are.
      __insertionAdapterOfContentInfoHeaderModuleDb.insert(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns a LiveData whose value is recomputed from the table rather than fetched once. The
   * value is null while no row has the given id.
   */
  @Override
  public LiveData<ContentInfoHeaderModuleDb> findById(final String id) {
    final String _sql = "SELECT * FROM ContentInfoHeaderModule WHERE id = ?";
    // The statement is acquired with room for one argument and bound once here, so every later
    // re-run of the callable uses this same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL matches nothing, so in that case the LiveData only ever
    // yields null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The table list tells the invalidation tracker which writes should re-run the callable, so
    // any insert or delete on ContentInfoHeaderModule, including those from this class, causes a
    // fresh query. The false flag means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"ContentInfoHeaderModule"}, false, new Callable<ContentInfoHeaderModuleDb>() {
      @Override
      public ContentInfoHeaderModuleDb call() throws Exception {
        // Each run opens a new cursor over the shared statement. The finally below closes it even
        // when mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name instead of assuming the order of SELECT *. A missing
          // column makes getColumnIndexOrThrow throw, so the query fails rather than reading the
          // wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfI18nSrcTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "i18nSrcTitle");
          final int _cursorIndexOfTrackingName = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_name");
          final int _cursorIndexOfHeaderImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "header_image_id");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfDurationRange = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_range");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfShareable = CursorUtil.getColumnIndexOrThrow(_cursor, "shareable");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfParentContainer = CursorUtil.getColumnIndexOrThrow(_cursor, "parentContainer");
          final ContentInfoHeaderModuleDb _result;
          // Only the first row is mapped and any further matches are ignored. With no ORDER BY,
          // SQLite decides which row comes first.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            // Each column is checked with isNull before it is read, so a stored NULL stays null in
            // the entity instead of being read as an empty value.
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
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpI18nSrcTitle;
            if (_cursor.isNull(_cursorIndexOfI18nSrcTitle)) {
              _tmpI18nSrcTitle = null;
            } else {
              _tmpI18nSrcTitle = _cursor.getString(_cursorIndexOfI18nSrcTitle);
            }
            final String _tmpTrackingName;
            if (_cursor.isNull(_cursorIndexOfTrackingName)) {
              _tmpTrackingName = null;
            } else {
              _tmpTrackingName = _cursor.getString(_cursorIndexOfTrackingName);
            }
            final String _tmpHeaderImageId;
            if (_cursor.isNull(_cursorIndexOfHeaderImageId)) {
              _tmpHeaderImageId = null;
            } else {
              _tmpHeaderImageId = _cursor.getString(_cursorIndexOfHeaderImageId);
            }
            final String _tmpContentType;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContentType = null;
            } else {
              _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            }
            final String _tmpContentId;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            }
            final String _tmpSubtitle;
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            final String _tmpDurationRange;
            if (_cursor.isNull(_cursorIndexOfDurationRange)) {
              _tmpDurationRange = null;
            } else {
              _tmpDurationRange = _cursor.getString(_cursorIndexOfDurationRange);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Boolean _tmpShareable;
            final Integer _tmp;
            // This reverses the insert binding: NULL stays null, 0 reads as false, and any other
            // integer reads as true, so stored values of 1 and 2 both give true.
            if (_cursor.isNull(_cursorIndexOfShareable)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfShareable);
            }
            if (_tmp == null) {
              _tmpShareable = null;
            } else {
              _tmpShareable = _tmp != 0;
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfParentContainer)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfParentContainer);
            }
            final ParentContainerDb _tmpParentContainer;
            // The converter receives null when the column is NULL, and it alone decides what that
            // case returns.
            _tmpParentContainer = __parentContainerTypeConverter.stringToParentContainerDb(_tmp_1);
            // Arguments are positional and must follow the entity constructor's order. Swapping
            // two String columns here would still compile and would silently mix the fields.
            _result = new ContentInfoHeaderModuleDb(_tmpId,_tmpType,_tmpTitle,_tmpI18nSrcTitle,_tmpTrackingName,_tmpHeaderImageId,_tmpContentType,_tmpContentId,_tmpSubtitle,_tmpDurationRange,_tmpDescription,_tmpShareable,_tmpSlug,_tmpParentContainer);
          } else {
            // No matching row gives null rather than an empty entity.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is reused by every call, so it is released only when the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same observing query as findById but filtered on content_id. A content id shared by several
   * rows still yields a single entity.
   */
  @Override
  public LiveData<ContentInfoHeaderModuleDb> findByContentId(final String contentId) {
    final String _sql = "SELECT * FROM ContentInfoHeaderModule WHERE content_id = ?";
    // As in findById, the contentId is bound once and reused on every re-run triggered by a table
    // write.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (contentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentId);
    }
    // Re-runs on any write to ContentInfoHeaderModule, not only on writes touching this contentId,
    // so observers may receive the same entity again.
    return __db.getInvalidationTracker().createLiveData(new String[] {"ContentInfoHeaderModule"}, false, new Callable<ContentInfoHeaderModuleDb>() {
      @Override
      public ContentInfoHeaderModuleDb call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfI18nSrcTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "i18nSrcTitle");
          final int _cursorIndexOfTrackingName = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_name");
          final int _cursorIndexOfHeaderImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "header_image_id");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfDurationRange = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_range");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfShareable = CursorUtil.getColumnIndexOrThrow(_cursor, "shareable");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfParentContainer = CursorUtil.getColumnIndexOrThrow(_cursor, "parentContainer");
          final ContentInfoHeaderModuleDb _result;
          // Only the first matching row becomes an entity. Any others sharing the content_id are
          // skipped.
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
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpI18nSrcTitle;
            if (_cursor.isNull(_cursorIndexOfI18nSrcTitle)) {
              _tmpI18nSrcTitle = null;
            } else {
              _tmpI18nSrcTitle = _cursor.getString(_cursorIndexOfI18nSrcTitle);
            }
            final String _tmpTrackingName;
            if (_cursor.isNull(_cursorIndexOfTrackingName)) {
              _tmpTrackingName = null;
            } else {
              _tmpTrackingName = _cursor.getString(_cursorIndexOfTrackingName);
            }
            final String _tmpHeaderImageId;
            if (_cursor.isNull(_cursorIndexOfHeaderImageId)) {
              _tmpHeaderImageId = null;
            } else {
              _tmpHeaderImageId = _cursor.getString(_cursorIndexOfHeaderImageId);
            }
            final String _tmpContentType;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContentType = null;
            } else {
              _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            }
            final String _tmpContentId;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            }
            final String _tmpSubtitle;
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            final String _tmpDurationRange;
            if (_cursor.isNull(_cursorIndexOfDurationRange)) {
              _tmpDurationRange = null;
            } else {
              _tmpDurationRange = _cursor.getString(_cursorIndexOfDurationRange);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Boolean _tmpShareable;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfShareable)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfShareable);
            }
            if (_tmp == null) {
              _tmpShareable = null;
            } else {
              _tmpShareable = _tmp != 0;
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfParentContainer)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfParentContainer);
            }
            final ParentContainerDb _tmpParentContainer;
            _tmpParentContainer = __parentContainerTypeConverter.stringToParentContainerDb(_tmp_1);
            // Constructor arguments follow the same positional order as in findById, so a column
            // change must be made in all three readers.
            _result = new ContentInfoHeaderModuleDb(_tmpId,_tmpType,_tmpTitle,_tmpI18nSrcTitle,_tmpTrackingName,_tmpHeaderImageId,_tmpContentType,_tmpContentId,_tmpSubtitle,_tmpDurationRange,_tmpDescription,_tmpShareable,_tmpSlug,_tmpParentContainer);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is reused by every call, so it is released only when the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One-shot suspending read of the content_id query. It runs once and completes the continuation
   * with the entity or null, and it does not observe later writes.
   */
  @Override
  public Object coFindByContentId(final String contentId,
      final Continuation<? super ContentInfoHeaderModuleDb> $completion) {
    final String _sql = "SELECT * FROM ContentInfoHeaderModule WHERE content_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (contentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentId);
    }
    // A fresh signal is created for each call and handed to CoroutinesRoom.execute together with
    // the callable.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag marks this as a read that does not need a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ContentInfoHeaderModuleDb>() {
      @Override
      public ContentInfoHeaderModuleDb call() throws Exception {
        // The statement was bound before execute was called, so the callable only runs the query
        // and maps its result.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfI18nSrcTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "i18nSrcTitle");
          final int _cursorIndexOfTrackingName = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_name");
          final int _cursorIndexOfHeaderImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "header_image_id");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfDurationRange = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_range");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfShareable = CursorUtil.getColumnIndexOrThrow(_cursor, "shareable");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfParentContainer = CursorUtil.getColumnIndexOrThrow(_cursor, "parentContainer");
          final ContentInfoHeaderModuleDb _result;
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
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpI18nSrcTitle;
            if (_cursor.isNull(_cursorIndexOfI18nSrcTitle)) {
              _tmpI18nSrcTitle = null;
            } else {
              _tmpI18nSrcTitle = _cursor.getString(_cursorIndexOfI18nSrcTitle);
            }
            final String _tmpTrackingName;
            if (_cursor.isNull(_cursorIndexOfTrackingName)) {
              _tmpTrackingName = null;
            } else {
              _tmpTrackingName = _cursor.getString(_cursorIndexOfTrackingName);
            }
            final String _tmpHeaderImageId;
            if (_cursor.isNull(_cursorIndexOfHeaderImageId)) {
              _tmpHeaderImageId = null;
            } else {
              _tmpHeaderImageId = _cursor.getString(_cursorIndexOfHeaderImageId);
            }
            final String _tmpContentType;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContentType = null;
            } else {
              _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            }
            final String _tmpContentId;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            }
            final String _tmpSubtitle;
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            final String _tmpDurationRange;
            if (_cursor.isNull(_cursorIndexOfDurationRange)) {
              _tmpDurationRange = null;
            } else {
              _tmpDurationRange = _cursor.getString(_cursorIndexOfDurationRange);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Boolean _tmpShareable;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfShareable)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfShareable);
            }
            if (_tmp == null) {
              _tmpShareable = null;
            } else {
              _tmpShareable = _tmp != 0;
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfParentContainer)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfParentContainer);
            }
            final ParentContainerDb _tmpParentContainer;
            _tmpParentContainer = __parentContainerTypeConverter.stringToParentContainerDb(_tmp_1);
            // Built in the same way as in the LiveData readers, so the three mappings must stay in
            // step.
            _result = new ContentInfoHeaderModuleDb(_tmpId,_tmpType,_tmpTitle,_tmpI18nSrcTitle,_tmpTrackingName,_tmpHeaderImageId,_tmpContentType,_tmpContentId,_tmpSubtitle,_tmpDurationRange,_tmpDescription,_tmpShareable,_tmpSlug,_tmpParentContainer);
          } else {
            // A contentId with no row, including a null contentId, completes the call with null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the LiveData readers, this statement serves a single run, so it is released as
          // soon as the cursor closes. Being in the finally, the release happens even when mapping
          // throws.
          _statement.release();
        }
      }
    }, $completion);
  }
}
