/*
 * Implements HomeScreenModuleDao on a Room database. The constructor builds two reusable adapters.
 * One writes every HomeScreenModule field into the HomeScreenModule table with INSERT OR REPLACE,
 * turning contentsList into text through TypeIdTypeConverter; the other deletes rows by id. insert
 * and delete each run their adapter inside a transaction off the main thread. findById binds the
 * id into a pooled query and returns a Maybe. Each subscription reads the first matching row back
 * into a new HomeScreenModule, or completes empty.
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



public final class HomeScreenModuleHomeScreenModuleDao_Impl implements HomeScreenModule.HomeScreenModuleDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<HomeScreenModule> __insertionAdapterOfHomeScreenModule;

  public final EntityDeletionOrUpdateAdapter<HomeScreenModule> __deletionAdapterOfHomeScreenModule;

  public HomeScreenModuleHomeScreenModuleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholders are numbered from 1 and bound in the same order as the column list, so adding a
    // column means changing the query and bind together.
    this.__insertionAdapterOfHomeScreenModule = new EntityInsertionAdapter<HomeScreenModule>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an insert that clashes with an existing row on a unique or primary key
        // replaces that row rather than failing.
        return "INSERT OR REPLACE INTO `HomeScreenModule` (`id`,`type`,`module_type`,`title`,`subtitle`,`config`,`contents`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeScreenModule value) {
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
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubtitle());
        }
        if (value.getConfig() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getConfig());
        }
        final String _tmp;
        // The contents list is stored as one text column; a null result from the converter becomes
        // SQL NULL.
        _tmp = TypeIdTypeConverter.typeIdListToString(value.getContentsList());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
      }
    };
    this.__deletionAdapterOfHomeScreenModule = new EntityDeletionOrUpdateAdapter<HomeScreenModule>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so a module with a null id matches no row, because SQL's = never
        // matches NULL.
        return "DELETE FROM `HomeScreenModule` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeScreenModule value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(HomeScreenModule homeScreenModule) {
    // Throws if called on the main thread, unless the database allows main-thread queries.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHomeScreenModule.insert(homeScreenModule);
      // The transaction commits at endTransaction only if this line was reached. An exception from
      // the insert skips it, and the write is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<HomeScreenModule> homeScreenModule) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // Deletes each module in turn by its id. Because this runs inside one transaction, a failure
      // partway rolls back the rows already deleted. An empty list deletes nothing.
      __deletionAdapterOfHomeScreenModule.handleMultiple(homeScreenModule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<HomeScreenModule> findById(final String id) {
    // The 1 is the argument count. The statement comes from Room's pool and is bound once here,
    // before any subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM HomeScreenModule where id = ?", 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<HomeScreenModule>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public HomeScreenModule call() {
        // false skips copying the cursor and null passes no cancellation signal; the query runs on
        // whatever thread subscribes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by name, so the column order of SELECT * doesn't matter; a
          // missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "module_type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
          final int _cursorIndexOfContents = CursorUtil.getColumnIndexOrThrow(_cursor, "contents");
          final HomeScreenModule _result;
          // Only the first row is read. With no match, _result stays null, and Maybe.fromCallable
          // turns that into an empty completion: findById("x") on an empty table emits nothing and
          // completes.
          if(_cursor.moveToFirst()) {
            _result = new HomeScreenModule();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _result.setType(_tmpType);
            final String _tmpModuleType;
            _tmpModuleType = _cursor.getString(_cursorIndexOfModuleType);
            _result.setModuleType(_tmpModuleType);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final String _tmpSubtitle;
            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            _result.setSubtitle(_tmpSubtitle);
            final String _tmpConfig;
            _tmpConfig = _cursor.getString(_cursorIndexOfConfig);
            _result.setConfig(_tmpConfig);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfContents);
            List<TypeId> _tmpContentsList;
            // Converts the stored text back into a TypeId list with TypeIdTypeConverter.
            _tmpContentsList = TypeIdTypeConverter.stringToRolesList(_tmp);
            _result.setContentsList(_tmpContentsList);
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
