/*
 * Stores and reads the Edhs table through Room, sharing one RoomDatabase across every operation.
 * Writes go through an insertion adapter whose INSERT OR REPLACE overwrites a conflicting row.
 * Deletes go through an adapter keyed on id, and deleteAll reuses one pooled statement. The
 * contents column is turned into a string by ContentTileTypeConverter when written, and back into
 * a ContentTileDb when read. The co-prefixed methods take a Continuation and run their work
 * through CoroutinesRoom.execute; the others block the calling thread and first assert that they
 * are not inside a suspending transaction.
 */
package com.dravivan.android.mode.modules.edhs.data.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravivan.android.common.database.typeconverters.ContentTileTypeConverter;
import com.dravivan.android.contentinfo.room.entity.ContentTileDb;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EdhsDao_Impl implements EdhsDao {
    /**
     * Database that every adapter, statement and query in this class is bound to; its begin and
     * end transaction calls bracket each write.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<EdhsDb> __insertionAdapterOfEdhsDb;

    /**
     * One converter instance serves both directions: bind() uses contentTileToString and coGetEdhs
     * uses stringToContentTile. A stored row reads back unchanged only if the two conversions undo
     * each other.
     */
    private final ContentTileTypeConverter __contentTileTypeConverter = new ContentTileTypeConverter();

    private final EntityDeletionOrUpdateAdapter<EdhsDb> __deletionAdapterOfEdhsDb;

    /**
     * Holds the compiled DELETE for deleteAll; each use acquires it and must release it afterwards
     * so the next call can reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public EdhsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEdhsDb = new EntityInsertionAdapter<EdhsDb>(__db) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 6 map in order to id, date, module_type, title, subtitle and
                // contents, the same indices bind() uses. A row that clashes with an existing key
                // replaces it instead of failing.
                return "INSERT OR REPLACE INTO `Edhs` (`id`,`date`,`module_type`,`title`,`subtitle`,`contents`) VALUES (?,?,?,?,?,?)";
            }

            // each column is bound as null or as its string value
            @Override
            public void bind(SupportSQLiteStatement stmt, EdhsDb value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getDate() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDate());
                }
                if (value.getModuleType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getModuleType());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTitle());
                }
                if (value.getSubtitle() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSubtitle());
                }
                // Only the content is converted before binding; when the converter returns null,
                // the check below stores SQL NULL.
                String _tmp = EdhsDao_Impl.this.__contentTileTypeConverter.contentTileToString(value.getContent());
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp);
                }
            }
        };
        this.__deletionAdapterOfEdhsDb = new EntityDeletionOrUpdateAdapter<EdhsDb>(__db) {
            @Override
            public String createQuery() {
                // Rows are matched only by id; with a null id the bound NULL never compares equal
                // in SQL, so no row is removed.
                return "DELETE FROM `Edhs` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EdhsDb value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so every row in Edhs is removed.
                String _query = "DELETE FROM Edhs";
                return _query;
            }
        };
    }

    /**
     * Empty because the only converter this DAO needs is built in its own field rather than
     * supplied from outside.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object coGetEdhs(Continuation<? super EdhsDb> continuation) {
        // LIMIT 1 returns at most one row; with no ORDER BY, SQLite decides which row comes back
        // when several exist.
        final String _sql = "SELECT * FROM Edhs LIMIT 1";
        // pooled query without bound arguments, given back with release()
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Handed to CoroutinesRoom so that cancelling the calling coroutine can cancel the running
        // query.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // The false flag runs the read outside a transaction; the Callable's result resumes the
        // continuation.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EdhsDb>() {
            @Override
            public EdhsDb call() throws Exception {
                final Cursor _cursor = DBUtil.query(EdhsDao_Impl.this.__db, _statement, false);
                try {
                    // Columns are located by name and a missing one throws, so the code does not
                    // rely on the column order of SELECT *.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "module_type");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "contents");
                    final EdhsDb _result;
                    // An empty table skips this branch and yields null instead of throwing.
                    if(_cursor.moveToFirst()) {
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpDate;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null;
                        } else {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        }
                        final String _tmpModuleType;
                        if (_cursor.isNull(_cursorIndexOfModuleType)) {
                            _tmpModuleType = null;
                        } else {
                            _tmpModuleType = _cursor.getString(_cursorIndexOfModuleType);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpSubtitle;
                        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                            _tmpSubtitle = null;
                        } else {
                            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
                        }
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfContent)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfContent);
                        }
                        final ContentTileDb _tmpContent;
                        // The raw string, possibly null, goes through the same converter field
                        // that bind() used to write it.
                        _tmpContent = __contentTileTypeConverter.stringToContentTile(_tmp);
                        _result = new EdhsDb(_tmpId,_tmpDate,_tmpModuleType,_tmpTitle,_tmpSubtitle,_tmpContent);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Runs on success and on exception, closing the cursor and returning the
                    // pooled query so it is not leaked.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object coInsert(final EdhsDb roomModel, Continuation<? super Unit> continuation) {
        // The true flag marks the work as transactional for Room's coroutine dispatch; the
        // Callable also opens its own transaction.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The row is committed only if setTransactionSuccessful runs. An exception from
                // insert skips that call, and endTransaction then rolls back.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfEdhsDb.insert(roomModel);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object coInsert(final List<? extends EdhsDb> roomModel, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // All rows go into one transaction, so a failure on any row rolls back the
                    // whole list; an empty list writes nothing.
                    __insertionAdapterOfEdhsDb.insert(roomModel);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public void delete(EdhsDb t) {
        // Guards against calling this blocking method from inside a suspending Room transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Deletes the row whose id matches t; the count of deleted rows the adapter returns is
            // discarded.
            __deletionAdapterOfEdhsDb.handle(t);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(List<? extends EdhsDb> ts) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Each entity's id is bound and executed in turn inside the single transaction opened
            // above.
            __deletionAdapterOfEdhsDb.handleMultiple(ts);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in the outer finally, so the statement
        // returns to the pool even if beginTransaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
            __db.beginTransaction();
            try {
                // runs the prepared DELETE statement
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public void insert(EdhsDb t) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Same INSERT OR REPLACE as coInsert, but run on the caller's thread.
            __insertionAdapterOfEdhsDb.insert(t);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(List<? extends EdhsDb> ts) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list is written in one transaction, so one failing row undoes the rows
            // written before it.
            __insertionAdapterOfEdhsDb.insert(ts);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
