/*
 * Maps ContentInfoDownloadModuleDb objects to and from rows of the ContentInfoDownloadModule table
 * through Room. The constructor builds two adapters over the shared RoomDatabase: one binds all
 * seven fields into an INSERT OR REPLACE, and the other binds only the id into a DELETE. Every
 * insert, coInsert and delete path runs one of those adapters inside a transaction that rolls back
 * unless setTransactionSuccessful is reached. The lookup by content_id binds its argument into a
 * pooled query first, then hands the cursor read to Room's coroutine executor and builds at most
 * one entity from the first row.
 */
package com.dravivan.android.contentinfo.download.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import com.dravivan.android.contentinfo.download.room.entity.ContentInfoDownloadModuleDb;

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
 * Room data access for ContentInfoDownloadModule rows. The blocking methods run their own
 * transaction on the caller's thread. The co-prefixed methods put the same work in a Callable that
 * is passed to CoroutinesRoom.execute along with the coroutine continuation.
 */
public final class ContentInfoDownloadModuleDao_Impl implements ContentInfoDownloadModuleDao {
    /**
     * Both adapters and every method use this database, so all transactions and queries in the
     * class run against it.
     */
    private final RoomDatabase __db;

    /**
     * Built once in the constructor and reused by all four insert paths, blocking and suspending
     * alike.
     */
    private final EntityInsertionAdapter<ContentInfoDownloadModuleDb> __insertionAdapterOfContentInfoDownloadModuleDb;

    /**
     * Matches rows on id only, so the other fields of the passed object play no part in which row
     * is removed.
     */
    private final EntityDeletionOrUpdateAdapter<ContentInfoDownloadModuleDb> __deletionAdapterOfContentInfoDownloadModuleDb;

