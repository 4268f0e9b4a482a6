/*
 * Implements the UserActivityTracking data access on a Room database: rows are written with INSERT
 * OR REPLACE, deleted by matching activityId, and read back with a full-table SELECT. Each insert
 * and delete runs inside its own transaction. The plain methods block the calling thread, while
 * the co-prefixed variants run through CoroutinesRoom.execute and resume a Kotlin continuation.
 * Both read paths map cursor rows to entities the same way. The single DateTypeConverter turns
 * clientUpdatedAt between Date and a nullable Long in both directions. findAll returns LiveData
 * that re-queries when the UserActivityTracking table is invalidated, whereas coFindAll reads the
 * table once.
 */
package com.dravivan.android.common.content.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import com.dravivan.android.common.content.database.entity.UserActivityTracking;
import com.dravivan.android.common.database.typeconverters.DateTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import kotlin.Unit;

public final class UserActivityTrackingDao_Impl implements UserActivityTrackingDao {
    
    /**
     * Used both when binding inserts and when reading rows, so one instance converts in both
     * directions.
     */
    private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();
    
    /**
     * Supplies transactions, query execution and the invalidation tracker for every method below.
     */
    private final RoomDatabase __db;
    
    /**
     * Built once in the constructor and reused for the single-entity and list inserts.
     */
    private final EntityInsertionAdapter<UserActivityTracking> __insertionAdapterOfUserActivityTracking;
    
    private final EntityDeletionOrUpdateAdapter<UserActivityTracking> __deletionAdapterOfUserActivityTracking;
    
