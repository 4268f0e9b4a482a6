/*
 * Implements the onboarding-input DAO on Room, with writes going through an insert-or-replace
 * adapter, a delete-by-id adapter and two reusable UPDATE statements, and reads returning RxJava
 * Maybe values built from cursors. Each write first checks that it is off the main thread, then
 * runs in its own transaction that is committed only if the statement completes. The two step
 * updates target only the row with id 1, so they change anything only after a row with that id has
 * been inserted, for example by setStep2; otherwise they update zero rows and report nothing.
 * setStep3 blanks the anchor and reminder columns that setStep4 fills, so the order 2, 3, 4 leaves
 * a complete row, while calling 3 after 4 erases the step 4 values. Queries are prepared when
 * findAll or findById is called but only run when the returned Maybe is subscribed.
 */
package com.dravivan.android.foundation.models.room;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Maybe;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;



public final class ContextualOnboardingInputContextualOnboardingInputDao_Impl implements ContextualOnboardingInput.ContextualOnboardingInputDao {
  /**
   * The database that every adapter and shared statement below is bound to; the methods also use
   * it directly to open transactions and run queries.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ContextualOnboardingInput> __insertionAdapterOfContextualOnboardingInput;

  public final EntityDeletionOrUpdateAdapter<ContextualOnboardingInput> __deletionAdapterOfContextualOnboardingInput;

  public final SharedSQLiteStatement __preparedStmtOfSetStep3;

  public final SharedSQLiteStatement __preparedStmtOfSetStep4;

  public ContextualOnboardingInputContextualOnboardingInputDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContextualOnboardingInput = new EntityInsertionAdapter<ContextualOnboardingInput>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means inserting an object whose id already exists overwrites that whole row,
        // so any field left null on the object becomes NULL in the table rather than keeping its
        // stored value.
        return "INSERT OR REPLACE INTO `ContextualOnboardingInput` (`id`,`past_experience`,`duration`,`reason`,`anchor_period`,`anchor_action`,`reminder_hour`,`reminder_minute`,`last_step_completed`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContextualOnboardingInput value) {
        // Parameter positions 1 to 9 must follow the column order in the INSERT text; the five
        // string columns bind NULL for a null getter, while the three int columns at 7 to 9 are
        // bound directly with no null branch.
        stmt.bindLong(1, value.getId());
        if (value.getPastExperience() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPastExperience());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDuration());
        }
        if (value.getReason() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReason());
        }
        if (value.getAnchorPeriod() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAnchorPeriod());
        }
        if (value.getAnchorAction() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAnchorAction());
        }
        stmt.bindLong(7, value.getReminderHour());
        stmt.bindLong(8, value.getReminderMinute());
        stmt.bindLong(9, value.getLastStepCompleted());
      }
    };
    this.__deletionAdapterOfContextualOnboardingInput = new EntityDeletionOrUpdateAdapter<ContextualOnboardingInput>(__db) {
      @Override
      public String createQuery() {
        // Only the id of the passed object is used, so its other fields may hold anything; an id
        // with no row deletes nothing.
        return "DELETE FROM `ContextualOnboardingInput` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContextualOnboardingInput value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfSetStep3 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Besides storing the reason, this sets anchor_period and anchor_action to empty strings
        // rather than NULL and zeroes both reminder columns, so a later read sees "" for them, not
        // null.
        final String _query = "UPDATE ContextualOnboardingInput SET reason = ?, anchor_period = \"\", anchor_action = \"\", reminder_hour = 0, reminder_minute = 0, last_step_completed = 3 where id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfSetStep4 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameters bind in the order anchorPeriod, anchorAction, reminderHour, reminderMinute;
        // past_experience, duration and reason are left untouched.
        final String _query = "UPDATE ContextualOnboardingInput SET anchor_period = ?, anchor_action = ?, reminder_hour = ?, reminder_minute = ?, last_step_completed = 4 where id = 1";
        return _query;
      }
    };
  }

  @Override
  public void setStep2(ContextualOnboardingInput contextualOnboardingInput) {
    // Room rejects this call from the main thread unless the database was built to allow
    // main-thread queries, so callers must run it on a background scheduler.
    this.__db.assertNotMainThread();
    this.__db.beginTransaction();
    try {
      // setTransactionSuccessful() is reached only when the insert does not throw, while
      // endTransaction() in the finally runs either way.
      __insertionAdapterOfContextualOnboardingInput.insert(contextualOnboardingInput);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void delete(ContextualOnboardingInput contextualOnboardingInput) {
    this.__db.assertNotMainThread();
    this.__db.beginTransaction();
    try {
      // handle runs the DELETE for this entity and returns a changed-row count that is ignored
      // here, so deleting an absent row completes silently.
      __deletionAdapterOfContextualOnboardingInput.handle(contextualOnboardingInput);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void setStep3(String reason) {
    this.__db.assertNotMainThread();
    // acquire hands out the shared compiled statement, or a new one if another caller holds it;
    // releasing it in the finally, even after a failure, keeps it available for reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetStep3.acquire();
    // The argument is bound before the transaction opens; a null reason stores SQL NULL.
    if (reason == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, reason);
    }
    this.__db.beginTransaction();
    try {
      // The changed-row count is discarded, so when no row has id 1 this commits an empty
      // transaction without any error.
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      __preparedStmtOfSetStep3.release(_stmt);
    }
  }

  @Override
  public void setStep4(String anchorPeriod, String anchorAction, int reminderHour,
      int reminderMinute) {
    this.__db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetStep4.acquire();
    if (anchorPeriod == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, anchorPeriod);
    }
    if (anchorAction == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, anchorAction);
    }
    // Hour and minute are written as given with no range check, so a value such as 25 or -1 is
    // stored unchanged.
    _stmt.bindLong(3, reminderHour);
    _stmt.bindLong(4, reminderMinute);
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      __preparedStmtOfSetStep4.release(_stmt);
    }
  }

  @Override
  public Maybe<List<ContextualOnboardingInput>> findAll() {
    final String _sql = "SELECT * FROM ContextualOnboardingInput";
    // The statement comes from Room's shared pool and holds no arguments; it is returned to the
    // pool only in the Callable's finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<ContextualOnboardingInput>>() {
      @Override
      public List<ContextualOnboardingInput> call() throws Exception {
        // The query runs on whatever thread subscribes, outside any transaction, with no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name once per run; getColumnIndexOrThrow throws if a column
          // is missing, which makes the Maybe signal an error instead of a value.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPastExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "past_experience");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
          final int _cursorIndexOfAnchorPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "anchor_period");
          final int _cursorIndexOfAnchorAction = CursorUtil.getColumnIndexOrThrow(_cursor, "anchor_action");
          final int _cursorIndexOfReminderHour = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_hour");
          final int _cursorIndexOfReminderMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_minute");
          final int _cursorIndexOfLastStepCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "last_step_completed");
          // Sized from the row count; an empty table yields an empty list, and since that is
          // non-null the Maybe emits it rather than completing empty.
          final List<ContextualOnboardingInput> _result = new ArrayList<ContextualOnboardingInput>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContextualOnboardingInput _item;
            _item = new ContextualOnboardingInput();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpPastExperience;
            // Cursor.getString returns null for a NULL column, so unset string fields come back as
            // null.
            _tmpPastExperience = _cursor.getString(_cursorIndexOfPastExperience);
            _item.setPastExperience(_tmpPastExperience);
            final String _tmpDuration;
            _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final String _tmpReason;
            _tmpReason = _cursor.getString(_cursorIndexOfReason);
            _item.setReason(_tmpReason);
            final String _tmpAnchorPeriod;
            _tmpAnchorPeriod = _cursor.getString(_cursorIndexOfAnchorPeriod);
            _item.setAnchorPeriod(_tmpAnchorPeriod);
            final String _tmpAnchorAction;
            _tmpAnchorAction = _cursor.getString(_cursorIndexOfAnchorAction);
            _item.setAnchorAction(_tmpAnchorAction);
            final int _tmpReminderHour;
            _tmpReminderHour = _cursor.getInt(_cursorIndexOfReminderHour);
            _item.setReminderHour(_tmpReminderHour);
            final int _tmpReminderMinute;
            _tmpReminderMinute = _cursor.getInt(_cursorIndexOfReminderMinute);
            _item.setReminderMinute(_tmpReminderMinute);
            final int _tmpLastStepCompleted;
            _tmpLastStepCompleted = _cursor.getInt(_cursorIndexOfLastStepCompleted);
            _item.setLastStepCompleted(_tmpLastStepCompleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in the finally so the cursor is released even when reading a column throws.
          _cursor.close();
        }
      }

      // finalize runs only when this Callable is garbage-collected, so the pooled statement stays
      // held across any number of subscriptions until then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<ContextualOnboardingInput> findById(int id) {
    // The id is bound now, so every subscription to the returned Maybe queries the same id.
    final String _sql = "SELECT * FROM ContextualOnboardingInput where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return Maybe.fromCallable(new Callable<ContextualOnboardingInput>() {
      @Override
      public ContextualOnboardingInput call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPastExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "past_experience");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
          final int _cursorIndexOfAnchorPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "anchor_period");
          final int _cursorIndexOfAnchorAction = CursorUtil.getColumnIndexOrThrow(_cursor, "anchor_action");
          final int _cursorIndexOfReminderHour = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_hour");
          final int _cursorIndexOfReminderMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_minute");
          final int _cursorIndexOfLastStepCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "last_step_completed");
          final ContextualOnboardingInput _result;
          // Only the first matching row is read; with none, _result is null and Maybe.fromCallable
          // completes empty instead of failing, so findById(2) with only row 1 present emits
          // nothing.
          if(_cursor.moveToFirst()) {
            _result = new ContextualOnboardingInput();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpPastExperience;
            _tmpPastExperience = _cursor.getString(_cursorIndexOfPastExperience);
            _result.setPastExperience(_tmpPastExperience);
            final String _tmpDuration;
            _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            _result.setDuration(_tmpDuration);
            final String _tmpReason;
            _tmpReason = _cursor.getString(_cursorIndexOfReason);
            _result.setReason(_tmpReason);
            final String _tmpAnchorPeriod;
            _tmpAnchorPeriod = _cursor.getString(_cursorIndexOfAnchorPeriod);
            _result.setAnchorPeriod(_tmpAnchorPeriod);
            final String _tmpAnchorAction;
            _tmpAnchorAction = _cursor.getString(_cursorIndexOfAnchorAction);
            _result.setAnchorAction(_tmpAnchorAction);
            final int _tmpReminderHour;
            _tmpReminderHour = _cursor.getInt(_cursorIndexOfReminderHour);
            _result.setReminderHour(_tmpReminderHour);
            final int _tmpReminderMinute;
            _tmpReminderMinute = _cursor.getInt(_cursorIndexOfReminderMinute);
            _result.setReminderMinute(_tmpReminderMinute);
            final int _tmpLastStepCompleted;
            _tmpLastStepCompleted = _cursor.getInt(_cursorIndexOfLastStepCompleted);
            _result.setLastStepCompleted(_tmpLastStepCompleted);
          } else {
            _result = null;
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
    });
  }
}
