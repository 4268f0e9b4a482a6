/*
 * Stores, deletes and reads BuyScreenConfig rows for the BuyScreenConfigDao interface through one
 * RoomDatabase. The constructor builds two adapters once: the insertion adapter binds all five
 * columns and turns the three list properties into text with TypeIdTypeConverter, while the
 * deletion adapter binds only id. Each write refuses the main thread and runs in its own
 * transaction. Each read prepares its statement up front and returns an Rx Maybe or Flowable whose
 * Callable runs the statement on each subscription, copies every cursor row into a new
 * BuyScreenConfig and closes the cursor in finally.
 */
package com.dravivan.android.foundation.models.room;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import android.database.Cursor;

import com.dravivan.android.foundation.models.room.typeconverters.TypeIdTypeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;



public final class BuyScreenConfigBuyScreenConfigDao_Impl implements BuyScreenConfig.BuyScreenConfigDao {
    /**
     * Shared by every method: both adapters are tied to it in the constructor, and each query
     * Callable reaches it through the outer instance.
     */
    public final RoomDatabase __db;
    /**
     * Reused by insert and insertAll. Its SQL uses INSERT OR REPLACE, so a row that clashes with
     * an existing row's key replaces that row instead of failing.
     */
    public final EntityInsertionAdapter<BuyScreenConfig> __insertionAdapterOfBuyScreenConfig;
    /**
     * Used only by delete. Only the id is bound, so the other properties of the passed object play
     * no part in choosing the row.
     */
    public final EntityDeletionOrUpdateAdapter<BuyScreenConfig> __deletionAdapterOfBuyScreenConfig;

    public BuyScreenConfigBuyScreenConfigDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfBuyScreenConfig = new EntityInsertionAdapter<BuyScreenConfig>(database) {
            @Override
            public String createQuery() {
                // The column order here fixes the bind indexes below: id is 1, type 2,
                // carousel_list 3, success_list 4 and backgroundImage_list 5. A new column must be
                // added here and bound at the next index.
                return "INSERT OR REPLACE INTO `BuyScreenConfig` (`id`,`type`,`carousel_list`,`success_list`,`backgroundImage_list`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, BuyScreenConfig buyScreenConfig) {
                // A null value is bound as SQL NULL, and bindString is only given non-null text.
                if (buyScreenConfig.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, buyScreenConfig.getId());
                }
                if (buyScreenConfig.getType() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, buyScreenConfig.getType());
                }
                // The three lists are stored as text, and a null converter result becomes SQL
                // NULL. Reads turn the text back with stringToRolesList, so the two converter
                // methods must stay each other's inverse for a stored list to come back the same.
                String typeIdTypeConverter = TypeIdTypeConverter.typeIdListToString(buyScreenConfig.getCarouselList());
                if (typeIdTypeConverter == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, typeIdTypeConverter);
                }
                String typeIdTypeConverter2 = TypeIdTypeConverter.typeIdListToString(buyScreenConfig.getSuccessList());
                if (typeIdTypeConverter2 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, typeIdTypeConverter2);
                }
                String typeIdTypeConverter3 = TypeIdTypeConverter.typeIdListToString(buyScreenConfig.getBackgroundImageList());
                if (typeIdTypeConverter3 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, typeIdTypeConverter3);
                }
            }
        };
        this.__deletionAdapterOfBuyScreenConfig = new EntityDeletionOrUpdateAdapter<BuyScreenConfig>(database) {
            @Override
            public String createQuery() {
                // Only the id match selects the row. Because SQL equality with NULL is never true,
                // an object with a null id deletes nothing.
                return "DELETE FROM `BuyScreenConfig` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, BuyScreenConfig buyScreenConfig) {
                if (buyScreenConfig.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, buyScreenConfig.getId());
                }
            }
        };
    }

    /**
     * Writes one config and replaces any stored row that clashes on key. assertNotMainThread
     * throws when it is called on the main thread, unless the database allows main-thread queries.
     */
    @Override
    public void insert(BuyScreenConfig buyScreenConfig) {
        // setTransactionSuccessful() is reached only when the adapter call returns normally, while
        // endTransaction() sits in finally and always runs. Moving either out of its block changes
        // what happens when the write throws.
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfBuyScreenConfig.insert(buyScreenConfig);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * An empty list still opens and commits a transaction with no rows written. If two entries
     * clash on a key, the later one in list order replaces the earlier one.
     */
    @Override
    public void insertAll(List<BuyScreenConfig> list) {
        // The whole list goes through one adapter call in one transaction. A throw part way through
        // skips setTransactionSuccessful() but still reaches endTransaction().
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfBuyScreenConfig.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * The row count returned by handle is not used. Deleting a config that is not stored changes
     * nothing and still commits.
     */
    @Override
    public void delete(BuyScreenConfig buyScreenConfig) {
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfBuyScreenConfig.handle(buyScreenConfig);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * The Callable never returns null, so this Maybe always succeeds with a list and never
     * completes empty. For an empty table that list is empty.
     */
    @Override
    public Maybe<List<BuyScreenConfig>> findAll() {
        // The statement is created once per findAll call and reused on every run of the Callable.
        // Its release() is only called from finalize, when the Callable is garbage collected.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM BuyScreenConfig", 0);
        return Maybe.fromCallable(new Callable<List<BuyScreenConfig>>() {
            @Override
            public void finalize() {
                acquire.release();
            }

            @Override
            public List<BuyScreenConfig> call() {
                // Each run opens a fresh cursor on the same statement. The finally closes it even
                // if a column lookup or a converter throws.
                Cursor query = DBUtil.query(BuyScreenConfigBuyScreenConfigDao_Impl.this.__db, acquire, false, null);
                try {
                    // Columns are found by name, not by position, so the order that SELECT *
                    // returns does not matter. A missing column throws here, and the subscriber
                    // receives an error.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "type");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "carousel_list");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "success_list");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "backgroundImage_list");
                    // The list is sized to the cursor's row count, so a result of three rows fills
                    // it without growing it.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    // Rows are added in cursor order. The query has no ORDER BY, so that order is
                    // whatever SQLite returns.
                    while (query.moveToNext()) {
                        BuyScreenConfig buyScreenConfig = new BuyScreenConfig();
                        buyScreenConfig.setId(query.getString(columnIndexOrThrow));
                        buyScreenConfig.setType(query.getString(columnIndexOrThrow2));
                        buyScreenConfig.setCarouselList(TypeIdTypeConverter.stringToRolesList(query.getString(columnIndexOrThrow3)));
                        buyScreenConfig.setSuccessList(TypeIdTypeConverter.stringToRolesList(query.getString(columnIndexOrThrow4)));
                        buyScreenConfig.setBackgroundImageList(TypeIdTypeConverter.stringToRolesList(query.getString(columnIndexOrThrow5)));
                        arrayList.add(buyScreenConfig);
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        });
    }

    /**
     * The argument is bound once here, before the Maybe exists, so every subscription runs the
     * same lookup. A null argument is bound as NULL, and because id = NULL matches no row, the
     * Maybe then completes empty.
     */
    @Override
    public Maybe<BuyScreenConfig> findById(String str) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM BuyScreenConfig WHERE id = ?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        return Maybe.fromCallable(new Callable<BuyScreenConfig>() {
            @Override
            public void finalize() {
                acquire.release();
            }

            @Override
            public BuyScreenConfig call() {
                Cursor query = DBUtil.query(BuyScreenConfigBuyScreenConfigDao_Impl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "type");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "carousel_list");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "success_list");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "backgroundImage_list");
                    BuyScreenConfig buyScreenConfig = null;
                    // Only the first row is read. With no match the Callable returns null, and
                    // Maybe.fromCallable turns that into an empty completion rather than an error.
                    if (query.moveToFirst()) {
                        BuyScreenConfig buyScreenConfig2 = new BuyScreenConfig();
                        buyScreenConfig2.setId(query.getString(columnIndexOrThrow));
                        buyScreenConfig2.setType(query.getString(columnIndexOrThrow2));
                        buyScreenConfig2.setCarouselList(TypeIdTypeConverter.stringToRolesList(query.getString(columnIndexOrThrow3)));
                        buyScreenConfig2.setSuccessList(TypeIdTypeConverter.stringToRolesList(query.getString(columnIndexOrThrow4)));
                        buyScreenConfig2.setBackgroundImageList(TypeIdTypeConverter.stringToRolesList(query.getString(columnIndexOrThrow5)));
                        buyScreenConfig = buyScreenConfig2;
                    }
                    return buyScreenConfig;
                } finally {
                    query.close();
                }
            }
        });
    }

    /**
     * RxRoom emits once on subscription and then re-runs the Callable, emitting a fresh list, each
     * time the named table changes through this database. Writes made by insert, insertAll and
     * delete here therefore push a new list.
     */
    @Override
    public Flowable<List<BuyScreenConfig>> findAllFlowable() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM BuyScreenConfig", 0);
        // The array must name every table the SQL reads, or changes to a table left out would not
        // refresh the stream.
        return RxRoom.createFlowable(this.__db, new String[]{"BuyScreenConfig"}, new Callable<List<BuyScreenConfig>>() {
            @Override
            public void finalize() {
                acquire.release();
            }

            @Override
            public List<BuyScreenConfig> call() {
                Cursor query = DBUtil.query(BuyScreenConfigBuyScreenConfigDao_Impl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "type");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "carousel_list");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "success_list");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "backgroundImage_list");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        BuyScreenConfig buyScreenConfig = new BuyScreenConfig();
                        buyScreenConfig.setId(query.getString(columnIndexOrThrow));
                        buyScreenConfig.setType(query.getString(columnIndexOrThrow2));
                        buyScreenConfig.setCarouselList(TypeIdTypeConverter.stringToRolesList(query.getString(columnIndexOrThrow3)));
                        buyScreenConfig.setSuccessList(TypeIdTypeConverter.stringToRolesList(query.getString(columnIndexOrThrow4)));
                        buyScreenConfig.setBackgroundImageList(TypeIdTypeConverter.stringToRolesList(query.getString(columnIndexOrThrow5)));
                        arrayList.add(buyScreenConfig);
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        });
    }
}
