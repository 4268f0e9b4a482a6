/*
 * Maps GroupCollection objects to and from rows of one SQLite table through Room. The constructor
 * prepares three write helpers that all run against the same RoomDatabase: an insert that replaces
 * a clashing row, a delete keyed by id, and a delete of every row. insert(), delete() and
 * deleteAllGroupCollections() each drive one of these. The five read methods build their SQL and
 * bound arguments differently but map rows the same way, copying each column by name into a new
 * GroupCollection. Two list fields are stored as text, written with
 * TypeIdTypeConverter.typeIdListToString and read back with stringToRolesList, so the two
 * directions must stay in step.
 */
package com.dravivan.android.foundation.models.room;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.dravivan.android.foundation.models.TypeId;
import io.reactivex.Maybe;
import android.database.Cursor;

import com.dravivan.android.foundation.models.room.typeconverters.TypeIdTypeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;



/**
 * Data access for the GroupCollection table. Every write runs between beginTransaction() and
 * endTransaction(), with setTransactionSuccessful() called only on success. Every read returns a
 * Maybe built from a Callable that queries only when it is called.
 */
@SuppressWarnings("unchecked")
public final class GroupCollectionGroupCollectionDao_Impl implements GroupCollection.GroupCollectionDao {
    /**
     * The one database handle that every adapter, shared statement and read query in this class
     * runs against; the anonymous helpers built in the constructor capture it as well.
     */
    public final RoomDatabase __db;

    /**
     * Built once per DAO instance and reused by every insert() call; its bind() fills all eleven
     * columns of a GroupCollection, so one instance serves every insert.
     */
    public final EntityInsertionAdapter<GroupCollection> __insertionAdapterOfGroupCollection;

    /**
     * Used only by delete(); it keys the delete on the id column alone, so the other fields of the
     * object passed in have no effect on which row goes.
     */
    public final EntityDeletionOrUpdateAdapter<GroupCollection> __deletionAdapterOfGroupCollection;

