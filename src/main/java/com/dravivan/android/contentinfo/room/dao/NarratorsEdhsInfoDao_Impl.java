/*
 * Maps NarratorsEdhsInfoDb and NarratorEdhsDb objects to the NarratorEdhsInfo and NarratorEdhs
 * tables. The constructor builds an INSERT OR REPLACE adapter for each table and one reusable
 * DELETE statement for the narrator table. Each write method opens its own transaction around a
 * single adapter or statement call, so writing the info and the narrators takes two separate
 * transactions. The two reads defer their queries into RxJava Maybes and use private cursor
 * converters to rebuild entities column by column.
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
import com.dravivan.android.contentinfo.narrator.entity.NarratorEdhsDb;
import com.dravivan.android.contentinfo.narrator.entity.NarratorsEdhsInfoDb;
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
 * Room implementation of NarratorsEdhsInfoDao over the NarratorEdhsInfo and NarratorEdhs tables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NarratorsEdhsInfoDao_Impl implements NarratorsEdhsInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NarratorsEdhsInfoDb> __insertionAdapterOfNarratorsEdhsInfoDb;

  // This adapter is separate from the info adapter: the two tables share no statement, and no
  // method here writes both in one call.
  private final EntityInsertionAdapter<NarratorEdhsDb> __insertionAdapterOfNarratorEdhsDb;

  // A single compiled DELETE kept for reuse; deleteNarrators acquires it and must release it after
  // each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteNarrators;

  public NarratorsEdhsInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNarratorsEdhsInfoDb = new EntityInsertionAdapter<NarratorsEdhsInfoDb>(__db) {
      @Override
      public String createQuery() {
        // The info entity's id is written to the column narratorsEdhsInfoId. The other eight
        // fields go to same-named columns, and null text fields are bound as NULL.
        return "INSERT OR REPLACE INTO `NarratorEdhsInfo` (`narratorsEdhsInfoId`,`contentId`,`headerImageMediaId`,`title`,`subtitle`,`duration`,`description`,`narratorHeaderLabel`,`narratorCtaLabel`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NarratorsEdhsInfoDb value) {
        // The id goes through bindLong without a null check, unlike the text columns below.
        stmt.bindLong(1, value.getId());
        if (value.getContentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContentId());
        }
        if (value.getHeaderImageMediaId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHeaderImageMediaId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubtitle());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDuration());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getNarratorHeaderLabel() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNarratorHeaderLabel());
        }
        if (value.getNarratorCtaLabel() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNarratorCtaLabel());
        }
      }
    };
    this.__insertionAdapterOfNarratorEdhsDb = new EntityInsertionAdapter<NarratorEdhsDb>(__db) {
      @Override
      public String createQuery() {
        // narratorId holds the entity's id and narratorEdhsId holds a second integer; both are
        // bound as longs, and the five text fields as strings or NULL.
        return "INSERT OR REPLACE INTO `NarratorEdhs` (`narratorId`,`narratorEdhsId`,`firstName`,`lastName`,`title`,`bio`,`thumbnailMediaId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NarratorEdhsDb value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getNarratorEdhsId());
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getBio() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBio());
        }
        if (value.getThumbnailMediaId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getThumbnailMediaId());
        }
      }
    };
    // The statement has no placeholders, so it can be acquired and executed without binding
    // anything.
    this.__preparedStmtOfDeleteNarrators = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM NarratorEdhs";
      }
    };
  }

  @Override
  public void insertInfo(final NarratorsEdhsInfoDb info) {
    // This blocking write runs on the caller's thread with one REPLACE insert per call. Two calls
    // whose rows share a key leave one row holding the later values.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNarratorsEdhsInfoDb.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertNarrators(final List<NarratorEdhsDb> narrators) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction. An empty list commits with no change, and a
      // failing element rolls back the elements before it.
      __insertionAdapterOfNarratorEdhsDb.insert(narrators);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteNarrators() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction opens and released in finally only
    // after endTransaction, so it is handed back on both success and failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNarrators.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which this method discards.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNarrators.release(_stmt);
    }
  }

  @Override
  public Maybe<NarratorsEdhsInfoDb> findInfo() {
    final String _sql = "SELECT * FROM NarratorEdhsInfo LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Callable<NarratorsEdhsInfoDb> _callable = new Callable<NarratorsEdhsInfoDb>() {
      @Override
      public NarratorsEdhsInfoDb call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final NarratorsEdhsInfoDb _result;
          // With an empty table, moveToFirst is false and the callable returns null.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_NarratorsEdhsInfoDb(_cursor);
          } else {
            _result = null;
          }
          // Maybe.fromCallable treats the null as completion without a value, so a subscriber to
          // findInfo sees an empty Maybe when NarratorEdhsInfo holds no row.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing the pooled query only on garbage collection keeps it usable for repeated
      // subscriptions to the same Maybe.
      @Override
      protected void finalize() {
        _statement.release();
      }
    };
    // Deferred: the query runs each time the Maybe is subscribed, on the subscribing thread.
    return Maybe.fromCallable(_callable);
  }

  @Override
  public Maybe<List<NarratorEdhsDb>> findNarrators() {
    final String _sql = "SELECT * FROM NarratorEdhs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Callable<List<NarratorEdhsDb>> _callable = new Callable<List<NarratorEdhsDb>>() {
      @Override
      public List<NarratorEdhsDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized from the row count up front and is never null. So this Maybe always
          // emits a list and never completes empty; with zero narrators it emits an empty list.
          final List<NarratorEdhsDb> _result = new ArrayList<NarratorEdhsDb>(_cursor.getCount());
          // moveToNext walks from before the first row through every row in query order,
          // converting each row into one entity.
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_NarratorEdhsDb(_cursor));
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

  // Builds one info entity from the current row, looking up each of the nine columns by name and
  // failing if any is missing.
  private NarratorsEdhsInfoDb __entityCursorConverter_NarratorsEdhsInfoDb(Cursor _cursor) {
    final int _cursorIndexOf0 = CursorUtil.getColumnIndexOrThrow(_cursor, "narratorsEdhsInfoId");
    final int _cursorIndexOf1 = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
    final int _cursorIndexOf2 = CursorUtil.getColumnIndexOrThrow(_cursor, "headerImageMediaId");
    final int _cursorIndexOf3 = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOf4 = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
    final int _cursorIndexOf5 = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
    final int _cursorIndexOf6 = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
    final int _cursorIndexOf7 = CursorUtil.getColumnIndexOrThrow(_cursor, "narratorHeaderLabel");
    final int _cursorIndexOf8 = CursorUtil.getColumnIndexOrThrow(_cursor, "narratorCtaLabel");
    // The integer key comes from narratorsEdhsInfoId without a NULL check. Every text column maps
    // a stored NULL to null rather than calling getString on it.
    final int _tmp0 = _cursor.getInt(_cursorIndexOf0);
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
    final String _tmp8;
    if (_cursor.isNull(_cursorIndexOf8)) {
      _tmp8 = null;
    } else {
      _tmp8 = _cursor.getString(_cursorIndexOf8);
    }
    // The arguments follow cursor index order 0 to 8, which mirrors the column order of the insert
    // statement.
    return new NarratorsEdhsInfoDb(_tmp0, _tmp1, _tmp2, _tmp3, _tmp4, _tmp5, _tmp6, _tmp7, _tmp8);
  }

  // Follows the same pattern for a narrator row: two integer columns are read directly, and five
  // text columns are null-checked.
  private NarratorEdhsDb __entityCursorConverter_NarratorEdhsDb(Cursor _cursor) {
    final int _cursorIndexOf0 = CursorUtil.getColumnIndexOrThrow(_cursor, "narratorId");
    final int _cursorIndexOf1 = CursorUtil.getColumnIndexOrThrow(_cursor, "narratorEdhsId");
    final int _cursorIndexOf2 = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
    final int _cursorIndexOf3 = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
    final int _cursorIndexOf4 = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOf5 = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
    final int _cursorIndexOf6 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailMediaId");
    // narratorId and narratorEdhsId are passed as the first two constructor arguments, in that
    // order.
    final int _tmp0 = _cursor.getInt(_cursorIndexOf0);
    final int _tmp1 = _cursor.getInt(_cursorIndexOf1);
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
    return new NarratorEdhsDb(_tmp0, _tmp1, _tmp2, _tmp3, _tmp4, _tmp5, _tmp6);
  }

  // Returns an empty list, since both entities use only strings and integers and need no type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
