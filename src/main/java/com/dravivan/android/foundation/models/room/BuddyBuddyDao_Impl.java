/*
 * Stores Buddy records in a SQLite table through Room and reads them back as RxJava types. The
 * constructor builds three reusable write statements on the shared RoomDatabase. The insert and
 * delete methods bind a Buddy, a list of them or nothing to one of those statements inside a
 * transaction on a background thread. Each read method prepares a SELECT and hands RxJava a
 * Callable that runs the query on subscription and copies each cursor row, column by column, into
 * a new Buddy. findAll and findById produce one result, while findAllFlowable re-runs the query
 * whenever Room reports the Buddy table as changed.
 */
package com.dravivan.android.foundation.models.room;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;




/**
 * Room DAO for the Buddy table. Every write runs between beginTransaction() and endTransaction(),
 * and every query builds its own statement on each call.
 */
@SuppressWarnings("unchecked")
public final class BuddyBuddyDao_Impl implements Buddy.BuddyDao {
  /**
   * Database that owns the connection and transactions; every statement and query below runs
   * against it.
   */
  public final RoomDatabase __db;

  /**
   * Built once and reused by insert; Room acquires and releases the compiled statement behind it
   * on each call.
   */
  public final EntityInsertionAdapter<Buddy> __insertionAdapterOfBuddy;

  /**
   * Shared by the single and list deletes; it matches on the id value only, so the other fields of
   * the passed Buddy play no part.
   */
  public final EntityDeletionOrUpdateAdapter<Buddy> __deletionAdapterOfBuddy;

