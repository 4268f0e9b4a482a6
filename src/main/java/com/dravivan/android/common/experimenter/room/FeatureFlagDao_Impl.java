/*
 * Implements FeatureFlagDao over a Room database holding FeatureFlags rows of user id, feature key
 * and enabled flag. The constructor builds one insert adapter and one delete adapter, and every
 * write method runs its adapter call between beginTransaction and endTransaction, marking success
 * only after the call returns. Blocking methods first call assertNotSuspendingTransaction, while
 * the co-prefixed ones hand a Callable and the caller's continuation to CoroutinesRoom. The single
 * read, coGetAllFeatureFlags, maps each matching row back into a FeatureFlagDb.
 */
package com.dravivan.android.common.experimenter.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import unnamed.StateFactory;

public final class FeatureFlagDao_Impl implements FeatureFlagDao {

    private final RoomDatabase __db;

    private final EntityInsertionAdapter<FeatureFlagDb> __insertionAdapterOfFeatureFlagDb;

    private final EntityDeletionOrUpdateAdapter<FeatureFlagDb> __deletionAdapterOfFeatureFlagDb;

    /**
     * Both adapters are created once here and shared by all write methods, each keeping its SQL
     * text and bind logic for the life of this DAO.
     */
    public FeatureFlagDao_Impl(RoomDatabase featureFlagDatabase) {
        this.__db = featureFlagDatabase;
        this.__insertionAdapterOfFeatureFlagDb = new EntityInsertionAdapter<FeatureFlagDb>(featureFlagDatabase) {
            @Override
            public String createQuery() {
                // OR REPLACE means a new row that clashes with an existing one on a unique
                // constraint replaces it rather than aborting the insert.
                return "INSERT OR REPLACE INTO `FeatureFlags` (`userId`,`featureKey`,`isEnabled`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, FeatureFlagDb featureFlag) {
                // Slots are 1-based and follow the column list: 1 is userId, 2 is featureKey, 3 is
                // isEnabled; a null id or key takes the p0 branch rather than X.
                if (featureFlag.getUserId() == null) {
                    statement.p0(1);
                } else {
                    statement.X(1, featureFlag.getUserId());
                }
                if (featureFlag.getFeatureKey() == null) {
                    statement.p0(2);
                } else {
                    statement.X(2, featureFlag.getFeatureKey());
                }
                // The boolean is written as a number, 1 for enabled and 0 for disabled, which the
                // read path turns back into a boolean by testing for nonzero.
                statement.e0(3, (long) (featureFlag.isEnabled() ? 1 : 0));
            }
        };
        this.__deletionAdapterOfFeatureFlagDb = new EntityDeletionOrUpdateAdapter<FeatureFlagDb>(featureFlagDatabase) {
            @Override
            public String createQuery() {
                // Rows are matched on userId and featureKey only, so the entity's isEnabled value
                // has no effect on which row is deleted.
                return "DELETE FROM `FeatureFlags` WHERE `userId` = ? AND `featureKey` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, FeatureFlagDb featureFlag) {
                if (featureFlag.getUserId() == null) {
                    statement.p0(1);
                } else {
                    statement.X(1, featureFlag.getUserId());
                }
                if (featureFlag.getFeatureKey() == null) {
                    statement.p0(2);
                } else {
                    statement.X(2, featureFlag.getFeatureKey());
                }
            }
        };
    }

    /**
     * Empty because every column is either a string or a boolean written as an integer.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object coGetAllFeatureFlags(String userId, Continuation<? super List<FeatureFlagDb>> continuation) {
        TreeMap<Integer, RoomSQLiteQuery> queryPool = RoomSQLiteQuery.j;
        // SQLite compares column names case-insensitively, so userID here matches the userId
        // column; a null userId takes the p0 branch below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.a.a(1, "SELECT * FROM FeatureFlags WHERE userID=?");
        if (userId == null) {
            _statement.p0(1);
        } else {
            _statement.X(1, userId);
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        Callable<List<FeatureFlagDb>> callable = new Callable<List<FeatureFlagDb>>() {
            @Override
            public List<FeatureFlagDb> call() throws Exception {
                String flagUserId;
                boolean flagEnabled;
                Cursor cursor = DBUtil.W(FeatureFlagDao_Impl.this.__db, _statement, false);
                try {
                    int userIdIndex = StateFactory.getColumnIndexOrThrow(cursor, "userId");
                    int featureKeyIndex = StateFactory.getColumnIndexOrThrow(cursor, "featureKey");
                    int isEnabledIndex = StateFactory.getColumnIndexOrThrow(cursor, "isEnabled");
                    // Sized from the row count; with no matching rows the loop never runs and an
                    // empty list is returned, never null.
                    ArrayList<FeatureFlagDb> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String flagFeatureKey = null;
                        if (cursor.isNull(userIdIndex)) {
                            flagUserId = null;
                        } else {
                            flagUserId = cursor.getString(userIdIndex);
                        }
                        if (!cursor.isNull(featureKeyIndex)) {
                            flagFeatureKey = cursor.getString(featureKeyIndex);
                        }
                        // Any nonzero stored value counts as enabled, e.g. 1 gives true and 0
                        // gives false.
                        if (cursor.getInt(isEnabledIndex) != 0) {
                            flagEnabled = true;
                        } else {
                            flagEnabled = false;
                        }
                        arrayList.add(new FeatureFlagDb(flagUserId, flagFeatureKey, flagEnabled));
                    }
                    return arrayList;
                } finally {
                    // Runs on every exit, including an exception while reading a row, so the
                    // cursor is closed and p is called on the statement either way.
                    cursor.close();
                    _statement.p();
                }
            }
        };
        return CoroutinesRoom.c(this.__db, false, cancellationSignal, callable, continuation);
    }

    @Override
    public void insert(final List<? extends FeatureFlagDb> list) {
        // The whole list goes into one transaction: if any row throws, setTransactionSuccessful is
        // skipped and endTransaction ends it without committing, so none of the batch is kept.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfFeatureFlagDb.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(final FeatureFlagDb featureFlagDb) {
        // Same transaction pattern as the inserts; handle removes the row matching the entity's
        // user id and feature key.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfFeatureFlagDb.handle(featureFlagDb);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public Object coInsert(final FeatureFlagDb featureFlag, Continuation<? super Unit> continuation) {
        // The transaction runs inside the Callable handed to CoroutinesRoom.b, and Unit.INSTANCE
        // is returned only after success is marked, with endTransaction still running in finally.
        return CoroutinesRoom.b(this.__db, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                FeatureFlagDao_Impl.this.__db.beginTransaction();
                try {
                    FeatureFlagDao_Impl.this.__insertionAdapterOfFeatureFlagDb.insert(featureFlag);
                    FeatureFlagDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    FeatureFlagDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public void insert(final FeatureFlagDb featureFlagDb) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfFeatureFlagDb.insert(featureFlagDb);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(final List<? extends FeatureFlagDb> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // All listed rows are deleted in one transaction, so a failure partway leaves every
            // row in place.
            this.__deletionAdapterOfFeatureFlagDb.handleMultiple(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public Object coInsert(final List<? extends FeatureFlagDb> list, Continuation<? super Unit> continuation) {
        // Like the single-row coInsert but for a list; the whole batch commits together or not at
        // all.
        return CoroutinesRoom.b(this.__db, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                FeatureFlagDao_Impl.this.__db.beginTransaction();
                try {
                    FeatureFlagDao_Impl.this.__insertionAdapterOfFeatureFlagDb.insert(list);
                    FeatureFlagDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    FeatureFlagDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }
}
