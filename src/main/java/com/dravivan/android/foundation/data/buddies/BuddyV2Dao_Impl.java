package com.dravivan.android.foundation.data.buddies;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import o.x.d;
import o.x.i;
import o.x.k_2;
import o.x.r.b;
import o.z.a.f;
import o.z.a.g.e;

import s.f.m;

public final class BuddyV2Dao_Impl implements BuddyV2Dao {
  public final i __db;

  public final d<Buddy> __insertionAdapterOfBuddy;

  public BuddyV2Dao_Impl(i database) {
    this.__db = database;
    // Binds the seven parameters in the same order as the column list in the query.
    this.__insertionAdapterOfBuddy = new d<Buddy>(database) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that conflicts on a unique key replaces the stored row
        // instead of failing.
        return "INSERT OR REPLACE INTO `BuddyV2` (`id`,`userId`,`buddyUserId`,`name`,`status`,`buddyStatus`,`avatarResId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(f stmt, Buddy value) {
        // A null string field is stored as SQL NULL rather than as an empty string.
        if (value.getId() == null) {
          ((e) stmt).a.bindNull(1);
        } else {
          ((e) stmt).a.bindString(1, value.getId());
        }
        if (value.getUserId() == null) {
          ((e) stmt).a.bindNull(2);
        } else {
          ((e) stmt).a.bindString(2, value.getUserId());
        }
        if (value.getBuddyUserId() == null) {
          ((e) stmt).a.bindNull(3);
        } else {
          ((e) stmt).a.bindString(3, value.getBuddyUserId());
        }
        if (value.getName() == null) {
          ((e) stmt).a.bindNull(4);
        } else {
          ((e) stmt).a.bindString(4, value.getName());
        }
        if (value.getStatus() == null) {
          ((e) stmt).a.bindNull(5);
        } else {
          ((e) stmt).a.bindString(5, value.getStatus());
        }
        if (value.getBuddyStatus() == null) {
          ((e) stmt).a.bindNull(6);
        } else {
          ((e) stmt).a.bindString(6, value.getBuddyStatus());
        }
        ((e) stmt).a.bindLong(7, value.getAvatarResId());
      }
    };
  }

  @Override
  public void insert(Buddy buddyV2) {
    // __db.i() is reached only if the insert does not throw. __db.f() runs either way because it
    // sits in the finally block.
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfBuddy.insert(buddyV2);
      __db.i();
    } finally {
      __db.f();
    }
  }

  @Override
  public void insertAll(List<Buddy> buddyV2List) {
    // The whole list goes through one c()/i()/f() sequence, not one sequence per Buddy.
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfBuddy.insert(buddyV2List);
      __db.i();
    } finally {
      __db.f();
    }
  }

  @Override
  public m<List<Buddy>> getAcceptedBuddies() {
    // There is no WHERE clause, so every stored row is returned whatever its status. An empty
    // table gives an empty list.
    final String _sql = "SELECT * FROM BuddyV2";
    final k_2 _statement = k_2.a(_sql, 0);
    return m.a(new Callable<List<Buddy>>() {
      @Override
      public void finalize() {
        _statement.b();
      }

      @Override
      public List<Buddy> call() {
        final Cursor _cursor = b.a(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name once, before the loop, so reading does not depend
          // on the table's column order.
          final int _cursorIndexOfId = n.a.a.a.f.b.a_2.a(_cursor, "id");
          final int _cursorIndexOfUserId = n.a.a.a.f.b.a_2.a(_cursor, "userId");
          final int _cursorIndexOfBuddyUserId = n.a.a.a.f.b.a_2.a(_cursor, "buddyUserId");
          final int _cursorIndexOfName = n.a.a.a.f.b.a_2.a(_cursor, "name");
          final int _cursorIndexOfStatus = n.a.a.a.f.b.a_2.a(_cursor, "status");
          final int _cursorIndexOfBuddyStatus = n.a.a.a.f.b.a_2.a(_cursor, "buddyStatus");
          final int _cursorIndexOfAvatarResId = n.a.a.a.f.b.a_2.a(_cursor, "avatarResId");
          final List<Buddy> _result = new ArrayList<Buddy>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpBuddyUserId = _cursor.getString(_cursorIndexOfBuddyUserId);
            final String _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpBuddyStatus = _cursor.getString(_cursorIndexOfBuddyStatus);
            final int _tmpAvatarResId;
            _tmpAvatarResId = _cursor.getInt(_cursorIndexOfAvatarResId);
            _result.add(new Buddy(_tmpId,_tmpUserId,_tmpBuddyUserId,_tmpName,_tmpStatus,_tmpBuddyStatus,_tmpAvatarResId));
          }
          return _result;
        } finally {
          // The cursor is closed even when reading a row throws.
          _cursor.close();
        }
      }
    });
  }
}
