/*
 * Stores and reads TabLayoutEntity rows in a SQLite table through Room, implementing TabLayoutDao
 * with synchronous, suspending and LiveData entry points. The constructor builds three reusable
 * SQL helpers on the given database: an insert that replaces clashing rows, a delete by id, and a
 * delete of every row. All write methods share these helpers. Each write wraps its work in a
 * transaction that commits only if the statement finishes without throwing. Reads bind the search
 * value and map cursor rows back into TabLayoutEntity objects by column name. They either return a
 * LiveData that re-queries when the table changes, or suspend until a list is ready.
 */
package com.dravivan.android.common.layoutservice.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.lifecycle.LiveData;

import com.dravivan.android.common.layoutservice.room.entity.TabLayoutEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class TabLayoutDao_Impl implements TabLayoutDao {
    /**
     * Database that every statement runs against; it also supplies the transaction calls and the
     * invalidation tracker used by findByTitle.
     */
    private final RoomDatabase db;
    /**
     * Shared by both delete overloads; it matches rows on id alone, so the other fields of the
     * passed entity play no part.
     */
    private final EntityDeletionOrUpdateAdapter<TabLayoutEntity> deletionAdapter;
    /**
     * Reused compiled statement for clearing the table; it must be acquired and released around
     * every use, as deleteAll and coDeleteAll do.
     */
    private final SharedSQLiteStatement deleteAllStatement;
    /**
     * Shared by every insert and coInsert overload.
     */
    private final EntityInsertionAdapter<TabLayoutEntity> insertionAdapter;

    /**
     * Returns an empty list because no type converters are needed: every column binds directly as
     * text or integer.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public TabLayoutDao_Impl(final RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<TabLayoutEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // OR REPLACE means a clash on a unique or primary key column deletes the old row
                // and inserts the new one instead of failing. The ten column names must stay in
                // the same order as the indices used in bind below.
                return "INSERT OR REPLACE INTO `TabLayoutEntity` (`id`,`layoutType`,`title`,`url`,`theme`,`analyticsId`,`marketingId`,`tabIconID`,`selectedTabIconID`,`slug`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement bindableStatement, TabLayoutEntity tabLayoutEntity) {
                // Placeholders are 1-based and follow the column list in createQuery. Each
                // nullable field is checked so that a null binds as SQL NULL rather than being
                // handed to bindString.
                if (tabLayoutEntity.get_id() == null) {
                    bindableStatement.bindNull(1);
                } else {
                    bindableStatement.bindString(1, tabLayoutEntity.get_id());
                }
                if (tabLayoutEntity.getLayoutType() == null) {
                    bindableStatement.bindNull(2);
                } else {
                    bindableStatement.bindString(2, tabLayoutEntity.getLayoutType());
                }
                if (tabLayoutEntity.getTitle() == null) {
                    bindableStatement.bindNull(3);
                } else {
                    bindableStatement.bindString(3, tabLayoutEntity.getTitle());
                }
                if (tabLayoutEntity.getUrl() == null) {
                    bindableStatement.bindNull(4);
                } else {
                    bindableStatement.bindString(4, tabLayoutEntity.getUrl());
                }
                if (tabLayoutEntity.getTheme() == null) {
                    bindableStatement.bindNull(5);
                } else {
                    bindableStatement.bindString(5, tabLayoutEntity.getTheme());
                }
                if (tabLayoutEntity.getAnalyticsId() == null) {
                    bindableStatement.bindNull(6);
                } else {
                    bindableStatement.bindString(6, tabLayoutEntity.getAnalyticsId());
                }
                if (tabLayoutEntity.getMarketingId() == null) {
                    bindableStatement.bindNull(7);
                } else {
                    bindableStatement.bindString(7, tabLayoutEntity.getMarketingId());
                }
                if (tabLayoutEntity.getTabIconID() == null) {
                    bindableStatement.bindNull(8);
                } else {
                    // The two icon ids are Integer objects, unboxed and widened to long because
                    // the statement binds integers only as longs.
                    bindableStatement.bindLong(8, tabLayoutEntity.getTabIconID().intValue());
                }
                if (tabLayoutEntity.getSelectedTabIconID() == null) {
                    bindableStatement.bindNull(9);
                } else {
                    bindableStatement.bindLong(9, tabLayoutEntity.getSelectedTabIconID().intValue());
                }
                if (tabLayoutEntity.getSlug() == null) {
                    bindableStatement.bindNull(10);
                } else {
                    bindableStatement.bindString(10, tabLayoutEntity.getSlug());
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<TabLayoutEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // Only the id identifies the row to remove.
                return "DELETE FROM `TabLayoutEntity` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement bindableStatement, TabLayoutEntity tabLayoutEntity) {
                // With a null id the condition becomes id = NULL, which matches no row in SQL, so
                // deleting such an entity changes nothing.
                if (tabLayoutEntity.get_id() == null) {
                    bindableStatement.bindNull(1);
                } else {
                    bindableStatement.bindString(1, tabLayoutEntity.get_id());
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so every row is removed.
                return "DELETE FROM TabLayoutEntity";
            }
        };
    }

    @Override
    public void insert(TabLayoutEntity tabLayoutEntity) {
        // Guards against calling this synchronous method while a suspending Room transaction is in
        // progress.
        this.db.assertNotSuspendingTransaction();
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // change back.
        this.db.beginTransaction();
        try {
            this.insertionAdapter.insert(tabLayoutEntity);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void insert(List<? extends TabLayoutEntity> list) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // All rows go in under one transaction. For a list of three where the third fails,
            // none of the three is kept.
            this.insertionAdapter.insert(list);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void delete(TabLayoutEntity tabLayoutEntity) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Runs the id-based delete; an entity with no matching row is simply a no-op.
            this.deletionAdapter.handle(tabLayoutEntity);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void delete(List<? extends TabLayoutEntity> list) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Deletes each entity in turn inside the one transaction, so a failure part-way
            // through also rolls back the earlier deletes.
            this.deletionAdapter.handleMultiple(list);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.db.assertNotSuspendingTransaction();
        // The statement is taken before the transaction and handed back in the outer finally. This
        // way it is released even when the transaction fails or rolls back.
        SupportSQLiteStatement acquire = this.deleteAllStatement.acquire();
        try {
            this.db.beginTransaction();
            try {
                // The count of removed rows is ignored, and clearing an already empty table is not
                // an error.
                acquire.executeUpdateDelete();
                this.db.setTransactionSuccessful();
            } finally {
                this.db.endTransaction();
            }
        } finally {
            this.deleteAllStatement.release(acquire);
        }
    }

    @Override
    public Object coInsert(final TabLayoutEntity tabLayoutEntity, Continuation<? super Unit> continuation) {
        // Suspending counterpart of insert: the true flag asks Room to run the callable on its
        // transaction executor. The returned Object is either Unit or the coroutine suspension
        // marker. The callable still opens its own transaction, so the write commits or rolls back
        // as one.
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                TabLayoutDao_Impl.this.db.beginTransaction();
                try {
                    TabLayoutDao_Impl.this.insertionAdapter.insert(tabLayoutEntity);
                    TabLayoutDao_Impl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    TabLayoutDao_Impl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object coInsert(final List<? extends TabLayoutEntity> list, Continuation<? super Unit> continuation) {
        // Same flow as the single-entity coInsert, with the whole list committed or rolled back
        // together.
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                TabLayoutDao_Impl.this.db.beginTransaction();
                try {
                    TabLayoutDao_Impl.this.insertionAdapter.insert(list);
                    TabLayoutDao_Impl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    TabLayoutDao_Impl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object coDeleteAll(Continuation<? super Unit> continuation) {
        // Suspending form of deleteAll, keeping the same acquire, transaction and release nesting
        // inside the callable.
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = TabLayoutDao_Impl.this.deleteAllStatement.acquire();
                try {
                    TabLayoutDao_Impl.this.db.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        TabLayoutDao_Impl.this.db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        TabLayoutDao_Impl.this.db.endTransaction();
                    }
                } finally {
                    TabLayoutDao_Impl.this.deleteAllStatement.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<TabLayoutEntity> findByTitle(String str) {
        TreeMap<Integer, RoomSQLiteQuery> queryPool = RoomSQLiteQuery.queryPool;
        // Acquires a pooled query that takes exactly one bind argument.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM TabLayoutEntity WHERE title = ?", 1);
        // A null title binds NULL, and title = NULL matches no row, so the LiveData then yields
        // null.
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        Callable<TabLayoutEntity> callable = new Callable<TabLayoutEntity>() {
            @Override
            public TabLayoutEntity call() throws Exception {
                TabLayoutEntity tabLayoutEntity;
                Integer num;
                Integer num2;
                // Runs each time the LiveData refreshes, reusing the same bound statement, which
                // is why it is not released here.
                Cursor query = DBUtil.query(TabLayoutDao_Impl.this.db, statement, false);
                try {
                    // Columns are looked up by name, so the column order of SELECT * does not
                    // matter; a missing column throws.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "layoutType");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "title");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "url");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "theme");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "analyticsId");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "marketingId");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "tabIconID");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "selectedTabIconID");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "slug");
                    // Only the first row is read. When several rows share a title, SQLite decides
                    // which comes first because the query has no ORDER BY; when none match, the
                    // result is null.
                    if (query.moveToFirst()) {
                        String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                        String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String string3 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        String string4 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        String string5 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        String string6 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                        String string7 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                        // The null check keeps a NULL icon id as null instead of letting it read
                        // as a number such as 0.
                        if (query.isNull(columnIndexOrThrow8)) {
                            num = null;
                        } else {
                            num = Integer.valueOf(query.getInt(columnIndexOrThrow8));
                        }
                        if (query.isNull(columnIndexOrThrow9)) {
                            num2 = null;
                        } else {
                            num2 = Integer.valueOf(query.getInt(columnIndexOrThrow9));
                        }
                        // Constructor arguments follow the same order as the insert's column list,
                        // ending with slug.
                        tabLayoutEntity = new TabLayoutEntity(string, string2, string3, string4, string5, string6, string7, num, num2, query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10));
                    } else {
                        tabLayoutEntity = null;
                    }
                    return tabLayoutEntity;
                } finally {
                    // Closing the cursor after every run frees it while keeping the bound
                    // statement alive for the next refresh.
                    query.close();
                }
            }

            // The query statement is released once the callable is collected.
            @Override
            public void finalize() {
                statement.release();
            }
        };
        // The tracker watches the TabLayoutEntity table and reruns the callable whenever it
        // changes. The false flag means the query is not run inside a transaction.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"TabLayoutEntity"}, false, callable);
    }

    @Override
    public Object getLayoutsBySlug(String str, Continuation<? super List<TabLayoutEntity>> continuation) {
        TreeMap<Integer, RoomSQLiteQuery> queryPool = RoomSQLiteQuery.queryPool;
        // This query runs only once, so unlike findByTitle the statement is released right after
        // use.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM TabLayoutEntity where slug = ?", 1);
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        // The false flag skips the transaction, and the CancellationSignal lets a cancelled
        // coroutine abort the running query.
        return CoroutinesRoom.execute(this.db, false, new CancellationSignal(), new Callable<List<TabLayoutEntity>>() {
            @Override
            public List<TabLayoutEntity> call() throws Exception {
                Cursor query = DBUtil.query(TabLayoutDao_Impl.this.db, statement, false);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "layoutType");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "title");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "url");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "theme");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "analyticsId");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "marketingId");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "tabIconID");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "selectedTabIconID");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "slug");
                    // Presized to the row count. With no matching slug the result is an empty
                    // list, never null.
                    ArrayList<TabLayoutEntity> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new TabLayoutEntity(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow8)), query.isNull(columnIndexOrThrow9) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow9)), query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    // The statement goes back to Room's query pool only after the cursor is
                    // closed; this is safe because this callable runs just once.
                    statement.release();
                }
            }
        }, continuation);
    }
}
