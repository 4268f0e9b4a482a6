/*
 * Implements the UserContent DAO on a RoomDatabase through two statement adapters built once in
 * the constructor: one writes all seven columns with INSERT OR REPLACE, and the other deletes by
 * id. Each blocking insert or delete runs its adapter inside its own transaction, and each
 * coroutine insert hands the same work to CoroutinesRoom. findAll waits to run its query until the
 * returned Maybe is subscribed. It then maps each cursor row back into a UserContent through the
 * shared converter. Columns are bound and read in one fixed order: id, type, contentId, progress,
 * itemCountTotal, itemCountCompleted, isSaved.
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
import com.dravivan.android.contentinfo.room.entity.UserContent;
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
 * Room implementation of UserContentDao over the UserContent table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserContentDao_Impl implements UserContentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserContent> __insertionAdapterOfUserContent;

  private final EntityDeletionOrUpdateAdapter<UserContent> __deletionAdapterOfUserContent;

  public UserContentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter is built once and reused; it compiles its statement from createQuery and binds
    // each entity in turn.
    this.__insertionAdapterOfUserContent = new EntityInsertionAdapter<UserContent>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with a unique constraint is removed and the new one
        // is written, so the insert does not fail.
        return "INSERT OR REPLACE INTO `UserContent` (`id`,`type`,`contentId`,`progress`,`itemCountTotal`,`itemCountCompleted`,`isSaved`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserContent value) {
        // Placeholders are 1-based and follow the column list above; null strings become SQL NULL
        // instead of reaching bindString.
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
        if (value.getContentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContentId());
        }
        stmt.bindLong(4, value.getProgress());
        stmt.bindLong(5, value.getItemCountTotal());
        stmt.bindLong(6, value.getItemCountCompleted());
        // SQLite has no boolean column, so isSaved is stored as 1 or 0; the reader below maps any
        // nonzero value back to true.
        final int _tmp_6 = value.isSaved() ? 1 : 0;
        stmt.bindLong(7, _tmp_6);
      }
    };
    this.__deletionAdapterOfUserContent = new EntityDeletionOrUpdateAdapter<UserContent>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `UserContent` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserContent value) {
        // Only the id is bound, so rows are matched by id alone and the entity's other fields play
        // no part in the delete.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(final UserContent roomModel) {
    // Fails fast when the caller is inside a suspending transaction, which this blocking path must
    // not join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserContent.insert(roomModel);
      // endTransaction in the finally block commits only if this line was reached; an exception
      // from the adapter rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object coInsert(final UserContent roomModel, final Continuation<? super Unit> $completion) {
    // The true flag marks the work as a transaction, so CoroutinesRoom runs it on Room's
    // transaction dispatcher instead of the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserContent.insert(roomModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final UserContent roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserContent.handle(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends UserContent> roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list: if any row fails, none of the list is kept, and an
      // empty list commits nothing.
      __insertionAdapterOfUserContent.insert(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object coInsert(final List<? extends UserContent> roomModel, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserContent.insert(roomModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final List<? extends UserContent> roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each entity by id inside one transaction; an id with no matching row deletes
      // nothing and raises no error.
      __deletionAdapterOfUserContent.handleMultiple(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<List<UserContent>> findAll() {
    final String _sql = "SELECT * FROM UserContent";
    // The statement comes from Room's pool with zero bind arguments and goes back to the pool only
    // in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Callable<List<UserContent>> _callable = new Callable<List<UserContent>>() {
      @Override
      public List<UserContent> call() throws Exception {
        // The query runs on the subscribing thread at each subscription, and no cancellation
        // signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized to the row count; an empty table yields an empty list, so the Maybe
          // emits a success rather than completing empty.
          final List<UserContent> _result = new ArrayList<UserContent>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_UserContent(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement when the callable is garbage-collected, because each
        // subscription may run the query again until then.
        _statement.release();
      }
    };
    return Maybe.fromCallable(_callable);
  }

  private UserContent __entityCursorConverter_UserContent(Cursor _cursor) {
    // Indices are looked up by name on every call, which means once per row; a missing column
    // throws IllegalArgumentException.
    final int _cursorIndexOf0 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOf1 = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOf2 = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
    final int _cursorIndexOf3 = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
    final int _cursorIndexOf4 = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCountTotal");
    final int _cursorIndexOf5 = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCountCompleted");
    final int _cursorIndexOf6 = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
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
    final int _tmp3 = _cursor.getInt(_cursorIndexOf3);
    final int _tmp4 = _cursor.getInt(_cursorIndexOf4);
    final int _tmp5 = _cursor.getInt(_cursorIndexOf5);
    // For example, a stored 1 or 2 reads as true and 0 reads as false.
    final boolean _tmp6 = _cursor.getInt(_cursorIndexOf6) != 0;
    return new UserContent(_tmp0, _tmp1, _tmp2, _tmp3, _tmp4, _tmp5, _tmp6);
  }

  public static List<Class<?>> getRequiredConverters() {
    // UserContent needs no type converters, since every column is a string, an integer or a 1/0
    // flag.
    return Collections.emptyList();
  }
}
