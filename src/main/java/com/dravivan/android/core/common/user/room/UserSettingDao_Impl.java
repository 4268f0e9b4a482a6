/*
 * Stores UserSettingEntity rows in a Room database, each row holding four text columns (id,
 * category, key, value). Rows are written through a reusable insert statement, removed by id, and
 * read back by category plus key. The blocking methods wrap each write in their own transaction on
 * the calling thread. The co-prefixed methods hand the same work to CoroutinesRoom and return its
 * suspension result. All methods share the one RoomDatabase passed to the constructor and the two
 * statement adapters built there.
 */
package com.dravivan.android.core.common.user.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.CoroutinesRoom;

import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

public final class UserSettingDao_Impl implements UserSettingDao {
    /**
     * Database every method runs on; it owns the transactions in which the adapters' statements
     * execute.
     */
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter<UserSettingEntity> __deletionAdapterOfUserSettingEntity;
    private final EntityInsertionAdapter<UserSettingEntity> __insertionAdapterOfUserSettingEntity;

    /**
     * The list is empty because every column is bound and read as a plain string, so no type
     * converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public UserSettingDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Built once and reused; INSERT OR REPLACE makes SQLite replace an existing row that would
        // break a uniqueness constraint instead of failing the insert.
        this.__insertionAdapterOfUserSettingEntity = new EntityInsertionAdapter<UserSettingEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `UserSettingEntity` (`id`,`category`,`key`,`value`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UserSettingEntity entity) {
                // Placeholders 1 to 4 follow the column order in the INSERT text, and a null field
                // is stored as SQL NULL rather than skipped.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getCategory() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getCategory());
                }
                if (entity.getKey() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getKey());
                }
                if (entity.getValue() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getValue());
                }
            }
        };
        // Deletes by id only; the entity's other fields play no part in which row is removed.
        this.__deletionAdapterOfUserSettingEntity = new EntityDeletionOrUpdateAdapter<UserSettingEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `UserSettingEntity` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UserSettingEntity entity) {
                // A null id binds NULL, and since `id = NULL` is never true in SQL, such an entity
                // deletes no row.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
            }
        };
    }

    @Override
    public void insert(UserSettingEntity obj) {
        // Room throws here if the calling thread is inside a suspending transaction, so this
        // blocking write cannot run inside one.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfUserSettingEntity.insert(obj);
            // Marking success before endTransaction lets the write commit; if insert throws, this
            // line is skipped and endTransaction rolls the write back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(UserSettingEntity obj) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle returns how many rows were deleted, and this void method drops that count.
            this.__deletionAdapterOfUserSettingEntity.handle(obj);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public Object coInsert(final UserSettingEntity roomModel, Continuation<? super Unit> $completion) {
        // Passing true makes CoroutinesRoom run the callable inside a transaction off the caller's
        // thread; the returned Object is either the suspension marker or Unit.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                UserSettingDao_Impl.this.__db.beginTransaction();
                try {
                    UserSettingDao_Impl.this.__insertionAdapterOfUserSettingEntity.insert(roomModel);
                    UserSettingDao_Impl.this.__db.setTransactionSuccessful();
                    // Unit is returned so the callable's result fits the Continuation<? super
                    // Unit> the caller is waiting on.
                    return Unit.INSTANCE;
                } finally {
                    UserSettingDao_Impl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object coGetUserSetting(String category, String key, Continuation<? super UserSettingEntity> $completion) {
        TreeMap<Integer, RoomSQLiteQuery> map = RoomSQLiteQuery.queryPool;
        // Takes a pooled query object sized for two arguments; it must be released after use,
        // which the callable's finally block does.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM UserSettingEntity where category = ? AND `key` = ? LIMIT 1", 2);
        // A null category binds NULL, and `category = NULL` matches no row, so the result is then
        // null; the same holds for a null key.
        if (category == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, category);
        }
        if (key == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, key);
        }
        // Passing false runs the read without a transaction; the CancellationSignal lets the query
        // stop when the coroutine is cancelled.
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<UserSettingEntity>() {
            @Override
            public UserSettingEntity call() throws Exception {
                String _tmpId;
                String _tmpCategory;
                String _tmpKey;
                String _tmpValue;
                UserSettingEntity _result = null;
                Cursor _cursor = DBUtil.query(UserSettingDao_Impl.this.__db, statement, false);
                try {
                    // Column indices are looked up by name, so SELECT * works whatever the table's
                    // column order is; a missing column throws.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
                    int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
                    // When no row matches, _result stays null and callers get null rather than an
                    // exception; LIMIT 1 means at most the first match is read.
                    if (_cursor.moveToFirst()) {
                        String _tmpId2 = null;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        if (_cursor.isNull(_cursorIndexOfCategory)) {
                            _tmpCategory = null;
                        } else {
                            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        }
                        if (_cursor.isNull(_cursorIndexOfKey)) {
                            _tmpKey = null;
                        } else {
                            _tmpKey = _cursor.getString(_cursorIndexOfKey);
                        }
                        // The value column goes through _tmpId2 into _tmpValue; as with the other
                        // columns, SQL NULL becomes a null string.
                        if (!_cursor.isNull(_cursorIndexOfValue)) {
                            _tmpId2 = _cursor.getString(_cursorIndexOfValue);
                        }
                        _tmpValue = _tmpId2;
                        _result = new UserSettingEntity(_tmpId, _tmpCategory, _tmpKey, _tmpValue);
                    }
                    return _result;
                } finally {
                    // Closing the cursor and releasing the statement in finally returns the pooled
                    // query even when reading throws.
                    _cursor.close();
                    statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public void insert(List<? extends UserSettingEntity> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The whole list is inserted in one transaction, so one failing item leaves none of
            // the items written.
            this.__insertionAdapterOfUserSettingEntity.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(List<? extends UserSettingEntity> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handleMultiple runs the delete once per entity, all inside the single transaction
            // opened above.
            this.__deletionAdapterOfUserSettingEntity.handleMultiple(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public Object coInsert(final List<? extends UserSettingEntity> roomModel, Continuation<? super Unit> $completion) {
        // Works like the single-entity coInsert, but the whole list is written under one
        // transaction.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                UserSettingDao_Impl.this.__db.beginTransaction();
                try {
                    UserSettingDao_Impl.this.__insertionAdapterOfUserSettingEntity.insert(roomModel);
                    UserSettingDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    UserSettingDao_Impl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }
}
