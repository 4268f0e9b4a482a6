/*
 * Implements BuddyDao on a Room database for the Buddy table. Two adapters hold the insert and
 * delete SQL and bind Buddy fields to statement placeholders. The blocking insert and delete
 * methods each wrap one adapter call in a database transaction. The coInsert variants run the same
 * work through CoroutinesRoom so a coroutine can suspend instead of blocking. getAcceptedBuddies
 * builds a reusable query statement and returns an RxJava Maybe that runs the query and maps every
 * cursor row into a Buddy when subscribed.
 */
package com.dravivan.android.core.common.profile.buddies.data.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.CoroutinesRoom;

import com.dravivan.android.core.common.profile.buddies.models.Buddy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

public final class BuddyDao_Impl implements BuddyDao {
  /**
   * The database every adapter, transaction and query in this class runs against.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Buddy> __insertionAdapterOfBuddy;

  private final EntityDeletionOrUpdateAdapter<Buddy> __deletionAdapterOfBuddy;

  public BuddyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row that conflicts with an existing one on the table's unique
    // constraints is overwritten rather than making the insert fail. Re-inserting a Buddy with an
    // existing id therefore updates it.
    this.__insertionAdapterOfBuddy = new EntityInsertionAdapter<Buddy>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Buddy` (`id`,`userId`,`buddyUserId`,`name`,`status`,`buddyStatus`,`avatarResName`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Buddy value) {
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
    // Deletion matches on id alone, so the other fields of the passed Buddy do not matter. A Buddy
    // whose id is null binds NULL, and `id = NULL` matches no row, so nothing is deleted.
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

  public static List<Class<?>> getRequiredConverters() {
    // Every Buddy column maps to a String, so no type converters are needed.
    return Collections.emptyList();
  }

  @Override
  public void insert(Buddy roomModel) {
    // Room refuses this blocking call while a suspending transaction is active.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful must run before endTransaction for the write to commit. If the
    // insert throws, the finally block ends the transaction without it and the write is rolled
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBuddy.insert(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object coInsert(final Buddy roomModel, Continuation<? super Unit> p1) {
    // Passing true runs the callable inside a Room transaction and suspends the caller until it
    // finishes. The Object return and Continuation parameter make up the Kotlin suspend-function
    // signature.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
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
  public void insert(List<? extends Buddy> roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction. If the third of five items fails, the first
      // two are rolled back as well.
      __insertionAdapterOfBuddy.insert(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object coInsert(final List<? extends Buddy> roomModel, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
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
  public void delete(Buddy buddy) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBuddy.handle(buddy);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<? extends Buddy> buddies) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every id in the list is deleted inside one transaction, so a failure leaves all rows in
      // place.
      __deletionAdapterOfBuddy.handleMultiple(buddies);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<List<Buddy>> getAcceptedBuddies() {
    // The query selects every row of the Buddy table with zero bind arguments. The statement
    // object is created once per call to this method and reused by each subscription to the
    // returned Maybe.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Buddy", 0);
    final Callable<List<Buddy>> _callable = new Callable<List<Buddy>>() {
      // Releases the query statement once the callable is garbage collected.
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Buddy> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are resolved once by name before the loop. If a column is missing, a
          // schema mismatch throws instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfBuddyUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "buddyUserId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfBuddyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "buddyStatus");
          final int _cursorIndexOfAvatarResName = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarResName");
          // The list is presized to the cursor's row count. An empty table yields an empty list,
          // not null.
          final List<Buddy> _result = new ArrayList<Buddy>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Buddy _item;
            final String _tmpId;
            // Each column is checked for SQL NULL so it maps to a Java null rather than going
            // through getString.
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
            // Constructor arguments follow the table's column order, from id through
            // avatarResName.
            _item = new Buddy(_tmpId,_tmpUserId,_tmpBuddyUserId,_tmpName,_tmpStatus,_tmpBuddyStatus,_tmpAvatarResName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally so it is released even when a column lookup or read
          // throws.
          _cursor.close();
        }
      }
    };
    // The callable runs on each subscription, on the subscribing thread unless the caller adds a
    // scheduler. The list is never null, so the Maybe emits a list, possibly empty, or an error,
    // and never completes without a value.
    return new MaybeFromCallable<>(_callable);
  }
}
