/*
 * Implements HomeScreenSkeletonDao on a Room database. Writes go through two adapters made in the
 * constructor. One is an INSERT OR REPLACE that stores id, type and the descriptor list, flattened
 * to text by TypeIdTypeConverter; the other is a DELETE by id. insert and delete run them in a
 * transaction off the main thread. findFirst takes no argument and returns a Maybe that reads at
 * most one row into a new HomeScreenSkeleton, completing empty when the table has none.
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

import com.dravivan.android.foundation.models.TypeId;
import com.dravivan.android.foundation.models.room.typeconverters.TypeIdTypeConverter;

import java.util.List;
import java.util.concurrent.Callable;



public final class HomeScreenSkeletonHomeScreenSkeletonDao_Impl implements HomeScreenSkeleton.HomeScreenSkeletonDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<HomeScreenSkeleton> __insertionAdapterOfHomeScreenSkeleton;

  public final EntityDeletionOrUpdateAdapter<HomeScreenSkeleton> __deletionAdapterOfHomeScreenSkeleton;

  public HomeScreenSkeletonHomeScreenSkeletonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHomeScreenSkeleton = new EntityInsertionAdapter<HomeScreenSkeleton>(__db) {
      @Override
      public String createQuery() {
        // Three placeholders matched by position to the column list; a row clashing on a unique or
        // primary key is replaced.
        return "INSERT OR REPLACE INTO `HomeScreenSkeleton` (`id`,`type`,`home_module_descriptor`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeScreenSkeleton value) {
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
        final String _tmp;
        // The whole TypeId list is stored as one text column; a null from the converter is bound
        // as SQL NULL.
        _tmp = TypeIdTypeConverter.typeIdListToString(value.getHomeModuleDescriptorList());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__deletionAdapterOfHomeScreenSkeleton = new EntityDeletionOrUpdateAdapter<HomeScreenSkeleton>(__db) {
      @Override
      public String createQuery() {
        // A null id binds NULL and deletes nothing.
        return "DELETE FROM `HomeScreenSkeleton` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeScreenSkeleton value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(HomeScreenSkeleton homeScreenSkeleton) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHomeScreenSkeleton.insert(homeScreenSkeleton);
      // Committed only if this line is reached; an exception leaves the write to roll back in
      // endTransaction.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<HomeScreenSkeleton> homeScreenSkeleton) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // Each skeleton is deleted by its id inside the same transaction, so a failure partway
      // undoes the earlier deletes.
      __deletionAdapterOfHomeScreenSkeleton.handleMultiple(homeScreenSkeleton);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<HomeScreenSkeleton> findFirst() {
    // LIMIT 1 with no ORDER BY, so when the table holds more than one skeleton, which one is
    // returned is up to SQLite. The 0 means no arguments are bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM HomeScreenSkeleton LIMIT 1", 0);
    return Maybe.fromCallable(new Callable<HomeScreenSkeleton>() {
      @Override
      public void finalize() {
        // Kept until garbage collection so that repeat subscriptions can reuse the statement.
        _statement.release();
      }

      @Override
      public HomeScreenSkeleton call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfHomeModuleDescriptorList = CursorUtil.getColumnIndexOrThrow(_cursor, "home_module_descriptor");
          final HomeScreenSkeleton _result;
          // An empty table yields null here, which the Maybe turns into completion with no value.
          if(_cursor.moveToFirst()) {
            _result = new HomeScreenSkeleton();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _result.setType(_tmpType);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfHomeModuleDescriptorList);
            List<TypeId> _tmpHomeModuleDescriptorList;
            // Converts the stored text back into a TypeId list with TypeIdTypeConverter.
            _tmpHomeModuleDescriptorList = TypeIdTypeConverter.stringToRolesList(_tmp);
            _result.setHomeModuleDescriptorList(_tmpHomeModuleDescriptorList);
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
