/*
 * Persists ContentInfoModuleDescriptor rows and reads them back by a set of ids in ordinal order.
 * Each row holds an id, type, module type, item count, ordinal number, content id and entity id.
 * The constructor builds an INSERT OR REPLACE adapter that binds all seven columns and a DELETE
 * adapter keyed on id. The module type enum crosses the database boundary in both directions
 * through a ModuleTypeTypeConverter that the DAO owns. findByIds returns LiveData that reruns its
 * query when the table changes, and every write, blocking or suspending, runs in its own
 * transaction.
 */
package com.dravivan.android.contentinfo.room.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import com.dravivan.android.common.database.typeconverters.ModuleTypeTypeConverter;
import com.dravivan.android.contentinfo.room.entity.ContentInfoModuleDescriptor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.room.util.StringUtil;
import kotlin.Unit;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.lifecycle.LiveData;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;

@SuppressWarnings("unchecked")
public final class ContentInfoModuleDescriptorDao_Impl implements ContentInfoModuleDescriptorDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ContentInfoModuleDescriptor> __insertionAdapterOfContentInfoModuleDescriptor;

  private final EntityDeletionOrUpdateAdapter<ContentInfoModuleDescriptor> __deletionAdapterOfContentInfoModuleDescriptor;

  /**
   * One converter instance serves both directions: enumToString when binding an insert and
   * stringToEnum when mapping a read. The two must stay inverse for a module type to round-trip.
   */
  private final ModuleTypeTypeConverter __moduleTypeTypeConverter = new ModuleTypeTypeConverter();

  public ContentInfoModuleDescriptorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContentInfoModuleDescriptor = new EntityInsertionAdapter<ContentInfoModuleDescriptor>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes placeholder numbers 1 to 7 in bind, so adding or reordering
        // a column means changing both together.
        return "INSERT OR REPLACE INTO `ContentInfoModuleDescriptor` (`id`,`type`,`module_type`,`item_count`,`ordinal_number`,`content_id`,`entity_id`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentInfoModuleDescriptor value) {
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
        // The enum is converted to text before binding; if the converter returns null, column 3
        // gets NULL.
        final String _tmp = __moduleTypeTypeConverter.enumToString(value.getModuleType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getItemCount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getItemCount());
        }
        // Unlike the text columns, ordinal_number has no null check and is written as an integer,
        // the value the reads sort by.
        stmt.bindLong(5, value.getOrdinalNumber());
        if (value.getContentId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContentId());
        }
        if (value.getEntityId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEntityId());
        }
      }
    };
    this.__deletionAdapterOfContentInfoModuleDescriptor = new EntityDeletionOrUpdateAdapter<ContentInfoModuleDescriptor>(__db) {
      @Override
      public String createQuery() {
        // Only the descriptor's id is used to find the row to delete.
        return "DELETE FROM `ContentInfoModuleDescriptor` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentInfoModuleDescriptor value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public LiveData<List<ContentInfoModuleDescriptor>> findByIds(final List<String> ids) {
    // The IN list is built at run time. For three ids the SQL becomes "... IN (?,?,?) ORDER BY
    // ordinal_number ASC" with argCount 3, and the ids are bound at indexes 1, 2 and 3 in list
    // order. With an empty list, SQLite reads IN () as matching nothing.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM ContentInfoModuleDescriptor WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY ordinal_number ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      // A null id binds NULL, which never equals any id, so it adds no row. A duplicate id still
      // returns its matching row only once.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The LiveData can run this callable many times, so the statement is not released after a run;
    // it is released only in finalize when the callable is collected.
    final Callable<List<ContentInfoModuleDescriptor>> _callable = new Callable<List<ContentInfoModuleDescriptor>>() {
      @Override
      public List<ContentInfoModuleDescriptor> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run, and a missing column throws
          // instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "module_type");
          final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "item_count");
          final int _cursorIndexOfOrdinalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ordinal_number");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
          // getCount presizes the list. Rows arrive in ordinal order, not in the order of ids.
          final List<ContentInfoModuleDescriptor> _result = new ArrayList<ContentInfoModuleDescriptor>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContentInfoModuleDescriptor _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final ContentInfoModuleDescriptor.ModuleType _tmpModuleType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfModuleType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfModuleType);
            }
            // NULL text reaches stringToEnum as null, so the converter decides what a missing
            // module type becomes.
            _tmpModuleType = __moduleTypeTypeConverter.stringToEnum(_tmp);
            final String _tmpItemCount;
            if (_cursor.isNull(_cursorIndexOfItemCount)) {
              _tmpItemCount = null;
            } else {
              _tmpItemCount = _cursor.getString(_cursorIndexOfItemCount);
            }
            final int _tmpOrdinalNumber;
            // ordinal_number is read with getInt and no null check, matching the unconditional
            // bind on insert.
            _tmpOrdinalNumber = _cursor.getInt(_cursorIndexOfOrdinalNumber);
            final String _tmpContentId;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            }
            final String _tmpEntityId;
            if (_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpEntityId = null;
            } else {
              _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
            }
            _item = new ContentInfoModuleDescriptor(_tmpId,_tmpType,_tmpModuleType,_tmpItemCount,_tmpOrdinalNumber,_tmpContentId,_tmpEntityId);
            _result.add(_item);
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
    };
    // While the LiveData has active observers, it watches the ContentInfoModuleDescriptor table
    // and reruns _callable when the table is invalidated. The false flag keeps the query outside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"ContentInfoModuleDescriptor"}, false, _callable);
  }

  // The same query as findByIds, read once.
  @Override
  public Object coFindByIds(final List<String> ids, final Continuation<? super List<ContentInfoModuleDescriptor>> $completion) {
    // Building and binding match findByIds: n ids give n placeholders and n bound arguments.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM ContentInfoModuleDescriptor WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY ordinal_number ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The mapping matches findByIds column for column, so a schema change has to be applied to
    // both copies.
    final Callable<List<ContentInfoModuleDescriptor>> _callable = new Callable<List<ContentInfoModuleDescriptor>>() {
      @Override
      public List<ContentInfoModuleDescriptor> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "module_type");
          final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "item_count");
          final int _cursorIndexOfOrdinalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ordinal_number");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
          final List<ContentInfoModuleDescriptor> _result = new ArrayList<ContentInfoModuleDescriptor>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContentInfoModuleDescriptor _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final ContentInfoModuleDescriptor.ModuleType _tmpModuleType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfModuleType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfModuleType);
            }
            _tmpModuleType = __moduleTypeTypeConverter.stringToEnum(_tmp);
            final String _tmpItemCount;
            if (_cursor.isNull(_cursorIndexOfItemCount)) {
              _tmpItemCount = null;
            } else {
              _tmpItemCount = _cursor.getString(_cursorIndexOfItemCount);
            }
            final int _tmpOrdinalNumber;
            _tmpOrdinalNumber = _cursor.getInt(_cursorIndexOfOrdinalNumber);
            final String _tmpContentId;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            }
            final String _tmpEntityId;
            if (_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpEntityId = null;
            } else {
              _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
            }
            _item = new ContentInfoModuleDescriptor(_tmpId,_tmpType,_tmpModuleType,_tmpItemCount,_tmpOrdinalNumber,_tmpContentId,_tmpEntityId);
            _result.add(_item);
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
    };
    // Runs once, outside a transaction, with a cancellation signal from DBUtil so a cancelled
    // coroutine can stop the query. As in findByIds, the statement is released only from finalize.
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), _callable, $completion);
  }

  @Override
  public Object coInsert(final ContentInfoModuleDescriptor roomModel,
      final Continuation<? super Unit> $completion) {
    // The insert still commits explicitly: if it throws, setTransactionSuccessful is skipped and
    // endTransaction rolls the write back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfContentInfoModuleDescriptor.insert(roomModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final ContentInfoModuleDescriptor roomModel) {
    // Throws if this thread is inside a coroutine-based transaction, which keeps this blocking
    // call out of that context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfContentInfoModuleDescriptor.handle(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ContentInfoModuleDescriptor roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContentInfoModuleDescriptor.insert(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object coInsert(final List<? extends ContentInfoModuleDescriptor> roomModel,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfContentInfoModuleDescriptor.insert(roomModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final List<? extends ContentInfoModuleDescriptor> roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All descriptors are deleted by id in one transaction, so either every delete applies or
      // none does.
      __deletionAdapterOfContentInfoModuleDescriptor.handleMultiple(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends ContentInfoModuleDescriptor> roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Conflicting rows are replaced one item at a time inside a single transaction; an exception
      // on any item rolls back the whole batch.
      __insertionAdapterOfContentInfoModuleDescriptor.insert(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
