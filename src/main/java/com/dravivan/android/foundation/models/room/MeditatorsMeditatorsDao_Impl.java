/*
 * Implements the Meditators DAO against the Meditator table. An insertion adapter writes id, type
 * and users_meditating with INSERT OR REPLACE, a deletion adapter removes rows by id, and two
 * queries map rows back through a private cursor reader. Writes run at once inside a transaction
 * and refuse the main thread unless the database allows it. Reads are wrapped in
 * Single.fromCallable, so each query runs only when subscribed. findById signals
 * EmptyResultSetException when no row matches.
 */
package com.dravivan.android.foundation.models.room;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;


import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * The Meditator table's DAO, in the form Room's processor gives it.
 */
public final class MeditatorsMeditatorsDao_Impl implements Meditators.MeditatorsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Meditators> __insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<Meditators> __deletionAdapter;

  public MeditatorsMeditatorsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<Meditators>(__db) {
      @Override
      public String createQuery() {
        // The table is named Meditator, without the trailing s of the Java class.
        return "INSERT OR REPLACE INTO `Meditator` (`id`,`type`,`users_meditating`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Meditators value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.type == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.type);
        }
        // usersMeditating is a reference type and may be null. Null is stored as NULL, and any
        // other value is bound as a long.
        if (value.usersMeditating == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.usersMeditating);
        }
      }
    };
    this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<Meditators>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Meditator` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Meditators value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
  }

  @Override
  public Single<List<Meditators>> findAll() {
    // The query has no parameters, so it is acquired with zero bind slots. The lambda captures the
    // statement, and each subscription runs the query again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `Meditator`", 0);
    return Single.fromCallable(() -> {
      // The cursor is closed in finally, so it is released even if mapping a row throws.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<Meditators> _result = new ArrayList<>();
        while (_cursor.moveToNext()) {
          _result.add(__entity(_cursor));
        }
        return _result;
      } finally {
        _cursor.close();
      }
    });
  }

  @Override
  public Single<Meditators> findById(final String id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `Meditator` WHERE `id` = ?", 1);
    // The id is bound when findById is called, not when the Single is subscribed. A null id binds
    // NULL, matches no row, and ends in EmptyResultSetException.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    return Single.fromCallable(() -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<Meditators> _result = new ArrayList<>();
        while (_cursor.moveToNext()) {
          _result.add(__entity(_cursor));
        }
        // A Single cannot emit null, so an empty result is reported as an error carrying the SQL
        // text.
        if (_result.isEmpty()) {
          throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
        }
        // If several rows share the id, only the first in cursor order is returned.
        return _result.get(0);
      } finally {
        _cursor.close();
      }
    });
  }

  @Override
  public void insert(final Meditators meditatorsList) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapter.insert(meditatorsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list is inserted in one transaction. If any element throws, the transaction is not
   * marked successful and every row inserted earlier in the batch is rolled back.
   */
  @Override
  public void insert(final List<Meditators> meditatorsList) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapter.insert(meditatorsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Meditators meditators) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // handle runs the DELETE bound with this entity's id, removing the row that has that id.
      __deletionAdapter.handle(meditators);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  private Meditators __entity(Cursor _cursor) {
    final Meditators _item = new Meditators();
    _item.id = _cursor.getString(_cursor.getColumnIndexOrThrow("id"));
    _item.type = _cursor.getString(_cursor.getColumnIndexOrThrow("type"));
    // The column is tested with isNull first, so a NULL stays null instead of becoming the 0 that
    // getInt would yield. Non-null values are boxed from getInt.
    _item.usersMeditating = _cursor.isNull(_cursor.getColumnIndexOrThrow("users_meditating")) ? null : _cursor.getInt(_cursor.getColumnIndexOrThrow("users_meditating"));
    return _item;
  }
}
