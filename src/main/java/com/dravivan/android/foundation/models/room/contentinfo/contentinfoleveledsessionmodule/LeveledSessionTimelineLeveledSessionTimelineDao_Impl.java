/*
 * Stores, removes and queries LeveledSessionTimeline rows in a RoomDatabase. Two adapters built in
 * the constructor hold the insert and delete SQL with their binders, and insert and delete each
 * run their adapter inside a transaction. findById wraps a single read in a one-shot Maybe, while
 * findByActivityGroupId and findByContentId wrap the same read in a Flowable that reruns it
 * whenever the table changes. Every read maps the first matching row and turns the stored levels
 * text back into a list with LevelTypeConverter.
 */
package com.dravivan.android.foundation.models.room.contentinfo.contentinfoleveledsessionmodule;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravivan.android.foundation.models.room.typeconverters.leveledsessiontimeline.LevelTypeConverter;

import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

public final class LeveledSessionTimelineLeveledSessionTimelineDao_Impl implements LeveledSessionTimeline.LeveledSessionTimelineDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<LeveledSessionTimeline> __insertionAdapterOfLeveledSessionTimeline;

  /**
   * Deletion matches on id alone, so only the id of each passed object matters; its other fields
   * may differ from what is stored.
   */
  public final EntityDeletionOrUpdateAdapter<LeveledSessionTimeline> __deletionAdapterOfLeveledSessionTimeline;

  public LeveledSessionTimelineLeveledSessionTimelineDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLeveledSessionTimeline = new EntityInsertionAdapter<LeveledSessionTimeline>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets insert overwrite a row that clashes on a unique or primary key, so
        // saving a changed timeline updates it instead of failing.
        return "INSERT OR REPLACE INTO `LeveledSessionTimeline` (`id`,`activityGroupId`,`contentId`,`levels`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LeveledSessionTimeline value) {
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
        final String _tmp;
        // The whole levels list is stored as whatever single string LevelTypeConverter produces,
        // so changing one level means inserting the whole timeline again.
        _tmp = LevelTypeConverter.levelDataToString(value.getLevels());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
      }
    };
    this.__deletionAdapterOfLeveledSessionTimeline = new EntityDeletionOrUpdateAdapter<LeveledSessionTimeline>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `LeveledSessionTimeline` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LeveledSessionTimeline value) {
        // A null id binds NULL, and since id = NULL is never true in SQL, such an object deletes
        // nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(LeveledSessionTimeline leveledSessionTimeline) {
    __db.assertNotSuspendingTransaction();
    // An exception from the adapter skips setTransactionSuccessful, and endTransaction in finally
    // then rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLeveledSessionTimeline.insert(leveledSessionTimeline);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<LeveledSessionTimeline> leveledSessionTimelines) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per element; all of them share this transaction, so a
      // failure partway undoes the earlier ones. An empty list deletes nothing.
      __deletionAdapterOfLeveledSessionTimeline.handleMultiple(leveledSessionTimelines);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<LeveledSessionTimeline> findById(String id) {
    // The statement is taken from Room's shared pool and bound now, but the database is queried
    // only when the Maybe is subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM LeveledSessionTimeline WHERE id = ?", 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    return Maybe.fromCallable(new Callable<LeveledSessionTimeline>() {
      @Override
      public LeveledSessionTimeline call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so a missing column throws instead of silently reading the
          // wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfActivityGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityGroupId");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfLevels = CursorUtil.getColumnIndexOrThrow(_cursor, "levels");
          final LeveledSessionTimeline _result;
          // Only the first row is used; with no match the result is null, which makes the Maybe
          // complete empty.
          if(_cursor.moveToFirst()) {
            _result = new LeveledSessionTimeline();
            _result.setId(_cursor.getString(_cursorIndexOfId));
            _result.setActivityGroupId(_cursor.getString(_cursorIndexOfActivityGroupId));
            _result.setContentId(_cursor.getString(_cursorIndexOfContentId));
            final List<Level> _tmpLevels;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfLevels);
            _tmpLevels = LevelTypeConverter.stringToLevelData(_tmp);
            _result.setLevels(_tmpLevels);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing returns the statement to the pool, so it happens only once the callable is
      // collected and can no longer run.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<LeveledSessionTimeline> findByActivityGroupId(String activityGroupId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM LeveledSessionTimeline WHERE activityGroupId = ?", 1);
    if (activityGroupId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, activityGroupId);
    }
    // The callable runs on subscription and again after any write to the LeveledSessionTimeline
    // table, even to unrelated rows, reusing the same bound statement; a null result is not
    // emitted, so subscribers see nothing while no row matches.
    return RxRoom.createFlowable(__db, new String[]{"LeveledSessionTimeline"}, new Callable<LeveledSessionTimeline>() {
      @Override
      public LeveledSessionTimeline call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfActivityGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityGroupId");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfLevels = CursorUtil.getColumnIndexOrThrow(_cursor, "levels");
          final LeveledSessionTimeline _result;
          // Only the first timeline with this activity group id is mapped, even if several share
          // it.
          if(_cursor.moveToFirst()) {
            _result = new LeveledSessionTimeline();
            _result.setId(_cursor.getString(_cursorIndexOfId));
            _result.setActivityGroupId(_cursor.getString(_cursorIndexOfActivityGroupId));
            _result.setContentId(_cursor.getString(_cursorIndexOfContentId));
            final List<Level> _tmpLevels;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfLevels);
            _tmpLevels = LevelTypeConverter.stringToLevelData(_tmp);
            _result.setLevels(_tmpLevels);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Kept until collection because the Flowable may rerun the query on every table change for
      // as long as it lives.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<LeveledSessionTimeline> findByContentId(String contentId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM LeveledSessionTimeline WHERE contentId = ?", 1);
    if (contentId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, contentId);
    }
    // Like findByActivityGroupId, any write to the table triggers a fresh query, and a missing row
    // produces no emission.
    return RxRoom.createFlowable(__db, new String[]{"LeveledSessionTimeline"}, new Callable<LeveledSessionTimeline>() {
      @Override
      public LeveledSessionTimeline call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfActivityGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityGroupId");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfLevels = CursorUtil.getColumnIndexOrThrow(_cursor, "levels");
          final LeveledSessionTimeline _result;
          // If several timelines share the content id, only the first one the query returns is
          // emitted.
          if(_cursor.moveToFirst()) {
            _result = new LeveledSessionTimeline();
            _result.setId(_cursor.getString(_cursorIndexOfId));
            _result.setActivityGroupId(_cursor.getString(_cursorIndexOfActivityGroupId));
            _result.setContentId(_cursor.getString(_cursorIndexOfContentId));
            final List<Level> _tmpLevels;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfLevels);
            _tmpLevels = LevelTypeConverter.stringToLevelData(_tmp);
            _result.setLevels(_tmpLevels);
          } else {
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
