/*
 * Stores and reads Buddy rows in the BuddyV2 SQLite table through Room. One insertion adapter,
 * built in the constructor, binds a Buddy's seven fields to an INSERT OR REPLACE statement. Both
 * insert methods reuse it inside a transaction and must be called off the main thread.
 * getAcceptedBuddies reads every row of the table back into Buddy objects inside a Maybe, so the
 * query runs only when that Maybe is subscribed.
 */
package com.dravivan.android.foundation.data.buddies;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Maybe;

public final class BuddyV2Dao_Impl implements BuddyV2Dao {
  public final RoomDatabase __db;

  /**
   * Created once and shared by insert and insertAll, so both write with the same SQL and binding.
   */
  public final EntityInsertionAdapter<Buddy> __insertionAdapterOfBuddy;

  public BuddyV2Dao_Impl(RoomDatabase database) {
    this.__db = database;
    this.__insertionAdapterOfBuddy = new EntityInsertionAdapter<Buddy>(database) {
      @Override
      public String createQuery() {
        // A row that conflicts with an existing one on a key or unique column replaces it instead
        // of failing the insert.
        return "INSERT OR REPLACE INTO `BuddyV2` (`id`,`userId`,`buddyUserId`,`name`,`status`,`buddyStatus`,`avatarResId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Buddy value) {
        // Placeholder positions 1 to 7 follow the column order in createQuery; each null string is
        // bound as SQL NULL through bindNull.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getBuddyUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBuddyUserId());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStatus());
        }
        if (value.getBuddyStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBuddyStatus());
        }
        // avatarResId has no null branch and is stored as an integer; getAcceptedBuddies reads it
        // back with getInt.
        stmt.bindLong(7, value.getAvatarResId());
      }
    };
  }

  @Override
  public void insert(Buddy buddyV2) {
    // setTransactionSuccessful() is reached only if the insert does not throw. endTransaction() runs
    // either way because it sits in the finally block.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBuddy.insert(buddyV2);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<Buddy> buddyV2List) {
    // The whole list goes through one transaction, not one transaction per Buddy.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // If any Buddy fails, the finally block ends the transaction without it being marked
      // successful, so none of the list is kept, e.g. a failure on the second of three leaves all
      // three unsaved.
      __insertionAdapterOfBuddy.insert(buddyV2List);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<List<Buddy>> getAcceptedBuddies() {
    final String _sql = "SELECT * FROM BuddyV2";
    // The 0 is the number of bind arguments, since this SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<Buddy>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Buddy> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once by name before the loop; a missing column throws
          // here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfBuddyUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "buddyUserId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfBuddyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "buddyStatus");
          final int _cursorIndexOfAvatarResId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarResId");
          // An empty table gives an empty list. Since call never returns null, the Maybe succeeds
          // with that list rather than completing empty.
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
          // The cursor is closed even if building a Buddy throws.
          _cursor.close();
        }
      }
    });
  }
}
