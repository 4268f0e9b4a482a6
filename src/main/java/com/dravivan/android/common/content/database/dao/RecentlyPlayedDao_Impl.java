/*
 * Implements the recently played DAO on Room's SQLite layer. Two adapters are built once in the
 * constructor: one turns entities into INSERT OR REPLACE statements and the other into
 * DELETE-by-id statements. A cursor converter turns rows back into entities. Inserts run as a
 * suspending call and deletes as a lazy Completable, and each wraps the whole list in one
 * transaction, so a batch commits or rolls back as a unit. Reads return a Maybe that queries every
 * row when subscribed, and the embedded metadata is flattened into four nullable columns on write
 * and rebuilt on read.
 */
package com.dravivan.android.common.content.database.dao;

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
import com.dravivan.android.common.content.database.entity.RecentPlayedDb;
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
 * Room implementation of RecentlyPlayedDao: the recently played rows wait here until they are synced; the metadata columns are embedded.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentlyPlayedDao_Impl implements RecentlyPlayedDao {
  // Shared by both adapters and every method; each statement and transaction below goes through
  // this one database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecentPlayedDb> __insertionAdapterOfRecentPlayedDb;

  private final EntityDeletionOrUpdateAdapter<RecentPlayedDb> __deletionAdapterOfRecentPlayedDb;

  public RecentlyPlayedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Compiled once here and reused for every row of every insert; parameters are bound by
    // position, so the order in bind must match the column list of the query.
    this.__insertionAdapterOfRecentPlayedDb = new EntityInsertionAdapter<RecentPlayedDb>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so 0 and a missing id are written alike; a row that
        // collides with an existing key is replaced rather than failing the batch.
        return "INSERT OR REPLACE INTO `RecentPlayed` (`id`,`userId`,`contentId`,`contentType`,`createdAt`,`mode`,`activityGroupId`,`activityId`,`activityVariationId`,`durationMinutes`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentPlayedDb value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getContentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContentId());
        }
        if (value.getContentType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContentType());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreatedAt());
        }
        if (value.getMode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMode());
        }
        // Bound as NULL both when the whole metadata is null and when only this field is null, so
        // all four metadata columns are NULL whenever metadata is absent.
        if (value.getMetadata() == null || value.getMetadata().getActivityGroupId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getMetadata().getActivityGroupId());
        }
        if (value.getMetadata() == null || value.getMetadata().getActivityId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getMetadata().getActivityId());
        }
        if (value.getMetadata() == null || value.getMetadata().getActivityVariationId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getMetadata().getActivityVariationId());
        }
        if (value.getMetadata() == null || value.getMetadata().getDurationMinutes() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getMetadata().getDurationMinutes());
        }
      }
    };
    // Matches on id alone; the other columns play no part in deciding which row goes.
    this.__deletionAdapterOfRecentPlayedDb = new EntityDeletionOrUpdateAdapter<RecentPlayedDb>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `RecentPlayed` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentPlayedDb value) {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so such an entity deletes
        // nothing and raises no error.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
  }

  @Override
  public Object coInsert(final List<RecentPlayedDb> recentlyPlayed, final Continuation<? super Unit> $completion) {
    // The true flag makes Room run the callable on its transaction executor, so the caller
    // suspends instead of blocking; the begin and end below nest inside that transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If any row throws, setTransactionSuccessful is skipped and endTransaction rolls back
          // every row of the list; an empty list commits without writing anything.
          __insertionAdapterOfRecentPlayedDb.insert(recentlyPlayed);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Maybe<List<RecentPlayedDb>> findAll() {
    final String _sql = "SELECT * FROM RecentPlayed";
    // The query takes no arguments, hence zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Callable<List<RecentPlayedDb>> _callable = new Callable<List<RecentPlayedDb>>() {
      @Override
      public List<RecentPlayedDb> call() throws Exception {
        // Runs on whichever thread subscribes; false reads the cursor directly without copying it
        // first, and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Presized to the row count. An empty table yields an empty list, which
          // Maybe.fromCallable emits as a success, so the returned Maybe never completes empty.
          final List<RecentPlayedDb> _result = new ArrayList<RecentPlayedDb>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_RecentPlayedDb(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back to Room's pool only when the callable is garbage
        // collected, so it stays usable for every subscription to the returned Maybe.
        _statement.release();
      }
    };
    return Maybe.fromCallable(_callable);
  }

  @Override
  public Completable delete(final List<RecentPlayedDb> recentlyPlayed) {
    // Nothing runs until the Completable is subscribed, and then on the subscribing thread; each
    // new subscription deletes the list again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the DELETE once per entity; sharing one transaction means a failure midway undoes
          // the earlier deletions.
          __deletionAdapterOfRecentPlayedDb.handleMultiple(recentlyPlayed);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Column indices are looked up by name for each row; getColumnIndexOrThrow throws if SELECT *
  // lacks any of the ten columns.
  private RecentPlayedDb __entityCursorConverter_RecentPlayedDb(Cursor _cursor) {
    final int _cursorIndexOf0 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOf1 = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
    final int _cursorIndexOf2 = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
    final int _cursorIndexOf3 = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
    final int _cursorIndexOf4 = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
    final int _cursorIndexOf5 = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
    final int _cursorIndexOf6 = CursorUtil.getColumnIndexOrThrow(_cursor, "activityGroupId");
    final int _cursorIndexOf7 = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
    final int _cursorIndexOf8 = CursorUtil.getColumnIndexOrThrow(_cursor, "activityVariationId");
    final int _cursorIndexOf9 = CursorUtil.getColumnIndexOrThrow(_cursor, "durationMinutes");
    // isNull is checked before every read, so an absent id, text or metadata value comes back as
    // null rather than being read as a number.
    final Integer _tmp0;
    if (_cursor.isNull(_cursorIndexOf0)) {
      _tmp0 = null;
    } else {
      _tmp0 = _cursor.getInt(_cursorIndexOf0);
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
    final Integer _tmp6;
    if (_cursor.isNull(_cursorIndexOf6)) {
      _tmp6 = null;
    } else {
      _tmp6 = _cursor.getInt(_cursorIndexOf6);
    }
    final Integer _tmp7;
    if (_cursor.isNull(_cursorIndexOf7)) {
      _tmp7 = null;
    } else {
      _tmp7 = _cursor.getInt(_cursorIndexOf7);
    }
    final Integer _tmp8;
    if (_cursor.isNull(_cursorIndexOf8)) {
      _tmp8 = null;
    } else {
      _tmp8 = _cursor.getInt(_cursorIndexOf8);
    }
    final Integer _tmp9;
    if (_cursor.isNull(_cursorIndexOf9)) {
      _tmp9 = null;
    } else {
      _tmp9 = _cursor.getInt(_cursorIndexOf9);
    }
    final RecentPlayedDb.MetadataDb _tmpEmb;
    // Metadata is rebuilt only if at least one of its four columns is non-null, so
    // MetadataDb(null, null, null, null) is written as four NULLs and reads back as null metadata,
    // while MetadataDb(3, null, null, null) reads back with 3 and three nulls.
    if (_tmp6 == null && _tmp7 == null && _tmp8 == null && _tmp9 == null) {
      _tmpEmb = null;
    } else {
      _tmpEmb = new RecentPlayedDb.MetadataDb(_tmp6, _tmp7, _tmp8, _tmp9);
    }
    return new RecentPlayedDb(_tmp0, _tmp1, _tmp2, _tmp3, _tmp4, _tmp5, _tmpEmb);
  }

  // Empty because every column maps straight to a String or an integer, with no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
