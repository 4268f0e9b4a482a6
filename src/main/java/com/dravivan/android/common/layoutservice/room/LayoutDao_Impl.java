/*
 * Implements LayoutDao on a RoomDatabase. The constructor prepares an insert-or-replace adapter, a
 * delete-by-id adapter and two reusable DELETE statements. Each write runs inside a transaction
 * that commits only when setTransactionSuccessful is reached without an exception. Blocking
 * methods call assertNotSuspendingTransaction first, while the co-prefixed ones hand the same work
 * to CoroutinesRoom.execute. Both reads bind parentUrl into a pooled query and turn the rows into
 * entities through readLayouts.
 */
package com.dravivan.android.common.layoutservice.room;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.dravivan.android.common.layoutservice.room.entity.LayoutEntity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room's implementation of LayoutDao over the LayoutEntity table, whose rows are the layouts of
 * each parent url.
 */
public final class LayoutDao_Impl implements LayoutDao {
  private final RoomDatabase __db;

  /**
   * The column list and bind indexes 1 to 11 must stay in the same order as in createQuery.
   */
  private final EntityInsertionAdapter<LayoutEntity> __insertionAdapterOfLayoutEntity;

  private final EntityDeletionOrUpdateAdapter<LayoutEntity> __deletionAdapterOfLayoutEntity;

