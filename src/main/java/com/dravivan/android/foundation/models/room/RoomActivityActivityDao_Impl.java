/*
 * Persists and reads `RoomActivity` records in the SQLite table `Activity` through Room,
 * implementing `RoomActivity.ActivityDao`. The constructor builds three statement helpers on the
 * shared `RoomDatabase`: an insert-or-replace adapter, a delete-by-id adapter and a delete-all
 * statement. The four write methods each run inside their own transaction on a non-main thread.
 * The five read methods bind their arguments as soon as they are called, but run the query only
 * when the returned RxJava `Maybe` or `Flowable` is subscribed. Every read maps each cursor row to
 * a new `RoomActivity` by column name, and the five list columns are decoded through
 * `TypeIdTypeConverter`.
 */
package com.dravivan.android.foundation.models.room;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import android.database.Cursor;

import com.dravivan.android.foundation.models.room.typeconverters.TypeIdTypeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;



public final class RoomActivityActivityDao_Impl implements RoomActivity.ActivityDao {
  /**
   * The database every method runs against: writes open and close their transactions on it, reads
   * query it, and the `Flowable` read watches its `Activity` table for changes.
   */
  public final RoomDatabase __db;

  /**
   * Insert helper shared by `insert` and `insertAll`, so a single row and a batch go through the
   * same SQL and the same field-to-placeholder binding.
   */
  public final EntityInsertionAdapter<RoomActivity> __insertionAdapterOfRoomActivity;

  /**
   * Delete helper used only by `delete`; despite its type it is set up here for deletion alone,
   * keyed on `id`.
   */
  public final EntityDeletionOrUpdateAdapter<RoomActivity> __deletionAdapterOfRoomActivity;

