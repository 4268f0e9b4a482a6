/*
 * Reads and writes rows of the PlayableAssetConfig table for the Room database passed to the
 * constructor. Two statement adapters are built once against that database and reused: one writes
 * whole entities with INSERT OR REPLACE, the other deletes rows by id. A shared type converter
 * turns each entity's option list into the single text value of the optionSet column, and turns it
 * back when findByContentId rebuilds an entity. The blocking insert and delete methods check that
 * no suspending transaction is active, then run the adapter inside their own transaction. The
 * suspending methods hand the same work to CoroutinesRoom, which resumes the caller's continuation
 * with the result.
 */
package com.dravivan.android.contentinfo.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.CoroutinesRoom;

import com.dravivan.android.common.database.typeconverters.PlayableAssetConfigOptionTypeConverter;
import com.dravivan.android.contentinfo.room.entity.PlayableAssetConfigDb;
import com.dravivan.android.contentinfo.room.entity.PlayableAssetConfigOptionDb;

import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import kotlin.Unit;

@SuppressWarnings("unchecked")
public final class PlayableAssetConfigDao_Impl implements PlayableAssetConfigDao {
  /**
   * Every adapter and query below runs against this database, so all writes share its connection
   * and transaction state.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PlayableAssetConfigDb> __insertionAdapterOfPlayableAssetConfigDb;

  /**
   * A single instance serves both directions: the insert binding turns the option list into a
   * string, and findByContentId turns the stored string back into a list.
   */
  private final PlayableAssetConfigOptionTypeConverter __playableAssetConfigOptionTypeConverter = new PlayableAssetConfigOptionTypeConverter();

  private final EntityDeletionOrUpdateAdapter<PlayableAssetConfigDb> __deletionAdapterOfPlayableAssetConfigDb;

  public PlayableAssetConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Room compiles the statement from createQuery and reuses it, and bind fills its six
    // placeholders once for each entity written.
    this.__insertionAdapterOfPlayableAssetConfigDb = new EntityInsertionAdapter<PlayableAssetConfigDb>(__db) {
      @Override
      public String createQuery() {
        // On a key or unique-constraint conflict, OR REPLACE removes the old row and writes the
        // new one. Inserting two entities with the same id therefore leaves one row holding the
        // second entity's values.
        return "INSERT OR REPLACE INTO `PlayableAssetConfig` (`id`,`contentId`,`configurationType`,`title`,`optionSet`,`defaultValue`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PlayableAssetConfigDb value) {
        // Placeholders 1 to 6 follow the column order of the query. Each field that may be null
        // binds NULL rather than passing null to bindString.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getContentId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getContentId());
        }
        if (value.getConfigurationType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getConfigurationType());
        }
        if (value.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getTitle());
        }
        final String _tmp;
        // The whole option list is stored as one string. If the converter returns null, column 5
        // is written as NULL.
        _tmp = __playableAssetConfigOptionTypeConverter.configOptionsToString(value.getOptionSet());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        if (value.getDefaultValue() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getDefaultValue());
        }
      }
    };
    this.__deletionAdapterOfPlayableAssetConfigDb = new EntityDeletionOrUpdateAdapter<PlayableAssetConfigDb>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone, so the other fields of the entity passed in play no part
        // in the delete.
        return "DELETE FROM `PlayableAssetConfig` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PlayableAssetConfigDb value) {
        // A null id binds NULL, and since id = NULL is never true in SQL, such a delete removes no
        // row.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
      }
    };
  }

  /**
   * The option converter is created directly in the field above, so nothing has to be supplied
   * from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final PlayableAssetConfigDb playableAssetConfig) {
    // Calling this from inside a suspending transaction fails the assertion. Otherwise the write
    // commits only if setTransactionSuccessful is reached, and if the adapter throws,
    // endTransaction rolls the write back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlayableAssetConfigDb.insert(playableAssetConfig);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PlayableAssetConfigDb playableAssetConfig) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle removes the row whose id matches. The number of rows it reports is not passed back
      // to the caller.
      __deletionAdapterOfPlayableAssetConfigDb.handle(playableAssetConfig);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object coInsert(final PlayableAssetConfigDb playableAssetConfig, Continuation<? super Unit> p1) {
    // The true flag asks CoroutinesRoom to treat the callable as transactional work. It runs away
    // from the caller's thread, and Unit is returned as Kotlin's empty result once the commit is
    // done.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPlayableAssetConfigDb.insert(playableAssetConfig);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object findByContentId(final String contentId,
      Continuation<? super PlayableAssetConfigDb> p1) {
    TreeMap<Integer, RoomSQLiteQuery> map = RoomSQLiteQuery.queryPool;
    final String _sql = "SELECT * FROM PlayableAssetConfig WHERE contentId = ?";
    // The query object comes from Room's shared pool and holds one argument. It must be released
    // after use, which the finally block below does once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null contentId binds NULL, which matches no row, so the method then returns null.
    if (contentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // False marks a plain read that is not wrapped in a transaction. The found entity, or null,
    // resumes the continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PlayableAssetConfigDb>() {
      @Override
      public PlayableAssetConfigDb call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up by name once, before any row is read. A column missing
          // from the result throws instead of reading the wrong slot.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfConfigurationType = CursorUtil.getColumnIndexOrThrow(_cursor, "configurationType");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfOptionSet = CursorUtil.getColumnIndexOrThrow(_cursor, "optionSet");
          final int _cursorIndexOfDefaultValue = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultValue");
          final PlayableAssetConfigDb _result;
          // Only the first row is used, and the query has no ORDER BY. If two rows share contentId
          // "c1", one of them is returned and the other is ignored. Zero rows give null.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpContentId;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            }
            final String _tmpConfigurationType;
            if (_cursor.isNull(_cursorIndexOfConfigurationType)) {
              _tmpConfigurationType = null;
            } else {
              _tmpConfigurationType = _cursor.getString(_cursorIndexOfConfigurationType);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final List<PlayableAssetConfigOptionDb> _tmpOptionSet;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfOptionSet)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfOptionSet);
            }
            // The converter is called even when the column is NULL, receiving null. What the
            // entity gets for a missing option set depends on that converter.
            _tmpOptionSet = __playableAssetConfigOptionTypeConverter.stringToConfigOptions(_tmp);
            final String _tmpDefaultValue;
            if (_cursor.isNull(_cursorIndexOfDefaultValue)) {
              _tmpDefaultValue = null;
            } else {
              _tmpDefaultValue = _cursor.getString(_cursorIndexOfDefaultValue);
            }
            _result = new PlayableAssetConfigDb(_tmpId,_tmpContentId,_tmpConfigurationType,_tmpTitle,_tmpOptionSet,_tmpDefaultValue);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled query is returned to the pool, whether the read
          // succeeded or threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  @Override
  public void insert(final List<? extends PlayableAssetConfigDb> playableAssetConfigList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction. If any element fails, the rows written
      // earlier in the same call roll back too.
      __insertionAdapterOfPlayableAssetConfigDb.insert(playableAssetConfigList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends PlayableAssetConfigDb> playableAssetConfigList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple deletes by each entity's id within the one transaction, so either every
      // matching row is removed or none is.
      __deletionAdapterOfPlayableAssetConfigDb.handleMultiple(playableAssetConfigList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object coInsert(final List<? extends PlayableAssetConfigDb> playableAssetConfigList,
      Continuation<? super Unit> p1) {
    // This mirrors the single-entity coInsert, but writes every element of the list before
    // committing once.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPlayableAssetConfigDb.insert(playableAssetConfigList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }
}
