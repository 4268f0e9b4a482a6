/*
 * Implements TabbedContentDao over Room for the TabbedContent table, whose six text columns hold
 * id, slug, title, defaultSelected, the tile list serialised to one string, and emptyDescription.
 * The constructor prepares four statement holders bound to the given database: an upsert adapter,
 * a delete-by-id-and-slug adapter, and two reusable delete statements. The blocking insert and
 * delete methods first check that no suspending transaction is active, then wrap their work in a
 * transaction that commits only when setTransactionSuccessful is reached. The suspending inserts
 * hand the same work to CoroutinesRoom.execute, and the slug query turns cursor rows back into
 * TabbedContentDb objects through the shared list converter.
 */
package com.dravivan.android.mode.modules.tabbedcontent.data.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.dravivan.android.common.database.typeconverters.ContentTileListTypeConverter;
import com.dravivan.android.contentinfo.room.entity.ContentTileDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import kotlin.Unit;

public final class TabbedContentDao_Impl implements TabbedContentDao {
    /**
     * Database that every adapter and statement below is tied to; all transactions begin and end
     * on it.
     */
    private final RoomDatabase __db;

    /**
     * Upsert adapter shared by both insert overloads and both coInsert overloads.
     */
    private final EntityInsertionAdapter<TabbedContentDb> __insertionAdapterOfTabbedContentDb;

    /**
     * One converter instance serves both directions: inserts turn the tile list into the
     * contentTiles string, and the slug query turns that string back into a list.
     */
    private final ContentTileListTypeConverter __contentTileListTypeConverter = new ContentTileListTypeConverter();

    /**
     * Used only by the two delete overloads; it matches rows by id together with slug.
     */
    private final EntityDeletionOrUpdateAdapter<TabbedContentDb> __deletionAdapterOfTabbedContentDb;

    /**
     * Compiled once and reused through acquire and release, so repeated deletes by slug do not
     * prepare the SQL again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteTabbedContentBySlug;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public TabbedContentDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Placeholders are bound by position, so the order of the bind calls must match the column
        // list in createQuery.
        this.__insertionAdapterOfTabbedContentDb = new EntityInsertionAdapter<TabbedContentDb>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that clashes with an existing one on the table's keys
                // overwrites it instead of raising a constraint error.
                return "INSERT OR REPLACE INTO `TabbedContent` (`id`,`slug`,`title`,`defaultSelected`,`contentTiles`,`emptyDescription`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TabbedContentDb value) {
                // Each nullable field is bound as SQL NULL rather than being passed to bindString.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getSlug() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSlug());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTitle());
                }
                if (value.getDefaultSelected() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDefaultSelected());
                }
                // The tile list is stored as one text column; if the converter returns null, the
                // column is written as NULL.
                String _tmp = TabbedContentDao_Impl.this.__contentTileListTypeConverter.contentTileListToString(value.getContentTiles());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp);
                }
                if (value.getEmptyDescription() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getEmptyDescription());
                }
            }
        };
        // Only id and slug are bound, so the other fields of the passed object play no part in
        // which row is removed.
        this.__deletionAdapterOfTabbedContentDb = new EntityDeletionOrUpdateAdapter<TabbedContentDb>(__db) {
            @Override
            public String createQuery() {
                // SQL equality never matches NULL, so an object with a null id or slug deletes
                // nothing.
                return "DELETE FROM `TabbedContent` WHERE `id` = ? AND `slug` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TabbedContentDb value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getSlug() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSlug());
                }
            }
        };
        // Takes one parameter, which deleteTabbedContentBySlug binds at call time.
        this.__preparedStmtOfDeleteTabbedContentBySlug = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM TabbedContent WHERE slug=?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM TabbedContent";
            }
        };
    }

    /**
     * The tile converter is created in a field above rather than supplied from outside, so no
     * converter class is required and an empty list is returned.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(TabbedContentDb tabbedContent) {
        // Throws when a suspending transaction is active, because blocking access must not step
        // into that coroutine's transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Runs inside the transaction, so an error thrown here skips setTransactionSuccessful
            // and endTransaction rolls the insert back.
            __insertionAdapterOfTabbedContentDb.insert(tabbedContent);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Suspending form of insert. The same commit and rollback rules apply inside the callable,
     * which completes with Unit.INSTANCE.
     */
    @Override
    public Object coInsert(final TabbedContentDb roomModel, Continuation<? super Unit> p1) {
        // Passing true makes Room run the callable as a transaction on its own dispatcher; the
        // caller resumes through p1 once the Unit result is ready.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfTabbedContentDb.insert(roomModel);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, p1);
    }

