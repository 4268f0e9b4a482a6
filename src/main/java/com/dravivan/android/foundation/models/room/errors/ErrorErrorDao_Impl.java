/*
 * Runs Error.ErrorDao against the Error table in the same shape as the other DAO implementations:
 * insert and delete go through adapters inside a transaction, and findAll is a deferred Maybe that
 * maps every row. The source value is stored as one string through SourceTypeConverter and rebuilt
 * on read, while title, status and detail map straight to their own columns. Reads return the
 * whole table at once.
 */
package com.dravivan.android.foundation.models.room.errors;

import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravivan.android.foundation.models.room.typeconverters.SourceTypeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Maybe;

public final class ErrorErrorDao_Impl implements Error.ErrorDao {
  public final RoomDatabase __db;
  public final EntityInsertionAdapter<Error> __insertionAdapterOfError;
  public final EntityDeletionOrUpdateAdapter<Error> __deletionAdapterOfError;

  public ErrorErrorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfError = new EntityInsertionAdapter<Error>(__db) {
      @Override
      public String createQuery() {
        // The five values bind in the order id, source, title, status, detail. An id of 0 becomes
        // NULL through nullif, and other ids are written unchanged.
        return "INSERT OR REPLACE INTO `Error` (`id`,`source`,`title`,`status`,`detail`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Error value) {
        stmt.bindLong(1, value.getId());
        final String _tmp;
        // A null result from the converter is stored as NULL.
        _tmp = SourceTypeConverter.sourceToString(value.getSource());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        // status is stored through bindLong and read back with getInt.
        stmt.bindLong(4, value.getStatus());
        if (value.getDetail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDetail());
        }
      }
    };
    this.__deletionAdapterOfError = new EntityDeletionOrUpdateAdapter<Error>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone; the other fields of the Error passed in play no part.
        return "DELETE FROM `Error` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Error value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insert(final Error error) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, the transaction is rolled back in finally.
      __insertionAdapterOfError.insert(error);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<List<Error>> findAll() {
    final String _sql = "SELECT * FROM Error";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<Error>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Error> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
          // Presized to the row count, so an empty table gives an empty list and never null.
          final List<Error> _result = new ArrayList<Error>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Error _item;
            _item = new Error();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final Source _tmpSource;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSource);
            // Rebuilds the Source from the stored string. A NULL column hands null to the
            // converter.
            _tmpSource = SourceTypeConverter.stringToSourceList(_tmp);
            _item.setSource(_tmpSource);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final String _tmpDetail;
            _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
            _item.setDetail(_tmpDetail);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, whether or not mapping succeeds.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public void delete(final Error error) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes at most the one row with this id, inside the transaction.
      __deletionAdapterOfError.handle(error);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
