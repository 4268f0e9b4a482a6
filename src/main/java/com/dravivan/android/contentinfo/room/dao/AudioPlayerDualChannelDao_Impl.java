/*
 * Stores and reads AudioPlayerDualChannelDb rows in the AudioPlayerDualChannel table through Room,
 * using four columns: contentId, title, playerBackgroundMediaId and shareable. Two adapters built
 * in the constructor hold the SQL and the binding, one upserting all four columns and one deleting
 * by contentId. Each insert, coInsert and delete wraps its adapter call in a transaction that
 * commits only if the call returns normally. coInsert and findByContentId go through
 * CoroutinesRoom as suspend calls, while the other writes block the calling thread.
 */
package com.dravivan.android.contentinfo.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import com.dravivan.android.contentinfo.room.entity.AudioPlayerDualChannelDb;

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

public final class AudioPlayerDualChannelDao_Impl implements AudioPlayerDualChannelDao {
    private final RoomDatabase __db;

    /**
     * Serves both insert and both coInsert overloads with one SQL text and one binding order.
     */
    private final EntityInsertionAdapter<AudioPlayerDualChannelDb> __insertionAdapterOfAudioPlayerDualChannelDb;

    /**
     * Used by both delete overloads, and binds only contentId.
     */
    private final EntityDeletionOrUpdateAdapter<AudioPlayerDualChannelDb> __deletionAdapterOfAudioPlayerDualChannelDb;

    public AudioPlayerDualChannelDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfAudioPlayerDualChannelDb = new EntityInsertionAdapter<AudioPlayerDualChannelDb>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE overwrites a conflicting stored row instead of failing, so
                // re-inserting a known key updates that row; placeholders 1 to 4 follow this
                // column order.
                return "INSERT OR REPLACE INTO `AudioPlayerDualChannel` (`contentId`,`title`,`playerBackgroundMediaId`,`shareable`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AudioPlayerDualChannelDb value) {
                if (value.getContentId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getContentId());
                }
                if (value.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getTitle());
                }
                // Bound without a null check, so this column is always written as a number, for
                // example 0 is stored as 0 rather than NULL.
                statement.bindLong(3, value.getPlayerBackgroundMediaId());
                final Integer _tmp;
                // true, false and null become 1, 0 and NULL respectively.
                _tmp = value.getShareable() == null ? null : (value.getShareable() ? 1 : 0);
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, _tmp);
                }
            }
        }
        ;
        this.__deletionAdapterOfAudioPlayerDualChannelDb = new EntityDeletionOrUpdateAdapter<AudioPlayerDualChannelDb>(database) {
            @Override
            public String createQuery() {
                // Rows are matched by contentId alone; a null contentId binds NULL, which equals
                // nothing in SQL, so no row is deleted.
                return "DELETE FROM `AudioPlayerDualChannel` WHERE `contentId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AudioPlayerDualChannelDb value) {
                if (value.getContentId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getContentId());
                }
            }
        }
        ;
    }

    public static List<Class<?>> getRequiredConverters() {
        // Empty because every column maps to a SQLite type without a converter.
        return Collections.emptyList();
    }

    @Override
    public Object coInsert(final AudioPlayerDualChannelDb roomModel, Continuation<? super Unit> $completion) {
        // Passing true runs the callable as a transaction away from the caller's thread; the
        // Object returned is either the result or Kotlin's suspended marker.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // If insert throws, setTransactionSuccessful is skipped and endTransaction in
                // finally rolls the write back.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfAudioPlayerDualChannelDb.insert(roomModel);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object coInsert(final List<? extends AudioPlayerDualChannelDb> roomModel,
            Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // The whole list shares one transaction, so a failure on any entity undoes the
                    // rows already written by this call.
                    __insertionAdapterOfAudioPlayerDualChannelDb.insert(roomModel);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public void delete(final AudioPlayerDualChannelDb roomModels) {
        // Rejects this blocking call if it is made during a suspending Room transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The deleted-row count returned by handle is ignored, so deleting a row that is not
            // stored fails silently.
            __deletionAdapterOfAudioPlayerDualChannelDb.handle(roomModels);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final List<? extends AudioPlayerDualChannelDb> roomModels) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Deletes each entity in turn by contentId, all within this one transaction.
            __deletionAdapterOfAudioPlayerDualChannelDb.handleMultiple(roomModels);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final AudioPlayerDualChannelDb roomModels) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Runs on the calling thread, and a stored row with a conflicting key is replaced.
            __insertionAdapterOfAudioPlayerDualChannelDb.insert(roomModels);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<? extends AudioPlayerDualChannelDb> roomModels) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfAudioPlayerDualChannelDb.insert(roomModels);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Object findByContentId(final String contentId,
            Continuation<? super AudioPlayerDualChannelDb> $completion) {
        // Reads the shared statement pool; the value itself is not used.
        TreeMap<Integer, RoomSQLiteQuery> queryPool = RoomSQLiteQuery.queryPool;
        // Pooled statement with one argument slot; the finally block returns it to the pool after
        // the cursor closes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AudioPlayerDualChannel WHERE contentId = ?", 1);
        int _argIndex = 1;
        if (contentId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, contentId);
        }
        // Lets a cancel of the suspended caller also cancel the query.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AudioPlayerDualChannelDb>() {
            @Override
            public AudioPlayerDualChannelDb call() throws Exception {
                // The cursor is read directly without copying, and no transaction is opened
                // because execute was given false.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indexes are found by name, so the column order of SELECT * does not matter,
                    // and a missing column throws.
                    final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfPlayerBackgroundMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerBackgroundMediaId");
                    final int _cursorIndexOfShareable = CursorUtil.getColumnIndexOrThrow(_cursor, "shareable");
                    final AudioPlayerDualChannelDb _result;
                    // Only the first matching row is used, and no match yields null, as with an
                    // unknown contentId.
                    if(_cursor.moveToFirst()) {
                        final String _tmpContentId;
                        if (_cursor.isNull(_cursorIndexOfContentId)) {
                            _tmpContentId = null;
                        } else {
                            _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final int _tmpPlayerBackgroundMediaId;
                        // Read with no null check because the entity field is a plain int.
                        _tmpPlayerBackgroundMediaId = _cursor.getInt(_cursorIndexOfPlayerBackgroundMediaId);
                        final Boolean _tmpShareable;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfShareable)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfShareable);
                        }
                        // Nonzero reads as true, 0 as false, and NULL as null.
                        _tmpShareable = _tmp == null ? null : _tmp != 0;
                        _result = new AudioPlayerDualChannelDb(_tmpContentId,_tmpTitle,_tmpPlayerBackgroundMediaId,_tmpShareable);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Runs even when mapping throws, so the cursor is closed and the statement
                    // released on every call.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }
}
