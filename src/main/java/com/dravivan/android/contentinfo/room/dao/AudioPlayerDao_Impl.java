/*
 * Stores and reads AudioPlayerDb rows in the AudioPlayer table through Room. Two adapters, built
 * once in the constructor, hold the SQL and the binding of entity fields to placeholders: one
 * upserts all eleven columns, the other deletes by contentId. The blocking insert and delete
 * methods run on the caller's thread inside their own transaction, while coInsert and
 * findByContentId hand the same kind of work to CoroutinesRoom as suspend calls. Every write
 * commits only if its adapter call returns without throwing, and findByContentId maps at most one
 * row back into an AudioPlayerDb.
 */
package com.dravivan.android.contentinfo.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import com.dravivan.android.contentinfo.room.entity.AudioPlayerDb;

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

public final class AudioPlayerDao_Impl implements AudioPlayerDao {
    /**
     * Every transaction and query in this class goes through this database, including those run by
     * the two adapters.
     */
    private final RoomDatabase __db;

    /**
     * Shared by both insert and both coInsert overloads, so all four write paths use one SQL text
     * and one binding order.
     */
    private final EntityInsertionAdapter<AudioPlayerDb> __insertionAdapterOfAudioPlayerDb;

    /**
     * Used by both delete overloads; it binds only contentId, so the other fields of the passed
     * entity do not affect which row is removed.
     */
    private final EntityDeletionOrUpdateAdapter<AudioPlayerDb> __deletionAdapterOfAudioPlayerDb;

