/*
 * Writes, deletes and reads BuyScreenImage rows for the BuyScreenImageDao interface through one
 * RoomDatabase. The constructor builds an insertion adapter that binds the four stored columns and
 * a deletion adapter that binds only id. insert and delete each wrap one adapter call in a
 * transaction and refuse the main thread. The read methods prepare a statement and bind any
 * arguments at once, then return a Maybe or Flowable whose Callable runs it on each subscription
 * and copies each row into a new BuyScreenImage through its setters. Only id, type, href and
 * backgroundColor are read back, so attributes and relationships stay null on returned objects.
 */
package com.dravivan.android.foundation.models.room;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;



public final class BuyScreenImageBuyScreenImageDao_Impl implements BuyScreenImage.BuyScreenImageDao {
    /**
     * Shared by all methods: the adapters are tied to it, and the Callables reach it through the
     * outer instance.
     */
    public final RoomDatabase __db;
    /**
     * Used by insert. Because of INSERT OR REPLACE, storing an image whose key is already present
     * replaces that row.
     */
    public final EntityInsertionAdapter<BuyScreenImage> __insertionAdapterOfBuyScreenImage;
    public final EntityDeletionOrUpdateAdapter<BuyScreenImage> __deletionAdapterOfBuyScreenImage;

    public BuyScreenImageBuyScreenImageDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfBuyScreenImage = new EntityInsertionAdapter<BuyScreenImage>(database) {
            @Override
            public String createQuery() {
                // Only the flat href and backgroundColor fields are written, not the nested
                // attributes object. If values arrive only inside attributes, setAttributes on the
                // entity must run before insert. The column order here sets bind indexes 1 to 4.
                return "INSERT OR REPLACE INTO `BuyScreenImage` (`id`,`type`,`href`,`backgroundColor`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, BuyScreenImage buyScreenImage) {
                if (buyScreenImage.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, buyScreenImage.getId());
                }
                if (buyScreenImage.getType() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, buyScreenImage.getType());
                }
                // A null getter value is bound as SQL NULL, and bindString only ever gets non-null
                // text.
                if (buyScreenImage.getHref() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, buyScreenImage.getHref());
                }
                if (buyScreenImage.getBackgroundColor() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, buyScreenImage.getBackgroundColor());
                }
            }
        };
        this.__deletionAdapterOfBuyScreenImage = new EntityDeletionOrUpdateAdapter<BuyScreenImage>(database) {
            @Override
            public String createQuery() {
                // A null id binds NULL, and id = NULL is never true, so such a delete removes
                // nothing.
                return "DELETE FROM `BuyScreenImage` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, BuyScreenImage buyScreenImage) {
                if (buyScreenImage.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, buyScreenImage.getId());
                }
            }
        };
    }

    /**
     * assertNotMainThread throws when it is called on the main thread, unless the database allows
     * main-thread queries.
     */
    @Override
    public void insert(BuyScreenImage buyScreenImage) {
        // setTransactionSuccessful() runs only if the insert returns normally; endTransaction() in
        // finally always runs. Keep this order so a throw skips only setTransactionSuccessful().
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfBuyScreenImage.insert(buyScreenImage);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Only the id decides which row is removed. The affected-row count from handle is dropped, so
     * deleting an absent image still commits with nothing changed.
     */
    @Override
    public void delete(BuyScreenImage buyScreenImage) {
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfBuyScreenImage.handle(buyScreenImage);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * The Callable returns a list even for an empty table, so this Maybe always succeeds with a
     * list, possibly an empty one.
     */
    @Override
    public Maybe<List<BuyScreenImage>> findAll() {
        // The statement is reused by every run of the Callable and is only released through
        // release() in finalize, at garbage collection.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM BuyScreenImage", 0);
        return Maybe.fromCallable(new Callable<List<BuyScreenImage>>() {
            @Override
            public void finalize() {
                acquire.release();
            }

            @Override
            public List<BuyScreenImage> call() {
                // Each run opens a new cursor, and the finally closes it even when a column lookup
                // throws.
                Cursor query = DBUtil.query(BuyScreenImageBuyScreenImageDao_Impl.this.__db, acquire, false, null);
                try {
                    // Columns are looked up by name. If one is missing from the result,
                    // getColumnIndexOrThrow throws and the subscriber receives an error.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "type");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "href");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "backgroundColor");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        BuyScreenImage buyScreenImage = new BuyScreenImage();
                        buyScreenImage.setId(query.getString(columnIndexOrThrow));
                        buyScreenImage.setType(query.getString(columnIndexOrThrow2));
                        buyScreenImage.setHref(query.getString(columnIndexOrThrow3));
                        buyScreenImage.setBackgroundColor(query.getString(columnIndexOrThrow4));
                        arrayList.add(buyScreenImage);
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        });
    }

    /**
     * The SQL text and all arguments are fixed here, at call time and before any subscription, so
     * later changes to the passed list do not reach the query.
     */
    @Override
    public Maybe<List<BuyScreenImage>> findAllForIds(List<String> list) {
        StringBuilder newStringBuilder = new StringBuilder();
        newStringBuilder.append("SELECT ");
        newStringBuilder.append("*");
        newStringBuilder.append(" FROM BuyScreenImage WHERE id IN (");
        int size = list.size();
        // appendPlaceholders receives size, and the argument count and the loop below use it. The
        // text it appends must therefore give exactly size placeholders, or binding and the query
        // fall out of step.
        StringUtil.appendPlaceholders(newStringBuilder, size);
        newStringBuilder.append(")");
        // The argument count equals size. For example, three ids give a statement with three
        // arguments, which the loop binds at indexes 1, 2 and 3 in list order.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(newStringBuilder.toString(), 0 + size);
        int i = 1;
        for (String next : list) {
            // A null entry is bound as NULL. IN compares with equality, so that entry matches no
            // row while the other ids still match. Duplicate ids still return each row once,
            // because IN only tests membership.
            if (next == null) {
                acquire.bindNull(i);
            } else {
                acquire.bindString(i, next);
            }
            i++;
        }
        return Maybe.fromCallable(new Callable<List<BuyScreenImage>>() {
            @Override
            public void finalize() {
                acquire.release();
            }

            @Override
            public List<BuyScreenImage> call() {
                Cursor query = DBUtil.query(BuyScreenImageBuyScreenImageDao_Impl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "type");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "href");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "backgroundColor");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    // Rows come back in cursor order, not in the order of the passed ids. An id
                    // with no stored row is simply absent from the list.
                    while (query.moveToNext()) {
                        BuyScreenImage buyScreenImage = new BuyScreenImage();
                        buyScreenImage.setId(query.getString(columnIndexOrThrow));
                        buyScreenImage.setType(query.getString(columnIndexOrThrow2));
                        buyScreenImage.setHref(query.getString(columnIndexOrThrow3));
                        buyScreenImage.setBackgroundColor(query.getString(columnIndexOrThrow4));
                        arrayList.add(buyScreenImage);
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        });
    }

    /**
     * The id is bound once, before the Maybe is made, so each subscription repeats the same
     * lookup. A null id binds NULL, which matches nothing, so that Maybe completes empty.
     */
    @Override
    public Maybe<BuyScreenImage> findById(String str) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM BuyScreenImage WHERE id = ?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        return Maybe.fromCallable(new Callable<BuyScreenImage>() {
            @Override
            public void finalize() {
                acquire.release();
            }

            @Override
            public BuyScreenImage call() {
                Cursor query = DBUtil.query(BuyScreenImageBuyScreenImageDao_Impl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "type");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "href");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "backgroundColor");
                    BuyScreenImage buyScreenImage = null;
                    // Only the first matching row is read. When nothing matches, null is returned
                    // and Maybe.fromCallable completes empty instead of failing.
                    if (query.moveToFirst()) {
                        BuyScreenImage buyScreenImage2 = new BuyScreenImage();
                        buyScreenImage2.setId(query.getString(columnIndexOrThrow));
                        buyScreenImage2.setType(query.getString(columnIndexOrThrow2));
                        buyScreenImage2.setHref(query.getString(columnIndexOrThrow3));
                        buyScreenImage2.setBackgroundColor(query.getString(columnIndexOrThrow4));
                        buyScreenImage = buyScreenImage2;
                    }
                    return buyScreenImage;
                } finally {
                    query.close();
                }
            }
        });
    }

    /**
     * RxRoom emits once on subscription and then re-runs the Callable each time the BuyScreenImage
     * table changes through this database. As a result, insert and delete in this class push a
     * fresh list to subscribers.
     */
    @Override
    public Flowable<List<BuyScreenImage>> findAllFlowable() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM BuyScreenImage", 0);
        // The array must list each table the SQL reads, or changes to a table left out would not
        // refresh the stream.
        return RxRoom.createFlowable(this.__db, new String[]{"BuyScreenImage"}, new Callable<List<BuyScreenImage>>() {
            @Override
            public void finalize() {
                acquire.release();
            }

            @Override
            public List<BuyScreenImage> call() {
                Cursor query = DBUtil.query(BuyScreenImageBuyScreenImageDao_Impl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "type");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "href");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "backgroundColor");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        BuyScreenImage buyScreenImage = new BuyScreenImage();
                        buyScreenImage.setId(query.getString(columnIndexOrThrow));
                        buyScreenImage.setType(query.getString(columnIndexOrThrow2));
                        buyScreenImage.setHref(query.getString(columnIndexOrThrow3));
                        buyScreenImage.setBackgroundColor(query.getString(columnIndexOrThrow4));
                        arrayList.add(buyScreenImage);
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        });
    }
}
