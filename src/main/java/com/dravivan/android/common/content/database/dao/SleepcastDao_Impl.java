/*
 * Stores and reads SleepcastDb rows in the Sleepcast table through Room. Each write (insert,
 * coInsert, delete, deleteById) runs inside a database transaction that is marked successful only
 * after its statement finishes, so an exception rolls the change back when endTransaction runs.
 * Each read binds its query when the method is called but runs it only when the returned Maybe is
 * subscribed. It then maps each cursor row, column by column, into a SleepcastDb, and the nested
 * DailySessionDb is stored flat as the primaryMediaId and secondaryMediaId columns. The three
 * statement helpers built in the constructor are shared by all calls on this instance.
 */
package com.dravivan.android.common.content.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.CursorUtil;
import androidx.room.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravivan.android.common.content.database.entity.DailySessionDb;
import com.dravivan.android.common.content.database.entity.SleepcastDb;

import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SleepcastDao_Impl implements SleepcastDao {
  // Database that every adapter and query in this class runs against; it also owns the
  // transactions begun below.
  private final RoomDatabase __db;

  // Upsert helper: because of INSERT OR REPLACE, a row that conflicts with a uniqueness constraint
  // is replaced instead of the insert failing.
  private final EntityInsertionAdapter<SleepcastDb> __insertionAdapterOfSleepcastDb;

  // Deletes by the entity's id alone; the other fields of the passed object play no part.
  private final EntityDeletionOrUpdateAdapter<SleepcastDb> __deletionAdapterOfSleepcastDb;

  // Reusable delete-by-id statement; every acquire must be matched by a release so the shared
  // statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public SleepcastDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSleepcastDb = new EntityInsertionAdapter<SleepcastDb>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indexes 1 to 14 used in bind below, so adding or moving
        // a column means changing both together.
        return "INSERT OR REPLACE INTO `Sleepcast` (`id`,`contentId`,`name`,`subtitle`,`description`,`i18nSrcTitle`,`duration`,`tileBackgroundMediaId`,`playerBackgroundMediaId`,`isSubscriberContent`,`isEnabled`,`narratorGender`,`primaryMediaId`,`secondaryMediaId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SleepcastDb value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getContentId());
        // A null getter result is bound as SQL NULL, otherwise as text; subtitle, description,
        // i18nSrcTitle and narratorGender follow the same pattern.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubtitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getI18nSrcTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getI18nSrcTitle());
        }
        stmt.bindLong(7, value.getDuration());
        stmt.bindLong(8, value.getTileBackgroundMediaId());
        stmt.bindLong(9, value.getPlayerBackgroundMediaId());
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0; the readers turn them back
        // with a non-zero test.
        _tmp = value.isSubscriberContent() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isEnabled() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        if (value.getNarratorGender() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNarratorGender());
        }
        // The embedded DailySessionDb has no table of its own: its two ids go into columns 13 and
        // 14, and a null session writes NULL to both, which is how the readers tell that it is
        // absent.
        final DailySessionDb _tmpDailySession = value.getDailySession();
        if (_tmpDailySession != null) {
          stmt.bindLong(13, _tmpDailySession.getPrimaryMediaId());
          stmt.bindLong(14, _tmpDailySession.getSecondaryMediaId());
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
      }
    };
    this.__deletionAdapterOfSleepcastDb = new EntityDeletionOrUpdateAdapter<SleepcastDb>(__db) {
      @Override
      public String createQuery() {
        // Deleting an id that matches no row changes nothing and does not throw.
        return "DELETE FROM `Sleepcast` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SleepcastDb value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same delete as the entity adapter, but driven by a caller-supplied id instead of an
        // object.
        final String _query = "DELETE FROM Sleepcast WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SleepcastDb roomModel) {
    // Blocking insert: the assert rejects a call made inside a suspending transaction on this
    // database, and the begin, setTransactionSuccessful, end sequence commits only if the insert
    // returns without throwing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSleepcastDb.insert(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object coInsert(final SleepcastDb roomModel, Continuation<? super Unit> continuation) {
    // The true argument tells Room's coroutine support to treat the work as a transaction; the
    // callable still opens its own transaction, so the insert commits or rolls back as a unit
    // before the caller resumes with Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSleepcastDb.insert(roomModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final SleepcastDb roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the id-based delete for this one object; the affected row count it returns is
      // not used.
      __deletionAdapterOfSleepcastDb.handle(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final String id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the finally block
    // after endTransaction, so it is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    // A null id is bound as NULL; since id = NULL is never true in SQL, such a call deletes
    // nothing.
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public Maybe<SleepcastDb> findById(final String id) {
    // The statement is built and bound right away on the calling thread, but no cursor is opened
    // until the Maybe runs its callable.
    final String _sql = "SELECT * FROM Sleepcast where id = ?";
    // The second argument is the placeholder count, 1 here for the id; the pooled statement goes
    // back to Room only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Callable<SleepcastDb> _callable = new Callable<SleepcastDb>() {
      @Override
      public SleepcastDb call() throws Exception {
        // The false argument asks DBUtil not to copy the cursor first, and the null cancellation
        // signal means the query cannot be cancelled partway.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name on each call, so the mapping does not depend on
          // the column order of SELECT *; a missing column makes getColumnIndexOrThrow throw
          // IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfI18nSrcTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "i18nSrcTitle");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfTileBackgroundMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "tileBackgroundMediaId");
          final int _cursorIndexOfPlayerBackgroundMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerBackgroundMediaId");
          final int _cursorIndexOfIsSubscriberContent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubscriberContent");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
          final int _cursorIndexOfNarratorGender = CursorUtil.getColumnIndexOrThrow(_cursor, "narratorGender");
          final int _cursorIndexOfPrimaryMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryMediaId");
          final int _cursorIndexOfSecondaryMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryMediaId");
          final SleepcastDb _result;
          // Only the first row is read; with no matching row the result is null, which
          // MaybeFromCallable turns into an empty completion rather than an error.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpContentId;
            _tmpContentId = _cursor.getInt(_cursorIndexOfContentId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpSubtitle;
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpI18nSrcTitle;
            if (_cursor.isNull(_cursorIndexOfI18nSrcTitle)) {
              _tmpI18nSrcTitle = null;
            } else {
              _tmpI18nSrcTitle = _cursor.getString(_cursorIndexOfI18nSrcTitle);
            }
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final int _tmpTileBackgroundMediaId;
            _tmpTileBackgroundMediaId = _cursor.getInt(_cursorIndexOfTileBackgroundMediaId);
            final int _tmpPlayerBackgroundMediaId;
            _tmpPlayerBackgroundMediaId = _cursor.getInt(_cursorIndexOfPlayerBackgroundMediaId);
            final boolean _tmpIsSubscriberContent;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSubscriberContent);
            // Any non-zero stored value reads as true, matching the 1 or 0 written by the
            // insertion adapter.
            _tmpIsSubscriberContent = _tmp != 0;
            final boolean _tmpIsEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsEnabled);
            _tmpIsEnabled = _tmp_1 != 0;
            final String _tmpNarratorGender;
            if (_cursor.isNull(_cursorIndexOfNarratorGender)) {
              _tmpNarratorGender = null;
            } else {
              _tmpNarratorGender = _cursor.getString(_cursorIndexOfNarratorGender);
            }
            final DailySessionDb _tmpDailySession;
            // A DailySessionDb is built unless both media columns are NULL; if only one of them is
            // NULL, that side is still read with getInt and the object is still created.
            if (!(_cursor.isNull(_cursorIndexOfPrimaryMediaId) && _cursor.isNull(_cursorIndexOfSecondaryMediaId))) {
              final int _tmpPrimaryMediaId;
              _tmpPrimaryMediaId = _cursor.getInt(_cursorIndexOfPrimaryMediaId);
              final int _tmpSecondaryMediaId;
              _tmpSecondaryMediaId = _cursor.getInt(_cursorIndexOfSecondaryMediaId);
              _tmpDailySession = new DailySessionDb(_tmpPrimaryMediaId,_tmpSecondaryMediaId);
            }  else  {
              _tmpDailySession = null;
            }
            _result = new SleepcastDb(_tmpId,_tmpContentId,_tmpName,_tmpSubtitle,_tmpDescription,_tmpI18nSrcTitle,_tmpDuration,_tmpTileBackgroundMediaId,_tmpPlayerBackgroundMediaId,_tmpIsSubscriberContent,_tmpIsEnabled,_tmpNarratorGender,_tmpDailySession);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or conversion throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled statement is returned only when this callable is finalized, so the same Maybe
        // can be subscribed again with its bound query still in place.
        _statement.release();
      }
    };
    // No scheduler is applied here, so the query runs on whichever thread subscribes.
    return new MaybeFromCallable<>(_callable);
  }

  @Override
  public Maybe<List<SleepcastDb>> findAll() {
    final String _sql = "SELECT * FROM Sleepcast";
    // The query has no placeholders, so it is acquired with an argument count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Callable<List<SleepcastDb>> _callable = new Callable<List<SleepcastDb>>() {
      @Override
      public List<SleepcastDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfI18nSrcTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "i18nSrcTitle");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfTileBackgroundMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "tileBackgroundMediaId");
          final int _cursorIndexOfPlayerBackgroundMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerBackgroundMediaId");
          final int _cursorIndexOfIsSubscriberContent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubscriberContent");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
          final int _cursorIndexOfNarratorGender = CursorUtil.getColumnIndexOrThrow(_cursor, "narratorGender");
          final int _cursorIndexOfPrimaryMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryMediaId");
          final int _cursorIndexOfSecondaryMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryMediaId");
          // getCount sizes the list up front; an empty table yields an empty list, not null, so
          // this Maybe emits a value even when no rows exist.
          final List<SleepcastDb> _result = new ArrayList<SleepcastDb>(_cursor.getCount());
          // moveToNext, starting before the first row, visits every row in query order; each row
          // is mapped the same way as in findById.
          while(_cursor.moveToNext()) {
            final SleepcastDb _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpContentId;
            _tmpContentId = _cursor.getInt(_cursorIndexOfContentId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpSubtitle;
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpI18nSrcTitle;
            if (_cursor.isNull(_cursorIndexOfI18nSrcTitle)) {
              _tmpI18nSrcTitle = null;
            } else {
              _tmpI18nSrcTitle = _cursor.getString(_cursorIndexOfI18nSrcTitle);
            }
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final int _tmpTileBackgroundMediaId;
            _tmpTileBackgroundMediaId = _cursor.getInt(_cursorIndexOfTileBackgroundMediaId);
            final int _tmpPlayerBackgroundMediaId;
            _tmpPlayerBackgroundMediaId = _cursor.getInt(_cursorIndexOfPlayerBackgroundMediaId);
            final boolean _tmpIsSubscriberContent;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSubscriberContent);
            _tmpIsSubscriberContent = _tmp != 0;
            final boolean _tmpIsEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsEnabled);
            _tmpIsEnabled = _tmp_1 != 0;
            final String _tmpNarratorGender;
            if (_cursor.isNull(_cursorIndexOfNarratorGender)) {
              _tmpNarratorGender = null;
            } else {
              _tmpNarratorGender = _cursor.getString(_cursorIndexOfNarratorGender);
            }
            final DailySessionDb _tmpDailySession;
            if (!(_cursor.isNull(_cursorIndexOfPrimaryMediaId) && _cursor.isNull(_cursorIndexOfSecondaryMediaId))) {
              final int _tmpPrimaryMediaId;
              _tmpPrimaryMediaId = _cursor.getInt(_cursorIndexOfPrimaryMediaId);
              final int _tmpSecondaryMediaId;
              _tmpSecondaryMediaId = _cursor.getInt(_cursorIndexOfSecondaryMediaId);
              _tmpDailySession = new DailySessionDb(_tmpPrimaryMediaId,_tmpSecondaryMediaId);
            }  else  {
              _tmpDailySession = null;
            }
            _item = new SleepcastDb(_tmpId,_tmpContentId,_tmpName,_tmpSubtitle,_tmpDescription,_tmpI18nSrcTitle,_tmpDuration,_tmpTileBackgroundMediaId,_tmpPlayerBackgroundMediaId,_tmpIsSubscriberContent,_tmpIsEnabled,_tmpNarratorGender,_tmpDailySession);
            _result.add(_item);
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
    return new MaybeFromCallable<>(_callable);
  }

  @Override
  public void insert(final List<? extends SleepcastDb> roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items are written in one transaction, so a failure on any item rolls back the whole
      // batch.
      __insertionAdapterOfSleepcastDb.insert(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object coInsert(final List<? extends SleepcastDb> roomModel,
      Continuation<? super Unit> continuation) {
    // Suspending form of the list insert, with the same all-or-nothing transaction around the
    // batch.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSleepcastDb.insert(roomModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final List<? extends SleepcastDb> roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the id delete once per item inside the one transaction; an empty list
      // commits with no changes.
      __deletionAdapterOfSleepcastDb.handleMultiple(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The list is empty because no type converters are needed: every column maps to a String, int or
  // boolean, or to the flattened DailySessionDb ids.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
