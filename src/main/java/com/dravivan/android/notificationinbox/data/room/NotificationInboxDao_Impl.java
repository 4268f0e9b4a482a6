package com.dravivan.android.notificationinbox.data.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class NotificationInboxDao_Impl implements NotificationInboxDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NotificationInboxDb> __insertionAdapterOfNotificationInboxDb;

  public NotificationInboxDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationInboxDb = new EntityInsertionAdapter<NotificationInboxDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `NotificationInbox` (`id`,`title`,`subtitle`,`description`,`imageMediaId`,`deepLink`,`timestamp`,`isRead`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationInboxDb value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getTitle());
        stmt.bindString(3, value.getSubtitle());
        stmt.bindString(4, value.getDescription());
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
        stmt.bindLong(8, value.isRead() ? 1 : 0);
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final NotificationInboxDb message, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfNotificationInboxDb.insert(message);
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new CancellationSignal(), new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
