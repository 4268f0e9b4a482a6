/*
 * Implements the author-select DAO on a single RoomDatabase handle. The constructor builds one
 * insertion adapter and one deletion adapter, and their SQL and binding code are reused on every
 * call. insert and delete each run their adapter inside one transaction. The two finders bind
 * their one argument at once. They defer the query into a Maybe that runs it at subscription, maps
 * the first row to a new entity, and completes empty when no row matches.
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

public final class ContentInfoAuthorSelectGenderModuleContentInfoAuthorSelectGenderModuleDao_Impl implements ContentInfoAuthorSelectGenderModule.ContentInfoAuthorSelectGenderModuleDao {
    public final RoomDatabase __db;

    /**
     * Reused for every insert. Its column list and bind positions together define how entity
     * fields map to columns on write.
     */
    public final EntityInsertionAdapter<ContentInfoAuthorSelectGenderModule> __insertionAdapterOfContentInfoAuthorSelectGenderModule;

    public final EntityDeletionOrUpdateAdapter<ContentInfoAuthorSelectGenderModule> __deletionAdapterOfContentInfoAuthorSelectGenderModule;

    public ContentInfoAuthorSelectGenderModuleContentInfoAuthorSelectGenderModuleDao_Impl(
            RoomDatabase __db) {
        this.__db = __db;
        // The column order in the INSERT fixes the placeholder positions: id is 1, type 2,
        // contentId 3, title 4, contentType 5, femaleAuthorId 6 and maleAuthorId 7. bind below
        // must use the same numbers, so adding or reordering a column means changing both. INSERT
        // OR REPLACE carries out the REPLACE conflict strategy declared on the interface.
        this.__insertionAdapterOfContentInfoAuthorSelectGenderModule = new EntityInsertionAdapter<ContentInfoAuthorSelectGenderModule>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `ContentInfoAuthorSelectGenderModule` (`id`,`type`,`contentId`,`title`,`contentType`,`femaleAuthorId`,`maleAuthorId`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt,
                             com.dravivan.android.foundation.models.room.contentinfo.ContentInfoAuthorSelectGenderModule value) {
                // Each String field binds SQL NULL when it is null and the string otherwise. The
                // same pattern repeats for all seven positions.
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
                if (value.getTitle() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTitle());
                }
                if (value.getContentType() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getContentType());
                }
                if (value.getFemaleAuthorId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getFemaleAuthorId());
                }
                if (value.getMaleAuthorId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getMaleAuthorId());
                }
            }
        };
        // The delete matches on id alone, so the other fields of the objects passed in play no
        // part.
        this.__deletionAdapterOfContentInfoAuthorSelectGenderModule = new EntityDeletionOrUpdateAdapter<ContentInfoAuthorSelectGenderModule>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `ContentInfoAuthorSelectGenderModule` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt,
                             com.dravivan.android.foundation.models.room.contentinfo.ContentInfoAuthorSelectGenderModule value) {
                // A null id binds NULL, and "id = NULL" is never true in SQL, so such an object
                // deletes no row.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
            }
        };
    }

    @Override
    public void insert(ContentInfoAuthorSelectGenderModule collection) {
        // Room's guard that this call is not made inside a suspending transaction. The explicit
        // transaction that follows makes the write atomic. If the adapter throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the write back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfContentInfoAuthorSelectGenderModule.insert(collection);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(List<ContentInfoAuthorSelectGenderModule> modules) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple runs the bound delete once for each element inside this one
            // transaction. Either every listed row is removed, or, if an exception is thrown, none
            // is. An empty list deletes nothing and still commits.
            __deletionAdapterOfContentInfoAuthorSelectGenderModule.handleMultiple(modules);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Maybe<ContentInfoAuthorSelectGenderModule> findById(final String id) {
        // acquire takes a query object sized for one argument from Room's pool. It is handed back
        // only in finalize, not after the read, because the returned Maybe can be subscribed more
        // than once.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ContentInfoAuthorSelectGenderModule WHERE id = ?", 1);
        int _argIndex = 1;
        // The argument is bound now, when findById is called, not at subscription. A null id binds
        // NULL, which matches no row, so the Maybe completes empty.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        // fromCallable defers the read until subscription and repeats it for each subscriber, on
        // the subscribing thread. When call returns null, the Maybe completes without a value
        // instead of emitting one.
        return Maybe.fromCallable(new Callable<ContentInfoAuthorSelectGenderModule>() {
            @Override
            public ContentInfoAuthorSelectGenderModule call() throws Exception {
                // false means the cursor is not copied, and null means no cancellation signal is
                // passed.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name, so the mapping does not depend on
                    // the column order of SELECT *. If a column is missing, a throw occurs here
                    // and reaches the subscriber as a Maybe error.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
                    final int _cursorIndexOfFemaleAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "femaleAuthorId");
                    final int _cursorIndexOfMaleAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "maleAuthorId");
                    final ContentInfoAuthorSelectGenderModule _result;
                    // Because id is the primary key, at most one row can match, and moveToFirst is
                    // true only when it exists.
                    if(_cursor.moveToFirst()) {
                        _result = new ContentInfoAuthorSelectGenderModule();
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        _result.setId(_tmpId);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        _result.setType(_tmpType);
                        final String _tmpContentId;
                        _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
                        _result.setContentId(_tmpContentId);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        _result.setTitle(_tmpTitle);
                        final String _tmpContentType;
                        _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                        _result.setContentType(_tmpContentType);
                        final String _tmpFemaleAuthorId;
                        _tmpFemaleAuthorId = _cursor.getString(_cursorIndexOfFemaleAuthorId);
                        _result.setFemaleAuthorId(_tmpFemaleAuthorId);
                        final String _tmpMaleAuthorId;
                        _tmpMaleAuthorId = _cursor.getString(_cursorIndexOfMaleAuthorId);
                        _result.setMaleAuthorId(_tmpMaleAuthorId);
                    } else {
                        // A null result here becomes an empty completion of the Maybe.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed whether the mapping finishes or throws.
                    _cursor.close();
                }
            }

            // Runs when the callable is garbage-collected and returns the pooled query object.
            // Releasing it sooner would leave a later subscription with a query that no longer
            // holds its argument.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Maybe<ContentInfoAuthorSelectGenderModule> findByContentId(final String contentId) {
        // Same flow as findById, but filtering on contentId. A null contentId binds NULL and never
        // matches, not even rows whose contentId is null.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ContentInfoAuthorSelectGenderModule WHERE contentId = ?", 1);
        int _argIndex = 1;
        if (contentId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, contentId);
        }
        return Maybe.fromCallable(new Callable<ContentInfoAuthorSelectGenderModule>() {
            @Override
            public ContentInfoAuthorSelectGenderModule call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
                    final int _cursorIndexOfFemaleAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "femaleAuthorId");
                    final int _cursorIndexOfMaleAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "maleAuthorId");
                    final ContentInfoAuthorSelectGenderModule _result;
                    // contentId is not unique, so several rows may match. Only the first row the
                    // cursor returns is mapped, and with no ORDER BY, which row that is is not
                    // fixed.
                    if(_cursor.moveToFirst()) {
                        _result = new ContentInfoAuthorSelectGenderModule();
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        _result.setId(_tmpId);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        _result.setType(_tmpType);
                        final String _tmpContentId;
                        _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
                        _result.setContentId(_tmpContentId);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        _result.setTitle(_tmpTitle);
                        final String _tmpContentType;
                        _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                        _result.setContentType(_tmpContentType);
                        final String _tmpFemaleAuthorId;
                        _tmpFemaleAuthorId = _cursor.getString(_cursorIndexOfFemaleAuthorId);
                        _result.setFemaleAuthorId(_tmpFemaleAuthorId);
                        final String _tmpMaleAuthorId;
                        _tmpMaleAuthorId = _cursor.getString(_cursorIndexOfMaleAuthorId);
                        _result.setMaleAuthorId(_tmpMaleAuthorId);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closed on both the success path and the exception path.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Hands the pooled query back only once this callable can no longer run.
                _statement.release();
            }
        });
    }
}
