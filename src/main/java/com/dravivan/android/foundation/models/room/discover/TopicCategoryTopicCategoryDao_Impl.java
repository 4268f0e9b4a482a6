/*
 * Implements TopicCategoryDao on top of a RoomDatabase. The constructor builds one insert adapter,
 * one delete-by-id adapter and one shared delete-all statement, and the methods run these against
 * the shared database. Writes run synchronously inside a transaction that commits only if
 * setTransactionSuccessful is reached before endTransaction. Reads bind a RoomSQLiteQuery when the
 * method is called but defer the query to subscription through Maybe.fromCallable, mapping cursor
 * rows to TopicCategory by column name. The ContentTile column holds the content tile list as one
 * string, converted both ways by TypeIdTypeConverter.
 */
package com.dravivan.android.foundation.models.room.discover;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravivan.android.foundation.models.room.typeconverters.TypeIdTypeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Maybe;

public final class TopicCategoryTopicCategoryDao_Impl implements TopicCategory.TopicCategoryDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<TopicCategory> __insertionAdapterOfTopicCategory;

    public final EntityDeletionOrUpdateAdapter<TopicCategory> __deletionAdapterOfTopicCategory;

    /**
     * Delete-all statement, acquired and released on each call so the same compiled statement can
     * be reused.
     */
    public final SharedSQLiteStatement __preparedStmtOfDelete;

    public TopicCategoryTopicCategoryDao_Impl(RoomDatabase db) {
        this.__db = db;
        this.__insertionAdapterOfTopicCategory = new EntityInsertionAdapter<TopicCategory>(db) {
            public String createQuery() {
                // With OR REPLACE, inserting a record whose key matches an existing row replaces
                // that row instead of failing. The seven placeholders are filled by bind below, in
                // this column order.
                return "INSERT OR REPLACE INTO `TopicCategory` (`id`,`Type`,`Name`,`CategoryType`,`OrdinalNumber`,`TopicMenuId`,`ContentTile`) VALUES (?,?,?,?,?,?,?)";
            }

            // Binds by 1-based position. Each null value is bound explicitly as SQL NULL rather
            // than passed to bindString.
            public void bind(SupportSQLiteStatement stmt, TopicCategory value) {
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
                if (value.getCategoryType() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCategoryType());
                }
                if (value.getOrdinalNumber() == null) {
                    stmt.bindNull(5);
                } else {
                    // The Integer is bound as a long and stored as an SQLite integer; the reads
                    // turn it back with getInt.
                    stmt.bindLong(5, value.getOrdinalNumber().intValue());
                }
                if (value.getTopicMenuId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getTopicMenuId());
                }
                // The content tile list is serialized to a single string, and a null result is
                // stored as NULL.
                final String _tmp = TypeIdTypeConverter.typeIdListToString(value.getContentTiles());
                if (_tmp == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp);
                }
            }
        };
        this.__deletionAdapterOfTopicCategory = new EntityDeletionOrUpdateAdapter<TopicCategory>(db) {
            public String createQuery() {
                // Deletes by id only, so every other field of the passed record is ignored.
                return "DELETE FROM `TopicCategory` WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, TopicCategory value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(db) {
            public String createQuery() {
                final String _query = "DELETE FROM TopicCategory";
                return _query;
            }
        };
    }

    @Override
    public void insert(final TopicCategory tempData) {
        // This check comes before the transaction opens. If the adapter throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the write back.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfTopicCategory.insert(tempData);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(final List<TopicCategory> tempData) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handleMultiple runs the delete once for each record inside this one transaction, so
            // either all the listed deletes commit or none does.
            this.__deletionAdapterOfTopicCategory.handleMultiple(tempData);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public Maybe<List<TopicCategory>> findAll() {
        final String _sql = "SELECT * FROM TopicCategory";
        // Acquired with zero arguments when findAll is called, not on subscription. Each
        // subscription to the returned Maybe reuses this same statement.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Maybe.fromCallable(new Callable<List<TopicCategory>>() {
            @Override
            public List<TopicCategory> call() throws Exception {
                // Runs only on subscription, on whatever thread subscribes. An empty table yields
                // an empty list, which is emitted as a success rather than as an empty Maybe.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up once by name before the loop, and a missing
                    // column throws.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
                    final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryType");
                    final int _cursorIndexOfOrdinalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "OrdinalNumber");
                    final int _cursorIndexOfTopicMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "TopicMenuId");
                    final int _cursorIndexOfContentTiles = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentTile");
                    // getCount sizes the list up front, so adding rows does not regrow it.
                    final List<TopicCategory> _result = new ArrayList<TopicCategory>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final TopicCategory _item;
                        _item = new TopicCategory();
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        _item.setType(_tmpType);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _item.setName(_tmpName);
                        final String _tmpCategoryType;
                        _tmpCategoryType = _cursor.getString(_cursorIndexOfCategoryType);
                        _item.setCategoryType(_tmpCategoryType);
                        final Integer _tmpOrdinalNumber;
                        // Checked with isNull because getInt cannot express NULL. This keeps an
                        // absent ordinal as null instead of a number.
                        if (_cursor.isNull(_cursorIndexOfOrdinalNumber)) {
                            _tmpOrdinalNumber = null;
                        } else {
                            _tmpOrdinalNumber = _cursor.getInt(_cursorIndexOfOrdinalNumber);
                        }
                        _item.setOrdinalNumber(_tmpOrdinalNumber);
                        final String _tmpTopicMenuId;
                        _tmpTopicMenuId = _cursor.getString(_cursorIndexOfTopicMenuId);
                        _item.setTopicMenuId(_tmpTopicMenuId);
                        // Turns the stored string back into the content tile list.
                        _item.setContentTiles(TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursorIndexOfContentTiles)));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally, so the cursor is released even when mapping a row throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Hands the query back to Room's statement pool only when the Callable is
                // garbage-collected. Until then it stays bound for every resubscription.
                _statement.release();
            }
        });
    }

    @Override
    public Maybe<TopicCategory> findById(final String id) {
        final String _sql = "SELECT * FROM TopicCategory where id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // The id fills the single placeholder at index 1. A null id binds NULL, and because id =
        // NULL is never true in SQL, no row matches and the Maybe comes back empty.
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        return Maybe.fromCallable(new Callable<TopicCategory>() {
            @Override
            public TopicCategory call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
                    final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryType");
                    final int _cursorIndexOfOrdinalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "OrdinalNumber");
                    final int _cursorIndexOfTopicMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "TopicMenuId");
                    final int _cursorIndexOfContentTiles = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentTile");
                    final TopicCategory _result;
                    // Only the first row is read; since the query filters by id, any further rows
                    // are ignored.
                    if (_cursor.moveToFirst()) {
                        _result = new TopicCategory();
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        _result.setId(_tmpId);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        _result.setType(_tmpType);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _result.setName(_tmpName);
                        final String _tmpCategoryType;
                        _tmpCategoryType = _cursor.getString(_cursorIndexOfCategoryType);
                        _result.setCategoryType(_tmpCategoryType);
                        final Integer _tmpOrdinalNumber;
                        if (_cursor.isNull(_cursorIndexOfOrdinalNumber)) {
                            _tmpOrdinalNumber = null;
                        } else {
                            _tmpOrdinalNumber = _cursor.getInt(_cursorIndexOfOrdinalNumber);
                        }
                        _result.setOrdinalNumber(_tmpOrdinalNumber);
                        final String _tmpTopicMenuId;
                        _tmpTopicMenuId = _cursor.getString(_cursorIndexOfTopicMenuId);
                        _result.setTopicMenuId(_tmpTopicMenuId);
                        _result.setContentTiles(TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursorIndexOfContentTiles)));
                    } else {
                        // A null return from the Callable makes the Maybe complete without a
                        // value. A missing id therefore reaches onComplete, not onSuccess or
                        // onError.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Maybe<List<TopicCategory>> findByTopicMenuId(final String topicMenuId) {
        // Returns every category whose TopicMenuId equals the argument, which may be an empty
        // list. A null argument matches no rows, because comparisons with NULL are never true.
        final String _sql = "SELECT * FROM TopicCategory where TopicMenuId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (topicMenuId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, topicMenuId);
        }
        return Maybe.fromCallable(new Callable<List<TopicCategory>>() {
            @Override
            public List<TopicCategory> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
                    final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryType");
                    final int _cursorIndexOfOrdinalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "OrdinalNumber");
                    final int _cursorIndexOfTopicMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "TopicMenuId");
                    final int _cursorIndexOfContentTiles = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentTile");
                    final List<TopicCategory> _result = new ArrayList<TopicCategory>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final TopicCategory _item;
                        _item = new TopicCategory();
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        _item.setType(_tmpType);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _item.setName(_tmpName);
                        final String _tmpCategoryType;
                        _tmpCategoryType = _cursor.getString(_cursorIndexOfCategoryType);
                        _item.setCategoryType(_tmpCategoryType);
                        final Integer _tmpOrdinalNumber;
                        if (_cursor.isNull(_cursorIndexOfOrdinalNumber)) {
                            _tmpOrdinalNumber = null;
                        } else {
                            _tmpOrdinalNumber = _cursor.getInt(_cursorIndexOfOrdinalNumber);
                        }
                        _item.setOrdinalNumber(_tmpOrdinalNumber);
                        final String _tmpTopicMenuId;
                        _tmpTopicMenuId = _cursor.getString(_cursorIndexOfTopicMenuId);
                        _item.setTopicMenuId(_tmpTopicMenuId);
                        _item.setContentTiles(TypeIdTypeConverter.stringToRolesList(_cursor.getString(_cursorIndexOfContentTiles)));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void delete() {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and handed back in finally after
        // endTransaction, so it is returned even if the delete throws.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDelete.acquire();
        this.__db.beginTransaction();
        try {
            // Removes every row of the table in one statement, inside the transaction.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDelete.release(_stmt);
        }
    }
}
