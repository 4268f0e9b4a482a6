/*
 * Stores, deletes and reads FeaturedContent rows through Room for the FeaturedContentDao
 * interface. Writes use two adapters built in the constructor: an INSERT OR REPLACE that binds
 * four columns, and a DELETE keyed on featuredContentId. The blocking methods wrap each write in a
 * transaction on the calling thread, while coInsert runs the same insert through CoroutinesRoom so
 * a coroutine suspends until it finishes. Reads return RxJava Maybe values whose query runs only
 * on subscription and maps each cursor row back to a FeaturedContentDb. The single converter field
 * turns the content tile into a string on write and back on read.
 */
package com.dravivan.android.mode.modules.heroshuffle.data.room;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravivan.android.common.database.typeconverters.ContentTileTypeConverter;

import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FeaturedContentDao_Impl implements FeaturedContentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FeaturedContentDb> __insertionAdapterOfFeaturedContentDb;

  private final EntityDeletionOrUpdateAdapter<FeaturedContentDb> __deletionAdapterOfFeaturedContentDb;

  /**
   * One converter instance is shared by the insert binding and both queries, so writes and reads
   * go through the same converter object.
   */
  private final ContentTileTypeConverter __contentTileTypeConverter = new ContentTileTypeConverter();

  public FeaturedContentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeaturedContentDb = new EntityInsertionAdapter<FeaturedContentDb>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing one on a unique or primary key
        // replaces it instead of making the insert fail.
        return "INSERT OR REPLACE INTO `FeaturedContent` (`featuredContentId`,`heroShuffleSlug`,`bannerTag`,`content`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeaturedContentDb value) {
        // Placeholders 1 to 4 follow the column list in the query above, and a null field is bound
        // with bindNull rather than bindString.
        if (value.getFeaturedContentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFeaturedContentId());
        }
        if (value.getHeroShuffleSlug() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHeroShuffleSlug());
        }
        if (value.getBannerTag() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBannerTag());
        }
        // The content tile is turned into a string first, and if the converter gives null the
        // column is stored as NULL.
        final String _tmp = __contentTileTypeConverter.contentTileToString(value.getContent());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
      }
    };
    this.__deletionAdapterOfFeaturedContentDb = new EntityDeletionOrUpdateAdapter<FeaturedContentDb>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by featuredContentId, so the other three fields of the passed
        // entity do not affect which row is removed.
        return "DELETE FROM `FeaturedContent` WHERE `featuredContentId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeaturedContentDb value) {
        // With a null id the statement compares featuredContentId = NULL, which SQL never treats
        // as true, so no row is deleted.
        if (value.getFeaturedContentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFeaturedContentId());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list, since the one converter used here is built in a field initializer
    // rather than passed in.
    return Collections.emptyList();
  }

  @Override
  public void insert(final FeaturedContentDb headspaceRoomModel) {
    // Fails fast if this blocking write is attempted from within a suspending coroutine
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeaturedContentDb.insert(headspaceRoomModel);
      // Marking success before endTransaction is what commits the write. If insert throws, this
      // line is skipped and the finally block rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object coInsert(final FeaturedContentDb headspaceRoomModel,
      Continuation<? super Unit> $completion) {
    // The true flag asks Room to run the callable on its transaction dispatcher, and the caller's
    // coroutine resumes when the callable returns. The Object return type is how a suspend
    // function appears from Java.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The callable still opens and closes its own transaction, with the same
        // commit-or-roll-back shape as the blocking insert.
        __db.beginTransaction();
        try {
          __insertionAdapterOfFeaturedContentDb.insert(headspaceRoomModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void insert(final List<? extends FeaturedContentDb> headspaceRoomModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows share one transaction, so a failure on any element rolls back the rows already
      // inserted in this call, and an empty list writes nothing.
      __insertionAdapterOfFeaturedContentDb.insert(headspaceRoomModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object coInsert(final List<? extends FeaturedContentDb> headspaceRoomModels,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFeaturedContentDb.insert(headspaceRoomModels);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final FeaturedContentDb headspaceRoomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE for this one entity, and the count of removed rows it reports is
      // not used.
      __deletionAdapterOfFeaturedContentDb.handle(headspaceRoomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends FeaturedContentDb> headspaceRoomModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is deleted in turn inside the one transaction, so on an exception none of the
      // deletions in this call remain.
      __deletionAdapterOfFeaturedContentDb.handleMultiple(headspaceRoomModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<List<FeaturedContentDb>> getAllFeaturedContents() {
    // There is no WHERE and no ORDER BY, so every row is mapped, in the order SQLite gives.
    final String _sql = "SELECT * FROM FeaturedContent";
    // The statement is taken from Room's pool now, with zero arguments, and is kept until the
    // callable below is finalized, so every subscription reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing touches the database until subscription. Each subscriber reruns the query, and any
    // exception thrown in call reaches that subscriber as an error.
    return new MaybeFromCallable<>(new Callable<List<FeaturedContentDb>>() {
      @Override
      public List<FeaturedContentDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, and a missing column throws
          // IllegalArgumentException before any row is read.
          final int _cursorIndexOfFeaturedContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredContentId");
          final int _cursorIndexOfHeroShuffleSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "heroShuffleSlug");
          final int _cursorIndexOfBannerTag = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerTag");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          // getCount only sizes the list. An empty table gives an empty list, so the Maybe
          // succeeds with [] rather than completing empty.
          final List<FeaturedContentDb> _result = new ArrayList<FeaturedContentDb>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FeaturedContentDb _item;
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
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            // The stored string, null included, goes back through the shared converter, and the
            // result fills the content argument.
            final com.dravivan.android.contentinfo.room.entity.ContentTileDb _tmpContent_1 = __contentTileTypeConverter.stringToContentTile(_tmpContent);
            _item = new FeaturedContentDb(_tmpFeaturedContentId,_tmpHeroShuffleSlug,_tmpBannerTag,_tmpContent_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled statement is returned only when the callable is garbage-collected, not after
        // each query.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<FeaturedContentDb> getFeaturedContent(final String featuredContentId,
      final String heroShuffleSlug) {
    final String _sql = "SELECT * FROM FeaturedContent WHERE featuredContentId=? AND heroShuffleSlug=?";
    // Both placeholders are bound right away from the method arguments, so later subscriptions
    // reuse these same values.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Binding NULL makes the comparison never true, so a null id or a null slug always yields an
    // empty Maybe.
    if (featuredContentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, featuredContentId);
    }
    _argIndex = 2;
    if (heroShuffleSlug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, heroShuffleSlug);
    }
    return new MaybeFromCallable<>(new Callable<FeaturedContentDb>() {
      @Override
      public FeaturedContentDb call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFeaturedContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredContentId");
          final int _cursorIndexOfHeroShuffleSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "heroShuffleSlug");
          final int _cursorIndexOfBannerTag = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerTag");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final FeaturedContentDb _result;
          // Only the first matching row is mapped; if more rows match both values, the rest are
          // ignored.
          if(_cursor.moveToFirst()) {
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
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final com.dravivan.android.contentinfo.room.entity.ContentTileDb _tmpContent_1 = __contentTileTypeConverter.stringToContentTile(_tmpContent);
            _result = new FeaturedContentDb(_tmpFeaturedContentId,_tmpHeroShuffleSlug,_tmpBannerTag,_tmpContent_1);
          } else {
            // Returning null from the callable makes the Maybe complete with no value instead of
            // signalling an error. For example, asking for id "a" with slug "b" when no such row
            // exists gives only onComplete.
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
