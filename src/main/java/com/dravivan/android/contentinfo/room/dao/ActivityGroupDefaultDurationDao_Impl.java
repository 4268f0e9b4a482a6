/*
 * Reads and writes rows of the ActivityGroupDefaultDuration table, each pairing an int id with an
 * int default duration, through a RoomDatabase. The constructor builds a ql0 subclass that holds
 * an INSERT OR REPLACE statement and a bind step. insert calls that object inside a transaction,
 * and findById builds a one-argument dx2 query that maps the first cursor row, or null. In both
 * methods the database work sits in a Callable's call method, so it runs only when that method is
 * invoked.
 */
package com.dravivan.android.contentinfo.room.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.dravivan.android.contentinfo.room.entity.ActivityGroupDefaultDuration;

import io.reactivex.internal.operators.maybe.a;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import unnamed.cz;
import unnamed.d60;
import unnamed.d70;
import unnamed.dx2;
import unnamed.ey1;
import unnamed.ql0;
import unnamed.vy;
import unnamed.xe3;

public final class ActivityGroupDefaultDurationDao_Impl implements ActivityGroupDefaultDurationDao {
  private final RoomDatabase __db;

  private final ql0<ActivityGroupDefaultDuration> __insertionAdapterOfActivityGroupDefaultDuration;

  public ActivityGroupDefaultDurationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActivityGroupDefaultDuration = new ql0<ActivityGroupDefaultDuration>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing one on a unique constraint replace
        // it instead of failing the insert.
        return "INSERT OR REPLACE INTO `ActivityGroupDefaultDuration` (`id`,`defaultDuration`) VALUES (?,?)";
      }

      @Override
      public void bind(xe3 stmt, ActivityGroupDefaultDuration value) {
        // Placeholders are 1-based, so index 1 binds id and index 2 binds defaultDuration, in the
        // column order of the statement.
        stmt.d(1, value.getId());
        stmt.d(2, value.getDefaultDuration());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public ey1<ActivityGroupDefaultDuration> findById(final int id) {
    final String _sql = "SELECT * FROM ActivityGroupDefaultDuration WHERE id = ?";
    // The dx2 is built once per findById call and bound here, so every later call of the Callable
    // runs the same id.
    final dx2 _statement = dx2.c(_sql, 1);
    int _argIndex = 1;
    _statement.d(_argIndex, id);
    final Callable<ActivityGroupDefaultDuration> _callable = new Callable<ActivityGroupDefaultDuration>() {
      @Override
      public ActivityGroupDefaultDuration call() throws Exception {
        final Cursor _cursor = d70.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = d60.b(_cursor, "id");
          final int _cursorIndexOfDefaultDuration = d60.b(_cursor, "defaultDuration");
          final ActivityGroupDefaultDuration _result;
          // Only the first row is read; an empty result yields null rather than an exception.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpDefaultDuration;
            _tmpDefaultDuration = _cursor.getInt(_cursorIndexOfDefaultDuration);
            _result = new ActivityGroupDefaultDuration(_tmpId,_tmpDefaultDuration);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or read throws.
          _cursor.close();
        }
      }

      // The same _statement serves every call of this Callable, so its cleanup is tied to finalize
      // instead of the finally block.
      @Override
      public void finalize() {
        _statement.t();
      }
    };
    return new a<>(_callable);
  }

  @Override
  public vy insert(final ActivityGroupDefaultDuration data) {
    return new cz(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfActivityGroupDefaultDuration.insert(data);
          // Without this mark, endTransaction rolls the insert back, and an exception thrown by
          // insert skips it, so a failed insert leaves no partial write.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }
}
