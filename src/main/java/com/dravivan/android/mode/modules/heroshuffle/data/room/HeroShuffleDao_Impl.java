/*
 * Stores and reads HeroShuffle rows through a RoomDatabase. The constructor prepares SQL for an
 * insert-or-replace, a delete by slug and a full-table delete, and each public write method wraps
 * one of these in a transaction. A HeroShuffle row keeps its featured content inline in four
 * columns, and ContentTileTypeConverter turns the ContentTile to and from a string in both
 * directions. The read path runs inside a MaybeFromCallable: it queries HeroShuffle rows, collects
 * their slugs as keys, fills each key's list from the FeaturedContent table in a second query, and
 * builds the result from the first row only. Blocking methods refuse to run inside a suspending
 * transaction, while the coInsert overloads go through CoroutinesRoom.
 */
package com.dravivan.android.mode.modules.heroshuffle.data.room;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.dravivan.android.common.database.typeconverters.ContentTileTypeConverter;
import com.dravivan.android.contentinfo.room.entity.ContentTileDb;

import io.reactivex.internal.operators.maybe.MaybeFromCallable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import kotlin.coroutines.Continuation;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import io.reactivex.Maybe;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HeroShuffleDao_Impl implements HeroShuffleDao {
  // Database that owns every statement below; each method begins and ends its transaction on it.
  private final RoomDatabase __db;

  // Writes all five HeroShuffle columns; because of OR REPLACE, a row that conflicts on a unique
  // or primary key is replaced rather than rejected.
  private final EntityInsertionAdapter<HeroShuffleDb> insertionAdapterOfHeroShuffleDb;

  // Matches rows only by slug, so the other fields of the given object play no part in a delete.
  private final EntityDeletionOrUpdateAdapter<HeroShuffleDb> deletionAdapterOfHeroShuffleDb;

  // Reusable statement that clears the whole HeroShuffle table; each acquire must be paired with a
  // release.
  private final SharedSQLiteStatement preparedStmtOfDeleteAll;

  // One converter instance shared by the write binding and both read paths, turning ContentTileDb
  // into the content column's text and back.
  private final ContentTileTypeConverter contentTileTypeConverter = new ContentTileTypeConverter();

  public HeroShuffleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.insertionAdapterOfHeroShuffleDb = new EntityInsertionAdapter<HeroShuffleDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `HeroShuffle` (`slug`,`featuredContentId`,`heroShuffleSlug`,`bannerTag`,`content`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HeroShuffleDb value) {
        // Parameters are 1-based and follow the column list: slug, featuredContentId,
        // heroShuffleSlug, bannerTag, content.
        if (value.getSlug() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSlug());
        }
        final FeaturedContentDb _tmpFeaturedContent = value.getFeaturedContent();
        // The featured content is stored flat in the same row; when it is absent, all four of its
        // columns are written as null.
        if (_tmpFeaturedContent != null) {
          if (_tmpFeaturedContent.getFeaturedContentId() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmpFeaturedContent.getFeaturedContentId());
          }
          if (_tmpFeaturedContent.getHeroShuffleSlug() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpFeaturedContent.getHeroShuffleSlug());
          }
          if (_tmpFeaturedContent.getBannerTag() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpFeaturedContent.getBannerTag());
          }
          // Null is bound only when the converter itself returns null, so how a null ContentTileDb
          // is stored depends on the converter.
          final String _tmp = contentTileTypeConverter.contentTileToString(_tmpFeaturedContent.getContent());
          if (_tmp == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmp);
          }
        } else {
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
        }
      }
    };
    this.deletionAdapterOfHeroShuffleDb = new EntityDeletionOrUpdateAdapter<HeroShuffleDb>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `HeroShuffle` WHERE `slug` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HeroShuffleDb value) {
        if (value.getSlug() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSlug());
        }
      }
    };
    this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM HeroShuffle";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    // Throws if called inside a suspending transaction, since this method blocks its thread.
    __db.assertNotSuspendingTransaction();
    // The shared statement is released in finally even if the delete throws, so the next call can
    // acquire it again.
    final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Without this mark, endTransaction rolls the delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Maybe<HeroShuffleWithFeaturedContents> getHeroShuffleWithFeaturedContents(
      final String heroShuffleSlug) {
    // Filters on the embedded featured content's heroShuffleSlug column, not on the row's own
    // slug.
    final String _sql = "SELECT * FROM HeroShuffle WHERE heroShuffleSlug=?";
    // The argument is bound now, at call time, but the query runs only when the Maybe is
    // subscribed; the statement is released when the callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (heroShuffleSlug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, heroShuffleSlug);
    }
    return new MaybeFromCallable<>(new Callable<HeroShuffleWithFeaturedContents>() {
      @Override
      public HeroShuffleWithFeaturedContents call() throws Exception {
        // The main read and the relation read share one transaction, so both see the same table
        // state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
            final int _cursorIndexOfFeaturedContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredContentId");
            final int _cursorIndexOfHeroShuffleSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "heroShuffleSlug");
            final int _cursorIndexOfBannerTag = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerTag");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            // Keys are HeroShuffle slugs; each maps to a list that the relation fetch fills with
            // matching FeaturedContent rows.
            final ArrayMap<String, ArrayList<FeaturedContentDb>> _collectionFeaturedContents = new ArrayMap<String, ArrayList<FeaturedContentDb>>();
            // This first pass only registers keys. Duplicate slugs share one list, and a null slug
            // becomes a null key.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfSlug);
              ArrayList<FeaturedContentDb> _tmpFeaturedContentsCollection = _collectionFeaturedContents.get(_tmpKey);
              if (_tmpFeaturedContentsCollection == null) {
                _tmpFeaturedContentsCollection = new ArrayList<FeaturedContentDb>();
                _collectionFeaturedContents.put(_tmpKey, _tmpFeaturedContentsCollection);
              }
            }
            // Rewinds the cursor so its rows can be read again after the relation lists are
            // filled.
            _cursor.moveToPosition(-1);
            __fetchRelationshipFeaturedContentAsFeaturedContentDb(_collectionFeaturedContents);
            final HeroShuffleWithFeaturedContents _result;
            // Only the first matching row becomes the result; later rows add keys to the map but
            // are not read again. With no rows the result is null, and the Maybe completes without
            // a value.
            if(_cursor.moveToFirst()) {
              final HeroShuffleDb _tmpHeroShuffle;
              // When every column of the row is null, the HeroShuffleDb itself is null rather than
              // an object with all-null fields.
              if (! (_cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfFeaturedContentId) && _cursor.isNull(_cursorIndexOfHeroShuffleSlug) && _cursor.isNull(_cursorIndexOfBannerTag) && _cursor.isNull(_cursorIndexOfContent))) {
                final String _tmpSlug;
                if (_cursor.isNull(_cursorIndexOfSlug)) {
                  _tmpSlug = null;
                } else {
                  _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                }
                final FeaturedContentDb _tmpFeaturedContent;
                // The same rule applies one level down: a FeaturedContentDb is built when at least
                // one of its four columns is non-null.
                if (! (_cursor.isNull(_cursorIndexOfFeaturedContentId) && _cursor.isNull(_cursorIndexOfHeroShuffleSlug) && _cursor.isNull(_cursorIndexOfBannerTag) && _cursor.isNull(_cursorIndexOfContent))) {
                  final String _tmpFeaturedContentId;
                  if (_cursor.isNull(_cursorIndexOfFeaturedContentId)) {
                    _tmpFeaturedContentId = null;
                  } else {
                    _tmpFeaturedContentId = _cursor.getString(_cursorIndexOfFeaturedContentId);
                  }
                  final String _tmpHeroShuffleSlug;
                  if (_cursor.isNull(_cursorIndexOfHeroShuffleSlug)) {
                    _tmpHeroShuffleSlug = null;
                  } else {
                    _tmpHeroShuffleSlug = _cursor.getString(_cursorIndexOfHeroShuffleSlug);
                  }
                  final String _tmpBannerTag;
                  if (_cursor.isNull(_cursorIndexOfBannerTag)) {
                    _tmpBannerTag = null;
                  } else {
                    _tmpBannerTag = _cursor.getString(_cursorIndexOfBannerTag);
                  }
                  final ContentTileDb _tmpContent;
                  final String _tmp;
                  if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmp = null;
                  } else {
                    _tmp = _cursor.getString(_cursorIndexOfContent);
                  }
                  // The converter is called even for a null column, so it decides how null is
                  // handled.
                  _tmpContent = contentTileTypeConverter.stringToContentTile(_tmp);
                  _tmpFeaturedContent = new FeaturedContentDb(_tmpFeaturedContentId,_tmpHeroShuffleSlug,_tmpBannerTag,_tmpContent);
                }  else  {
                  _tmpFeaturedContent = null;
                }
                _tmpHeroShuffle = new HeroShuffleDb(_tmpSlug,_tmpFeaturedContent);
              }  else  {
                _tmpHeroShuffle = null;
              }
              // Looks up the list by the row's slug; a missing entry yields an empty list, so the
              // result never carries a null list.
              ArrayList<FeaturedContentDb> _tmpFeaturedContentsCollection_1 = _collectionFeaturedContents.get(_cursor.getString(_cursorIndexOfSlug));
              if (_tmpFeaturedContentsCollection_1 == null) {
                _tmpFeaturedContentsCollection_1 = new ArrayList<FeaturedContentDb>();
              }
              _result = new HeroShuffleWithFeaturedContents(_tmpHeroShuffle,_tmpFeaturedContentsCollection_1);
            }  else  {
              _result = null;
            }
            // Marked before returning so the read transaction commits instead of rolling back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        // Releases the bound query back to Room once the callable is finalized, not after each
        // run, so the same Maybe can be subscribed more than once.
        _statement.release();
      }
    });
  }

  // Fills each list in the map with FeaturedContent rows whose heroShuffleSlug equals the list's
  // key, querying in chunks so no single query exceeds the bind parameter limit. Keys with no
  // matching rows keep an empty list.
  private void __fetchRelationshipFeaturedContentAsFeaturedContentDb(
      final ArrayMap<String, ArrayList<FeaturedContentDb>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to query.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Above the limit, the map is split into sub-maps of at most the limit that hold the same list
    // objects, so the recursive calls fill the caller's lists directly. With a limit L and 2L+5
    // keys, the loop recurses on two sub-maps of L keys, then on one of 5 after the loop.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<FeaturedContentDb>> _tmpInnerMap = new ArrayMap<String, ArrayList<FeaturedContentDb>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex ==RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipFeaturedContentAsFeaturedContentDb(_tmpInnerMap);
          // A fresh map starts the next chunk; the lists already filled stay reachable through the
          // caller's map.
          _tmpInnerMap = new ArrayMap<String, ArrayList<FeaturedContentDb>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipFeaturedContentAsFeaturedContentDb(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `featuredContentId`,`heroShuffleSlug`,`bannerTag`,`content` FROM `FeaturedContent` WHERE `heroShuffleSlug` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per key, so the argument count equals the key count and stays within the
    // limit checked above.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in the key set's iteration order; the IN clause does not depend on that order.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Uses the lookup that returns -1 instead of throwing, and returns with the lists untouched
      // if the key column is absent.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "heroShuffleSlug");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfFeaturedContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredContentId");
      final int _cursorIndexOfHeroShuffleSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "heroShuffleSlug");
      final int _cursorIndexOfBannerTag = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerTag");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      while(_cursor.moveToNext()) {
        // Matches each row back to its list through the key column; rows whose key is not in this
        // map are skipped.
        final ArrayList<FeaturedContentDb> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          final FeaturedContentDb _item_1;
          final String _tmpFeaturedContentId;
          if (_cursor.isNull(_cursorIndexOfFeaturedContentId)) {
            _tmpFeaturedContentId = null;
          } else {
            _tmpFeaturedContentId = _cursor.getString(_cursorIndexOfFeaturedContentId);
          }
          final String _tmpHeroShuffleSlug;
          if (_cursor.isNull(_cursorIndexOfHeroShuffleSlug)) {
            _tmpHeroShuffleSlug = null;
          } else {
            _tmpHeroShuffleSlug = _cursor.getString(_cursorIndexOfHeroShuffleSlug);
          }
          final String _tmpBannerTag;
          if (_cursor.isNull(_cursorIndexOfBannerTag)) {
            _tmpBannerTag = null;
          } else {
            _tmpBannerTag = _cursor.getString(_cursorIndexOfBannerTag);
          }
          final ContentTileDb _tmpContent;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfContent)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfContent);
          }
          _tmpContent = contentTileTypeConverter.stringToContentTile(_tmp);
          _item_1 = new FeaturedContentDb(_tmpFeaturedContentId,_tmpHeroShuffleSlug,_tmpBannerTag,_tmpContent);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Object coInsert(final HeroShuffleDb roomModel, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          insertionAdapterOfHeroShuffleDb.insert(roomModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final HeroShuffleDb heroShuffle) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      deletionAdapterOfHeroShuffleDb.handle(heroShuffle);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final HeroShuffleDb heroShuffle) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      insertionAdapterOfHeroShuffleDb.insert(heroShuffle);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object coInsert(final List<? extends HeroShuffleDb> roomModel,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          insertionAdapterOfHeroShuffleDb.insert(roomModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final List<? extends HeroShuffleDb> heroShuffles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      deletionAdapterOfHeroShuffleDb.handleMultiple(heroShuffles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends HeroShuffleDb> heroShuffles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      insertionAdapterOfHeroShuffleDb.insert(heroShuffles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reports no converters to supply from outside, since ContentTileTypeConverter is created here
  // as a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
