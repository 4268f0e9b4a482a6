package com.dravivan.android.foundation.models.room.contentinfo;

import android.database.Cursor;

import com.dravivan.android.foundation.models.room.typeconverters.TypeIdTypeConverter;

import java.util.List;
import java.util.concurrent.Callable;

import n.a.a.a.f.b.a_2;
import o.x.c;
import o.x.d;
import o.x.i;
import o.x.k_2;
import o.x.r.b;
import o.z.a.f;
import o.z.a.g.e;

import s.f.m;

/**
 * DAO for the ContentInfoRelatedContentModule table. Each SQL string here names the table
 * literally, so a table rename has to touch every one of them.
 */
public final class ContentInfoRelatedContentModuleContentInfoRelatedContentModuleDao_Impl implements ContentInfoRelatedContentModule.ContentInfoRelatedContentModuleDao {
  public final i __db;

  public final d<ContentInfoRelatedContentModule> __insertionAdapterOfContentInfoRelatedContentModule;

  public final c<ContentInfoRelatedContentModule> __deletionAdapterOfContentInfoRelatedContentModule;

  public ContentInfoRelatedContentModuleContentInfoRelatedContentModuleDao_Impl(i __db) {
    this.__db = __db;
    this.__insertionAdapterOfContentInfoRelatedContentModule = new d<ContentInfoRelatedContentModule>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a uniqueness conflict makes SQLite delete the old row and write this
        // one. All four columns are overwritten, not merged.
        return "INSERT OR REPLACE INTO `ContentInfoRelatedContentModule` (`id`,`type`,`content_id`,`ContentTile`) VALUES (?,?,?,?)";
      }

      // Bind positions 1 to 4 follow the column list of the INSERT above. Reordering only one of
      // the two writes values into the wrong columns.
      @Override
      public void bind(f stmt, ContentInfoRelatedContentModule value) {
        if (value.getId() == null) {
          ((e) stmt).a.bindNull(1);
        } else {
          ((e) stmt).a.bindString(1, value.getId());
        }
        if (value.getType() == null) {
          ((e) stmt).a.bindNull(2);
        } else {
          ((e) stmt).a.bindString(2, value.getType());
        }
        if (value.getContentId() == null) {
          ((e) stmt).a.bindNull(3);
        } else {
          ((e) stmt).a.bindString(3, value.getContentId());
        }
        // The tile list is stored as a single string in column ContentTile and read back through
        // stringToRolesList, so both converters must agree on the format.
        final String _tmp = TypeIdTypeConverter.typeIdListToString(value.getContentTiles());
        if (_tmp == null) {
          ((e) stmt).a.bindNull(4);
        } else {
          ((e) stmt).a.bindString(4, _tmp);
        }
      }
    };
    this.__deletionAdapterOfContentInfoRelatedContentModule = new c<ContentInfoRelatedContentModule>(__db) {
      @Override
      public String createQuery() {
        // Only id is compared, so the other fields of the passed object do not decide which row is
        // removed. A null id matches no row, because NULL = NULL is not true in SQL.
        return "DELETE FROM `ContentInfoRelatedContentModule` WHERE `id` = ?";
      }

      @Override
      public void bind(f stmt, ContentInfoRelatedContentModule value) {
        if (value.getId() == null) {
          ((e) stmt).a.bindNull(1);
        } else {
          ((e) stmt).a.bindString(1, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(final ContentInfoRelatedContentModule contentInfoRelatedContentModule) {
    this.__db.b();
    this.__db.c();
    // i() is inside try after the write, so a throwing insert skips it. f() in finally runs on
    // both paths.
    try {
      this.__insertionAdapterOfContentInfoRelatedContentModule.insert(contentInfoRelatedContentModule);
      this.__db.i();
    } finally {
      this.__db.f();
    }
  }

  @Override
  public void delete(final List<ContentInfoRelatedContentModule> contentInfoRelatedContentModule) {
    this.__db.b();
    this.__db.c();
    try {
      this.__deletionAdapterOfContentInfoRelatedContentModule.handleMultiple(contentInfoRelatedContentModule);
      this.__db.i();
    } finally {
      this.__db.f();
    }
  }

  @Override
  public m<ContentInfoRelatedContentModule> findByContentId(String id) {
    // Nothing in this query makes content_id unique and there is no ORDER BY, so when several rows
    // match, which one is returned is not fixed.
    final String _sql = "SELECT * FROM ContentInfoRelatedContentModule WHERE content_id = ?";
    final k_2 _statement = k_2.a(_sql, 1);
    int _argIndex = 1;
    // A bound null makes the WHERE test unknown for every row, so the result is null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return m.a(new Callable<ContentInfoRelatedContentModule>() {
      // This runs only when the garbage collector reclaims the callable, at no fixed time.
      @Override
      public void finalize() {
        _statement.b();
      }

      @Override
      public ContentInfoRelatedContentModule call() {
        // The query runs here, on each call(), not when findByContentId returns.
        final Cursor _cursor = b.a(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = a_2.a(_cursor, "id");
          final int _cursorIndexOfType = a_2.a(_cursor, "type");
          final int _cursorIndexOfContentId = a_2.a(_cursor, "content_id");
          final int _cursorIndexOfContentTiles = a_2.a(_cursor, "ContentTile");
          final ContentInfoRelatedContentModule _result;
          // Only the first row is read. No matching row gives a null result.
          if(_cursor.moveToFirst()) {
            _result = new ContentInfoRelatedContentModule();
            _result.setId(_cursor.getString(_cursorIndexOfId));
            _result.setType(_cursor.getString(_cursorIndexOfType));
            _result.setContentId(_cursor.getString(_cursorIndexOfContentId));
            _result.setContentTiles(TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursorIndexOfContentTiles)));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when a column lookup or the converter
          // throws.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public m<ContentInfoRelatedContentModule> findById(String id) {
    // This uses the same row mapping as findByContentId but filters on id.
    final String _sql = "SELECT * FROM ContentInfoRelatedContentModule WHERE id = ?";
    final k_2 _statement = k_2.a(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return m.a(new Callable<ContentInfoRelatedContentModule>() {
      @Override
      public void finalize() {
        _statement.b();
      }

      @Override
      public ContentInfoRelatedContentModule call() {
        final Cursor _cursor = b.a(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = a_2.a(_cursor, "id");
          final int _cursorIndexOfType = a_2.a(_cursor, "type");
          final int _cursorIndexOfContentId = a_2.a(_cursor, "content_id");
          final int _cursorIndexOfContentTiles = a_2.a(_cursor, "ContentTile");
          final ContentInfoRelatedContentModule _result;
          if(_cursor.moveToFirst()) {
            _result = new ContentInfoRelatedContentModule();
            _result.setId(_cursor.getString(_cursorIndexOfId));
            _result.setType(_cursor.getString(_cursorIndexOfType));
            _result.setContentId(_cursor.getString(_cursorIndexOfContentId));
            _result.setContentTiles(TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursorIndexOfContentTiles)));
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
