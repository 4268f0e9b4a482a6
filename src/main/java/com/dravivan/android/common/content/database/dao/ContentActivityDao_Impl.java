/*
 * Reads and writes activity records in SQLite through Room. Each record is a body row in
 * ContentActivityBody plus variation and card rows that point back to it through activityId.
 * Writes go through three insertion adapters built once in the constructor, each call wrapped in
 * its own transaction with INSERT OR REPLACE. Every read takes the same path inside one
 * transaction: query body rows, gather their ids as keys in two LongSparseArray maps, fill those
 * maps with one IN query per child table, then build one ContentActivityDb per body row from the
 * body and its two child lists. findAll and findById wrap this in LiveData that re-runs when any
 * of the three tables changes, while coFindById runs it once as a suspending call.
 */
package com.dravivan.android.common.content.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import com.dravivan.android.core.database.content.entity.ContentActivityBodyDb;
import com.dravivan.android.core.database.content.entity.ContentActivityCardDb;
import com.dravivan.android.core.database.content.entity.ContentActivityDb;
import com.dravivan.android.core.database.content.entity.ContentActivityVariationDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.lifecycle.LiveData;
import androidx.collection.LongSparseArray;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import kotlin.Unit;

public final class ContentActivityDao_Impl implements ContentActivityDao {
  /**
   * Shared by every adapter and query: all transactions begin and end on it, and the two LiveData
   * reads register with its invalidation tracker.
   */
  private final RoomDatabase __db;

  /**
   * Each adapter holds its insert SQL and fills the positional parameters from one entity; they
   * are built once and reused for every insert.
   */
  private final EntityInsertionAdapter<ContentActivityBodyDb> __insertionAdapterOfContentActivityBodyDb;

  private final EntityInsertionAdapter<ContentActivityVariationDb> __insertionAdapterOfContentActivityVariationDb;

  private final EntityInsertionAdapter<ContentActivityCardDb> __insertionAdapterOfContentActivityCardDb;

