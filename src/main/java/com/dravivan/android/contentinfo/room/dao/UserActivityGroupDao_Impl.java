/*
 * Maps UserActivityGroup objects to and from the UserActivityGroup table. The constructor builds
 * an insert-or-replace adapter and a delete-by-id adapter, the write methods wrap them in a
 * transaction, and every read maps rows through one private cursor converter. The activityGroups
 * list is kept as a single text column through the TypeIdTypeConverter instance, and the two flags
 * as integers 1 and 0. Reads return Maybe sources that run their SQL on subscription. findById and
 * findByActivityGroupId complete empty when no row matches, while findAllWithActivityGroupIds
 * emits a list rather than completing empty.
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
import com.dravivan.android.contentinfo.room.entity.UserActivityGroup;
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
 * Room implementation of UserActivityGroupDao over the UserActivityGroup table; reads run when the returned Maybe is subscribed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserActivityGroupDao_Impl implements UserActivityGroupDao {
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement; both the single and the list inserts run through it.
  private final EntityInsertionAdapter<UserActivityGroup> __insertionAdapterOfUserActivityGroup;

  // Identifies rows by id alone.
  private final EntityDeletionOrUpdateAdapter<UserActivityGroup> __deletionAdapterOfUserActivityGroup;

  // Shared by write and read for the activityGroups column.
  private final TypeIdTypeConverter __typeIdTypeConverter = new TypeIdTypeConverter();

  public UserActivityGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserActivityGroup = new EntityInsertionAdapter<UserActivityGroup>(__db) {
      @Override
      public String createQuery() {
        // A row clashing on a key or unique constraint is replaced, so writing a group again under
        // the same id overwrites it.
        return "INSERT OR REPLACE INTO `UserActivityGroup` (`id`,`type`,`activityGroupId`,`userId`,`createdAt`,`updatedAt`,`isComplete`,`isActive`,`activityGroups`,`timestamp`,`duration`,`mostRecentCompletionAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserActivityGroup value) {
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
        if (value.getActivityGroupId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getActivityGroupId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUpdatedAt());
        }
        // The flags are stored as integers: true binds 1 and false binds 0.
        final int _tmp_6 = value.isComplete() ? 1 : 0;
        stmt.bindLong(7, _tmp_6);
        final int _tmp_7 = value.isActive() ? 1 : 0;
        stmt.bindLong(8, _tmp_7);
        // The activityGroups list is stored as one string from the converter, or as NULL if the
        // converter returns null.
        final String _tmp_8 = __typeIdTypeConverter.typeIdListToString(value.getActivityGroups());
        if (_tmp_8 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_8);
        }
        // timestamp and duration are primitives and are always bound; duration is widened from int
        // to long.
        stmt.bindLong(10, value.getTimestamp());
        stmt.bindLong(11, value.getDuration());
        // mostRecentCompletionAt may be absent and is then stored as NULL.
        if (value.getMostRecentCompletionAt() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMostRecentCompletionAt());
        }
      }
    };
    this.__deletionAdapterOfUserActivityGroup = new EntityDeletionOrUpdateAdapter<UserActivityGroup>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `UserActivityGroup` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserActivityGroup value) {
        // A null id binds NULL, so nothing is deleted.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(final UserActivityGroup roomModel) {
    // Stops this blocking write from running inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserActivityGroup.insert(roomModel);
      // Committed only when the insert returns. On an exception, endTransaction rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object coInsert(final UserActivityGroup roomModel, final Continuation<? super Unit> $completion) {
    // With true, CoroutinesRoom runs the callable on Room's transaction dispatcher. The suspend
    // call resumes with Unit or with the thrown exception.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserActivityGroup.insert(roomModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final UserActivityGroup roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A group with no matching row is not an error; the delete simply changes nothing.
      __deletionAdapterOfUserActivityGroup.handle(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends UserActivityGroup> roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so either every group is written or, on failure,
      // none.
      __insertionAdapterOfUserActivityGroup.insert(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object coInsert(final List<? extends UserActivityGroup> roomModel, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Same all-or-nothing rule as the blocking list insert.
          __insertionAdapterOfUserActivityGroup.insert(roomModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final List<? extends UserActivityGroup> roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each group is deleted by id in one transaction, and a failure undoes the rows already
      // removed.
      __deletionAdapterOfUserActivityGroup.handleMultiple(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<UserActivityGroup> findById(final String id) {
    final String _sql = "SELECT * FROM UserActivityGroup WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      // The id is bound once here, and each subscription reruns the query with it.
      _statement.bindString(1, id);
    }
    final Callable<UserActivityGroup> _callable = new Callable<UserActivityGroup>() {
      @Override
      public UserActivityGroup call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final UserActivityGroup _result;
          // With no row the result stays null, which Maybe.fromCallable delivers as an empty
          // completion rather than an error.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_UserActivityGroup(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement returns only when the callable is garbage-collected, since the
        // Maybe may run again.
        _statement.release();
      }
    };
    return Maybe.fromCallable(_callable);
  }

  @Override
  public Maybe<UserActivityGroup> findByActivityGroupId(final String activityGroupId) {
    final String _sql = "SELECT * FROM UserActivityGroup WHERE activityGroupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (activityGroupId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, activityGroupId);
    }
    final Callable<UserActivityGroup> _callable = new Callable<UserActivityGroup>() {
      @Override
      public UserActivityGroup call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final UserActivityGroup _result;
          // If several rows share the activityGroupId, only the first one the cursor returns is
          // mapped. With no row the Maybe completes empty.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_UserActivityGroup(_cursor);
          } else {
            _result = null;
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

  @Override
  public Maybe<List<UserActivityGroup>> findAllWithActivityGroupIds(final List<String> activityGroupIds) {
    // Builds one placeholder per id. For example, ids a and b give IN (?,?) with a in slot 1 and b
    // in slot 2. An empty list gives IN (), which SQLite accepts and which matches nothing.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM UserActivityGroup WHERE activityGroupId IN (");
    final int _inputSize = activityGroupIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : activityGroupIds) {
      // A null id binds NULL, which matches no stored value.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Callable<List<UserActivityGroup>> _callable = new Callable<List<UserActivityGroup>>() {
      @Override
      public List<UserActivityGroup> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Presized to the row count. The Maybe emits this list even when it is empty.
          final List<UserActivityGroup> _result = new ArrayList<UserActivityGroup>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_UserActivityGroup(_cursor));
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

  // Looks columns up by name, so it works with SELECT * in any column order. It throws if the
  // result lacks one of the twelve columns.
  private UserActivityGroup __entityCursorConverter_UserActivityGroup(Cursor _cursor) {
    final int _cursorIndexOf0 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOf1 = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOf2 = CursorUtil.getColumnIndexOrThrow(_cursor, "activityGroupId");
    final int _cursorIndexOf3 = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
    final int _cursorIndexOf4 = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
    final int _cursorIndexOf5 = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
    final int _cursorIndexOf6 = CursorUtil.getColumnIndexOrThrow(_cursor, "isComplete");
    final int _cursorIndexOf7 = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
    final int _cursorIndexOf8 = CursorUtil.getColumnIndexOrThrow(_cursor, "activityGroups");
    final int _cursorIndexOf9 = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
    final int _cursorIndexOf10 = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
    final int _cursorIndexOf11 = CursorUtil.getColumnIndexOrThrow(_cursor, "mostRecentCompletionAt");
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
    // Any non-zero integer reads back as true, so 1 gives true and 0 gives false.
    final boolean _tmp6 = _cursor.getInt(_cursorIndexOf6) != 0;
    final boolean _tmp7 = _cursor.getInt(_cursorIndexOf7) != 0;
    final String _tmpString8;
    if (_cursor.isNull(_cursorIndexOf8)) {
      _tmpString8 = null;
    } else {
      _tmpString8 = _cursor.getString(_cursorIndexOf8);
    }
    // The converter turns the stored text, possibly null, back into the activityGroups list,
    // reversing typeIdListToString from the write side.
    final List<TypeId> _tmp8 = __typeIdTypeConverter.stringToRolesList(_tmpString8);
    // timestamp and duration are read as primitives with no null check.
    final long _tmp9 = _cursor.getLong(_cursorIndexOf9);
    final int _tmp10 = _cursor.getInt(_cursorIndexOf10);
    final String _tmp11;
    if (_cursor.isNull(_cursorIndexOf11)) {
      _tmp11 = null;
    } else {
      _tmp11 = _cursor.getString(_cursorIndexOf11);
    }
    return new UserActivityGroup(_tmp0, _tmp1, _tmp2, _tmp3, _tmp4, _tmp5, _tmp6, _tmp7, _tmp8, _tmp9, _tmp10, _tmp11);
  }

  // The DAO creates its converter itself, so none has to be supplied.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
