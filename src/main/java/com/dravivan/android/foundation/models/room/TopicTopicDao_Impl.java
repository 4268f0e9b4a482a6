/*
 * Implements the Topic DAO on a Room database. It turns Topic objects into rows of the Topic table
 * and turns rows back into Topic objects. The constructor builds an insertion adapter, a
 * delete-by-id adapter and a shared delete-all statement once, and every later write reuses them.
 * Each write runs on the caller's thread inside its own transaction. Each finder binds its
 * arguments when it is called, but its SQL runs only when the returned Maybe is subscribed, and
 * each subscription runs the same bound statement again.
 */
package com.dravivan.android.foundation.models.room;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Maybe;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;



/**
 * The insert binds twelve parameters in the column order of its own statement. The readers look
 * columns up by name, so they do not depend on where a column sits in the table.
 */
public final class TopicTopicDao_Impl implements Topic.TopicDao {
  /**
   * Database handle shared by both adapters, the shared statement and every query; every
   * transaction and cursor in this class goes through it.
   */
  public final RoomDatabase __db;

  /**
   * Compiled once and reused by insert(); each use binds all twelve parameters again from a single
   * Topic.
   */
  public final EntityInsertionAdapter<Topic> __insertionAdapterOfTopic;

  /**
   * Used by delete() to remove rows one entity at a time, matching on id alone.
   */
  public final EntityDeletionOrUpdateAdapter<Topic> __deletionAdapterOfTopic;

