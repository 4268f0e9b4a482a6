/*
 * Maps UserActivity objects to and from the UserActivity table. Two adapters built in the
 * constructor hold the insert and delete statements, the write methods wrap them in a transaction,
 * and both reads share one cursor converter. The activities list is kept as one text column
 * through the TypeIdTypeConverter instance in both directions. Blocking writes run on the caller's
 * thread and the co variants run through CoroutinesRoom. Reads are deferred Maybe sources that
 * query again on each subscription with the arguments bound at call time.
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
import com.dravivan.android.common.database.typeconverters.TypeIdTypeConverter;
import com.dravivan.android.contentinfo.room.entity.UserActivity;
import com.dravivan.android.core.common.database.TypeId;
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
 * Room implementation of UserActivityDao over the UserActivity table; reads run when the returned Maybe is subscribed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserActivityDao_Impl implements UserActivityDao {
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and binds one entity per run. The list overloads reuse
  // it for each element.
  private final EntityInsertionAdapter<UserActivity> __insertionAdapterOfUserActivity;

  // Deletes by id only; the other fields of the passed object do not affect which row goes.
  private final EntityDeletionOrUpdateAdapter<UserActivity> __deletionAdapterOfUserActivity;

  // One converter per DAO, used for the activities column on both write and read.
  private final TypeIdTypeConverter __typeIdTypeConverter = new TypeIdTypeConverter();

  public UserActivityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserActivity = new EntityInsertionAdapter<UserActivity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row that clashes on a key or unique constraint instead of
        // failing, so insert also serves as an update.
        return "INSERT OR REPLACE INTO `UserActivity` (`id`,`type`,`userId`,`status`,`activityId`,`createdAt`,`updatedAt`,`clientUpdatedAt`,`activities`,`timestamp`,`numCompletions`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserActivity value) {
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
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatus());
        }
        if (value.getActivityId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getActivityId());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUpdatedAt());
        }
        if (value.getClientUpdatedAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getClientUpdatedAt());
        }
        // The activities list goes in as one string from the converter, or as NULL if the
        // converter returns null.
        final String _tmp_8 = __typeIdTypeConverter.typeIdListToString(value.getActivities());
        if (_tmp_8 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_8);
        }
        // timestamp and numCompletions are primitives and are always bound; the int count is
        // widened to a long.
        stmt.bindLong(10, value.getTimestamp());
        stmt.bindLong(11, value.getNumCompletions());
      }
    };
    this.__deletionAdapterOfUserActivity = new EntityDeletionOrUpdateAdapter<UserActivity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `UserActivity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserActivity value) {
        // A null id binds NULL, which matches no row, so the delete changes nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(final UserActivity roomModel) {
    // Refuses to run this blocking write inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserActivity.insert(roomModel);
      // The transaction is marked successful only if the insert returns. If it throws,
      // endTransaction in finally rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object coInsert(final UserActivity roomModel, final Continuation<? super Unit> $completion) {
    // With true, CoroutinesRoom runs the callable on Room's transaction dispatcher. The suspend
    // call resumes with Unit or with the thrown exception.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserActivity.insert(roomModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final UserActivity roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete for this one object. A missing row is not an error.
      __deletionAdapterOfUserActivity.handle(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends UserActivity> roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements go in one transaction, so a failure part way rolls back the rows already
      // written. An empty list writes nothing.
      __insertionAdapterOfUserActivity.insert(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object coInsert(final List<? extends UserActivity> roomModel, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Same all-or-nothing rule as the blocking list insert.
          __insertionAdapterOfUserActivity.insert(roomModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final List<? extends UserActivity> roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element is deleted by id in the same transaction, so one failure undoes the whole
      // batch.
      __deletionAdapterOfUserActivity.handleMultiple(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<List<UserActivity>> findAll() {
    final String _sql = "SELECT * FROM UserActivity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Loads the whole table in one pass. An empty table gives an empty list, not an empty
    // completion.
    final Callable<List<UserActivity>> _callable = new Callable<List<UserActivity>>() {
      @Override
      public List<UserActivity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<UserActivity> _result = new ArrayList<UserActivity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_UserActivity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back only when this callable is garbage-collected, since the
        // Maybe may be subscribed again.
        _statement.release();
      }
    };
    return Maybe.fromCallable(_callable);
  }

  @Override
  public Maybe<List<UserActivity>> findAllWithActivityIdList(final List<String> activityIds) {
    // The IN list is built per call with one placeholder per id. For example, three ids give IN
    // (?,?,?), bound to slots 1 to 3.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM UserActivity WHERE activityId IN (");
    // The list is read here at call time, so later changes to it do not alter the query of the
    // returned Maybe.
    final int _inputSize = activityIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // An empty list leaves the SQL ending in IN (), which SQLite accepts and which matches no row,
    // giving an empty list.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : activityIds) {
      // A null id binds NULL, which never equals a stored activityId, so it adds no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Callable<List<UserActivity>> _callable = new Callable<List<UserActivity>>() {
      @Override
      public List<UserActivity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<UserActivity> _result = new ArrayList<UserActivity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_UserActivity(_cursor));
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
    return Maybe.fromCallable(_callable);
  }

  // Reads the eleven columns by name, so SELECT * works in any column order. It throws if any
  // column is missing from the result.
  private UserActivity __entityCursorConverter_UserActivity(Cursor _cursor) {
    final int _cursorIndexOf0 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOf1 = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOf2 = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
    final int _cursorIndexOf3 = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
    final int _cursorIndexOf4 = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
    final int _cursorIndexOf5 = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
    final int _cursorIndexOf6 = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
    final int _cursorIndexOf7 = CursorUtil.getColumnIndexOrThrow(_cursor, "clientUpdatedAt");
    final int _cursorIndexOf8 = CursorUtil.getColumnIndexOrThrow(_cursor, "activities");
    final int _cursorIndexOf9 = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
    final int _cursorIndexOf10 = CursorUtil.getColumnIndexOrThrow(_cursor, "numCompletions");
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
    final String _tmp6;
    if (_cursor.isNull(_cursorIndexOf6)) {
      _tmp6 = null;
    } else {
      _tmp6 = _cursor.getString(_cursorIndexOf6);
    }
    final String _tmp7;
    if (_cursor.isNull(_cursorIndexOf7)) {
      _tmp7 = null;
    } else {
      _tmp7 = _cursor.getString(_cursorIndexOf7);
    }
    final String _tmpString8;
    if (_cursor.isNull(_cursorIndexOf8)) {
      _tmpString8 = null;
    } else {
      _tmpString8 = _cursor.getString(_cursorIndexOf8);
    }
    // The activities text, possibly null, is turned back into a list by stringToRolesList, the
    // counterpart of typeIdListToString on write.
    final List<TypeId> _tmp8 = __typeIdTypeConverter.stringToRolesList(_tmpString8);
    // timestamp and numCompletions are read as primitives with no null check.
    final long _tmp9 = _cursor.getLong(_cursorIndexOf9);
    final int _tmp10 = _cursor.getInt(_cursorIndexOf10);
    return new UserActivity(_tmp0, _tmp1, _tmp2, _tmp3, _tmp4, _tmp5, _tmp6, _tmp7, _tmp8, _tmp9, _tmp10);
  }

  // The DAO creates its converter itself, so none has to be supplied.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
