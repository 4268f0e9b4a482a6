/*
 * Maps ContentInfoMinimalHeaderModuleDb objects to and from rows of the
 * ContentInfoMinimalHeaderModule table through Room. Two adapters built in the constructor hold
 * the write SQL: one binds all six fields into an INSERT OR REPLACE, and the other binds only id
 * into a DELETE. Every insert, coInsert and delete path runs one of them inside a transaction that
 * rolls back unless it reaches setTransactionSuccessful. The two find methods share one read
 * pattern: acquire a pooled one-argument query, bind the key, and let Room's coroutine executor
 * run it and turn the first row, if any, into an entity. They differ only in matching content_id
 * or id.
 */
package com.dravivan.android.contentinfo.header.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import com.dravivan.android.contentinfo.header.room.entity.ContentInfoMinimalHeaderModuleDb;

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

/**
 * Room data access for ContentInfoMinimalHeaderModule rows. The blocking insert and delete methods
 * run their own transaction on the caller's thread. The coInsert and find methods put their work
 * in a Callable that is passed to CoroutinesRoom.execute along with the coroutine continuation.
 */
public final class ContentInfoHeaderMinimalModuleDao_Impl implements ContentInfoHeaderMinimalModuleDao {
    /**
     * Both adapters and every method share this database; each transaction and query in the class
     * runs against it.
     */
    private final RoomDatabase __db;

    /**
     * Created once in the constructor and used by the two blocking inserts and the two coInsert
     * methods.
     */
    private final EntityInsertionAdapter<ContentInfoMinimalHeaderModuleDb> __insertionAdapterOfContentInfoMinimalHeaderModuleDb;

    /**
     * Used only by the two delete methods; it matches rows on id and ignores every other field of
     * the passed object.
     */
    private final EntityDeletionOrUpdateAdapter<ContentInfoMinimalHeaderModuleDb> __deletionAdapterOfContentInfoMinimalHeaderModuleDb;

