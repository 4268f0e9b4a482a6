/*
 * Implements HeroDao with Room for the Hero table, where slug is the key used for deletes and
 * lookups. The constructor builds three statements once: an INSERT OR REPLACE adapter, a
 * delete-by-slug adapter and a shared DELETE of all rows. Plain methods run each write in a
 * transaction on the caller's thread. The co-prefixed methods and getHero hand their work to
 * CoroutinesRoom.execute and finish through the given Continuation. Content and topic are stored
 * as strings through the two type converters, in both directions.
 */
package com.dravivan.android.mode.modules.hero.data.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.dravivan.android.common.content.database.entity.TopicDb;
import com.dravivan.android.common.database.typeconverters.ContentTileTypeConverter;
import com.dravivan.android.common.database.typeconverters.TopicTypeConverter;
import com.dravivan.android.contentinfo.room.entity.ContentTileDb;
import com.dravivan.android.mode.modules.hero.data.room.entity.HeroDb;

import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import kotlin.Unit;

public final class HeroDao_Impl implements HeroDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HeroDb> __insertionAdapterOfHeroDb;

  /**
   * Turns the ContentTileDb content field into its string column form and back; used by the insert
   * binder and by getHero.
   */
  private final ContentTileTypeConverter __contentTileTypeConverter = new ContentTileTypeConverter();

  private final TopicTypeConverter __topicTypeConverter = new TopicTypeConverter();

  private final EntityDeletionOrUpdateAdapter<HeroDb> __deletionAdapterOfHeroDb;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HeroDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With OR REPLACE, a row that clashes with an existing key is replaced instead of raising a
    // conflict error, so inserting an existing hero updates it.
    this.__insertionAdapterOfHeroDb = new EntityInsertionAdapter<HeroDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Hero` (`slug`,`bannerTag`,`subtitle`,`content`,`topic`,`recommendationSource`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HeroDb value) {
        // Placeholders are 1-based and follow the column list order; each nullable field is
        // checked and bound as NULL rather than handed to bindString.
        if (value.getSlug() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSlug());
        }
        if (value.getBannerTag() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBannerTag());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubtitle());
        }
        // Content is turned into a string by the converter before binding; a null result stores
        // NULL in column 4.
        final String _tmp = __contentTileTypeConverter.contentTileToString(value.getContent());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = __topicTypeConverter.topicToString(value.getTopic());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        if (value.getRecommendationSource() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRecommendationSource());
        }
      }
    };
    // Rows are matched on slug only, so the other fields of the passed HeroDb have no effect; a
    // null slug binds NULL, and since `slug = NULL` is never true in SQL, no row is deleted.
    this.__deletionAdapterOfHeroDb = new EntityDeletionOrUpdateAdapter<HeroDb>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Hero` WHERE `slug` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HeroDb value) {
        if (value.getSlug() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSlug());
        }
      }
    };
    // Shared statement for deleteAll; acquire and release let Room reuse one compiled statement
    // across calls instead of preparing it each time.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Hero";
        return _query;
      }
    };
  }

  /**
   * Empty list: no converters must be supplied from outside, because this DAO creates its own two.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final HeroDb model) {
    // Room guard that rejects this blocking write while a coroutine transaction is in progress.
    __db.assertNotSuspendingTransaction();
    // Unless setTransactionSuccessful runs before endTransaction, the insert is rolled back, so an
    // exception in the adapter leaves the table unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfHeroDb.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object coInsert(final HeroDb roomModel, Continuation<? super Unit> continuation) {
    // The true flag tells CoroutinesRoom that the block runs in a transaction, so it runs on
    // Room's transaction executor, and the Continuation resumes once call() returns or throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfHeroDb.insert(roomModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final HeroDb roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfHeroDb.handle(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back to the pool even if begin, execute or commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void insert(final List<? extends HeroDb> model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction: if any element fails, none of the list's
      // rows are kept.
      __insertionAdapterOfHeroDb.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object coInsert(final List<? extends HeroDb> roomModel, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfHeroDb.insert(roomModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final List<? extends HeroDb> roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is deleted by its slug inside one transaction; an empty list commits with no
      // changes.
      __deletionAdapterOfHeroDb.handleMultiple(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object getHero(final String slug, Continuation<? super HeroDb> continuation) {
    // Reads the shared statement pool; the value itself is not used.
    final TreeMap<Integer, RoomSQLiteQuery> _queryPool = RoomSQLiteQuery.queryPool;
    final String _sql = "SELECT * FROM Hero WHERE slug=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null slug binds NULL, and `slug=NULL` matches no row, so the lookup then returns null.
    if (slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slug);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag means this single read runs without a transaction; the CancellationSignal
    // lets Room stop the query if the coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<HeroDb>() {
      @Override
      public HeroDb call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name, so the column order of SELECT * does not matter;
          // a missing column throws.
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfBannerTag = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerTag");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
          final int _cursorIndexOfRecommendationSource = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendationSource");
          final HeroDb _result;
          // Only the first row is read; any further matching rows are ignored, and an empty result
          // gives null.
          if(_cursor.moveToFirst()) {
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final String _tmpBannerTag;
            if (_cursor.isNull(_cursorIndexOfBannerTag)) {
              _tmpBannerTag = null;
            } else {
              _tmpBannerTag = _cursor.getString(_cursorIndexOfBannerTag);
            }
            final String _tmpSubtitle;
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            final ContentTileDb _tmpContent;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfContent);
            }
            // The stored string, or null for a NULL column, is decoded by the same converter that
            // encoded it on insert.
            _tmpContent = __contentTileTypeConverter.stringToContentTile(_tmp);
            final TopicDb _tmpTopic;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTopic)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTopic);
            }
            _tmpTopic = __topicTypeConverter.stringToTopic(_tmp_1);
            final String _tmpRecommendationSource;
            if (_cursor.isNull(_cursorIndexOfRecommendationSource)) {
              _tmpRecommendationSource = null;
            } else {
              _tmpRecommendationSource = _cursor.getString(_cursorIndexOfRecommendationSource);
            }
            _result = new HeroDb(_tmpSlug,_tmpBannerTag,_tmpSubtitle,_tmpContent,_tmpTopic,_tmpRecommendationSource);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor and the pooled statement are freed whether mapping succeeds or throws; the
          // statement must not be used after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
