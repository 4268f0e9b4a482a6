/*
 * Caches collections and their content tiles in two Room tables, CollectionModule and
 * CollectionContentTile, and reads them back as one grouped map. The constructor builds three
 * statement adapters on the given database: an insert-or-replace adapter for collection bodies,
 * one for tiles, and a delete-by-id adapter for bodies. Each write method wraps a single adapter
 * call in its own transaction, either on the caller's thread or inside a Callable passed to
 * CoroutinesRoom.execute. The read joins the two tables and folds each joined row into a
 * collection key with a growing tile list. The tags column is the only value passed through the
 * shared type converter, on both the write path and the read path.
 */
package com.dravivan.android.mode.modules.collections.data.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.CoroutinesRoom;

import com.dravivan.android.common.database.typeconverters.ContentTagsTypeConverter;
import com.dravivan.android.mode.modules.collections.data.room.models.CollectionBodyDb;
import com.dravivan.android.mode.modules.collections.data.room.models.CollectionContentTileDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import kotlin.Unit;

/**
 * Every public method uses only the adapters and the database handle set up once in the
 * constructor, so an instance holds no per-call state of its own.
 */
public final class ScrollableCollectionsDao_Impl implements ScrollableCollectionsDao {
    /**
     * Removes CollectionModule rows by collection_id alone; the other fields of the passed body
     * are not bound.
     */
    private final EntityDeletionOrUpdateAdapter<CollectionBodyDb> __deletionAdapterOfCollectionBodyDb;
    private final RoomDatabase __db;
    /**
     * Writes whole CollectionBodyDb rows. It is shared by insertCollectionBody, both insert
     * overloads and both coInsert overloads, so a change to its SQL or bind order affects all
     * five.
     */
    private final EntityInsertionAdapter<CollectionBodyDb> __insertionAdapterOfCollectionBodyDb;
    /**
     * Used only by insertCollectionContentTiles; nothing in this class deletes tiles.
     */
    private final EntityInsertionAdapter<CollectionContentTileDb> __insertionAdapterOfCollectionContentTileDb;
    /**
     * A single converter instance is shared by the tile insertion adapter and
     * getCachedCollections, so the string it writes for tags must be readable by
     * stringToContentTagsList.
     */
    private final ContentTagsTypeConverter __contentTagsTypeConverter = new ContentTagsTypeConverter();

