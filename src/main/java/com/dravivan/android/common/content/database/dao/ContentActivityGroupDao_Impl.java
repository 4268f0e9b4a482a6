/*
 * Stores and loads activity-group content through Room across three tables.
 * ContentActivityGroupBody holds one row per group, while OrderedActivityNew and OrderedTechnique
 * hold child rows linked to a group through their activityGroupId column. Writes go to each table
 * separately through prebuilt INSERT OR REPLACE adapters, and each write method runs in its own
 * transaction. Every read first selects group rows and collects their ids into two maps, then
 * fills those maps with one IN query per child table. Only after that does it build each
 * ContentActivityGroupDb from the body columns and the matching child lists. Reads run inside a
 * transaction so the parent and child queries see one state, and the LiveData variants rerun
 * whenever any of the three tables changes.
 */
package com.dravivan.android.common.content.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import com.dravivan.android.common.content.database.entity.ContentActivityGroupBodyDb;
import com.dravivan.android.common.content.database.entity.ContentActivityGroupDb;
import com.dravivan.android.common.content.database.entity.OrderedActivityDb;
import com.dravivan.android.common.content.database.entity.OrderedTechniqueDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.collection.ArrayMap;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.lifecycle.LiveData;
import androidx.room.util.StringUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.RelationUtil;
import kotlin.Unit;

/**
 * Implements the ContentActivityGroupDao interface with hand-written cursor reads and bound
 * statements. No state is kept between calls apart from the database handle and the three
 * insertion adapters.
 */
public final class ContentActivityGroupDao_Impl implements ContentActivityGroupDao {
  /**
   * The database that every query, transaction and insertion adapter in this class runs against.
   * The adapters are built from this same instance, so inserts and reads share its connection
   * handling and its invalidation tracking.
   */
  private final RoomDatabase __db;

  /**
   * Holds the body INSERT statement, compiled once and rebound for each entity. Only
   * insertContentActivityGroup uses it.
   */
  private final EntityInsertionAdapter<ContentActivityGroupBodyDb> __insertionAdapterOfContentActivityGroupBodyDb;

  /**
   * Holds the OrderedTechnique INSERT, compiled once and rebound for each list element. Only
   * insertOrderedTechniques uses it.
   */
  private final EntityInsertionAdapter<OrderedTechniqueDb> __insertionAdapterOfOrderedTechniqueDb;

  /**
   * Holds the OrderedActivityNew INSERT, compiled once and rebound for each list element. Only
   * insertOrderedActivities uses it.
   */
  private final EntityInsertionAdapter<OrderedActivityDb> __insertionAdapterOfOrderedActivityDb;