  /**
   * Shared statements are compiled once and reused; every acquire is paired with a release in a
   * finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByParentUrl;

  public LayoutDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLayoutEntity = new EntityInsertionAdapter<LayoutEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that inserting an entity whose id already exists overwrites that row
        // instead of failing, so re-inserting a layout updates it.
        return "INSERT OR REPLACE INTO `LayoutEntity` (`id`,`layoutType`,`title`,`url`,`parentUrl`,`theme`,`analyticsId`,`marketingId`,`tabIconID`,`selectedTabIconID`,`slug`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LayoutEntity entity) {
        // bindString rejects null, so it is kept for fields that must have a value; nullable text
        // goes through bindText.
        statement.bindString(1, entity.get_id());
        statement.bindString(2, entity.getLayoutType());
        statement.bindString(3, entity.getTitle());
        bindText(statement, 4, entity.getUrl());
        bindText(statement, 5, entity.getParentUrl());
        bindText(statement, 6, entity.getTheme());
        statement.bindString(7, entity.getAnalyticsId());
        statement.bindString(8, entity.getMarketingId());
        // tabIconID is a boxed integer: NULL is bound when it is absent, and otherwise it is
        // unboxed and widened to long.
        if (entity.getTabIconID() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getTabIconID());
        }
        if (entity.getSelectedTabIconID() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getSelectedTabIconID());
        }
        statement.bindString(11, entity.getSlug());
      }
    };
    this.__deletionAdapterOfLayoutEntity = new EntityDeletionOrUpdateAdapter<LayoutEntity>(__db) {
      @Override
      public String createQuery() {
        // Deletes match on the primary key id alone; the entity's other fields play no part.
        return "DELETE FROM `LayoutEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LayoutEntity entity) {
        statement.bindString(1, entity.get_id());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM LayoutEntity";
      }
    };
    this.__preparedStmtOfDeleteAllByParentUrl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM LayoutEntity WHERE parentUrl = ?";
      }
    };
  }

  /**
   * Binds SQL NULL for a null string and the string itself otherwise; it serves the nullable url,
   * parentUrl and theme columns.
   */
  private static void bindText(SupportSQLiteStatement statement, int index, String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  @Override
  public void insert(List<? extends LayoutEntity> roomModels) {
    // Room's guard against a blocking call made from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction. If any insert throws, setTransactionSuccessful is skipped
      // and endTransaction rolls back the whole batch.
      __insertionAdapterOfLayoutEntity.insert(roomModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(LayoutEntity roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLayoutEntity.insert(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object coInsert(final List<? extends LayoutEntity> roomModel, final Continuation<? super Unit> $completion) {
    // Passing true runs the callable as a transaction on Room's transaction dispatcher and
    // suspends the caller until it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLayoutEntity.insert(roomModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object coInsert(final LayoutEntity roomModel, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLayoutEntity.insert(roomModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(LayoutEntity roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A row is removed only if its id is present; an unknown id deletes nothing, and the
      // affected count is discarded.
      __deletionAdapterOfLayoutEntity.handle(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<? extends LayoutEntity> roomModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is deleted by id in turn, all within this one transaction.
      __deletionAdapterOfLayoutEntity.handleMultiple(roomModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in the outer finally, so it is handed back even when the
    // transaction throws.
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
  public Object coDeleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Reuses the blocking deleteAll, so the same statement and transaction handling apply, run
        // on the transaction dispatcher.
        deleteAll();
        return Unit.INSTANCE;
      }
    }, $completion);
  }

  @Override
  public void deleteAllByParentUrl(String parentUrl) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByParentUrl.acquire();
    _stmt.bindString(1, parentUrl);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllByParentUrl.release(_stmt);
    }
  }

  @Override
  public LiveData<List<LayoutEntity>> getLayoutsByParentUrl(String parentUrl) {
    // A pooled query with room for one argument; it is released once the result is no longer
    // needed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM LayoutEntity WHERE parentUrl = ?", 1);
    _statement.bindString(1, parentUrl);
    // Observes the LayoutEntity table. While the LiveData is active, the callable reruns on each
    // invalidation of that table, outside a transaction (false).
    return __db.getInvalidationTracker().createLiveData(new String[] {"LayoutEntity"}, false, new Callable<List<LayoutEntity>>() {
      @Override
      public List<LayoutEntity> call() throws Exception {
        return readLayouts(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getLayoutsByParentUrlSuspend(String parentUrl, final Continuation<? super List<LayoutEntity>> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM LayoutEntity WHERE parentUrl = ?", 1);
    _statement.bindString(1, parentUrl);
    // Passing false makes this a plain read with no transaction; the CancellationSignal lets a
    // cancelled coroutine stop the running query.
    return CoroutinesRoom.execute(__db, false, new CancellationSignal(), new Callable<List<LayoutEntity>>() {
      @Override
      public List<LayoutEntity> call() throws Exception {
        try {
          return readLayouts(_statement);
        } finally {
          // This query runs once, so it is released right after reading.
          _statement.release();
        }
      }
    }, $completion);
  }

  private List<LayoutEntity> readLayouts(RoomSQLiteQuery statement) {
    final Cursor _cursor = DBUtil.query(__db, statement, false, null);
    try {
      // The names are in the same order as the LayoutEntity constructor arguments; c[i] holds the
      // cursor index of _columns[i].
      final String[] _columns = {"id", "layoutType", "title", "url", "parentUrl", "theme", "analyticsId", "marketingId", "tabIconID", "selectedTabIconID", "slug"};
      final int[] c = new int[_columns.length];
      for (int _i = 0; _i < c.length; _i++) {
        // Throws IllegalArgumentException when the cursor lacks a column, instead of reading a
        // wrong index later.
        c[_i] = CursorUtil.getColumnIndexOrThrow(_cursor, _columns[_i]);
      }
      // The list is sized to the row count, and it is always created, so an empty result is an
      // empty list, never null.
      final List<LayoutEntity> _result = new ArrayList<LayoutEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // isNull guards the icon columns because getInt on a NULL value would typically give 0. A
        // row with no tab icon therefore yields null, not 0.
        _result.add(new LayoutEntity(_cursor.getString(c[0]), _cursor.getString(c[1]), _cursor.getString(c[2]), text(_cursor, c[3]), text(_cursor, c[4]), text(_cursor, c[5]), _cursor.getString(c[6]), _cursor.getString(c[7]), _cursor.isNull(c[8]) ? null : _cursor.getInt(c[8]), _cursor.isNull(c[9]) ? null : _cursor.getInt(c[9]), _cursor.getString(c[10])));
      }
      return _result;
    } finally {
      // The cursor is closed in finally, so it is freed even if mapping a row throws.
      _cursor.close();
    }
  }

  /**
   * Reads a nullable text column, returning null for SQL NULL.
   */
  private static String text(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  /**
   * The entity needs no type converters; every column maps to a plain string or integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
