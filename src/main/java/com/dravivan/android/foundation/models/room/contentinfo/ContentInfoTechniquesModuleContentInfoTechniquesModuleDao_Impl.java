/*
 * Writes and reads ContentInfoTechniquesModule rows through a RoomDatabase. insert binds the four
 * fields into an INSERT OR REPLACE statement inside a transaction, turning the content tiles list
 * into one string with TypeIdTypeConverter. findByContentId prepares a parameterised SELECT and
 * runs it only when its Maybe is subscribed, rebuilding one object from the first matching row and
 * converting the tiles string back with the same converter class.
 */
package com.dravivan.android.foundation.models.room.contentinfo;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravivan.android.foundation.models.room.typeconverters.TypeIdTypeConverter;

import java.util.concurrent.Callable;

import io.reactivex.Maybe;

public final class ContentInfoTechniquesModuleContentInfoTechniquesModuleDao_Impl implements ContentInfoTechniquesModule.ContentInfoTechniquesModuleDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ContentInfoTechniquesModule> __insertionAdapterOfContentInfoTechniquesModule;

  public ContentInfoTechniquesModuleContentInfoTechniquesModuleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContentInfoTechniquesModule = new EntityInsertionAdapter<ContentInfoTechniquesModule>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes on a unique or primary key overwrite the stored one
        // instead of failing, so insert also acts as an update.
        return "INSERT OR REPLACE INTO `ContentInfoTechniquesModule` (`id`,`type`,`content_id`,`content_tiles`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentInfoTechniquesModule value) {
        // Bind positions are 1-based and follow the column order in the SQL above; a null field is
        // bound as SQL NULL rather than passed to bindString.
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
        if (value.getContentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContentId());
        }
        final String _tmp;
        // The tiles list lives in one text column; the string produced here is what
        // findByContentId later hands to stringToRolesList.
        _tmp = TypeIdTypeConverter.typeIdListToString(value.getContentTiles());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
      }
    };
  }

  @Override
  public void insert(ContentInfoTechniquesModule contentInfoTechniquesModule) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfContentInfoTechniquesModule.insert(contentInfoTechniquesModule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<ContentInfoTechniquesModule> findByContentId(String contentId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ContentInfoTechniquesModule WHERE content_id = ?", 1);
    if (contentId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, contentId);
    }
    return Maybe.fromCallable(new Callable<ContentInfoTechniquesModule>() {
      @Override
      public ContentInfoTechniquesModule call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
          final int _cursorIndexOfContentTiles = CursorUtil.getColumnIndexOrThrow(_cursor, "content_tiles");
          final ContentInfoTechniquesModule _result;
          // Only the first matching row is read and any others sharing the content_id are ignored;
          // with no row the result is null, which Maybe.fromCallable turns into an empty
          // completion.
          if(_cursor.moveToFirst()) {
            _result = new ContentInfoTechniquesModule();
            _result.setId(_cursor.getString(_cursorIndexOfId));
            _result.setType(_cursor.getString(_cursorIndexOfType));
            _result.setContentId(_cursor.getString(_cursorIndexOfContentId));
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfContentTiles);
            _result.setContentTiles(TypeIdTypeConverter.stringToRolesList(_tmp));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is released only when this callable is garbage-collected, so its
      // binding stays valid for every subscription to the same Maybe.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