  /**
   * Builds the three insertion adapters once per DAO instance. Each adapter supplies its SQL text
   * and a bind routine, and the bind routine's 1-based parameter positions must match the column
   * order written in that SQL.
   */
  public ContentActivityGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContentActivityGroupBodyDb = new EntityInsertionAdapter<ContentActivityGroupBodyDb>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a body that clashes with an existing row on a primary-key or unique
        // constraint replaces that row, so inserting the same group again overwrites it instead of
        // failing. The 19 placeholders line up one-to-one with the 19 bind positions below.
        return "INSERT OR REPLACE INTO `ContentActivityGroupBody` (`id`,`name`,`teaser`,`description`,`primaryColor`,`secondaryColor`,`tertiaryColor`,`theme`,`privilegeRequirement`,`firstSessionFree`,`numSessions`,`isLocalized`,`isFeatured`,`contentLocale`,`i18nSourceName`,`primaryGroupCollectionId`,`bannerMediaId`,`patternMediaId`,`slug`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies each getter into its numbered parameter. Position 1 is id, and the positions
      // continue through slug at 19, in the same order as the column list above.
      @Override
      public void bind(SupportSQLiteStatement stmt, ContentActivityGroupBodyDb value) {
        // Nullable strings are bound as SQL NULL explicitly rather than passed to bindString, so a
        // missing id or text field is stored as NULL and reads back as null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getTeaser() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTeaser());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        // The three colour values are primitive ints, so they are bound directly and are never
        // NULL. Each widens to long unchanged, so negative packed colour values are kept exactly.
        stmt.bindLong(5, value.getPrimaryColor());
        stmt.bindLong(6, value.getSecondaryColor());
        stmt.bindLong(7, value.getTertiaryColor());
        if (value.getTheme() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTheme());
        }
        if (value.getPrivilegeRequirement() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPrivilegeRequirement());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The readers further
        // down turn any nonzero value back into true.
        final int _tmp;
        _tmp = value.getFirstSessionFree() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        // numSessions is a primitive int, so it always binds as a number and is never stored as
        // NULL.
        stmt.bindLong(11, value.getNumSessions());
        final int _tmp_1;
        _tmp_1 = value.isLocalized() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isFeatured() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        if (value.getContentLocale() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getContentLocale());
        }
        if (value.getI18nSourceName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getI18nSourceName());
        }
        // These three ids are primitive ints and always bind a number. Unlike the technique media
        // ids, they have no NULL form in this table.
        stmt.bindLong(16, value.getPrimaryGroupCollectionId());
        stmt.bindLong(17, value.getBannerMediaId());
        stmt.bindLong(18, value.getPatternMediaId());
        if (value.getSlug() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSlug());
        }
      }
    };
    // Adapter for technique rows, which are linked to a group through activityGroupId. Like the
    // body rows, they replace an existing row when a constraint clashes.
    this.__insertionAdapterOfOrderedTechniqueDb = new EntityInsertionAdapter<OrderedTechniqueDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `OrderedTechnique` (`techniqueId`,`activityGroupId`,`ordinalNumber`,`name`,`iconMediaId`,`videoMediaId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderedTechniqueDb value) {
        // techniqueId is a primitive and always binds. The group id may be null, and a row with a
        // NULL group id is never matched by the relation reader, so it is never attached to any
        // group.
        stmt.bindLong(1, value.getTechniqueId());
        if (value.getActivityGroupId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getActivityGroupId());
        }
        stmt.bindLong(3, value.getOrdinalNumber());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        // iconMediaId and videoMediaId are nullable Integers. A missing media reference is
        // therefore stored as NULL and reads back as null, rather than as a number.
        if (value.getIconMediaId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getIconMediaId());
        }
        if (value.getVideoMediaId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getVideoMediaId());
        }
      }
    };
    // Writes to the table named OrderedActivityNew. The relation reader below queries that same
    // table name, so a rename must touch both.
    this.__insertionAdapterOfOrderedActivityDb = new EntityInsertionAdapter<OrderedActivityDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `OrderedActivityNew` (`activityId`,`activityGroupId`,`ordinalNumber`,`format`,`name`,`privilegeRequirement`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderedActivityDb value) {
        // Bind positions 1 to 6 follow the column list in createQuery. Reordering one side without
        // the other would silently store values in the wrong columns.
        stmt.bindLong(1, value.getActivityId());
        if (value.getActivityGroupId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getActivityGroupId());
        }
        stmt.bindLong(3, value.getOrdinalNumber());
        if (value.getFormat() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFormat());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getPrivilegeRequirement() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPrivilegeRequirement());
        }
      }
    };
  }

  /**
   * Fills each list in the given map with the OrderedActivityNew rows whose activityGroupId equals
   * that list's key. The caller supplies one empty list per group id. This method only appends to
   * lists that already exist and never adds keys, so rows for ids that are not in the map are
   * dropped.
   */
  private void __fetchRelationshipOrderedActivityNewAscomDravivanAndroidCommonContentDatabaseEntityOrderedActivityDb(
      final ArrayMap<String, ArrayList<OrderedActivityDb>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no group ids there is no IN list to build, so the method returns without querying and
    // every list stays as it is.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in batches
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipOrderedActivityNewAscomDravivanAndroidCommonContentDatabaseEntityOrderedActivityDb(map);
        return Unit.INSTANCE;
      });
      return;
    }
    // For three keys "a", "b" and "c", the finished SQL ends with IN (?,?,?), and the keys are
    // bound at positions 1, 2 and 3 in the map's iteration order.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `activityId`,`activityGroupId`,`ordinalNumber`,`format`,`name`,`privilegeRequirement` FROM `OrderedActivityNew` WHERE `activityGroupId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // acquire takes a statement from Room's pool, sized for _inputSize arguments, so the bind loop
    // below must fill exactly that many positions.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (final String _item : __mapKeySet) {
      // The calling read methods only put non-null ids into the map. Even if a NULL reached the IN
      // list, it would match no row, because NULL never compares equal in SQL.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // No cancellation signal is passed, so this query runs to completion. When it is called from a
    // read method, that method's open transaction covers it too.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is looked up by name. If it is absent, the method returns without throwing
      // and leaves every list empty; the finally block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "activityGroupId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions 0 to 5 are safe only because the SELECT above names its six columns
      // explicitly in this order. Changing that column list requires changing these indices.
      final int _cursorIndexOfActivityId = 0;
      final int _cursorIndexOfActivityGroupId = 1;
      final int _cursorIndexOfOrdinalNumber = 2;
      final int _cursorIndexOfFormat = 3;
      final int _cursorIndexOfName = 4;
      final int _cursorIndexOfPrivilegeRequirement = 5;
      // Each row is one child. The query has no ORDER BY, so each list holds rows in the order
      // SQLite returns them; ordinalNumber is copied into the entity but is not used to sort here.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // Skips rows whose group id is NULL or is not a key of the map. For example, a row for
        // group "z" is ignored when the map holds only "a" and "b".
        if (_tmpKey != null) {
          final ArrayList<OrderedActivityDb> _tmpRelation = _map.getOrDefault(_tmpKey, null);
          if (_tmpRelation != null) {
            final OrderedActivityDb _item_1;
            final int _tmpActivityId;
            _tmpActivityId = _cursor.getInt(_cursorIndexOfActivityId);
            final String _tmpActivityGroupId;
            if (_cursor.isNull(_cursorIndexOfActivityGroupId)) {
              _tmpActivityGroupId = null;
            } else {
              _tmpActivityGroupId = _cursor.getString(_cursorIndexOfActivityGroupId);
            }
            final int _tmpOrdinalNumber;
            _tmpOrdinalNumber = _cursor.getInt(_cursorIndexOfOrdinalNumber);
            final String _tmpFormat;
            if (_cursor.isNull(_cursorIndexOfFormat)) {
              _tmpFormat = null;
            } else {
              _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpPrivilegeRequirement;
            if (_cursor.isNull(_cursorIndexOfPrivilegeRequirement)) {
              _tmpPrivilegeRequirement = null;
            } else {
              _tmpPrivilegeRequirement = _cursor.getString(_cursorIndexOfPrivilegeRequirement);
            }
            // The constructor arguments follow OrderedActivityDb's parameter order. The new entity
            // is appended to the list object that the caller later passes into its
            // ContentActivityGroupDb.
            _item_1 = new OrderedActivityDb(_tmpActivityId,_tmpActivityGroupId,_tmpOrdinalNumber,_tmpFormat,_tmpName,_tmpPrivilegeRequirement);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closing the cursor in finally covers both the normal end and the early return taken when
      // the key column is missing.
      _cursor.close();
    }
  }

  /**
   * Same algorithm as the activity fetch, but for OrderedTechnique rows. Each list in the map
   * receives the techniques whose activityGroupId equals its key, only existing keys receive rows,
   * and no keys are added.
   */
  private void __fetchRelationshipOrderedTechniqueAscomDravivanAndroidCommonContentDatabaseEntityOrderedTechniqueDb(
      final ArrayMap<String, ArrayList<OrderedTechniqueDb>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in batches
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipOrderedTechniqueAscomDravivanAndroidCommonContentDatabaseEntityOrderedTechniqueDb(map);
        return Unit.INSTANCE;
      });
      return;
    }
    // With the single key "a", the SQL ends with IN (?), and "a" is bound at position 1.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `techniqueId`,`activityGroupId`,`ordinalNumber`,`name`,`iconMediaId`,`videoMediaId` FROM `OrderedTechnique` WHERE `activityGroupId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (final String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is found by name, and the method returns quietly if it is missing. The
      // other columns use fixed positions that match the explicit SELECT list.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "activityGroupId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTechniqueId = 0;
      final int _cursorIndexOfActivityGroupId = 1;
      final int _cursorIndexOfOrdinalNumber = 2;
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfIconMediaId = 4;
      final int _cursorIndexOfVideoMediaId = 5;
      // Row order within each list is SQLite's return order, because the query has no ORDER BY.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<OrderedTechniqueDb> _tmpRelation = _map.getOrDefault(_tmpKey, null);
          if (_tmpRelation != null) {
            final OrderedTechniqueDb _item_1;
            final int _tmpTechniqueId;
            _tmpTechniqueId = _cursor.getInt(_cursorIndexOfTechniqueId);
            final String _tmpActivityGroupId;
            if (_cursor.isNull(_cursorIndexOfActivityGroupId)) {
              _tmpActivityGroupId = null;
            } else {
              _tmpActivityGroupId = _cursor.getString(_cursorIndexOfActivityGroupId);
            }
            final int _tmpOrdinalNumber;
            _tmpOrdinalNumber = _cursor.getInt(_cursorIndexOfOrdinalNumber);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            // The media ids are read into nullable Integers, so a NULL column stays null instead
            // of being turned into a number. This matches how the insert adapter binds them.
            final Integer _tmpIconMediaId;
            if (_cursor.isNull(_cursorIndexOfIconMediaId)) {
              _tmpIconMediaId = null;
            } else {
              _tmpIconMediaId = _cursor.getInt(_cursorIndexOfIconMediaId);
            }
            final Integer _tmpVideoMediaId;
            if (_cursor.isNull(_cursorIndexOfVideoMediaId)) {
              _tmpVideoMediaId = null;
            } else {
              _tmpVideoMediaId = _cursor.getInt(_cursorIndexOfVideoMediaId);
            }
            // Argument order matches OrderedTechniqueDb's constructor. The entity is appended to
            // the list shared with the caller.
            _item_1 = new OrderedTechniqueDb(_tmpTechniqueId,_tmpActivityGroupId,_tmpOrdinalNumber,_tmpName,_tmpIconMediaId,_tmpVideoMediaId);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns an empty list, meaning this DAO needs no type converters. Every column maps directly
   * to a SQLite integer or text value.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Suspending lookup of one group by id, returning it together with its activities and
   * techniques. The continuation receives null when no body row matches.
   */
  @Override
  public Object coFindById(String id, Continuation<? super ContentActivityGroupDb> continuation) {
    final String _sql = "SELECT * FROM ContentActivityGroupBody WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL. Because id = NULL is never true in SQL, a null id produces no
    // row and therefore a null result.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The signal lets Room abort the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The true argument has CoroutinesRoom run the callable in a transaction context. The callable
    // also brackets its own work with begin and end calls.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<ContentActivityGroupDb>() {
      @Override
      public ContentActivityGroupDb call() throws Exception {
        // The transaction keeps the body query and both child queries on one consistent view of
        // the data. Nothing is written, so committing at the end only closes the transaction
        // normally.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, _cancellationSignal);
          try {
            // getColumnIndexOrThrow fails with an exception if the SELECT * result lacks a named
            // column, for example after a schema change. This avoids reading data from a wrong
            // index.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfTeaser = CursorUtil.getColumnIndexOrThrow(_cursor, "teaser");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryColor");
            final int _cursorIndexOfSecondaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryColor");
            final int _cursorIndexOfTertiaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tertiaryColor");
            final int _cursorIndexOfTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "theme");
            final int _cursorIndexOfPrivilegeRequirement = CursorUtil.getColumnIndexOrThrow(_cursor, "privilegeRequirement");
            final int _cursorIndexOfFirstSessionFree = CursorUtil.getColumnIndexOrThrow(_cursor, "firstSessionFree");
            final int _cursorIndexOfNumSessions = CursorUtil.getColumnIndexOrThrow(_cursor, "numSessions");
            final int _cursorIndexOfIsLocalized = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocalized");
            final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "isFeatured");
            final int _cursorIndexOfContentLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "contentLocale");
            final int _cursorIndexOfI18NSourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "i18nSourceName");
            final int _cursorIndexOfPrimaryGroupCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryGroupCollectionId");
            final int _cursorIndexOfBannerMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerMediaId");
            final int _cursorIndexOfPatternMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "patternMediaId");
            final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
            // These maps go from group id to the list that the fetch helpers will fill. The same
            // list objects are later handed to the built ContentActivityGroupDb.
            final ArrayMap<String, ArrayList<OrderedActivityDb>> _collectionOrderedActivities = new ArrayMap<String, ArrayList<OrderedActivityDb>>();
            final ArrayMap<String, ArrayList<OrderedTechniqueDb>> _collectionOrderedTechniques = new ArrayMap<String, ArrayList<OrderedTechniqueDb>>();
            // The first pass only collects ids. A duplicate id still gets just one list, and rows
            // with a NULL id get none.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey != null && !_collectionOrderedActivities.containsKey(_tmpKey)) {
                _collectionOrderedActivities.put(_tmpKey, new ArrayList<OrderedActivityDb>());
              }
              final String _tmpKey_1;
              // The id is read a second time for the technique map, so both maps end up with the
              // same key set.
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_1 != null && !_collectionOrderedTechniques.containsKey(_tmpKey_1)) {
                _collectionOrderedTechniques.put(_tmpKey_1, new ArrayList<OrderedTechniqueDb>());
              }
            }
            // Rewinds the cursor to before the first row so it can be read again after the child
            // queries have run.
            _cursor.moveToPosition(-1);
            // Both child lists must be filled before any object is built below, because each
            // object takes the list itself rather than a copy made later.
            __fetchRelationshipOrderedActivityNewAscomDravivanAndroidCommonContentDatabaseEntityOrderedActivityDb(_collectionOrderedActivities);
            __fetchRelationshipOrderedTechniqueAscomDravivanAndroidCommonContentDatabaseEntityOrderedTechniqueDb(_collectionOrderedTechniques);
            final ContentActivityGroupDb _result;
            // Only the first row becomes the result, and any further matching rows are ignored. An
            // empty cursor leaves the result null.
            if(_cursor.moveToFirst()) {
              final ContentActivityGroupBodyDb _tmpBody;
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpTeaser;
              if (_cursor.isNull(_cursorIndexOfTeaser)) {
                _tmpTeaser = null;
              } else {
                _tmpTeaser = _cursor.getString(_cursorIndexOfTeaser);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final int _tmpPrimaryColor;
              _tmpPrimaryColor = _cursor.getInt(_cursorIndexOfPrimaryColor);
              final int _tmpSecondaryColor;
              _tmpSecondaryColor = _cursor.getInt(_cursorIndexOfSecondaryColor);
              final int _tmpTertiaryColor;
              _tmpTertiaryColor = _cursor.getInt(_cursorIndexOfTertiaryColor);
              final String _tmpTheme;
              if (_cursor.isNull(_cursorIndexOfTheme)) {
                _tmpTheme = null;
              } else {
                _tmpTheme = _cursor.getString(_cursorIndexOfTheme);
              }
              final String _tmpPrivilegeRequirement;
              if (_cursor.isNull(_cursorIndexOfPrivilegeRequirement)) {
                _tmpPrivilegeRequirement = null;
              } else {
                _tmpPrivilegeRequirement = _cursor.getString(_cursorIndexOfPrivilegeRequirement);
              }
              final boolean _tmpFirstSessionFree;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfFirstSessionFree);
              // Any nonzero stored value reads as true, so a stored 1 or 2 gives true and only 0
              // gives false.
              _tmpFirstSessionFree = _tmp != 0;
              final int _tmpNumSessions;
              _tmpNumSessions = _cursor.getInt(_cursorIndexOfNumSessions);
              final boolean _tmpIsLocalized;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsLocalized);
              _tmpIsLocalized = _tmp_1 != 0;
              final boolean _tmpIsFeatured;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsFeatured);
              _tmpIsFeatured = _tmp_2 != 0;
              final String _tmpContentLocale;
              if (_cursor.isNull(_cursorIndexOfContentLocale)) {
                _tmpContentLocale = null;
              } else {
                _tmpContentLocale = _cursor.getString(_cursorIndexOfContentLocale);
              }
              final String _tmpI18nSourceName;
              if (_cursor.isNull(_cursorIndexOfI18NSourceName)) {
                _tmpI18nSourceName = null;
              } else {
                _tmpI18nSourceName = _cursor.getString(_cursorIndexOfI18NSourceName);
              }
              final int _tmpPrimaryGroupCollectionId;
              _tmpPrimaryGroupCollectionId = _cursor.getInt(_cursorIndexOfPrimaryGroupCollectionId);
              final int _tmpBannerMediaId;
              _tmpBannerMediaId = _cursor.getInt(_cursorIndexOfBannerMediaId);
              final int _tmpPatternMediaId;
              _tmpPatternMediaId = _cursor.getInt(_cursorIndexOfPatternMediaId);
              final String _tmpSlug;
              if (_cursor.isNull(_cursorIndexOfSlug)) {
                _tmpSlug = null;
              } else {
                _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
              }
              // The constructor arguments must stay in ContentActivityGroupBodyDb's parameter
              // order, which matches the column order used by the insert adapter.
              _tmpBody = new ContentActivityGroupBodyDb(_tmpId,_tmpName,_tmpTeaser,_tmpDescription,_tmpPrimaryColor,_tmpSecondaryColor,_tmpTertiaryColor,_tmpTheme,_tmpPrivilegeRequirement,_tmpFirstSessionFree,_tmpNumSessions,_tmpIsLocalized,_tmpIsFeatured,_tmpContentLocale,_tmpI18nSourceName,_tmpPrimaryGroupCollectionId,_tmpBannerMediaId,_tmpPatternMediaId,_tmpSlug);
              final ArrayList<OrderedActivityDb> _tmpOrderedActivitiesCollection;
              final String _tmpKey_2;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              }
              // For a non-null id, the list comes from the map filled above and may be empty if
              // the group has no activities. A NULL id gets a fresh empty list instead.
              if (_tmpKey_2 != null) {
                _tmpOrderedActivitiesCollection = _collectionOrderedActivities.getOrDefault(_tmpKey_2, null);
              } else {
                _tmpOrderedActivitiesCollection = new ArrayList<OrderedActivityDb>();
              }
              final ArrayList<OrderedTechniqueDb> _tmpOrderedTechniquesCollection;
              final String _tmpKey_3;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
              }
              // Same rule for techniques: the filled list for a known id, and an empty list for a
              // NULL id.
              if (_tmpKey_3 != null) {
                _tmpOrderedTechniquesCollection = _collectionOrderedTechniques.getOrDefault(_tmpKey_3, null);
              } else {
                _tmpOrderedTechniquesCollection = new ArrayList<OrderedTechniqueDb>();
              }
              _result = new ContentActivityGroupDb(_tmpBody,_tmpOrderedActivitiesCollection,_tmpOrderedTechniquesCollection);
            } else {
              _result = null;
            }
            // Marks the transaction successful so endTransaction commits it rather than rolling it
            // back. An exception thrown before this line skips it, and the transaction ends
            // without commit.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The statement is returned to the pool here because this coroutine query runs only
            // once. The LiveData methods instead release their statements in finalize, because
            // they rerun.
            _cursor.close();
            _statement.release();
          }
        } finally {
          // Runs on every path, including exceptions, so the transaction begun above is always
          // ended.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns a LiveData list of every group, each with its activities and techniques. The callable
   * below is rerun each time one of the observed tables changes.
   */
  @Override
  public LiveData<List<ContentActivityGroupDb>> findAll() {
    final String _sql = "SELECT * FROM ContentActivityGroupBody";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable holds the whole read. It reuses the same _statement on every run, which is why
    // that statement is released only in finalize.
    final Callable<List<ContentActivityGroupDb>> _callable = new Callable<List<ContentActivityGroupDb>>() {
      @Override
      public List<ContentActivityGroupDb> call() throws Exception {
        __db.beginTransaction();
        try {
          // No cancellation signal is passed, so each LiveData refresh runs to completion.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfTeaser = CursorUtil.getColumnIndexOrThrow(_cursor, "teaser");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryColor");
            final int _cursorIndexOfSecondaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryColor");
            final int _cursorIndexOfTertiaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tertiaryColor");
            final int _cursorIndexOfTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "theme");
            final int _cursorIndexOfPrivilegeRequirement = CursorUtil.getColumnIndexOrThrow(_cursor, "privilegeRequirement");
            final int _cursorIndexOfFirstSessionFree = CursorUtil.getColumnIndexOrThrow(_cursor, "firstSessionFree");
            final int _cursorIndexOfNumSessions = CursorUtil.getColumnIndexOrThrow(_cursor, "numSessions");
            final int _cursorIndexOfIsLocalized = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocalized");
            final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "isFeatured");
            final int _cursorIndexOfContentLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "contentLocale");
            final int _cursorIndexOfI18NSourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "i18nSourceName");
            final int _cursorIndexOfPrimaryGroupCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryGroupCollectionId");
            final int _cursorIndexOfBannerMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerMediaId");
            final int _cursorIndexOfPatternMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "patternMediaId");
            final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
            final ArrayMap<String, ArrayList<OrderedActivityDb>> _collectionOrderedActivities = new ArrayMap<String, ArrayList<OrderedActivityDb>>();
            final ArrayMap<String, ArrayList<OrderedTechniqueDb>> _collectionOrderedTechniques = new ArrayMap<String, ArrayList<OrderedTechniqueDb>>();
            // The first pass over all body rows creates one empty list per distinct non-null id in
            // each map. With rows "a", "b" and "a", each map ends with the keys "a" and "b".
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey != null && !_collectionOrderedActivities.containsKey(_tmpKey)) {
                _collectionOrderedActivities.put(_tmpKey, new ArrayList<OrderedActivityDb>());
              }
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_1 != null && !_collectionOrderedTechniques.containsKey(_tmpKey_1)) {
                _collectionOrderedTechniques.put(_tmpKey_1, new ArrayList<OrderedTechniqueDb>());
              }
            }
            // Rewinds the cursor so the second loop starts again from the first row.
            _cursor.moveToPosition(-1);
            // Each child table is read with one IN query covering all collected ids, or with
            // batches of such queries above the parameter limit, instead of one query per group.
            __fetchRelationshipOrderedActivityNewAscomDravivanAndroidCommonContentDatabaseEntityOrderedActivityDb(_collectionOrderedActivities);
            __fetchRelationshipOrderedTechniqueAscomDravivanAndroidCommonContentDatabaseEntityOrderedTechniqueDb(_collectionOrderedTechniques);
            // Capacity is taken from the row count. The second pass adds exactly one group per
            // body row, in cursor order.
            final List<ContentActivityGroupDb> _result = new ArrayList<ContentActivityGroupDb>(_cursor.getCount());
            // Because the cursor was rewound to position -1 above, moveToNext visits every row
            // again from the start.
            while (_cursor.moveToNext()) {
              final ContentActivityGroupDb _item;
              final ContentActivityGroupBodyDb _tmpBody;
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpTeaser;
              if (_cursor.isNull(_cursorIndexOfTeaser)) {
                _tmpTeaser = null;
              } else {
                _tmpTeaser = _cursor.getString(_cursorIndexOfTeaser);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final int _tmpPrimaryColor;
              _tmpPrimaryColor = _cursor.getInt(_cursorIndexOfPrimaryColor);
              final int _tmpSecondaryColor;
              _tmpSecondaryColor = _cursor.getInt(_cursorIndexOfSecondaryColor);
              final int _tmpTertiaryColor;
              _tmpTertiaryColor = _cursor.getInt(_cursorIndexOfTertiaryColor);
              final String _tmpTheme;
              if (_cursor.isNull(_cursorIndexOfTheme)) {
                _tmpTheme = null;
              } else {
                _tmpTheme = _cursor.getString(_cursorIndexOfTheme);
              }
              final String _tmpPrivilegeRequirement;
              if (_cursor.isNull(_cursorIndexOfPrivilegeRequirement)) {
                _tmpPrivilegeRequirement = null;
              } else {
                _tmpPrivilegeRequirement = _cursor.getString(_cursorIndexOfPrivilegeRequirement);
              }
              final boolean _tmpFirstSessionFree;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfFirstSessionFree);
              _tmpFirstSessionFree = _tmp != 0;
              final int _tmpNumSessions;
              _tmpNumSessions = _cursor.getInt(_cursorIndexOfNumSessions);
              final boolean _tmpIsLocalized;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsLocalized);
              _tmpIsLocalized = _tmp_1 != 0;
              final boolean _tmpIsFeatured;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsFeatured);
              _tmpIsFeatured = _tmp_2 != 0;
              final String _tmpContentLocale;
              if (_cursor.isNull(_cursorIndexOfContentLocale)) {
                _tmpContentLocale = null;
              } else {
                _tmpContentLocale = _cursor.getString(_cursorIndexOfContentLocale);
              }
              final String _tmpI18nSourceName;
              if (_cursor.isNull(_cursorIndexOfI18NSourceName)) {
                _tmpI18nSourceName = null;
              } else {
                _tmpI18nSourceName = _cursor.getString(_cursorIndexOfI18NSourceName);
              }
              final int _tmpPrimaryGroupCollectionId;
              _tmpPrimaryGroupCollectionId = _cursor.getInt(_cursorIndexOfPrimaryGroupCollectionId);
              final int _tmpBannerMediaId;
              _tmpBannerMediaId = _cursor.getInt(_cursorIndexOfBannerMediaId);
              final int _tmpPatternMediaId;
              _tmpPatternMediaId = _cursor.getInt(_cursorIndexOfPatternMediaId);
              final String _tmpSlug;
              if (_cursor.isNull(_cursorIndexOfSlug)) {
                _tmpSlug = null;
              } else {
                _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
              }
              // Argument order follows ContentActivityGroupBodyDb's constructor, the same order
              // the single-row readers use.
              _tmpBody = new ContentActivityGroupBodyDb(_tmpId,_tmpName,_tmpTeaser,_tmpDescription,_tmpPrimaryColor,_tmpSecondaryColor,_tmpTertiaryColor,_tmpTheme,_tmpPrivilegeRequirement,_tmpFirstSessionFree,_tmpNumSessions,_tmpIsLocalized,_tmpIsFeatured,_tmpContentLocale,_tmpI18nSourceName,_tmpPrimaryGroupCollectionId,_tmpBannerMediaId,_tmpPatternMediaId,_tmpSlug);
              final ArrayList<OrderedActivityDb> _tmpOrderedActivitiesCollection;
              final String _tmpKey_2;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              }
              // A known id takes its filled list from the map, so two body rows with the same id
              // share the same list object. A NULL id gets its own empty list.
              if (_tmpKey_2 != null) {
                _tmpOrderedActivitiesCollection = _collectionOrderedActivities.getOrDefault(_tmpKey_2, null);
              } else {
                _tmpOrderedActivitiesCollection = new ArrayList<OrderedActivityDb>();
              }
              final ArrayList<OrderedTechniqueDb> _tmpOrderedTechniquesCollection;
              final String _tmpKey_3;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_3 != null) {
                _tmpOrderedTechniquesCollection = _collectionOrderedTechniques.getOrDefault(_tmpKey_3, null);
              } else {
                _tmpOrderedTechniquesCollection = new ArrayList<OrderedTechniqueDb>();
              }
              // Each group wraps its body and the two child lists found for its id.
              _item = new ContentActivityGroupDb(_tmpBody,_tmpOrderedActivitiesCollection,_tmpOrderedTechniquesCollection);
              _result.add(_item);
            }
            // Commits the read transaction; as in coFindById, an exception skips this line.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Runs when the callable is garbage-collected. The statement has to survive every rerun of
      // the LiveData query, so it goes back to the pool only at that point.
      @Override
      public void finalize() {
        _statement.release();
      }
    };
    // Observers are refreshed when any of the three tables changes, so inserting children alone
    // also refreshes the list. The false argument means the tracker adds no transaction of its
    // own; the callable opens one itself.
    return __db.getInvalidationTracker().createLiveData(new String[] {"OrderedActivityNew","OrderedTechnique","ContentActivityGroupBody"}, false, _callable);
  }

  /**
   * LiveData counterpart of coFindById. It emits the group with its children, or null when no body
   * row has the id, and re-emits after changes to any of the three tables.
   */
  @Override
  public LiveData<ContentActivityGroupDb> findById(String id) {
    final String _sql = "SELECT * FROM ContentActivityGroupBody WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the LiveData emits null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Callable<ContentActivityGroupDb> _callable = new Callable<ContentActivityGroupDb>() {
      @Override
      public ContentActivityGroupDb call() throws Exception {
        __db.beginTransaction();
        try {
          // No cancellation signal is used, so the query runs to completion on each refresh.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfTeaser = CursorUtil.getColumnIndexOrThrow(_cursor, "teaser");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryColor");
            final int _cursorIndexOfSecondaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryColor");
            final int _cursorIndexOfTertiaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tertiaryColor");
            final int _cursorIndexOfTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "theme");
            final int _cursorIndexOfPrivilegeRequirement = CursorUtil.getColumnIndexOrThrow(_cursor, "privilegeRequirement");
            final int _cursorIndexOfFirstSessionFree = CursorUtil.getColumnIndexOrThrow(_cursor, "firstSessionFree");
            final int _cursorIndexOfNumSessions = CursorUtil.getColumnIndexOrThrow(_cursor, "numSessions");
            final int _cursorIndexOfIsLocalized = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocalized");
            final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "isFeatured");
            final int _cursorIndexOfContentLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "contentLocale");
            final int _cursorIndexOfI18NSourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "i18nSourceName");
            final int _cursorIndexOfPrimaryGroupCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryGroupCollectionId");
            final int _cursorIndexOfBannerMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerMediaId");
            final int _cursorIndexOfPatternMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "patternMediaId");
            final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
            final ArrayMap<String, ArrayList<OrderedActivityDb>> _collectionOrderedActivities = new ArrayMap<String, ArrayList<OrderedActivityDb>>();
            final ArrayMap<String, ArrayList<OrderedTechniqueDb>> _collectionOrderedTechniques = new ArrayMap<String, ArrayList<OrderedTechniqueDb>>();
            // The first pass collects ids into both maps. For a lookup by id, this is normally at
            // most one key per map.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey != null && !_collectionOrderedActivities.containsKey(_tmpKey)) {
                _collectionOrderedActivities.put(_tmpKey, new ArrayList<OrderedActivityDb>());
              }
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_1 != null && !_collectionOrderedTechniques.containsKey(_tmpKey_1)) {
                _collectionOrderedTechniques.put(_tmpKey_1, new ArrayList<OrderedTechniqueDb>());
              }
            }
            // Rewinds the cursor so that moveToFirst below reads the same first row again after
            // the child queries.
            _cursor.moveToPosition(-1);
            __fetchRelationshipOrderedActivityNewAscomDravivanAndroidCommonContentDatabaseEntityOrderedActivityDb(_collectionOrderedActivities);
            __fetchRelationshipOrderedTechniqueAscomDravivanAndroidCommonContentDatabaseEntityOrderedTechniqueDb(_collectionOrderedTechniques);
            final ContentActivityGroupDb _result;
            // Only the first matching row is turned into a result. An empty cursor gives null.
            if(_cursor.moveToFirst()) {
              final ContentActivityGroupBodyDb _tmpBody;
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpTeaser;
              if (_cursor.isNull(_cursorIndexOfTeaser)) {
                _tmpTeaser = null;
              } else {
                _tmpTeaser = _cursor.getString(_cursorIndexOfTeaser);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final int _tmpPrimaryColor;
              _tmpPrimaryColor = _cursor.getInt(_cursorIndexOfPrimaryColor);
              final int _tmpSecondaryColor;
              _tmpSecondaryColor = _cursor.getInt(_cursorIndexOfSecondaryColor);
              final int _tmpTertiaryColor;
              _tmpTertiaryColor = _cursor.getInt(_cursorIndexOfTertiaryColor);
              final String _tmpTheme;
              if (_cursor.isNull(_cursorIndexOfTheme)) {
                _tmpTheme = null;
              } else {
                _tmpTheme = _cursor.getString(_cursorIndexOfTheme);
              }
              final String _tmpPrivilegeRequirement;
              if (_cursor.isNull(_cursorIndexOfPrivilegeRequirement)) {
                _tmpPrivilegeRequirement = null;
              } else {
                _tmpPrivilegeRequirement = _cursor.getString(_cursorIndexOfPrivilegeRequirement);
              }
              final boolean _tmpFirstSessionFree;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfFirstSessionFree);
              _tmpFirstSessionFree = _tmp != 0;
              final int _tmpNumSessions;
              _tmpNumSessions = _cursor.getInt(_cursorIndexOfNumSessions);
              final boolean _tmpIsLocalized;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsLocalized);
              _tmpIsLocalized = _tmp_1 != 0;
              final boolean _tmpIsFeatured;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsFeatured);
              _tmpIsFeatured = _tmp_2 != 0;
              final String _tmpContentLocale;
              if (_cursor.isNull(_cursorIndexOfContentLocale)) {
                _tmpContentLocale = null;
              } else {
                _tmpContentLocale = _cursor.getString(_cursorIndexOfContentLocale);
              }
              final String _tmpI18nSourceName;
              if (_cursor.isNull(_cursorIndexOfI18NSourceName)) {
                _tmpI18nSourceName = null;
              } else {
                _tmpI18nSourceName = _cursor.getString(_cursorIndexOfI18NSourceName);
              }
              final int _tmpPrimaryGroupCollectionId;
              _tmpPrimaryGroupCollectionId = _cursor.getInt(_cursorIndexOfPrimaryGroupCollectionId);
              final int _tmpBannerMediaId;
              _tmpBannerMediaId = _cursor.getInt(_cursorIndexOfBannerMediaId);
              final int _tmpPatternMediaId;
              _tmpPatternMediaId = _cursor.getInt(_cursorIndexOfPatternMediaId);
              final String _tmpSlug;
              if (_cursor.isNull(_cursorIndexOfSlug)) {
                _tmpSlug = null;
              } else {
                _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
              }
              _tmpBody = new ContentActivityGroupBodyDb(_tmpId,_tmpName,_tmpTeaser,_tmpDescription,_tmpPrimaryColor,_tmpSecondaryColor,_tmpTertiaryColor,_tmpTheme,_tmpPrivilegeRequirement,_tmpFirstSessionFree,_tmpNumSessions,_tmpIsLocalized,_tmpIsFeatured,_tmpContentLocale,_tmpI18nSourceName,_tmpPrimaryGroupCollectionId,_tmpBannerMediaId,_tmpPatternMediaId,_tmpSlug);
              final ArrayList<OrderedActivityDb> _tmpOrderedActivitiesCollection;
              final String _tmpKey_2;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_2 != null) {
                _tmpOrderedActivitiesCollection = _collectionOrderedActivities.getOrDefault(_tmpKey_2, null);
              } else {
                _tmpOrderedActivitiesCollection = new ArrayList<OrderedActivityDb>();
              }
              final ArrayList<OrderedTechniqueDb> _tmpOrderedTechniquesCollection;
              final String _tmpKey_3;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_3 != null) {
                _tmpOrderedTechniquesCollection = _collectionOrderedTechniques.getOrDefault(_tmpKey_3, null);
              } else {
                _tmpOrderedTechniquesCollection = new ArrayList<OrderedTechniqueDb>();
              }
              // The body and the two filled lists are joined into one ContentActivityGroupDb.
              _result = new ContentActivityGroupDb(_tmpBody,_tmpOrderedActivitiesCollection,_tmpOrderedTechniquesCollection);
            } else {
              _result = null;
            }
            // Commits the read transaction. An exception thrown earlier skips this line and ends
            // the transaction without commit.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Returns the pooled statement only when the callable is collected, because every LiveData
      // refresh reuses it.
      @Override
      public void finalize() {
        _statement.release();
      }
    };
    // Watches the same three tables as findAll, so a change to any child table also makes this
    // group emit again.
    return __db.getInvalidationTracker().createLiveData(new String[] {"OrderedActivityNew","OrderedTechnique","ContentActivityGroupBody"}, false, _callable);
  }

  /**
   * Blocking insert of one body row. Its children are written by the two methods below, each in
   * its own transaction, so a caller that needs all three tables written atomically must wrap the
   * calls in an outer transaction.
   */
  @Override
  public void insertContentActivityGroup(ContentActivityGroupBodyDb body) {
    // Guards against running this blocking insert inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Goes through the OR REPLACE adapter, so an existing row with a clashing key is replaced
      // rather than causing a failure.
      __insertionAdapterOfContentActivityGroupBodyDb.insert(body);
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction. Without the successful mark, as after a failed insert,
      // nothing is committed.
      __db.endTransaction();
    }
  }

  /**
   * Inserts every technique in the list within one transaction. An empty list writes nothing and
   * still ends the transaction normally.
   */
  @Override
  public void insertOrderedTechniques(List<OrderedTechniqueDb> techniques) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows of this call succeed or fail together. If one row throws, endTransaction runs
      // without the successful mark and none of this call's rows are committed.
      __insertionAdapterOfOrderedTechniqueDb.insert(techniques);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes to OrderedActivityNew with the same replace-on-conflict and all-or-nothing rules as
   * insertOrderedTechniques.
   */
  @Override
  public void insertOrderedActivities(List<OrderedActivityDb> activities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is bound through the adapter and executed in list order. A later element
      // whose key clashes with an earlier one replaces that earlier row.
      __insertionAdapterOfOrderedActivityDb.insert(activities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
