/*
 * Runs ApiErrorDao against the APIError table. Insert and delete run inside a transaction through
 * adapters created in the constructor, while findAll and findById return a Maybe whose query runs
 * on subscription. The errors list is not split across columns: ErrorTypeConverter turns it into
 * one string on write and back into a list on read. As a result, what survives a round trip is
 * whatever that converter keeps.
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

import com.dravivan.android.foundation.models.room.typeconverters.ErrorTypeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Maybe;

public final class ApiErrorApiErrorDao_Impl implements ApiError.ApiErrorDao {
  public final RoomDatabase __db;
  public final EntityInsertionAdapter<ApiError> __insertionAdapterOfApiError;
  public final EntityDeletionOrUpdateAdapter<ApiError> __deletionAdapterOfApiError;

  public ApiErrorApiErrorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfApiError = new EntityInsertionAdapter<ApiError>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends id 0 as NULL and any other id unchanged. For example, 0 becomes NULL,
        // while 7 stays 7 and, under OR REPLACE, replaces a clashing row.
        return "INSERT OR REPLACE INTO `APIError` (`id`,`errors`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ApiError value) {
        stmt.bindLong(1, value.getId());
        final String _tmp;
        // When the converter gives null, the column is set to NULL rather than passing null to
        // bindString.
        _tmp = ErrorTypeConverter.errorListToString(value.getErrors());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__deletionAdapterOfApiError = new EntityDeletionOrUpdateAdapter<ApiError>(__db) {
      @Override
      public String createQuery() {
        // Deletes by id alone. An ApiError still holding id 0 targets the row whose id is 0.
        return "DELETE FROM `APIError` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ApiError value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insert(final ApiError apiError) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The write and its commit sit between begin and end; if the insert throws, endTransaction
      // rolls it back.
      __insertionAdapterOfApiError.insert(apiError);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<List<ApiError>> findAll() {
    final String _sql = "SELECT * FROM APIError";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<ApiError>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<ApiError> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfErrors = CursorUtil.getColumnIndexOrThrow(_cursor, "errors");
          // No rows gives an empty list, so the Maybe still emits a value.
          final List<ApiError> _result = new ArrayList<ApiError>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ApiError _item;
            _item = new ApiError();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final List<Error> _tmpErrors;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfErrors);
            // The list is rebuilt from the stored string. A NULL column passes null to the
            // converter, and the result is whatever it returns for null.
            _tmpErrors = ErrorTypeConverter.stringToErrorList(_tmp);
            _item.setErrors(_tmpErrors);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Maybe<ApiError> findById(final String id) {
    final String _sql = "SELECT * FROM APIError where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which "id = NULL" never matches, so the Maybe completes empty.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<ApiError>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public ApiError call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfErrors = CursorUtil.getColumnIndexOrThrow(_cursor, "errors");
          final ApiError _result;
          // Only the first row is read. When there is none, call() returns null and the Maybe
          // completes without a value.
          if(_cursor.moveToFirst()) {
            _result = new ApiError();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final List<Error> _tmpErrors;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfErrors);
            _tmpErrors = ErrorTypeConverter.stringToErrorList(_tmp);
            _result.setErrors(_tmpErrors);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public void delete(final ApiError apiError) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle deletes the one row matching this object's id, inside the surrounding transaction.
      __deletionAdapterOfApiError.handle(apiError);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
