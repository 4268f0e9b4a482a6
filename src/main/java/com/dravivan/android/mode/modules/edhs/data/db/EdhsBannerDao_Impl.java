/*
 * Stores Edhs banners and activity variations through Room, and reads back one banner together
 * with its related rows. Two insertion adapters turn entities into INSERT OR REPLACE statements;
 * insertEdhsDb and insertActivityVariations each run their adapter inside their own transaction.
 * getEdhs returns a lazy Maybe whose callable runs inside one transaction and loads the first
 * banner row. It then fills that banner's activity group and variation list through the two
 * private relationship fetchers. Those fetchers query ContentActivityGroupBody and
 * ContentActivityVariation with IN lists of the keys collected from the banner cursor. All work
 * goes through the single RoomDatabase given to the constructor.
 */
package com.dravivan.android.mode.modules.edhs.data.db;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravivan.android.common.content.database.entity.ContentActivityGroupBodyDb;
import com.dravivan.android.core.database.content.entity.ContentActivityVariationDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.Maybe;
import kotlin.Unit;

public final class EdhsBannerDao_Impl implements EdhsBannerDao {
  /**
   * Shared by every method; all transactions and queries below run on this database.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every banner insert.
   */
  private final EntityInsertionAdapter<EdhsBannerBodyDb> __insertionAdapterOfEdhsBannerBodyDb;

  /**
   * Reused for every batch of variations; the statement is bound and executed once per list
   * element.
   */
  private final EntityInsertionAdapter<ContentActivityVariationDb> __insertionAdapterOfContentActivityVariationDb;

