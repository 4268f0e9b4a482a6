/*
 * Room implementation of NotificationInboxDao. Every suspend method runs its callable through
 * CoroutinesRoom.execute, and writes run inside a transaction that rolls back if the callable
 * throws. messages builds a Flow that runs its query again whenever the NotificationInbox table
 * changes. As a result, insert and markAllRead make an open inbox list emit again.
 */
package com.dravivan.android.notificationinbox.data.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class NotificationInboxDao_Impl implements NotificationInboxDao {
  private final RoomDatabase __db;

  /**
   * Builds and binds the insert statement for one entity.
   */
  private final EntityInsertionAdapter<NotificationInboxDb> __insertionAdapterOfNotificationInboxDb;

  /**
   * The update statement is compiled once and reused by each markAllRead call.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkAllRead;

  public NotificationInboxDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationInboxDb = new EntityInsertionAdapter<NotificationInboxDb>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so SQLite assigns the next rowid. OR ABORT
        // fails the insert on a constraint conflict.
        return "INSERT OR ABORT INTO `NotificationInbox` (`id`,`title`,`subtitle`,`description`,`imageMediaId`,`deepLink`,`timestamp`,`isRead`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationInboxDb value) {
        // Bind indices 1 to 8 follow the column order in the query above.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getTitle());
        stmt.bindString(3, value.getSubtitle());
        stmt.bindString(4, value.getDescription());
        // Nullable columns bind NULL when there is no value.
        if (value.getImageMediaId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageMediaId());
        }
        if (value.getDeepLink() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDeepLink());
        }
        stmt.bindLong(7, value.getTimestamp());
        // The boolean is stored as 1 or 0, which is what the isRead = 0 filters compare against.
        stmt.bindLong(8, value.isRead() ? 1 : 0);
      }
    };
    this.__preparedStmtOfMarkAllRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE NotificationInbox SET isRead = 1 WHERE isRead = 0";
      }
    };
  }

  /**
   * No type converters are needed, because the entity holds only strings, longs and a boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final NotificationInboxDb message, final Continuation<? super Unit> $completion) {
    // true runs the callable on Room's transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfNotificationInboxDb.insert(message);
          // Without this call endTransaction rolls back. An exception from insert skips it, so a
          // failed insert leaves no row.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object countUnread(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM NotificationInbox WHERE isRead = 0";
    // The query has zero bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A read that runs outside a transaction. The CancellationSignal lets a cancelled coroutine
    // stop the query.
    return CoroutinesRoom.execute(__db, false, new CancellationSignal(), new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // COUNT gives one row; 0 is only a fallback if no row comes back.
          return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
          _cursor.close();
          // Returns the query object to Room's pool once the count is read.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<NotificationInboxDb>> messages() {
    final String _sql = "SELECT * FROM NotificationInbox ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes the NotificationInbox table and runs the callable again after each change to it.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"NotificationInbox"}, new Callable<List<NotificationInboxDb>>() {
      @Override
      public List<NotificationInboxDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name, and a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImageMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageMediaId");
          final int _cursorIndexOfDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "deepLink");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          // The list is sized to the cursor's row count.
          final List<NotificationInboxDb> _result = new ArrayList<NotificationInboxDb>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // The constructor arguments are positional and must follow NotificationInboxDb's
            // order, from id through isRead. Nullable columns are checked with isNull first, and
            // isRead becomes true for any non-zero value.
            _result.add(new NotificationInboxDb(
                _cursor.getLong(_cursorIndexOfId),
                _cursor.getString(_cursorIndexOfTitle),
                _cursor.getString(_cursorIndexOfSubtitle),
                _cursor.getString(_cursorIndexOfDescription),
                _cursor.isNull(_cursorIndexOfImageMediaId) ? null : _cursor.getString(_cursorIndexOfImageMediaId),
                _cursor.isNull(_cursorIndexOfDeepLink) ? null : _cursor.getString(_cursorIndexOfDeepLink),
                _cursor.getLong(_cursorIndexOfTimestamp),
                _cursor.getInt(_cursorIndexOfIsRead) != 0));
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
    });
  }

  @Override
  public Object markAllRead(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Takes the shared compiled statement, which is handed back in the finally block below.
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAllRead.acquire();
        __db.beginTransaction();
        try {
          // The number of updated rows is ignored.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after the transaction ends, so the next call can reuse it.
          __preparedStmtOfMarkAllRead.release(_stmt);
        }
      }
    }, $completion);
  }
}
