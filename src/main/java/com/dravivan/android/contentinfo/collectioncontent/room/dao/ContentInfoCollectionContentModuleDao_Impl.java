/*
 * Stores and reads the collection modules of a content info page and the ordered tiles of each
 * collection, all through one RoomDatabase. Module rows live in
 * ContentInfoCollectionContentModuleDb. Each CollectionContentTilesCrossRef row links a module id
 * to a ContentTile id and records the tile's index; no method here writes ContentTile rows.
 * findByContentId first loads the modules and then fills every module's tile list with one batched
 * query in __fetchRelationshipContentTile. pagingSource instead pages joined link and tile rows in
 * index order. Each write runs in its own transaction: plain methods block the calling thread,
 * while co-prefixed and suspend ones go through CoroutinesRoom.
 */
package com.dravivan.android.contentinfo.collectioncontent.room.dao;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.dravivan.android.common.content.domain.ContentTile;
import com.dravivan.android.common.content.network.ContentTag;
import com.dravivan.android.common.database.typeconverters.ContentTagsTypeConverter;
import com.dravivan.android.contentinfo.collectioncontent.room.entity.CollectionContentTilesCrossRef;
import com.dravivan.android.contentinfo.collectioncontent.room.entity.CollectionContentWithContentTiles;
import com.dravivan.android.contentinfo.collectioncontent.room.entity.ContentInfoCollectionContentModuleDb;
import com.dravivan.android.contentinfo.collectioncontent.room.entity.ContentTileWithCollectionDetailsDb;
import com.dravivan.android.contentinfo.room.entity.ContentTileDb;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Room implementation of ContentInfoCollectionContentModuleDao: the collection modules of a
 * content, the tiles joined to them through CollectionContentTilesCrossRef, and the paged tiles of
 * a collection in their order within it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentInfoCollectionContentModuleDao_Impl implements ContentInfoCollectionContentModuleDao {
  // Every statement and transaction in this class runs against this database.
  private final RoomDatabase __db;

  // Writes module rows with INSERT OR REPLACE, so a row that clashes on a unique key replaces the
  // stored one instead of failing the insert.
  private final EntityInsertionAdapter<ContentInfoCollectionContentModuleDb> __insertionAdapterOfContentInfoCollectionContentModuleDb;

  // Matches module rows by id alone, so the other fields of the passed model play no part in which
  // row is deleted.
  private final EntityDeletionOrUpdateAdapter<ContentInfoCollectionContentModuleDb> __deletionAdapterOfContentInfoCollectionContentModuleDb;

  // Writes link rows with the same replace-on-conflict rule as the module adapter.
  private final EntityInsertionAdapter<CollectionContentTilesCrossRef> __insertionAdapterOfCollectionContentTilesCrossRef;

  // A reusable compiled statement for deleteByContentId. It is acquired and then released after
  // each use so later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByContentId;

  // The reusable statement for deleteCrossRef, handled the same acquire-and-release way.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCrossRef;

  // Parses the stored Tags text back into a ContentTag list whenever tile rows are read.
  private final ContentTagsTypeConverter __contentTagsTypeConverter = new ContentTagsTypeConverter();

  // Builds the adapters and shared statements once per DAO instance, so every call reuses the same
  // fixed SQL.
  public ContentInfoCollectionContentModuleDao_Impl(RoomDatabase __db) {
    this.__db = __db;

    this.__insertionAdapterOfContentInfoCollectionContentModuleDb = new EntityInsertionAdapter<ContentInfoCollectionContentModuleDb>(__db) {
      @Override
      public String createQuery() {
        // Column order here sets the placeholder indexes bind uses: 1 is id, 2 is contentId, 3 is
        // interfaceType.
        return "INSERT OR REPLACE INTO `ContentInfoCollectionContentModuleDb` (`id`,`contentId`,`interfaceType`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentInfoCollectionContentModuleDb value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getContentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContentId());
        }
        if (value.getInterfaceType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInterfaceType());
        }
      }
    };
    this.__deletionAdapterOfContentInfoCollectionContentModuleDb = new EntityDeletionOrUpdateAdapter<ContentInfoCollectionContentModuleDb>(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is the id, so deletion depends only on the model's id.
        return "DELETE FROM `ContentInfoCollectionContentModuleDb` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentInfoCollectionContentModuleDb value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__insertionAdapterOfCollectionContentTilesCrossRef = new EntityInsertionAdapter<CollectionContentTilesCrossRef>(__db) {
      @Override
      public String createQuery() {
        // Placeholders are 1 for the module id, 2 for the tile id and 3 for the tile's index in
        // the collection.
        return "INSERT OR REPLACE INTO `CollectionContentTilesCrossRef` (`collectionContentModuleId`,`contentTileId`,`tileIndexInCollection`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CollectionContentTilesCrossRef value) {
        if (value.getCollectionContentModuleId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCollectionContentModuleId());
        }
        if (value.getContentTileId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContentTileId());
        }
        // The index is a nullable Integer. A present value is bound as a long (index 3 becomes
        // 3L), and a missing one is bound as NULL.
        if (value.getTileIndexInCollection() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTileIndexInCollection());
        }
      }
    };
    // The placeholder stays unbound until deleteByContentId binds the contentId for that call.
    this.__preparedStmtOfDeleteByContentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM ContentInfoCollectionContentModuleDb WHERE contentId=?";
      }
    };
    this.__preparedStmtOfDeleteCrossRef = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Touches only the link table. The tile rows the links named are left in place.
        return "DELETE FROM CollectionContentTilesCrossRef WHERE collectionContentModuleId=?";
      }
    };
  }

  // Blocking insert. assertNotSuspendingTransaction throws if this thread is inside a suspending
  // Room transaction, where a blocking call is not allowed.
  @Override
  public void insert(final ContentInfoCollectionContentModuleDb roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // endTransaction in finally commits only when setTransactionSuccessful ran first. If the
    // insert throws, the write is rolled back instead.
    try {
      __insertionAdapterOfContentInfoCollectionContentModuleDb.insert(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending insert. With inTransaction true, CoroutinesRoom.execute runs the callable on Room's
  // transaction executor and resumes the caller with Unit.
  @Override
  public Object coInsert(final ContentInfoCollectionContentModuleDb roomModel, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfContentInfoCollectionContentModuleDb.insert(roomModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes the row whose id matches. An id with no matching row deletes nothing and raises no
  // error.
  @Override
  public void delete(final ContentInfoCollectionContentModuleDb roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfContentInfoCollectionContentModuleDb.handle(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list is written in one transaction. If any row throws, the rows before it in the
  // list are rolled back too.
  @Override
  public void insert(final List<? extends ContentInfoCollectionContentModuleDb> roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContentInfoCollectionContentModuleDb.insert(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending form of the list insert, with the same all-or-nothing transaction.
  @Override
  public Object coInsert(final List<? extends ContentInfoCollectionContentModuleDb> roomModel, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfContentInfoCollectionContentModuleDb.insert(roomModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // handleMultiple runs the id-only delete once per model inside a single transaction.
  @Override
  public void delete(final List<? extends ContentInfoCollectionContentModuleDb> roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfContentInfoCollectionContentModuleDb.handleMultiple(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Adds one link row. Nothing here checks that the module and tile it names exist.
  @Override
  public Object insertContentTileCrossRef(final CollectionContentTilesCrossRef crossRef, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCollectionContentTilesCrossRef.insert(crossRef);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Acquires the shared statement, binds contentId and deletes. The statement is released in
  // finally even when the delete throws, so it can be acquired again.
  @Override
  public Object deleteByContentId(final String contentId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByContentId.acquire();
        // A null contentId binds NULL, and in SQL contentId=NULL matches no row, so the call then
        // deletes nothing.
        if (contentId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, contentId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByContentId.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes every link of the module whose id is collectionId. The module row itself stays.
  @Override
  public Object deleteCrossRef(final String collectionId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCrossRef.acquire();
        // As in deleteByContentId, a null id matches no row and nothing is deleted.
        if (collectionId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, collectionId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteCrossRef.release(_stmt);
        }
      }
    }, $completion);
  }

  // A read-only query, so execute runs it without a transaction. The cancellation signal lets a
  // cancelled coroutine stop the query.
  @Override
  public Object findCrossRefs(final String collectionId, final Continuation<? super List<CollectionContentTilesCrossRef>> $completion) {
    // The SQL has no ORDER BY, so the links come back in whatever order SQLite returns them, not
    // sorted by tileIndexInCollection.
    final String _sql = "SELECT * FROM CollectionContentTilesCrossRef WHERE collectionContentModuleId=?";
    // The query is acquired before execute and released in the callable's finally block, after its
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (collectionId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, collectionId);
    }
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<CollectionContentTilesCrossRef>>() {
      @Override
      public List<CollectionContentTilesCrossRef> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionContentModuleId");
          final int _cursorIndexOfTileId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentTileId");
          final int _cursorIndexOfTileIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "tileIndexInCollection");
          // Sized from the cursor's row count. No matching rows gives an empty list, never null.
          final List<CollectionContentTilesCrossRef> _result = new ArrayList<CollectionContentTilesCrossRef>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpModuleId = _cursor.isNull(_cursorIndexOfModuleId) ? null : _cursor.getString(_cursorIndexOfModuleId);
            final String _tmpTileId = _cursor.isNull(_cursorIndexOfTileId) ? null : _cursor.getString(_cursorIndexOfTileId);
            // A NULL index stays null instead of becoming 0, which getInt alone would return.
            final Integer _tmpTileIndex = _cursor.isNull(_cursorIndexOfTileIndex) ? null : _cursor.getInt(_cursorIndexOfTileIndex);
            _result.add(new CollectionContentTilesCrossRef(_tmpModuleId, _tmpTileId, _tmpTileIndex));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // inTransaction is true here because two queries run, the modules and then their tiles. The
  // cancellation signal can stop the query when the coroutine is cancelled.
  @Override
  public Object findByContentId(final String contentId, final Continuation<? super List<CollectionContentWithContentTiles>> $completion) {
    final String _sql = "SELECT * FROM ContentInfoCollectionContentModuleDb WHERE contentId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (contentId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, contentId);
    }
    return CoroutinesRoom.execute(__db, true, DBUtil.createCancellationSignal(), new Callable<List<CollectionContentWithContentTiles>>() {
      @Override
      public List<CollectionContentWithContentTiles> call() throws Exception {
        // The modules and their tiles are read in one transaction, so they agree.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
            final int _cursorIndexOfInterfaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "interfaceType");
            // Maps each module id to the list its tiles will be appended to. A repeated id keeps a
            // single entry, so both rows share that list.
            final ArrayMap<String, ArrayList<ContentTileDb>> _collectionContentTiles = new ArrayMap<String, ArrayList<ContentTileDb>>();
            // The first pass only gathers keys, so the tile query can ask for every module at
            // once.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              if (!_collectionContentTiles.containsKey(_tmpKey)) {
                _collectionContentTiles.put(_tmpKey, new ArrayList<ContentTileDb>());
              }
            }
            // Rewinds to before the first row so the second pass reads every module row again from
            // the start.
            _cursor.moveToPosition(-1);
            // Fills all the lists with one query before any result object is built, so each module
            // gets a filled list.
            __fetchRelationshipContentTile(_collectionContentTiles);
            final List<CollectionContentWithContentTiles> _result = new ArrayList<CollectionContentWithContentTiles>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
              final String _tmpContentId = _cursor.isNull(_cursorIndexOfContentId) ? null : _cursor.getString(_cursorIndexOfContentId);
              final String _tmpInterfaceType = _cursor.isNull(_cursorIndexOfInterfaceType) ? null : _cursor.getString(_cursorIndexOfInterfaceType);
              final ContentInfoCollectionContentModuleDb _tmpModule = new ContentInfoCollectionContentModuleDb(_tmpId, _tmpContentId, _tmpInterfaceType);
              // A module with no links gets the empty list from the first pass. For example, if
              // only module A of modules A and B has links, A gets its tiles and B gets an empty
              // list.
              _result.add(new CollectionContentWithContentTiles(_tmpModule, _collectionContentTiles.get(_tmpId)));
            }
            // Marked successful only after both reads have finished.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Pages tiles in tileIndexInCollection order. The first placeholder, bound from contentId, is
  // compared with collectionContentModuleId. contentType fills both the "? is NULL" test and the
  // interfaceType match. When it is null the test is true and the module-type filter drops out;
  // when it has a value, only rows whose module has that interfaceType remain.
  @Override
  public PagingSource<Integer, ContentTileWithCollectionDetailsDb> pagingSource(final String contentId, final String contentType) {
    final String _sql = "SELECT * FROM CollectionContentTilesCrossRef INNER JOIN ContentTile on ContentTile.id=contentTileId WHERE collectionContentModuleId=? AND (? is NULL OR collectionContentModuleId IN (SELECT id FROM ContentInfoCollectionContentModuleDb WHERE interfaceType=?))ORDER BY tileIndexInCollection ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (contentId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, contentId);
    }
    // Placeholders 2 and 3 both get contentType because the SQL uses the same value twice.
    for (int _argIndex = 2; _argIndex <= 3; _argIndex++) {
      if (contentType == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, contentType);
      }
    }
    // Naming the three tables lets Room invalidate this source when any of them changes, so pages
    // reload after a write to links, tiles or modules.
    return new LimitOffsetPagingSource<ContentTileWithCollectionDetailsDb>(_statement, __db, "CollectionContentTilesCrossRef", "ContentTile", "ContentInfoCollectionContentModuleDb") {
      @Override
      protected List<ContentTileWithCollectionDetailsDb> convertRows(final Cursor cursor) {
        final int _cursorIndexOfTileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tileIndexInCollection");
        final List<ContentTileWithCollectionDetailsDb> _result = new ArrayList<ContentTileWithCollectionDetailsDb>(cursor.getCount());
        while (cursor.moveToNext()) {
          final Integer _tmpTileIndex = cursor.isNull(_cursorIndexOfTileIndex) ? null : cursor.getInt(_cursorIndexOfTileIndex);
          _result.add(new ContentTileWithCollectionDetailsDb(__readContentTileDb(cursor), _tmpTileIndex));
        }
        return _result;
      }
    };
  }

  // Appends to each list in _map the tiles linked to that module id. An empty map returns at once
  // without running a query.
  private void __fetchRelationshipContentTile(final ArrayMap<String, ArrayList<ContentTileDb>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits how many parameters one statement can bind. When the map has more keys than
    // RoomDatabase.MAX_BIND_PARAMETER_CNT, RelationUtil splits it into smaller maps and this
    // method runs again on each one.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, new Function1<ArrayMap<String, ArrayList<ContentTileDb>>, Unit>() {
        @Override
        public Unit invoke(final ArrayMap<String, ArrayList<ContentTileDb>> _param0) {
          __fetchRelationshipContentTile(_param0);
          return Unit.INSTANCE;
        }
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The join returns the tile columns plus the owning module id under the alias _junctionKey, so
    // each row can be sent back to its module's list.
    _stringBuilder.append("SELECT `ContentTile`.*, _junction.`collectionContentModuleId` AS `_junctionKey` FROM `CollectionContentTilesCrossRef` AS _junction INNER JOIN `ContentTile` ON (_junction.`contentTileId` = `ContentTile`.`Id`) WHERE _junction.`collectionContentModuleId` IN (");
    final int _inputSize = _map.size();
    // Adds one placeholder per key; three module ids give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Rows arrive sorted by index across all modules, so appending them one at a time keeps each
    // module's list in index order too.
    _stringBuilder.append(") ORDER BY _junction.`tileIndexInCollection` ASC");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    int _argIndex = 1;
    for (String _item : _map.keySet()) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Opens no transaction of its own; it relies on the caller's. In findByContentId, that
    // caller's transaction covers both reads.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "_junctionKey");
      while (_cursor.moveToNext()) {
        final ArrayList<ContentTileDb> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        // A row whose key is not in the map is skipped instead of failing.
        if (_tmpRelation != null) {
          _tmpRelation.add(__readContentTileDb(_cursor));
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  // Builds a ContentTileDb from the cursor's current row, looking up each column by name so the
  // same code reads both the relation join and the paging join. A NULL text column becomes null.
  // OrdinalNumber reads NULL as 0, and each of the two flags reads any non-zero integer as true.
  private ContentTileDb __readContentTileDb(final Cursor _cursor) {
    final int _index0 = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
    final String _tmp0 = _cursor.isNull(_index0) ? null : _cursor.getString(_index0);
    final int _index1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Slug");
    final String _tmp1 = _cursor.isNull(_index1) ? null : _cursor.getString(_index1);
    final int _index2 = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
    final String _tmp2 = _cursor.isNull(_index2) ? null : _cursor.getString(_index2);
    final int _index3 = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
    final String _tmp3 = _cursor.isNull(_index3) ? null : _cursor.getString(_index3);
    final int _index4 = CursorUtil.getColumnIndexOrThrow(_cursor, "I18nSrcTitle");
    final String _tmp4 = _cursor.isNull(_index4) ? null : _cursor.getString(_index4);
    final int _index5 = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentType");
    final String _tmp5 = _cursor.isNull(_index5) ? null : _cursor.getString(_index5);
    final int _index6 = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentTypeDisplayValue");
    final String _tmp6 = _cursor.isNull(_index6) ? null : _cursor.getString(_index6);
    final int _index7 = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingName");
    final String _tmp7 = _cursor.isNull(_index7) ? null : _cursor.getString(_index7);
    final int _index8 = CursorUtil.getColumnIndexOrThrow(_cursor, "OrdinalNumber");
    final int _tmp8 = _cursor.getInt(_index8);
    final int _index9 = CursorUtil.getColumnIndexOrThrow(_cursor, "BodyText");
    final String _tmp9 = _cursor.isNull(_index9) ? null : _cursor.getString(_index9);
    final int _index10 = CursorUtil.getColumnIndexOrThrow(_cursor, "SubText");
    final String _tmp10 = _cursor.isNull(_index10) ? null : _cursor.getString(_index10);
    final int _index11 = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageMediaId");
    final String _tmp11 = _cursor.isNull(_index11) ? null : _cursor.getString(_index11);
    final int _index12 = CursorUtil.getColumnIndexOrThrow(_cursor, "HeaderImageMediaId");
    final String _tmp12 = _cursor.isNull(_index12) ? null : _cursor.getString(_index12);
    final int _index13 = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentId");
    final String _tmp13 = _cursor.isNull(_index13) ? null : _cursor.getString(_index13);
    final int _index14 = CursorUtil.getColumnIndexOrThrow(_cursor, "SubscriberContent");
    final boolean _tmp14 = _cursor.getInt(_index14) != 0;
    final int _index15 = CursorUtil.getColumnIndexOrThrow(_cursor, "FreeToTry");
    final boolean _tmp15 = _cursor.getInt(_index15) != 0;
    final int _index16 = CursorUtil.getColumnIndexOrThrow(_cursor, "LabelColorTheme");
    final String _tmp16 = _cursor.isNull(_index16) ? null : _cursor.getString(_index16);
    final int _index17 = CursorUtil.getColumnIndexOrThrow(_cursor, "PrimaryColor");
    final String _tmp17 = _cursor.isNull(_index17) ? null : _cursor.getString(_index17);
    final int _index18 = CursorUtil.getColumnIndexOrThrow(_cursor, "SecondaryColor");
    final String _tmp18 = _cursor.isNull(_index18) ? null : _cursor.getString(_index18);
    final int _index19 = CursorUtil.getColumnIndexOrThrow(_cursor, "TertiaryColor");
    final String _tmp19 = _cursor.isNull(_index19) ? null : _cursor.getString(_index19);
    final int _index20 = CursorUtil.getColumnIndexOrThrow(_cursor, "PatternMediaId");
    final String _tmp20 = _cursor.isNull(_index20) ? null : _cursor.getString(_index20);
    final int _index21 = CursorUtil.getColumnIndexOrThrow(_cursor, "Location");
    final String _tmp21 = _cursor.isNull(_index21) ? null : _cursor.getString(_index21);
    final int _index22 = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentInfoScreenTheme");
    final String _tmp22 = _cursor.isNull(_index22) ? null : _cursor.getString(_index22);
    final int _index23 = CursorUtil.getColumnIndexOrThrow(_cursor, "SubtextSecondary");
    final String _tmp23 = _cursor.isNull(_index23) ? null : _cursor.getString(_index23);
    final int _index24 = CursorUtil.getColumnIndexOrThrow(_cursor, "EntityId");
    final String _tmp24 = _cursor.isNull(_index24) ? null : _cursor.getString(_index24);
    final int _index25 = CursorUtil.getColumnIndexOrThrow(_cursor, "Tags");
    // Tags are stored as one text value. A NULL column reaches the converter as null.
    final List<ContentTag> _tmp25 = __contentTagsTypeConverter.stringToContentTagsList(_cursor.isNull(_index25) ? null : _cursor.getString(_index25));
    final int _index26 = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendationSource");
    final String _tmp26 = _cursor.isNull(_index26) ? null : _cursor.getString(_index26);
    final int _index27 = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
    final String _tmp27 = _cursor.isNull(_index27) ? null : _cursor.getString(_index27);
    final int _index28 = CursorUtil.getColumnIndexOrThrow(_cursor, "progressStatus");
    // progressStatus is stored as an enum constant's name. valueOf throws if the stored text
    // matches no constant.
    final ContentTile.ProgressStatus _tmp28 = _cursor.isNull(_index28) ? null : ContentTile.ProgressStatus.valueOf(_cursor.getString(_index28));
    return new ContentTileDb(_tmp0, _tmp1, _tmp2, _tmp3, _tmp4, _tmp5, _tmp6, _tmp7, _tmp8, _tmp9, _tmp10, _tmp11, _tmp12, _tmp13, _tmp14, _tmp15, _tmp16, _tmp17, _tmp18, _tmp19, _tmp20, _tmp21, _tmp22, _tmp23, _tmp24, _tmp25, _tmp26, _tmp27, _tmp28);
  }

  // Returns no converter classes, because the only converter this DAO uses is built in its own
  // field rather than supplied by the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
