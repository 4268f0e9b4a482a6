/*
 * Writes Voucher objects into the Voucher table and reads one back by id through Room. insert
 * binds the nine fields to an INSERT OR REPLACE statement inside a transaction, off the main
 * thread. findById binds the id to a pooled query, reads at most the first matching row, and
 * builds a Voucher from it with __entity, which looks each column up by name. The cursor and the
 * pooled query are both released in a finally block.
 */
package com.dravivan.android.foundation.models.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;



import java.util.ArrayList;
import java.util.List;

/**
 * The Voucher table's DAO, in the form Room's processor gives it.
 */
public final class VoucherVoucherDao_Impl implements Voucher.VoucherDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Voucher> __insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<Voucher> __deletionAdapter;

  public VoucherVoucherDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<Voucher>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Voucher` (`id`,`type`,`name`,`description`,`code`,`num_months`,`is_gift`,`voucher_id`,`platform`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Voucher value) {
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
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.description == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.description);
        }
        if (value.code == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.code);
        }
        // numMonths and the 1-or-0 gift flag are bound as integers; __entity reads them back with
        // getInt and treats any nonzero gift value as true.
        stmt.bindLong(6, value.numMonths);
        stmt.bindLong(7, value.isGift ? 1 : 0);
        if (value.voucherId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.voucherId);
        }
        if (value.platform == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.platform);
        }
      }
    };
    this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<Voucher>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Voucher` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Voucher value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
  }

  @Override
  public void insert(final Voucher voucher) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapter.insert(voucher);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Voucher findById(final String id) {
    // Taken from Room's statement pool with one argument slot. It must be returned through
    // release, which the finally block does even when mapping throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Voucher WHERE id = ?", 1);
    // A null id binds NULL, and id = NULL is never true in SQL, so findById(null) returns null
    // rather than throwing.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // Room rejects this blocking read when the database is inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // moveToFirst is false when no row matched, which gives null; when several rows match, only
      // the first is mapped.
      return _cursor.moveToFirst() ? __entity(_cursor) : null;
    } finally {
      // The cursor is closed before the statement is released, and both happen even when __entity
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  private Voucher __entity(Cursor _cursor) {
    final Voucher _item = new Voucher();
    // getColumnIndexOrThrow resolves columns by name, so the column order of SELECT * does not
    // matter, but a renamed column throws IllegalArgumentException.
    _item.id = _cursor.getString(_cursor.getColumnIndexOrThrow("id"));
    _item.type = _cursor.getString(_cursor.getColumnIndexOrThrow("type"));
    _item.name = _cursor.getString(_cursor.getColumnIndexOrThrow("name"));
    _item.description = _cursor.getString(_cursor.getColumnIndexOrThrow("description"));
    _item.code = _cursor.getString(_cursor.getColumnIndexOrThrow("code"));
    _item.numMonths = _cursor.getInt(_cursor.getColumnIndexOrThrow("num_months"));
    _item.isGift = _cursor.getInt(_cursor.getColumnIndexOrThrow("is_gift")) != 0;
    _item.voucherId = _cursor.getString(_cursor.getColumnIndexOrThrow("voucher_id"));
    _item.platform = _cursor.getString(_cursor.getColumnIndexOrThrow("platform"));
    return _item;
  }
}
