/*
 * Maps OrderedPackTile objects to rows of the OrderedPackTile table and back, using Room's adapter
 * and query classes. The constructor builds two adapters on the shared RoomDatabase. The insertion
 * adapter binds all fifteen columns for an INSERT OR REPLACE, and the deletion adapter binds only
 * id. Each write method wraps one adapter call in a transaction. findById and findAll bind their
 * arguments when called and return a Maybe whose callable runs the query and copies each cursor
 * row into a new OrderedPackTile through its setters. Booleans travel as 1/0 integers, and the
 * three TypeId lists travel as strings through TypeIdTypeConverter.
 */
package com.dravivan.android.foundation.models.room;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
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



@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderedPackTileOrderedPackTileDao_Impl implements OrderedPackTile.OrderedPackTileDao {
  // Every adapter and query in this class runs its transactions and cursors through this one
  // database.
  public final RoomDatabase __db;

  // Built once in the constructor; both insert() and insertAll() go through it.
  public final EntityInsertionAdapter<OrderedPackTile> __insertionAdapterOfOrderedPackTile;

  public final EntityDeletionOrUpdateAdapter<OrderedPackTile> __deletionAdapterOfOrderedPackTile;

  public OrderedPackTileOrderedPackTileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrderedPackTile = new EntityInsertionAdapter<OrderedPackTile>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, SQLite deletes any existing row that clashes on a unique or primary-key
        // constraint and then inserts. Re-inserting a tile with the same key therefore overwrites
        // it instead of failing. bind() fills the fifteen placeholders in exactly this column
        // order.
        return "INSERT OR REPLACE INTO `OrderedPackTile` (`id`,`type`,`progress_bar_percentage`,`title_text`,`primary_color`,`secondary_color`,`tertiary_color`,`is_complete`,`first_session_free`,`ordinal_number`,`is_new`,`pattern_media_id`,`pattern_media`,`activity_group`,`user_activity_group`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderedPackTile value) {
        // Each index from 1 to 15 is bound once, in the column order of createQuery(). A null
        // string is bound as SQL NULL instead of being passed to bindString.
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
        // The float is widened to double for binding and read back with getFloat, so 0.75f is
        // stored and returned as 0.75.
        stmt.bindDouble(3, value.getProgressBarPercentage());
        if (value.getTitleText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitleText());
        }
        if (value.getPrimaryColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPrimaryColor());
        }
        if (value.getSecondaryColor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSecondaryColor());
        }
        if (value.getTertiaryColor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTertiaryColor());
        }
        final int _tmp;
        // Booleans are stored as integers: true binds 1 and false binds 0. The readers below treat
        // any non-zero value as true. isFirstSessionFree and isNew follow the same rule.
        _tmp = value.isComplete() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isFirstSessionFree() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        // The int is widened to long here and read back with getInt.
        stmt.bindLong(10, value.getOrdinalNumber());
        final int _tmp_2;
        _tmp_2 = value.isNew() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        if (value.getPatternMediaId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPatternMediaId());
        }
        final String _tmp_3;
        // The list is bound as a string, or as SQL NULL when the converter returns null. Reading
        // uses stringToRolesList on the same column, so the two converter methods must stay
        // inverse for a tile to round-trip unchanged.
        _tmp_3 = TypeIdTypeConverter.typeIdListToString(value.getPatternMedia());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = TypeIdTypeConverter.typeIdListToString(value.getActivityGroup());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = TypeIdTypeConverter.typeIdListToString(value.getUserActivityGroup());
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_5);
        }
      }
    };
    // Deletes by id alone; no other column of the tile is compared.
    this.__deletionAdapterOfOrderedPackTile = new EntityDeletionOrUpdateAdapter<OrderedPackTile>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `OrderedPackTile` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderedPackTile value) {
        // A null id binds NULL, and id = NULL is never true in SQL, so such a tile deletes
        // nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(final OrderedPackTile orderedPackTile) {
    // The write sits between beginTransaction() and the finally. setTransactionSuccessful() is
    // reached only if the write does not throw, and endTransaction() runs either way, so any added
    // work belongs inside the try before setTransactionSuccessful().
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrderedPackTile.insert(orderedPackTile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final OrderedPackTile orderedPackTile) {
    // assertNotMainThread fails on the main thread unless the database was built to allow
    // main-thread queries.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // handle() binds the tile's id into the DELETE. A tile with no matching row leaves the table
      // unchanged and raises no error.
      __deletionAdapterOfOrderedPackTile.handle(orderedPackTile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<OrderedPackTile> orderedPackTiles) {
    // An empty list writes nothing and commits an empty transaction. Tiles in the list that clash
    // on a unique key follow OR REPLACE, so the later one wins.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // The whole list goes through one call inside the same try. An exception part way through
      // skips setTransactionSuccessful() for the batch.
      __insertionAdapterOfOrderedPackTile.insert(orderedPackTiles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<OrderedPackTile> findById(final String id) {
    // The statement comes from Room's pool and is bound now, when findById is called, not at
    // subscription. Every later subscription of the returned Maybe uses this same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM OrderedPackTile where id = ?", 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the Maybe completes empty.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Nothing touches the database until subscription. Each subscribe runs call() again, on the
    // subscribing thread, with the same bound statement.
    return Maybe.fromCallable(new Callable<OrderedPackTile>() {
      @Override
      public OrderedPackTile call() throws Exception {
        // The third argument false means the cursor is not copied, and no cancellation signal is
        // passed. The finally below closes the cursor even if reading throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query. A missing column throws before
          // any row is read, so a table that no longer matches these names fails at once.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfProgressBarPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "progress_bar_percentage");
          final int _cursorIndexOfTitleText = CursorUtil.getColumnIndexOrThrow(_cursor, "title_text");
          final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_color");
          final int _cursorIndexOfSecondaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_color");
          final int _cursorIndexOfTertiaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tertiary_color");
          final int _cursorIndexOfIsComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_complete");
          final int _cursorIndexOfFirstSessionFree = CursorUtil.getColumnIndexOrThrow(_cursor, "first_session_free");
          final int _cursorIndexOfOrdinalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ordinal_number");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
          final int _cursorIndexOfPatternMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern_media_id");
          final int _cursorIndexOfPatternMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern_media");
          final int _cursorIndexOfActivityGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_group");
          final int _cursorIndexOfUserActivityGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "user_activity_group");
          final OrderedPackTile _result;
          // Only the first row is read. With no row, _result stays null, and Maybe.fromCallable
          // completes without a value instead of emitting one.
          if(_cursor.moveToFirst()) {
            _result = new OrderedPackTile();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _result.setType(_tmpType);
            final float _tmpProgressBarPercentage;
            _tmpProgressBarPercentage = _cursor.getFloat(_cursorIndexOfProgressBarPercentage);
            _result.setProgressBarPercentage(_tmpProgressBarPercentage);
            final String _tmpTitleText;
            _tmpTitleText = _cursor.getString(_cursorIndexOfTitleText);
            _result.setTitleText(_tmpTitleText);
            final String _tmpPrimaryColor;
            _tmpPrimaryColor = _cursor.getString(_cursorIndexOfPrimaryColor);
            _result.setPrimaryColor(_tmpPrimaryColor);
            final String _tmpSecondaryColor;
            _tmpSecondaryColor = _cursor.getString(_cursorIndexOfSecondaryColor);
            _result.setSecondaryColor(_tmpSecondaryColor);
            final String _tmpTertiaryColor;
            _tmpTertiaryColor = _cursor.getString(_cursorIndexOfTertiaryColor);
            _result.setTertiaryColor(_tmpTertiaryColor);
            final boolean _tmpIsComplete;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsComplete);
            // Any non-zero stored value reads as true: 1 gives true and 0 gives false.
            _tmpIsComplete = _tmp != 0;
            _result.setComplete(_tmpIsComplete);
            final boolean _tmpFirstSessionFree;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFirstSessionFree);
            _tmpFirstSessionFree = _tmp_1 != 0;
            _result.setFirstSessionFree(_tmpFirstSessionFree);
            final int _tmpOrdinalNumber;
            _tmpOrdinalNumber = _cursor.getInt(_cursorIndexOfOrdinalNumber);
            _result.setOrdinalNumber(_tmpOrdinalNumber);
            final boolean _tmpIsNew;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_2 != 0;
            _result.setNew(_tmpIsNew);
            final String _tmpPatternMediaId;
            _tmpPatternMediaId = _cursor.getString(_cursorIndexOfPatternMediaId);
            _result.setPatternMediaId(_tmpPatternMediaId);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfPatternMedia);
            final List<TypeId> _tmpPatternMedia;
            // stringToRolesList rebuilds the list that typeIdListToString wrote at insert time.
            _tmpPatternMedia = TypeIdTypeConverter.stringToRolesList(_tmp_3);
            _result.setPatternMedia(_tmpPatternMedia);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfActivityGroup);
            final List<TypeId> _tmpActivityGroup;
            _tmpActivityGroup = TypeIdTypeConverter.stringToRolesList(_tmp_4);
            _result.setActivityGroup(_tmpActivityGroup);
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfUserActivityGroup);
            final List<TypeId> _tmpUserActivityGroup;
            _tmpUserActivityGroup = TypeIdTypeConverter.stringToRolesList(_tmp_5);
            _result.setUserActivityGroup(_tmpUserActivityGroup);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement goes back only when this callable is garbage-collected, not after
      // each query. It stays bound while the Maybe can still be subscribed.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<OrderedPackTile>> findAll() {
    // The query takes no arguments, so the acquired statement has zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM OrderedPackTile", 0);
    return Maybe.fromCallable(new Callable<List<OrderedPackTile>>() {
      @Override
      public List<OrderedPackTile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfProgressBarPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "progress_bar_percentage");
          final int _cursorIndexOfTitleText = CursorUtil.getColumnIndexOrThrow(_cursor, "title_text");
          final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_color");
          final int _cursorIndexOfSecondaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_color");
          final int _cursorIndexOfTertiaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tertiary_color");
          final int _cursorIndexOfIsComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_complete");
          final int _cursorIndexOfFirstSessionFree = CursorUtil.getColumnIndexOrThrow(_cursor, "first_session_free");
          final int _cursorIndexOfOrdinalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ordinal_number");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
          final int _cursorIndexOfPatternMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern_media_id");
          final int _cursorIndexOfPatternMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern_media");
          final int _cursorIndexOfActivityGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_group");
          final int _cursorIndexOfUserActivityGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "user_activity_group");
          // The list is sized to the row count up front. An empty table gives an empty list, which
          // the Maybe emits as a value rather than completing empty.
          final List<OrderedPackTile> _result = new ArrayList<OrderedPackTile>(_cursor.getCount());
          // Starting before the first row, moveToNext visits each row once. The query has no ORDER
          // BY, so it does not fix the row order; ordinalNumber is stored but not used for sorting
          // here.
          while(_cursor.moveToNext()) {
            final OrderedPackTile _item;
            _item = new OrderedPackTile();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final float _tmpProgressBarPercentage;
            _tmpProgressBarPercentage = _cursor.getFloat(_cursorIndexOfProgressBarPercentage);
            _item.setProgressBarPercentage(_tmpProgressBarPercentage);
            final String _tmpTitleText;
            _tmpTitleText = _cursor.getString(_cursorIndexOfTitleText);
            _item.setTitleText(_tmpTitleText);
            final String _tmpPrimaryColor;
            _tmpPrimaryColor = _cursor.getString(_cursorIndexOfPrimaryColor);
            _item.setPrimaryColor(_tmpPrimaryColor);
            final String _tmpSecondaryColor;
            _tmpSecondaryColor = _cursor.getString(_cursorIndexOfSecondaryColor);
            _item.setSecondaryColor(_tmpSecondaryColor);
            final String _tmpTertiaryColor;
            _tmpTertiaryColor = _cursor.getString(_cursorIndexOfTertiaryColor);
            _item.setTertiaryColor(_tmpTertiaryColor);
            final boolean _tmpIsComplete;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsComplete);
            _tmpIsComplete = _tmp != 0;
            _item.setComplete(_tmpIsComplete);
            final boolean _tmpFirstSessionFree;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFirstSessionFree);
            _tmpFirstSessionFree = _tmp_1 != 0;
            _item.setFirstSessionFree(_tmpFirstSessionFree);
            final int _tmpOrdinalNumber;
            _tmpOrdinalNumber = _cursor.getInt(_cursorIndexOfOrdinalNumber);
            _item.setOrdinalNumber(_tmpOrdinalNumber);
            final boolean _tmpIsNew;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_2 != 0;
            _item.setNew(_tmpIsNew);
            final String _tmpPatternMediaId;
            _tmpPatternMediaId = _cursor.getString(_cursorIndexOfPatternMediaId);
            _item.setPatternMediaId(_tmpPatternMediaId);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfPatternMedia);
            final List<TypeId> _tmpPatternMedia;
            _tmpPatternMedia = TypeIdTypeConverter.stringToRolesList(_tmp_3);
            _item.setPatternMedia(_tmpPatternMedia);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfActivityGroup);
            final List<TypeId> _tmpActivityGroup;
            _tmpActivityGroup = TypeIdTypeConverter.stringToRolesList(_tmp_4);
            _item.setActivityGroup(_tmpActivityGroup);
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfUserActivityGroup);
            final List<TypeId> _tmpUserActivityGroup;
            _tmpUserActivityGroup = TypeIdTypeConverter.stringToRolesList(_tmp_5);
            _item.setUserActivityGroup(_tmpUserActivityGroup);
            // Each row becomes a new object, and the list keeps the cursor's order.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // As in findById, the statement returns to the pool only when the callable is collected.
        _statement.release();
      }
    });
  }
}
