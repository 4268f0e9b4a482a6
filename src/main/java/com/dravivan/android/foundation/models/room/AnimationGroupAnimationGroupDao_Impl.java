package com.dravivan.android.foundation.models.room;

import android.database.Cursor;

import com.dravivan.android.foundation.models.TypeId;
import com.dravivan.android.foundation.models.room.typeconverters.TypeIdTypeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import o.x.c;
import o.x.d;
import o.x.i;
import o.x.k_2;
import o.x.o_2;
import o.x.r.b;
import o.z.a.f;
import o.z.a.g.e;

import n.a.a.a.f.b.a_2;

import s.f.m;

/**
 * Maps AnimationGroup objects to the AnimationGroup table. Inserts and reads use the same six
 * columns, so a column has to be added to both or it is lost.
 */
public final class AnimationGroupAnimationGroupDao_Impl implements AnimationGroup.AnimationGroupDao {
  public final i __db;

  public final d<AnimationGroup> __insertionAdapterOfAnimationGroup;

  public final c<AnimationGroup> __deletionAdapterOfAnimationGroup;

  public final o_2 __preparedStmtOfDelete;

  public AnimationGroupAnimationGroupDao_Impl(i __db) {
    this.__db = __db;
    // With INSERT OR REPLACE, a row that collides on a unique or primary key is rewritten in full
    // rather than merged.
    this.__insertionAdapterOfAnimationGroup = new d<AnimationGroup>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AnimationGroup` (`id`,`type`,`title`,`description`,`ordinal_number`,`animations`) VALUES (?,?,?,?,?,?)";
      }

      // Parameter indexes 1 to 6 follow the column order in createQuery.
      @Override
      public void bind(f stmt, AnimationGroup value) {
        // values are bound on the underlying framework program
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
        if (value.getDescription() == null) {
          ((e) stmt).a.bindNull(4);
        } else {
          ((e) stmt).a.bindString(4, value.getDescription());
        }
        ((e) stmt).a.bindLong(5, value.getOrdinalNumber());
        // The animations list is stored as a single string, and a null result is bound as SQL
        // NULL. stringToRolesList has to read back what typeIdListToString writes.
        final String _tmp;
        _tmp = TypeIdTypeConverter.typeIdListToString(value.getAnimations());
        if (_tmp == null) {
          ((e) stmt).a.bindNull(6);
        } else {
          ((e) stmt).a.bindString(6, _tmp);
        }
      }
    };
    // Deletes by id only. A null id binds NULL, which `id = ?` never matches, so no row is
    // removed.
    this.__deletionAdapterOfAnimationGroup = new c<AnimationGroup>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `AnimationGroup` WHERE `id` = ?";
      }

      @Override
      public void bind(f stmt, AnimationGroup value) {
        if (value.getId() == null) {
          ((e) stmt).a.bindNull(1);
        } else {
          ((e) stmt).a.bindString(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfDelete = new o_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AnimationGroup";
        return _query;
      }
    };
  }

  /**
   * __db.i() runs only when the insert returns without throwing, while __db.f() runs on every
   * path.
   */
  @Override
  public void insert(final AnimationGroup animationGroup) {
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfAnimationGroup.insert(animationGroup);
      __db.i();
    } finally {
      __db.f();
    }
  }

  @Override
  public void insertAll(final List<AnimationGroup> animation) {
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfAnimationGroup.insert(animation);
      __db.i();
    } finally {
      __db.f();
    }
  }

  @Override
  public void delete(final AnimationGroup animationGroup) {
    __db.b();
    __db.c();
    try {
      __deletionAdapterOfAnimationGroup.handle(animationGroup);
      __db.i();
    } finally {
      __db.f();
    }
  }

  /**
   * The statement is acquired before c() and released after f(), inside finally, so it is handed
   * back even when the DELETE throws.
   */
  @Override
  public void delete() {
    __db.b();
    final f _stmt = __preparedStmtOfDelete.acquire();
    __db.c();
    final o.z.a.g.f _frameworkStmt = (o.z.a.g.f) _stmt;
    try {
      // runs the DELETE statement
      _frameworkStmt.b();
      __db.i();
    } finally {
      __db.f();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public m<List<AnimationGroup>> findAll() {
    // Rows are sorted by ordinal_number ascending. Ties come back in no guaranteed order.
    final String _sql = "SELECT * FROM AnimationGroup ORDER BY ordinal_number ASC";
    final k_2 _statement = k_2.a(_sql, 0);
    return m.a(new Callable<List<AnimationGroup>>() {
      @Override
      public List<AnimationGroup> call() {
        final Cursor _cursor = b.a(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = a_2.a(_cursor, "id");
          final int _cursorIndexOfType = a_2.a(_cursor, "type");
          final int _cursorIndexOfTitle = a_2.a(_cursor, "title");
          final int _cursorIndexOfDescription = a_2.a(_cursor, "description");
          final int _cursorIndexOfOrdinalNumber = a_2.a(_cursor, "ordinal_number");
          final int _cursorIndexOfAnimations = a_2.a(_cursor, "animations");
          final List<AnimationGroup> _result = new ArrayList<AnimationGroup>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AnimationGroup _item;
            _item = new AnimationGroup();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final int _tmpOrdinalNumber;
            _tmpOrdinalNumber = _cursor.getInt(_cursorIndexOfOrdinalNumber);
            _item.setOrdinalNumber(_tmpOrdinalNumber);
            final List<TypeId> _tmpAnimations;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAnimations);
            _tmpAnimations = TypeIdTypeConverter.stringToRolesList(_tmp);
            _item.setAnimations(_tmpAnimations);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally keeps the cursor from staying open when the converter throws.
          _cursor.close();
        }
      }

      // This runs when the Callable is garbage-collected, not after each call(). Repeated call()s
      // share the same statement.
      @Override
      public void finalize() {
        _statement.b();
      }
    });
  }

  @Override
  public m<AnimationGroup> findById(final String id) {
    final String _sql = "SELECT * FROM AnimationGroup WHERE id = ?";
    // The id is bound now, when findById is invoked. Every later call() reuses it.
    final k_2 _statement = k_2.a(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so call() returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return m.a(new Callable<AnimationGroup>() {
      @Override
      public AnimationGroup call() {
        final Cursor _cursor = b.a(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = a_2.a(_cursor, "id");
          final int _cursorIndexOfType = a_2.a(_cursor, "type");
          final int _cursorIndexOfTitle = a_2.a(_cursor, "title");
          final int _cursorIndexOfDescription = a_2.a(_cursor, "description");
          final int _cursorIndexOfOrdinalNumber = a_2.a(_cursor, "ordinal_number");
          final int _cursorIndexOfAnimations = a_2.a(_cursor, "animations");
          final AnimationGroup _result;
          // Only the first matching row is read. When no row matches, the result is null.
          if (_cursor.moveToFirst()) {
            _result = new AnimationGroup();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _result.setType(_tmpType);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmpDescription);
            final int _tmpOrdinalNumber;
            _tmpOrdinalNumber = _cursor.getInt(_cursorIndexOfOrdinalNumber);
            _result.setOrdinalNumber(_tmpOrdinalNumber);
            final List<TypeId> _tmpAnimations;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAnimations);
            _tmpAnimations = TypeIdTypeConverter.stringToRolesList(_tmp);
            _result.setAnimations(_tmpAnimations);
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