    /**
     * Both adapters need the database handle, so they are created here, before any DAO method can
     * run.
     */
    public UserActivityTrackingDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUserActivityTracking = new EntityInsertionAdapter<UserActivityTracking>(__db) {
            @Override
            public String createQuery() {
                // A row that conflicts with a unique constraint is replaced instead of failing the
                // insert. The column order must match bind indices 1 to 5 below.
                return "INSERT OR REPLACE INTO `UserActivityTracking` (`activityId`,`clientUpdatedAt`,`activityVariationId`,`activityGroupId`,`isGroupMeditation`) VALUES (?,?,?,?,?)";
            }
            
            @Override
            public void bind(SupportSQLiteStatement stmt, UserActivityTracking value) {
                stmt.bindLong(1, value.getActivityId());
                // A null Date becomes a null Long, which binds SQL NULL instead of a number.
                final Long _tmp = __dateTypeConverter.dateToTimestamp(value.getClientUpdatedAt());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, _tmp);
                }
                stmt.bindLong(3, value.getActivityVariationId());
                // activityGroupId is nullable, so null is bound explicitly rather than passed to
                // bindString.
                if (value.getActivityGroupId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getActivityGroupId());
                }
                // The boolean is stored as integer 1 or 0. On read any nonzero value becomes true.
                final int _tmp_1 = value.isGroupMeditation() ? 1 : 0;
                stmt.bindLong(5, _tmp_1);
            }
        };
        this.__deletionAdapterOfUserActivityTracking = new EntityDeletionOrUpdateAdapter<UserActivityTracking>(__db) {
            @Override
            public String createQuery() {
                // Only activityId decides which row goes, so the other fields of the passed entity
                // are ignored.
                return "DELETE FROM `UserActivityTracking` WHERE `activityId` = ?";
            }
            
            @Override
            public void bind(SupportSQLiteStatement stmt, UserActivityTracking value) {
                stmt.bindLong(1, value.getActivityId());
            }
        };
    }
    
    /**
     * Returns an empty list because DateTypeConverter is instantiated directly here rather than
     * being supplied by the database.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
    
    @Override
    public void insert(UserActivityTracking roomModel) {
        // Guards against calling this blocking method from inside a suspending Room transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfUserActivityTracking.insert(roomModel);
            // Marking success before endTransaction commits the insert. If insert throws, this
            // line is skipped and endTransaction in the finally block rolls it back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
    
    @Override
    public Object coInsert(final UserActivityTracking roomModel,
            Continuation<? super Unit> continuation) {
        // Same insert-and-commit sequence as insert, wrapped in a Callable and passed to
        // CoroutinesRoom.execute together with the continuation.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfUserActivityTracking.insert(roomModel);
                    __db.setTransactionSuccessful();
                    // Unit.INSTANCE is returned because the Kotlin suspend signature expects Unit
                    // as the result.
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }
    
    @Override
    public void delete(UserActivityTracking roomModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The count of deleted rows is discarded. An entity whose activityId matches no row
            // deletes nothing and raises no error.
            __deletionAdapterOfUserActivityTracking.handle(roomModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
    
    @Override
    public LiveData<List<UserActivityTracking>> findAll() {
        final String _sql = "SELECT * FROM UserActivityTracking";
        
        // Zero arguments, because the query has no bind parameters.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        
        final Callable<List<UserActivityTracking>> _callable = new Callable<List<UserActivityTracking>>() {
            @Override
            public List<UserActivityTracking> call() throws Exception {
                // false means the cursor is not copied, and null means no cancellation signal.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indices are looked up by name once per query rather than once per row, so
                    // the mapping does not rely on the column order of SELECT *.
                    final int _cursorIndexOfActivityId = CursorUtil.getColumnIndex(_cursor, "activityId");
                    final int _cursorIndexOfClientUpdatedAt = CursorUtil.getColumnIndex(_cursor, "clientUpdatedAt");
                    final int _cursorIndexOfActivityVariationId = CursorUtil.getColumnIndex(_cursor, "activityVariationId");
                    final int _cursorIndexOfActivityGroupId = CursorUtil.getColumnIndex(_cursor, "activityGroupId");
                    final int _cursorIndexOfIsGroupMeditation = CursorUtil.getColumnIndex(_cursor, "isGroupMeditation");
                    // Sized to the row count up front. An empty table yields an empty list, not
                    // null.
                    final List<UserActivityTracking> _result = new ArrayList<UserActivityTracking>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final UserActivityTracking _item;
                        final int _tmpActivityId;
                        _tmpActivityId = _cursor.getInt(_cursorIndexOfActivityId);
                        final Date _tmpClientUpdatedAt;
                        final Long _tmp;
                        // The isNull check is needed because getLong on NULL returns 0, which
                        // would otherwise become a real timestamp instead of a null Date.
                        if (_cursor.isNull(_cursorIndexOfClientUpdatedAt)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfClientUpdatedAt);
                        }
                        _tmpClientUpdatedAt = __dateTypeConverter.fromTimestamp(_tmp);
                        final int _tmpActivityVariationId;
                        _tmpActivityVariationId = _cursor.getInt(_cursorIndexOfActivityVariationId);
                        final String _tmpActivityGroupId;
                        if (_cursor.isNull(_cursorIndexOfActivityGroupId)) {
                            _tmpActivityGroupId = null;
                        } else {
                            _tmpActivityGroupId = _cursor.getString(_cursorIndexOfActivityGroupId);
                        }
                        final boolean _tmpIsGroupMeditation;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsGroupMeditation);
                        _tmpIsGroupMeditation = _tmp_1 != 0;
                        // Arguments follow the constructor order: id, date, variation id, group
                        // id, flag.
                        _item = new UserActivityTracking(_tmpActivityId,_tmpClientUpdatedAt,_tmpActivityVariationId,_tmpActivityGroupId,_tmpIsGroupMeditation);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even if mapping throws. The statement
                    // itself is kept so the LiveData can re-run the query.
                    _cursor.close();
                }
            }

            // Returns the query statement to its pool once the callable is collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        };
        // The query runs while the LiveData is observed and again after writes touch
        // UserActivityTracking. false means the query is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[] {"UserActivityTracking"}, false, _callable);
    }

  // The same query as findAll, read once.
  @Override
    public Object coFindAll(final Continuation<? super List<UserActivityTracking>> $completion) {
        final String _sql = "SELECT * FROM UserActivityTracking";
        
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        
        final Callable<List<UserActivityTracking>> _callable = new Callable<List<UserActivityTracking>>() {
            @Override
            public List<UserActivityTracking> call() throws Exception {
                // Same row mapping as findAll, so any change to the entity's columns must be made
                // in both places.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfActivityId = CursorUtil.getColumnIndex(_cursor, "activityId");
                    final int _cursorIndexOfClientUpdatedAt = CursorUtil.getColumnIndex(_cursor, "clientUpdatedAt");
                    final int _cursorIndexOfActivityVariationId = CursorUtil.getColumnIndex(_cursor, "activityVariationId");
                    final int _cursorIndexOfActivityGroupId = CursorUtil.getColumnIndex(_cursor, "activityGroupId");
                    final int _cursorIndexOfIsGroupMeditation = CursorUtil.getColumnIndex(_cursor, "isGroupMeditation");
                    final List<UserActivityTracking> _result = new ArrayList<UserActivityTracking>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final UserActivityTracking _item;
                        final int _tmpActivityId;
                        _tmpActivityId = _cursor.getInt(_cursorIndexOfActivityId);
                        final Date _tmpClientUpdatedAt;
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfClientUpdatedAt)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfClientUpdatedAt);
                        }
                        _tmpClientUpdatedAt = __dateTypeConverter.fromTimestamp(_tmp);
                        final int _tmpActivityVariationId;
                        _tmpActivityVariationId = _cursor.getInt(_cursorIndexOfActivityVariationId);
                        final String _tmpActivityGroupId;
                        if (_cursor.isNull(_cursorIndexOfActivityGroupId)) {
                            _tmpActivityGroupId = null;
                        } else {
                            _tmpActivityGroupId = _cursor.getString(_cursorIndexOfActivityGroupId);
                        }
                        final boolean _tmpIsGroupMeditation;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsGroupMeditation);
                        _tmpIsGroupMeditation = _tmp_1 != 0;
                        _item = new UserActivityTracking(_tmpActivityId,_tmpClientUpdatedAt,_tmpActivityVariationId,_tmpActivityGroupId,_tmpIsGroupMeditation);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Returns the query statement to its pool once the callable is collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        };
        // false means no transaction is used. The cancellation signal lets a cancelled coroutine
        // abort the running query.
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), _callable, $completion);
    }
    
    @Override
    public void insert(List<? extends UserActivityTracking> roomModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list is written in one transaction, so either every element is stored or
            // none is. An empty list commits without change.
            __insertionAdapterOfUserActivityTracking.insert(roomModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
    
    @Override
    public Object coInsert(final List<? extends UserActivityTracking> roomModel,
            Continuation<? super Unit> continuation) {
        // Like the single-entity coInsert, but the whole list is written in one transaction.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfUserActivityTracking.insert(roomModel);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }
    
    @Override
    public void delete(List<? extends UserActivityTracking> roomModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Deletes each element by activityId within the single surrounding transaction, so a
            // failure part-way undoes the earlier deletes.
            __deletionAdapterOfUserActivityTracking.handleMultiple(roomModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
