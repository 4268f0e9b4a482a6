/*
 * Stores and loads UserTimelineEntry rows in the UserTimelineEntry table through a RoomDatabase,
 * implementing UserTimelineEntry.UserTimelineEntryDao. The constructor builds two statement
 * adapters once: an INSERT OR REPLACE over eight columns and a DELETE keyed by id. The write
 * methods run these adapters inside a transaction off the main thread. The two finders build their
 * query when called but run it only when the returned Maybe is subscribed, turning cursor rows
 * back into entries. Dates pass through DateTypeConverter and the three TypeId lists through
 * TypeIdTypeConverter in both directions, so column order and converter pairing must stay in step
 * between bind and read.
 */
package com.dravivan.android.foundation.models.room;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Maybe;
import android.database.Cursor;

import com.dravivan.android.foundation.models.TypeId;
import com.dravivan.android.foundation.models.room.typeconverters.DateTypeConverter;
import com.dravivan.android.foundation.models.room.typeconverters.TypeIdTypeConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;



@SuppressWarnings("unchecked")
public final class UserTimelineEntryUserTimelineEntryDao_Impl implements UserTimelineEntry.UserTimelineEntryDao {
  /**
   * The database every adapter and query in this class runs against; the write methods also use it
   * to open and close their transactions.
   */
  public final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by both insert and insertAll, so its SQL and bind
   * order are fixed for the life of this object.
   */
  public final EntityInsertionAdapter<UserTimelineEntry> __insertionAdapterOfUserTimelineEntry;

  /**
   * Also built once; delete is its only user here, and it matches rows on id alone.
   */
  public final EntityDeletionOrUpdateAdapter<UserTimelineEntry> __deletionAdapterOfUserTimelineEntry;

  public UserTimelineEntryUserTimelineEntryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserTimelineEntry = new EntityInsertionAdapter<UserTimelineEntry>(__db) {
      @Override
      public String createQuery() {
        // On a conflict with an existing row's unique or primary key, OR REPLACE removes the old
        // row and writes this one instead of failing. The eight placeholders are filled by
        // position, so bind must use indexes 1 to 8 in exactly this column order.
        return "INSERT OR REPLACE INTO `UserTimelineEntry` (`id`,`type`,`event_occurred_at`,`view_type`,`formatted_date`,`session_completion_view`,`encouragement_view`,`video_view`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserTimelineEntry value) {
        // Each nullable value is checked first so a null field is stored as SQL NULL through
        // bindNull rather than passed to bindString.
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
        // The date is converted to a Long before binding; a null result from the converter ends up
        // as NULL in event_occurred_at.
        final Long _tmp = DateTypeConverter.dateToTimestamp(value.getEventOccurredAt());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getViewType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getViewType());
        }
        if (value.getFormattedDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFormattedDate());
        }
        // Each TypeId list is flattened into one string column by typeIdListToString; findAll and
        // findById turn it back with stringToRolesList, so the two must stay a matching pair.
        final String _tmp_1 = TypeIdTypeConverter.typeIdListToString(value.getSessionCompletionView());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final String _tmp_2 = TypeIdTypeConverter.typeIdListToString(value.getEncouragementView());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        final String _tmp_3 = TypeIdTypeConverter.typeIdListToString(value.getVideoView());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
      }
    };
    this.__deletionAdapterOfUserTimelineEntry = new EntityDeletionOrUpdateAdapter<UserTimelineEntry>(__db) {
      @Override
      public String createQuery() {
        // Only the id is used to find the row; the other fields of the entry passed in are
        // ignored. A null id binds NULL, and since id = NULL is never true in SQL, that delete
        // removes nothing.
        return "DELETE FROM `UserTimelineEntry` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserTimelineEntry value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(final UserTimelineEntry timelineEntry) {
    // Unless the database allows main-thread queries, this throws on the main thread, so callers
    // must do writes on a background thread.
    __db.assertNotMainThread();
    __db.beginTransaction();
    // endTransaction() sits in finally so it runs whether or not the insert throws, while
    // setTransactionSuccessful() needs a normal return. insertAll and delete use the same shape.
    try {
      __insertionAdapterOfUserTimelineEntry.insert(timelineEntry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<UserTimelineEntry> timelineEntries) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction: if writing the third of three entries throws,
      // setTransactionSuccessful is skipped and the first two are rolled back too.
      __insertionAdapterOfUserTimelineEntry.insert(timelineEntries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserTimelineEntry timelineEntry) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // handle runs the DELETE once for the entry; the count of removed rows it returns is
      // discarded, so deleting a missing id is silent.
      __deletionAdapterOfUserTimelineEntry.handle(timelineEntry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<List<UserTimelineEntry>> findAll() {
    // Newest first. SQLite sorts NULL below every value, so with event_occurred_at values 100, 300
    // and NULL the rows come back as 300, 100, then the NULL one.
    final String _sql = "SELECT * FROM UserTimelineEntry ORDER BY event_occurred_at DESC";
    // The statement is taken from the pool when findAll is called, not when the Maybe is
    // subscribed; each subscription reruns this same statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<UserTimelineEntry>>() {
      @Override
      public List<UserTimelineEntry> call() throws Exception {
        // The query runs here, on whichever thread subscribes to the Maybe, not on the thread that
        // called findAll.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, and a missing column throws, so a
          // renamed column breaks every read rather than returning wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfEventOccurredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "event_occurred_at");
          final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "view_type");
          final int _cursorIndexOfFormattedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_date");
          final int _cursorIndexOfSessionCompletionView = CursorUtil.getColumnIndexOrThrow(_cursor, "session_completion_view");
          final int _cursorIndexOfEncouragementView = CursorUtil.getColumnIndexOrThrow(_cursor, "encouragement_view");
          final int _cursorIndexOfVideoView = CursorUtil.getColumnIndexOrThrow(_cursor, "video_view");
          // Sized from the row count; an empty table yields an empty list, so this Maybe emits an
          // empty list and does not complete without a value.
          final List<UserTimelineEntry> _result = new ArrayList<UserTimelineEntry>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserTimelineEntry _item;
            _item = new UserTimelineEntry();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final Date _tmpEventOccurredAt;
            final Long _tmp;
            // Checking isNull first keeps a NULL date as null all the way to fromTimestamp instead
            // of reading it as a number.
            if (_cursor.isNull(_cursorIndexOfEventOccurredAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfEventOccurredAt);
            }
            _tmpEventOccurredAt = DateTypeConverter.fromTimestamp(_tmp);
            _item.setEventOccurredAt(_tmpEventOccurredAt);
            final String _tmpViewType;
            _tmpViewType = _cursor.getString(_cursorIndexOfViewType);
            _item.setViewType(_tmpViewType);
            final String _tmpFormattedDate;
            _tmpFormattedDate = _cursor.getString(_cursorIndexOfFormattedDate);
            _item.setFormattedDate(_tmpFormattedDate);
            final List<TypeId> _tmpSessionCompletionView;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSessionCompletionView);
            _tmpSessionCompletionView = TypeIdTypeConverter.stringToRolesList(_tmp_1);
            _item.setSessionCompletionView(_tmpSessionCompletionView);
            final List<TypeId> _tmpEncouragementView;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfEncouragementView);
            _tmpEncouragementView = TypeIdTypeConverter.stringToRolesList(_tmp_2);
            _item.setEncouragementView(_tmpEncouragementView);
            final List<TypeId> _tmpVideoView;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfVideoView);
            _tmpVideoView = TypeIdTypeConverter.stringToRolesList(_tmp_3);
            _item.setVideoView(_tmpVideoView);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is released even when a column lookup or a converter
          // throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled statement goes back only when this callable is garbage collected, so it stays
        // bound and reusable for every subscription until then.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<UserTimelineEntry> findById(final String timelineEntryId) {
    final String _sql = "SELECT * FROM UserTimelineEntry WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id is bound as NULL; because id = NULL matches no row in SQL, the resulting Maybe
    // then completes empty.
    if (timelineEntryId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, timelineEntryId);
    }
    return Maybe.fromCallable(new Callable<UserTimelineEntry>() {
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
          // Only the first row is read; if the query finds none, the result is null, and
          // Maybe.fromCallable turns a null result into completion with no value.
          if(_cursor.moveToFirst()) {
            _result = new UserTimelineEntry();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _result.setType(_tmpType);
            final Date _tmpEventOccurredAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfEventOccurredAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfEventOccurredAt);
            }
            _tmpEventOccurredAt = DateTypeConverter.fromTimestamp(_tmp);
            _result.setEventOccurredAt(_tmpEventOccurredAt);
            final String _tmpViewType;
            _tmpViewType = _cursor.getString(_cursorIndexOfViewType);
            _result.setViewType(_tmpViewType);
            final String _tmpFormattedDate;
            _tmpFormattedDate = _cursor.getString(_cursorIndexOfFormattedDate);
            _result.setFormattedDate(_tmpFormattedDate);
            final List<TypeId> _tmpSessionCompletionView;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSessionCompletionView);
            _tmpSessionCompletionView = TypeIdTypeConverter.stringToRolesList(_tmp_1);
            _result.setSessionCompletionView(_tmpSessionCompletionView);
            final List<TypeId> _tmpEncouragementView;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfEncouragementView);
            _tmpEncouragementView = TypeIdTypeConverter.stringToRolesList(_tmp_2);
            _result.setEncouragementView(_tmpEncouragementView);
            final List<TypeId> _tmpVideoView;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfVideoView);
            _tmpVideoView = TypeIdTypeConverter.stringToRolesList(_tmp_3);
            _result.setVideoView(_tmpVideoView);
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