    /**
     * Only stores the database and builds the adapters; no statement is run here.
     */
    public ContentInfoDownloadModuleDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfContentInfoDownloadModuleDb = new EntityInsertionAdapter<ContentInfoDownloadModuleDb>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a new row that clashes with an existing one on a unique key
                // replace it instead of failing, so inserting the same entity twice leaves one
                // row. The column order here fixes the bind positions 1 to 7 used below.
                return "INSERT OR REPLACE INTO `ContentInfoDownloadModule` (`id`,`type`,`content_id`,`session_count`,`total_size_in_bytes`,`title`,`subtitle`) VALUES (?,?,?,?,?,?,?)";
            }

            // Positions are 1-based and must follow the column list, so title goes to 6 and
            // subtitle to 7. Each nullable string is bound as SQL NULL when absent, because
            // bindString does not accept null.
            @Override
            public void bind(SupportSQLiteStatement statement, ContentInfoDownloadModuleDb value) {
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
                if (value.getContentId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getContentId());
                }
                // Session count and total size have no null branch, so these two columns always
                // receive a number.
                statement.bindLong(4, value.getSessionCount());
                statement.bindLong(5, value.getTotalSizeInBytes());
                if (value.getTitle() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getTitle());
                }
                if (value.getSubtitle() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getSubtitle());
                }
            }
        };
        this.__deletionAdapterOfContentInfoDownloadModuleDb = new EntityDeletionOrUpdateAdapter<ContentInfoDownloadModuleDb>(__db) {
            @Override
            public String createQuery() {
                // A null id binds NULL, which never equals anything under SQL comparison, so such
                // an entity removes nothing.
                return "DELETE FROM `ContentInfoDownloadModule` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ContentInfoDownloadModuleDb value) {
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getId());
                }
            }
        };
    }

    /**
     * Reports that no type converters are needed, since every column is bound and read as a plain
     * string or integer.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Blocking write on the caller's thread. If the adapter throws, setTransactionSuccessful is
     * skipped, endTransaction rolls the insert back, and the exception reaches the caller.
     */
    @Override
    public void insert(final ContentInfoDownloadModuleDb roomModel) {
        // Room's guard that throws when a blocking call comes from a context inherited from a
        // suspending transaction but not on that transaction's thread.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfContentInfoDownloadModuleDb.insert(roomModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Writes the whole list in one transaction, so either every row is stored or, if one fails,
     * none are.
     */
    @Override
    public void insert(final List<? extends ContentInfoDownloadModuleDb> roomModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfContentInfoDownloadModuleDb.insert(roomModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Blocking delete keyed on the entity's id; an id with no matching row is not an error and
     * leaves the table unchanged.
     */
    @Override
    public void delete(final ContentInfoDownloadModuleDb roomModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfContentInfoDownloadModuleDb.handle(roomModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Runs the delete once per element inside a single transaction, so a failure part way also
     * undoes the earlier deletes.
     */
    @Override
    public void delete(final List<? extends ContentInfoDownloadModuleDb> roomModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfContentInfoDownloadModuleDb.handleMultiple(roomModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Suspending form of insert. The Callable runs on Room's executor, and from Java the returned
     * Object is either Unit or the coroutine suspension marker.
     */
    @Override
    public Object coInsert(final ContentInfoDownloadModuleDb roomModel,
            Continuation<? super Unit> continuation) {
        // The true argument selects Room's transaction context; the Callable still opens and
        // closes the actual transaction around the adapter call.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfContentInfoDownloadModuleDb.insert(roomModel);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * List form of coInsert; all rows commit together or none do.
     */
    @Override
    public Object coInsert(final List<? extends ContentInfoDownloadModuleDb> roomModel,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfContentInfoDownloadModuleDb.insert(roomModel);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Suspending lookup that returns one entity or null. The statement is acquired and bound on
     * the caller's thread, then read inside the Callable, and it stays in use until the Callable's
     * finally releases it.
     */
    @Override
    public Object coFindByContentId(String contentId,
            Continuation<? super ContentInfoDownloadModuleDb> continuation) {
        final TreeMap<Integer, RoomSQLiteQuery> _statementMap = RoomSQLiteQuery.queryPool;
        // Takes a query with one argument slot from Room's shared pool; it must be released once
        // after use, which the finally below does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ContentInfoDownloadModule WHERE content_id = ?", 1);
        // A null content id binds NULL, and content_id = NULL is never true in SQL, so that call
        // always yields null.
        if (contentId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, contentId);
        }
        // Handed to CoroutinesRoom.execute, which signals it when the awaiting coroutine is
        // cancelled.
        final CancellationSignal cancellationSignal = new CancellationSignal();
        // false means no transaction, since a single SELECT needs none.
        return CoroutinesRoom.execute(__db, false, cancellationSignal, new Callable<ContentInfoDownloadModuleDb>() {
            @Override
            public ContentInfoDownloadModuleDb call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indices are looked up by name because SELECT * follows the table's column
                    // order; a missing column throws here before any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
                    final int _cursorIndexOfSessionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "session_count");
                    final int _cursorIndexOfTotalSizeInBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "total_size_in_bytes");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
                    final ContentInfoDownloadModuleDb _result;
                    // Only the first row is used. If several rows share the content id, the query
                    // sets no order for which one comes first. An empty result gives null.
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
                        final String _tmpContentId;
                        if (_cursor.isNull(_cursorIndexOfContentId)) {
                            _tmpContentId = null;
                        } else {
                            _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
                        }
                        // Both integer columns are read without a null check, unlike the string
                        // columns around them.
                        final int _tmpSessionCount;
                        _tmpSessionCount = _cursor.getInt(_cursorIndexOfSessionCount);
                        final int _tmpTotalSizeInBytes;
                        _tmpTotalSizeInBytes = _cursor.getInt(_cursorIndexOfTotalSizeInBytes);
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
                        // Argument order must match the entity constructor: id, type, content id,
                        // session count, total size, title, subtitle.
                        _result = new ContentInfoDownloadModuleDb(_tmpId,_tmpType,_tmpContentId,_tmpSessionCount,_tmpTotalSizeInBytes,_tmpTitle,_tmpSubtitle);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the statement returned to the pool on both the
                    // normal and the exception path.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }
}
