/*
 * Implements ChallengeDao over a Room database for the ActiveChallenge table. The constructor
 * prepares four statement holders: an insert-or-replace adapter that binds all thirteen
 * ChallengeDb columns, a delete-by-id adapter, a shared UPDATE of isJoined by id, and a shared
 * DELETE of every row. The blocking methods first check that they are not inside a suspending
 * transaction, then wrap each write in begin/setSuccessful/end so that a failure rolls it back.
 * The co-prefixed inserts, deleteAll and findById run the same kind of work through
 * CoroutinesRoom.execute, resuming the given continuation with the result.
 */
package com.dravivan.android.mode.modules.challenge.data.models.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;

import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import kotlin.Unit;

public final class ChallengeDao_Impl implements ChallengeDao {
  /**
   * Database shared by every adapter and statement below; all transactions and queries in this
   * class go through it.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so a row that clashes with an existing key replaces it; both insert
   * and coInsert therefore act as upserts.
   */
  private final EntityInsertionAdapter<ChallengeDb> __insertionAdapterOfChallengeDb;

  /**
   * Deletes by id only; every other field of the passed ChallengeDb is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<ChallengeDb> __deletionAdapterOfChallengeDb;

  /**
   * Shared statements are acquired for each call and released in a finally block, so the compiled
   * SQL can be reused between calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ChallengeDao_Impl(RoomDatabase database) {
    this.__db = database;
    this.__insertionAdapterOfChallengeDb = new EntityInsertionAdapter<ChallengeDb>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ActiveChallenge` (`id`,`hsChallengeId`,`name`,`status`,`isJoined`,`currentDay`,`daysToGo`,`daysToStart`,`startDate`,`totalMeditated`,`target`,`participantTarget`,`slug`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChallengeDb value) {
        // Bind indexes 1 to 13 follow the column order in createQuery. A nullable string binds SQL
        // NULL instead of calling bindString with null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getHsChallengeId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHsChallengeId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatus());
        }
        final int _tmp;
        // SQLite stores isJoined as 1 or 0. findById reads it back as true for any nonzero value.
        _tmp = value.isJoined() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // The int fields are bound with bindLong and never as NULL, so these columns always
        // receive a number.
        stmt.bindLong(6, value.getCurrentDay());
        stmt.bindLong(7, value.getDaysToGo());
        stmt.bindLong(8, value.getDaysToStart());
        if (value.getStartDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStartDate());
        }
        stmt.bindLong(10, value.getTotalMeditated());
        stmt.bindLong(11, value.getTarget());
        stmt.bindLong(12, value.getParticipantTarget());
        if (value.getSlug() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSlug());
        }
      }
    };
    this.__deletionAdapterOfChallengeDb = new EntityDeletionOrUpdateAdapter<ChallengeDb>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ActiveChallenge` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChallengeDb value) {
        // A null id binds NULL, and in SQL the test id = NULL matches no row, so nothing is
        // deleted.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ActiveChallenge SET isJoined = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ActiveChallenge";
        return _query;
      }
    };
  }

  /**
   * No type converters are listed because every column maps directly to a String, int or boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final ChallengeDb roomModel) {
    // Room throws here if the caller is inside a suspending transaction, where blocking access is
    // not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChallengeDb.insert(roomModel);
      // This is reached only if the insert did not throw. Otherwise endTransaction in the finally
      // block rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends ChallengeDb> roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction. Either every row is stored or, if one fails, none
      // are.
      __insertionAdapterOfChallengeDb.insert(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ChallengeDb roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of deleted rows, and this method does not pass it on.
      __deletionAdapterOfChallengeDb.handle(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends ChallengeDb> roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletions commit together or not at all; ids that match no row are simply skipped.
      __deletionAdapterOfChallengeDb.handleMultiple(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final boolean isJoined, final String id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before binding. The outer finally releases it even if binding or
    // the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isJoined ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    // Example: update(true, "abc") binds 1 to the isJoined slot and "abc" to the id slot, so every
    // row with id "abc" gets isJoined = 1.
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    try {
      __db.beginTransaction();
      try {
        // Zero matching rows is not an error; the update just changes nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public Object coInsert(final ChallengeDb roomModel,
      Continuation<? super Unit> continuation) {
    // The true argument runs the callable on Room's transaction executor; Unit.INSTANCE is what
    // the suspending caller receives.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfChallengeDb.insert(roomModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object coInsert(final List<? extends ChallengeDb> roomModel,
      Continuation<? super Unit> continuation) {
    // Same as the single-row coInsert, except that the whole list shares one transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfChallengeDb.insert(roomModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Clears every row of ActiveChallenge. The statement is released in the outer finally
        // whether or not the delete succeeds.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object findById(String id_,
      Continuation<? super ChallengeDb> continuation) {
    TreeMap<Integer, RoomSQLiteQuery> queryPool = RoomSQLiteQuery.queryPool;
    final String _sql = "SELECT * FROM ActiveChallenge WHERE id = ?";
    // Takes a pooled query with one bind slot. It is released in the callable's finally block,
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id_ == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_);
    }
    // CoroutinesRoom uses this signal to cancel the running query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false runs the read on Room's query executor instead of the transaction executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ChallengeDb>() {
      @Override
      public ChallengeDb call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indexes are looked up by name once per query. getColumnIndexOrThrow throws if
          // any of the thirteen names is missing, so a schema mismatch fails here and not while
          // mapping.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfHsChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, "hsChallengeId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoined");
          final int _cursorIndexOfCurrentDay = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDay");
          final int _cursorIndexOfDaysToGo = CursorUtil.getColumnIndexOrThrow(_cursor, "daysToGo");
          final int _cursorIndexOfDaysToStart = CursorUtil.getColumnIndexOrThrow(_cursor, "daysToStart");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfTotalMeditated = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMeditated");
          final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
          final int _cursorIndexOfParticipantTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "participantTarget");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final ChallengeDb _result;
          // Only the first row is read. If no row matches, the caller receives null.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            // Each string column is checked with isNull first, so a SQL NULL becomes a Java null
            // rather than being read with getString.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpHsChallengeId;
            if (_cursor.isNull(_cursorIndexOfHsChallengeId)) {
              _tmpHsChallengeId = null;
            } else {
              _tmpHsChallengeId = _cursor.getString(_cursorIndexOfHsChallengeId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final boolean _tmpIsJoined;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsJoined);
            _tmpIsJoined = _tmp != 0;
            final int _tmpCurrentDay;
            _tmpCurrentDay = _cursor.getInt(_cursorIndexOfCurrentDay);
            final int _tmpDaysToGo;
            _tmpDaysToGo = _cursor.getInt(_cursorIndexOfDaysToGo);
            final int _tmpDaysToStart;
            _tmpDaysToStart = _cursor.getInt(_cursorIndexOfDaysToStart);
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            final int _tmpTotalMeditated;
            _tmpTotalMeditated = _cursor.getInt(_cursorIndexOfTotalMeditated);
            final int _tmpTarget;
            _tmpTarget = _cursor.getInt(_cursorIndexOfTarget);
            final int _tmpParticipantTarget;
            _tmpParticipantTarget = _cursor.getInt(_cursorIndexOfParticipantTarget);
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            // Constructor arguments follow the same order as the INSERT column list.
            _result = new ChallengeDb(_tmpId,_tmpHsChallengeId,_tmpName,_tmpStatus,_tmpIsJoined,_tmpCurrentDay,_tmpDaysToGo,_tmpDaysToStart,_tmpStartDate,_tmpTotalMeditated,_tmpTarget,_tmpParticipantTarget,_tmpSlug);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs even if mapping throws, so the cursor is always closed and the pooled query
          // returned.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