  /**
   * Reusable compiled statement behind `deleteAllRoomActivities`; it is acquired and released
   * around each use rather than rebuilt.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllRoomActivities;

  public RoomActivityActivityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomActivity = new EntityInsertionAdapter<RoomActivity>(__db) {
      @Override
      public String createQuery() {
        // The fifteen placeholders take their values in the order of the column list, and `bind`
        // below writes indexes 1 to 15 in that same order. Adding or moving a column means
        // changing both places together. On a uniqueness conflict, `OR REPLACE` makes SQLite
        // delete the existing row and insert this one, so writing an activity twice overwrites it
        // instead of failing.
        return "INSERT OR REPLACE INTO `Activity` (`id`,`type`,`name`,`format`,`privilege_requirement`,`enabled`,`ordinal_number`,`access_level`,`default_activity_variation_id`,`activity_cards`,`activity_variations`,`unlocked_activities`,`media_items`,`primary_activity_group`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomActivity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          final String _tmp = value.getId();
          stmt.bindString(1, _tmp);
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          final String _tmp_1 = value.getType();
          stmt.bindString(2, _tmp_1);
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          final String _tmp_2 = value.getName();
          stmt.bindString(3, _tmp_2);
        }
        if (value.getFormat() == null) {
          stmt.bindNull(4);
        } else {
          final String _tmp_3 = value.getFormat();
          stmt.bindString(4, _tmp_3);
        }
        if (value.getPrivilegeRequirement() == null) {
          stmt.bindNull(5);
        } else {
          final String _tmp_4 = value.getPrivilegeRequirement();
          stmt.bindString(5, _tmp_4);
        }
        if (value.getEnabled() == null) {
          stmt.bindNull(6);
        } else {
          final String _tmp_5 = value.getEnabled();
          stmt.bindString(6, _tmp_5);
        }
        if (value.getOrdinalNumber() == null) {
          stmt.bindNull(7);
        } else {
          // `ordinal_number` is an `Integer`, unboxed and widened to long for binding; for example
          // 3 is stored as 3. The read side restores it with `getInt` plus an explicit NULL check.
          stmt.bindLong(7, value.getOrdinalNumber());
        }
        if (value.getAccessLevel() == null) {
          stmt.bindNull(8);
        } else {
          final String _tmp_6 = value.getAccessLevel();
          stmt.bindString(8, _tmp_6);
        }
        if (value.getDefaultActivityVariationId() == null) {
          stmt.bindNull(9);
        } else {
          final String _tmp_7 = value.getDefaultActivityVariationId();
          stmt.bindString(9, _tmp_7);
        }
        // The five list-valued fields are stored as single text columns. Each is encoded with
        // `typeIdListToString`, and a null encoding is bound as NULL. The read methods decode
        // these columns with `stringToRolesList`, so the two converters must stay inverse to each
        // other.
        String _tmp_8 = TypeIdTypeConverter.typeIdListToString(value.getActivityCards());
        if (_tmp_8 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_8);
        }
        String _tmp_9 = TypeIdTypeConverter.typeIdListToString(value.getActivityVariations());
        if (_tmp_9 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_9);
        }
        String _tmp_10 = TypeIdTypeConverter.typeIdListToString(value.getUnlockedActivities());
        if (_tmp_10 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_10);
        }
        String _tmp_11 = TypeIdTypeConverter.typeIdListToString(value.getMediaItems());
        if (_tmp_11 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_11);
        }
        String _tmp_12 = TypeIdTypeConverter.typeIdListToString(value.getPrimaryActivityGroup());
        if (_tmp_12 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_12);
        }
        // Unlike the other fourteen columns, the timestamp has no null branch and is bound
        // directly as a number. It is the column every list read sorts by.
        stmt.bindLong(15, value.getTimestamp());
      }
    };
    this.__deletionAdapterOfRoomActivity = new EntityDeletionOrUpdateAdapter<RoomActivity>(__db) {
      @Override
      public String createQuery() {
        // Only the `id` is used to find the row, so the other field values of the passed object do
        // not affect which row is removed.
        return "DELETE FROM `Activity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomActivity value) {
        // With a null `id` the condition becomes `id = NULL`, which SQL never treats as true, so
        // no row is deleted.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          final String _tmp = value.getId();
          stmt.bindString(1, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAllRoomActivities = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of the table is removed in one statement.
        final String _query = "DELETE FROM Activity";
        return _query;
      }
    };
  }

  @Override
  public void insert(final RoomActivity activity) {
    // The write sits between beginTransaction() and setTransactionSuccessful(), which is reached
    // only on a normal return, while endTransaction() in finally runs on every path, even a throw.
    __db.assertNotMainThread();
    // The transaction makes the write commit as a unit. The commit also lets Room notify observers
    // of the `Activity` table, such as the `Flowable` returned by `findAllFlowable`.
    __db.beginTransaction();
    try {
      // A row with a conflicting key replaces the old row instead of raising an error, as set up
      // by the adapter's `OR REPLACE` query.
      __insertionAdapterOfRoomActivity.insert(activity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<RoomActivity> roomActivityList) {
    // Room throws here when called on the main thread, unless the database was built to allow it,
    // so callers must move writes to a background thread.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // The whole list goes through the adapter inside one transaction, not one transaction
      // per element.
      __insertionAdapterOfRoomActivity.insert(roomActivityList);
      // Reached only if every element was written. For example, if the third of three activities
      // fails, this is skipped, `endTransaction` rolls back, and none of the three rows remain.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RoomActivity roomActivity) {
    // The same main-thread check and transaction wrapping as the inserts apply to deletes.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // `handle` binds the object's `id` and runs the delete; the count of removed rows it returns
      // is discarded, so a missing row is not reported.
      __deletionAdapterOfRoomActivity.handle(roomActivity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllRoomActivities() {
    // Like the other writes, this must not run on the main thread.
    __db.assertNotMainThread();
    // The statement is taken before the try block. It is released in the finally block, after
    // endTransaction(), so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRoomActivities.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, which is ignored here; an empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after the transaction is closed, so the shared statement is not returned for
      // reuse while this delete can still roll back.
      __preparedStmtOfDeleteAllRoomActivities.release(_stmt);
    }
  }

  @Override
  public Maybe<List<RoomActivity>> findAll() {
    // Rows come back oldest timestamp first; the SQL leaves the order of rows with equal
    // timestamps unspecified.
    final String _sql = "SELECT * FROM Activity ORDER BY timestamp ASC";
    // The query is taken from Room's statement pool when `findAll` is called, with zero arguments
    // to bind, and is reused by every subscription to the returned `Maybe`.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // `fromCallable` defers the work, so nothing is read until subscription, and the query then
    // runs on the subscriber's thread. `call` returns a list, empty when the table is empty, so
    // the `Maybe` emits that list rather than completing without a value; a query failure goes to
    // `onError`.
    return Maybe.fromCallable(new Callable<List<RoomActivity>>() {
      @Override
      public List<RoomActivity> call() {
        // Runs the bound query against the database and returns a live cursor, which the `finally`
        // block below closes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, not by the order of `SELECT *`,
          // so the mapping holds even if the table's column order changes. A missing column
          // throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfPrivilegeRequirement = CursorUtil.getColumnIndexOrThrow(_cursor, "privilege_requirement");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfOrdinalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ordinal_number");
          final int _cursorIndexOfAccessLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "access_level");
          final int _cursorIndexOfDefaultActivityVariationId = CursorUtil.getColumnIndexOrThrow(_cursor, "default_activity_variation_id");
          final int _cursorIndexOfActivityCards = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_cards");
          final int _cursorIndexOfActivityVariations = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_variations");
          final int _cursorIndexOfUnlockedActivities = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked_activities");
          final int _cursorIndexOfMediaItems = CursorUtil.getColumnIndexOrThrow(_cursor, "media_items");
          final int _cursorIndexOfPrimaryActivityGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_activity_group");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // Presized to the number of rows so the list does not grow while rows are added.
          final List<RoomActivity> _result = new ArrayList<RoomActivity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RoomActivity _item;
            _item = new RoomActivity();
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmp);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmp_1);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmp_2);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfFormat);
            _item.setFormat(_tmp_3);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfPrivilegeRequirement);
            _item.setPrivilegeRequirement(_tmp_4);
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfEnabled);
            _item.setEnabled(_tmp_5);
            final Integer _tmp_6;
            // `getInt` would give 0 for SQL NULL, so NULL is checked first to keep an absent
            // ordinal number as null, distinct from a stored 0.
            if (_cursor.isNull(_cursorIndexOfOrdinalNumber)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfOrdinalNumber);
            }
            _item.setOrdinalNumber(_tmp_6);
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfAccessLevel);
            _item.setAccessLevel(_tmp_7);
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfDefaultActivityVariationId);
            _item.setDefaultActivityVariationId(_tmp_8);
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfActivityCards);
            // Text columns written by `typeIdListToString` are turned back into lists here, one
            // converter call per list column per row.
            _item.setActivityCards(TypeIdTypeConverter.stringToRolesList(_tmp_9));
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfActivityVariations);
            _item.setActivityVariations(TypeIdTypeConverter.stringToRolesList(_tmp_10));
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfUnlockedActivities);
            _item.setUnlockedActivities(TypeIdTypeConverter.stringToRolesList(_tmp_11));
            final String _tmp_12;
            _tmp_12 = _cursor.getString(_cursorIndexOfMediaItems);
            _item.setMediaItems(TypeIdTypeConverter.stringToRolesList(_tmp_12));
            final String _tmp_13;
            _tmp_13 = _cursor.getString(_cursorIndexOfPrimaryActivityGroup);
            _item.setPrimaryActivityGroup(TypeIdTypeConverter.stringToRolesList(_tmp_13));
            final long _tmp_14;
            _tmp_14 = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmp_14);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor on every path, including a failure while mapping a row.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled query only when this callable object is finalized, because the same
        // statement must stay usable for every later subscription.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<RoomActivity>> findAllWithEnabled(final String enabled) {
    // `enabled` is stored as text, so matching is exact string equality; the caller must pass the
    // same text that was written.
    final String _sql = "SELECT * FROM Activity WHERE enabled = ? ORDER BY timestamp ASC";
    // One argument slot, filled immediately below, before any subscription happens.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null `enabled` binds NULL, and `enabled = NULL` never matches, so the result is an empty
    // list.
    if (enabled == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, enabled);
    }
    return Maybe.fromCallable(new Callable<List<RoomActivity>>() {
      @Override
      public List<RoomActivity> call() {
        // The argument bound at call time is reused, so each subscription repeats the same filter
        // against the current table contents.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfPrivilegeRequirement = CursorUtil.getColumnIndexOrThrow(_cursor, "privilege_requirement");
          // The filtered column is read back like any other, so every returned item carries the
          // `enabled` text that matched.
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfOrdinalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ordinal_number");
          final int _cursorIndexOfAccessLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "access_level");
          final int _cursorIndexOfDefaultActivityVariationId = CursorUtil.getColumnIndexOrThrow(_cursor, "default_activity_variation_id");
          final int _cursorIndexOfActivityCards = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_cards");
          final int _cursorIndexOfActivityVariations = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_variations");
          final int _cursorIndexOfUnlockedActivities = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked_activities");
          final int _cursorIndexOfMediaItems = CursorUtil.getColumnIndexOrThrow(_cursor, "media_items");
          final int _cursorIndexOfPrimaryActivityGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_activity_group");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final List<RoomActivity> _result = new ArrayList<RoomActivity>(_cursor.getCount());
          // Only rows whose `enabled` equals the argument reach this loop, still oldest timestamp
          // first.
          while(_cursor.moveToNext()) {
            final RoomActivity _item;
            _item = new RoomActivity();
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmp);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmp_1);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmp_2);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfFormat);
            _item.setFormat(_tmp_3);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfPrivilegeRequirement);
            _item.setPrivilegeRequirement(_tmp_4);
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfEnabled);
            _item.setEnabled(_tmp_5);
            final Integer _tmp_6;
            // As in `findAll`, a NULL ordinal number stays null instead of becoming 0.
            if (_cursor.isNull(_cursorIndexOfOrdinalNumber)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfOrdinalNumber);
            }
            _item.setOrdinalNumber(_tmp_6);
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfAccessLevel);
            _item.setAccessLevel(_tmp_7);
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfDefaultActivityVariationId);
            _item.setDefaultActivityVariationId(_tmp_8);
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfActivityCards);
            _item.setActivityCards(TypeIdTypeConverter.stringToRolesList(_tmp_9));
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfActivityVariations);
            _item.setActivityVariations(TypeIdTypeConverter.stringToRolesList(_tmp_10));
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfUnlockedActivities);
            _item.setUnlockedActivities(TypeIdTypeConverter.stringToRolesList(_tmp_11));
            final String _tmp_12;
            _tmp_12 = _cursor.getString(_cursorIndexOfMediaItems);
            _item.setMediaItems(TypeIdTypeConverter.stringToRolesList(_tmp_12));
            final String _tmp_13;
            _tmp_13 = _cursor.getString(_cursorIndexOfPrimaryActivityGroup);
            _item.setPrimaryActivityGroup(TypeIdTypeConverter.stringToRolesList(_tmp_13));
            final long _tmp_14;
            _tmp_14 = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmp_14);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping throws, while the query stays bound for reuse.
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
  public Maybe<RoomActivity> findById(final String id) {
    // No ORDER BY, because at most the first matching row is used.
    final String _sql = "SELECT * FROM Activity WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null `id` binds NULL, which matches no row, so the `Maybe` completes empty.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Unlike the list reads, this callable can return null, which is how a missing row is
    // signalled.
    return Maybe.fromCallable(new Callable<RoomActivity>() {
      @Override
      public RoomActivity call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfPrivilegeRequirement = CursorUtil.getColumnIndexOrThrow(_cursor, "privilege_requirement");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfOrdinalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ordinal_number");
          final int _cursorIndexOfAccessLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "access_level");
          final int _cursorIndexOfDefaultActivityVariationId = CursorUtil.getColumnIndexOrThrow(_cursor, "default_activity_variation_id");
          final int _cursorIndexOfActivityCards = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_cards");
          final int _cursorIndexOfActivityVariations = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_variations");
          final int _cursorIndexOfUnlockedActivities = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked_activities");
          final int _cursorIndexOfMediaItems = CursorUtil.getColumnIndexOrThrow(_cursor, "media_items");
          final int _cursorIndexOfPrimaryActivityGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_activity_group");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final RoomActivity _result;
          // Only the first matching row is mapped; any further rows in the cursor are ignored.
          if(_cursor.moveToFirst()) {
            _result = new RoomActivity();
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmp);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfType);
            _result.setType(_tmp_1);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmp_2);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfFormat);
            _result.setFormat(_tmp_3);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfPrivilegeRequirement);
            _result.setPrivilegeRequirement(_tmp_4);
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfEnabled);
            _result.setEnabled(_tmp_5);
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfOrdinalNumber)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfOrdinalNumber);
            }
            _result.setOrdinalNumber(_tmp_6);
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfAccessLevel);
            _result.setAccessLevel(_tmp_7);
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfDefaultActivityVariationId);
            _result.setDefaultActivityVariationId(_tmp_8);
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfActivityCards);
            _result.setActivityCards(TypeIdTypeConverter.stringToRolesList(_tmp_9));
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfActivityVariations);
            _result.setActivityVariations(TypeIdTypeConverter.stringToRolesList(_tmp_10));
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfUnlockedActivities);
            _result.setUnlockedActivities(TypeIdTypeConverter.stringToRolesList(_tmp_11));
            final String _tmp_12;
            _tmp_12 = _cursor.getString(_cursorIndexOfMediaItems);
            _result.setMediaItems(TypeIdTypeConverter.stringToRolesList(_tmp_12));
            final String _tmp_13;
            _tmp_13 = _cursor.getString(_cursorIndexOfPrimaryActivityGroup);
            _result.setPrimaryActivityGroup(TypeIdTypeConverter.stringToRolesList(_tmp_13));
            final long _tmp_14;
            _tmp_14 = _cursor.getLong(_cursorIndexOfTimestamp);
            _result.setTimestamp(_tmp_14);
          } else {
            // With no matching row, `call` returns null and `Maybe.fromCallable` completes without
            // emitting, so subscribers see completion rather than a value or an error.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The bound `id` query is returned to the pool only at finalization, keeping it usable for
        // repeated subscriptions.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<RoomActivity>> findForIds(final List<String> ids) {
    // The SQL is assembled per call because the number of placeholders depends on how many ids are
    // passed.
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM Activity WHERE id IN (");
    // The list size fixes both the placeholder count and the number of argument slots; a null list
    // fails here with an exception.
    final int _inputSize = ids.size();
    // one "?" placeholder per requested id
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY timestamp ASC");
    final String _sql = _stringBuilder.toString();
    // For example, ids `["a", "b", "c"]` give `SELECT * FROM Activity WHERE id IN (?,?,?) ORDER BY
    // timestamp ASC` with three argument slots.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list order to slots 1, 2, 3 and so on, matching the placeholders left to
    // right. A null element binds NULL, which never matches inside `IN`.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      // Advances to the next placeholder so each id gets its own slot.
      _argIndex ++;
    }
    return Maybe.fromCallable(new Callable<List<RoomActivity>>() {
      @Override
      public List<RoomActivity> call() {
        // The ids bound above are fixed for the life of this `Maybe`; changing the caller's list
        // afterwards does not change the query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfPrivilegeRequirement = CursorUtil.getColumnIndexOrThrow(_cursor, "privilege_requirement");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfOrdinalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ordinal_number");
          final int _cursorIndexOfAccessLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "access_level");
          final int _cursorIndexOfDefaultActivityVariationId = CursorUtil.getColumnIndexOrThrow(_cursor, "default_activity_variation_id");
          final int _cursorIndexOfActivityCards = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_cards");
          final int _cursorIndexOfActivityVariations = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_variations");
          final int _cursorIndexOfUnlockedActivities = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked_activities");
          final int _cursorIndexOfMediaItems = CursorUtil.getColumnIndexOrThrow(_cursor, "media_items");
          final int _cursorIndexOfPrimaryActivityGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_activity_group");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // `IN` tests membership, so a row appears once even if its id is passed twice, and ids
          // with no row are simply absent. For example, `["a", "a", "z"]` with only `a` stored
          // yields one item.
          final List<RoomActivity> _result = new ArrayList<RoomActivity>(_cursor.getCount());
          // Rows arrive ordered by timestamp, not in the order of the requested ids.
          while(_cursor.moveToNext()) {
            final RoomActivity _item_1;
            _item_1 = new RoomActivity();
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfId);
            _item_1.setId(_tmp);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfType);
            _item_1.setType(_tmp_1);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfName);
            _item_1.setName(_tmp_2);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfFormat);
            _item_1.setFormat(_tmp_3);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfPrivilegeRequirement);
            _item_1.setPrivilegeRequirement(_tmp_4);
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfEnabled);
            _item_1.setEnabled(_tmp_5);
            final Integer _tmp_6;
            // As in the other reads, a NULL ordinal number stays null instead of reading as 0.
            if (_cursor.isNull(_cursorIndexOfOrdinalNumber)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfOrdinalNumber);
            }
            _item_1.setOrdinalNumber(_tmp_6);
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfAccessLevel);
            _item_1.setAccessLevel(_tmp_7);
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfDefaultActivityVariationId);
            _item_1.setDefaultActivityVariationId(_tmp_8);
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfActivityCards);
            _item_1.setActivityCards(TypeIdTypeConverter.stringToRolesList(_tmp_9));
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfActivityVariations);
            _item_1.setActivityVariations(TypeIdTypeConverter.stringToRolesList(_tmp_10));
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfUnlockedActivities);
            _item_1.setUnlockedActivities(TypeIdTypeConverter.stringToRolesList(_tmp_11));
            final String _tmp_12;
            _tmp_12 = _cursor.getString(_cursorIndexOfMediaItems);
            _item_1.setMediaItems(TypeIdTypeConverter.stringToRolesList(_tmp_12));
            final String _tmp_13;
            _tmp_13 = _cursor.getString(_cursorIndexOfPrimaryActivityGroup);
            _item_1.setPrimaryActivityGroup(TypeIdTypeConverter.stringToRolesList(_tmp_13));
            final long _tmp_14;
            _tmp_14 = _cursor.getLong(_cursorIndexOfTimestamp);
            _item_1.setTimestamp(_tmp_14);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Closes the cursor on every path; the bound statement itself is released separately in
          // `finalize`.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Frees the variable-size query built for this call once the callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<RoomActivity>> findAllFlowable() {
    // The same query as `findAll`, but the result is delivered as a stream.
    final String _sql = "SELECT * FROM Activity ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // `createFlowable` runs the callable on subscription and again each time Room reports the
    // `Activity` table as changed. Any committed insert or delete above therefore causes a fresh,
    // fully re-read list to be emitted.
    return RxRoom.createFlowable(__db, new String[]{"Activity"}, new Callable<List<RoomActivity>>() {
      @Override
      public List<RoomActivity> call() {
        // Each re-run queries the current contents of the table, and the previous cursor was
        // already closed after its list was built.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfPrivilegeRequirement = CursorUtil.getColumnIndexOrThrow(_cursor, "privilege_requirement");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfOrdinalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ordinal_number");
          final int _cursorIndexOfAccessLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "access_level");
          final int _cursorIndexOfDefaultActivityVariationId = CursorUtil.getColumnIndexOrThrow(_cursor, "default_activity_variation_id");
          final int _cursorIndexOfActivityCards = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_cards");
          final int _cursorIndexOfActivityVariations = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_variations");
          final int _cursorIndexOfUnlockedActivities = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked_activities");
          final int _cursorIndexOfMediaItems = CursorUtil.getColumnIndexOrThrow(_cursor, "media_items");
          final int _cursorIndexOfPrimaryActivityGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_activity_group");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // Each emission is a newly built list, so subscribers never see an earlier list change
          // after it was emitted.
          final List<RoomActivity> _result = new ArrayList<RoomActivity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RoomActivity _item;
            _item = new RoomActivity();
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmp);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmp_1);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmp_2);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfFormat);
            _item.setFormat(_tmp_3);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfPrivilegeRequirement);
            _item.setPrivilegeRequirement(_tmp_4);
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfEnabled);
            _item.setEnabled(_tmp_5);
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfOrdinalNumber)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfOrdinalNumber);
            }
            _item.setOrdinalNumber(_tmp_6);
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfAccessLevel);
            _item.setAccessLevel(_tmp_7);
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfDefaultActivityVariationId);
            _item.setDefaultActivityVariationId(_tmp_8);
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfActivityCards);
            // List columns are decoded again on every emission, once per row.
            _item.setActivityCards(TypeIdTypeConverter.stringToRolesList(_tmp_9));
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfActivityVariations);
            _item.setActivityVariations(TypeIdTypeConverter.stringToRolesList(_tmp_10));
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfUnlockedActivities);
            _item.setUnlockedActivities(TypeIdTypeConverter.stringToRolesList(_tmp_11));
            final String _tmp_12;
            _tmp_12 = _cursor.getString(_cursorIndexOfMediaItems);
            _item.setMediaItems(TypeIdTypeConverter.stringToRolesList(_tmp_12));
            final String _tmp_13;
            _tmp_13 = _cursor.getString(_cursorIndexOfPrimaryActivityGroup);
            _item.setPrimaryActivityGroup(TypeIdTypeConverter.stringToRolesList(_tmp_13));
            final long _tmp_14;
            _tmp_14 = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmp_14);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes each emission's cursor on every path, so repeated table changes do not leave
          // cursors open.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The single statement shared by every re-run is returned to the pool only when this
        // callable is finalized.
        _statement.release();
      }
    });
  }
}
