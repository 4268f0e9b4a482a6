/*
 * Reads and writes technique modules, their links to content tiles, and the tiles behind those
 * links, through one RoomDatabase. Every write runs inside its own transaction, using one of three
 * statement adapters built once in the constructor. Lookups by content id come in two forms. One
 * is a LiveData that re-runs its query whenever the module table changes. The other is a
 * suspending read that collects module ids from the matching rows, loads the linked tiles for all
 * of those ids in one joined query, and then builds a single result from the first row.
 */
package com.dravivan.android.contentinfo.techniques.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import com.dravivan.android.common.content.domain.ContentTile;
import com.dravivan.android.common.content.network.ContentTag;
import com.dravivan.android.common.database.typeconverters.ContentTagsTypeConverter;
import com.dravivan.android.contentinfo.room.entity.ContentInfoTechniquesModuleDb;
import com.dravivan.android.contentinfo.room.entity.ContentTileDb;
import com.dravivan.android.contentinfo.techniques.room.entity.RelatedTechniquesTilesCrossRef;
import com.dravivan.android.contentinfo.techniques.room.entity.RelatedTechniquesWithContentTiles;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import androidx.room.util.StringUtil;
import kotlin.Unit;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.lifecycle.LiveData;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.collection.ArrayMap;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentInfoTechniquesModuleDao_Impl implements ContentInfoTechniquesModuleDao {
  // Every method goes through this database for transactions, queries and table invalidation, and
  // the three adapters below are bound to it.
  private final RoomDatabase __db;

  // Writes module rows with INSERT OR REPLACE, so a row that conflicts on a key or unique column
  // is replaced instead of raising an error.
  private final EntityInsertionAdapter<ContentInfoTechniquesModuleDb> __insertionAdapterOfContentInfoTechniquesModuleDb;

  // Writes one module-to-tile link per call, again replacing any conflicting row.
  private final EntityInsertionAdapter<RelatedTechniquesTilesCrossRef> __insertionAdapterOfRelatedTechniquesTilesCrossRef;

  // Used only when reading tiles, to turn the stored Tags string into a list of tags.
  private final ContentTagsTypeConverter __contentTagsTypeConverter = new ContentTagsTypeConverter();

  // Deletes a module by its id alone; the content id of the passed object plays no part in
  // matching.
  private final EntityDeletionOrUpdateAdapter<ContentInfoTechniquesModuleDb> __deletionAdapterOfContentInfoTechniquesModuleDb;

  // The adapters are created once here and reused by every insert and delete, instead of being
  // rebuilt per call.
  public ContentInfoTechniquesModuleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContentInfoTechniquesModuleDb = new EntityInsertionAdapter<ContentInfoTechniquesModuleDb>(__db) {
      @Override
      public String createQuery() {
        // The entity's getId value goes into the relatedTechniquesModuleId column; that column is
        // also the one the delete statement and the relation query match on.
        return "INSERT OR REPLACE INTO `ContentInfoTechniquesModule` (`relatedTechniquesModuleId`,`content_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentInfoTechniquesModuleDb value) {
        // A null id takes the bindNull branch instead of being bound as a string. Parameter
        // positions follow the column list in createQuery.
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
      }
    };
    this.__insertionAdapterOfRelatedTechniquesTilesCrossRef = new EntityInsertionAdapter<RelatedTechniquesTilesCrossRef>(__db) {
      @Override
      public String createQuery() {
        // The tile id is stored in the junction column `Id`, which the tile fetch joins against
        // `ContentTile`.`Id`.
        return "INSERT OR REPLACE INTO `RelatedTechniquesTilesCrossRef` (`relatedTechniquesModuleId`,`Id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RelatedTechniquesTilesCrossRef value) {
        if (value.getRelatedTechniquesModuleId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRelatedTechniquesModuleId());
        }
        if (value.getContentTileId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContentTileId());
        }
      }
    };
    this.__deletionAdapterOfContentInfoTechniquesModuleDb = new EntityDeletionOrUpdateAdapter<ContentInfoTechniquesModuleDb>(__db) {
      @Override
      public String createQuery() {
        // If no row has this id, the statement simply affects nothing and no error is raised.
        return "DELETE FROM `ContentInfoTechniquesModule` WHERE `relatedTechniquesModuleId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentInfoTechniquesModuleDb value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  // Blocking single insert. The assertion rejects a call made from inside a suspending Room
  // transaction. setTransactionSuccessful is reached only if the insert does not throw; otherwise
  // endTransaction in the finally block rolls the write back.
  @Override
  public void insert(ContentInfoTechniquesModuleDb contentInfoTechniquesModule) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContentInfoTechniquesModuleDb.insert(contentInfoTechniquesModule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The statement is bound once, here, so every re-run of the LiveData queries the same content
  // id. The query is re-run whenever the ContentInfoTechniquesModule table is invalidated, and the
  // false flag means it runs outside a transaction.
  @Override
  public LiveData<ContentInfoTechniquesModuleDb> findByContentId(String contentId) {
    final String _sql = "SELECT * FROM ContentInfoTechniquesModule WHERE content_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (contentId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, contentId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"ContentInfoTechniquesModule"}, false, new Callable<ContentInfoTechniquesModuleDb>() {
      @Override
      public ContentInfoTechniquesModuleDb call() throws Exception {
        // This runs on each re-computation of the LiveData, and the cursor is closed in the
        // finally block even if a column lookup throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedTechniquesModuleId");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
          final ContentInfoTechniquesModuleDb _result;
          // Only the first matching row is used, so any further rows with the same content id are
          // ignored. When nothing matches, null is emitted.
          if (_cursor.moveToFirst()) {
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
            _result = new ContentInfoTechniquesModuleDb(_tmpId,_tmpContentId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement cannot be released after each run because the LiveData may run it
      // again, so it is returned to the pool only when this callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking single delete, wrapped in the same assert, begin, commit and end sequence as insert.
  @Override
  public void delete(ContentInfoTechniquesModuleDb contentInfoTechniquesModule) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfContentInfoTechniquesModuleDb.handle(contentInfoTechniquesModule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending single insert. CoroutinesRoom.execute with inTransaction true runs the callable on
  // Room's transaction executor and resumes the continuation with Unit once the commit is done.
  @Override
  public Object coInsert(ContentInfoTechniquesModuleDb contentInfoTechniquesModule,
      Continuation<? super Unit> pContinuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfContentInfoTechniquesModuleDb.insert(contentInfoTechniquesModule);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, pContinuation);
  }

  // Suspending insert of one module-to-tile link. The nested begin and end pair commits the link
  // on its own.
  @Override
  public Object insertContentTileCrossRef(
      RelatedTechniquesTilesCrossRef relatedTechniquesTilesCrossRef,
      Continuation<? super Unit> pContinuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRelatedTechniquesTilesCrossRef.insert(relatedTechniquesTilesCrossRef);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, pContinuation);
  }

  // All rows of the list go into one transaction, so an exception on any element rolls back the
  // whole batch. An empty list commits nothing.
  @Override
  public void insert(List<? extends ContentInfoTechniquesModuleDb> contentInfoTechniquesModule) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContentInfoTechniquesModuleDb.insert(contentInfoTechniquesModule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple binds and runs the delete once per element, all inside the one transaction, so
  // a failure undoes every delete already made in the batch.
  @Override
  public void delete(List<? extends ContentInfoTechniquesModuleDb> contentInfoTechniquesModule) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfContentInfoTechniquesModuleDb.handleMultiple(contentInfoTechniquesModule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object coInsert(List<? extends ContentInfoTechniquesModuleDb> contentInfoTechniquesModule,
      Continuation<? super Unit> pContinuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfContentInfoTechniquesModuleDb.insert(contentInfoTechniquesModule);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, pContinuation);
  }

  // Runs in a transaction so that the module query and the tile query that follows it read the
  // same state of the database. The statement is released in the finally block after this single
  // run.
  @Override
  public Object coFindByContentId(String contentId,
      Continuation<? super RelatedTechniquesWithContentTiles> p1) {
    final String _sql = "SELECT * FROM ContentInfoTechniquesModule WHERE content_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (contentId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, contentId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<RelatedTechniquesWithContentTiles>() {
      @Override
      public RelatedTechniquesWithContentTiles call() throws Exception {
        __db.beginTransaction();
        try {
          // With maybeCopy true, the cursor may be copied into memory so that it can be walked
          // twice below: once to collect keys and once to build the result.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfRelatedTechniquesModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedTechniquesModuleId");
            final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
            // Maps each module id to an empty list. The tile fetch fills these lists in place, and
            // a key stays in the map only once however many rows carry it.
            final ArrayMap<String, ArrayList<ContentTileDb>> _collectionContentTilesDb = new ArrayMap<String, ArrayList<ContentTileDb>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfRelatedTechniquesModuleId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfRelatedTechniquesModuleId);
              }
              // Rows whose module id is null add no key and so trigger no tile lookup.
              if (_tmpKey != null) {
                if (!_collectionContentTilesDb.containsKey(_tmpKey)) {
                  _collectionContentTilesDb.put(_tmpKey, new ArrayList<ContentTileDb>());
                }
              }
            }
            // Rewinds the cursor after the key-collecting pass, before the second pass reads it.
            _cursor.moveToPosition(-1);
            // One query loads the tiles for every collected key. Because the lists are filled in
            // place, they are complete before the result is built.
            __fetchRelationshipContentTileAscomDravivanAndroidContentinfoRoomEntityContentTileDb(_collectionContentTilesDb);
            final RelatedTechniquesWithContentTiles _result;
            // As in findByContentId, only the first row becomes the result, and the method returns
            // null when no module has this content id.
            if (_cursor.moveToFirst()) {
              final ContentInfoTechniquesModuleDb _tmpEntity;
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfRelatedTechniquesModuleId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfRelatedTechniquesModuleId);
              }
              final String _tmpContentId;
              if (_cursor.isNull(_cursorIndexOfContentId)) {
                _tmpContentId = null;
              } else {
                _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
              }
              _tmpEntity = new ContentInfoTechniquesModuleDb(_tmpId,_tmpContentId);
              final ArrayList<ContentTileDb> _tmpCollectionDb;
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfRelatedTechniquesModuleId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfRelatedTechniquesModuleId);
              }
              // A non-null key always has a list here, because the first pass put one into the
              // map; a null key gets a fresh empty list.
              if (_tmpKey_1 != null) {
                _tmpCollectionDb = _collectionContentTilesDb.getOrDefault(_tmpKey_1, null);
              } else {
                _tmpCollectionDb = new ArrayList<ContentTileDb>();
              }
              _result = new RelatedTechniquesWithContentTiles(_tmpEntity,_tmpCollectionDb);
            } else {
              _result = null;
            }
            // The transaction is marked successful before returning, and the outer finally block
            // then ends it. An exception thrown earlier, for example from enum parsing, skips this
            // line and rolls back.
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
    }, p1);
  }

  // Matches the stored text exactly, so "COMPLETED" maps to COMPLETED but "completed" throws. The
  // caller checks for SQL NULL first, so a null value never reaches the switch. An unknown value
  // throws IllegalArgumentException, which propagates out of the tile fetch.
  private ContentTile.ProgressStatus __ProgressStatus_stringToEnum(final String _value) {
    switch(_value) {
      case "NOT_STARTED":
      return ContentTile.ProgressStatus.NOT_STARTED;
      case "IN_PROGRESS":
      return ContentTile.ProgressStatus.IN_PROGRESS;
      case "COMPLETED":
      return ContentTile.ProgressStatus.COMPLETED;
      default:
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Appends to each key's list every tile linked to that module id through the junction table,
  // using one IN query per call.
  private void __fetchRelationshipContentTileAscomDravivanAndroidContentinfoRoomEntityContentTileDb(
      final ArrayMap<String, ArrayList<ContentTileDb>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set returns at once, which also avoids building an invalid "IN ()" clause.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one query: process the map in chunks
    if (_map.size() > 999) {
      // recursiveFetchArrayMap splits the map into chunks of at most 999 keys and calls this
      // method on each chunk. For example, 2500 keys become chunks of 999, 999 and 502. Since the
      // lists are the same objects in every chunk, the tiles end up in the caller's map.
      RelationUtil.recursiveFetchArrayMap(_map, true, new Function1<ArrayMap<String, ArrayList<ContentTileDb>>, Unit>() {
        @Override
        public Unit invoke(final ArrayMap<String, ArrayList<ContentTileDb>> _tmpMap) {
          __fetchRelationshipContentTileAscomDravivanAndroidContentinfoRoomEntityContentTileDb(_tmpMap);
          return Unit.INSTANCE;
        }
      });
      return;
    }
    // Selects 29 tile columns, followed by the junction module id as the 30th column, at index 29.
    // The index constants below depend on this exact order.
    StringBuilder _stringBuilder = new StringBuilder("SELECT `ContentTile`.`Id` AS `Id`,`ContentTile`.`Slug` AS `Slug`,`ContentTile`.`Type` AS `Type`,`ContentTile`.`Title` AS `Title`,`ContentTile`.`I18nSrcTitle` AS `I18nSrcTitle`,`ContentTile`.`ContentType` AS `ContentType`,`ContentTile`.`ContentTypeDisplayValue` AS `ContentTypeDisplayValue`,`ContentTile`.`trackingName` AS `trackingName`,`ContentTile`.`OrdinalNumber` AS `OrdinalNumber`,`ContentTile`.`BodyText` AS `BodyText`,`ContentTile`.`SubText` AS `SubText`,`ContentTile`.`ImageMediaId` AS `ImageMediaId`,`ContentTile`.`HeaderImageMediaId` AS `HeaderImageMediaId`,`ContentTile`.`ContentId` AS `ContentId`,`ContentTile`.`SubscriberContent` AS `SubscriberContent`,`ContentTile`.`FreeToTry` AS `FreeToTry`,`ContentTile`.`LabelColorTheme` AS `LabelColorTheme`,`ContentTile`.`PrimaryColor` AS `PrimaryColor`,`ContentTile`.`SecondaryColor` AS `SecondaryColor`,`ContentTile`.`TertiaryColor` AS `TertiaryColor`,`ContentTile`.`PatternMediaId` AS `PatternMediaId`,`ContentTile`.`Location` AS `Location`,`ContentTile`.`ContentInfoScreenTheme` AS `ContentInfoScreenTheme`,`ContentTile`.`SubtextSecondary` AS `SubtextSecondary`,`ContentTile`.`EntityId` AS `EntityId`,`ContentTile`.`Tags` AS `Tags`,`ContentTile`.`recommendationSource` AS `recommendationSource`,`ContentTile`.`collectionId` AS `collectionId`,`ContentTile`.`progressStatus` AS `progressStatus`,_junction.`relatedTechniquesModuleId` FROM `RelatedTechniquesTilesCrossRef` AS _junction INNER JOIN `ContentTile` ON (_junction.`Id` = `ContentTile`.`Id`) WHERE _junction.`relatedTechniquesModuleId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one comma-separated placeholder per key, so three keys give "?,?,?".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final TreeMap<Integer, RoomSQLiteQuery> map = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    // Parameters are bound from 1 in key-set iteration order, matching the placeholders one to
    // one.
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // A single forward pass over this cursor suffices, so no in-memory copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Fixed position of the junction module id, which is the last column of the select list.
      final int _itemKeyIndex = 29;
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions for the tile fields, from 0 to 28, in select-list order; reordering the
      // SQL columns requires changing these too.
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
      final int _cursorIndexOfSubscriberContent = 14;
      final int _cursorIndexOfFreeToTry = 15;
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
      // Each joined row yields one tile for one module. A tile linked to two requested modules
      // appears in both lists, and rows whose key is not in this map are skipped. The SQL has no
      // ORDER BY, so the order within each list follows whatever order the cursor returns.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<ContentTileDb> _tmpRelation = _map.getOrDefault(_tmpKey, null);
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
            // Read as a primitive int with no null check, unlike the text columns around it.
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
            final boolean _tmpSubscriberContent;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSubscriberContent);
            // Booleans are stored as integers: 0 gives false and any other value gives true, so 1
            // or 5 both give true.
            _tmpSubscriberContent = _tmp != 0;
            final boolean _tmpFreeToTry;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFreeToTry);
            _tmpFreeToTry = _tmp_1 != 0;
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
            // Tags are kept as one string column. The converter receives it as read, including
            // null when the column is NULL.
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
            if (_cursor.isNull(_cursorIndexOfProgressStatus)) {
              _tmpProgressStatus = null;
            } else {
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfProgressStatus);
              // Parsed by name. An unrecognised value throws here and aborts the whole fetch.
              _tmpProgressStatus = __ProgressStatus_stringToEnum(_tmp_3);
            }
            _item_1 = new ContentTileDb(_tmpId,_tmpSlug,_tmpType,_tmpTitle,_tmpI18nSrcTitle,_tmpContentType,_tmpContentTypeDisplayValue,_tmpTrackingName,_tmpOrdinalNumber,_tmpBodyText,_tmpSubText,_tmpImageMediaId,_tmpHeaderImageMediaId,_tmpContentId,_tmpSubscriberContent,_tmpFreeToTry,_tmpLabelColorTheme,_tmpPrimaryColor,_tmpSecondaryColor,_tmpTertiaryColor,_tmpPatternMediaId,_tmpLocation,_tmpContentInfoScreenTheme,_tmpSubtextSecondary,_tmpEntityId,_tmpTags,_tmpRecommendationSource,_tmpCollectionId,_tmpProgressStatus);
            // The tile is appended to the list shared with the caller's map, which is how the
            // results reach coFindByContentId.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed even if building a tile throws partway through.
      _cursor.close();
    }
  }

  // Declares that this DAO needs no type converters supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
