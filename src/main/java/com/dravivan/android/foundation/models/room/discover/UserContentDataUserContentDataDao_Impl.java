/*
 * Runs UserContentDataDao against a Room database. Insert and delete go through two adapters built
 * once in the constructor, each inside its own transaction. The three reads bind a query and map
 * each cursor row onto a new UserContentData through its setters. The insert binds columns by
 * position 1 to 7, while reads look columns up by name, so renaming a column means changing the
 * SQL, the bind indexes and the lookups together. findAll and findById defer their query until the
 * returned Maybe is subscribed; insert, delete and findByContentId run at once on the calling
 * thread.
 */
package com.dravivan.android.foundation.models.room.discover;

import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Maybe;

public final class UserContentDataUserContentDataDao_Impl implements UserContentData.UserContentDataDao {
  /**
   * Every method here, including the adapters, works through this one database.
   */
  public final RoomDatabase __db;
  public final EntityInsertionAdapter<UserContentData> __insertionAdapterOfUserContentData;
  public final EntityDeletionOrUpdateAdapter<UserContentData> __deletionAdapterOfUserContentData;

  public UserContentDataUserContentDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE: when the new row clashes with an existing row on a key or unique column, SQLite
    // removes the old row and inserts the new one instead of failing. For example, inserting id
    // "a" twice leaves one row holding the second values.
    this.__insertionAdapterOfUserContentData = new EntityInsertionAdapter<UserContentData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `UserContentData` (`id`,`type`,`content_id`,`progress`,`item_count_total`,`item_count_completed`,`is_saved`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserContentData value) {
        // Null strings are written as SQL NULL through bindNull rather than being passed to
        // bindString.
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
        if (value.getContentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContentId());
        }
        // The int fields widen to long for bindLong, so no value can overflow here.
        stmt.bindLong(4, value.getProgress());
        stmt.bindLong(5, value.getItemCountTotal());
        stmt.bindLong(6, value.getItemCountCompleted());
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the reads treat any
        // non-zero value as true.
        _tmp = value.isSaved() ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    // Rows are matched on id alone, and the object's other fields are ignored. An object whose id
    // is null binds NULL, and in SQL "id = NULL" matches no row, so nothing is deleted.
    this.__deletionAdapterOfUserContentData = new EntityDeletionOrUpdateAdapter<UserContentData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `UserContentData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserContentData value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(final UserContentData userContentData) {
    // Room's guard against this blocking call being made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Begin, write, mark successful, then end in finally. If the write throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserContentData.insert(userContentData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<List<UserContentData>> findAll() {
    final String _sql = "SELECT * FROM UserContentData";
    // The statement takes no arguments (0). It comes from Room's pool and is given back through
    // release().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // fromCallable runs call() again on each subscription. Because call() always returns a list,
    // this Maybe emits a value even when the table is empty.
    return Maybe.fromCallable(new Callable<List<UserContentData>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<UserContentData> call() throws Exception {
        // false and null: the cursor is used as returned, with no copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // A missing column throws here, which makes the Maybe fail rather than read from the
          // wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfItemCountTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "item_count_total");
          final int _cursorIndexOfItemCountCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "item_count_completed");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "is_saved");
          // The list is presized to the row count. Zero rows gives an empty list, never null.
          final List<UserContentData> _result = new ArrayList<UserContentData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserContentData _item;
            _item = new UserContentData();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpContentId;
            _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            _item.setContentId(_tmpContentId);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            _item.setProgress(_tmpProgress);
            final int _tmpItemCountTotal;
            _tmpItemCountTotal = _cursor.getInt(_cursorIndexOfItemCountTotal);
            _item.setItemCountTotal(_tmpItemCountTotal);
            final int _tmpItemCountCompleted;
            _tmpItemCountCompleted = _cursor.getInt(_cursorIndexOfItemCountCompleted);
            _item.setItemCountCompleted(_tmpItemCountCompleted);
            final boolean _tmpIsSaved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSaved);
            // Any non-zero stored value maps to true: 1 gives true, 0 gives false.
            _tmpIsSaved = _tmp != 0;
            _item.setSaved(_tmpIsSaved);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is freed even when mapping a row throws.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public UserContentData findByContentId(final String id) {
    final String _sql = "SELECT * FROM UserContentData WHERE content_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfItemCountTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "item_count_total");
      final int _cursorIndexOfItemCountCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "item_count_completed");
      final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "is_saved");
      final UserContentData _result;
      // Only the first row is mapped. The query has no ORDER BY, so if several rows share a
      // content_id, which one comes back is up to SQLite.
      if(_cursor.moveToFirst()) {
        _result = new UserContentData();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpContentId;
        _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        _result.setContentId(_tmpContentId);
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        _result.setProgress(_tmpProgress);
        final int _tmpItemCountTotal;
        _tmpItemCountTotal = _cursor.getInt(_cursorIndexOfItemCountTotal);
        _result.setItemCountTotal(_tmpItemCountTotal);
        final int _tmpItemCountCompleted;
        _tmpItemCountCompleted = _cursor.getInt(_cursorIndexOfItemCountCompleted);
        _result.setItemCountCompleted(_tmpItemCountCompleted);
        final boolean _tmpIsSaved;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSaved);
        _tmpIsSaved = _tmp != 0;
        _result.setSaved(_tmpIsSaved);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the Maybe methods, the query has finished by this point, so the statement goes back
      // to the pool right away.
      _statement.release();
    }
  }

  @Override
  public Maybe<UserContentData> findById(final String id) {
    final String _sql = "SELECT * FROM UserContentData WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<UserContentData>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public UserContentData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfItemCountTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "item_count_total");
          final int _cursorIndexOfItemCountCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "item_count_completed");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "is_saved");
          final UserContentData _result;
          // At most one row is mapped, since the lookup is by id.
          if(_cursor.moveToFirst()) {
            _result = new UserContentData();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _result.setType(_tmpType);
            final String _tmpContentId;
            _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            _result.setContentId(_tmpContentId);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            _result.setProgress(_tmpProgress);
            final int _tmpItemCountTotal;
            _tmpItemCountTotal = _cursor.getInt(_cursorIndexOfItemCountTotal);
            _result.setItemCountTotal(_tmpItemCountTotal);
            final int _tmpItemCountCompleted;
            _tmpItemCountCompleted = _cursor.getInt(_cursorIndexOfItemCountCompleted);
            _result.setItemCountCompleted(_tmpItemCountCompleted);
            final boolean _tmpIsSaved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSaved);
            _tmpIsSaved = _tmp != 0;
            _result.setSaved(_tmpIsSaved);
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
  public void delete(final List<UserContentData> userContentDataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the id delete once for each element inside this single transaction, so a throw
      // partway rolls back every deletion. An empty list deletes nothing.
      __deletionAdapterOfUserContentData.handleMultiple(userContentDataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
