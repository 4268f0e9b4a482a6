/*
 * Maps Log rows to and from the logs table for LogDao. Each write builds its statement adapter
 * once in the constructor, then binds entity fields by position. It runs inside a database
 * transaction that is committed only when the statement succeeds. findAll reads every row through
 * a cursor and converts the JSON text columns back to lists; the cursor and query are released in
 * a finally block.
 */
package com.dravivan.android.core.logger.data.room.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.dravivan.android.core.logger.data.converters.FlagListTypeConverter;
import com.dravivan.android.core.logger.data.converters.StacktraceTypeConverter;
import com.dravivan.android.core.logger.data.room.entity.Log;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Pair;

/**
 * The Room implementation of LogDao; stack traces and extra fields go through the database's
 * type converters as JSON text.
 */
public final class LogDao_Impl implements LogDao {
  private final RoomDatabase __db;

  /**
   * Insert adapter that binds all thirteen columns of a Log in table order.
   */
  private final EntityInsertionAdapter<Log> __insertionAdapterOfLog;

  private final FlagListTypeConverter __flagListTypeConverter = new FlagListTypeConverter();

  private final StacktraceTypeConverter __stacktraceTypeConverter = new StacktraceTypeConverter();

  /**
   * Delete adapter that matches rows by partitionId alone.
   */
  private final EntityDeletionOrUpdateAdapter<Log> __deletionAdapterOfLog;

  /**
   * Reusable statement for deleteAll, acquired and released around each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LogDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLog = new EntityInsertionAdapter<Log>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns a partitionId of 0 into null, so SQLite assigns the next key. A new Log
        // with id 0 gets a fresh row id, while a non-zero id that already exists makes the ABORT
        // conflict policy fail the insert.
        return "INSERT OR ABORT INTO `logs` (`timestamp`,`level`,`userId`,`message`,`deviceId`,`sdkVersion`,`deviceModel`,`appVersion`,`extraFields`,`errorTrace`,`careSdkVersion`,`careModuleVersion`,`partitionId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Log entity) {
        statement.bindString(1, entity.getTimestamp());
        statement.bindString(2, entity.getLevel());
        statement.bindString(3, entity.getUserId());
        statement.bindString(4, entity.getMessage());
        statement.bindString(5, entity.getDeviceId());
        statement.bindString(6, entity.getSdkVersion());
        statement.bindString(7, entity.getDeviceModel());
        statement.bindString(8, entity.getAppVersion());
        // Extra fields are stored as the converter's JSON text.
        statement.bindString(9, __flagListTypeConverter.fromFlagList(entity.getExtraFields()));
        // A null stack trace stays SQL NULL rather than converted text.
        if (entity.getErrorTrace() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, __stacktraceTypeConverter.fromStackTraceList(entity.getErrorTrace()));
        }
        statement.bindString(11, entity.getCareSdkVersion());
        statement.bindString(12, entity.getCareModuleVersion());
        statement.bindLong(13, entity.getPartitionId());
      }
    };
    this.__deletionAdapterOfLog = new EntityDeletionOrUpdateAdapter<Log>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the key decides which row goes. A Log whose other fields differ from the stored row
        // is still deleted, and one with an unknown partitionId deletes nothing.
        return "DELETE FROM `logs` WHERE `partitionId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Log entity) {
        statement.bindLong(1, entity.getPartitionId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM logs";
      }
    };
  }

  @Override
  public void insertLog(final Log log) {
    // Room rejects this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // insert back.
      __insertionAdapterOfLog.insert(log);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The shared statement is released even when the delete throws, so the next call can reuse
      // it.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteLogs(final List<Log> logs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each log is deleted by its own bound statement, all inside one transaction, so a failure
      // part way removes none of them.
      __deletionAdapterOfLog.handleMultiple(logs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Log> findAll() {
    final String _sql = "SELECT * FROM logs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query is run without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up once by name; a missing column throws before any row is read.
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfSdkVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "sdkVersion");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
      final int _cursorIndexOfExtraFields = CursorUtil.getColumnIndexOrThrow(_cursor, "extraFields");
      final int _cursorIndexOfErrorTrace = CursorUtil.getColumnIndexOrThrow(_cursor, "errorTrace");
      final int _cursorIndexOfCareSdkVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "careSdkVersion");
      final int _cursorIndexOfCareModuleVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "careModuleVersion");
      final int _cursorIndexOfPartitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "partitionId");
      // Sized to the row count so the list does not grow while filling.
      final List<Log> _result = new ArrayList<Log>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final List<Pair<String, Object>> _tmpExtraFields = __flagListTypeConverter.toFlagList(_cursor.getString(_cursorIndexOfExtraFields));
        final List<StackTraceElement> _tmpErrorTrace;
        // A NULL errorTrace maps back to a null list, matching how insert stores it.
        if (_cursor.isNull(_cursorIndexOfErrorTrace)) {
          _tmpErrorTrace = null;
        } else {
          _tmpErrorTrace = __stacktraceTypeConverter.toStackTraceList(_cursor.getString(_cursorIndexOfErrorTrace));
        }
        // Arguments follow the Log constructor's order, which puts partitionId last.
        _result.add(new Log(_cursor.getString(_cursorIndexOfTimestamp), _cursor.getString(_cursorIndexOfLevel), _cursor.getString(_cursorIndexOfUserId), _cursor.getString(_cursorIndexOfMessage), _cursor.getString(_cursorIndexOfDeviceId), _cursor.getString(_cursorIndexOfSdkVersion), _cursor.getString(_cursorIndexOfDeviceModel), _cursor.getString(_cursorIndexOfAppVersion), _tmpExtraFields, _tmpErrorTrace, _cursor.getString(_cursorIndexOfCareSdkVersion), _cursor.getString(_cursorIndexOfCareModuleVersion), _cursor.getInt(_cursorIndexOfPartitionId)));
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to Room's pool even when a conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The converters are instantiated here, so Room needs none supplied from outside.
    return Collections.emptyList();
  }
}
