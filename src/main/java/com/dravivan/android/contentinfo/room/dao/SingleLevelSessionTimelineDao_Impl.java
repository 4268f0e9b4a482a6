/*
 * Reads and writes rows of the SingleLevelSessionTimeline table, where each row holds a numeric
 * contentId, a slug and a list of interface descriptors stored as text. The constructor builds two
 * reusable statements on the given Room database. The insert statement replaces conflicting rows,
 * and the delete statement matches rows by contentId. The shared interface converter flattens the
 * descriptor list for the interfaces column and rebuilds it when findByContentId reads the rows
 * back. Blocking writes run inside their own transaction after checking that no suspending
 * transaction is active, while the suspending variants hand the same work to CoroutinesRoom.
 */
package com.dravivan.android.contentinfo.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.CoroutinesRoom;

import com.dravivan.android.common.database.typeconverters.InterfaceTypeConverter;
import com.dravivan.android.contentinfo.room.entity.InterfaceDescriptorDb;
import com.dravivan.android.contentinfo.sessiontimeline.singlelevel.room.entity.SingleLevelSessionTimelineDb;

import java.util.ArrayList;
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

@SuppressWarnings("unchecked")
public final class SingleLevelSessionTimelineDao_Impl implements SingleLevelSessionTimelineDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SingleLevelSessionTimelineDb> __insertionAdapterOfSingleLevelSessionTimelineDb;

  /**
   * One instance both writes the descriptor list into the interfaces column and parses it back
   * when rows are read.
   */
  private final InterfaceTypeConverter __interfaceTypeConverter = new InterfaceTypeConverter();

  private final EntityDeletionOrUpdateAdapter<SingleLevelSessionTimelineDb> __deletionAdapterOfSingleLevelSessionTimelineDb;

  public SingleLevelSessionTimelineDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSingleLevelSessionTimelineDb = new EntityInsertionAdapter<SingleLevelSessionTimelineDb>(__db) {
      @Override
      public String createQuery() {
        // Deletes match on contentId, the key Room uses for this entity. Writing another entity
        // with the same contentId therefore replaces the stored row rather than adding a second
        // one.
        return "INSERT OR REPLACE INTO `SingleLevelSessionTimeline` (`contentId`,`slug`,`interfaces`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SingleLevelSessionTimelineDb value) {
        // contentId has no null branch, so every written row gets a numeric value in placeholder
        // 1.
        statement.bindLong(1, value.getContentId());
        if (value.getSlug() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getSlug());
        }
        final String _tmp;
        // The descriptor list is stored as one string. A null result from the converter is written
        // as NULL.
        _tmp = __interfaceTypeConverter.interfaceDescriptorToString(value.getInterfaces());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
      }
    };
    this.__deletionAdapterOfSingleLevelSessionTimelineDb = new EntityDeletionOrUpdateAdapter<SingleLevelSessionTimelineDb>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SingleLevelSessionTimeline` WHERE `contentId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement,
          SingleLevelSessionTimelineDb value) {
        // Only contentId is bound, so a row is removed whenever its contentId equals the entity's,
        // whatever the slug or interfaces hold.
        statement.bindLong(1, value.getContentId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final SingleLevelSessionTimelineDb timeline) {
    // The assertion rejects calls made inside a suspending transaction. The row is committed only
    // if the insert returns without throwing, and otherwise endTransaction rolls it back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSingleLevelSessionTimelineDb.insert(timeline);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SingleLevelSessionTimelineDb timeline) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSingleLevelSessionTimelineDb.handle(timeline);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object coInsert(final SingleLevelSessionTimelineDb timeline, Continuation<? super Unit> p1) {
    // The true flag runs the insert as transactional work away from the caller. Unit is returned
    // once the commit is done.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSingleLevelSessionTimelineDb.insert(timeline);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object findByContentId(final String contentId,
      Continuation<? super List<SingleLevelSessionTimelineDb>> p1) {
    TreeMap<Integer, RoomSQLiteQuery> map = RoomSQLiteQuery.queryPool;
    final String _sql = "SELECT * FROM SingleLevelSessionTimeline WHERE contentId = ?";
    // The query is taken from Room's shared pool with one argument slot. The finally block below
    // returns it after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (contentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // False makes this a plain read outside any transaction. The resulting list resumes the
    // continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SingleLevelSessionTimelineDb>>() {
      @Override
      public List<SingleLevelSessionTimelineDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfInterfaces = CursorUtil.getColumnIndexOrThrow(_cursor, "interfaces");
          // The list is sized to the row count up front. With no matching row it stays empty and
          // is returned as an empty list, not null.
          final List<SingleLevelSessionTimelineDb> _result = new ArrayList<SingleLevelSessionTimelineDb>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once. Two rows
          // with the same contentId yield a list of two entities.
          while(_cursor.moveToNext()) {
            final SingleLevelSessionTimelineDb _item;
            final int _tmpContentId;
            // getInt matches the int the entity constructor takes.
            _tmpContentId = _cursor.getInt(_cursorIndexOfContentId);
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final List<InterfaceDescriptorDb> _tmpInterfaces;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfInterfaces)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfInterfaces);
            }
            // The converter also receives null when the column is NULL, so its handling of null
            // decides what the entity's interfaces become.
            _tmpInterfaces = __interfaceTypeConverter.stringToInterfaceDescriptor(_tmp);
            _item = new SingleLevelSessionTimelineDb(_tmpContentId,_tmpSlug,_tmpInterfaces);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled query is released, on success or after an
          // exception.
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  @Override
  public void insert(final List<? extends SingleLevelSessionTimelineDb> timeline) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All timelines in the list are written in one transaction, so a failure on any element
      // undoes the whole call.
      __insertionAdapterOfSingleLevelSessionTimelineDb.insert(timeline);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends SingleLevelSessionTimelineDb> timeline) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is deleted by its contentId within the one transaction, so either all matching
      // rows go or none do.
      __deletionAdapterOfSingleLevelSessionTimelineDb.handleMultiple(timeline);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object coInsert(final List<? extends SingleLevelSessionTimelineDb> timeline,
      Continuation<? super Unit> p1) {
    // This is the suspending form of the list insert: one transaction covers every element, and it
    // commits before Unit is returned.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSingleLevelSessionTimelineDb.insert(timeline);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }
}
