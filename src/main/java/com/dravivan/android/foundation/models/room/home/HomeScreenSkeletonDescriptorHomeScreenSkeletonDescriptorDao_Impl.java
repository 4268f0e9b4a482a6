/*
 * Implements HomeScreenSkeletonDescriptorDao on a Room database. Two adapters built once in the
 * constructor do the writing: one inserts all six descriptor fields with INSERT OR REPLACE, the
 * other deletes by id. insert and delete wrap them in a transaction and refuse to run on the main
 * thread. findById returns a Maybe. Each time it is subscribed, it runs a pooled, pre-bound query
 * and maps the first matching row into a new descriptor, or completes empty when none matches.
 */
package com.dravivan.android.foundation.models.room.home;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Maybe;
import android.database.Cursor;

import java.util.List;
import java.util.concurrent.Callable;



public final class HomeScreenSkeletonDescriptorHomeScreenSkeletonDescriptorDao_Impl implements HomeScreenSkeletonDescriptor.HomeScreenSkeletonDescriptorDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<HomeScreenSkeletonDescriptor> __insertionAdapterOfHomeScreenSkeletonDescriptor;

  public final EntityDeletionOrUpdateAdapter<HomeScreenSkeletonDescriptor> __deletionAdapterOfHomeScreenSkeletonDescriptor;

  public HomeScreenSkeletonDescriptorHomeScreenSkeletonDescriptorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHomeScreenSkeletonDescriptor = new EntityInsertionAdapter<HomeScreenSkeletonDescriptor>(__db) {
      @Override
      public String createQuery() {
        // Six placeholders, bound by position in the same order as this column list. A replace
        // happens when the row clashes on a unique or primary key.
        return "INSERT OR REPLACE INTO `HomeScreenSkeletonDescriptor` (`id`,`type`,`module_type`,`item_count`,`ordinal_number`,`layout_type`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeScreenSkeletonDescriptor value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getModuleType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getModuleType());
        }
        // itemCount and ordinalNumber are ints, so they are widened to long and always bound;
        // unlike the string columns, they are never written as NULL.
        stmt.bindLong(4, value.getItemCount());
        stmt.bindLong(5, value.getOrdinalNumber());
        if (value.getLayoutType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLayoutType());
        }
      }
    };
    this.__deletionAdapterOfHomeScreenSkeletonDescriptor = new EntityDeletionOrUpdateAdapter<HomeScreenSkeletonDescriptor>(__db) {
      @Override
      public String createQuery() {
        // A descriptor with a null id binds NULL, which matches no row.
        return "DELETE FROM `HomeScreenSkeletonDescriptor` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeScreenSkeletonDescriptor value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(HomeScreenSkeletonDescriptor homeScreenSkeletonDescriptor) {
    __db.assertNotMainThread();
    // Rolled back unless setTransactionSuccessful runs before endTransaction in the finally block.
    __db.beginTransaction();
    try {
      __insertionAdapterOfHomeScreenSkeletonDescriptor.insert(homeScreenSkeletonDescriptor);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<HomeScreenSkeletonDescriptor> homeScreenSkeletonDescriptor) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // Runs one DELETE per list element in the shared transaction, so either all of them apply
      // or, on an exception, none do.
      __deletionAdapterOfHomeScreenSkeletonDescriptor.handleMultiple(homeScreenSkeletonDescriptor);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<HomeScreenSkeletonDescriptor> findById(final String id) {
    // Pooled statement with one argument. A null id binds NULL, and since = never matches NULL,
    // findById(null) always completes empty.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM HomeScreenSkeletonDescriptor WHERE id = ?", 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<HomeScreenSkeletonDescriptor>() {
      @Override
      public void finalize() {
        // Released on garbage collection rather than after call(), because the Maybe may be
        // subscribed again and reuse the bound statement.
        _statement.release();
      }

      @Override
      public HomeScreenSkeletonDescriptor call() {
        // Runs the query on the subscribing thread; the cursor is closed in finally whether
        // mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looking columns up by name keeps the mapping independent of the table's column order;
          // an absent column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "module_type");
          final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "item_count");
          final int _cursorIndexOfOrdinalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ordinal_number");
          final int _cursorIndexOfLayoutType = CursorUtil.getColumnIndexOrThrow(_cursor, "layout_type");
          final HomeScreenSkeletonDescriptor _result;
          // A missing row leaves _result null, which Maybe.fromCallable reports as completion
          // without a value.
          if(_cursor.moveToFirst()) {
            _result = new HomeScreenSkeletonDescriptor();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _result.setType(_tmpType);
            final String _tmpModuleType;
            _tmpModuleType = _cursor.getString(_cursorIndexOfModuleType);
            _result.setModuleType(_tmpModuleType);
            final int _tmpItemCount;
            // getInt reads the stored integers back into the int fields.
            _tmpItemCount = _cursor.getInt(_cursorIndexOfItemCount);
            _result.setItemCount(_tmpItemCount);
            final int _tmpOrdinalNumber;
            _tmpOrdinalNumber = _cursor.getInt(_cursorIndexOfOrdinalNumber);
            _result.setOrdinalNumber(_tmpOrdinalNumber);
            final String _tmpLayoutType;
            _tmpLayoutType = _cursor.getString(_cursorIndexOfLayoutType);
            _result.setLayoutType(_tmpLayoutType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
