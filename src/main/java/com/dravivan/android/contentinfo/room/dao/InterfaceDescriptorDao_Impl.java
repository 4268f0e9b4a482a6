/*
 * Writes InterfaceDescriptor rows and reads them back by contentId for InterfaceDescriptorDao, in
 * both cases as suspend calls through CoroutinesRoom. An insertion adapter built in the
 * constructor binds the seven columns and turns the tags list into one text value with a
 * converter. The query callable maps every matching row back, turning that text into a list with
 * the same converter. Inserts replace clashing rows and run as one transaction, so a batch is
 * stored whole or not at all.
 */
package com.dravivan.android.contentinfo.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import com.dravivan.android.common.database.typeconverters.StringListTypeConverter;
import com.dravivan.android.contentinfo.room.entity.InterfaceDescriptorDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InterfaceDescriptorDao_Impl implements InterfaceDescriptorDao {
  // Source of transactions and query execution for both methods.
  private final RoomDatabase __db;

  // Built once and reused for every batch insert.
  private final EntityInsertionAdapter<InterfaceDescriptorDb> __insertionAdapterOfInterfaceDescriptorDb;

  // Used in both directions, so stringListToString and stringToStringList must stay inverses of
  // each other.
  private final StringListTypeConverter __stringListTypeConverter = new StringListTypeConverter();

  public InterfaceDescriptorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE: a row that clashes with an existing one on a unique constraint overwrites
    // it instead of failing.
    this.__insertionAdapterOfInterfaceDescriptorDb = new EntityInsertionAdapter<InterfaceDescriptorDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `InterfaceDescriptor` (`id`,`interfaceType`,`requestMethod`,`url`,`supportedVersion`,`tags`,`contentId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InterfaceDescriptorDb value) {
        // Bind indices 1 to 7 follow the column order in createQuery, and a null field binds NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getInterfaceType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getInterfaceType());
        }
        if (value.getRequestMethod() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRequestMethod());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
        if (value.getSupportedVersion() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSupportedVersion());
        }
        // The tags list is stored as one text column; a null converter result stores NULL.
        final String _tmp = __stringListTypeConverter.stringListToString(value.getTags());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getContentId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContentId());
        }
      }
    };
  }

  // Empty because the one converter is created in this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object coInsertAll(final List<InterfaceDescriptorDb> interfaceDescriptors,
      Continuation<? super Unit> continuation) {
    // true runs the insert as a transaction on Room's transaction dispatcher. Any failing row
    // skips setTransactionSuccessful, so endTransaction rolls back the whole list. An empty list
    // commits without writing anything.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfInterfaceDescriptorDb.insert(interfaceDescriptors);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object coFindInterfaceDescriptorsByContentId(final String contentId,
      Continuation<? super List<InterfaceDescriptorDb>> continuation) {
    TreeMap<Integer, RoomSQLiteQuery> map = RoomSQLiteQuery.queryPool;
    // Pooled statement with one argument slot; here it is released in the finally block after a
    // single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM InterfaceDescriptor WHERE contentId = ?", 1);
    int _argIndex = 1;
    // NULL never equals anything in SQL, so a null contentId returns an empty list.
    if (contentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentId);
    }
    // A new signal is made for each call and handed to CoroutinesRoom, which cancels it if the
    // coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<InterfaceDescriptorDb>>() {
      @Override
      public List<InterfaceDescriptorDb> call() throws Exception {
        // false means the cursor is read directly instead of being copied first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup is by column name and throws IllegalArgumentException if that column is
          // missing.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfInterfaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "interfaceType");
          final int _cursorIndexOfRequestMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "requestMethod");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfSupportedVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "supportedVersion");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          // Sized from the row count. Each row becomes one entity in cursor order, and no rows
          // gives an empty list, never null.
          final List<InterfaceDescriptorDb> _result = new ArrayList<InterfaceDescriptorDb>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final InterfaceDescriptorDb _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpInterfaceType;
            if (_cursor.isNull(_cursorIndexOfInterfaceType)) {
              _tmpInterfaceType = null;
            } else {
              _tmpInterfaceType = _cursor.getString(_cursorIndexOfInterfaceType);
            }
            final String _tmpRequestMethod;
            if (_cursor.isNull(_cursorIndexOfRequestMethod)) {
              _tmpRequestMethod = null;
            } else {
              _tmpRequestMethod = _cursor.getString(_cursorIndexOfRequestMethod);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpSupportedVersion;
            if (_cursor.isNull(_cursorIndexOfSupportedVersion)) {
              _tmpSupportedVersion = null;
            } else {
              _tmpSupportedVersion = _cursor.getString(_cursorIndexOfSupportedVersion);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTags);
            }
            final List<String> _tmpTags;
            // A NULL tags column reaches the converter as null.
            _tmpTags = __stringListTypeConverter.stringToStringList(_tmp);
            final String _tmpContentId;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            }
            _item = new InterfaceDescriptorDb(_tmpId,_tmpInterfaceType,_tmpRequestMethod,_tmpUrl,_tmpSupportedVersion,_tmpTags,_tmpContentId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor closes before the statement goes back to the pool, on success or failure;
          // after that the statement must not be used again.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