  public EdhsBannerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds five values, 1-based, in the column order listed in the query. A row that clashes with
    // an existing primary or unique key replaces that row instead of failing.
    this.__insertionAdapterOfEdhsBannerBodyDb = new EntityInsertionAdapter<EdhsBannerBodyDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `EdhsBannerBody` (`edhs_id`,`date`,`activity_id`,`activity_name`,`activity_group_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EdhsBannerBodyDb value) {
        // Nullable string fields are bound as SQL NULL, because bindString does not accept a null
        // value.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate());
        }
        // Activity id and group id are bound as integers without a null check.
        stmt.bindLong(3, value.getActivityId());
        if (value.getActivityName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getActivityName());
        }
        stmt.bindLong(5, value.getActivityGroupId());
      }
    };
    // Binds nine columns. id, activityId, mediaItemId, duration and ordinalNumber go in as
    // integers with no null check, while filename, locale, authorId and authorName may be stored
    // as NULL.
    this.__insertionAdapterOfContentActivityVariationDb = new EntityInsertionAdapter<ContentActivityVariationDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ContentActivityVariation` (`id`,`activityId`,`mediaItemId`,`filename`,`locale`,`duration`,`ordinalNumber`,`authorId`,`authorName`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentActivityVariationDb value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getActivityId());
        stmt.bindLong(3, value.getMediaItemId());
        if (value.getFilename() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFilename());
        }
        if (value.getLocale() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLocale());
        }
        stmt.bindLong(6, value.getDuration());
        stmt.bindLong(7, value.getOrdinalNumber());
        // authorId is an optional integer: a null id is stored as NULL and is read back as a null
        // Integer by the variation fetcher.
        if (value.getAuthorId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getAuthorId());
        }
        if (value.getAuthorName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAuthorName());
        }
      }
    };
  }

  @Override
  public void insertEdhsDb(final EdhsBannerBodyDb edhs) {
    // Room forbids this blocking call inside a transaction opened through its suspending API, and
    // this assertion throws in that case.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEdhsBannerBodyDb.insert(edhs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertActivityVariations(final List<ContentActivityVariationDb> variations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any element leaves none of
      // them stored. An empty list stores nothing.
      __insertionAdapterOfContentActivityVariationDb.insert(variations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<EdhsBannerDb> getEdhs() {
    // LIMIT 1 reads at most one banner even if the table holds several; with no ORDER BY, SQLite
    // decides which row that is.
    final String _sql = "SELECT * FROM EdhsBannerBody LIMIT 1";
    // The statement takes no arguments and comes from Room's shared pool. It goes back to the pool
    // in finalize when the callable is garbage collected, so one statement serves every
    // subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Callable<EdhsBannerDb> _callable = new Callable<EdhsBannerDb>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public EdhsBannerDb call() throws Exception {
        // The banner and its related rows are read in one transaction so they see the same
        // database state; the transaction is marked successful only after the result is built.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // getColumnIndexOrThrow fails at once if an expected column is absent, instead of
            // reading the wrong index.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "edhs_id");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
            final int _cursorIndexOfActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_name");
            final int _cursorIndexOfActivityGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_group_id");
            // The first pass collects relation keys. Group keys start mapped to null and variation
            // keys to an empty list; the fetchers fill them in place.
            final ArrayMap<String, ContentActivityGroupBodyDb> _collectionActivityGroup = new ArrayMap<String, ContentActivityGroupBodyDb>();
            final LongSparseArray<ArrayList<ContentActivityVariationDb>> _collectionVariations = new LongSparseArray<ArrayList<ContentActivityVariationDb>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfActivityGroupId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfActivityGroupId);
              }
              // A NULL activity_group_id adds no key, so that banner ends up with a null group.
              // The id is read with getString, so an integer 42 becomes the key "42", which is
              // compared as text with ContentActivityGroupBody.id.
              if (_tmpKey != null) {
                _collectionActivityGroup.put(_tmpKey, null);
              }
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfActivityId);
              // Each distinct activity id gets an empty list up front, so the banner's variation
              // list is empty rather than null when no variations exist. A repeated id keeps its
              // existing list.
              if (!_collectionVariations.containsKey(_tmpKey_1)) {
                _collectionVariations.put(_tmpKey_1, new ArrayList<ContentActivityVariationDb>());
              }
            }
            // Rewinds the cursor after the key-collecting pass; the second pass below reads only
            // the first row.
            _cursor.moveToPosition(-1);
            // Both relationship maps must be filled before the result is assembled, because the
            // lookups below read them.
            __fetchRelationshipContentActivityGroupBodyAscomDravivanAndroidCommonContentDatabaseEntityContentActivityGroupBodyDb(_collectionActivityGroup);
            __fetchRelationshipContentActivityVariationAscomDravivanAndroidCommonContentDatabaseEntityContentActivityVariationDb(_collectionVariations);
            final EdhsBannerDb _result;
            // For an empty table moveToFirst is false and the callable returns null, so
            // Maybe.fromCallable completes without emitting a value.
            if (_cursor.moveToFirst()) {
              final EdhsBannerBodyDb _tmpLocalBanner;
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpDate;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmpDate = null;
              } else {
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
              }
              final int _tmpActivityId;
              _tmpActivityId = _cursor.getInt(_cursorIndexOfActivityId);
              final String _tmpActivityName;
              if (_cursor.isNull(_cursorIndexOfActivityName)) {
                _tmpActivityName = null;
              } else {
                _tmpActivityName = _cursor.getString(_cursorIndexOfActivityName);
              }
              final int _tmpActivityGroupId;
              // Reads the same column that served as the string key above, so a stored 42 becomes
              // both the int field 42 and the group key "42".
              _tmpActivityGroupId = _cursor.getInt(_cursorIndexOfActivityGroupId);
              _tmpLocalBanner = new EdhsBannerBodyDb(_tmpId,_tmpDate,_tmpActivityId,_tmpActivityName,_tmpActivityGroupId);
              final ContentActivityGroupBodyDb _tmpActivityGroupCollection;
              final String _tmpKey_2;
              if (_cursor.isNull(_cursorIndexOfActivityGroupId)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getString(_cursorIndexOfActivityGroupId);
              }
              if (_tmpKey_2 != null) {
                // Yields the fetched group, or null when no ContentActivityGroupBody row had that
                // id, since the key was seeded with null.
                _tmpActivityGroupCollection = _collectionActivityGroup.getOrDefault(_tmpKey_2, null);
              } else {
                _tmpActivityGroupCollection = null;
              }
              final ArrayList<ContentActivityVariationDb> _tmpVariationsCollection;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfActivityId);
              // Non-null here because the first pass put a list for every activity id on the
              // cursor.
              _tmpVariationsCollection = _collectionVariations.get(_tmpKey_3, null);
              _result = new EdhsBannerDb(_tmpLocalBanner,_tmpActivityGroupCollection,_tmpVariationsCollection);
            } else {
              _result = null;
            }
            // Reached only when no exception occurred. The nested finally blocks close the cursor
            // before the transaction ends.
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
    return Maybe.fromCallable(_callable);
  }

  /**
   * Fills each key of _map with its matching ContentActivityGroupBody row, and keys with no row
   * stay mapped to null. The map is changed in place and is the only output.
   */
  private void __fetchRelationshipContentActivityGroupBodyAscomDravivanAndroidCommonContentDatabaseEntityContentActivityGroupBodyDb(
      final ArrayMap<String, ContentActivityGroupBodyDb> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys to look up, no query is issued.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in smaller batches
    if (_map.size() > 999) {
      // Each smaller map is passed back into this same method, so each batch is answered by its
      // own IN query.
      RelationUtil.recursiveFetchArrayMap(_map, false, (ArrayMap<String, ContentActivityGroupBodyDb> map) -> {
        __fetchRelationshipContentActivityGroupBodyAscomDravivanAndroidCommonContentDatabaseEntityContentActivityGroupBodyDb(map);
        return Unit.INSTANCE;
      });
      return;
    }
    // Columns are listed explicitly, so the cursor indices below are fixed at 0 to 18 in this
    // order.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`name`,`teaser`,`description`,`primaryColor`,`secondaryColor`,`tertiaryColor`,`theme`,`privilegeRequirement`,`firstSessionFree`,`numSessions`,`isLocalized`,`isFeatured`,`contentLocale`,`i18nSourceName`,`primaryGroupCollectionId`,`bannerMediaId`,`patternMediaId`,`slug` FROM `ContentActivityGroupBody` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per key: three keys produce IN (?,?,?), bound in key-set iteration order to
    // indices 1, 2 and 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // If the result has no id column, the method returns and every group is left as null.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfTeaser = 2;
      final int _cursorIndexOfDescription = 3;
      final int _cursorIndexOfPrimaryColor = 4;
      final int _cursorIndexOfSecondaryColor = 5;
      final int _cursorIndexOfTertiaryColor = 6;
      final int _cursorIndexOfTheme = 7;
      final int _cursorIndexOfPrivilegeRequirement = 8;
      final int _cursorIndexOfFirstSessionFree = 9;
      final int _cursorIndexOfNumSessions = 10;
      final int _cursorIndexOfIsLocalized = 11;
      final int _cursorIndexOfIsFeatured = 12;
      final int _cursorIndexOfContentLocale = 13;
      final int _cursorIndexOfI18nSourceName = 14;
      final int _cursorIndexOfPrimaryGroupCollectionId = 15;
      final int _cursorIndexOfBannerMediaId = 16;
      final int _cursorIndexOfPatternMediaId = 17;
      final int _cursorIndexOfSlug = 18;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // Rows are stored only for requested keys; if two rows share an id, the later one
        // overwrites the earlier in the map.
        if (_tmpKey != null && _map.containsKey(_tmpKey)) {
          final ContentActivityGroupBodyDb _item_1;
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
          // Booleans are stored as integers: any non-zero value reads as true and 0 reads as
          // false.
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
          if (_cursor.isNull(_cursorIndexOfI18nSourceName)) {
            _tmpI18nSourceName = null;
          } else {
            _tmpI18nSourceName = _cursor.getString(_cursorIndexOfI18nSourceName);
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
          _item_1 = new ContentActivityGroupBodyDb(_tmpId,_tmpName,_tmpTeaser,_tmpDescription,_tmpPrimaryColor,_tmpSecondaryColor,_tmpTertiaryColor,_tmpTheme,_tmpPrivilegeRequirement,_tmpFirstSessionFree,_tmpNumSessions,_tmpIsLocalized,_tmpIsFeatured,_tmpContentLocale,_tmpI18nSourceName,_tmpPrimaryGroupCollectionId,_tmpBannerMediaId,_tmpPatternMediaId,_tmpSlug);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends each ContentActivityVariation row to the list for its activityId in _map, in cursor
   * order. Keys without rows keep the empty list they were given.
   */
  private void __fetchRelationshipContentActivityVariationAscomDravivanAndroidCommonContentDatabaseEntityContentActivityVariationDb(
      final LongSparseArray<ArrayList<ContentActivityVariationDb>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in smaller batches
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (LongSparseArray<ArrayList<ContentActivityVariationDb>> map) -> {
        __fetchRelationshipContentActivityVariationAscomDravivanAndroidCommonContentDatabaseEntityContentActivityVariationDb(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`activityId`,`mediaItemId`,`filename`,`locale`,`duration`,`ordinalNumber`,`authorId`,`authorName` FROM `ContentActivityVariation` WHERE `activityId` IN (");
    // LongSparseArray keys are distinct, so each activity id is bound once; two ids give IN (?,?).
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // keyAt walks keys in ascending order, so the arguments are bound in ascending activity id
    // order.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "activityId");
      // Without an activityId column no rows are matched, and every list stays empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfActivityId = 1;
      final int _cursorIndexOfMediaItemId = 2;
      final int _cursorIndexOfFilename = 3;
      final int _cursorIndexOfLocale = 4;
      final int _cursorIndexOfDuration = 5;
      final int _cursorIndexOfOrdinalNumber = 6;
      final int _cursorIndexOfAuthorId = 7;
      final int _cursorIndexOfAuthorName = 8;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A null result means the row's activityId was not requested, so the row is skipped.
        final ArrayList<ContentActivityVariationDb> _values = _map.get(_tmpKey, null);
        if (_values != null) {
          final ContentActivityVariationDb _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpActivityId;
          _tmpActivityId = _cursor.getInt(_cursorIndexOfActivityId);
          final int _tmpMediaItemId;
          _tmpMediaItemId = _cursor.getInt(_cursorIndexOfMediaItemId);
          final String _tmpFilename;
          if (_cursor.isNull(_cursorIndexOfFilename)) {
            _tmpFilename = null;
          } else {
            _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
          }
          final String _tmpLocale;
          if (_cursor.isNull(_cursorIndexOfLocale)) {
            _tmpLocale = null;
          } else {
            _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
          }
          final int _tmpDuration;
          _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
          final int _tmpOrdinalNumber;
          _tmpOrdinalNumber = _cursor.getInt(_cursorIndexOfOrdinalNumber);
          final Integer _tmpAuthorId;
          if (_cursor.isNull(_cursorIndexOfAuthorId)) {
            _tmpAuthorId = null;
          } else {
            _tmpAuthorId = _cursor.getInt(_cursorIndexOfAuthorId);
          }
          final String _tmpAuthorName;
          if (_cursor.isNull(_cursorIndexOfAuthorName)) {
            _tmpAuthorName = null;
          } else {
            _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
          }
          _item_1 = new ContentActivityVariationDb(_tmpId,_tmpActivityId,_tmpMediaItemId,_tmpFilename,_tmpLocale,_tmpDuration,_tmpOrdinalNumber,_tmpAuthorId,_tmpAuthorName);
          // The list is the same object held in the caller's map, so adding here fills the
          // banner's variations directly.
          _values.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * This DAO needs no Room type converters, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
