/*
 * Stores and reads Featured rows through one RoomDatabase, each row holding an id, a slug and a
 * content tile kept as text. Writes go through an insertion adapter, a deletion adapter or shared
 * delete statements, and each runs between beginTransaction and endTransaction.
 * setTransactionSuccessful is called only after the statement has run, so a thrown exception rolls
 * the write back. The blocking methods check that they are not inside a suspending transaction,
 * while the Continuation-taking methods hand a Callable to CoroutinesRoom.execute. One content
 * tile converter serves both the insert binder and the query reader, so writes and reads use the
 * same text form.
 */
package com.dravivan.android.mode.modules.featuredrecent.data.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.dravivan.android.common.database.typeconverters.ContentTileTypeConverter;
import com.dravivan.android.contentinfo.room.entity.ContentTileDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

public final class FeaturedDao_Impl implements FeaturedDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Featured> __insertionAdapterOfFeatured;

  /**
   * Set in its declaration, which runs before the constructor body, so the anonymous adapters
   * built in the constructor can already use it.
   */
  private final ContentTileTypeConverter __contentTileTypeConverter = new ContentTileTypeConverter();

  private final EntityDeletionOrUpdateAdapter<Featured> __deletionAdapterOfFeatured;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFeaturedBySlug;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FeaturedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE replaces a row that conflicts on a unique or primary key instead of
    // failing. If Featured is keyed on id, inserting id "a" twice leaves one row with the newer
    // slug and tile.
    this.__insertionAdapterOfFeatured = new EntityInsertionAdapter<Featured>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Featured` (`id`,`slug`,`contentTile`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Featured value) {
        // Parameters 1 to 3 follow the column order in the query. A null field binds SQL NULL
        // rather than throwing.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getSlug() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getSlug());
        }
        // The tile is written as the converter's string, and a null result from the converter
        // stores NULL.
        final String _tmp = __contentTileTypeConverter.contentTileToString(value.getContentTile());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
      }
    };
    // Rows are matched by id only, so the passed object's slug and tile are ignored. A null id
    // binds NULL, which SQL equality never matches, so nothing is deleted.
    this.__deletionAdapterOfFeatured = new EntityDeletionOrUpdateAdapter<Featured>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Featured` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Featured value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
      }
    };
    // Shared statements are compiled once and handed out by acquire. Each caller must release its
    // statement so the next caller can reuse it.
    this.__preparedStmtOfDeleteFeaturedBySlug = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Featured WHERE slug=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Featured";
        return _query;
      }
    };
  }

  /**
   * Reports no converter classes to be supplied from outside. The one converter used here is
   * created in a field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object coInsert(final Featured roomModel, Continuation<? super Unit> continuation) {
    // The true flag tells CoroutinesRoom to treat the Callable as a transaction. The suspended
    // caller resumes with Unit once the row is written.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFeatured.insert(roomModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final Featured featured) {
    // This is the blocking path. It asserts that the caller is not inside a suspending transaction
    // before opening its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFeatured.handle(featured);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Featured featured) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeatured.insert(featured);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object coInsert(final List<? extends Featured> roomModel,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction. If any row throws,
          // setTransactionSuccessful is skipped and endTransaction rolls back every row.
          __insertionAdapterOfFeatured.insert(roomModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final List<? extends Featured> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is deleted by its id in the same transaction, so a failure partway through
      // leaves the table unchanged.
      __deletionAdapterOfFeatured.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends Featured> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeatured.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // returns to the shared slot even if the delete throws.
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
  public Object deleteFeaturedBySlug(final String slug, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // A null slug binds NULL, and slug=NULL matches no row, so the call completes without
        // deleting anything.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFeaturedBySlug.acquire();
        int _argIndex = 1;
        if (slug == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, slug);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteFeaturedBySlug.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getFeaturedsBySlug(final String slug,
      Continuation<? super List<Featured>> continuation) {
    final TreeMap<Integer, RoomSQLiteQuery> _statementMap = RoomSQLiteQuery.queryPool;
    // Borrowed from RoomSQLiteQuery's shared pool with room for one argument. It is bound here on
    // the calling thread and goes back to the pool in the finally, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Featured WHERE slug=?", 1);
    int _argIndex = 1;
    if (slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slug);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag runs the read without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Featured>>() {
      @Override
      public List<Featured> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name once per query, so their order in the table does not matter.
          // A missing column throws rather than reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfContentTile = CursorUtil.getColumnIndexOrThrow(_cursor, "contentTile");
          // The list is pre-sized to the row count. With no match, for example a null slug, the
          // loop never runs and an empty list is returned, not null.
          final List<Featured> _result = new ArrayList<Featured>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Featured _item;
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
            final ContentTileDb _tmpContentTile;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfContentTile)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfContentTile);
            }
            // A NULL column reaches the converter as null, and the converter decides what tile, if
            // any, that becomes.
            _tmpContentTile = __contentTileTypeConverter.stringToContentTile(_tmp);
            _item = new Featured(_tmpId,_tmpSlug,_tmpContentTile);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
