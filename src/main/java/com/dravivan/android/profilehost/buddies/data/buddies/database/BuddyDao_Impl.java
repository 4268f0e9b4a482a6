/*
 * Implements `BuddyDao` with Room on a single `RoomDatabase`. An insertion adapter writes all
 * seven `Buddy` columns with INSERT OR REPLACE, and a deletion adapter removes rows by `id`.
 * `getAcceptedBuddies` returns a `Flow` that re-runs its query whenever the `Buddy` table changes,
 * so writes made through this DAO reach its collectors. Writes come in two forms: blocking ones,
 * which first assert they are not inside a suspending transaction, and suspending `coInsert` ones,
 * run through `CoroutinesRoom.execute`. Every write runs inside its own begin/setSuccessful/end
 * transaction.
 */
package com.dravivan.android.profilehost.buddies.data.buddies.database;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravivan.android.profilehost.buddies.models.Buddy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BuddyDao_Impl implements BuddyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Buddy> __insertionAdapterOfBuddy;

  private final EntityDeletionOrUpdateAdapter<Buddy> __deletionAdapterOfBuddy;

  public BuddyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE means a row that conflicts on a unique or primary-key constraint is removed and
    // the new row written, so inserting an existing Buddy overwrites it instead of throwing.
    this.__insertionAdapterOfBuddy = new EntityInsertionAdapter<Buddy>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Buddy` (`id`,`userId`,`buddyUserId`,`name`,`status`,`buddyStatus`,`avatarResName`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Buddy value) {
        // Bind positions 1 to 7 must follow the column order in the INSERT text. Each getter is
        // null-checked so a null field is stored as SQL NULL instead of being passed to
        // `bindString`.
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
        if (value.getAvatarResName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAvatarResName());
        }
      }
    };
    // Only `id` is bound, so every other field of the passed Buddy is ignored. A Buddy with a null
    // `id` binds NULL, and `id = NULL` matches no row in SQL, so nothing is deleted.
    this.__deletionAdapterOfBuddy = new EntityDeletionOrUpdateAdapter<Buddy>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Buddy` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Buddy value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  // Every column is read and written as a String, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Flow<List<Buddy>> getAcceptedBuddies() {
    final String _sql = "SELECT * FROM Buddy";
    // One statement with zero bind arguments is reused for every re-query. It is released only
    // when the callable is finalized, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Buddy"}, new Callable<List<Buddy>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Buddy> call() throws Exception {
        // Column positions are looked up by name on each run, and a missing column throws instead
        // of reading the wrong index.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfBuddyUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "buddyUserId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfBuddyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "buddyStatus");
          final int _cursorIndexOfAvatarResName = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarResName");
          // The list is pre-sized to the row count, for example 4 rows gives capacity 4, so adding
          // items never grows it.
          final List<Buddy> _result = new ArrayList<Buddy>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Buddy _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpBuddyUserId;
            if (_cursor.isNull(_cursorIndexOfBuddyUserId)) {
              _tmpBuddyUserId = null;
            } else {
              _tmpBuddyUserId = _cursor.getString(_cursorIndexOfBuddyUserId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpBuddyStatus;
            if (_cursor.isNull(_cursorIndexOfBuddyStatus)) {
              _tmpBuddyStatus = null;
            } else {
              _tmpBuddyStatus = _cursor.getString(_cursorIndexOfBuddyStatus);
            }
            final String _tmpAvatarResName;
            if (_cursor.isNull(_cursorIndexOfAvatarResName)) {
              _tmpAvatarResName = null;
            } else {
              _tmpAvatarResName = _cursor.getString(_cursorIndexOfAvatarResName);
            }
            // The arguments must follow `Buddy`'s constructor order: id, userId, buddyUserId,
            // name, status, buddyStatus, avatarResName.
            _item = new Buddy(_tmpId,_tmpUserId,_tmpBuddyUserId,_tmpName,_tmpStatus,_tmpBuddyStatus,_tmpAvatarResName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in `finally` releases the cursor even when a column lookup or read throws.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Object coInsert(final Buddy roomModel, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBuddy.insert(roomModel);
          // If `insert` throws, this line is skipped, so `endTransaction` rolls the write back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public void delete(final Buddy roomModel) {
    // This fails fast when called on a thread holding a suspending transaction, which keeps
    // blocking and coroutine transactions from being mixed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows returned by `handle` is discarded, so a Buddy with no matching
      // row passes silently.
      __deletionAdapterOfBuddy.handle(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Buddy roomModel) {
    // The same guard as `delete`, followed by a single replace-on-conflict insert in its own
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBuddy.insert(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object coInsert(final List<? extends Buddy> roomModel,
      Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element is bound and executed in turn inside one transaction. If the third of
          // three inserts throws, the first two are rolled back too.
          __insertionAdapterOfBuddy.insert(roomModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public void delete(final List<? extends Buddy> roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is deleted by its `id` within one transaction. Ids with no row affect zero
      // rows without error.
      __deletionAdapterOfBuddy.handleMultiple(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends Buddy> roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The blocking counterpart of the list `coInsert`: the whole list commits or none of it
      // does.
      __insertionAdapterOfBuddy.insert(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
