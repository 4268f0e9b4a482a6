/*
 * Reads and writes per-user feature flag rows in the FeatureFlags table through Room. The
 * constructor builds two reusable statement adapters tied to the same database. Every insert path
 * uses the INSERT OR REPLACE adapter, and every delete path uses the DELETE adapter, which matches
 * on userId and featureKey. The blocking insert and delete methods run on the caller's thread
 * inside their own transaction. The co-prefixed methods hand the same work to
 * CoroutinesRoom.execute and finish through the passed continuation. Reads map each cursor row
 * back into a FeatureFlagDb, converting the stored integer back to a boolean.
 */
package com.dravivan.android.core.common.experimenter.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.CoroutinesRoom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

public final class FeatureFlagDao_Impl implements FeatureFlagDao {
    /**
     * Shared by both adapters and every method; all transactions begin and end on this database.
     */
    private final RoomDatabase __db;

    /**
     * Because the statement is INSERT OR REPLACE, a row that conflicts on a unique or primary key
     * replaces the stored row instead of failing the transaction.
     */
    private final EntityInsertionAdapter<FeatureFlagDb> __insertionAdapterOfFeatureFlagDb;

    private final EntityDeletionOrUpdateAdapter<FeatureFlagDb> __deletionAdapterOfFeatureFlagDb;

    public FeatureFlagDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFeatureFlagDb = new EntityInsertionAdapter<FeatureFlagDb>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `FeatureFlags` (`userId`,`featureKey`,`isEnabled`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, FeatureFlagDb value) {
                // A null string is bound as SQL NULL rather than passed to bindString;
                // placeholders 1 to 3 follow the column order in the query above.
                if (value.getUserId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getUserId());
                }
                if (value.getFeatureKey() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getFeatureKey());
                }
                // SQLite has no boolean type, so the flag is stored as 1 or 0, and the read path
                // turns it back with != 0.
                final int _tmp = value.isEnabled() ? 1 : 0;
                statement.bindLong(3, _tmp);
            }
        };
        this.__deletionAdapterOfFeatureFlagDb = new EntityDeletionOrUpdateAdapter<FeatureFlagDb>(__db) {
            @Override
            public String createQuery() {
                // The delete needs both columns to match. An SQL = comparison against NULL is
                // never true, so a flag whose userId or featureKey is null deletes no row.
                return "DELETE FROM `FeatureFlags` WHERE `userId` = ? AND `featureKey` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, FeatureFlagDb value) {
                if (value.getUserId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getUserId());
                }
                if (value.getFeatureKey() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getFeatureKey());
                }
            }
        };
    }

    @Override
    public Object coGetAllFeatureFlags(final String currentUser,
            final Continuation<? super List<FeatureFlagDb>> continuation) {
        final String _sql = "SELECT * FROM FeatureFlags WHERE userID=?";
        // The statement is taken from Room's pool with one argument slot and must be released once
        // the query is done, which the finally block below does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (currentUser == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, currentUser);
        }
        // Passing false runs the query outside a transaction. The CancellationSignal lets a
        // cancelled coroutine abort a query that is still running.
        return CoroutinesRoom.execute(__db, false, new CancellationSignal(), new Callable<List<FeatureFlagDb>>() {
            @Override
            public List<FeatureFlagDb> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfFeatureKey = CursorUtil.getColumnIndexOrThrow(_cursor, "featureKey");
                    final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
                    // The list is sized from the cursor's row count, so an empty result gives an
                    // empty list, not null.
                    final List<FeatureFlagDb> _result = new ArrayList<FeatureFlagDb>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final FeatureFlagDb _item;
                        final String _tmpUserId;
                        if (_cursor.isNull(_cursorIndexOfUserId)) {
                            _tmpUserId = null;
                        } else {
                            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        }
                        final String _tmpFeatureKey;
                        if (_cursor.isNull(_cursorIndexOfFeatureKey)) {
                            _tmpFeatureKey = null;
                        } else {
                            _tmpFeatureKey = _cursor.getString(_cursorIndexOfFeatureKey);
                        }
                        final boolean _tmpIsEnabled;
                        final int _tmp;
                        // A stored 1 gives true and 0 gives false; any other nonzero integer also
                        // reads as true.
                        _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
                        _tmpIsEnabled = _tmp != 0;
                        _item = new FeatureFlagDb(_tmpUserId, _tmpFeatureKey, _tmpIsEnabled);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed before the statement is released, and both happen on
                    // success or on a thrown exception.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object coInsert(final FeatureFlagDb roomModel, final Continuation<? super Unit> continuation) {
        // Passing true makes Room run the callable as transactional work. The callable still opens
        // its own transaction, so the insert commits only if it returns normally.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfFeatureFlagDb.insert(roomModel);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public void delete(final FeatureFlagDb data) {
        // Room checks this before blocking work starts, so the synchronous delete does not run
        // inside a suspending Room transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of deleted rows, which is ignored here; a flag with no
            // matching row deletes nothing and does not fail.
            __deletionAdapterOfFeatureFlagDb.handle(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final FeatureFlagDb data) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfFeatureFlagDb.insert(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Object coInsert(final List<? extends FeatureFlagDb> roomModel,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfFeatureFlagDb.insert(roomModel);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public void delete(final List<? extends FeatureFlagDb> data) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Every element is deleted inside this one transaction, so an exception part way
            // through rolls back the rows already deleted.
            __deletionAdapterOfFeatureFlagDb.handleMultiple(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<? extends FeatureFlagDb> data) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All rows share one transaction. If any row throws, setTransactionSuccessful is
            // skipped and endTransaction rolls back the whole list.
            __insertionAdapterOfFeatureFlagDb.insert(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * No type converters are needed, since every column maps to a String or a boolean stored as an
     * integer.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
