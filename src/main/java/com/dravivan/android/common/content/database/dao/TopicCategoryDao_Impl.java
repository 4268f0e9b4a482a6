/*
 * Stores and removes TopicCategoryDb rows in the TopicCategory table through the RoomDatabase
 * passed to the constructor. The constructor builds two statement adapters that every write method
 * reuses: an insert-or-replace that binds six columns, and a delete keyed on topicCategoryId. Each
 * write runs inside a begin, setTransactionSuccessful, end sequence, so a multi-row call either
 * commits as a whole or rolls back when any step throws. The blocking methods first assert that no
 * suspending transaction is active. The coInsert variants hand the same transaction body to
 * CoroutinesRoom.execute. Only deleteAllByTopicIds builds its SQL per call, because its IN list
 * grows with the input.
 */
package com.dravivan.android.common.content.database.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import com.dravivan.android.common.content.database.entity.TopicCategoryDb;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.StringUtil;
import kotlin.Unit;

public final class TopicCategoryDao_Impl implements TopicCategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TopicCategoryDb> __insertionAdapterOfTopicCategoryDb;

  private final EntityDeletionOrUpdateAdapter<TopicCategoryDb> __deletionAdapterOfTopicCategoryDb;

  public TopicCategoryDao_Impl(RoomDatabase database) {
    this.__db = database;
    // INSERT OR REPLACE makes a conflicting row get replaced instead of failing the insert, so
    // inserting the same category twice leaves a single row.
    this.__insertionAdapterOfTopicCategoryDb = new EntityInsertionAdapter<TopicCategoryDb>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TopicCategory` (`topicCategoryId`,`name`,`topicMenuId`,`ordinalNumber`,`categoryType`,`trackingName`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TopicCategoryDb value) {
        // Placeholder numbers follow the column order in createQuery. Id, topicMenuId and
        // ordinalNumber are bound with no null check, while each String column binds SQL NULL when
        // its getter returns null.
        statement.bindLong(1, value.getId());
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        statement.bindLong(3, value.getTopicMenuId());
        statement.bindLong(4, value.getOrdinalNumber());
        if (value.getCategoryType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getCategoryType());
        }
        if (value.getTrackingName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getTrackingName());
        }
      }
    };
    // Only topicCategoryId is bound, so every other field of the passed model is ignored when
    // choosing the row to delete.
    this.__deletionAdapterOfTopicCategoryDb = new EntityDeletionOrUpdateAdapter<TopicCategoryDb>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TopicCategory` WHERE `topicCategoryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TopicCategoryDb value) {
        statement.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void deleteAllByTopicIds(List<Integer> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM TopicCategory WHERE topicMenuId IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : ids) {
      // A null element binds SQL NULL, and NULL equals no topicMenuId under SQL comparison rules,
      // so it deletes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction starts, so only its execution is
    // inside the transaction.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object coInsert(final TopicCategoryDb roomModel, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTopicCategoryDb.insert(roomModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(TopicCategoryDb roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Handle binds the model's id and runs the single-row delete. A model whose id matches no
      // row changes nothing.
      __deletionAdapterOfTopicCategoryDb.handle(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(TopicCategoryDb roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTopicCategoryDb.insert(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object coInsert(final List<? extends TopicCategoryDb> roomModel, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is inserted inside one transaction, so an exception on any element
          // leaves none of the list committed.
          __insertionAdapterOfTopicCategoryDb.insert(roomModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(List<? extends TopicCategoryDb> roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // HandleMultiple runs the compiled delete once for each element, all within the surrounding
      // transaction.
      __deletionAdapterOfTopicCategoryDb.handleMultiple(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<? extends TopicCategoryDb> roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTopicCategoryDb.insert(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list because every column here maps to a plain long or String with no type
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