    /**
     * Holds the parameterless DELETE that empties the table; every acquire() must be matched by a
     * release() so the compiled statement can be handed out again.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAllGroupCollections;

    /**
     * Only builds the helpers and runs no SQL; each helper's statement text comes from its
     * createQuery() and is compiled when the helper is first used.
     */
    public GroupCollectionGroupCollectionDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfGroupCollection = new EntityInsertionAdapter<GroupCollection>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means that when the new row clashes with an existing one on a key or
                // unique constraint, the old row is removed and this one written, so insert() also
                // serves as an update; the eleven placeholders are filled in the order of this
                // column list.
                return "INSERT OR REPLACE INTO `GroupCollection` (`id`,`type`,`ordinal_number`,`category`,`name`,`enabled`,`primary_color`,`secondary_color`,`list_ordered_groups`,`list_icon_media`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Placeholder numbers are 1-based and must match the column order in createQuery();
            // reordering either side writes values into the wrong columns without any error. Each
            // nullable string goes through bindNull instead of bindString, which does not accept a
            // null value.
            @Override
            public void bind(SupportSQLiteStatement stmt, GroupCollection value) {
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
                // ordinal_number has no null check, so the getter's value is always bound; it is
                // also the sort key used by every list query below.
                stmt.bindLong(3, value.getOrdinalNumber());
                if (value.getCategory() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCategory());
                }
                if (value.getName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getName());
                }
                if (value.getEnabled() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getEnabled());
                }
                if (value.getPrimaryColor() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getPrimaryColor());
                }
                if (value.getSecondaryColor() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getSecondaryColor());
                }
                // The ordered-groups list is kept in one text column: the converter turns the
                // List<TypeId> into a string, and if the converter returns null the column is
                // stored as NULL.
                String _tmp;
                _tmp = TypeIdTypeConverter.typeIdListToString(value.getListOrderedGroups());
                if (_tmp == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp);
                }
                // Same conversion for the icon-media list into placeholder 10; the read methods
                // reverse it with stringToRolesList, so both converter methods must agree on the
                // text form.
                String _tmp_1;
                _tmp_1 = TypeIdTypeConverter.typeIdListToString(value.getListIconMedia());
                if (_tmp_1 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_1);
                }
                // timestamp is bound as a long with no null check, in the last placeholder,
                // matching the last entry of the column list.
                stmt.bindLong(11, value.getTimestamp());
            }
        };
        this.__deletionAdapterOfGroupCollection = new EntityDeletionOrUpdateAdapter<GroupCollection>(__db) {
            @Override
            public String createQuery() {
                // Only the id picks the row to delete; if no row has that id, nothing is removed
                // and no error is raised.
                return "DELETE FROM `GroupCollection` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GroupCollection value) {
                // A null id binds NULL, and because id = NULL is never true in SQL, such a delete
                // matches no row.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
            }
        };
        // Shared statement for deleteAllGroupCollections(); it has no placeholders, so nothing
        // needs binding before it runs.
        this.__preparedStmtOfDeleteAllGroupCollections = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every row in the table is removed.
                final String _query = "DELETE FROM GroupCollection";
                return _query;
            }
        };
    }

    /**
     * assertNotMainThread() throws on the main thread unless the database allows main-thread
     * queries; it runs before beginTransaction(), so a rejected call leaves no open transaction
     * behind.
     */
    @Override
    public void insert(GroupCollection groupCollection) {
        __db.assertNotMainThread();
        // setTransactionSuccessful() is reached only when the insert returns normally.
        // endTransaction() always runs, pairing with beginTransaction() whether or not it fails.
        __db.beginTransaction();
        try {
            // The adapter compiles or reuses its statement, runs bind() above with this object and
            // executes the insert-or-replace.
            __insertionAdapterOfGroupCollection.insert(groupCollection);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Removes at most the row whose id matches the argument's id; the other fields of the argument
     * are not looked at.
     */
    @Override
    public void delete(GroupCollection groupCollection) {
        __db.assertNotMainThread();
        // As in insert(), setTransactionSuccessful() follows only a delete that returned normally,
        // and endTransaction() always runs.
        __db.beginTransaction();
        try {
            // handle() returns the number of rows removed, which is dropped here, so deleting an
            // absent id looks the same to the caller as deleting an existing one.
            __deletionAdapterOfGroupCollection.handle(groupCollection);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Empties the table with one statement inside one transaction; if execution fails, the
     * transaction ends without being marked successful and the table keeps its rows.
     */
    @Override
    public void deleteAllGroupCollections() {
        __db.assertNotMainThread();
        // The statement is acquired before the work starts and released in the finally block after
        // endTransaction(). It is handed back even when execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGroupCollections.acquire();
        __db.beginTransaction();
        try {
            // The count of deleted rows is not used; on an empty table the statement simply
            // deletes nothing and still commits.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllGroupCollections.release(_stmt);
        }
    }

    /**
     * Returns every row sorted by ordinal_number ascending. The emitted list is empty rather than
     * absent when the table has no rows, because Maybe.fromCallable completes without a value only
     * when call() returns null.
     */
    @Override
    public Maybe<List<GroupCollection>> findAll() {
        // Rows with equal ordinal_number have no second sort key, so their order relative to one
        // another is whatever SQLite returns.
        final String _sql = "SELECT * FROM GroupCollection ORDER BY ordinal_number ASC";
        // The statement is taken from Room's pool when findAll() is called, but executed only
        // inside call(), on whichever thread subscribes; unlike the writes, the reads do not check
        // for the main thread.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Maybe.fromCallable(new Callable<List<GroupCollection>>() {
            @Override
            public List<GroupCollection> call() throws Exception {
                // Each subscription runs call() again, so every subscriber gets a fresh query
                // against the table as it is at that moment.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once per query, before the row loop;
                    // a missing column makes getColumnIndexOrThrow throw, and that exception
                    // reaches the subscriber as an error.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfOrdinalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ordinal_number");
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
                    final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_color");
                    final int _cursorIndexOfSecondaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_color");
                    final int _cursorIndexOfListOrderedGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "list_ordered_groups");
                    final int _cursorIndexOfListIconMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "list_icon_media");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    // getCount() pre-sizes the list to exactly the number of rows the query
                    // returned.
                    final List<GroupCollection> _result = new ArrayList<GroupCollection>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext() visits each row once
                    // and an empty result skips the loop, leaving the list empty.
                    while(_cursor.moveToNext()) {
                        final GroupCollection _item;
                        _item = new GroupCollection();
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        _item.setType(_tmpType);
                        final int _tmpOrdinalNumber;
                        // Read as a 32-bit int, while insert() binds the same column with
                        // bindLong.
                        _tmpOrdinalNumber = _cursor.getInt(_cursorIndexOfOrdinalNumber);
                        _item.setOrdinalNumber(_tmpOrdinalNumber);
                        final String _tmpCategory;
                        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        _item.setCategory(_tmpCategory);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _item.setName(_tmpName);
                        final String _tmpEnabled;
                        _tmpEnabled = _cursor.getString(_cursorIndexOfEnabled);
                        _item.setEnabled(_tmpEnabled);
                        final String _tmpPrimaryColor;
                        _tmpPrimaryColor = _cursor.getString(_cursorIndexOfPrimaryColor);
                        _item.setPrimaryColor(_tmpPrimaryColor);
                        final String _tmpSecondaryColor;
                        _tmpSecondaryColor = _cursor.getString(_cursorIndexOfSecondaryColor);
                        _item.setSecondaryColor(_tmpSecondaryColor);
                        final List<TypeId> _tmpListOrderedGroups;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfListOrderedGroups);
                        // stringToRolesList turns the stored text back into a List<TypeId>, the
                        // reverse of typeIdListToString on the insert path; the column may hold
                        // NULL, and what that yields is decided by the converter.
                        _tmpListOrderedGroups = TypeIdTypeConverter.stringToRolesList(_tmp);
                        _item.setListOrderedGroups(_tmpListOrderedGroups);
                        final List<TypeId> _tmpListIconMedia;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfListIconMedia);
                        _tmpListIconMedia = TypeIdTypeConverter.stringToRolesList(_tmp_1);
                        _item.setListIconMedia(_tmpListIconMedia);
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        _item.setTimestamp(_tmpTimestamp);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when a column lookup or a converter
                    // throws partway through the rows.
                    _cursor.close();
                }
            }

            // The pooled statement is handed back only when this Callable is garbage collected,
            // not after each call(), so every subscription to the returned Maybe reuses the same
            // bound statement.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Same row mapping and ordering as findAll(), limited to one category. A null category binds
     * NULL, and category = NULL never matches, so the Maybe then emits an empty list rather than
     * the rows whose category is NULL.
     */
    @Override
    public Maybe<List<GroupCollection>> findAllByCategory(String category) {
        final String _sql = "SELECT * FROM GroupCollection WHERE category = ? ORDER BY ordinal_number ASC";
        // The 1 is the number of placeholders in the SQL and must change if another ? is added.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (category == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, category);
        }
        return Maybe.fromCallable(new Callable<List<GroupCollection>>() {
            @Override
            public List<GroupCollection> call() throws Exception {
                // Nothing touches the database until a subscriber triggers this call; the category
                // was already bound when the method ran.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfOrdinalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ordinal_number");
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
                    final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_color");
                    final int _cursorIndexOfSecondaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_color");
                    final int _cursorIndexOfListOrderedGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "list_ordered_groups");
                    final int _cursorIndexOfListIconMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "list_icon_media");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    final List<GroupCollection> _result = new ArrayList<GroupCollection>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final GroupCollection _item;
                        _item = new GroupCollection();
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        _item.setType(_tmpType);
                        final int _tmpOrdinalNumber;
                        _tmpOrdinalNumber = _cursor.getInt(_cursorIndexOfOrdinalNumber);
                        _item.setOrdinalNumber(_tmpOrdinalNumber);
                        final String _tmpCategory;
                        // The category is still read back from the row, although every row
                        // returned here equals the bound argument unless it was NULL.
                        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        _item.setCategory(_tmpCategory);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _item.setName(_tmpName);
                        final String _tmpEnabled;
                        _tmpEnabled = _cursor.getString(_cursorIndexOfEnabled);
                        _item.setEnabled(_tmpEnabled);
                        final String _tmpPrimaryColor;
                        _tmpPrimaryColor = _cursor.getString(_cursorIndexOfPrimaryColor);
                        _item.setPrimaryColor(_tmpPrimaryColor);
                        final String _tmpSecondaryColor;
                        _tmpSecondaryColor = _cursor.getString(_cursorIndexOfSecondaryColor);
                        _item.setSecondaryColor(_tmpSecondaryColor);
                        final List<TypeId> _tmpListOrderedGroups;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfListOrderedGroups);
                        _tmpListOrderedGroups = TypeIdTypeConverter.stringToRolesList(_tmp);
                        _item.setListOrderedGroups(_tmpListOrderedGroups);
                        final List<TypeId> _tmpListIconMedia;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfListIconMedia);
                        _tmpListIconMedia = TypeIdTypeConverter.stringToRolesList(_tmp_1);
                        _item.setListIconMedia(_tmpListIconMedia);
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        _item.setTimestamp(_tmpTimestamp);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Same deferred release as in findAll(): it happens only when this Callable is
                // garbage collected.
                _statement.release();
            }
        });
    }

    /**
     * Both conditions must hold, and enabled is compared as text, so the caller must pass exactly
     * the string that was stored. Example: enabled "A" and category "B" returns only rows whose
     * enabled is "A" and whose category is "B", sorted by ordinal_number.
     */
    @Override
    public Maybe<List<GroupCollection>> findAllEnabledByCategory(String enabled, String category) {
        final String _sql = "SELECT * FROM GroupCollection WHERE enabled = ? AND category = ? ORDER BY ordinal_number ASC";
        // Two placeholders: enabled fills 1 and category fills 2, matching their order in the
        // WHERE clause.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // A null for either argument binds NULL, and that comparison is never true, so the emitted
        // list is then empty whatever the other argument is.
        if (enabled == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, enabled);
        }
        if (category == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, category);
        }
        return Maybe.fromCallable(new Callable<List<GroupCollection>>() {
            @Override
            public List<GroupCollection> call() throws Exception {
                // The query runs at subscription with the two values bound above; resubscribing
                // repeats it with the same values.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfOrdinalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ordinal_number");
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
                    final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_color");
                    final int _cursorIndexOfSecondaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_color");
                    final int _cursorIndexOfListOrderedGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "list_ordered_groups");
                    final int _cursorIndexOfListIconMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "list_icon_media");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    // The list holds only rows that passed both conditions, already in
                    // ordinal_number order from the SQL.
                    final List<GroupCollection> _result = new ArrayList<GroupCollection>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final GroupCollection _item;
                        _item = new GroupCollection();
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        _item.setType(_tmpType);
                        final int _tmpOrdinalNumber;
                        _tmpOrdinalNumber = _cursor.getInt(_cursorIndexOfOrdinalNumber);
                        _item.setOrdinalNumber(_tmpOrdinalNumber);
                        final String _tmpCategory;
                        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        _item.setCategory(_tmpCategory);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _item.setName(_tmpName);
                        final String _tmpEnabled;
                        _tmpEnabled = _cursor.getString(_cursorIndexOfEnabled);
                        _item.setEnabled(_tmpEnabled);
                        final String _tmpPrimaryColor;
                        _tmpPrimaryColor = _cursor.getString(_cursorIndexOfPrimaryColor);
                        _item.setPrimaryColor(_tmpPrimaryColor);
                        final String _tmpSecondaryColor;
                        _tmpSecondaryColor = _cursor.getString(_cursorIndexOfSecondaryColor);
                        _item.setSecondaryColor(_tmpSecondaryColor);
                        final List<TypeId> _tmpListOrderedGroups;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfListOrderedGroups);
                        _tmpListOrderedGroups = TypeIdTypeConverter.stringToRolesList(_tmp);
                        _item.setListOrderedGroups(_tmpListOrderedGroups);
                        final List<TypeId> _tmpListIconMedia;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfListIconMedia);
                        _tmpListIconMedia = TypeIdTypeConverter.stringToRolesList(_tmp_1);
                        _item.setListIconMedia(_tmpListIconMedia);
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        _item.setTimestamp(_tmpTimestamp);
                        _result.add(_item);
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

    /**
     * Looks up one row by id. When no row matches, call() returns null and Maybe.fromCallable then
     * completes without a value, so subscribers see onComplete rather than onSuccess or an error.
     */
    @Override
    public Maybe<GroupCollection> findById(String id) {
        // No ORDER BY or LIMIT: only the first row the cursor yields is mapped, and any further
        // rows are ignored.
        final String _sql = "SELECT * FROM GroupCollection WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null id binds NULL, which matches no row, so the Maybe completes empty.
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        return Maybe.fromCallable(new Callable<GroupCollection>() {
            @Override
            public GroupCollection call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfOrdinalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ordinal_number");
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
                    final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_color");
                    final int _cursorIndexOfSecondaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_color");
                    final int _cursorIndexOfListOrderedGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "list_ordered_groups");
                    final int _cursorIndexOfListIconMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "list_icon_media");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    final GroupCollection _result;
                    // moveToFirst() is false for an empty result, which leads to the null branch
                    // below instead of building an object.
                    if (_cursor.moveToFirst()) {
                        _result = new GroupCollection();
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        _result.setId(_tmpId);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        _result.setType(_tmpType);
                        final int _tmpOrdinalNumber;
                        _tmpOrdinalNumber = _cursor.getInt(_cursorIndexOfOrdinalNumber);
                        _result.setOrdinalNumber(_tmpOrdinalNumber);
                        final String _tmpCategory;
                        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        _result.setCategory(_tmpCategory);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _result.setName(_tmpName);
                        final String _tmpEnabled;
                        _tmpEnabled = _cursor.getString(_cursorIndexOfEnabled);
                        _result.setEnabled(_tmpEnabled);
                        final String _tmpPrimaryColor;
                        _tmpPrimaryColor = _cursor.getString(_cursorIndexOfPrimaryColor);
                        _result.setPrimaryColor(_tmpPrimaryColor);
                        final String _tmpSecondaryColor;
                        _tmpSecondaryColor = _cursor.getString(_cursorIndexOfSecondaryColor);
                        _result.setSecondaryColor(_tmpSecondaryColor);
                        final List<TypeId> _tmpListOrderedGroups;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfListOrderedGroups);
                        _tmpListOrderedGroups = TypeIdTypeConverter.stringToRolesList(_tmp);
                        _result.setListOrderedGroups(_tmpListOrderedGroups);
                        final List<TypeId> _tmpListIconMedia;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfListIconMedia);
                        _tmpListIconMedia = TypeIdTypeConverter.stringToRolesList(_tmp_1);
                        _result.setListIconMedia(_tmpListIconMedia);
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        _result.setTimestamp(_tmpTimestamp);
                    } else {
                        // This null is what makes the Maybe complete empty instead of emitting a
                        // value.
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

    /**
     * Builds the IN list when called, because its length depends on the argument. Example: three
     * ids give WHERE id IN (?,?,?) with the strings bound to placeholders 1, 2 and 3 in list
     * order. The result is sorted by ordinal_number, not by the order of ids, holds only ids that
     * exist, and returns a row once even if its id appears twice.
     */
    @Override
    public Maybe<List<GroupCollection>> findForIds(List<String> ids) {
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("*");
        _stringBuilder.append(" FROM GroupCollection WHERE id IN (");
        // ids.size() is read with no null check, so a null list throws here, when the method is
        // called rather than at subscription.
        final int _inputSize = ids.size();
        // appendPlaceholders writes one ? per element, separated by commas; an empty list gives IN
        // (), which SQLite accepts and which matches no row, so the Maybe emits an empty list.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") ORDER BY ordinal_number ASC");
        final String _sql = _stringBuilder.toString();
        // The argument count must equal the number of placeholders; the 0 stands for fixed
        // arguments, of which this SQL has none besides the IN list.
        final int _argCount = 0 + _inputSize;
        // Each call builds SQL text that depends on the list size, so each call acquires its own
        // pooled statement sized to that many arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        // Placeholder indexes start at 1; _argIndex holds the next one to fill as the loop walks
        // ids in order.
        int _argIndex = 1;
        for (String _item : ids) {
            // A null element binds NULL, and id IN (NULL) matches no row, so null entries add
            // nothing to the result.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        return Maybe.fromCallable(new Callable<List<GroupCollection>>() {
            @Override
            public List<GroupCollection> call() throws Exception {
                // The query runs with the ids bound at call time; changing the caller's list after
                // this method returns does not change what is queried.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfOrdinalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ordinal_number");
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
                    final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_color");
                    final int _cursorIndexOfSecondaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_color");
                    final int _cursorIndexOfListOrderedGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "list_ordered_groups");
                    final int _cursorIndexOfListIconMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "list_icon_media");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    final List<GroupCollection> _result = new ArrayList<GroupCollection>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final GroupCollection _item_1;
                        _item_1 = new GroupCollection();
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        _item_1.setId(_tmpId);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        _item_1.setType(_tmpType);
                        final int _tmpOrdinalNumber;
                        _tmpOrdinalNumber = _cursor.getInt(_cursorIndexOfOrdinalNumber);
                        _item_1.setOrdinalNumber(_tmpOrdinalNumber);
                        final String _tmpCategory;
                        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        _item_1.setCategory(_tmpCategory);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _item_1.setName(_tmpName);
                        final String _tmpEnabled;
                        _tmpEnabled = _cursor.getString(_cursorIndexOfEnabled);
                        _item_1.setEnabled(_tmpEnabled);
                        final String _tmpPrimaryColor;
                        _tmpPrimaryColor = _cursor.getString(_cursorIndexOfPrimaryColor);
                        _item_1.setPrimaryColor(_tmpPrimaryColor);
                        final String _tmpSecondaryColor;
                        _tmpSecondaryColor = _cursor.getString(_cursorIndexOfSecondaryColor);
                        _item_1.setSecondaryColor(_tmpSecondaryColor);
                        final List<TypeId> _tmpListOrderedGroups;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfListOrderedGroups);
                        _tmpListOrderedGroups = TypeIdTypeConverter.stringToRolesList(_tmp);
                        _item_1.setListOrderedGroups(_tmpListOrderedGroups);
                        final List<TypeId> _tmpListIconMedia;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfListIconMedia);
                        _tmpListIconMedia = TypeIdTypeConverter.stringToRolesList(_tmp_1);
                        _item_1.setListIconMedia(_tmpListIconMedia);
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        _item_1.setTimestamp(_tmpTimestamp);
                        // Rows arrive in ordinal_number order from the SQL, so the list keeps that
                        // order.
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // As in the other reads, the statement returns to the pool only when this Callable
                // is garbage collected.
                _statement.release();
            }
        });
    }
}