  public ContentActivityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContentActivityBodyDb = new EntityInsertionAdapter<ContentActivityBodyDb>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a body whose id already exists has its old row removed and this one
        // written, rather than the insert failing.
        return "INSERT OR REPLACE INTO `ContentActivityBody` (`id`,`primaryActivityGroupId`,`name`,`format`,`slug`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentActivityBodyDb value) {
        // Parameter indexes start at 1 and must follow the column order in createQuery above;
        // changing either side means changing the other to match.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPrimaryActivityGroupId());
        // Each nullable getter is checked and bound with bindNull, so the column stores SQL NULL
        // instead of null being passed to bindString.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getFormat() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFormat());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSlug());
        }
      }
    };
    // activityId, mediaItemId, duration and ordinalNumber are bound straight as longs; filename,
    // locale, authorId and authorName may be null and get bindNull.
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
        if (value.getAuthorId() == null) {
          stmt.bindNull(8);
        } else {
          // authorId is a nullable number, so after the null check it is unboxed and widened for
          // bindLong.
          stmt.bindLong(8, value.getAuthorId());
        }
        if (value.getAuthorName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAuthorName());
        }
      }
    };
    // Cards link to their body through activityId; cardType, both media ids, title and text may be
    // null, the rest are bound directly.
    this.__insertionAdapterOfContentActivityCardDb = new EntityInsertionAdapter<ContentActivityCardDb>(__db) {
      @Override
      public String createQuery() {
        // Eight placeholders, matched one-to-one by bind indexes 1 to 8 below.
        return "INSERT OR REPLACE INTO `ContentActivityCard` (`id`,`activityId`,`ordinalNumber`,`cardType`,`imageMediaId`,`videoMediaId`,`title`,`text`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentActivityCardDb value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getActivityId());
        stmt.bindLong(3, value.getOrdinalNumber());
        if (value.getCardType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCardType());
        }
        if (value.getImageMediaId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getImageMediaId());
        }
        if (value.getVideoMediaId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getVideoMediaId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }
        if (value.getText() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getText());
        }
      }
    };
  }

  /**
   * Writes one body row in its own transaction. Variations and cards are not written here; they go
   * through the two list inserts below and are tied to this body only by their activityId.
   */
  @Override
  public void insertContentActivity(final ContentActivityBodyDb companion) {
    // Room rejects this blocking call if it is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContentActivityBodyDb.insert(companion);
      // Reached only if insert returned without throwing; endTransaction in finally then commits,
      // or rolls back when an exception skipped this line.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list goes in one transaction, so if any row throws, none of the list is kept. An
   * empty list just opens and closes an empty transaction.
   */
  @Override
  public void insertActivityVariations(final List<ContentActivityVariationDb> companion) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContentActivityVariationDb.insert(companion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same all-or-nothing list insert as for variations, for card rows.
   */
  @Override
  public void insertActivityCards(final List<ContentActivityCardDb> companion) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContentActivityCardDb.insert(companion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending lookup of one activity by id. CoroutinesRoom.execute runs the callable away from
   * the caller's thread, with true marking that it needs a transaction and the CancellationSignal
   * available for cancelling the query when the coroutine is cancelled. Returns null when no body
   * row has this id.
   */
  @Override
  public Object coFindById(int activityId,
      final Continuation<? super ContentActivityDb> $completion) {
    final String _sql = "SELECT * FROM ContentActivityBody WHERE id = ?";
    // Borrowed from Room's statement pool with one bind slot; the finally block below releases it
    // once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long for binding.
    _statement.bindLong(_argIndex, activityId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<ContentActivityDb>() {
      @Override
      public ContentActivityDb call() throws Exception {
        // One transaction covers the body query and both child queries, so writes landing between
        // them cannot mix old and new rows in one result.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Fails fast if SELECT * no longer returns a column the entity needs, rather than
            // reading from a wrong index.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPrimaryActivityGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryActivityGroupId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
            final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
            // Map each body id to the list that will hold its children; the key set also tells the
            // child fetches which ids to ask for.
            final LongSparseArray<ArrayList<ContentActivityVariationDb>> _collectionVariations = new LongSparseArray<ArrayList<ContentActivityVariationDb>>();
            final LongSparseArray<ArrayList<ContentActivityCardDb>> _collectionCards = new LongSparseArray<ArrayList<ContentActivityCardDb>>();
            // First pass only collects keys. For a body with id 7, both maps end as {7: []}.
            // containsKey keeps one list per id, so a repeated id would share a list.
            while(_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionVariations.containsKey(_tmpKey)) {
                _collectionVariations.put(_tmpKey, new ArrayList<ContentActivityVariationDb>());
              }
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionCards.containsKey(_tmpKey_1)) {
                _collectionCards.put(_tmpKey_1, new ArrayList<ContentActivityCardDb>());
              }
            }
            // Rewinds to before the first row so the rows can be read again once the children are
            // loaded.
            _cursor.moveToPosition(-1);
            // Fills the lists in place: afterwards key 7 holds every variation whose activityId is
            // 7, or stays empty if there are none.
            __fetchRelationshipContentActivityVariationAscomDravivanAndroidCommonContentDatabaseEntityContentActivityVariationDb(_collectionVariations);
            __fetchRelationshipContentActivityCardAscomDravivanAndroidCommonContentDatabaseEntityContentActivityCardDb(_collectionCards);
            final ContentActivityDb _result;
            // An empty cursor means no body has this id, and the result is null.
            if (_cursor.moveToFirst()) {
              final ContentActivityBodyDb _tmpBody;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final int _tmpPrimaryActivityGroupId;
              _tmpPrimaryActivityGroupId = _cursor.getInt(_cursorIndexOfPrimaryActivityGroupId);
              final String _tmpName;
              // Nullable text columns turn SQL NULL into Java null explicitly.
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpFormat;
              if (_cursor.isNull(_cursorIndexOfFormat)) {
                _tmpFormat = null;
              } else {
                _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
              }
              final String _tmpSlug;
              if (_cursor.isNull(_cursorIndexOfSlug)) {
                _tmpSlug = null;
              } else {
                _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
              }
              _tmpBody = new ContentActivityBodyDb(_tmpId,_tmpPrimaryActivityGroupId,_tmpName,_tmpFormat,_tmpSlug);
              final ArrayList<ContentActivityVariationDb> _tmpVariationsCollection;
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              // The null default only applies to an id the first pass never added, which cannot
              // happen for a row of this cursor, so each body gets a non-null, possibly empty
              // list.
              _tmpVariationsCollection = _collectionVariations.get(_tmpKey_2, null);
              final ArrayList<ContentActivityCardDb> _tmpCardsCollection;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              _tmpCardsCollection = _collectionCards.get(_tmpKey_3, null);
              _result = new ContentActivityDb(_tmpBody,_tmpVariationsCollection,_tmpCardsCollection);
            } else {
              _result = null;
            }
            // Marked successful only after the result is built, so any exception above ends the
            // transaction without this mark.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Cursor closed and pooled statement released on every path, including exceptions.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Every activity as LiveData. The observed tables include both child tables, so inserting a card
   * or variation re-runs the query, not only body changes. false tells Room not to wrap each run
   * in a transaction, since call() opens its own.
   */
  @Override
  public LiveData<List<ContentActivityDb>> findAll() {
    final String _sql = "SELECT * FROM ContentActivityBody";
    // Acquired once and reused by every re-run of call(); it is released only in finalize below,
    // not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"ContentActivityVariation","ContentActivityCard","ContentActivityBody"}, false, new Callable<List<ContentActivityDb>>() {
      @Override
      public List<ContentActivityDb> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPrimaryActivityGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryActivityGroupId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
            final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
            final LongSparseArray<ArrayList<ContentActivityVariationDb>> _collectionVariations = new LongSparseArray<ArrayList<ContentActivityVariationDb>>();
            final LongSparseArray<ArrayList<ContentActivityCardDb>> _collectionCards = new LongSparseArray<ArrayList<ContentActivityCardDb>>();
            // For bodies with ids 3 and 5, this pass leaves both maps as {3: [], 5: []}.
            while(_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionVariations.containsKey(_tmpKey)) {
                _collectionVariations.put(_tmpKey, new ArrayList<ContentActivityVariationDb>());
              }
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionCards.containsKey(_tmpKey_1)) {
                _collectionCards.put(_tmpKey_1, new ArrayList<ContentActivityCardDb>());
              }
            }
            _cursor.moveToPosition(-1);
            // With more than 999 bodies the fetch helpers split the keys into batches themselves,
            // so this call needs no size check.
            __fetchRelationshipContentActivityVariationAscomDravivanAndroidCommonContentDatabaseEntityContentActivityVariationDb(_collectionVariations);
            __fetchRelationshipContentActivityCardAscomDravivanAndroidCommonContentDatabaseEntityContentActivityCardDb(_collectionCards);
            // Sized to the row count. Rows are added in cursor order, which the query leaves to
            // SQLite because it has no ORDER BY.
            final List<ContentActivityDb> _result = new ArrayList<ContentActivityDb>(_cursor.getCount());
            // Starts before the first row because of the rewind above.
            while(_cursor.moveToNext()) {
              final ContentActivityDb _item;
              final ContentActivityBodyDb _tmpBody;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final int _tmpPrimaryActivityGroupId;
              _tmpPrimaryActivityGroupId = _cursor.getInt(_cursorIndexOfPrimaryActivityGroupId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpFormat;
              if (_cursor.isNull(_cursorIndexOfFormat)) {
                _tmpFormat = null;
              } else {
                _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
              }
              final String _tmpSlug;
              if (_cursor.isNull(_cursorIndexOfSlug)) {
                _tmpSlug = null;
              } else {
                _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
              }
              _tmpBody = new ContentActivityBodyDb(_tmpId,_tmpPrimaryActivityGroupId,_tmpName,_tmpFormat,_tmpSlug);
              final ArrayList<ContentActivityVariationDb> _tmpVariationsCollection;
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              // Never null here, because the first pass put a list for every id in the cursor.
              _tmpVariationsCollection = _collectionVariations.get(_tmpKey_2, null);
              final ArrayList<ContentActivityCardDb> _tmpCardsCollection;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              _tmpCardsCollection = _collectionCards.get(_tmpKey_3, null);
              _item = new ContentActivityDb(_tmpBody,_tmpVariationsCollection,_tmpCardsCollection);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed; the statement must survive for the next invalidation
            // re-run.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Ties release of the shared statement to collection of this callable, which outlives any
      // single run.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData form of coFindById: the same single-row build and null result for a missing id, but
   * re-run whenever any of the three tables changes. The id is bound once, so the LiveData always
   * follows the id passed here.
   */
  @Override
  public LiveData<ContentActivityDb> findById(int activityId) {
    final String _sql = "SELECT * FROM ContentActivityBody WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, activityId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"ContentActivityVariation","ContentActivityCard","ContentActivityBody"}, false, new Callable<ContentActivityDb>() {
      @Override
      public ContentActivityDb call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPrimaryActivityGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryActivityGroupId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
            final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
            final LongSparseArray<ArrayList<ContentActivityVariationDb>> _collectionVariations = new LongSparseArray<ArrayList<ContentActivityVariationDb>>();
            final LongSparseArray<ArrayList<ContentActivityCardDb>> _collectionCards = new LongSparseArray<ArrayList<ContentActivityCardDb>>();
            while(_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionVariations.containsKey(_tmpKey)) {
                _collectionVariations.put(_tmpKey, new ArrayList<ContentActivityVariationDb>());
              }
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionCards.containsKey(_tmpKey_1)) {
                _collectionCards.put(_tmpKey_1, new ArrayList<ContentActivityCardDb>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipContentActivityVariationAscomDravivanAndroidCommonContentDatabaseEntityContentActivityVariationDb(_collectionVariations);
            __fetchRelationshipContentActivityCardAscomDravivanAndroidCommonContentDatabaseEntityContentActivityCardDb(_collectionCards);
            final ContentActivityDb _result;
            // If several rows matched, only the first would be used; with id as the filter there
            // is at most one.
            if (_cursor.moveToFirst()) {
              final ContentActivityBodyDb _tmpBody;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final int _tmpPrimaryActivityGroupId;
              _tmpPrimaryActivityGroupId = _cursor.getInt(_cursorIndexOfPrimaryActivityGroupId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpFormat;
              if (_cursor.isNull(_cursorIndexOfFormat)) {
                _tmpFormat = null;
              } else {
                _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
              }
              final String _tmpSlug;
              if (_cursor.isNull(_cursorIndexOfSlug)) {
                _tmpSlug = null;
              } else {
                _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
              }
              _tmpBody = new ContentActivityBodyDb(_tmpId,_tmpPrimaryActivityGroupId,_tmpName,_tmpFormat,_tmpSlug);
              final ArrayList<ContentActivityVariationDb> _tmpVariationsCollection;
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              _tmpVariationsCollection = _collectionVariations.get(_tmpKey_2, null);
              final ArrayList<ContentActivityCardDb> _tmpCardsCollection;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              _tmpCardsCollection = _collectionCards.get(_tmpKey_3, null);
              _result = new ContentActivityDb(_tmpBody,_tmpVariationsCollection,_tmpCardsCollection);
            } else {
              // Observers get null while no body with this id exists, including after it is
              // deleted.
              _result = null;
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

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Fills the given map in place with cards whose activityId is one of its keys. It builds an IN
   * query with one placeholder per key, binds the keys in map order and appends each returned card
   * to the list under its activityId. Lists are not cleared first, so a second call on the same
   * map would add every card again.
   */
  private void __fetchRelationshipContentActivityCardAscomDravivanAndroidCommonContentDatabaseEntityContentActivityCardDb(
      final LongSparseArray<ArrayList<ContentActivityCardDb>> _map) {
    // No keys means no bodies, so no query is run.
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one statement's bind arguments: fetch in smaller batches
    if (_map.size() > 999) {
      // The helper splits the map into smaller maps and calls back into this method for each; true
      // marks the values as lists, so each batch fills the caller's own lists.
      RelationUtil.recursiveFetchLongSparseArray(_map, true, new Function1<LongSparseArray<ArrayList<ContentActivityCardDb>>, Unit>() {
        @Override
        public Unit invoke(LongSparseArray<ArrayList<ContentActivityCardDb>> p1) {
          __fetchRelationshipContentActivityCardAscomDravivanAndroidCommonContentDatabaseEntityContentActivityCardDb(p1);
          return Unit.INSTANCE;
        }
      });
      return;
    }
    StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`activityId`,`ordinalNumber`,`cardType`,`imageMediaId`,`videoMediaId`,`title`,`text` FROM `ContentActivityCard` WHERE `activityId` IN (");
    final int _inputSize = _map.size();
    // Keys {3, 5} give IN (?,?); the loop below binds 3 to slot 1 and 5 to slot 2.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The IN list is the query's only parameter, so the argument count equals the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Runs inside the transaction that every calling read has already opened.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the cursor has no activityId column, getColumnIndex gives -1 and the lists stay empty
      // instead of the call failing.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "activityId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed indexes hold because the SELECT names its columns in exactly this order; adding or
      // reordering a column in that SQL means updating these.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfActivityId = 1;
      final int _cursorIndexOfOrdinalNumber = 2;
      final int _cursorIndexOfCardType = 3;
      final int _cursorIndexOfImageMediaId = 4;
      final int _cursorIndexOfVideoMediaId = 5;
      final int _cursorIndexOfTitle = 6;
      final int _cursorIndexOfText = 7;
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A card is kept only if its activityId has a list in the map.
        final ArrayList<ContentActivityCardDb> _tmpRelation = _map.get(_tmpKey, null);
        if (_tmpRelation != null) {
          final ContentActivityCardDb _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpActivityId;
          _tmpActivityId = _cursor.getInt(_cursorIndexOfActivityId);
          final int _tmpOrdinalNumber;
          _tmpOrdinalNumber = _cursor.getInt(_cursorIndexOfOrdinalNumber);
          final String _tmpCardType;
          if (_cursor.isNull(_cursorIndexOfCardType)) {
            _tmpCardType = null;
          } else {
            _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
          }
          // Integer rather than int so a NULL media id stays null instead of becoming 0.
          final Integer _tmpImageMediaId;
          if (_cursor.isNull(_cursorIndexOfImageMediaId)) {
            _tmpImageMediaId = null;
          } else {
            _tmpImageMediaId = _cursor.getInt(_cursorIndexOfImageMediaId);
          }
          final Integer _tmpVideoMediaId;
          if (_cursor.isNull(_cursorIndexOfVideoMediaId)) {
            _tmpVideoMediaId = null;
          } else {
            _tmpVideoMediaId = _cursor.getInt(_cursorIndexOfVideoMediaId);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpText;
          if (_cursor.isNull(_cursorIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = _cursor.getString(_cursorIndexOfText);
          }
          _item_1 = new ContentActivityCardDb(_tmpId,_tmpActivityId,_tmpOrdinalNumber,_tmpCardType,_tmpImageMediaId,_tmpVideoMediaId,_tmpTitle,_tmpText);
          // Appends to the list object shared with the caller's map, so the ContentActivityDb
          // built afterwards sees this card. Cards land in cursor order, not by ordinalNumber.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same batching, IN query and in-place fill as the card fetch, for ContentActivityVariation
   * rows; the same rule holds that lists are appended to, not cleared.
   */
  private void __fetchRelationshipContentActivityVariationAscomDravivanAndroidCommonContentDatabaseEntityContentActivityVariationDb(
      final LongSparseArray<ArrayList<ContentActivityVariationDb>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one statement's bind arguments: fetch in smaller batches
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, new Function1<LongSparseArray<ArrayList<ContentActivityVariationDb>>, Unit>() {
        @Override
        public Unit invoke(LongSparseArray<ArrayList<ContentActivityVariationDb>> p1) {
          __fetchRelationshipContentActivityVariationAscomDravivanAndroidCommonContentDatabaseEntityContentActivityVariationDb(p1);
          return Unit.INSTANCE;
        }
      });
      return;
    }
    // Column order here fixes the constant indexes below, from id at 0 to authorName at 8.
    StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`activityId`,`mediaItemId`,`filename`,`locale`,`duration`,`ordinalNumber`,`authorId`,`authorName` FROM `ContentActivityVariation` WHERE `activityId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each key binds to the next placeholder, in the map's key order.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // A missing activityId column returns early and leaves every list empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "activityId");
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
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose activityId has no list in the map are skipped.
        final ArrayList<ContentActivityVariationDb> _tmpRelation = _map.get(_tmpKey, null);
        if (_tmpRelation != null) {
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
          // authorId is an Integer so a NULL author stays null rather than 0.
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
          // Added to the caller's list; order is cursor order, and ordinalNumber is carried on the
          // entity without being used to sort.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Empty because every column maps directly to int, Integer, long or String, so no type
   * converters take part.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
