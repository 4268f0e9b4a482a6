/*
 * Implements TopicModeModuleDao on a Room database for the TopicModeModuleItem table, whose rows
 * hold a slug, a title, a cached timestamp and a serialized topic list. The constructor prepares
 * an insert-or-replace adapter, a delete-by-slug adapter and a shared delete-all statement. The
 * blocking write methods wrap their work in their own transaction. The coInsert variants and
 * getTopicModeModule run through CoroutinesRoom so coroutines can await them.
 */
package com.dravivan.android.mode.modules.topic.data.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.dravivan.android.common.database.typeconverters.DateTypeConverter;
import com.dravivan.android.common.database.typeconverters.ModeModuleTopicTypeConverter;
import com.dravivan.android.mode.modules.topic.data.TopicModeModuleTopicItem;

import java.util.Collections;
import java.util.Date;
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

public final class TopicModeModuleDao_Impl implements TopicModeModuleDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TopicModeModuleItemDb> __insertionAdapterOfTopicModeModuleItemDb;

  /**
   * Converts Date values to and from the Long stored in lastCachedTimeStamp, and is used both when
   * binding on insert and when reading in getTopicModeModule, so both directions must agree.
   */
  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  private final ModeModuleTopicTypeConverter __modeModuleTopicTypeConverter = new ModeModuleTopicTypeConverter();

  private final EntityDeletionOrUpdateAdapter<TopicModeModuleItemDb> __deletionAdapterOfTopicModeModuleItemDb;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TopicModeModuleDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTopicModeModuleItemDb = new EntityInsertionAdapter<TopicModeModuleItemDb>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert that collides with an existing row's unique key overwrite
        // that row instead of throwing.
        return "INSERT OR REPLACE INTO `TopicModeModuleItem` (`slug`,`title`,`lastCachedTimeStamp`,`topics`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final TopicModeModuleItemDb entity) {
        // Placeholders are 1-based and follow the column list in the query: 1 slug, 2 title, 3
        // timestamp, 4 topics. A null field binds SQL NULL rather than being skipped, so every
        // position is always filled.
        if (entity.getSlug() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSlug());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        // The null check runs after conversion, so the value the converter returns for a given
        // Date decides whether column 3 gets NULL.
        final Long _tmp = __dateTypeConverter.dateToTimestamp(entity.getLastCachedTimeStamp());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        final String _tmp_1 = __modeModuleTopicTypeConverter.topicModeModuleItemToString(entity.getTopics());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfTopicModeModuleItemDb = new EntityDeletionOrUpdateAdapter<TopicModeModuleItemDb>(__db) {
      @Override
      public String createQuery() {
        // Only the slug is bound, so this removes every row whose slug equals the entity's slug,
        // whatever its other fields hold. With a null slug, `slug = NULL` matches no row in SQL.
        return "DELETE FROM `TopicModeModuleItem` WHERE `slug` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final TopicModeModuleItemDb entity) {
        if (entity.getSlug() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSlug());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TopicModeModuleItem";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final TopicModeModuleItemDb topicModeModuleItem) {
    // Fails fast when the current thread is inside a suspending Room transaction, where blocking
    // DAO calls are not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTopicModeModuleItemDb.insert(topicModeModuleItem);
      // Marking success before endTransaction is what makes the insert commit; if insert throws,
      // this line is skipped and endTransaction rolls the change back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TopicModeModuleItemDb topicModeModuleItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTopicModeModuleItemDb.handle(topicModeModuleItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired outside the transaction and released in the outer finally,
    // so it goes back for reuse even if beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Object coInsert(final TopicModeModuleItemDb roomModel,
      final Continuation<? super Unit> continuation) {
    // The true flag marks this as transactional, so Room runs the callable on its transaction
    // dispatcher; the begin and end calls inside still give commit-or-rollback.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTopicModeModuleItemDb.insert(roomModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void insert(final List<? extends TopicModeModuleItemDb> roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in inside one transaction, so either every element is written or, on
      // an exception, none is; an empty list commits with no change.
      __insertionAdapterOfTopicModeModuleItemDb.insert(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object coInsert(final List<? extends TopicModeModuleItemDb> roomModel,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTopicModeModuleItemDb.insert(roomModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final List<? extends TopicModeModuleItemDb> roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTopicModeModuleItemDb.handleMultiple(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object getTopicModeModule(final String slug,
      final Continuation<? super TopicModeModuleItemDb> continuation) {
    final String _sql = "SELECT * FROM TopicModeModuleItem WHERE slug=?";
    // Acquires a pooled query with one argument slot; it is released in the callable's finally
    // block after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null slug binds NULL, and `slug=NULL` is never true in SQL, so such a lookup always finds
    // no row and returns null.
    if (slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slug);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means no transaction; the cancellation signal lets a cancelled coroutine abort the
    // running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TopicModeModuleItemDb>() {
      @Override
      public TopicModeModuleItemDb call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name because SELECT * gives no fixed order; a
          // missing column throws instead of reading the wrong data.
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLastCachedTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastCachedTimeStamp");
          final int _cursorIndexOfTopics = CursorUtil.getColumnIndexOrThrow(_cursor, "topics");
          final TopicModeModuleItemDb _result;
          // Only the first matching row is read and any further matches are ignored; an empty
          // cursor leaves the result null.
          if (_cursor.moveToFirst()) {
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Long _tmpLastCachedTimeStamp;
            if (_cursor.isNull(_cursorIndexOfLastCachedTimeStamp)) {
              _tmpLastCachedTimeStamp = null;
            } else {
              _tmpLastCachedTimeStamp = _cursor.getLong(_cursorIndexOfLastCachedTimeStamp);
            }
            final Date _tmpLastCachedTimeStamp_1 = __dateTypeConverter.fromTimestamp(_tmpLastCachedTimeStamp);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTopics)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTopics);
            }
            final List<TopicModeModuleTopicItem> _tmpTopics = __modeModuleTopicTypeConverter.stringToTopicModeModuleItem(_tmp);
            _result = new TopicModeModuleItemDb(_tmpSlug,_tmpTitle,_tmpLastCachedTimeStamp_1,_tmpTopics);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
