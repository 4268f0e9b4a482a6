/*
 * Stores NudgeEntry rows in a Room database and reads them back. The constructor builds two
 * statement adapters that hold the SQL and bind each entity's fields: inserts replace a
 * conflicting row, and deletes match on nudgeId. The blocking insert and delete methods wrap each
 * call in an explicit transaction on the caller's thread. findAll and coInsert hand their work to
 * CoroutinesRoom.execute and finish through the supplied continuation.
 */
package com.dravivan.android.profilehost.buddies.data.messaging;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import kotlin.Unit;

public final class NudgeEntryDao_Impl implements NudgeEntryDao {
  private final RoomDatabase __db;

  /**
   * Shared by both insert and both coInsert overloads; it binds the six placeholders from a
   * NudgeEntry.
   */
  private final EntityInsertionAdapter<NudgeEntry> __insertionAdapterOfNudgeEntry;

  /**
   * Shared by both delete overloads; it binds only the nudgeId key.
   */
  private final EntityDeletionOrUpdateAdapter<NudgeEntry> __deletionAdapterOfNudgeEntry;

  public NudgeEntryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNudgeEntry = new EntityInsertionAdapter<NudgeEntry>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an insert that clashes with an existing row on a unique key overwrites
        // that row instead of failing.
        return "INSERT OR REPLACE INTO `NudgeEntry` (`nudgeId`,`backgroundColor`,`textColor`,`displayText`,`animations`,`selected`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NudgeEntry value) {
        // Placeholder indexes are 1-based and follow the column list in the query. Each nullable
        // string is stored as SQL NULL when absent.
        if (value.getNudgeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNudgeId());
        }
        if (value.getBackgroundColor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBackgroundColor());
        }
        if (value.getTextColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTextColor());
        }
        if (value.getDisplayText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDisplayText());
        }
        if (value.getAnimations() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAnimations());
        }
        final int _tmp;
        // SQLite has no boolean type, so selected is stored as 1 for true and 0 for false.
        _tmp = value.getSelected() ? 1 : 0;
        stmt.bindLong(6, _tmp);
      }
    };
    this.__deletionAdapterOfNudgeEntry = new EntityDeletionOrUpdateAdapter<NudgeEntry>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on nudgeId alone, so the other fields of the passed entity are ignored.
        return "DELETE FROM `NudgeEntry` WHERE `nudgeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NudgeEntry value) {
        if (value.getNudgeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNudgeId());
        }
      }
    };
  }

  /**
   * Returns an empty list because every column maps directly to a string or an integer, so no type
   * converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object findAll(Continuation<? super List<NudgeEntry>> $completion) {
    final String _sql = "SELECT * FROM NudgeEntry";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Passing false runs the read outside a transaction. The signal lets a cancelled coroutine
    // abort the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<NudgeEntry>>() {
      @Override
      public List<NudgeEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // Column positions are resolved once, before the loop. A missing column throws instead
          // of reading the wrong field.
          final int _cursorIndexOfNudgeId = CursorUtil.getColumnIndexOrThrow(_cursor, "nudgeId");
          final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
          final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textColor");
          final int _cursorIndexOfDisplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "displayText");
          final int _cursorIndexOfAnimations = CursorUtil.getColumnIndexOrThrow(_cursor, "animations");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          // The list is presized from the row count, so an empty table yields an empty list rather
          // than null.
          final List<NudgeEntry> _result = new ArrayList<NudgeEntry>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NudgeEntry _item;
            final String _tmpNudgeId;
            if (_cursor.isNull(_cursorIndexOfNudgeId)) {
              _tmpNudgeId = null;
            } else {
              _tmpNudgeId = _cursor.getString(_cursorIndexOfNudgeId);
            }
            final String _tmpBackgroundColor;
            if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
              _tmpBackgroundColor = null;
            } else {
              _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
            }
            final String _tmpTextColor;
            if (_cursor.isNull(_cursorIndexOfTextColor)) {
              _tmpTextColor = null;
            } else {
              _tmpTextColor = _cursor.getString(_cursorIndexOfTextColor);
            }
            final String _tmpDisplayText;
            if (_cursor.isNull(_cursorIndexOfDisplayText)) {
              _tmpDisplayText = null;
            } else {
              _tmpDisplayText = _cursor.getString(_cursorIndexOfDisplayText);
            }
            final String _tmpAnimations;
            if (_cursor.isNull(_cursorIndexOfAnimations)) {
              _tmpAnimations = null;
            } else {
              _tmpAnimations = _cursor.getString(_cursorIndexOfAnimations);
            }
            final boolean _tmpSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSelected);
            // Any nonzero value reads as true; for example, a stored 2 gives selected = true.
            _tmpSelected = _tmp != 0;
            _item = new NudgeEntry(_tmpNudgeId,_tmpBackgroundColor,_tmpTextColor,_tmpDisplayText,_tmpAnimations,_tmpSelected);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing and releasing here returns the pooled statement even when reading throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final NudgeEntry roomModel) {
    // Rejects calls made from inside a suspending transaction, where this blocking call is not
    // permitted.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfNudgeEntry.handle(roomModel);
      // If handle throws, this line is skipped, and endTransaction rolls the change back instead
      // of committing it.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final NudgeEntry roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNudgeEntry.insert(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object coInsert(final NudgeEntry roomModel, Continuation<? super Unit> $completion) {
    // Passing true runs the callable under Room's transaction handling. The explicit begin and end
    // inside it still bracket the write.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfNudgeEntry.insert(roomModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final List<? extends NudgeEntry> roomModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are deleted in one transaction, so a failure partway through rolls back every
      // delete in the list.
      __deletionAdapterOfNudgeEntry.handleMultiple(roomModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends NudgeEntry> roomModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so either every entry is stored or none is.
      __insertionAdapterOfNudgeEntry.insert(roomModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object coInsert(final List<? extends NudgeEntry> roomModel,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // As in the blocking list insert, a failure partway through rolls back the whole batch.
          __insertionAdapterOfNudgeEntry.insert(roomModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
