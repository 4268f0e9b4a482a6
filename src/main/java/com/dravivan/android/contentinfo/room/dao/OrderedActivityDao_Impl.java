/*
 * Each query binds its arguments into a pooled RoomSQLiteQuery, reads a cursor and maps rows to
 * OrderedActivityDb or CompletedActivity through the two private converters. The RxJava methods
 * return deferred sources, so the SQL runs on each subscription with the arguments bound when the
 * method was called. The suspend method runs once through CoroutinesRoom and then releases its
 * statement. A Single with no row fails, a Maybe of a list emits a list even when it is empty, and
 * a Maybe of one value completes empty when nothing is found.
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
import com.dravivan.android.common.content.database.entity.OrderedActivityDb;
import com.dravivan.android.contentinfo.room.entity.UserActivity.CompletedActivity;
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
 * Room implementation of OrderedActivityDao: reads the ordered activities that ContentActivityGroupDao stores.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderedActivityDao_Impl implements OrderedActivityDao {
  private final RoomDatabase __db;

  public OrderedActivityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Single<OrderedActivityDb> findFirstByActivityGroupId(final String activityGroupId) {
    final String _sql = "SELECT * FROM OrderedActivityNew WHERE activityGroupId = ? ORDER BY ordinalNumber ASC LIMIT 1";
    // One argument slot. The statement comes from Room's shared pool and has to be released; here
    // finalize does that once the callable is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id is bound as SQL NULL. Since NULL = NULL is not true in SQL, the query then matches
    // no row.
    if (activityGroupId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, activityGroupId);
    }
    final Callable<OrderedActivityDb> _callable = new Callable<OrderedActivityDb>() {
      @Override
      public OrderedActivityDb call() throws Exception {
        // Runs when the Single is subscribed, not when the method is called, and each subscription
        // runs the query again.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final OrderedActivityDb _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_OrderedActivityDb(_cursor);
          } else {
            _result = null;
          }
          // An empty group makes the callable throw, and Single.fromCallable delivers that as
          // onError rather than a null success. For ordinals 2, 5 and 7, the row with 2 is
          // returned.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement goes back to the pool only when the callable is garbage-collected, because
      // the Single may be subscribed any number of times and each run needs the bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    };
    return Single.fromCallable(_callable);
  }

  @Override
  public Object coFindByActivityGroupId(final String activityGroupId, final Continuation<? super List<OrderedActivityDb>> $completion) {
    final String _sql = "SELECT * FROM OrderedActivityNew WHERE activityGroupId = ? ORDER BY ordinalNumber ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (activityGroupId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, activityGroupId);
    }
    final Callable<List<OrderedActivityDb>> _callable = new Callable<List<OrderedActivityDb>>() {
      @Override
      public List<OrderedActivityDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Presized to the row count. An unknown group yields an empty list, not an error.
          final List<OrderedActivityDb> _result = new ArrayList<OrderedActivityDb>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_OrderedActivityDb(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

    };
    // false means no wrapping transaction. The cancellation signal lets a cancelled coroutine
    // abort the running query.
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<OrderedActivityDb>>() {
      @Override
      public List<OrderedActivityDb> call() throws Exception {
        try {
          return _callable.call();
        } finally {
          // Released after the single run, whether it returns or throws, since a suspend call does
          // not rerun the way an Rx subscription can.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Maybe<List<CompletedActivity>> findCompletedOffline() {
    final String _sql = "SELECT UserActivityTracking.activityId AS activityId, OrderedActivityNew.ordinalNumber AS ordinalNumber FROM UserActivityTracking INNER JOIN OrderedActivityNew ON OrderedActivityNew.activityId = UserActivityTracking.activityId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Callable<List<CompletedActivity>> _callable = new Callable<List<CompletedActivity>>() {
      @Override
      public List<CompletedActivity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The inner join keeps only tracked activities that also have an ordered row. An
          // activity placed in two groups yields two entries, and with no ORDER BY the list order
          // is not fixed.
          final List<CompletedActivity> _result = new ArrayList<CompletedActivity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_CompletedActivity(_cursor));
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
    // The callable never returns null, so this Maybe emits a list even when no row matches and
    // does not complete empty.
    return Maybe.fromCallable(_callable);
  }

  @Override
  public Maybe<Integer> findActivityIdByOrdinal(final String activityGroupId, final int ordinalNumber) {
    final String _sql = "SELECT activityId FROM OrderedActivityNew WHERE activityGroupId = ? AND ordinalNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (activityGroupId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, activityGroupId);
    }
    // The ordinal goes into slot 2 as a long. For example, group g and ordinal 3 bind ('g', 3).
    _statement.bindLong(2, ordinalNumber);
    final Callable<Integer> _callable = new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Reads column 0, the only selected column. No row or a NULL activityId gives null,
          // which Maybe.fromCallable turns into an empty completion. If several rows share the
          // ordinal, only the first is used.
          return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getInt(0) : null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    };
    return Maybe.fromCallable(_callable);
  }

  // Looks up each column by name, so it works with SELECT * in any column order. It throws if the
  // result lacks one of the six columns.
  private OrderedActivityDb __entityCursorConverter_OrderedActivityDb(Cursor _cursor) {
    final int _cursorIndexOf0 = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
    final int _cursorIndexOf1 = CursorUtil.getColumnIndexOrThrow(_cursor, "activityGroupId");
    final int _cursorIndexOf2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ordinalNumber");
    final int _cursorIndexOf3 = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
    final int _cursorIndexOf4 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOf5 = CursorUtil.getColumnIndexOrThrow(_cursor, "privilegeRequirement");
    // activityId and ordinalNumber are read as plain ints with no null check, while the four text
    // columns keep SQL NULL as null.
    final int _tmp0 = _cursor.getInt(_cursorIndexOf0);
    final String _tmp1;
    if (_cursor.isNull(_cursorIndexOf1)) {
      _tmp1 = null;
    } else {
      _tmp1 = _cursor.getString(_cursorIndexOf1);
    }
    final int _tmp2 = _cursor.getInt(_cursorIndexOf2);
    final String _tmp3;
    if (_cursor.isNull(_cursorIndexOf3)) {
      _tmp3 = null;
    } else {
      _tmp3 = _cursor.getString(_cursorIndexOf3);
    }
    final String _tmp4;
    if (_cursor.isNull(_cursorIndexOf4)) {
      _tmp4 = null;
    } else {
      _tmp4 = _cursor.getString(_cursorIndexOf4);
    }
    final String _tmp5;
    if (_cursor.isNull(_cursorIndexOf5)) {
      _tmp5 = null;
    } else {
      _tmp5 = _cursor.getString(_cursorIndexOf5);
    }
    return new OrderedActivityDb(_tmp0, _tmp1, _tmp2, _tmp3, _tmp4, _tmp5);
  }

  // Reads the two aliased columns of findCompletedOffline by name, so the AS aliases in that query
  // must keep these names.
  private CompletedActivity __entityCursorConverter_CompletedActivity(Cursor _cursor) {
    final int _cursorIndexOf0 = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
    final int _cursorIndexOf1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ordinalNumber");
    final int _tmp0 = _cursor.getInt(_cursorIndexOf0);
    final int _tmp1 = _cursor.getInt(_cursorIndexOf1);
    return new CompletedActivity(_tmp0, _tmp1);
  }

  // No type converter has to be supplied for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
