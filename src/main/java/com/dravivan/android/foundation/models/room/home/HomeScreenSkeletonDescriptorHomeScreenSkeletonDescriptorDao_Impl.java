package com.dravivan.android.foundation.models.room.home;

import android.database.Cursor;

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
 * DAO implementation for the HomeScreenSkeletonDescriptor table. Its columns are id, type,
 * module_type, item_count, ordinal_number and layout_type, in that order.
 */
public final class HomeScreenSkeletonDescriptorHomeScreenSkeletonDescriptorDao_Impl implements HomeScreenSkeletonDescriptor.HomeScreenSkeletonDescriptorDao {
  public final i __db;

  public final d<HomeScreenSkeletonDescriptor> __insertionAdapterOfHomeScreenSkeletonDescriptor;

  public final c<HomeScreenSkeletonDescriptor> __deletionAdapterOfHomeScreenSkeletonDescriptor;

  public HomeScreenSkeletonDescriptorHomeScreenSkeletonDescriptorDao_Impl(i __db) {
    this.__db = __db;
    this.__insertionAdapterOfHomeScreenSkeletonDescriptor = new d<HomeScreenSkeletonDescriptor>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE a conflicting row is replaced instead of failing the insert.
        // Placeholders 1 to 6 follow this column order, and the bind indexes below must match it.
        return "INSERT OR REPLACE INTO `HomeScreenSkeletonDescriptor` (`id`,`type`,`module_type`,`item_count`,`ordinal_number`,`layout_type`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(f stmt, HomeScreenSkeletonDescriptor value) {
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
        // module_type can bind NULL. The int columns at 4 and 5 that follow have no null branch,
        // so an unset count or ordinal is stored as 0.
        if (value.getModuleType() == null) {
          ((e) stmt).a.bindNull(3);
        } else {
          ((e) stmt).a.bindString(3, value.getModuleType());
        }
        ((e) stmt).a.bindLong(4, value.getItemCount());
        ((e) stmt).a.bindLong(5, value.getOrdinalNumber());
        if (value.getLayoutType() == null) {
          ((e) stmt).a.bindNull(6);
        } else {
          ((e) stmt).a.bindString(6, value.getLayoutType());
        }
      }
    };
    this.__deletionAdapterOfHomeScreenSkeletonDescriptor = new c<HomeScreenSkeletonDescriptor>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id only. The other fields of the passed objects are ignored.
        return "DELETE FROM `HomeScreenSkeletonDescriptor` WHERE `id` = ?";
      }

      @Override
      public void bind(f stmt, HomeScreenSkeletonDescriptor value) {
        if (value.getId() == null) {
          ((e) stmt).a.bindNull(1);
        } else {
          ((e) stmt).a.bindString(1, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(HomeScreenSkeletonDescriptor homeScreenSkeletonDescriptor) {
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfHomeScreenSkeletonDescriptor.insert(homeScreenSkeletonDescriptor);
      __db.i();
    } finally {
      __db.f();
    }
  }

  @Override
  public void delete(List<HomeScreenSkeletonDescriptor> homeScreenSkeletonDescriptor) {
    __db.b();
    __db.c();
    try {
      __deletionAdapterOfHomeScreenSkeletonDescriptor.handleMultiple(homeScreenSkeletonDescriptor);
      __db.i();
    } finally {
      __db.f();
    }
  }

  @Override
  public m<HomeScreenSkeletonDescriptor> findById(final String id) {
    // A null id binds NULL, and `id = NULL` never matches, so the result is no row.
    final k_2 _statement = k_2.a("SELECT * FROM HomeScreenSkeletonDescriptor WHERE id = ?", 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return m.a(new Callable<HomeScreenSkeletonDescriptor>() {
      @Override
      public void finalize() {
        _statement.b();
      }

      @Override
      public HomeScreenSkeletonDescriptor call() {
        final Cursor _cursor = b.a(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = a_2.a(_cursor, "id");
          final int _cursorIndexOfType = a_2.a(_cursor, "type");
          final int _cursorIndexOfModuleType = a_2.a(_cursor, "module_type");
          final int _cursorIndexOfItemCount = a_2.a(_cursor, "item_count");
          final int _cursorIndexOfOrdinalNumber = a_2.a(_cursor, "ordinal_number");
          final int _cursorIndexOfLayoutType = a_2.a(_cursor, "layout_type");
          final HomeScreenSkeletonDescriptor _result;
          // Only the first row is used. When nothing matches, the callable returns null.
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
          // Closed in finally so the cursor is released even if a read throws.
          _cursor.close();
        }
      }
    });
  }
}
