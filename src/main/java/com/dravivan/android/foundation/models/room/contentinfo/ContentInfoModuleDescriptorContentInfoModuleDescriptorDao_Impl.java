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
 * DAO for ContentInfoModuleDescriptor rows, following the same pattern as the header module DAO.
 */
public final class ContentInfoModuleDescriptorContentInfoModuleDescriptorDao_Impl implements ContentInfoModuleDescriptor.ContentInfoModuleDescriptorDao {
  public final i __db;

  public final d<ContentInfoModuleDescriptor> __insertionAdapterOfContentInfoModuleDescriptor;

  public final c<ContentInfoModuleDescriptor> __deletionAdapterOfContentInfoModuleDescriptor;

  public ContentInfoModuleDescriptorContentInfoModuleDescriptorDao_Impl(i __db) {
    this.__db = __db;
    this.__insertionAdapterOfContentInfoModuleDescriptor = new d<ContentInfoModuleDescriptor>(__db) {
      @Override
      public String createQuery() {
        // Column order must match the bind indices in bind(): ordinal_number is placeholder 5.
        return "INSERT OR REPLACE INTO `ContentInfoModuleDescriptor` (`id`,`type`,`module_type`,`item_count`,`ordinal_number`,`content_id`,`entity_id`) VALUES (?,?,?,?,?,?,?)";
      }

      // Every string field goes in as NULL when absent. ordinal_number is bound as a long with no
      // null branch, so it stores 0 when unset.
      @Override
      public void bind(f stmt, ContentInfoModuleDescriptor value) {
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
        if (value.getModuleType() == null) {
          ((e) stmt).a.bindNull(3);
        } else {
          ((e) stmt).a.bindString(3, value.getModuleType());
        }
        if (value.getItemCount() == null) {
          ((e) stmt).a.bindNull(4);
        } else {
          ((e) stmt).a.bindString(4, value.getItemCount());
        }
        ((e) stmt).a.bindLong(5, value.getOrdinalNumber());
        if (value.getContentId() == null) {
          ((e) stmt).a.bindNull(6);
        } else {
          ((e) stmt).a.bindString(6, value.getContentId());
        }
        if (value.getEntityId() == null) {
          ((e) stmt).a.bindNull(7);
        } else {
          ((e) stmt).a.bindString(7, value.getEntityId());
        }
      }
    };
    this.__deletionAdapterOfContentInfoModuleDescriptor = new c<ContentInfoModuleDescriptor>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ContentInfoModuleDescriptor` WHERE `id` = ?";
      }

      @Override
      public void bind(f stmt, ContentInfoModuleDescriptor value) {
        if (value.getId() == null) {
          ((e) stmt).a.bindNull(1);
        } else {
          ((e) stmt).a.bindString(1, value.getId());
        }
      }
    };
  }

  /**
   * i() is reached only if the insert returns normally, and f() runs whether or not it throws.
   */
  @Override
  public void insert(final ContentInfoModuleDescriptor trackType) {
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfContentInfoModuleDescriptor.insert(trackType);
      __db.i();
    } finally {
      __db.f();
    }
  }

  /**
   * One c()/i()/f() bracket covers the whole list. Each element is matched by id only.
   */
  @Override
  public void delete(final List<ContentInfoModuleDescriptor> trackType) {
    __db.b();
    __db.c();
    try {
      __deletionAdapterOfContentInfoModuleDescriptor.handleMultiple(trackType);
      __db.i();
    } finally {
      __db.f();
    }
  }

  /**
   * A null id binds NULL and so matches no row, and the lookup then yields null.
   */
  @Override
  public m<ContentInfoModuleDescriptor> findById(final String id) {
    final String _sql = "SELECT * FROM ContentInfoModuleDescriptor WHERE id = ?";
    final k_2 _statement = k_2.a(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return m.a(new Callable<ContentInfoModuleDescriptor>() {
      @Override
      public ContentInfoModuleDescriptor call() throws Exception {
        final Cursor _cursor = b.a(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = n.a.a.a.f.b.a_2.a(_cursor, "id");
          final int _cursorIndexOfType = n.a.a.a.f.b.a_2.a(_cursor, "type");
          final int _cursorIndexOfModuleType = n.a.a.a.f.b.a_2.a(_cursor, "module_type");
          final int _cursorIndexOfItemCount = n.a.a.a.f.b.a_2.a(_cursor, "item_count");
          final int _cursorIndexOfOrdinalNumber = n.a.a.a.f.b.a_2.a(_cursor, "ordinal_number");
          final int _cursorIndexOfContentId = n.a.a.a.f.b.a_2.a(_cursor, "content_id");
          final int _cursorIndexOfEntityId = n.a.a.a.f.b.a_2.a(_cursor, "entity_id");
          final ContentInfoModuleDescriptor _result;
          // At most one row is mapped. Any further rows with the same id are ignored.
          if(_cursor.moveToFirst()) {
            _result = new ContentInfoModuleDescriptor();
            _result.setId(_cursor.getString(_cursorIndexOfId));
            _result.setType(_cursor.getString(_cursorIndexOfType));
            _result.setModuleType(_cursor.getString(_cursorIndexOfModuleType));
            _result.setItemCount(_cursor.getString(_cursorIndexOfItemCount));
            // Read with getInt to match the int field, so a stored value outside the int range
            // would not survive the round trip.
            _result.setOrdinalNumber(_cursor.getInt(_cursorIndexOfOrdinalNumber));
            _result.setContentId(_cursor.getString(_cursorIndexOfContentId));
            _result.setEntityId(_cursor.getString(_cursorIndexOfEntityId));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // This runs only when the Callable is reclaimed, not after each call(), so repeated calls
      // reuse the same bound statement.
      @Override
      public void finalize() {
        _statement.b();
      }
    });
  }
}