    @Override
    public void insert(List<? extends TabbedContentDb> tabbedContentList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Every element is written within this single transaction, so a failure partway
            // through rolls back the elements already written.
            __insertionAdapterOfTabbedContentDb.insert(tabbedContentList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Object coInsert(final List<? extends TabbedContentDb> roomModel, Continuation<? super Unit> p1) {
        // Same flow as the single-object coInsert, but the whole list shares one transaction.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfTabbedContentDb.insert(roomModel);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, p1);
    }

    @Override
    public void delete(TabbedContentDb tabbedContent) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the object's id and slug and runs the delete; the row count it returns
            // is ignored here.
            __deletionAdapterOfTabbedContentDb.handle(tabbedContent);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(List<? extends TabbedContentDb> tabbedContentList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple runs the delete once per element inside this one transaction, so
            // either all matching rows go or none do.
            __deletionAdapterOfTabbedContentDb.handleMultiple(tabbedContentList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteTabbedContentBySlug(String slug) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired before binding and released in the outer finally, so it
        // goes back for reuse even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTabbedContentBySlug.acquire();
        int _argIndex = 1;
        // A null slug binds NULL, and slug=NULL matches no row, so nothing is deleted.
        if (slug == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, slug);
        }
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteTabbedContentBySlug.release(_stmt);
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // There are no arguments to bind; the statement removes every row, and on an empty table
        // it simply changes nothing.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
            __db.beginTransaction();
            try {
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
    public Object getTabbedContentBySlug(String slug, Continuation<? super List<TabbedContentDb>> p1) {
        final TreeMap<Integer, RoomSQLiteQuery> queryPool = RoomSQLiteQuery.queryPool;
        final String _sql = "SELECT * FROM TabbedContent WHERE slug=?";
        // Borrows a query object with one argument slot from Room's pool; release in the finally
        // below returns it once the rows are read.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // With a null slug, slug=NULL is never true, so the result is an empty list rather than an
        // error.
        if (slug == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, slug);
        }
        // Lets Room cancel the running SQLite query if the calling coroutine is cancelled.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // false marks this as a plain read, run without opening a transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TabbedContentDb>>() {
            @Override
            public List<TabbedContentDb> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // Column positions are looked up by name once, before the loop, because SELECT
                    // * does not fix their order; a missing column throws here.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfDefaultSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSelected");
                    final int _cursorIndexOfContentTiles = CursorUtil.getColumnIndexOrThrow(_cursor, "contentTiles");
                    final int _cursorIndexOfEmptyDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "emptyDescription");
                    // Pre-sized to the row count, so zero matching rows yield an empty list.
                    final List<TabbedContentDb> _result = new ArrayList<TabbedContentDb>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final TabbedContentDb _item;
                        final String _tmpId;
                        // Each text column is checked with isNull first so that a SQL NULL becomes
                        // a Java null.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpSlug;
                        if (_cursor.isNull(_cursorIndexOfSlug)) {
                            _tmpSlug = null;
                        } else {
                            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpDefaultSelected;
                        if (_cursor.isNull(_cursorIndexOfDefaultSelected)) {
                            _tmpDefaultSelected = null;
                        } else {
                            _tmpDefaultSelected = _cursor.getString(_cursorIndexOfDefaultSelected);
                        }
                        final List<ContentTileDb> _tmpContentTiles;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfContentTiles)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfContentTiles);
                        }
                        // The converter is called even when the stored string is null, so its own
                        // handling of null decides what list, if any, the row gets.
                        _tmpContentTiles = __contentTileListTypeConverter.stringToContentTileList(_tmp);
                        final String _tmpEmptyDescription;
                        if (_cursor.isNull(_cursorIndexOfEmptyDescription)) {
                            _tmpEmptyDescription = null;
                        } else {
                            _tmpEmptyDescription = _cursor.getString(_cursorIndexOfEmptyDescription);
                        }
                        // Fields go to the constructor in the same order that the insert adapter
                        // binds them.
                        _item = new TabbedContentDb(_tmpId,_tmpSlug,_tmpTitle,_tmpDefaultSelected,_tmpContentTiles,_tmpEmptyDescription);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing the cursor and releasing the query happen on every exit, so a thrown
                    // error still frees both.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, p1);
    }
}
