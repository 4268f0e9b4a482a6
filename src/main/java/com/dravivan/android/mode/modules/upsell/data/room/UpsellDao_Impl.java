/*
 * Implements UpsellDao on Room for the UpsellInline table, whose rows hold seven nullable text
 * columns and are matched for deletion and lookup by slug. The constructor prepares four reusable
 * statements tied to one database: an insert-or-replace adapter, a delete-by-slug adapter, and two
 * shared delete queries. Blocking methods first assert they are not inside a suspending
 * transaction, then wrap each write in its own transaction, while coInsert and getUpsellBySlug run
 * through CoroutinesRoom so callers suspend instead. A write commits only if
 * setTransactionSuccessful runs before endTransaction; an exception skips it and rolls the work
 * back.
 */
package com.dravivan.android.mode.modules.upsell.data.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class UpsellDao_Impl implements UpsellDao {
  // Single database shared by every adapter and statement below; all transactions begin and end on
  // it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UpsellDb> __insertionAdapterOfUpsellDb;

  private final EntityDeletionOrUpdateAdapter<UpsellDb> __deletionAdapterOfUpsellDb;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUpsellBySlug;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UpsellDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUpsellDb = new EntityInsertionAdapter<UpsellDb>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that collides on a unique or primary key constraint replace the
        // existing row instead of failing the insert.
        return "INSERT OR REPLACE INTO `UpsellInline` (`slug`,`title`,`subtitle`,`theme`,`animationMediaId`,`ctaText`,`jsonAnimation`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UpsellDb value) {
        // Placeholders are 1-based and follow the column list above, slug as 1 through
        // jsonAnimation as 7. Every field binds SQL NULL when its getter returns null, so absent
        // values are stored as NULL rather than as text.
        if (value.getSlug() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getSlug());
        }
        if (value.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitle());
        }
        if (value.getSubtitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getSubtitle());
        }
        if (value.getTheme() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getTheme());
        }
        if (value.getAnimationMediaId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getAnimationMediaId());
        }
        if (value.getCtaText() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getCtaText());
        }
        if (value.getJsonAnimation() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getJsonAnimation());
        }
      }
    };
    this.__deletionAdapterOfUpsellDb = new EntityDeletionOrUpdateAdapter<UpsellDb>(__db) {
      @Override
      public String createQuery() {
        // Only slug is matched, so every other field of the passed UpsellDb is ignored when
        // deleting.
        return "DELETE FROM `UpsellInline` WHERE `slug` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UpsellDb value) {
        // A null slug binds NULL, and slug = NULL is never true in SQL, so such a delete removes
        // no rows.
        if (value.getSlug() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getSlug());
        }
      }
    };
    // Reusable statements for the two custom deletes; each acquire must be paired with a release
    // so the compiled statement can be handed out again.
    this.__preparedStmtOfDeleteUpsellBySlug = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UpsellInline WHERE slug=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UpsellInline";
        return _query;
      }
    };
  }

  // No type converters are needed because every column maps directly to a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final UpsellDb roomModel) {
    // Throws when called from within a suspending transaction, since this blocking write must not
    // run inside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUpsellDb.insert(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends UpsellDb> roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any element also rolls back
      // the earlier rows of the same call.
      __insertionAdapterOfUpsellDb.insert(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UpsellDb roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the affected row count, which is dropped here; deleting a row that does not
      // exist is not an error.
      __deletionAdapterOfUpsellDb.handle(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends UpsellDb> roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletions share one transaction, so either every listed row is removed or, on an
      // exception, none is.
      __deletionAdapterOfUpsellDb.handleMultiple(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object coInsert(final UpsellDb roomModel, Continuation<? super Unit> p1) {
    // The true flag tells Room this work is a transaction, so the Callable runs on its transaction
    // executor while the caller suspends; the Object result is Unit or the suspension marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUpsellDb.insert(roomModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object coInsert(final List<? extends UpsellDb> roomModel, Continuation<? super Unit> p1) {
    // Same as the single-row coInsert, but the whole list commits or rolls back as one unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUpsellDb.insert(roomModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public void deleteUpsellBySlug(final String slug) {
    __db.assertNotSuspendingTransaction();
    // The slug is bound before the transaction opens, and the outer finally returns the statement
    // to its pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUpsellBySlug.acquire();
    if (slug == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, slug);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteUpsellBySlug.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Removes every row in one statement; on an empty table it simply affects zero rows.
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
  public Object getUpsellBySlug(final String slug, Continuation<? super UpsellDb> p1) {
    TreeMap<Integer, RoomSQLiteQuery> queryPool = RoomSQLiteQuery.queryPool;
    final String _sql = "SELECT * FROM UpsellInline WHERE slug=?";
    // The pooled query is sized for one argument and is released in the Callable's finally after
    // reading, not when this method returns, because the read runs later.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slug);
    }
    // Lets cancellation of the calling coroutine abort the query while it is running.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag runs a plain read outside any transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UpsellDb>() {
      @Override
      public UpsellDb call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Columns are located by name, so the indexes stay right whatever order SELECT *
          // returns; a missing column throws instead of reading the wrong data.
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "theme");
          final int _cursorIndexOfAnimationMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "animationMediaId");
          final int _cursorIndexOfCtaText = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaText");
          final int _cursorIndexOfJsonAnimation = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonAnimation");
          final UpsellDb _result;
          // Only the first row is read; a slug with no matching row yields null, for example a
          // lookup of a slug that was deleted by deleteUpsellBySlug.
          if(_cursor.moveToFirst()) {
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSubtitle;
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            final String _tmpTheme;
            if (_cursor.isNull(_cursorIndexOfTheme)) {
              _tmpTheme = null;
            } else {
              _tmpTheme = _cursor.getString(_cursorIndexOfTheme);
            }
            final String _tmpAnimationMediaId;
            if (_cursor.isNull(_cursorIndexOfAnimationMediaId)) {
              _tmpAnimationMediaId = null;
            } else {
              _tmpAnimationMediaId = _cursor.getString(_cursorIndexOfAnimationMediaId);
            }
            final String _tmpCtaText;
            if (_cursor.isNull(_cursorIndexOfCtaText)) {
              _tmpCtaText = null;
            } else {
              _tmpCtaText = _cursor.getString(_cursorIndexOfCtaText);
            }
            final String _tmpJsonAnimation;
            if (_cursor.isNull(_cursorIndexOfJsonAnimation)) {
              _tmpJsonAnimation = null;
            } else {
              _tmpJsonAnimation = _cursor.getString(_cursorIndexOfJsonAnimation);
            }
            // Arguments must follow the UpsellDb constructor order, which matches the column order
            // used by the insert adapter.
            _result = new UpsellDb(_tmpSlug,_tmpTitle,_tmpSubtitle,_tmpTheme,_tmpAnimationMediaId,_tmpCtaText,_tmpJsonAnimation);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and then releasing the query runs even when mapping throws, so the
          // pooled query is always returned.
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }
}