  /**
   * Holds the delete-all statement, which has no parameters, so deleteAllTopics() reuses it
   * instead of compiling it on each call.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllTopics;

  public TopicTopicDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTopic = new EntityInsertionAdapter<Topic>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that an insert which clashes with a unique or primary key constraint
        // deletes the clashing row and writes the new one. Inserting a Topic again with the same
        // key therefore overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `Topic` (`id`,`Type`,`Name`,`Description`,`BackgroundColor`,`ForegroundColor`,`AccentColor`,`SelectorFigureMediaId`,`HeaderPatternMediaId`,`SelectorPatternMediaId`,`Location`,`OrdinalNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Topic value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getBackgroundColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBackgroundColor());
        }
        if (value.getForegroundColor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getForegroundColor());
        }
        if (value.getAccentColor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAccentColor());
        }
        if (value.getSelectorFigureMediaId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSelectorFigureMediaId());
        }
        if (value.getHeaderPatternMediaId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHeaderPatternMediaId());
        }
        if (value.getSelectorPatternMediaId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSelectorPatternMediaId());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLocation());
        }
        // OrdinalNumber is written with bindLong and no null check, so every inserted row gets a
        // number; an int widens to a long without loss.
        stmt.bindLong(12, value.getOrdinalNumber());
      }
    };
    // Built once like the insertion adapter; its bind() fills the single placeholder from each
    // entity that delete() passes in.
    this.__deletionAdapterOfTopic = new EntityDeletionOrUpdateAdapter<Topic>(__db) {
      @Override
      public String createQuery() {
        // Only the id takes part in matching; the other fields of the Topic passed in are ignored.
        return "DELETE FROM `Topic` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Topic value) {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so a Topic with no id
        // deletes nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // acquire() and release() in deleteAllTopics() bracket each use of this one compiled
    // statement.
    this.__preparedStmtOfDeleteAllTopics = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so each execution empties the Topic table.
        return "DELETE FROM Topic";
      }
    };
  }

  @Override
  public void insert(final Topic topic) {
    // Every write method calls assertNotMainThread(), then beginTransaction(), then the work and
    // setTransactionSuccessful() inside try, then endTransaction() in finally. Success is marked
    // only when the work has not thrown, while endTransaction() always runs.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // Runs the adapter's compiled statement after binding the fields of this Topic into it.
      __insertionAdapterOfTopic.insert(topic);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Topic> topics) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // One transaction for the list. setTransactionSuccessful() is reached only once every item
      // has gone through without throwing; an empty list reaches it with no rows touched.
      __deletionAdapterOfTopic.handleMultiple(topics);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllTopics() {
    __db.assertNotMainThread();
    // The statement is acquired before the bracket opens and released in finally, after
    // endTransaction(). This way it is handed back even when execution throws.
    final SupportSQLiteStatement stmt = __preparedStmtOfDeleteAllTopics.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, but that count is dropped, so
      // callers get no count.
      stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllTopics.release(stmt);
    }
  }

  @Override
  public Maybe<List<Topic>> findAll() {
    final String _sql = "SELECT * FROM Topic";
    // The second argument is the number of bind parameters, zero here because the SQL has no
    // placeholders. The statement comes from a pool shared across queries and goes back to it in
    // finalize() below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing runs yet. Maybe.fromCallable defers call() until subscription and runs it on the
    // subscribing thread, so the caller picks the thread through its scheduler. call() returns a
    // list, empty if the table has no rows, so this Maybe emits a value or an error and does not
    // complete empty.
    return Maybe.fromCallable(new Callable<List<Topic>>() {
      @Override
      public List<Topic> call() {
        // Opens a cursor over the bound statement. The statement is reused, not used up, so a
        // second subscription queries again.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved by name once, before the loop. A column missing from the result
          // throws here, before any Topic is built.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "BackgroundColor");
          final int _cursorIndexOfForegroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "ForegroundColor");
          final int _cursorIndexOfAccentColor = CursorUtil.getColumnIndexOrThrow(_cursor, "AccentColor");
          final int _cursorIndexOfSelectorFigureMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "SelectorFigureMediaId");
          final int _cursorIndexOfHeaderPatternMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "HeaderPatternMediaId");
          final int _cursorIndexOfSelectorPatternMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "SelectorPatternMediaId");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "Location");
          final int _cursorIndexOfOrdinalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "OrdinalNumber");
          // Sized to the row count, so the list does not grow while rows are added.
          final List<Topic> _result = new ArrayList<Topic>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext() both reaches the first row and
          // ends the loop after the last one. With no rows the body never runs.
          while (_cursor.moveToNext()) {
            final Topic _item;
            // Each row becomes a new Topic that is filled through its setters, one column per
            // setter.
            _item = new Topic();
            final String _tmpId;
            // getString returns null for a NULL column, so a nullable column arrives on the Topic
            // as null.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpBackgroundColor;
            _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
            _item.setBackgroundColor(_tmpBackgroundColor);
            final String _tmpForegroundColor;
            _tmpForegroundColor = _cursor.getString(_cursorIndexOfForegroundColor);
            _item.setForegroundColor(_tmpForegroundColor);
            final String _tmpAccentColor;
            _tmpAccentColor = _cursor.getString(_cursorIndexOfAccentColor);
            _item.setAccentColor(_tmpAccentColor);
            final String _tmpSelectorFigureMediaId;
            _tmpSelectorFigureMediaId = _cursor.getString(_cursorIndexOfSelectorFigureMediaId);
            _item.setSelectorFigureMediaId(_tmpSelectorFigureMediaId);
            final String _tmpHeaderPatternMediaId;
            _tmpHeaderPatternMediaId = _cursor.getString(_cursorIndexOfHeaderPatternMediaId);
            _item.setHeaderPatternMediaId(_tmpHeaderPatternMediaId);
            final String _tmpSelectorPatternMediaId;
            _tmpSelectorPatternMediaId = _cursor.getString(_cursorIndexOfSelectorPatternMediaId);
            _item.setSelectorPatternMediaId(_tmpSelectorPatternMediaId);
            final String _tmpLocation;
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            _item.setLocation(_tmpLocation);
            final int _tmpOrdinalNumber;
            _tmpOrdinalNumber = _cursor.getInt(_cursorIndexOfOrdinalNumber);
            _item.setOrdinalNumber(_tmpOrdinalNumber);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so it is closed even when a column lookup or a getter
          // throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<Topic> findById(final String id) {
    final String _sql = "SELECT * FROM Topic where id = ?";
    // There is one placeholder, so the statement is acquired for a single argument. The id is
    // bound now, at call time, not at subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and `id = NULL` matches no row, so findById(null) yields an empty
    // Maybe.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // When call() returns null, fromCallable completes the Maybe empty. A missing Topic therefore
    // reaches subscribers as completion without a value, not as a null item.
    return Maybe.fromCallable(new Callable<Topic>() {
      @Override
      public Topic call() {
        // Runs once per subscription, using the id bound above.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "BackgroundColor");
          final int _cursorIndexOfForegroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "ForegroundColor");
          final int _cursorIndexOfAccentColor = CursorUtil.getColumnIndexOrThrow(_cursor, "AccentColor");
          final int _cursorIndexOfSelectorFigureMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "SelectorFigureMediaId");
          final int _cursorIndexOfHeaderPatternMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "HeaderPatternMediaId");
          final int _cursorIndexOfSelectorPatternMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "SelectorPatternMediaId");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "Location");
          final int _cursorIndexOfOrdinalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "OrdinalNumber");
          final Topic _result;
          // Only the first row is read; if several rows share the id, the rest are ignored. With
          // no matching row, moveToFirst() is false and the result is null.
          if (_cursor.moveToFirst()) {
            _result = new Topic();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _result.setType(_tmpType);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmpDescription);
            final String _tmpBackgroundColor;
            _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
            _result.setBackgroundColor(_tmpBackgroundColor);
            final String _tmpForegroundColor;
            _tmpForegroundColor = _cursor.getString(_cursorIndexOfForegroundColor);
            _result.setForegroundColor(_tmpForegroundColor);
            final String _tmpAccentColor;
            _tmpAccentColor = _cursor.getString(_cursorIndexOfAccentColor);
            _result.setAccentColor(_tmpAccentColor);
            final String _tmpSelectorFigureMediaId;
            _tmpSelectorFigureMediaId = _cursor.getString(_cursorIndexOfSelectorFigureMediaId);
            _result.setSelectorFigureMediaId(_tmpSelectorFigureMediaId);
            final String _tmpHeaderPatternMediaId;
            _tmpHeaderPatternMediaId = _cursor.getString(_cursorIndexOfHeaderPatternMediaId);
            _result.setHeaderPatternMediaId(_tmpHeaderPatternMediaId);
            final String _tmpSelectorPatternMediaId;
            _tmpSelectorPatternMediaId = _cursor.getString(_cursorIndexOfSelectorPatternMediaId);
            _result.setSelectorPatternMediaId(_tmpSelectorPatternMediaId);
            final String _tmpLocation;
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            _result.setLocation(_tmpLocation);
            final int _tmpOrdinalNumber;
            _tmpOrdinalNumber = _cursor.getInt(_cursorIndexOfOrdinalNumber);
            _result.setOrdinalNumber(_tmpOrdinalNumber);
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
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<Topic>> findByLocation(final String location) {
    // `location` matches the Location column because SQLite compares identifier names without
    // regard to case.
    final String _sql = "SELECT * FROM Topic where location = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null location binds NULL, which `=` never matches. Rows whose Location is NULL cannot be
    // found through this method, and such a call yields an empty list.
    if (location == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, location);
    }
    // Like findAll(), this emits a list, empty when nothing matches, and does not complete empty.
    return Maybe.fromCallable(new Callable<List<Topic>>() {
      @Override
      public List<Topic> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "BackgroundColor");
          final int _cursorIndexOfForegroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "ForegroundColor");
          final int _cursorIndexOfAccentColor = CursorUtil.getColumnIndexOrThrow(_cursor, "AccentColor");
          final int _cursorIndexOfSelectorFigureMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "SelectorFigureMediaId");
          final int _cursorIndexOfHeaderPatternMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "HeaderPatternMediaId");
          final int _cursorIndexOfSelectorPatternMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "SelectorPatternMediaId");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "Location");
          final int _cursorIndexOfOrdinalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "OrdinalNumber");
          final List<Topic> _result = new ArrayList<Topic>(_cursor.getCount());
          // Each matching row becomes its own Topic. For example, three rows whose Location equals
          // the argument give a list of three, in whatever order SQLite returns them, since the
          // query has no ORDER BY.
          while (_cursor.moveToNext()) {
            final Topic _item;
            _item = new Topic();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpBackgroundColor;
            _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
            _item.setBackgroundColor(_tmpBackgroundColor);
            final String _tmpForegroundColor;
            _tmpForegroundColor = _cursor.getString(_cursorIndexOfForegroundColor);
            _item.setForegroundColor(_tmpForegroundColor);
            final String _tmpAccentColor;
            _tmpAccentColor = _cursor.getString(_cursorIndexOfAccentColor);
            _item.setAccentColor(_tmpAccentColor);
            final String _tmpSelectorFigureMediaId;
            _tmpSelectorFigureMediaId = _cursor.getString(_cursorIndexOfSelectorFigureMediaId);
            _item.setSelectorFigureMediaId(_tmpSelectorFigureMediaId);
            final String _tmpHeaderPatternMediaId;
            _tmpHeaderPatternMediaId = _cursor.getString(_cursorIndexOfHeaderPatternMediaId);
            _item.setHeaderPatternMediaId(_tmpHeaderPatternMediaId);
            final String _tmpSelectorPatternMediaId;
            _tmpSelectorPatternMediaId = _cursor.getString(_cursorIndexOfSelectorPatternMediaId);
            _item.setSelectorPatternMediaId(_tmpSelectorPatternMediaId);
            final String _tmpLocation;
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            _item.setLocation(_tmpLocation);
            final int _tmpOrdinalNumber;
            _tmpOrdinalNumber = _cursor.getInt(_cursorIndexOfOrdinalNumber);
            _item.setOrdinalNumber(_tmpOrdinalNumber);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Same release rule as the other finders: the statement with its bound location lives as
        // long as the Callable.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<Topic> findByOrdinalNumber(final int ordinalNumber) {
    final String _sql = "SELECT * FROM Topic where OrdinalNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int argument widens to a long for binding. There is no null case because the parameter
    // is a primitive.
    _statement.bindLong(_argIndex, ordinalNumber);
    // Completes empty when no row has this number, as findById() does for a missing id.
    return Maybe.fromCallable(new Callable<Topic>() {
      @Override
      public Topic call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "BackgroundColor");
          final int _cursorIndexOfForegroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "ForegroundColor");
          final int _cursorIndexOfAccentColor = CursorUtil.getColumnIndexOrThrow(_cursor, "AccentColor");
          final int _cursorIndexOfSelectorFigureMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "SelectorFigureMediaId");
          final int _cursorIndexOfHeaderPatternMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "HeaderPatternMediaId");
          final int _cursorIndexOfSelectorPatternMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "SelectorPatternMediaId");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "Location");
          final int _cursorIndexOfOrdinalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "OrdinalNumber");
          final Topic _result;
          // Only one row is taken. With no ORDER BY, if two Topics share an OrdinalNumber, SQLite
          // decides which one comes back.
          if (_cursor.moveToFirst()) {
            _result = new Topic();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _result.setType(_tmpType);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmpDescription);
            final String _tmpBackgroundColor;
            _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
            _result.setBackgroundColor(_tmpBackgroundColor);
            final String _tmpForegroundColor;
            _tmpForegroundColor = _cursor.getString(_cursorIndexOfForegroundColor);
            _result.setForegroundColor(_tmpForegroundColor);
            final String _tmpAccentColor;
            _tmpAccentColor = _cursor.getString(_cursorIndexOfAccentColor);
            _result.setAccentColor(_tmpAccentColor);
            final String _tmpSelectorFigureMediaId;
            _tmpSelectorFigureMediaId = _cursor.getString(_cursorIndexOfSelectorFigureMediaId);
            _result.setSelectorFigureMediaId(_tmpSelectorFigureMediaId);
            final String _tmpHeaderPatternMediaId;
            _tmpHeaderPatternMediaId = _cursor.getString(_cursorIndexOfHeaderPatternMediaId);
            _result.setHeaderPatternMediaId(_tmpHeaderPatternMediaId);
            final String _tmpSelectorPatternMediaId;
            _tmpSelectorPatternMediaId = _cursor.getString(_cursorIndexOfSelectorPatternMediaId);
            _result.setSelectorPatternMediaId(_tmpSelectorPatternMediaId);
            final String _tmpLocation;
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            _result.setLocation(_tmpLocation);
            final int _tmpOrdinalNumber;
            _tmpOrdinalNumber = _cursor.getInt(_cursorIndexOfOrdinalNumber);
            _result.setOrdinalNumber(_tmpOrdinalNumber);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally, so a failed read does not leave the cursor open.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the statement to the pool once this Maybe's Callable is no longer reachable.
        // Until then every subscription reuses the number bound to it.
        _statement.release();
      }
    });
  }
}