    /**
     * Returns an empty list, so this class declares no converters that must be supplied from
     * outside.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Builds all three adapters against the same database, so every statement they run goes
     * through the transactions opened on __db below.
     */
    public ScrollableCollectionsDao_Impl(RoomDatabase __db2) {
        this.__db = __db2;
        this.__insertionAdapterOfCollectionBodyDb = new EntityInsertionAdapter<CollectionBodyDb>(__db2) {

            @Override
            public String createQuery() {
                // With OR REPLACE, a new row that clashes with an existing row's key or unique
                // value makes SQLite remove the old row and store the new one, so repeated inserts
                // of the same collection overwrite it instead of failing.
                return "INSERT OR REPLACE INTO `CollectionModule` (`collection_id`,`type`,`slug`,`contentId`,`title`,`i18NSrcTitle`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CollectionBodyDb entity) {
                // Each nullable string is bound as SQL NULL when absent; the placeholder numbers 1
                // to 6 must stay in the column order written in createQuery.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getType() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getType());
                }
                if (entity.getSlug() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getSlug());
                }
                // contentId is bound with bindLong without a null check, so it is always a number;
                // the reader later reads it back with getInt.
                statement.bindLong(4, entity.getContentId());
                if (entity.getCollectionTitle() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getCollectionTitle());
                }
                if (entity.getI18NSrcTitle() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getI18NSrcTitle());
                }
            }
        };
        // Tile rows carry tile_collection_id, which the read query joins against
        // CollectionModule.collection_id to attach each tile to its collection.
        this.__insertionAdapterOfCollectionContentTileDb = new EntityInsertionAdapter<CollectionContentTileDb>(__db2) {

            @Override
            public String createQuery() {
                // There are 27 placeholders, and bind fills them in exactly this column order;
                // adding a column means updating this list, the bind indices and the reader's
                // column lookups together.
                return "INSERT OR REPLACE INTO `CollectionContentTile` (`content_tile_id`,`tile_collection_id`,`tile_contentId`,`tile_slug`,`entityID`,`contentType`,`contentTypeDisplayValue`,`trackingName`,`labelColorTheme`,`location`,`ordinalNumber`,`contentInfoScreenTheme`,`tile_title`,`tile_i18NSrcTitle`,`bodyText`,`subtext`,`subtextSecondary`,`imageMediaID`,`headerImageMediaID`,`subscriberContent`,`freeToTry`,`primaryColor`,`secondaryColor`,`tertiaryColor`,`patternMediaID`,`tags`,`recommendationSource`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CollectionContentTileDb entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getCollectionId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getCollectionId());
                }
                // Numeric fields such as tile_contentId and entityID have no null branch and are
                // always bound as numbers.
                statement.bindLong(3, entity.getContentID());
                if (entity.getSlug() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getSlug());
                }
                statement.bindLong(5, entity.getEntityID());
                if (entity.getContentType() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getContentType());
                }
                if (entity.getContentTypeDisplayValue() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getContentTypeDisplayValue());
                }
                if (entity.getTrackingName() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getTrackingName());
                }
                if (entity.getLabelColorTheme() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getLabelColorTheme());
                }
                if (entity.getLocation() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getLocation());
                }
                // ordinalNumber is stored as a plain number; the read query has no ORDER BY, so
                // sorting tiles by it is left to whoever consumes the map.
                statement.bindLong(11, entity.getOrdinalNumber());
                if (entity.getContentInfoScreenTheme() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getContentInfoScreenTheme());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getTitle());
                }
                if (entity.getI18NSrcTitle() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getI18NSrcTitle());
                }
                if (entity.getBodyText() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getBodyText());
                }
                if (entity.getSubtext() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getSubtext());
                }
                if (entity.getSubtextSecondary() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getSubtextSecondary());
                }
                statement.bindLong(18, entity.getImageMediaID());
                statement.bindLong(19, entity.getHeaderImageMediaID());
                // Booleans are stored as 1 for true and 0 for false; the reader turns any non-zero
                // value back into true.
                statement.bindLong(20, (long) (entity.getSubscriberContent() ? 1 : 0));
                statement.bindLong(21, (long) (entity.getFreeToTry() ? 1 : 0));
                if (entity.getPrimaryColor() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, entity.getPrimaryColor());
                }
                if (entity.getSecondaryColor() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, entity.getSecondaryColor());
                }
                if (entity.getTertiaryColor() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, entity.getTertiaryColor());
                }
                statement.bindLong(25, entity.getPatternMediaID());
                // Tags are turned into one string by the shared converter before binding; a null
                // result is stored as SQL NULL, and the reader passes that null back through
                // stringToContentTagsList.
                String tagsString = ScrollableCollectionsDao_Impl.this.__contentTagsTypeConverter
                        .contentTagsListToString(entity.getTags());
                if (tagsString == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, tagsString);
                }
                if (entity.getRecommendationSource() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, entity.getRecommendationSource());
                }
            }
        };
        // Only the first placeholder is bound, so two bodies with the same id delete the same row
        // whatever their other fields hold.
        this.__deletionAdapterOfCollectionBodyDb = new EntityDeletionOrUpdateAdapter<CollectionBodyDb>(__db2) {

            @Override
            public String createQuery() {
                // When the id is null, NULL is bound and the comparison `collection_id = NULL` is
                // never true in SQL, so no row is removed.
                return "DELETE FROM `CollectionModule` WHERE `collection_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CollectionBodyDb entity) {
                // Binding mirrors the insertion adapter's first column, so the deleted row is the
                // one an insert with the same id would have written or replaced.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
            }
        };
    }

    @Override
    public void insertCollectionBody(CollectionBodyDb collection) {
        // Checks that this blocking call is not made while a suspending Room transaction is active
        // on this thread, before opening a blocking one.
        this.__db.assertNotSuspendingTransaction();
        // The transaction makes the insert all-or-nothing: if it throws, setTransactionSuccessful
        // is skipped and endTransaction rolls the write back.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfCollectionBodyDb.insert(collection);
            // Marks success only after the insert returns; without this line endTransaction would
            // discard the write.
            this.__db.setTransactionSuccessful();
        } finally {
            // Runs on both success and failure so the transaction is always closed and the
            // database connection is not left inside it.
            this.__db.endTransaction();
        }
    }

    @Override
    public void insertCollectionContentTiles(List<CollectionContentTileDb> list) {
        // Tiles are written only by this blocking method; there is no coroutine variant for them
        // here.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The adapter runs its statement once per list element inside this single transaction,
            // so a failure on any tile rolls back every tile in the list; an empty list writes
            // nothing.
            this.__insertionAdapterOfCollectionContentTileDb.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public Object coInsert(final CollectionBodyDb collection, Continuation<? super Unit> continuation) {
        // The transaction is opened inside the Callable, so it covers only this insert. The method
        // returns the result of CoroutinesRoom.execute rather than blocking the caller.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {

            // Runs later on the context chosen by CoroutinesRoom.execute; the body repeats the
            // blocking insert pattern so the write still commits or rolls back as one unit.
            @Override
            public Unit call() throws Exception {
                // The true flag given to execute tells Room this callable opens a transaction, and
                // the begin here is what actually starts it.
                ScrollableCollectionsDao_Impl.this.__db.beginTransaction();
                try {
                    ScrollableCollectionsDao_Impl.this.__insertionAdapterOfCollectionBodyDb.insert(collection);
                    ScrollableCollectionsDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ScrollableCollectionsDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Same statement, transaction and replace behaviour as insertCollectionBody; the two differ
     * only by name.
     */
    @Override
    public void insert(CollectionBodyDb collectionBodyDb) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfCollectionBodyDb.insert(collectionBodyDb);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Uses the deletion adapter inside a transaction; the row count handle returns is ignored, so
     * deleting a missing id is silently a no-op.
     */
    @Override
    public void delete(CollectionBodyDb collectionBodyDb) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Only the id of collectionBodyDb takes part, through the adapter's bind.
            this.__deletionAdapterOfCollectionBodyDb.handle(collectionBodyDb);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * List overload of coInsert: the whole list is inserted in one transaction, so the bodies
     * commit or roll back together.
     */
    @Override
    public Object coInsert(final List<? extends CollectionBodyDb> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {

            @Override
            public Unit call() throws Exception {
                ScrollableCollectionsDao_Impl.this.__db.beginTransaction();
                try {
                    // Each body is replaced or inserted in turn; a later element with the same id
                    // as an earlier one overwrites it within the same transaction.
                    ScrollableCollectionsDao_Impl.this.__insertionAdapterOfCollectionBodyDb.insert(list);
                    ScrollableCollectionsDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ScrollableCollectionsDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Blocking list insert with the same all-or-nothing rule as the coroutine overload above.
     */
    @Override
    public void insert(List<? extends CollectionBodyDb> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfCollectionBodyDb.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Removes each listed body by id inside one transaction; ids with no matching row are skipped
     * without error.
     */
    @Override
    public void delete(List<? extends CollectionBodyDb> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handleMultiple runs the bound DELETE once per element, so a failure partway leaves
            // nothing deleted once the transaction rolls back.
            this.__deletionAdapterOfCollectionBodyDb.handleMultiple(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns a map from each collection to the tiles whose tile_collection_id equals its
     * collection_id. Because the JOIN is an inner join, a collection with no tiles never appears
     * in the result.
     */
    @Override
    public Object getCachedCollections(Continuation<? super Map<CollectionBodyDb, ? extends List<CollectionContentTileDb>>> continuation) {
        // The query takes no arguments, so the acquired statement is created with zero bind slots.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CollectionModule JOIN CollectionContentTile ON CollectionContentTile.tile_collection_id = CollectionModule.collection_id", 0);
        // Passes false because reading needs no transaction, and a fresh CancellationSignal so
        // cancelling the coroutine can stop the running query.
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<Map<CollectionBodyDb, ? extends List<CollectionContentTileDb>>>() {

            @Override
            public Map<CollectionBodyDb, ? extends List<CollectionContentTileDb>> call() throws Exception {
                // The false argument asks DBUtil not to copy the cursor, so rows are read straight
                // from the live query until the finally block closes it.
                Cursor query = DBUtil.query(ScrollableCollectionsDao_Impl.this.__db, _statement, false);
                try {
                    // Looking up every column index once, before the loop, lets each row be read
                    // by index; a missing column name throws here, before any row is read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "collection_id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "type");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "slug");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "contentId");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "title");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "i18NSrcTitle");
                    // Tile columns start here; their names differ from the body columns (tile_slug
                    // against slug, tile_title against title), so SELECT * leaves no two result
                    // columns with the same name for these lookups.
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "content_tile_id");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "tile_collection_id");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "tile_contentId");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "tile_slug");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "entityID");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "contentType");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "contentTypeDisplayValue");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "trackingName");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "labelColorTheme");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "location");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "ordinalNumber");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "contentInfoScreenTheme");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "tile_title");
                    int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "tile_i18NSrcTitle");
                    int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "bodyText");
                    int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "subtext");
                    int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "subtextSecondary");
                    int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query, "imageMediaID");
                    int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query, "headerImageMediaID");
                    int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query, "subscriberContent");
                    int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query, "freeToTry");
                    int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(query, "primaryColor");
                    int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(query, "secondaryColor");
                    int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(query, "tertiaryColor");
                    int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(query, "patternMediaID");
                    int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(query, "tags");
                    int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(query, "recommendationSource");
                    // LinkedHashMap keeps collections in the order they first appear in the
                    // cursor; since the SQL has no ORDER BY, that order is whatever SQLite
                    // returns.
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    while (query.moveToNext()) {
                        // A new body object is built for every joined row, and it serves as a map
                        // key, so rows of one collection group together only as far as
                        // CollectionBodyDb's equality treats those objects as equal.
                        CollectionBodyDb collectionBodyDb = new CollectionBodyDb(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6));
                        // Example: rows (A,t1) and (A,t2) both build a body for A; the first row
                        // finds no key and creates an empty list, and the second finds A and
                        // reuses that list.
                        List arrayList2 = linkedHashMap.containsKey(collectionBodyDb) ? (List) linkedHashMap.get(collectionBodyDb) : new ArrayList();
                        // Putting the list back is harmless when the key already exists and stores
                        // the new list on the first row of a collection, before any tile is added
                        // to it.
                        linkedHashMap.put(collectionBodyDb, arrayList2);
                        // A row whose joined tile columns are all null adds no tile
                        if (!query.isNull(columnIndexOrThrow7) || !query.isNull(columnIndexOrThrow8) || !query.isNull(columnIndexOrThrow9) || !query.isNull(columnIndexOrThrow10) || !query.isNull(columnIndexOrThrow11) || !query.isNull(columnIndexOrThrow12) || !query.isNull(columnIndexOrThrow13) || !query.isNull(columnIndexOrThrow14) || !query.isNull(columnIndexOrThrow15) || !query.isNull(columnIndexOrThrow16) || !query.isNull(columnIndexOrThrow17) || !query.isNull(columnIndexOrThrow18) || !query.isNull(columnIndexOrThrow19) || !query.isNull(columnIndexOrThrow20) || !query.isNull(columnIndexOrThrow21) || !query.isNull(columnIndexOrThrow22) || !query.isNull(columnIndexOrThrow23) || !query.isNull(columnIndexOrThrow24) || !query.isNull(columnIndexOrThrow25) || !query.isNull(columnIndexOrThrow26) || !query.isNull(columnIndexOrThrow27) || !query.isNull(columnIndexOrThrow28) || !query.isNull(columnIndexOrThrow29) || !query.isNull(columnIndexOrThrow30) || !query.isNull(columnIndexOrThrow31) || !query.isNull(columnIndexOrThrow32) || !query.isNull(columnIndexOrThrow33)) {
                            // Constructor arguments follow the column order of the tile lookups;
                            // subscriberContent and freeToTry become true for any non-zero value,
                            // and tags are decoded from their stored string by the shared
                            // converter.
                            arrayList2.add(new CollectionContentTileDb(query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9), query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10), query.getInt(columnIndexOrThrow11), query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12), query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13), query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14), query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15), query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16), query.getInt(columnIndexOrThrow17), query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18), query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19), query.isNull(columnIndexOrThrow20) ? null : query.getString(columnIndexOrThrow20), query.isNull(columnIndexOrThrow21) ? null : query.getString(columnIndexOrThrow21), query.isNull(columnIndexOrThrow22) ? null : query.getString(columnIndexOrThrow22), query.isNull(columnIndexOrThrow23) ? null : query.getString(columnIndexOrThrow23), query.getInt(columnIndexOrThrow24), query.getInt(columnIndexOrThrow25), query.getInt(columnIndexOrThrow26) != 0, query.getInt(columnIndexOrThrow27) != 0, query.isNull(columnIndexOrThrow28) ? null : query.getString(columnIndexOrThrow28), query.isNull(columnIndexOrThrow29) ? null : query.getString(columnIndexOrThrow29), query.isNull(columnIndexOrThrow30) ? null : query.getString(columnIndexOrThrow30), query.getInt(columnIndexOrThrow31), ScrollableCollectionsDao_Impl.this.__contentTagsTypeConverter.stringToContentTagsList(query.isNull(columnIndexOrThrow32) ? null : query.getString(columnIndexOrThrow32)), query.isNull(columnIndexOrThrow33) ? null : query.getString(columnIndexOrThrow33)));
                        }
                    }
                    // Continuing the example, the result is {A=[t1, t2]}; an empty table or no
                    // matching tiles yields an empty map, never null.
                    return linkedHashMap;
                } finally {
                    // Closing the cursor here also runs when reading a row throws, so the query is
                    // never left open.
                    query.close();
                    // Returns the statement acquired at the start of getCachedCollections to
                    // Room's pool; it must not be used after this point.
                    _statement.release();
                }
            }
        }, continuation);
    }
}
