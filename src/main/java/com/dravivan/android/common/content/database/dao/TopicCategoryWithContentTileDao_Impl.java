/*
 * Stores and reads the links between topic categories and content tiles in a Room database, and
 * loads each topic category together with its tiles. Writes go through two adapters built in the
 * constructor: one inserts or replaces join rows keyed by category id and tile id, and the other
 * deletes them. Each write runs in its own transaction. The three readers share one pattern. Each
 * queries TopicCategory, collects the distinct category ids in a LongSparseArray of empty lists,
 * fills those lists with one joined query through the private relation fetch, then rewinds and
 * builds one TopicCategoryWithContentTilesDb per category row. Reads run inside a transaction so a
 * category row and its tiles come from the same database state; results arrive as a blocking list,
 * an RxJava Single, or a Flowable that re-queries when its tables change.
 */
package com.dravivan.android.common.content.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;

import com.dravivan.android.common.content.database.entity.TopicCategoryDb;
import com.dravivan.android.common.content.database.entity.TopicCategoryWithContentTileJoinDb;
import com.dravivan.android.common.content.database.entity.TopicCategoryWithContentTilesDb;
import com.dravivan.android.common.content.domain.ContentTile;
import com.dravivan.android.common.content.network.ContentTag;
import com.dravivan.android.common.database.typeconverters.ContentTagsTypeConverter;
import com.dravivan.android.contentinfo.room.entity.ContentTileDb;

import androidx.collection.LongSparseArray;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.StringUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.RelationUtil;
import kotlin.Unit;

/**
 * Implements the DAO interface against one RoomDatabase. The only state kept in fields is the
 * database handle, the two statement adapters and the tag converter; everything else is local to
 * each call.
 */
public final class TopicCategoryWithContentTileDao_Impl implements TopicCategoryWithContentTileDao {
  /**
   * Shared by every method; each method opens and ends its own transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Reused by all four insert methods; its bind step supplies the values for the two placeholders
   * of the INSERT.
   */
  private final EntityInsertionAdapter<TopicCategoryWithContentTileJoinDb> __insertionAdapterOfTopicCategoryWithContentTileJoinDb;

  /**
   * Only the relation fetch uses it, to turn the stored Tags text of a tile into a list of
   * ContentTag.
   */
  private final ContentTagsTypeConverter __contentTagsTypeConverter = new ContentTagsTypeConverter();

  /**
   * Reused by both delete overloads that take join objects; deleteAll builds its own statement
   * instead.
   */
  private final EntityDeletionOrUpdateAdapter<TopicCategoryWithContentTileJoinDb> __deletionAdapterOfTopicCategoryWithContentTileJoinDb;

  public TopicCategoryWithContentTileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter prepares createQuery and calls bind for each object it writes, so the binding
    // order here must match the column list in the INSERT.
    this.__insertionAdapterOfTopicCategoryWithContentTileJoinDb = new EntityInsertionAdapter<TopicCategoryWithContentTileJoinDb>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that breaks a uniqueness constraint on the table replaces the
        // existing row instead of making the insert throw.
        return "INSERT OR REPLACE INTO `TopicCategoryWithContentTile` (`topicCategoryId`,`Id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TopicCategoryWithContentTileJoinDb value) {
        stmt.bindLong(1, value.getTopicCategoryId());
        // A missing tile id is stored as SQL NULL rather than as text.
        if (value.getContentTileId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContentTileId());
        }
      }
    };
    // Rows are matched on both columns, so deleting the link for category 4 and tile "a" leaves
    // category 4's links to other tiles in place.
    this.__deletionAdapterOfTopicCategoryWithContentTileJoinDb = new EntityDeletionOrUpdateAdapter<TopicCategoryWithContentTileJoinDb>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TopicCategoryWithContentTile` WHERE `topicCategoryId` = ? AND `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TopicCategoryWithContentTileJoinDb value) {
        stmt.bindLong(1, value.getTopicCategoryId());
        // A null tile id binds NULL, and since Id = NULL is never true in SQL, a join row with a
        // null tile id is not removed through this adapter.
        if (value.getContentTileId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContentTileId());
        }
      }
    };
  }

  @Override
  public void insert(final TopicCategoryWithContentTileJoinDb roomModel) {
    // Room check that throws if this blocking call is made from a coroutine context tied to a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the change
    // back; the same pattern guards every write below.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTopicCategoryWithContentTileJoinDb.insert(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object coInsert(final TopicCategoryWithContentTileJoinDb roomModel,
      Continuation<? super Unit> continuation) {
    // Seen from Kotlin as a suspending function, and the Object returned is the suspension result.
    // The true flag asks Room to use its transaction dispatcher, and the callable still opens its
    // own transaction around the write.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTopicCategoryWithContentTileJoinDb.insert(roomModel);
          __db.setTransactionSuccessful();
          // Callable must return a value, so Kotlin's Unit signals that the write finished.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Writes every element in one transaction. If element 3 of 5 fails, the first two are rolled
   * back too, so the list is stored completely or not at all.
   */
  @Override
  public void insert(final List<? extends TopicCategoryWithContentTileJoinDb> roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTopicCategoryWithContentTileJoinDb.insert(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object coInsert(final List<? extends TopicCategoryWithContentTileJoinDb> roomModel,
      Continuation<? super Unit> continuation) {
    // Same all-or-nothing list write as the blocking overload, reached through the coroutine path.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTopicCategoryWithContentTileJoinDb.insert(roomModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes the one join row matching both ids; if none matches, nothing changes and no error is
   * raised.
   */
  @Override
  public void delete(final TopicCategoryWithContentTileJoinDb roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTopicCategoryWithContentTileJoinDb.handle(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends TopicCategoryWithContentTileJoinDb> roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the same DELETE for each element inside this single transaction, so a
      // failure partway undoes the earlier deletions.
      __deletionAdapterOfTopicCategoryWithContentTileJoinDb.handleMultiple(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every link of the listed categories in one statement, whatever tiles those links point
   * to.
   */
  @Override
  public void deleteAll(final List<Integer> topicCategoryIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM TopicCategoryWithContentTile WHERE topicCategoryId IN (");
    final int _inputSize = topicCategoryIds.size();
    // One placeholder per list element: three ids give IN (?,?,?), bound in list order starting at
    // index 1.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled from this call's SQL because the number of placeholders changes
    // with the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : topicCategoryIds) {
      // A null id binds NULL, which matches no row, because IN never finds NULL equal to anything.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding happens before the transaction; only the execution runs inside it.
    __db.beginTransaction();
    try {
      _stmt.execute();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Loads every category with its tiles. The query is taken from Room's pool when this method is
   * called, not when the Single is subscribed, and each subscription runs the callable again on
   * that same statement.
   */
  @Override
  public Single<List<TopicCategoryWithContentTilesDb>> getTopicCategories() {
    final String _sql = "SELECT * FROM TopicCategory";
    final TreeMap<Integer, RoomSQLiteQuery> _queryPool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Callable<List<TopicCategoryWithContentTilesDb>> _callable = new Callable<List<TopicCategoryWithContentTilesDb>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<TopicCategoryWithContentTilesDb> call() throws Exception {
        // The transaction makes the category query and the tile query inside the relation fetch
        // read the same database state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Columns are looked up by name because SELECT * fixes no positions in this code.
            final int _cursorIndexOfTopicCategoryId = CursorUtil.getColumnIndex(_cursor, "topicCategoryId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            final int _cursorIndexOfTopicMenuId = CursorUtil.getColumnIndex(_cursor, "topicMenuId");
            final int _cursorIndexOfOrdinalNumber = CursorUtil.getColumnIndex(_cursor, "ordinalNumber");
            final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndex(_cursor, "categoryType");
            final int _cursorIndexOfTrackingName = CursorUtil.getColumnIndex(_cursor, "trackingName");
            // Maps each category id to the list its tiles will be added to; LongSparseArray holds
            // long keys without boxing them.
            final LongSparseArray<ArrayList<ContentTileDb>> _collectionContentTiles = new LongSparseArray<ArrayList<ContentTileDb>>();
            // First pass: one empty list per distinct id. Rows with ids 3, 5, 3 give the two keys
            // 3 and 5, and both rows with id 3 later receive the same list object.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfTopicCategoryId);
              if (!_collectionContentTiles.containsKey(_tmpKey)) {
                _collectionContentTiles.put(_tmpKey, new ArrayList<ContentTileDb>());
              }
            }
            // Rewinds to before the first row so the second pass starts again at row 0.
            _cursor.moveToPosition(-1);
            // Fills the lists in place; it has to run before the second pass, which reads them.
            __fetchRelationshipContentTileAscomDravivanAndroidContentinfoRoomEntityContentTileDb(_collectionContentTiles);
            // Sized by the row count, since one result item is made for each category row.
            final ArrayList<TopicCategoryWithContentTilesDb> _result = new ArrayList<TopicCategoryWithContentTilesDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TopicCategoryDb _item_1;
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final int _tmpTopicMenuId;
              _tmpTopicMenuId = _cursor.getInt(_cursorIndexOfTopicMenuId);
              final int _tmpOrdinalNumber;
              _tmpOrdinalNumber = _cursor.getInt(_cursorIndexOfOrdinalNumber);
              final String _tmpCategoryType;
              if (_cursor.isNull(_cursorIndexOfCategoryType)) {
                _tmpCategoryType = null;
              } else {
                _tmpCategoryType = _cursor.getString(_cursorIndexOfCategoryType);
              }
              final String _tmpTrackingName;
              if (_cursor.isNull(_cursorIndexOfTrackingName)) {
                _tmpTrackingName = null;
              } else {
                _tmpTrackingName = _cursor.getString(_cursorIndexOfTrackingName);
              }
              // The category id is read as an int for the entity but as a long for the map key;
              // both reads come from the same column.
              _item_1 = new TopicCategoryDb(_cursor.getInt(_cursorIndexOfTopicCategoryId),_tmpName,_tmpTopicMenuId,_tmpOrdinalNumber,_tmpCategoryType,_tmpTrackingName);
              final ArrayList<ContentTileDb> _tmpContentTilesCollection;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfTopicCategoryId);
              // Every id in this cursor was put into the map during the first pass, so a list is
              // found here; a category without tiles gets an empty list, not null.
              _tmpContentTilesCollection = _collectionContentTiles.get(_tmpKey_1, null);
              final TopicCategoryWithContentTilesDb _item_2 = new TopicCategoryWithContentTilesDb(_item_1,_tmpContentTilesCollection);
              _result.add(_item_2);
            }
            // Marked successful only after every row is built. An exception before this line ends
            // the transaction without success and reaches the Single as an error.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    };
    // No scheduler is set here, so the query runs on whichever thread subscribes.
    return Single.fromCallable(_callable);
  }

  /**
   * Blocking reader filtered by a list of menu ids; it runs on the caller's thread and returns the
   * list directly.
   */
  @Override
  public List<TopicCategoryWithContentTilesDb> getTopicCategoriesByTopicIds(
      final List<Integer> topicMenuIds) {
    StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM TopicCategory WHERE topicMenuId IN (");
    final int _inputSize = topicMenuIds.size();
    // Two menu ids give IN (?,?), and the pooled query is acquired for that same number of
    // arguments.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final TreeMap<Integer, RoomSQLiteQuery> _queryPool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (Integer _item : topicMenuIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same two-pass read as getTopicCategories, but the relation fetch here runs within the
      // caller's thread and this method's transaction.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfTopicCategoryId = CursorUtil.getColumnIndex(_cursor, "topicCategoryId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
        final int _cursorIndexOfTopicMenuId = CursorUtil.getColumnIndex(_cursor, "topicMenuId");
        final int _cursorIndexOfOrdinalNumber = CursorUtil.getColumnIndex(_cursor, "ordinalNumber");
        final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndex(_cursor, "categoryType");
        final int _cursorIndexOfTrackingName = CursorUtil.getColumnIndex(_cursor, "trackingName");
        final LongSparseArray<ArrayList<ContentTileDb>> _collectionContentTiles = new LongSparseArray<ArrayList<ContentTileDb>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfTopicCategoryId);
          if (!_collectionContentTiles.containsKey(_tmpKey)) {
            _collectionContentTiles.put(_tmpKey, new ArrayList<ContentTileDb>());
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipContentTileAscomDravivanAndroidContentinfoRoomEntityContentTileDb(_collectionContentTiles);
        final ArrayList<TopicCategoryWithContentTilesDb> _result = new ArrayList<TopicCategoryWithContentTilesDb>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final TopicCategoryDb _item_1;
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final int _tmpTopicMenuId;
          _tmpTopicMenuId = _cursor.getInt(_cursorIndexOfTopicMenuId);
          final int _tmpOrdinalNumber;
          _tmpOrdinalNumber = _cursor.getInt(_cursorIndexOfOrdinalNumber);
          final String _tmpCategoryType;
          if (_cursor.isNull(_cursorIndexOfCategoryType)) {
            _tmpCategoryType = null;
          } else {
            _tmpCategoryType = _cursor.getString(_cursorIndexOfCategoryType);
          }
          final String _tmpTrackingName;
          if (_cursor.isNull(_cursorIndexOfTrackingName)) {
            _tmpTrackingName = null;
          } else {
            _tmpTrackingName = _cursor.getString(_cursorIndexOfTrackingName);
          }
          _item_1 = new TopicCategoryDb(_cursor.getInt(_cursorIndexOfTopicCategoryId),_tmpName,_tmpTopicMenuId,_tmpOrdinalNumber,_tmpCategoryType,_tmpTrackingName);
          final ArrayList<ContentTileDb> _tmpContentTilesCollection;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfTopicCategoryId);
          _tmpContentTilesCollection = _collectionContentTiles.get(_tmpKey_1, null);
          final TopicCategoryWithContentTilesDb _item_2 = new TopicCategoryWithContentTilesDb(_item_1,_tmpContentTilesCollection);
          _result.add(_item_2);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // This query serves a single call, so it goes back to the pool as soon as the cursor is
        // closed, unlike the Rx readers that keep theirs.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Emits a fresh list for one menu id. The id is bound as a string parameter, and null binds
   * NULL, which matches no row.
   */
  @Override
  public Flowable<List<TopicCategoryWithContentTilesDb>> observeTopicCategories(
      final String topicMenuId) {
    final String _sql = "SELECT * FROM TopicCategory WHERE topicMenuId = ?";
    final TreeMap<Integer, RoomSQLiteQuery> _queryPool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (topicMenuId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topicMenuId);
    }
    final RoomDatabase _database = __db;
    // Lists the join table and ContentTile as well as TopicCategory, so adding a link or editing a
    // tile also causes a new emission, not only changes to categories.
    final String[] _tableNames = new String[]{"TopicCategoryWithContentTile","ContentTile","TopicCategory"};
    final Callable<List<TopicCategoryWithContentTilesDb>> _callable = new Callable<List<TopicCategoryWithContentTilesDb>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<TopicCategoryWithContentTilesDb> call() throws Exception {
        // Each emission reads in its own transaction; an unknown progress status thrown from the
        // relation fetch ends the stream with an error.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfTopicCategoryId = CursorUtil.getColumnIndex(_cursor, "topicCategoryId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            final int _cursorIndexOfTopicMenuId = CursorUtil.getColumnIndex(_cursor, "topicMenuId");
            final int _cursorIndexOfOrdinalNumber = CursorUtil.getColumnIndex(_cursor, "ordinalNumber");
            final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndex(_cursor, "categoryType");
            final int _cursorIndexOfTrackingName = CursorUtil.getColumnIndex(_cursor, "trackingName");
            final LongSparseArray<ArrayList<ContentTileDb>> _collectionContentTiles = new LongSparseArray<ArrayList<ContentTileDb>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfTopicCategoryId);
              if (!_collectionContentTiles.containsKey(_tmpKey)) {
                _collectionContentTiles.put(_tmpKey, new ArrayList<ContentTileDb>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipContentTileAscomDravivanAndroidContentinfoRoomEntityContentTileDb(_collectionContentTiles);
            final ArrayList<TopicCategoryWithContentTilesDb> _result = new ArrayList<TopicCategoryWithContentTilesDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TopicCategoryDb _item_1;
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final int _tmpTopicMenuId;
              _tmpTopicMenuId = _cursor.getInt(_cursorIndexOfTopicMenuId);
              final int _tmpOrdinalNumber;
              _tmpOrdinalNumber = _cursor.getInt(_cursorIndexOfOrdinalNumber);
              final String _tmpCategoryType;
              if (_cursor.isNull(_cursorIndexOfCategoryType)) {
                _tmpCategoryType = null;
              } else {
                _tmpCategoryType = _cursor.getString(_cursorIndexOfCategoryType);
              }
              final String _tmpTrackingName;
              if (_cursor.isNull(_cursorIndexOfTrackingName)) {
                _tmpTrackingName = null;
              } else {
                _tmpTrackingName = _cursor.getString(_cursorIndexOfTrackingName);
              }
              _item_1 = new TopicCategoryDb(_cursor.getInt(_cursorIndexOfTopicCategoryId),_tmpName,_tmpTopicMenuId,_tmpOrdinalNumber,_tmpCategoryType,_tmpTrackingName);
              final ArrayList<ContentTileDb> _tmpContentTilesCollection;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfTopicCategoryId);
              _tmpContentTilesCollection = _collectionContentTiles.get(_tmpKey_1, null);
              final TopicCategoryWithContentTilesDb _item_2 = new TopicCategoryWithContentTilesDb(_item_1,_tmpContentTilesCollection);
              _result.add(_item_2);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    };
    // Runs again each time one of the tables changes; the newest result is kept when the consumer
    // falls behind.
    return RxRoom.createFlowable(_database, _tableNames, _callable);
  }

  /**
   * Adds to the given lists, in place, the tiles linked to each key. It opens no transaction of
   * its own and relies on each of its three callers having begun one.
   */
  private void __fetchRelationshipContentTileAscomDravivanAndroidContentinfoRoomEntityContentTileDb(
      final LongSparseArray<ArrayList<ContentTileDb>> _map) {
    // No categories were read, so there is nothing to fill and no query is run.
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are fetched in chunks to stay under the bound-variable limit.
    if (_map.size() > 999) {
      // The library splits the keys into smaller maps and calls back into this method for each
      // one. A chunk of at most 999 keys then takes the direct path below, and the tiles it finds
      // end up in the caller's map.
      RelationUtil.recursiveFetchLongSparseArray(_map, true, new Function1<LongSparseArray<ArrayList<ContentTileDb>>, Unit>() {
        @Override
        public Unit invoke(final LongSparseArray<ArrayList<ContentTileDb>> _param0) { __fetchRelationshipContentTileAscomDravivanAndroidContentinfoRoomEntityContentTileDb(_param0);
          return Unit.INSTANCE;
        }
      });
      return;
    }
    // The inner join yields only junction rows whose Id matches an existing tile, so a link to a
    // missing tile is dropped. The junction's category id is selected last so each tile row can be
    // routed to its category.
    StringBuilder _stringBuilder = new StringBuilder("SELECT `ContentTile`.`Id` AS `Id`,`ContentTile`.`Slug` AS `Slug`,`ContentTile`.`Type` AS `Type`,`ContentTile`.`Title` AS `Title`,`ContentTile`.`I18nSrcTitle` AS `I18nSrcTitle`,`ContentTile`.`ContentType` AS `ContentType`,`ContentTile`.`ContentTypeDisplayValue` AS `ContentTypeDisplayValue`,`ContentTile`.`trackingName` AS `trackingName`,`ContentTile`.`OrdinalNumber` AS `OrdinalNumber`,`ContentTile`.`BodyText` AS `BodyText`,`ContentTile`.`SubText` AS `SubText`,`ContentTile`.`ImageMediaId` AS `ImageMediaId`,`ContentTile`.`HeaderImageMediaId` AS `HeaderImageMediaId`,`ContentTile`.`ContentId` AS `ContentId`,`ContentTile`.`SubscriberContent` AS `SubscriberContent`,`ContentTile`.`FreeToTry` AS `FreeToTry`,`ContentTile`.`LabelColorTheme` AS `LabelColorTheme`,`ContentTile`.`PrimaryColor` AS `PrimaryColor`,`ContentTile`.`SecondaryColor` AS `SecondaryColor`,`ContentTile`.`TertiaryColor` AS `TertiaryColor`,`ContentTile`.`PatternMediaId` AS `PatternMediaId`,`ContentTile`.`Location` AS `Location`,`ContentTile`.`ContentInfoScreenTheme` AS `ContentInfoScreenTheme`,`ContentTile`.`SubtextSecondary` AS `SubtextSecondary`,`ContentTile`.`EntityId` AS `EntityId`,`ContentTile`.`Tags` AS `Tags`,`ContentTile`.`recommendationSource` AS `recommendationSource`,`ContentTile`.`collectionId` AS `collectionId`,`ContentTile`.`progressStatus` AS `progressStatus`,_junction.`topicCategoryId` FROM `TopicCategoryWithContentTile` AS _junction INNER JOIN `ContentTile` ON (_junction.`Id` = `ContentTile`.`Id`) WHERE _junction.`topicCategoryId` IN (");
    final int _inputSize = _map.size();
    // The placeholders are bound from the map keys in index order; at most 999 keys reach this
    // point, since larger maps took the chunked path.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final TreeMap<Integer, RoomSQLiteQuery> _queryPool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    final int _mapIndexCount = _map.size();
    for (int _mapIndex = 0; _mapIndex < _mapIndexCount; _mapIndex++) {
      final long _item = _map.keyAt(_mapIndex);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // No ORDER BY is given, so tiles are added to each list in whatever order SQLite returns the
    // rows.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.topicCategoryId
      final int _itemKeyIndex = 29;

      // Positions follow the explicit select list: Id at 0 through progressStatus at 28, with the
      // junction key at 29 after them. Reordering the SELECT means updating these numbers too.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfSlug = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfTitle = 3;
      final int _cursorIndexOfI18nSrcTitle = 4;
      final int _cursorIndexOfContentType = 5;
      final int _cursorIndexOfContentTypeDisplayValue = 6;
      final int _cursorIndexOfTrackingName = 7;
      final int _cursorIndexOfOrdinalNumber = 8;
      final int _cursorIndexOfBodyText = 9;
      final int _cursorIndexOfSubText = 10;
      final int _cursorIndexOfImageMediaId = 11;
      final int _cursorIndexOfHeaderImageMediaId = 12;
      final int _cursorIndexOfContentId = 13;
      final int _cursorIndexOfIsSubscriberContent = 14;
      final int _cursorIndexOfIsFreeToTry = 15;
      final int _cursorIndexOfLabelColorTheme = 16;
      final int _cursorIndexOfPrimaryColor = 17;
      final int _cursorIndexOfSecondaryColor = 18;
      final int _cursorIndexOfTertiaryColor = 19;
      final int _cursorIndexOfPatternMediaId = 20;
      final int _cursorIndexOfLocation = 21;
      final int _cursorIndexOfContentInfoScreenTheme = 22;
      final int _cursorIndexOfSubtextSecondary = 23;
      final int _cursorIndexOfEntityId = 24;
      final int _cursorIndexOfTags = 25;
      final int _cursorIndexOfRecommendationSource = 26;
      final int _cursorIndexOfCollectionId = 27;
      final int _cursorIndexOfProgressStatus = 28;
      // A tile linked to two categories comes back as two rows and is built twice, once for each
      // category's list.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<ContentTileDb> _tmpRelation = _map.get(_tmpKey, null);
        // Only keys of this map were bound into the IN list; a row whose key has no list is
        // skipped instead of added.
        if (_tmpRelation != null) {
          final ContentTileDb _item_1;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpSlug;
          if (_cursor.isNull(_cursorIndexOfSlug)) {
            _tmpSlug = null;
          } else {
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
          }
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpI18nSrcTitle;
          if (_cursor.isNull(_cursorIndexOfI18nSrcTitle)) {
            _tmpI18nSrcTitle = null;
          } else {
            _tmpI18nSrcTitle = _cursor.getString(_cursorIndexOfI18nSrcTitle);
          }
          final String _tmpContentType;
          if (_cursor.isNull(_cursorIndexOfContentType)) {
            _tmpContentType = null;
          } else {
            _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
          }
          final String _tmpContentTypeDisplayValue;
          if (_cursor.isNull(_cursorIndexOfContentTypeDisplayValue)) {
            _tmpContentTypeDisplayValue = null;
          } else {
            _tmpContentTypeDisplayValue = _cursor.getString(_cursorIndexOfContentTypeDisplayValue);
          }
          final String _tmpTrackingName;
          if (_cursor.isNull(_cursorIndexOfTrackingName)) {
            _tmpTrackingName = null;
          } else {
            _tmpTrackingName = _cursor.getString(_cursorIndexOfTrackingName);
          }
          final int _tmpOrdinalNumber;
          _tmpOrdinalNumber = _cursor.getInt(_cursorIndexOfOrdinalNumber);
          final String _tmpBodyText;
          if (_cursor.isNull(_cursorIndexOfBodyText)) {
            _tmpBodyText = null;
          } else {
            _tmpBodyText = _cursor.getString(_cursorIndexOfBodyText);
          }
          final String _tmpSubText;
          if (_cursor.isNull(_cursorIndexOfSubText)) {
            _tmpSubText = null;
          } else {
            _tmpSubText = _cursor.getString(_cursorIndexOfSubText);
          }
          final String _tmpImageMediaId;
          if (_cursor.isNull(_cursorIndexOfImageMediaId)) {
            _tmpImageMediaId = null;
          } else {
            _tmpImageMediaId = _cursor.getString(_cursorIndexOfImageMediaId);
          }
          final String _tmpHeaderImageMediaId;
          if (_cursor.isNull(_cursorIndexOfHeaderImageMediaId)) {
            _tmpHeaderImageMediaId = null;
          } else {
            _tmpHeaderImageMediaId = _cursor.getString(_cursorIndexOfHeaderImageMediaId);
          }
          final String _tmpContentId;
          if (_cursor.isNull(_cursorIndexOfContentId)) {
            _tmpContentId = null;
          } else {
            _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
          }
          final boolean _tmpIsSubscriberContent;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsSubscriberContent);
          // Booleans are stored as integers: 0 is false, and any other value, such as 1 or 2, is
          // true.
          _tmpIsSubscriberContent = _tmp != 0;
          final boolean _tmpIsFreeToTry;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsFreeToTry);
          _tmpIsFreeToTry = _tmp_1 != 0;
          final String _tmpLabelColorTheme;
          if (_cursor.isNull(_cursorIndexOfLabelColorTheme)) {
            _tmpLabelColorTheme = null;
          } else {
            _tmpLabelColorTheme = _cursor.getString(_cursorIndexOfLabelColorTheme);
          }
          final String _tmpPrimaryColor;
          if (_cursor.isNull(_cursorIndexOfPrimaryColor)) {
            _tmpPrimaryColor = null;
          } else {
            _tmpPrimaryColor = _cursor.getString(_cursorIndexOfPrimaryColor);
          }
          final String _tmpSecondaryColor;
          if (_cursor.isNull(_cursorIndexOfSecondaryColor)) {
            _tmpSecondaryColor = null;
          } else {
            _tmpSecondaryColor = _cursor.getString(_cursorIndexOfSecondaryColor);
          }
          final String _tmpTertiaryColor;
          if (_cursor.isNull(_cursorIndexOfTertiaryColor)) {
            _tmpTertiaryColor = null;
          } else {
            _tmpTertiaryColor = _cursor.getString(_cursorIndexOfTertiaryColor);
          }
          final String _tmpPatternMediaId;
          if (_cursor.isNull(_cursorIndexOfPatternMediaId)) {
            _tmpPatternMediaId = null;
          } else {
            _tmpPatternMediaId = _cursor.getString(_cursorIndexOfPatternMediaId);
          }
          final String _tmpLocation;
          if (_cursor.isNull(_cursorIndexOfLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
          }
          final String _tmpContentInfoScreenTheme;
          if (_cursor.isNull(_cursorIndexOfContentInfoScreenTheme)) {
            _tmpContentInfoScreenTheme = null;
          } else {
            _tmpContentInfoScreenTheme = _cursor.getString(_cursorIndexOfContentInfoScreenTheme);
          }
          final String _tmpSubtextSecondary;
          if (_cursor.isNull(_cursorIndexOfSubtextSecondary)) {
            _tmpSubtextSecondary = null;
          } else {
            _tmpSubtextSecondary = _cursor.getString(_cursorIndexOfSubtextSecondary);
          }
          final String _tmpEntityId;
          if (_cursor.isNull(_cursorIndexOfEntityId)) {
            _tmpEntityId = null;
          } else {
            _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
          }
          final List<ContentTag> _tmpTags;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfTags)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfTags);
          }
          // Called even when the column is NULL, so the converter decides what a missing tag
          // string becomes.
          _tmpTags = __contentTagsTypeConverter.stringToContentTagsList(_tmp_2);
          final String _tmpRecommendationSource;
          if (_cursor.isNull(_cursorIndexOfRecommendationSource)) {
            _tmpRecommendationSource = null;
          } else {
            _tmpRecommendationSource = _cursor.getString(_cursorIndexOfRecommendationSource);
          }
          final String _tmpCollectionId;
          if (_cursor.isNull(_cursorIndexOfCollectionId)) {
            _tmpCollectionId = null;
          } else {
            _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
          }
          final ContentTile.ProgressStatus _tmpProgressStatus;
          // NULL stays a null status; any other text must exactly match an enum name.
          if (_cursor.isNull(_cursorIndexOfProgressStatus)) {
            _tmpProgressStatus = null;
          } else {
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfProgressStatus);
            _tmpProgressStatus = __ProgressStatus_stringToEnum(_tmp_3);
          }
          _item_1 = new ContentTileDb(_tmpId,_tmpSlug,_tmpType,_tmpTitle,_tmpI18nSrcTitle,_tmpContentType,_tmpContentTypeDisplayValue,_tmpTrackingName,_tmpOrdinalNumber,_tmpBodyText,_tmpSubText,_tmpImageMediaId,_tmpHeaderImageMediaId,_tmpContentId,_tmpIsSubscriberContent,_tmpIsFreeToTry,_tmpLabelColorTheme,_tmpPrimaryColor,_tmpSecondaryColor,_tmpTertiaryColor,_tmpPatternMediaId,_tmpLocation,_tmpContentInfoScreenTheme,_tmpSubtextSecondary,_tmpEntityId,_tmpTags,_tmpRecommendationSource,_tmpCollectionId,_tmpProgressStatus);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Maps stored text to ProgressStatus by exact, case-sensitive name. "IN_PROGRESS" gives
   * IN_PROGRESS, while "in_progress" or any unlisted text throws IllegalArgumentException and
   * fails the whole read. It is only called with non-null values.
   */
  private ContentTile.ProgressStatus __ProgressStatus_stringToEnum(final String _value) {
     switch (_value) {
         case "NOT_STARTED": return ContentTile.ProgressStatus.NOT_STARTED;
         case "IN_PROGRESS": return ContentTile.ProgressStatus.IN_PROGRESS;
         case "COMPLETED": return ContentTile.ProgressStatus.COMPLETED;
         default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
  }

  /**
   * Empty because the one converter this class needs is created in its own field instead of being
   * supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
    }
}