  /**
   * Statement for clearing the whole table, shared across calls; each acquire must be paired with
   * a release, as delete() does.
   */
  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public BuddyBuddyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBuddy = new EntityInsertionAdapter<Buddy>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes on a primary key or unique column is removed and the
        // new one written, so insert also serves as an update. The 13 placeholders are filled by
        // position in bind below, in exactly this column order.
        return "INSERT OR REPLACE INTO `Buddy`(`id`,`type`,`user_id`,`first_name`,`last_name`,`email`,`avatar`,`total_time_meditated`,`sessions_completed`,`average_duration_minutes`,`last_time_meditated`,`run_streak`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder indexes are 1-based and must follow the column list in createQuery, so adding
      // or reordering a column shifts every index after it. Object fields bind NULL when absent
      // rather than failing.
      @Override
      public void bind(SupportSQLiteStatement stmt, Buddy value) {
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
        if (value.getFirstName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        // These four getters are bound with bindLong and have no null branch, so they are always
        // stored as plain integers.
        stmt.bindLong(7, value.getAvatar());
        stmt.bindLong(8, value.getTotalTimeMeditated());
        stmt.bindLong(9, value.getSessionsCompleted());
        stmt.bindLong(10, value.getAverageDurationMinutes());
        if (value.getLastTimeMeditated() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLastTimeMeditated());
        }
        // run_streak is the one nullable numeric field: a null Integer is stored as SQL NULL,
        // otherwise its int value is widened to long for binding.
        if (value.getRunStreak() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getRunStreak().intValue());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStatus());
        }
      }
    };
    // handle() binds and runs this statement once per entity; the number of rows removed is not
    // passed back through this DAO.
    this.__deletionAdapterOfBuddy = new EntityDeletionOrUpdateAdapter<Buddy>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Buddy` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Buddy value) {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so such a Buddy deletes
        // nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause and no parameter, so nothing needs binding and every row is
        // removed.
        final String _query = "DELETE FROM Buddy";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Buddy book) {
    // Throws if called on the main thread unless the database was built to allow main-thread
    // queries, so callers must schedule this on a worker.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBuddy.insert(book);
      // Marks the transaction for commit; if the insert throws, this line is skipped and
      // endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose id equals the given Buddy's id; a missing row is not an error.
   */
  @Override
  public void delete(final Buddy book) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBuddy.handle(book);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * An empty list still opens and commits a transaction but deletes nothing; if any item fails,
   * none of the list's deletions are kept.
   */
  @Override
  public void delete(final List<Buddy> books) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // Every item in the list is handled in the same transaction.
      __deletionAdapterOfBuddy.handleMultiple(books);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotMainThread();
    // The statement is acquired before beginTransaction(). The finally block hands it back after
    // endTransaction(), so it returns on both the success and failure paths.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // Runs the DELETE and discards the affected-row count.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * The query is prepared here but runs only when the returned Maybe is subscribed, on whatever
   * scheduler the caller chooses.
   */
  @Override
  public Maybe<List<Buddy>> findAll() {
    final String _sql = "SELECT * FROM Buddy";
    // Takes a pooled query object sized for zero bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<Buddy>>() {
      // Hands the query back to Room's pool only when this Callable is garbage collected, not
      // after each call, so the same statement can run again on every subscription.
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Buddy> call() throws Exception {
        // false tells Room not to copy the cursor into memory first; rows are read from the live
        // cursor, which is closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name once per run, not per row, and a missing column
          // throws here before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfTotalTimeMeditated = CursorUtil.getColumnIndexOrThrow(_cursor, "total_time_meditated");
          final int _cursorIndexOfSessionsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "sessions_completed");
          final int _cursorIndexOfAverageDurationMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "average_duration_minutes");
          final int _cursorIndexOfLastTimeMeditated = CursorUtil.getColumnIndexOrThrow(_cursor, "last_time_meditated");
          final int _cursorIndexOfRunStreak = CursorUtil.getColumnIndexOrThrow(_cursor, "run_streak");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // Sized from the row count so the list does not grow while filling; an empty table
          // yields an empty list, which the Maybe still emits as a value.
          final List<Buddy> _result = new ArrayList<Buddy>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Buddy _item;
            _item = new Buddy();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            _item.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            _item.setLastName(_tmpLastName);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _item.setEmail(_tmpEmail);
            final int _tmpAvatar;
            // getInt returns 0 for a NULL column on the platform cursor, so these int fields come
            // back as 0 rather than null.
            _tmpAvatar = _cursor.getInt(_cursorIndexOfAvatar);
            _item.setAvatar(_tmpAvatar);
            final int _tmpTotalTimeMeditated;
            _tmpTotalTimeMeditated = _cursor.getInt(_cursorIndexOfTotalTimeMeditated);
            _item.setTotalTimeMeditated(_tmpTotalTimeMeditated);
            final int _tmpSessionsCompleted;
            _tmpSessionsCompleted = _cursor.getInt(_cursorIndexOfSessionsCompleted);
            _item.setSessionsCompleted(_tmpSessionsCompleted);
            final int _tmpAverageDurationMinutes;
            _tmpAverageDurationMinutes = _cursor.getInt(_cursorIndexOfAverageDurationMinutes);
            _item.setAverageDurationMinutes(_tmpAverageDurationMinutes);
            final String _tmpLastTimeMeditated;
            _tmpLastTimeMeditated = _cursor.getString(_cursorIndexOfLastTimeMeditated);
            _item.setLastTimeMeditated(_tmpLastTimeMeditated);
            final Integer _tmpRunStreak;
            // Checked explicitly because getInt would turn a NULL run_streak into 0; this keeps
            // "no streak" distinct from a streak of zero.
            if (_cursor.isNull(_cursorIndexOfRunStreak)) {
              _tmpRunStreak = null;
            } else {
              _tmpRunStreak = _cursor.getInt(_cursorIndexOfRunStreak);
            }
            _item.setRunStreak(_tmpRunStreak);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when a column lookup or setter throws.
          _cursor.close();
        }
      }
    });
  }

  /**
   * Same row mapping as findAll, but the result is a stream rather than a single value.
   */
  @Override
  public Flowable<List<Buddy>> findAllFlowable() {
    final String _sql = "SELECT * FROM Buddy";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches the tables named here: it emits once on subscription, then runs call() again
    // after any write that invalidates Buddy, including the inserts and deletes above.
    return RxRoom.createFlowable(__db, new String[]{"Buddy"}, new Callable<List<Buddy>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Buddy> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfTotalTimeMeditated = CursorUtil.getColumnIndexOrThrow(_cursor, "total_time_meditated");
          final int _cursorIndexOfSessionsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "sessions_completed");
          final int _cursorIndexOfAverageDurationMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "average_duration_minutes");
          final int _cursorIndexOfLastTimeMeditated = CursorUtil.getColumnIndexOrThrow(_cursor, "last_time_meditated");
          final int _cursorIndexOfRunStreak = CursorUtil.getColumnIndexOrThrow(_cursor, "run_streak");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final List<Buddy> _result = new ArrayList<Buddy>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Buddy _item;
            _item = new Buddy();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            _item.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            _item.setLastName(_tmpLastName);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _item.setEmail(_tmpEmail);
            final int _tmpAvatar;
            _tmpAvatar = _cursor.getInt(_cursorIndexOfAvatar);
            _item.setAvatar(_tmpAvatar);
            final int _tmpTotalTimeMeditated;
            _tmpTotalTimeMeditated = _cursor.getInt(_cursorIndexOfTotalTimeMeditated);
            _item.setTotalTimeMeditated(_tmpTotalTimeMeditated);
            final int _tmpSessionsCompleted;
            _tmpSessionsCompleted = _cursor.getInt(_cursorIndexOfSessionsCompleted);
            _item.setSessionsCompleted(_tmpSessionsCompleted);
            final int _tmpAverageDurationMinutes;
            _tmpAverageDurationMinutes = _cursor.getInt(_cursorIndexOfAverageDurationMinutes);
            _item.setAverageDurationMinutes(_tmpAverageDurationMinutes);
            final String _tmpLastTimeMeditated;
            _tmpLastTimeMeditated = _cursor.getString(_cursorIndexOfLastTimeMeditated);
            _item.setLastTimeMeditated(_tmpLastTimeMeditated);
            final Integer _tmpRunStreak;
            if (_cursor.isNull(_cursorIndexOfRunStreak)) {
              _tmpRunStreak = null;
            } else {
              _tmpRunStreak = _cursor.getInt(_cursorIndexOfRunStreak);
            }
            _item.setRunStreak(_tmpRunStreak);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * The id is bound now, when the method is called, not when the Maybe is subscribed.
   */
  @Override
  public Maybe<Buddy> findById(final String id) {
    final String _sql = "SELECT * FROM Buddy where id = ?";
    // One bind slot for the single `?` in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and since `id = NULL` matches nothing, the Maybe then completes
    // without a value.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<Buddy>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public Buddy call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfTotalTimeMeditated = CursorUtil.getColumnIndexOrThrow(_cursor, "total_time_meditated");
          final int _cursorIndexOfSessionsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "sessions_completed");
          final int _cursorIndexOfAverageDurationMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "average_duration_minutes");
          final int _cursorIndexOfLastTimeMeditated = CursorUtil.getColumnIndexOrThrow(_cursor, "last_time_meditated");
          final int _cursorIndexOfRunStreak = CursorUtil.getColumnIndexOrThrow(_cursor, "run_streak");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final Buddy _result;
          // Only the first row is mapped; if several rows shared an id, the rest would be ignored.
          if(_cursor.moveToFirst()) {
            _result = new Buddy();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _result.setType(_tmpType);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _result.setUserId(_tmpUserId);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            _result.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            _result.setLastName(_tmpLastName);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _result.setEmail(_tmpEmail);
            final int _tmpAvatar;
            _tmpAvatar = _cursor.getInt(_cursorIndexOfAvatar);
            _result.setAvatar(_tmpAvatar);
            final int _tmpTotalTimeMeditated;
            _tmpTotalTimeMeditated = _cursor.getInt(_cursorIndexOfTotalTimeMeditated);
            _result.setTotalTimeMeditated(_tmpTotalTimeMeditated);
            final int _tmpSessionsCompleted;
            _tmpSessionsCompleted = _cursor.getInt(_cursorIndexOfSessionsCompleted);
            _result.setSessionsCompleted(_tmpSessionsCompleted);
            final int _tmpAverageDurationMinutes;
            _tmpAverageDurationMinutes = _cursor.getInt(_cursorIndexOfAverageDurationMinutes);
            _result.setAverageDurationMinutes(_tmpAverageDurationMinutes);
            final String _tmpLastTimeMeditated;
            _tmpLastTimeMeditated = _cursor.getString(_cursorIndexOfLastTimeMeditated);
            _result.setLastTimeMeditated(_tmpLastTimeMeditated);
            final Integer _tmpRunStreak;
            if (_cursor.isNull(_cursorIndexOfRunStreak)) {
              _tmpRunStreak = null;
            } else {
              _tmpRunStreak = _cursor.getInt(_cursorIndexOfRunStreak);
            }
            _result.setRunStreak(_tmpRunStreak);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _result.setStatus(_tmpStatus);
          } else {
            // Returning null from the Callable makes Maybe.fromCallable complete empty instead of
            // emitting, so subscribers of an unknown id see onComplete.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
