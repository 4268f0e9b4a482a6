package com.dravivan.android.foundation.models.room.home;

import android.database.Cursor;

import com.dravivan.android.foundation.models.TypeId;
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
 * DAO implementation for the HomeScreenSkeleton table. findFirst takes no key and returns whatever
 * single row its query yields.
 */
public final class HomeScreenSkeletonHomeScreenSkeletonDao_Impl implements HomeScreenSkeleton.HomeScreenSkeletonDao {
  public final i __db;

  public final d<HomeScreenSkeleton> __insertionAdapterOfHomeScreenSkeleton;

  public final c<HomeScreenSkeleton> __deletionAdapterOfHomeScreenSkeleton;

  public HomeScreenSkeletonHomeScreenSkeletonDao_Impl(i __db) {
    this.__db = __db;
    this.__insertionAdapterOfHomeScreenSkeleton = new d<HomeScreenSkeleton>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a conflicting row instead of failing. Placeholders 1 to 3 must
        // follow this column order.
        return "INSERT OR REPLACE INTO `HomeScreenSkeleton` (`id`,`type`,`home_module_descriptor`) VALUES (?,?,?)";
      }

      @Override
      public void bind(f stmt, HomeScreenSkeleton value) {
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
        final String _tmp;
        // The descriptor list is stored as one text column. findFirst reads it back with
        // stringToRolesList, so both directions must stay compatible.
        _tmp = TypeIdTypeConverter.typeIdListToString(value.getHomeModuleDescriptorList());
        if (_tmp == null) {
          ((e) stmt).a.bindNull(3);
        } else {
          ((e) stmt).a.bindString(3, _tmp);
        }
      }
    };
    this.__deletionAdapterOfHomeScreenSkeleton = new c<HomeScreenSkeleton>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `HomeScreenSkeleton` WHERE `id` = ?";
      }

      @Override
      public void bind(f stmt, HomeScreenSkeleton value) {
        if (value.getId() == null) {
          ((e) stmt).a.bindNull(1);
        } else {
          ((e) stmt).a.bindString(1, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(HomeScreenSkeleton homeScreenSkeleton) {
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfHomeScreenSkeleton.insert(homeScreenSkeleton);
      __db.i();
    } finally {
      __db.f();
    }
  }

  @Override
  public void delete(List<HomeScreenSkeleton> homeScreenSkeleton) {
    __db.b();
    __db.c();
    try {
      __deletionAdapterOfHomeScreenSkeleton.handleMultiple(homeScreenSkeleton);
      __db.i();
    } finally {
      __db.f();
    }
  }

  @Override
  public m<HomeScreenSkeleton> findFirst() {
    // The query binds no arguments and has no ORDER BY. With several rows SQLite does not
    // guarantee which one comes back.
    final k_2 _statement = k_2.a("SELECT * FROM HomeScreenSkeleton LIMIT 1", 0);
    return m.a(new Callable<HomeScreenSkeleton>() {
      @Override
      public void finalize() {
        _statement.b();
      }

      @Override
      public HomeScreenSkeleton call() {
        final Cursor _cursor = b.a(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = a_2.a(_cursor, "id");
          final int _cursorIndexOfType = a_2.a(_cursor, "type");
          final int _cursorIndexOfHomeModuleDescriptorList = a_2.a(_cursor, "home_module_descriptor");
          final HomeScreenSkeleton _result;
          // An empty table gives a null result.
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
            _tmpHomeModuleDescriptorList = TypeIdTypeConverter.stringToRolesList(_tmp);
            _result.setHomeModuleDescriptorList(_tmpHomeModuleDescriptorList);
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
