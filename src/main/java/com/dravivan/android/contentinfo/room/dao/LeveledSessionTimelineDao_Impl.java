/*
 * Maps LeveledSessionTimelineDb objects to and from the LeveledSessionTimeline table. The
 * constructor builds one insertion adapter and one deletion adapter over the shared RoomDatabase,
 * and each write method wraps a single adapter call in its own transaction. The coInsert variants
 * do the same work through CoroutinesRoom and suspend instead of blocking. findByContentId defers
 * its query into a Single. The private cursor converter rebuilds each row and turns the levels
 * text back into a List<Level> with the same converter the insert path uses.
 */
package com.dravivan.android.contentinfo.room.dao;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.dravivan.android.common.database.typeconverters.LevelTypeConverter;
import com.dravivan.android.contentinfo.models.Level;
import com.dravivan.android.contentinfo.narrator.entity.LeveledSessionTimelineDb;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of LeveledSessionTimelineDao; the levels are stored as JSON through LevelTypeConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LeveledSessionTimelineDao_Impl implements LeveledSessionTimelineDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LeveledSessionTimelineDb> __insertionAdapterOfLeveledSessionTimelineDb;

  private final EntityDeletionOrUpdateAdapter<LeveledSessionTimelineDb> __deletionAdapterOfLeveledSessionTimelineDb;

  // One converter instance serves both directions: the insertion adapter turns levels into a
  // string, and the cursor converter turns that string back, so the two paths must agree on the
  // format.
  private final LevelTypeConverter __levelTypeConverter = new LevelTypeConverter();

  public LeveledSessionTimelineDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLeveledSessionTimelineDb = new EntityInsertionAdapter<LeveledSessionTimelineDb>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that clashes with an existing key is replaced rather than
        // rejected. bind fills the four placeholders in this column order.
        return "INSERT OR REPLACE INTO `LeveledSessionTimeline` (`id`,`activityGroupId`,`contentId`,`levels`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LeveledSessionTimelineDb value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getActivityGroupId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getActivityGroupId());
        }
        if (value.getContentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContentId());
        }
        // When the converter returns null, the levels column is stored as NULL, and the read path
        // later hands that null back to stringToLevelData.
        final String _tmp_3 = __levelTypeConverter.levelDataToString(value.getLevels());
        if (_tmp_3 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_3);
        }
      }
    };
    this.__deletionAdapterOfLeveledSessionTimelineDb = new EntityDeletionOrUpdateAdapter<LeveledSessionTimelineDb>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id alone, so only the entity's id is bound and its other fields are
        // ignored.
        return "DELETE FROM `LeveledSessionTimeline` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LeveledSessionTimelineDb value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(final LeveledSessionTimelineDb roomModel) {
    // Room rejects this blocking call if it comes from a coroutine inside a suspending
    // transaction, before any transaction is opened here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLeveledSessionTimelineDb.insert(roomModel);
      // If insert throws, this line is skipped, and endTransaction in the finally block rolls the
      // insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object coInsert(final LeveledSessionTimelineDb roomModel, final Continuation<? super Unit> $completion) {
    // Passing true tells CoroutinesRoom the work is transactional, so Room picks its transaction
    // dispatcher for it; the coroutine resumes when the callable returns Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLeveledSessionTimelineDb.insert(roomModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final LeveledSessionTimelineDb roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLeveledSessionTimelineDb.handle(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends LeveledSessionTimelineDb> roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every item in the list is inserted inside one transaction, so a failure part-way leaves
      // none of them stored.
      __insertionAdapterOfLeveledSessionTimelineDb.insert(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object coInsert(final List<? extends LeveledSessionTimelineDb> roomModel, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLeveledSessionTimelineDb.insert(roomModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final List<? extends LeveledSessionTimelineDb> roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLeveledSessionTimelineDb.handleMultiple(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<LeveledSessionTimelineDb> findByContentId(final String contentId) {
    final String _sql = "SELECT * FROM LeveledSessionTimeline WHERE contentId = ?";
    // This is a pooled query with one argument slot. It is released only in the callable's
    // finalize, so the same bound statement serves every subscription to the returned Single.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (contentId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, contentId);
    }
    final Callable<LeveledSessionTimelineDb> _callable = new Callable<LeveledSessionTimelineDb>() {
      @Override
      public LeveledSessionTimelineDb call() throws Exception {
        // Runs on whatever thread subscribes, because Single.fromCallable defers the work to
        // subscription time and adds no scheduler.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final LeveledSessionTimelineDb _result;
          // Only the first row is read; if several rows share the content id, the rest are
          // ignored.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_LeveledSessionTimelineDb(_cursor);
          } else {
            _result = null;
          }
          // An empty result becomes an EmptyResultSetException, so the Single signals an error
          // instead of succeeding with null, for example for a content id that was never stored.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    };
    return Single.fromCallable(_callable);
  }

  // Builds one entity from the cursor's current row. Column positions are looked up by name, and
  // getColumnIndexOrThrow fails if a column is absent from the result.
  private LeveledSessionTimelineDb __entityCursorConverter_LeveledSessionTimelineDb(Cursor _cursor) {
    final int _cursorIndexOf0 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOf1 = CursorUtil.getColumnIndexOrThrow(_cursor, "activityGroupId");
    final int _cursorIndexOf2 = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
    final int _cursorIndexOf3 = CursorUtil.getColumnIndexOrThrow(_cursor, "levels");
    final String _tmp0;
    if (_cursor.isNull(_cursorIndexOf0)) {
      _tmp0 = null;
    } else {
      _tmp0 = _cursor.getString(_cursorIndexOf0);
    }
    final String _tmp1;
    if (_cursor.isNull(_cursorIndexOf1)) {
      _tmp1 = null;
    } else {
      _tmp1 = _cursor.getString(_cursorIndexOf1);
    }
    final String _tmp2;
    if (_cursor.isNull(_cursorIndexOf2)) {
      _tmp2 = null;
    } else {
      _tmp2 = _cursor.getString(_cursorIndexOf2);
    }
    final String _tmpString3;
    if (_cursor.isNull(_cursorIndexOf3)) {
      _tmpString3 = null;
    } else {
      _tmpString3 = _cursor.getString(_cursorIndexOf3);
    }
    // The levels text, possibly null, goes back through the same converter that wrote it to
    // rebuild the List<Level>.
    final List<Level> _tmp3 = __levelTypeConverter.stringToLevelData(_tmpString3);
    return new LeveledSessionTimelineDb(_tmp0, _tmp1, _tmp2, _tmp3);
  }

  // No converters need to be supplied from outside, because this DAO creates its
  // LevelTypeConverter itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
