/*
 * Implements the download-module DAO on a single RoomDatabase handle. Reusable insertion and
 * deletion adapters are built once in the constructor. insert and delete each run their adapter
 * inside one transaction. The two finders bind their argument at call time and return a Maybe that
 * runs the query at subscription. That query maps the first row, reading the two int columns with
 * getInt, and completes empty when no row matches.
 */
package com.dravivan.android.foundation.models.room.contentinfo;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Maybe;

public final class ContentInfoDownloadModuleContentInfoDownloadModuleDao_Impl implements ContentInfoDownloadModule.ContentInfoDownloadModuleDao {
    public final RoomDatabase __db;

    /**
     * Reused for every insert. Its column list and bind positions define the write mapping.
     */
    public final EntityInsertionAdapter<com.dravivan.android.foundation.models.room.contentinfo.ContentInfoDownloadModule> __insertionAdapterOfContentInfoDownloadModule;

    public final EntityDeletionOrUpdateAdapter<com.dravivan.android.foundation.models.room.contentinfo.ContentInfoDownloadModule> __deletionAdapterOfContentInfoDownloadModule;

    public ContentInfoDownloadModuleContentInfoDownloadModuleDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The INSERT uses the stored column names, such as content_id and session_count. The
        // placeholders run id 1, type 2, content_id 3, session_count 4, total_size_in_bytes 5,
        // title 6 and subtitle 7, and bind below must keep the same numbering.
        this.__insertionAdapterOfContentInfoDownloadModule = new EntityInsertionAdapter<com.dravivan.android.foundation.models.room.contentinfo.ContentInfoDownloadModule>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `ContentInfoDownloadModule` (`id`,`type`,`content_id`,`session_count`,`total_size_in_bytes`,`title`,`subtitle`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt,
                             com.dravivan.android.foundation.models.room.contentinfo.ContentInfoDownloadModule value) {
                // String fields bind SQL NULL when they are null and the string otherwise.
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
                if (value.getContentId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getContentId());
                }
                // The two int fields are primitives, so they need no null check. bindLong widens
                // each value to a long, and an unset count or size is stored as 0.
                stmt.bindLong(4, value.getSessionCount());
                stmt.bindLong(5, value.getTotalSizeInBytes());
                if (value.getTitle() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getTitle());
                }
                if (value.getSubtitle() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getSubtitle());
                }
            }
        };
        // Rows are deleted by id only, whatever the other fields hold.
        this.__deletionAdapterOfContentInfoDownloadModule = new EntityDeletionOrUpdateAdapter<com.dravivan.android.foundation.models.room.contentinfo.ContentInfoDownloadModule>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `ContentInfoDownloadModule` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt,
                             com.dravivan.android.foundation.models.room.contentinfo.ContentInfoDownloadModule value) {
                // A null id binds NULL, which "id = NULL" never matches, so that object removes
                // nothing.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
            }
        };
    }

    @Override
    public void insert(ContentInfoDownloadModule collection) {
        // Guards against a suspending transaction, then wraps the insert so that an exception
        // skips setTransactionSuccessful and endTransaction rolls back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfContentInfoDownloadModule.insert(collection);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(List<ContentInfoDownloadModule> modules) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Deletes each element's row within one transaction, so the whole list is removed or,
            // on an exception, none of it is. An empty list commits with no change.
            __deletionAdapterOfContentInfoDownloadModule.handleMultiple(modules);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Maybe<ContentInfoDownloadModule> findById(final String id) {
        // The query object comes from Room's pool and is returned only in finalize, so the Maybe
        // stays usable across several subscriptions.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ContentInfoDownloadModule WHERE id = ?", 1);
        int _argIndex = 1;
        // Bound at call time. A null id matches nothing, and the Maybe completes empty.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        // The query runs on each subscription. A null return from call makes the Maybe complete
        // without a value.
        return Maybe.fromCallable(new Callable<ContentInfoDownloadModule>() {
            @Override
            public ContentInfoDownloadModule call() throws Exception {
                // Runs without copying the cursor and without a cancellation signal.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    // The lookup uses the stored name content_id. A column missing from the result
                    // throws, and the Maybe reports it as an error.
                    final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
                    final int _cursorIndexOfSessionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "session_count");
                    final int _cursorIndexOfTotalSizeInBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "total_size_in_bytes");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
                    final ContentInfoDownloadModule _result;
                    // id is the primary key, so at most one row exists here.
                    if(_cursor.moveToFirst()) {
                        _result = new ContentInfoDownloadModule();
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        _result.setId(_tmpId);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        _result.setType(_tmpType);
                        final String _tmpContentId;
                        _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
                        _result.setContentId(_tmpContentId);
                        final int _tmpSessionCount;
                        // Read back as an int, matching the int field.
                        _tmpSessionCount = _cursor.getInt(_cursorIndexOfSessionCount);
                        _result.setSessionCount(_tmpSessionCount);
                        final int _tmpTotalSizeInBytes;
                        _tmpTotalSizeInBytes = _cursor.getInt(_cursorIndexOfTotalSizeInBytes);
                        _result.setTotalSizeInBytes(_tmpTotalSizeInBytes);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        _result.setTitle(_tmpTitle);
                        final String _tmpSubtitle;
                        _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
                        _result.setSubtitle(_tmpSubtitle);
                    } else {
                        // Turned into an empty completion by fromCallable.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed on both success and failure.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Returns the pooled query once the callable is garbage-collected and can no
                // longer run.
                _statement.release();
            }
        });
    }

    @Override
    public Maybe<ContentInfoDownloadModule> findByContentId(final String contentId) {
        // Filters on the content_id column. A null contentId binds NULL, which never matches, even
        // rows that store NULL there.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ContentInfoDownloadModule WHERE content_id = ?", 1);
        int _argIndex = 1;
        if (contentId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, contentId);
        }
        return Maybe.fromCallable(new Callable<ContentInfoDownloadModule>() {
            @Override
            public ContentInfoDownloadModule call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
                    final int _cursorIndexOfSessionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "session_count");
                    final int _cursorIndexOfTotalSizeInBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "total_size_in_bytes");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
                    final ContentInfoDownloadModule _result;
                    // Several rows may share a content id. Only the first row the cursor returns
                    // is mapped, and with no ORDER BY which row that is is not fixed.
                    if(_cursor.moveToFirst()) {
                        _result = new ContentInfoDownloadModule();
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        _result.setId(_tmpId);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        _result.setType(_tmpType);
                        final String _tmpContentId;
                        _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
                        _result.setContentId(_tmpContentId);
                        final int _tmpSessionCount;
                        _tmpSessionCount = _cursor.getInt(_cursorIndexOfSessionCount);
                        _result.setSessionCount(_tmpSessionCount);
                        final int _tmpTotalSizeInBytes;
                        _tmpTotalSizeInBytes = _cursor.getInt(_cursorIndexOfTotalSizeInBytes);
                        _result.setTotalSizeInBytes(_tmpTotalSizeInBytes);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        _result.setTitle(_tmpTitle);
                        final String _tmpSubtitle;
                        _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
                        _result.setSubtitle(_tmpSubtitle);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closed on both paths, as in findById.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Releases the pooled query only when this callable is collected.
                _statement.release();
            }
        });
    }
}
