/*
 * Maps `UserTimelineEntry` objects to and from the `UserTimelineEntry` SQLite table through Room,
 * so callers work with entries and never with SQL. Writes go through two reusable statement
 * adapters: one inserts or replaces all eight columns, the other deletes by `id`. Blocking writes
 * and coroutine writes each run inside a database transaction. Reads are wrapped in RxJava `Maybe`
 * sources that run the query when subscribed and turn each cursor row back into an entry. Three
 * converter instances are shared by the write path and the read path to encode dates, the
 * view-type enum and `TypeId` lists.
 */
package com.dravivan.android.profilehost.journey.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Maybe;

import com.dravivan.android.common.database.typeconverters.DateTypeConverter;
import com.dravivan.android.common.database.typeconverters.TimelineViewTypeTypeConverter;
import com.dravivan.android.common.database.typeconverters.TypeIdTypeConverter;
import com.dravivan.android.core.common.database.TypeId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import androidx.room.EntityInsertionAdapter;
import kotlin.Unit;

/**
 * Every public method goes through the one `RoomDatabase` passed in, so all of them share its
 * connection, its transaction state and its statement pool.
 */
public final class UserTimelineEntryDao_Impl implements UserTimelineEntryDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert, so the SQL is compiled once and
   * only the eight parameters are rebound for each entry.
   */
  private final EntityInsertionAdapter<UserTimelineEntry> __insertionAdapterOfUserTimelineEntry;

  /**
   * Its statement binds only the key, so a delete needs nothing from the entry except `getId()`.
   */
  private final EntityDeletionOrUpdateAdapter<UserTimelineEntry> __deletionAdapterOfUserTimelineEntry;

  /**
   * The write path uses `dateToTimestamp` and the read path uses `fromTimestamp`; the two must be
   * inverses, or an entry read back gets a different `eventOccurredAt` than the one written.
   */
  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  private final TimelineViewTypeTypeConverter __timelineViewTypeTypeConverter = new TimelineViewTypeTypeConverter();

  /**
   * One instance encodes all three `TypeId` list columns, so a change to its string format changes
   * how `session_completion_view`, `encouragement_view` and `video_view` are stored.
   */
  private final TypeIdTypeConverter __typeIdTypeConverter = new TypeIdTypeConverter();

  public UserTimelineEntryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserTimelineEntry = new EntityInsertionAdapter<UserTimelineEntry>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a conflict on a unique or primary key into an overwrite of the old row
        // instead of a failure, so writing the same entry twice leaves one row.
        return "INSERT OR REPLACE INTO `UserTimelineEntry` (`id`,`type`,`event_occurred_at`,`view_type`,`formatted_date`,`session_completion_view`,`encouragement_view`,`video_view`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserTimelineEntry value) {
        // Parameter indices 1 to 8 follow the column order in the INSERT text, so adding or
        // reordering a column means changing both places together; for example, a null
        // `formattedDate` binds NULL at index 5.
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
        final Long _tmp;
        // The converter may return null, and null is bound as SQL NULL rather than unboxed, which
        // would throw.
        _tmp = __dateTypeConverter.dateToTimestamp(value.getEventOccurredAt());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __timelineViewTypeTypeConverter.enumToString(value.getViewType());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        if (value.getFormattedDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFormattedDate());
        }
        final String _tmp_2;
        // The list is first turned into one string; if the converter returns null, the column
        // holds NULL and is decoded again by `stringToRolesList` when read.
        _tmp_2 = __typeIdTypeConverter.typeIdListToString(value.getSessionCompletionView());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __typeIdTypeConverter.typeIdListToString(value.getEncouragementView());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __typeIdTypeConverter.typeIdListToString(value.getVideoView());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_4);
        }
      }
    };
    this.__deletionAdapterOfUserTimelineEntry = new EntityDeletionOrUpdateAdapter<UserTimelineEntry>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `UserTimelineEntry` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserTimelineEntry value) {
        // Only the key is bound, so an entry whose other fields differ from the stored row still
        // deletes that row; a null id binds NULL, which `id = ?` never matches, so nothing is
        // deleted.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  /**
   * Returns no converter classes, so no converter has to be supplied from outside; the three
   * converters are created here as fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  @Override
  public void insert(final UserTimelineEntry model) {
    // Throws when called from inside a coroutine-held transaction, where a blocking call on this
    // thread could deadlock; the coroutine variants skip this check.
    __db.assertNotSuspendingTransaction();
    // begin, success mark, end in `finally`: if `insert` throws, `endTransaction` runs without the
    // success mark and the write is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserTimelineEntry.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object coInsert(final UserTimelineEntry roomModel, Continuation<? super Unit> $completion) {
    // Passing `true` asks `CoroutinesRoom` to run the callable in a transaction context; the
    // returned `Object` is the suspend-function result for the given continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // This is the same transaction as the blocking insert, but without the
        // suspending-transaction check. The work is a Callable handed to CoroutinesRoom.execute
        // together with the continuation.
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserTimelineEntry.insert(roomModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final UserTimelineEntry model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handle` runs the DELETE once for this entry; no exception is thrown when no row matches.
      __deletionAdapterOfUserTimelineEntry.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<List<UserTimelineEntry>> findAll() {
    // DESC puts the latest stored timestamp first; SQLite sorts NULL below every value, so entries
    // with no `event_occurred_at` come last.
    final String _sql = "SELECT * FROM UserTimelineEntry ORDER BY event_occurred_at DESC";
    final TreeMap<Integer, RoomSQLiteQuery> map = RoomSQLiteQuery.queryPool;
    // Zero bind arguments; the statement is taken from Room's shared pool and is given back in
    // `finalize` below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Callable<List<UserTimelineEntry>> _callable = new Callable<List<UserTimelineEntry>>() {
      @Override
      public List<UserTimelineEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up once by column name before the loop, and the call throws if a
          // column is missing, so a table without one of the eight columns fails fast rather than
          // reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfEventOccurredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "event_occurred_at");
          final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "view_type");
          final int _cursorIndexOfFormattedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_date");
          final int _cursorIndexOfSessionCompletionView = CursorUtil.getColumnIndexOrThrow(_cursor, "session_completion_view");
          final int _cursorIndexOfEncouragementView = CursorUtil.getColumnIndexOrThrow(_cursor, "encouragement_view");
          final int _cursorIndexOfVideoView = CursorUtil.getColumnIndexOrThrow(_cursor, "video_view");
          // Presized with the cursor's row count, so the list does not grow while rows are added.
          final List<UserTimelineEntry> _result = new ArrayList<UserTimelineEntry>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserTimelineEntry _item;
            final String _tmpId;
            // Each column is checked for NULL before reading, because a string read on NULL would
            // not tell "absent" apart clearly, and a long read on NULL would give 0 instead of
            // null.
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
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfEventOccurredAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfEventOccurredAt);
            }
            final Date _tmpEventOccurredAt;
            // A NULL timestamp reaches the converter as null, so what it returns for null is what
            // `eventOccurredAt` becomes.
            _tmpEventOccurredAt = __dateTypeConverter.fromTimestamp(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfViewType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfViewType);
            }
            final UserTimelineEntry.ViewType _tmpViewType;
            _tmpViewType = __timelineViewTypeTypeConverter.stringToEnum(_tmp_1);
            final String _tmpFormattedDate;
            if (_cursor.isNull(_cursorIndexOfFormattedDate)) {
              _tmpFormattedDate = null;
            } else {
              _tmpFormattedDate = _cursor.getString(_cursorIndexOfFormattedDate);
            }
            final List<TypeId> _tmpSessionCompletionView;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSessionCompletionView)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSessionCompletionView);
            }
            _tmpSessionCompletionView = __typeIdTypeConverter.stringToRolesList(_tmp_2);
            final List<TypeId> _tmpEncouragementView;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEncouragementView)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfEncouragementView);
            }
            _tmpEncouragementView = __typeIdTypeConverter.stringToRolesList(_tmp_3);
            final List<TypeId> _tmpVideoView;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfVideoView)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfVideoView);
            }
            _tmpVideoView = __typeIdTypeConverter.stringToRolesList(_tmp_4);
            // Arguments are passed in the constructor's order, which matches the column order used
            // in the INSERT.
            _item = new UserTimelineEntry(_tmpId,_tmpType,_tmpEventOccurredAt,_tmpViewType,_tmpFormattedDate,_tmpSessionCompletionView,_tmpEncouragementView,_tmpVideoView);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in `finally`, so a converter that throws while a row is being read does not
          // leak the cursor.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Gives the pooled statement back when the callable is collected, not after each call, so
        // one `Maybe` can be subscribed to more than once with the same bound statement.
        _statement.release();
      }
    };
    // Nothing runs until subscription, and each subscription runs the query again; with no rows it
    // emits an empty list through `onSuccess`, not an empty `Maybe`.
    return Maybe.fromCallable(_callable);
  }

  @Override
  public Maybe<UserTimelineEntry> findById(final String id) {
    final String _sql = "SELECT * FROM UserTimelineEntry WHERE id = ?";
    final TreeMap<Integer, RoomSQLiteQuery> map = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and `id = NULL` is never true in SQL, so `findById(null)` always finds
    // no row.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Callable<UserTimelineEntry> _callable = new Callable<UserTimelineEntry>() {
      @Override
      public UserTimelineEntry call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfEventOccurredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "event_occurred_at");
          final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "view_type");
          final int _cursorIndexOfFormattedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_date");
          final int _cursorIndexOfSessionCompletionView = CursorUtil.getColumnIndexOrThrow(_cursor, "session_completion_view");
          final int _cursorIndexOfEncouragementView = CursorUtil.getColumnIndexOrThrow(_cursor, "encouragement_view");
          final int _cursorIndexOfVideoView = CursorUtil.getColumnIndexOrThrow(_cursor, "video_view");
          final UserTimelineEntry _result;
          // Only the first row is read; if more than one row had the same id, the rest would be
          // ignored.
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
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfEventOccurredAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfEventOccurredAt);
            }
            final Date _tmpEventOccurredAt;
            _tmpEventOccurredAt = __dateTypeConverter.fromTimestamp(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfViewType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfViewType);
            }
            final UserTimelineEntry.ViewType _tmpViewType;
            _tmpViewType = __timelineViewTypeTypeConverter.stringToEnum(_tmp_1);
            final String _tmpFormattedDate;
            if (_cursor.isNull(_cursorIndexOfFormattedDate)) {
              _tmpFormattedDate = null;
            } else {
              _tmpFormattedDate = _cursor.getString(_cursorIndexOfFormattedDate);
            }
            final List<TypeId> _tmpSessionCompletionView;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSessionCompletionView)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSessionCompletionView);
            }
            _tmpSessionCompletionView = __typeIdTypeConverter.stringToRolesList(_tmp_2);
            final List<TypeId> _tmpEncouragementView;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEncouragementView)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfEncouragementView);
            }
            _tmpEncouragementView = __typeIdTypeConverter.stringToRolesList(_tmp_3);
            final List<TypeId> _tmpVideoView;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfVideoView)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfVideoView);
            }
            _tmpVideoView = __typeIdTypeConverter.stringToRolesList(_tmp_4);
            _result = new UserTimelineEntry(_tmpId,_tmpType,_tmpEventOccurredAt,_tmpViewType,_tmpFormattedDate,_tmpSessionCompletionView,_tmpEncouragementView,_tmpVideoView);
          } else {
            // With no matching row the callable returns null, and `Maybe.fromCallable` then
            // completes with no value instead of calling `onSuccess`.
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
    };
    return Maybe.fromCallable(_callable);
  }

  @Override
  public void insert(final List<? extends UserTimelineEntry> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so if any entry fails, none of them is kept;
      // an empty list commits without writing anything.
      __insertionAdapterOfUserTimelineEntry.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object coInsert(final List<? extends UserTimelineEntry> roomModel,
      Continuation<? super Unit> $completion) {
    // Same transaction steps as the list `insert` above, run through `CoroutinesRoom` instead of
    // on the caller's thread and without the suspending-transaction check.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserTimelineEntry.insert(roomModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final List<? extends UserTimelineEntry> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the same DELETE for each entry, rebinding only the id each time; all of the deletes
      // are committed or rolled back together.
      __deletionAdapterOfUserTimelineEntry.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
