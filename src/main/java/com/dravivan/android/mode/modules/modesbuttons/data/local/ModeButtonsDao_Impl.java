/*
 * Reads and writes ModeButtons table rows through Room for suspend callers. Writes bind each
 * ModeButtonDb's six string fields to an INSERT OR REPLACE statement, with one transaction per
 * list. Reads run SELECT * and rebuild one ModeButtonDb per row, turning SQL NULL into null. Both
 * methods hand their work to CoroutinesRoom.execute together with the continuation and return its
 * result, which is how the suspend interface methods are met from Java.
 */
package com.dravivan.android.mode.modules.modesbuttons.data.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import com.dravivan.android.mode.modules.modesbuttons.data.local.models.ModeButtonDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ModeButtonsDao_Impl implements ModeButtonsDao {
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insert call; it holds the SQL text and the
  // binding for a ModeButtonDb.
  private final EntityInsertionAdapter<ModeButtonDb> __insertionAdapterOfModeButtonDb;

  public ModeButtonsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModeButtonDb = new EntityInsertionAdapter<ModeButtonDb>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing one on a key or unique constraint
        // overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `ModeButtons` (`modeButtonId`,`modeName`,`modeId`,`slug`,`url`,`theme`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModeButtonDb value) {
        // Placeholders are 1-based and follow the column list, from 1 for modeButtonId (taken from
        // getId) to 6 for theme; each field is null-checked because bindString rejects null, so a
        // null field is stored as SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getModeName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getModeName());
        }
        if (value.getModeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getModeId());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSlug());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUrl());
        }
        if (value.getTheme() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTheme());
        }
      }
    };
  }

  // Empty because every column maps to a String and needs no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object getModeButtonsData(Continuation<? super List<ModeButtonDb>> continuation) {
    final String _sql = "SELECT * FROM ModeButtons";
    // The 0 is the bind-argument count, since the query has no placeholders; the pooled query
    // object is released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false keeps the read outside a transaction; the cancellation signal lets the query be
    // aborted if the calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ModeButtonDb>>() {
      @Override
      public List<ModeButtonDb> call() throws Exception {
        final Cursor _result = DBUtil.query(__db, _statement, false);
        try {
          // Columns are found by name, so their order in the table does not decide which field
          // gets which value.
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_result, "modeButtonId");
          final int _cursorIndexOfModeName = CursorUtil.getColumnIndex(_result, "modeName");
          final int _cursorIndexOfModeId = CursorUtil.getColumnIndex(_result, "modeId");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndex(_result, "slug");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(_result, "url");
          final int _cursorIndexOfTheme = CursorUtil.getColumnIndex(_result, "theme");
          // Presized to the row count; an empty table yields an empty list, not null.
          final List<ModeButtonDb> _result_1 = new ArrayList<ModeButtonDb>(_result.getCount());
          while(_result.moveToNext()) {
            final ModeButtonDb _item;
            final String _tmpId;
            if (_result.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _result.getString(_cursorIndexOfId);
            }
            final String _tmpModeName;
            if (_result.isNull(_cursorIndexOfModeName)) {
              _tmpModeName = null;
            } else {
              _tmpModeName = _result.getString(_cursorIndexOfModeName);
            }
            final String _tmpModeId;
            if (_result.isNull(_cursorIndexOfModeId)) {
              _tmpModeId = null;
            } else {
              _tmpModeId = _result.getString(_cursorIndexOfModeId);
            }
            final String _tmpSlug;
            if (_result.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _result.getString(_cursorIndexOfSlug);
            }
            final String _tmpUrl;
            if (_result.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _result.getString(_cursorIndexOfUrl);
            }
            final String _tmpTheme;
            if (_result.isNull(_cursorIndexOfTheme)) {
              _tmpTheme = null;
            } else {
              _tmpTheme = _result.getString(_cursorIndexOfTheme);
            }
            // The arguments must follow ModeButtonDb's parameter order: id, modeName, modeId,
            // slug, url, theme.
            _item = new ModeButtonDb(_tmpId,_tmpModeName,_tmpModeId,_tmpSlug,_tmpUrl,_tmpTheme);
            _result_1.add(_item);
          }
          return _result_1;
        } finally {
          // Runs on success and on any exception, closing the cursor and returning the query
          // object to Room's pool.
          _result.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertModeButtonsData(final List<ModeButtonDb> buttons, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Every element runs the same statement; if two elements in the list clash on a key, the
          // later one replaces the earlier.
          __insertionAdapterOfModeButtonDb.insert(buttons);
          // Marking success before endTransaction commits the batch; if insert throws, this is
          // skipped and endTransaction rolls back, so none of the list is kept. An empty list
          // commits with no change.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