    /**
     * Stores the database and wires up both adapters; no SQL is executed at construction.
     */
    public ContentInfoHeaderMinimalModuleDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfContentInfoMinimalHeaderModuleDb = new EntityInsertionAdapter<ContentInfoMinimalHeaderModuleDb>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE turns a unique-key clash into a replacement of the old row instead of
                // an error, so a repeated insert of the same entity updates it in place. The six
                // columns fix the bind positions used below; i18nSrcTitle keeps its camel-case
                // column name, unlike content_type and content_id.
                return "INSERT OR REPLACE INTO `ContentInfoMinimalHeaderModule` (`id`,`type`,`title`,`i18nSrcTitle`,`content_type`,`content_id`) VALUES (?,?,?,?,?,?)";
            }

            // Binds positions 1 to 6 in column-list order. Any field may be null and then becomes
            // SQL NULL, because bindString does not take null. For example, an entity with a null
            // title and a set content id stores NULL at position 3 and the string at position 6.
            @Override
            public void bind(SupportSQLiteStatement statement, ContentInfoMinimalHeaderModuleDb value) {
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getId());
                }
                if (value.getType() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getType());
                }
                if (value.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getTitle());
                }
                if (value.getI18nSrcTitle() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getI18nSrcTitle());
                }
                if (value.getContentType() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getContentType());
                }
                if (value.getContentId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getContentId());
                }
            }
        };
        this.__deletionAdapterOfContentInfoMinimalHeaderModuleDb = new EntityDeletionOrUpdateAdapter<ContentInfoMinimalHeaderModuleDb>(__db) {
            @Override
            public String createQuery() {
                // A null id binds NULL, which matches no row under SQL equality, so such an entity
                // is never deleted.
                return "DELETE FROM `ContentInfoMinimalHeaderModule` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ContentInfoMinimalHeaderModuleDb value) {
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getId());
                }
            }
        };
    }

    /**
     * No type converters are needed because every column is bound and read as a plain string.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Blocking insert on the caller's thread. If the adapter throws, setTransactionSuccessful is
     * skipped and endTransaction rolls back before the exception propagates.
     */
    @Override
    public void insert(final ContentInfoMinimalHeaderModuleDb roomModel) {
        // Throws instead of running when this blocking call comes from a context inherited from a
        // suspending transaction but not on that transaction's thread.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfContentInfoMinimalHeaderModuleDb.insert(roomModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * All elements are written in one transaction, so a failure on any of them leaves none stored.
     */
    @Override
    public void insert(final List<? extends ContentInfoMinimalHeaderModuleDb> roomModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfContentInfoMinimalHeaderModuleDb.insert(roomModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Blocking delete keyed on the entity's id; an id with no matching row changes nothing and
     * raises no error.
     */
    @Override
    public void delete(final ContentInfoMinimalHeaderModuleDb roomModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfContentInfoMinimalHeaderModuleDb.handle(roomModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes each element by id within one shared transaction; an exception part way undoes the
     * deletes already done.
     */
    @Override
    public void delete(final List<? extends ContentInfoMinimalHeaderModuleDb> roomModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfContentInfoMinimalHeaderModuleDb.handleMultiple(roomModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Suspending insert. CoroutinesRoom.execute runs the Callable off the caller's thread and
     * resumes the continuation with Unit; from Java the return value is either that result or the
     * suspension marker.
     */
    @Override
    public Object coInsert(final ContentInfoMinimalHeaderModuleDb roomModel,
            Continuation<? super Unit> continuation) {
        // true selects Room's transaction context; the Callable still begins and ends the actual
        // transaction around the adapter call.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfContentInfoMinimalHeaderModuleDb.insert(roomModel);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * List form of coInsert; the rows commit together or not at all.
     */
    @Override
    public Object coInsert(final List<? extends ContentInfoMinimalHeaderModuleDb> roomModel,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfContentInfoMinimalHeaderModuleDb.insert(roomModel);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Suspending read that returns the first row whose content_id equals the argument, or null if
     * none does. Binding happens here on the calling thread, and the query runs later inside the
     * Callable.
     */
    @Override
    public Object findByContentId(String contentId,
            Continuation<? super ContentInfoMinimalHeaderModuleDb> continuation) {
        final TreeMap<Integer, RoomSQLiteQuery> _statementMap = RoomSQLiteQuery.queryPool;
        // Pooled query with one argument slot. It goes back to the pool through release in the
        // finally and must not be used after that.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ContentInfoMinimalHeaderModule WHERE content_id = ?", 1);
        // Null binds NULL, and content_id = NULL is never true in SQL, so a null argument always
        // produces a null result.
        if (contentId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, contentId);
        }
        // Passed to CoroutinesRoom.execute, which signals it if the awaiting coroutine is
        // cancelled.
        final CancellationSignal cancellationSignal = new CancellationSignal();
        // false runs the single SELECT without a transaction.
        return CoroutinesRoom.execute(__db, false, cancellationSignal, new Callable<ContentInfoMinimalHeaderModuleDb>() {
            @Override
            public ContentInfoMinimalHeaderModuleDb call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are found by name because SELECT * follows the table's column order;
                    // a renamed or missing column throws here.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfI18nSrcTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "i18nSrcTitle");
                    final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
                    final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
                    final ContentInfoMinimalHeaderModuleDb _result;
                    // moveToFirst is false on an empty result, which gives null. With several
                    // matching rows only the first is read, and the query sets no order for which
                    // one that is.
                    if(_cursor.moveToFirst()) {
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpI18nSrcTitle;
                        if (_cursor.isNull(_cursorIndexOfI18nSrcTitle)) {
                            _tmpI18nSrcTitle = null;
                        } else {
                            _tmpI18nSrcTitle = _cursor.getString(_cursorIndexOfI18nSrcTitle);
                        }
                        final String _tmpContentType;
                        if (_cursor.isNull(_cursorIndexOfContentType)) {
                            _tmpContentType = null;
                        } else {
                            _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                        }
                        final String _tmpContentId;
                        if (_cursor.isNull(_cursorIndexOfContentId)) {
                            _tmpContentId = null;
                        } else {
                            _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
                        }
                        // Argument order must match the entity constructor: id, type, title,
                        // i18nSrcTitle, content type, content id.
                        _result = new ContentInfoMinimalHeaderModuleDb(_tmpId,_tmpType,_tmpTitle,_tmpI18nSrcTitle,_tmpContentType,_tmpContentId);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed before the statement is released, on both normal return
                    // and exception.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Same read as findByContentId but keyed on id, the column the delete adapter also matches; it
     * returns the first matching row or null.
     */
    @Override
    public Object findById(String id, Continuation<? super ContentInfoMinimalHeaderModuleDb> continuation) {
        final TreeMap<Integer, RoomSQLiteQuery> _statementMap = RoomSQLiteQuery.queryPool;
        // One-slot pooled query, released in the finally below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ContentInfoMinimalHeaderModule WHERE id = ?", 1);
        // A null id binds NULL, which can never match, so it yields null.
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        final CancellationSignal cancellationSignal = new CancellationSignal();
        // No transaction is used, and the signal lets execute react to the coroutine being
        // cancelled.
        return CoroutinesRoom.execute(__db, false, cancellationSignal, new Callable<ContentInfoMinimalHeaderModuleDb>() {
            @Override
            public ContentInfoMinimalHeaderModuleDb call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfI18nSrcTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "i18nSrcTitle");
                    final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
                    final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
                    final ContentInfoMinimalHeaderModuleDb _result;
                    // Only the first row becomes an entity; an empty result returns null.
                    if(_cursor.moveToFirst()) {
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpI18nSrcTitle;
                        if (_cursor.isNull(_cursorIndexOfI18nSrcTitle)) {
                            _tmpI18nSrcTitle = null;
                        } else {
                            _tmpI18nSrcTitle = _cursor.getString(_cursorIndexOfI18nSrcTitle);
                        }
                        final String _tmpContentType;
                        if (_cursor.isNull(_cursorIndexOfContentType)) {
                            _tmpContentType = null;
                        } else {
                            _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                        }
                        final String _tmpContentId;
                        if (_cursor.isNull(_cursorIndexOfContentId)) {
                            _tmpContentId = null;
                        } else {
                            _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
                        }
                        _result = new ContentInfoMinimalHeaderModuleDb(_tmpId,_tmpType,_tmpTitle,_tmpI18nSrcTitle,_tmpContentType,_tmpContentId);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed and then the statement returned to the pool, whether or
                    // not reading threw.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }
}
