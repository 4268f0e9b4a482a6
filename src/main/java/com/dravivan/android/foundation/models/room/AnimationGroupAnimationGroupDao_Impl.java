/*
 * Maps AnimationGroup objects to rows of the AnimationGroup table and back. The write methods run
 * on the caller's thread, each inside its own transaction, using adapters and a shared delete-all
 * statement that are built once in the constructor. The read methods bind a pooled query when
 * called but run it only when the returned Maybe is subscribed, copying each row into a new
 * AnimationGroup through its setters. The animations list is stored in one text column through
 * TypeIdTypeConverter, on both the write path and the read path.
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

import com.dravivan.android.foundation.models.TypeId;
import com.dravivan.android.foundation.models.room.typeconverters.TypeIdTypeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;




public final class AnimationGroupAnimationGroupDao_Impl implements AnimationGroup.AnimationGroupDao {
  /**
   * The database that every adapter, statement and query here runs against; it also provides the
   * transactions and the main-thread check.
   */
  public final RoomDatabase __db;

  /**
   * Binds six columns whose positions must match the INSERT column list.
   */
  public final EntityInsertionAdapter<AnimationGroup> __insertionAdapterOfAnimationGroup;

  public final EntityDeletionOrUpdateAdapter<AnimationGroup> __deletionAdapterOfAnimationGroup;

  /**
   * Reusable delete-all statement; each use is wrapped in acquire() and release().
   */
  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public AnimationGroupAnimationGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnimationGroup = new EntityInsertionAdapter<AnimationGroup>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts on a unique or primary-key constraint is replaced
        // rather than causing a failure.
        return "INSERT OR REPLACE INTO `AnimationGroup` (`id`,`type`,`title`,`description`,`ordinal_number`,`animations`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnimationGroup value) {
        // values are bound on the underlying framework program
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
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        // The int ordinal is widened to long; findAll sorts on this column.
        stmt.bindLong(5, value.getOrdinalNumber());
        final String _tmp;
        // The converter turns the list into one text value; a null result is stored as SQL NULL.
        _tmp = TypeIdTypeConverter.typeIdListToString(value.getAnimations());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
      }
    };
    this.__deletionAdapterOfAnimationGroup = new EntityDeletionOrUpdateAdapter<AnimationGroup>(__db) {
      @Override
      public String createQuery() {
        // Only id is matched, so a null id binds NULL and deletes nothing.
        return "DELETE FROM `AnimationGroup` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnimationGroup value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every group row is removed.
        final String _query = "DELETE FROM AnimationGroup";
        return _query;
      }
    };
  }

  /**
   * setTransactionSuccessful() runs only when the insert returns without throwing, while
   * endTransaction() runs on every path.
   */
  @Override
  public void insert(final AnimationGroup animationGroup) {
    // Room throws here on the main thread unless main-thread queries are allowed.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAnimationGroup.insert(animationGroup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<AnimationGroup> animation) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list; if any element throws, the transaction is not
      // marked successful, so none of the rows are kept, and a later element with a repeated id
      // replaces the earlier one.
      __insertionAdapterOfAnimationGroup.insert(animation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AnimationGroup animationGroup) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // Only the id of the entity is used; a missing row is not an error.
      __deletionAdapterOfAnimationGroup.handle(animationGroup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is acquired before beginTransaction() and released after endTransaction(),
   * inside finally, so it is handed back even when the DELETE throws.
   */
  @Override
  public void delete() {
    __db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    final SupportSQLiteStatement _frameworkStmt = _stmt;
    try {
      // runs the DELETE statement
      _frameworkStmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public Maybe<List<AnimationGroup>> findAll() {
    // Sorted by ordinal_number ascending, e.g. stored ordinals 2, 0, 1 come back as 0, 1, 2.
    final String _sql = "SELECT * FROM AnimationGroup ORDER BY ordinal_number ASC";
    // The query is acquired now, runs on each subscription, and is released only in finalize(), so
    // the Maybe can be subscribed again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<AnimationGroup>>() {
      @Override
      public List<AnimationGroup> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfOrdinalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ordinal_number");
          final int _cursorIndexOfAnimations = CursorUtil.getColumnIndexOrThrow(_cursor, "animations");
          // An empty table gives an empty list, which the Maybe emits as a value.
          final List<AnimationGroup> _result = new ArrayList<AnimationGroup>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AnimationGroup _item;
            _item = new AnimationGroup();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final int _tmpOrdinalNumber;
            _tmpOrdinalNumber = _cursor.getInt(_cursorIndexOfOrdinalNumber);
            _item.setOrdinalNumber(_tmpOrdinalNumber);
            final List<TypeId> _tmpAnimations;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAnimations);
            // Rebuilds the list from the text written by typeIdListToString.
            _tmpAnimations = TypeIdTypeConverter.stringToRolesList(_tmp);
            _item.setAnimations(_tmpAnimations);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The finally block closes the cursor even when a lookup or conversion throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<AnimationGroup> findById(final String id) {
    final String _sql = "SELECT * FROM AnimationGroup WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which never matches id = ?, so the Maybe completes empty.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<AnimationGroup>() {
      @Override
      public AnimationGroup call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfOrdinalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ordinal_number");
          final int _cursorIndexOfAnimations = CursorUtil.getColumnIndexOrThrow(_cursor, "animations");
          final AnimationGroup _result;
          // Only the first row is read; no row leaves _result null, which makes Maybe.fromCallable
          // complete without a value.
          if (_cursor.moveToFirst()) {
            _result = new AnimationGroup();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _result.setType(_tmpType);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmpDescription);
            final int _tmpOrdinalNumber;
            _tmpOrdinalNumber = _cursor.getInt(_cursorIndexOfOrdinalNumber);
            _result.setOrdinalNumber(_tmpOrdinalNumber);
            final List<TypeId> _tmpAnimations;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAnimations);
            _tmpAnimations = TypeIdTypeConverter.stringToRolesList(_tmp);
            _result.setAnimations(_tmpAnimations);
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