    public AudioPlayerDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfAudioPlayerDb = new EntityInsertionAdapter<AudioPlayerDb>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a uniqueness conflict overwrite the stored row instead of
                // failing, so inserting an entity whose key already exists acts as an update. This
                // column order fixes placeholder indexes 1 to 11 used in bind.
                return "INSERT OR REPLACE INTO `AudioPlayer` (`contentId`,`title`,`subtitle`,`durationRange`,`secondaryColor`,`tertiaryColor`,`patternMediaId`,`colorTheme`,`shareable`,`forwardPeriodInSec`,`rewindPeriodInSec`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AudioPlayerDb value) {
                // Each nullable field is checked first because NULL has its own bind call; passing
                // a null Integer to bindLong would throw on unboxing instead of storing NULL.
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
                if (value.getSubtitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getSubtitle());
                }
                if (value.getDurationRange() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getDurationRange());
                }
                if (value.getSecondaryColor() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getSecondaryColor());
                }
                if (value.getTertiaryColor() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getTertiaryColor());
                }
                if (value.getPatternMediaId() == null) {
                    statement.bindNull(7);
                } else {
                    // The Integer is widened to long for bindLong and stored as a SQLite INTEGER.
                    statement.bindLong(7, value.getPatternMediaId());
                }
                if (value.getColorTheme() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getColorTheme());
                }
                final Integer _tmp;
                // Booleans are stored as numbers: true gives 1, false gives 0, and null stays null
                // so that column 9 gets NULL.
                _tmp = value.getShareable() == null ? null : (value.getShareable() ? 1 : 0);
                if (_tmp == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, _tmp);
                }
                if (value.getForwardPeriodInSec() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, value.getForwardPeriodInSec());
                }
                if (value.getRewindPeriodInSec() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, value.getRewindPeriodInSec());
                }
            }
        }
        ;
        this.__deletionAdapterOfAudioPlayerDb = new EntityDeletionOrUpdateAdapter<AudioPlayerDb>(database) {
            @Override
            public String createQuery() {
                // A null contentId binds NULL, and contentId = NULL matches no row in SQL, so such
                // an entity deletes nothing.
                return "DELETE FROM `AudioPlayer` WHERE `contentId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AudioPlayerDb value) {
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
        // Empty because every field is a String, Integer or Boolean that maps straight onto a
        // SQLite column type without a converter.
        return Collections.emptyList();
    }

    @Override
    public Object coInsert(final AudioPlayerDb roomModel, Continuation<? super Unit> $completion) {
        // Passing true asks CoroutinesRoom to run the callable as a transaction off the calling
        // thread; the Object returned is either the result or Kotlin's suspended marker.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // setTransactionSuccessful is reached only if insert returns, so when insert
                // throws, endTransaction in finally rolls the write back.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfAudioPlayerDb.insert(roomModel);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object coInsert(final List<? extends AudioPlayerDb> roomModel,
            Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // The whole list is written inside this one transaction, so a failure on any
                    // entity also undoes the rows already written by this call.
                    __insertionAdapterOfAudioPlayerDb.insert(roomModel);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public void delete(final AudioPlayerDb roomModels) {
        // Rejects this blocking call if it is made while a suspending Room transaction is in
        // progress.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows removed, but that count is dropped, so deleting an
            // entity that has no stored row is not an error.
            __deletionAdapterOfAudioPlayerDb.handle(roomModels);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final List<? extends AudioPlayerDb> roomModels) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Each entity is deleted by its contentId in turn within this one transaction, so a
            // failure partway rolls back the earlier deletes too.
            __deletionAdapterOfAudioPlayerDb.handleMultiple(roomModels);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final AudioPlayerDb roomModels) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Runs synchronously on the calling thread, and a stored row with a conflicting key is
            // replaced.
            __insertionAdapterOfAudioPlayerDb.insert(roomModels);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<? extends AudioPlayerDb> roomModels) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfAudioPlayerDb.insert(roomModels);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Object findByContentId(final String contentId,
            Continuation<? super AudioPlayerDb> $completion) {
        // Reads the shared statement pool; the value itself is not used.
        TreeMap<Integer, RoomSQLiteQuery> queryPool = RoomSQLiteQuery.queryPool;
        // The statement comes from Room's shared pool with one argument slot; the finally block
        // below returns it to the pool after the cursor closes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AudioPlayer WHERE contentId = ?", 1);
        int _argIndex = 1;
        // A null contentId binds NULL, and contentId = NULL is never true in SQL, so that lookup
        // finds no row and the result is null.
        if (contentId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, contentId);
        }
        // Lets a cancel of the calling coroutine also cancel the running query.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // false means a plain read that is not wrapped in a transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AudioPlayerDb>() {
            @Override
            public AudioPlayerDb call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are looked up by name, so they do not depend on the column
                    // order of SELECT *, and a missing column throws instead of reading the wrong
                    // one.
                    final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
                    final int _cursorIndexOfDurationRange = CursorUtil.getColumnIndexOrThrow(_cursor, "durationRange");
                    final int _cursorIndexOfSecondaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryColor");
                    final int _cursorIndexOfTertiaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tertiaryColor");
                    final int _cursorIndexOfPatternMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "patternMediaId");
                    final int _cursorIndexOfColorTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "colorTheme");
                    final int _cursorIndexOfShareable = CursorUtil.getColumnIndexOrThrow(_cursor, "shareable");
                    final int _cursorIndexOfForwardPeriodInSec = CursorUtil.getColumnIndexOrThrow(_cursor, "forwardPeriodInSec");
                    final int _cursorIndexOfRewindPeriodInSec = CursorUtil.getColumnIndexOrThrow(_cursor, "rewindPeriodInSec");
                    final AudioPlayerDb _result;
                    // Only the first row is mapped and any further matches are ignored; an empty
                    // result gives null, so an unknown contentId returns null rather than
                    // throwing.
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
                        final String _tmpSubtitle;
                        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                            _tmpSubtitle = null;
                        } else {
                            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
                        }
                        final String _tmpDurationRange;
                        if (_cursor.isNull(_cursorIndexOfDurationRange)) {
                            _tmpDurationRange = null;
                        } else {
                            _tmpDurationRange = _cursor.getString(_cursorIndexOfDurationRange);
                        }
                        final String _tmpSecondaryColor;
                        if (_cursor.isNull(_cursorIndexOfSecondaryColor)) {
                            _tmpSecondaryColor = null;
                        } else {
                            _tmpSecondaryColor = _cursor.getString(_cursorIndexOfSecondaryColor);
                        }
                        final String _tmpTertiaryColor;
                        if (_cursor.isNull(_cursorIndexOfTertiaryColor)) {
                            _tmpTertiaryColor = null;
                        } else {
                            _tmpTertiaryColor = _cursor.getString(_cursorIndexOfTertiaryColor);
                        }
                        final Integer _tmpPatternMediaId;
                        if (_cursor.isNull(_cursorIndexOfPatternMediaId)) {
                            _tmpPatternMediaId = null;
                        } else {
                            // Read back with getInt into an Integer, matching the entity's field
                            // type.
                            _tmpPatternMediaId = _cursor.getInt(_cursorIndexOfPatternMediaId);
                        }
                        final String _tmpColorTheme;
                        if (_cursor.isNull(_cursorIndexOfColorTheme)) {
                            _tmpColorTheme = null;
                        } else {
                            _tmpColorTheme = _cursor.getString(_cursorIndexOfColorTheme);
                        }
                        final Boolean _tmpShareable;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfShareable)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfShareable);
                        }
                        // Any nonzero stored value reads as true: 1 gives true, 0 gives false, and
                        // NULL gives null.
                        _tmpShareable = _tmp == null ? null : _tmp != 0;
                        final Integer _tmpForwardPeriodInSec;
                        if (_cursor.isNull(_cursorIndexOfForwardPeriodInSec)) {
                            _tmpForwardPeriodInSec = null;
                        } else {
                            _tmpForwardPeriodInSec = _cursor.getInt(_cursorIndexOfForwardPeriodInSec);
                        }
                        final Integer _tmpRewindPeriodInSec;
                        if (_cursor.isNull(_cursorIndexOfRewindPeriodInSec)) {
                            _tmpRewindPeriodInSec = null;
                        } else {
                            _tmpRewindPeriodInSec = _cursor.getInt(_cursorIndexOfRewindPeriodInSec);
                        }
                        // Arguments follow the entity constructor's order, which matches the
                        // column list used by the insert.
                        _result = new AudioPlayerDb(_tmpContentId,_tmpTitle,_tmpSubtitle,_tmpDurationRange,_tmpSecondaryColor,_tmpTertiaryColor,_tmpPatternMediaId,_tmpColorTheme,_tmpShareable,_tmpForwardPeriodInSec,_tmpRewindPeriodInSec);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Both steps run even if mapping throws, so the cursor is always closed before
                    // the statement goes back to the pool.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }
}
