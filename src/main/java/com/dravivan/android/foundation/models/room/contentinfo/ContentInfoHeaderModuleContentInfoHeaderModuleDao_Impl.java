package com.dravivan.android.foundation.models.room.contentinfo;

import android.database.Cursor;

import java.util.List;
import java.util.concurrent.Callable;

import o.x.c;
import o.x.d;
import o.x.i;
import o.x.k_2;
import o.x.r.b;
import o.z.a.f;
import o.z.a.g.e;

import s.f.m;

/**
 * Room-style DAO for ContentInfoHeaderModule rows: upsert one row, delete a list by id, and look
 * up a single row by id or by content_id.
 */
public final class ContentInfoHeaderModuleContentInfoHeaderModuleDao_Impl implements ContentInfoHeaderModule.ContentInfoHeaderModuleDao {
  public final i __db;

  public final d<ContentInfoHeaderModule> __insertionAdapterOfContentInfoHeaderModule;

  public final c<ContentInfoHeaderModule> __deletionAdapterOfContentInfoHeaderModule;

  public ContentInfoHeaderModuleContentInfoHeaderModuleDao_Impl(i __db) {
    this.__db = __db;
    // The insert SQL and bind() must stay in step: placeholder n takes the value bound at index n,
    // from id at 1 to description at 9.
    this.__insertionAdapterOfContentInfoHeaderModule = new d<ContentInfoHeaderModule>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on a uniqueness constraint is overwritten instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `ContentInfoHeaderModule` (`id`,`type`,`title`,`header_image_id`,`content_type`,`content_id`,`subtitle`,`duration_range`,`description`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(f stmt, ContentInfoHeaderModule value) {
        // Each nullable field is bound as SQL NULL when absent. Binding it some other way would
        // store a value instead of NULL.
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
        if (value.getTitle() == null) {
          ((e) stmt).a.bindNull(3);
        } else {
          ((e) stmt).a.bindString(3, value.getTitle());
        }
        if (value.getHeaderImageId() == null) {
          ((e) stmt).a.bindNull(4);
        } else {
          ((e) stmt).a.bindString(4, value.getHeaderImageId());
        }
        if (value.getContentType() == null) {
          ((e) stmt).a.bindNull(5);
        } else {
          ((e) stmt).a.bindString(5, value.getContentType());
        }
        if (value.getContentId() == null) {
          ((e) stmt).a.bindNull(6);
        } else {
          ((e) stmt).a.bindString(6, value.getContentId());
        }
        if (value.getSubtitle() == null) {
          ((e) stmt).a.bindNull(7);
        } else {
          ((e) stmt).a.bindString(7, value.getSubtitle());
        }
        if (value.getDurationRange() == null) {
          ((e) stmt).a.bindNull(8);
        } else {
          ((e) stmt).a.bindString(8, value.getDurationRange());
        }
        if (value.getDescription() == null) {
          ((e) stmt).a.bindNull(9);
        } else {
          ((e) stmt).a.bindString(9, value.getDescription());
        }
      }
    };
    // Deletion matches on id alone, so the other fields of the passed object play no part.
    this.__deletionAdapterOfContentInfoHeaderModule = new c<ContentInfoHeaderModule>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ContentInfoHeaderModule` WHERE `id` = ?";
      }

      @Override
      public void bind(f stmt, ContentInfoHeaderModule value) {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so such an object deletes
        // nothing.
        if (value.getId() == null) {
          ((e) stmt).a.bindNull(1);
        } else {
          ((e) stmt).a.bindString(1, value.getId());
        }
      }
    };
  }

  /**
   * c() comes before the try, so f() runs only after it has succeeded. i() is reached only if the
   * insert did not throw, and f() runs on every path.
   */
  @Override
  public void insert(final ContentInfoHeaderModule contentInfoHeaderModule) {
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfContentInfoHeaderModule.insert(contentInfoHeaderModule);
      __db.i();
    } finally {
      __db.f();
    }
  }

  /**
   * All rows in the list go through one c()/i()/f() bracket rather than one per row.
   */
  @Override
  public void delete(final List<ContentInfoHeaderModule> contentInfoHeaderModule) {
    __db.b();
    __db.c();
    try {
      __deletionAdapterOfContentInfoHeaderModule.handleMultiple(contentInfoHeaderModule);
      __db.i();
    } finally {
      __db.f();
    }
  }

  /**
   * The query is bound once, here, and every call() of the returned Callable re-runs that same
   * bound statement.
   */
  @Override
  public m<ContentInfoHeaderModule> findById(final String id) {
    final String _sql = "SELECT * FROM ContentInfoHeaderModule WHERE id = ?";
    final k_2 _statement = k_2.a(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the lookup yields null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return m.a(new Callable<ContentInfoHeaderModule>() {
      @Override
      public ContentInfoHeaderModule call() throws Exception {
        final Cursor _cursor = b.a(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = n.a.a.a.f.b.a_2.a(_cursor, "id");
          final int _cursorIndexOfType = n.a.a.a.f.b.a_2.a(_cursor, "type");
          final int _cursorIndexOfTitle = n.a.a.a.f.b.a_2.a(_cursor, "title");
          final int _cursorIndexOfHeaderImageId = n.a.a.a.f.b.a_2.a(_cursor, "header_image_id");
          final int _cursorIndexOfContentType = n.a.a.a.f.b.a_2.a(_cursor, "content_type");
          final int _cursorIndexOfContentId = n.a.a.a.f.b.a_2.a(_cursor, "content_id");
          final int _cursorIndexOfSubtitle = n.a.a.a.f.b.a_2.a(_cursor, "subtitle");
          final int _cursorIndexOfDurationRange = n.a.a.a.f.b.a_2.a(_cursor, "duration_range");
          final int _cursorIndexOfDescription = n.a.a.a.f.b.a_2.a(_cursor, "description");
          final ContentInfoHeaderModule _result;
          // Only the first row is read, and the result is null when there are none.
          if(_cursor.moveToFirst()) {
            _result = new ContentInfoHeaderModule();
            _result.setId(_cursor.getString(_cursorIndexOfId));
            _result.setType(_cursor.getString(_cursorIndexOfType));
            _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _result.setHeaderImageId(_cursor.getString(_cursorIndexOfHeaderImageId));
            _result.setContentType(_cursor.getString(_cursorIndexOfContentType));
            _result.setContentId(_cursor.getString(_cursorIndexOfContentId));
            _result.setSubtitle(_cursor.getString(_cursorIndexOfSubtitle));
            _result.setDurationRange(_cursor.getString(_cursorIndexOfDurationRange));
            _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // This runs only when the collector reclaims the Callable, not after each call(). Do not
      // move per-call cleanup here.
      @Override
      public void finalize() {
        _statement.b();
      }
    });
  }

  /**
   * content_id is not the column the delete keys on. Several rows may share it, and then only one
   * of them is returned.
   */
  @Override
  public m<ContentInfoHeaderModule> findByContentId(final String contentId) {
    final String _sql = "SELECT * FROM ContentInfoHeaderModule WHERE content_id = ?";
    final k_2 _statement = k_2.a(_sql, 1);
    int _argIndex = 1;
    if (contentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentId);
    }
    return m.a(new Callable<ContentInfoHeaderModule>() {
      @Override
      public ContentInfoHeaderModule call() throws Exception {
        final Cursor _cursor = b.a(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = n.a.a.a.f.b.a_2.a(_cursor, "id");
          final int _cursorIndexOfType = n.a.a.a.f.b.a_2.a(_cursor, "type");
          final int _cursorIndexOfTitle = n.a.a.a.f.b.a_2.a(_cursor, "title");
          final int _cursorIndexOfHeaderImageId = n.a.a.a.f.b.a_2.a(_cursor, "header_image_id");
          final int _cursorIndexOfContentType = n.a.a.a.f.b.a_2.a(_cursor, "content_type");
          final int _cursorIndexOfContentId = n.a.a.a.f.b.a_2.a(_cursor, "content_id");
          final int _cursorIndexOfSubtitle = n.a.a.a.f.b.a_2.a(_cursor, "subtitle");
          final int _cursorIndexOfDurationRange = n.a.a.a.f.b.a_2.a(_cursor, "duration_range");
          final int _cursorIndexOfDescription = n.a.a.a.f.b.a_2.a(_cursor, "description");
          final ContentInfoHeaderModule _result;
          // The SQL has no ORDER BY, so when content_id repeats, which row comes first is not
          // fixed.
          if(_cursor.moveToFirst()) {
            _result = new ContentInfoHeaderModule();
            _result.setId(_cursor.getString(_cursorIndexOfId));
            _result.setType(_cursor.getString(_cursorIndexOfType));
            _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _result.setHeaderImageId(_cursor.getString(_cursorIndexOfHeaderImageId));
            _result.setContentType(_cursor.getString(_cursorIndexOfContentType));
            _result.setContentId(_cursor.getString(_cursorIndexOfContentId));
            _result.setSubtitle(_cursor.getString(_cursorIndexOfSubtitle));
            _result.setDurationRange(_cursor.getString(_cursorIndexOfDurationRange));
            _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.b();
      }
    });
  }
}
