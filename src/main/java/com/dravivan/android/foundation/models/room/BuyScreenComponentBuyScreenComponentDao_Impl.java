/*
 * Maps BuyScreenComponent objects to and from the BuyScreenComponent table through Room. The
 * constructor builds two reusable adapters: an insert-or-replace statement and a delete-by-id
 * statement, which insert and delete each wrap in a transaction. Each of the four queries acquires
 * a pooled RoomSQLiteQuery, binds its arguments at once and hands a Callable to an Rx source, so
 * SQL only runs on subscription. Each Callable finds columns by name and rebuilds the two list
 * fields through TypeIdTypeConverter. The pooled statement goes back to the pool from the
 * Callable's finalize, not after each query.
 */
package com.dravivan.android.foundation.models.room;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import android.database.Cursor;

import com.dravivan.android.foundation.models.TypeId;
import com.dravivan.android.foundation.models.room.typeconverters.TypeIdTypeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;



@SuppressWarnings({"unchecked", "deprecation"})
public final class BuyScreenComponentBuyScreenComponentDao_Impl implements BuyScreenComponent.BuyScreenComponentDao {
  // This database is shared by both adapters and every query, and it supplies the transaction and
  // thread checks used by the write methods.
  public final RoomDatabase __db;

  // Prepared once per DAO instance. Its insert(...) fills the statement through bind below and
  // executes it.
  public final EntityInsertionAdapter<BuyScreenComponent> __insertionAdapterOfBuyScreenComponent;

  // handle(...) binds only the id, so the other fields of the passed object have no effect on
  // which row is removed.
  public final EntityDeletionOrUpdateAdapter<BuyScreenComponent> __deletionAdapterOfBuyScreenComponent;

  public BuyScreenComponentBuyScreenComponentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBuyScreenComponent = new EntityInsertionAdapter<BuyScreenComponent>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert that clashes with an existing unique key overwrite that row
        // instead of failing, so insert also serves as update. The column order here fixes the
        // 1-based indexes used in bind.
        return "INSERT OR REPLACE INTO `BuyScreenComponent` (`id`,`type`,`title`,`subtitle`,`text`,`images_list`,`backgroundImage_list`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BuyScreenComponent value) {
        // Each nullable value is routed to bindNull, because bindString rejects a null argument.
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
        if (value.getSubtitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubtitle());
        }
        if (value.getText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getText());
        }
        // Each list is stored as a single text column via TypeIdTypeConverter. A null conversion
        // result is stored as SQL NULL.
        final String _tmp;
        _tmp = TypeIdTypeConverter.typeIdListToString(value.getImagesList());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = TypeIdTypeConverter.typeIdListToString(value.getBackgroundImageList());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfBuyScreenComponent = new EntityDeletionOrUpdateAdapter<BuyScreenComponent>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone. With a null id the comparison is never true in SQL, so nothing is
        // deleted.
        return "DELETE FROM `BuyScreenComponent` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BuyScreenComponent value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(BuyScreenComponent data) {
    // Throws on the main thread unless the database allows main-thread queries, so callers must
    // run writes on a background scheduler.
    __db.assertNotMainThread();
    __db.beginTransaction();
    // The finally step runs even if the insert throws. setTransactionSuccessful() is reached only
    // after the insert succeeds.
    try {
      __insertionAdapterOfBuyScreenComponent.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(BuyScreenComponent offPlanCollection) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    // Same order as insert: setTransactionSuccessful() only on success, endTransaction() always.
    try {
      // Deleting an id that is not stored changes nothing and raises no error.
      __deletionAdapterOfBuyScreenComponent.handle(offPlanCollection);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<List<BuyScreenComponent>> findAll() {
    final String _sql = "SELECT * FROM BuyScreenComponent";
    // Takes zero arguments. The statement comes from Room's shared pool and must be returned with
    // release, which finalize below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing runs until subscription. Each subscription reruns the query on the subscribing
    // thread, reusing the same statement.
    return Maybe.fromCallable(new Callable<List<BuyScreenComponent>>() {
      @Override
      public List<BuyScreenComponent> call() {
        // The query runs outside a transaction and without a cancellation signal (false, null).
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once per query, not once per row. A missing column
          // throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfImagesList = CursorUtil.getColumnIndexOrThrow(_cursor, "images_list");
          final int _cursorIndexOfBackgroundImageList = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage_list");
          // Sized from the row count. An empty table gives an empty list, which the Maybe emits as
          // a success rather than completing empty.
          final List<BuyScreenComponent> _result = new ArrayList<BuyScreenComponent>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once.
          while(_cursor.moveToNext()) {
            final BuyScreenComponent _item;
            _item = new BuyScreenComponent();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpSubtitle;
            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            _item.setSubtitle(_tmpSubtitle);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            _item.setText(_tmpText);
            final List<TypeId> _tmpImagesList;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfImagesList);
            // The reverse of typeIdListToString in bind. The background list below is restored the
            // same way.
            _tmpImagesList = TypeIdTypeConverter.stringToRolesList(_tmp);
            _item.setImagesList(_tmpImagesList);
            final List<TypeId> _tmpBackgroundImageList;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfBackgroundImageList);
            _tmpBackgroundImageList = TypeIdTypeConverter.stringToRolesList(_tmp_1);
            _item.setBackgroundImageList(_tmpBackgroundImageList);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The finally block closes the cursor even when a column lookup or conversion throws.
          _cursor.close();
        }
      }

      // Runs when the Callable is garbage-collected and returns the statement to the pool. The
      // statement must stay unreleased for as long as the Maybe can still be subscribed.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<BuyScreenComponent>> findAllFlowable() {
    final String _sql = "SELECT * FROM BuyScreenComponent";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the BuyScreenComponent table for invalidation. After each committed write to it,
    // including insert and delete above, the Callable reruns and a fresh list is emitted.
    return RxRoom.createFlowable(__db, new String[]{"BuyScreenComponent"}, new Callable<List<BuyScreenComponent>>() {
      @Override
      public List<BuyScreenComponent> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfImagesList = CursorUtil.getColumnIndexOrThrow(_cursor, "images_list");
          final int _cursorIndexOfBackgroundImageList = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage_list");
          final List<BuyScreenComponent> _result = new ArrayList<BuyScreenComponent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BuyScreenComponent _item;
            _item = new BuyScreenComponent();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpSubtitle;
            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            _item.setSubtitle(_tmpSubtitle);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            _item.setText(_tmpText);
            final List<TypeId> _tmpImagesList;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfImagesList);
            _tmpImagesList = TypeIdTypeConverter.stringToRolesList(_tmp);
            _item.setImagesList(_tmpImagesList);
            final List<TypeId> _tmpBackgroundImageList;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfBackgroundImageList);
            _tmpBackgroundImageList = TypeIdTypeConverter.stringToRolesList(_tmp_1);
            _item.setBackgroundImageList(_tmpBackgroundImageList);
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
    });
  }

  @Override
  public Maybe<List<BuyScreenComponent>> findAllForIds(List<String> ids) {
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM BuyScreenComponent WHERE id IN (");
    // ids must not be null. Its size sets both the placeholder count and the argument count.
    final int _inputSize = ids.size();
    // one "?" placeholder per id
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // For ids ["a","b"] the SQL becomes "SELECT * FROM BuyScreenComponent WHERE id IN (?,?)", with
    // "a" bound at 1 and "b" at 2. An empty list gives "IN ()", which SQLite accepts and which
    // matches nothing.
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed arguments come before the id list, which is why the offset is zero.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Values are bound now, when the method is called, so later changes to the ids list do not
    // affect the query.
    for (String _id : ids) {
      // A null entry binds NULL, which never matches under IN, so it adds no rows.
      if (_id == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _id);
      }
      _argIndex++;
    }
    return Maybe.fromCallable(new Callable<List<BuyScreenComponent>>() {
      @Override
      public List<BuyScreenComponent> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfImagesList = CursorUtil.getColumnIndexOrThrow(_cursor, "images_list");
          final int _cursorIndexOfBackgroundImageList = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage_list");
          // With no ORDER BY, the row order is not tied to the order of ids. Duplicate ids do not
          // produce duplicate rows.
          final List<BuyScreenComponent> _result = new ArrayList<BuyScreenComponent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BuyScreenComponent _item;
            _item = new BuyScreenComponent();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpSubtitle;
            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            _item.setSubtitle(_tmpSubtitle);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            _item.setText(_tmpText);
            final List<TypeId> _tmpImagesList;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfImagesList);
            _tmpImagesList = TypeIdTypeConverter.stringToRolesList(_tmp);
            _item.setImagesList(_tmpImagesList);
            final List<TypeId> _tmpBackgroundImageList;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfBackgroundImageList);
            _tmpBackgroundImageList = TypeIdTypeConverter.stringToRolesList(_tmp_1);
            _item.setBackgroundImageList(_tmpBackgroundImageList);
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
    });
  }

  @Override
  public Maybe<BuyScreenComponent> findById(String id) {
    final String _sql = "SELECT * FROM BuyScreenComponent WHERE id = ?";
    // One argument, for the single ? in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. "id = NULL" is never true, so the Maybe then completes empty.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<BuyScreenComponent>() {
      @Override
      public BuyScreenComponent call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfImagesList = CursorUtil.getColumnIndexOrThrow(_cursor, "images_list");
          final int _cursorIndexOfBackgroundImageList = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage_list");
          final BuyScreenComponent _result;
          // Only the first matching row is read; any further rows are skipped.
          if(_cursor.moveToFirst()) {
            _result = new BuyScreenComponent();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _result.setType(_tmpType);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final String _tmpSubtitle;
            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            _result.setSubtitle(_tmpSubtitle);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            _result.setText(_tmpText);
            final List<TypeId> _tmpImagesList;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfImagesList);
            _tmpImagesList = TypeIdTypeConverter.stringToRolesList(_tmp);
            _result.setImagesList(_tmpImagesList);
            final List<TypeId> _tmpBackgroundImageList;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfBackgroundImageList);
            _tmpBackgroundImageList = TypeIdTypeConverter.stringToRolesList(_tmp_1);
            _result.setBackgroundImageList(_tmpBackgroundImageList);
          } else {
            // Returning null makes Maybe.fromCallable complete without a value instead of emitting
            // null.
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
