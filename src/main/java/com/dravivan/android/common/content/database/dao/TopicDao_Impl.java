/*
 * Reads and writes TopicDb rows in the 13-column Topic table, keyed by a String topicId. Writes
 * use the same pattern as the category store: an insert-or-replace adapter and a delete-by-topicId
 * adapter, both built once in the constructor. Each write runs in a transaction, either blocking
 * or through CoroutinesRoom.execute. The reads (findById, findByLocation, observeAllTopics) return
 * observable results instead of running at once. Each one binds a RoomSQLiteQuery at call time and
 * wraps it in a Callable that LiveData or Flow re-runs whenever the invalidation tracker reports a
 * change to Topic. That Callable maps cursor columns to a TopicDb by name and releases the query
 * in its finalize.
 */
package com.dravivan.android.common.content.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import com.dravivan.android.common.content.database.entity.TopicDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import kotlinx.coroutines.flow.Flow;
import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import kotlin.Unit;

public final class TopicDao_Impl implements TopicDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TopicDb> __insertionAdapterOfTopicDb;

  private final EntityDeletionOrUpdateAdapter<TopicDb> __deletionAdapterOfTopicDb;

  public TopicDao_Impl(RoomDatabase database) {
    this.__db = database;
    // INSERT OR REPLACE overwrites a conflicting row instead of failing, so saving a topic again
    // with the same key updates it in place.
    this.__insertionAdapterOfTopicDb = new EntityInsertionAdapter<TopicDb>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Topic` (`topicId`,`name`,`trackingName`,`description`,`backgroundColor`,`foregroundColor`,`accentColor`,`selectorFigureMediaId`,`headerPatternMediaId`,`selectorPatternMediaId`,`location`,`ordinalNumber`,`iconMediaId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TopicDb value) {
        // TopicId is a nullable String here, unlike the long id of the category table, so a null
        // id is bound as SQL NULL instead of throwing.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        if (value.getTrackingName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getTrackingName());
        }
        if (value.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getDescription());
        }
        if (value.getBackgroundColor() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getBackgroundColor());
        }
        if (value.getForegroundColor() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getForegroundColor());
        }
        if (value.getAccentColor() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getAccentColor());
        }
        if (value.getSelectorFigureMediaId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getSelectorFigureMediaId());
        }
        if (value.getHeaderPatternMediaId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getHeaderPatternMediaId());
        }
        if (value.getSelectorPatternMediaId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getSelectorPatternMediaId());
        }
        if (value.getLocation() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getLocation());
        }
        // OrdinalNumber is the only non-String column. It is bound with bindLong and has no null
        // branch, so its getter yields a primitive.
        statement.bindLong(12, value.getOrdinalNumber());
        if (value.getIconMediaId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getIconMediaId());
        }
      }
    };
    // The delete matches on topicId alone, so a caller needs only the key field to be correct when
    // removing a topic.
    this.__deletionAdapterOfTopicDb = new EntityDeletionOrUpdateAdapter<TopicDb>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Topic` WHERE `topicId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TopicDb value) {
        // A null id binds NULL, and topicId = NULL is never true in SQL, so deleting a model
        // without an id removes no row.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
      }
    };
  }

  @Override
  public LiveData<TopicDb> findById(String id) {
    final String _sql = "SELECT * FROM Topic WHERE topicId = ?";
    // The query is acquired with one argument slot, and the id is bound here, once. Every later
    // re-query reuses this same binding, so the LiveData always tracks the id given at call time.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Passing {"Topic"} makes the invalidation tracker re-run call whenever that table changes.
    // The false flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Topic"}, false, new Callable<TopicDb>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public TopicDb call() throws Exception {
        // The query runs with no copy of the cursor and no cancellation signal. The cursor must be
        // closed, which the finally block below guarantees.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name instead of by position, so the mapping does not depend on
          // the column order of SELECT *. A missing column throws instead of yielding a wrong
          // index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTrackingName = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
          final int _cursorIndexOfForegroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "foregroundColor");
          final int _cursorIndexOfAccentColor = CursorUtil.getColumnIndexOrThrow(_cursor, "accentColor");
          final int _cursorIndexOfSelectorFigureMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectorFigureMediaId");
          final int _cursorIndexOfHeaderPatternMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "headerPatternMediaId");
          final int _cursorIndexOfSelectorPatternMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectorPatternMediaId");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfOrdinalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ordinalNumber");
          final int _cursorIndexOfIconMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconMediaId");
          final TopicDb _result;
          // Only the first row is read. The primary key is not shown here, so if several rows ever
          // shared an id, the others would be ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            // Each String column is checked with isNull first, so a stored NULL becomes a Java
            // null field instead of going through getString.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpTrackingName;
            if (_cursor.isNull(_cursorIndexOfTrackingName)) {
              _tmpTrackingName = null;
            } else {
              _tmpTrackingName = _cursor.getString(_cursorIndexOfTrackingName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpBackgroundColor;
            if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
              _tmpBackgroundColor = null;
            } else {
              _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
            }
            final String _tmpForegroundColor;
            if (_cursor.isNull(_cursorIndexOfForegroundColor)) {
              _tmpForegroundColor = null;
            } else {
              _tmpForegroundColor = _cursor.getString(_cursorIndexOfForegroundColor);
            }
            final String _tmpAccentColor;
            if (_cursor.isNull(_cursorIndexOfAccentColor)) {
              _tmpAccentColor = null;
            } else {
              _tmpAccentColor = _cursor.getString(_cursorIndexOfAccentColor);
            }
            final String _tmpSelectorFigureMediaId;
            if (_cursor.isNull(_cursorIndexOfSelectorFigureMediaId)) {
              _tmpSelectorFigureMediaId = null;
            } else {
              _tmpSelectorFigureMediaId = _cursor.getString(_cursorIndexOfSelectorFigureMediaId);
            }
            final String _tmpHeaderPatternMediaId;
            if (_cursor.isNull(_cursorIndexOfHeaderPatternMediaId)) {
              _tmpHeaderPatternMediaId = null;
            } else {
              _tmpHeaderPatternMediaId = _cursor.getString(_cursorIndexOfHeaderPatternMediaId);
            }
            final String _tmpSelectorPatternMediaId;
            if (_cursor.isNull(_cursorIndexOfSelectorPatternMediaId)) {
              _tmpSelectorPatternMediaId = null;
            } else {
              _tmpSelectorPatternMediaId = _cursor.getString(_cursorIndexOfSelectorPatternMediaId);
            }
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final int _tmpOrdinalNumber;
            // OrdinalNumber is read with getInt and no isNull check, to match the int parameter of
            // the TopicDb constructor.
            _tmpOrdinalNumber = _cursor.getInt(_cursorIndexOfOrdinalNumber);
            final String _tmpIconMediaId;
            if (_cursor.isNull(_cursorIndexOfIconMediaId)) {
              _tmpIconMediaId = null;
            } else {
              _tmpIconMediaId = _cursor.getString(_cursorIndexOfIconMediaId);
            }
            // The arguments must stay in the constructor's parameter order. Two adjacent String
            // fields swapped here would compile but silently exchange values.
            _result = new TopicDb(_tmpId,_tmpName,_tmpTrackingName,_tmpDescription,_tmpBackgroundColor,_tmpForegroundColor,_tmpAccentColor,_tmpSelectorFigureMediaId,_tmpHeaderPatternMediaId,_tmpSelectorPatternMediaId,_tmpLocation,_tmpOrdinalNumber,_tmpIconMediaId);
          } else {
            // No matching row yields null, so observers of findById must handle a null value, for
            // example after that topic is deleted.
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when a column lookup or mapping step
          // throws.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public LiveData<List<TopicDb>> findByLocation(String location) {
    final String _sql = "SELECT * FROM Topic WHERE location = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (location == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, location);
    }
    // Re-queries on any change to Topic, even a change to rows with a different location, and then
    // emits a freshly built list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Topic"}, false, new Callable<List<TopicDb>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<TopicDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTrackingName = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
          final int _cursorIndexOfForegroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "foregroundColor");
          final int _cursorIndexOfAccentColor = CursorUtil.getColumnIndexOrThrow(_cursor, "accentColor");
          final int _cursorIndexOfSelectorFigureMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectorFigureMediaId");
          final int _cursorIndexOfHeaderPatternMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "headerPatternMediaId");
          final int _cursorIndexOfSelectorPatternMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectorPatternMediaId");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfOrdinalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ordinalNumber");
          final int _cursorIndexOfIconMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconMediaId");
          // The list is pre-sized to the cursor's row count, so adding the rows needs no regrowth.
          final List<TopicDb> _result = new ArrayList<TopicDb>((_cursor.getCount()));
          // A fresh cursor sits before the first row, so moveToNext visits each row exactly once.
          // An empty result skips the loop.
          while(_cursor.moveToNext()) {
            final TopicDb _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpTrackingName;
            if (_cursor.isNull(_cursorIndexOfTrackingName)) {
              _tmpTrackingName = null;
            } else {
              _tmpTrackingName = _cursor.getString(_cursorIndexOfTrackingName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpBackgroundColor;
            if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
              _tmpBackgroundColor = null;
            } else {
              _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
            }
            final String _tmpForegroundColor;
            if (_cursor.isNull(_cursorIndexOfForegroundColor)) {
              _tmpForegroundColor = null;
            } else {
              _tmpForegroundColor = _cursor.getString(_cursorIndexOfForegroundColor);
            }
            final String _tmpAccentColor;
            if (_cursor.isNull(_cursorIndexOfAccentColor)) {
              _tmpAccentColor = null;
            } else {
              _tmpAccentColor = _cursor.getString(_cursorIndexOfAccentColor);
            }
            final String _tmpSelectorFigureMediaId;
            if (_cursor.isNull(_cursorIndexOfSelectorFigureMediaId)) {
              _tmpSelectorFigureMediaId = null;
            } else {
              _tmpSelectorFigureMediaId = _cursor.getString(_cursorIndexOfSelectorFigureMediaId);
            }
            final String _tmpHeaderPatternMediaId;
            if (_cursor.isNull(_cursorIndexOfHeaderPatternMediaId)) {
              _tmpHeaderPatternMediaId = null;
            } else {
              _tmpHeaderPatternMediaId = _cursor.getString(_cursorIndexOfHeaderPatternMediaId);
            }
            final String _tmpSelectorPatternMediaId;
            if (_cursor.isNull(_cursorIndexOfSelectorPatternMediaId)) {
              _tmpSelectorPatternMediaId = null;
            } else {
              _tmpSelectorPatternMediaId = _cursor.getString(_cursorIndexOfSelectorPatternMediaId);
            }
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final int _tmpOrdinalNumber;
            _tmpOrdinalNumber = _cursor.getInt(_cursorIndexOfOrdinalNumber);
            final String _tmpIconMediaId;
            if (_cursor.isNull(_cursorIndexOfIconMediaId)) {
              _tmpIconMediaId = null;
            } else {
              _tmpIconMediaId = _cursor.getString(_cursorIndexOfIconMediaId);
            }
            _item = new TopicDb(_tmpId,_tmpName,_tmpTrackingName,_tmpDescription,_tmpBackgroundColor,_tmpForegroundColor,_tmpAccentColor,_tmpSelectorFigureMediaId,_tmpHeaderPatternMediaId,_tmpSelectorPatternMediaId,_tmpLocation,_tmpOrdinalNumber,_tmpIconMediaId);
            // Rows are added in cursor order. The query has no ORDER BY, so the list order is not
            // tied to ordinalNumber.
            _result.add(_item);
          }
          // The result is never null. With no matches it is an empty list.
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Flow<List<TopicDb>> observeAllTopics() {
    final String _sql = "SELECT * FROM Topic";
    // The SQL has no parameters, so the query is acquired with zero argument slots and nothing is
    // bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // CoroutinesRoom.createFlow runs the same Callable for each emission. The false flag again
    // means the read is not done in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Topic"}, new Callable<List<TopicDb>>() {
      @Override
      public void finalize() {
        // Returns the pooled query when the Callable is collected, so the statement outlives every
        // collection of the Flow that still holds it.
        _statement.release();
      }

      @Override
      public List<TopicDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTrackingName = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
          final int _cursorIndexOfForegroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "foregroundColor");
          final int _cursorIndexOfAccentColor = CursorUtil.getColumnIndexOrThrow(_cursor, "accentColor");
          final int _cursorIndexOfSelectorFigureMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectorFigureMediaId");
          final int _cursorIndexOfHeaderPatternMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "headerPatternMediaId");
          final int _cursorIndexOfSelectorPatternMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectorPatternMediaId");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfOrdinalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ordinalNumber");
          final int _cursorIndexOfIconMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconMediaId");
          // The list is sized to the row count, and an empty table yields an empty list.
          final List<TopicDb> _result = new ArrayList<TopicDb>((_cursor.getCount()));
          while(_cursor.moveToNext()) {
            final TopicDb _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpTrackingName;
            if (_cursor.isNull(_cursorIndexOfTrackingName)) {
              _tmpTrackingName = null;
            } else {
              _tmpTrackingName = _cursor.getString(_cursorIndexOfTrackingName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpBackgroundColor;
            if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
              _tmpBackgroundColor = null;
            } else {
              _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
            }
            final String _tmpForegroundColor;
            if (_cursor.isNull(_cursorIndexOfForegroundColor)) {
              _tmpForegroundColor = null;
            } else {
              _tmpForegroundColor = _cursor.getString(_cursorIndexOfForegroundColor);
            }
            final String _tmpAccentColor;
            if (_cursor.isNull(_cursorIndexOfAccentColor)) {
              _tmpAccentColor = null;
            } else {
              _tmpAccentColor = _cursor.getString(_cursorIndexOfAccentColor);
            }
            final String _tmpSelectorFigureMediaId;
            if (_cursor.isNull(_cursorIndexOfSelectorFigureMediaId)) {
              _tmpSelectorFigureMediaId = null;
            } else {
              _tmpSelectorFigureMediaId = _cursor.getString(_cursorIndexOfSelectorFigureMediaId);
            }
            final String _tmpHeaderPatternMediaId;
            if (_cursor.isNull(_cursorIndexOfHeaderPatternMediaId)) {
              _tmpHeaderPatternMediaId = null;
            } else {
              _tmpHeaderPatternMediaId = _cursor.getString(_cursorIndexOfHeaderPatternMediaId);
            }
            final String _tmpSelectorPatternMediaId;
            if (_cursor.isNull(_cursorIndexOfSelectorPatternMediaId)) {
              _tmpSelectorPatternMediaId = null;
            } else {
              _tmpSelectorPatternMediaId = _cursor.getString(_cursorIndexOfSelectorPatternMediaId);
            }
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final int _tmpOrdinalNumber;
            _tmpOrdinalNumber = _cursor.getInt(_cursorIndexOfOrdinalNumber);
            final String _tmpIconMediaId;
            if (_cursor.isNull(_cursorIndexOfIconMediaId)) {
              _tmpIconMediaId = null;
            } else {
              _tmpIconMediaId = _cursor.getString(_cursorIndexOfIconMediaId);
            }
            // This mapping repeats the one in findById and findByLocation. A change to the TopicDb
            // constructor or to the Topic columns must be made in all three places.
            _item = new TopicDb(_tmpId,_tmpName,_tmpTrackingName,_tmpDescription,_tmpBackgroundColor,_tmpForegroundColor,_tmpAccentColor,_tmpSelectorFigureMediaId,_tmpHeaderPatternMediaId,_tmpSelectorPatternMediaId,_tmpLocation,_tmpOrdinalNumber,_tmpIconMediaId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Object coInsert(final TopicDb roomModel, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTopicDb.insert(roomModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(TopicDb roomModel) {
    // Blocking writes assert that they are not called from within a suspending transaction before
    // they open their own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Handle binds only topicId, so a model whose other fields are out of date still deletes the
      // stored row with that key.
      __deletionAdapterOfTopicDb.handle(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(TopicDb roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The replace behavior of the adapter makes this an insert-or-update, keyed by whichever
      // constraint the Topic table declares.
      __insertionAdapterOfTopicDb.insert(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object coInsert(final List<? extends TopicDb> roomModel, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All topics in the list are written inside one transaction, so an exception on any
          // element rolls back the whole batch.
          __insertionAdapterOfTopicDb.insert(roomModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(List<? extends TopicDb> roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // HandleMultiple reuses one compiled delete for every element. Elements whose id is null or
      // matches no row delete nothing.
      __deletionAdapterOfTopicDb.handleMultiple(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<? extends TopicDb> roomModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserting a list inside one transaction means observers of Topic see the whole batch at
      // once, not one row at a time.
      __insertionAdapterOfTopicDb.insert(roomModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list because the Topic columns map to plain String or int values with no type
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
