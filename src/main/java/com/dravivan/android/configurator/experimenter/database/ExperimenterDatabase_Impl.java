/*
 * Supplies the Room database behind ExperimenterDatabase: it creates, validates and tracks the
 * single experimenter_table and creates one DAO per database instance on first request.
 * createOpenHelper puts a RoomOpenHelper delegate for schema version 2 into the SQLite open
 * helper. On each open, the delegate records the database and starts invalidation tracking before
 * it runs the registered callbacks. The schema written in createAllTables, the schema checked in
 * onValidateSchema and the hash strings must all agree, or opening fails validation.
 */
package com.dravivan.android.configurator.experimenter.database;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class ExperimenterDatabase_Impl extends ExperimenterDatabase {
    /**
     * volatile, so a DAO that one thread sets inside the synchronized block is seen fully built by
     * threads that read it without the lock.
     */
    public volatile ExperimenterDao _experimenterDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 2 is the schema version; raising it without a migration triggers the destructive
        // fallback that the manager sets.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                final SupportSQLiteDatabase _frameworkDb = _db;
                // experimentName is the only NOT NULL column. The other three may be null, which
                // the DAO maps to a null Result. onValidateSchema must describe this same schema.
                _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `experimenter_table` (`experimentName` TEXT NOT NULL, `variationName` TEXT, `isBucketed` INTEGER, `isAcknowledged` INTEGER, PRIMARY KEY(`experimentName`))");
                _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The stored hash must equal the first hash passed to RoomOpenHelper at the end of
                // this method; Room compares the two on open.
                _frameworkDb.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '356902e914575712e02dff4dc7c87304')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops only the data table; room_master_table stays and createAllTables rewrites
                // it afterwards.
                _db.execSQL("DROP TABLE IF EXISTS `experimenter_table`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // mCallbacks holds the callbacks added on the builder and may be null, hence the
                // check.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored and invalidation tracking is started before any callback
                // runs.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Rebuilds the expected experimenter_table description and compares it with the
                // table on disk. Any difference fails the validation with a message that shows both
                // descriptions.
                final HashMap<String, TableInfo.Column> _columnsExperimenterTable = new HashMap<String, TableInfo.Column>(4);
                // The arguments are name, type, NOT NULL flag and position in the primary key;
                // experimentName is the only non-null column and the only key column, at position
                // 1, and 0 marks a column outside the key.
                _columnsExperimenterTable.put("experimentName", new TableInfo.Column("experimentName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExperimenterTable.put("variationName", new TableInfo.Column("variationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExperimenterTable.put("isBucketed", new TableInfo.Column("isBucketed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExperimenterTable.put("isAcknowledged", new TableInfo.Column("isAcknowledged", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // No foreign keys or indices are expected, so a table on disk that has any of them
                // fails the comparison below.
                final HashSet<TableInfo.ForeignKey> _foreignKeysExperimenterTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesExperimenterTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoExperimenterTable = new TableInfo("experimenter_table", _columnsExperimenterTable, _foreignKeysExperimenterTable, _indicesExperimenterTable);
                final TableInfo _existingExperimenterTable = TableInfo.read(db, "experimenter_table");
                if (!_infoExperimenterTable.equals(_existingExperimenterTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "experimenter_table(com.dravivan.android.configurator.experimenter.models.Data).\n"
                            + " Expected:\n" + _infoExperimenterTable + "\n"
                            + " Found:\n" + _existingExperimenterTable);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }
        }, "356902e914575712e02dff4dc7c87304", "b6351e79ae69e7cf8c3fadaf0fa7603d");
        final Context _context = configuration.context;
        final String _name = configuration.name;
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
        // The factory from the configuration builds the actual SQLite helper, using the file name
        // given to the builder (Experimenter in the manager).
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables and no views, so both maps are empty and only
        // experimenter_table is watched for changes.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "experimenter_table");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `experimenter_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint runs; VACUUM follows only when no
            // outer transaction is still open, because SQLite refuses VACUUM inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public ExperimenterDao experimenterDao() {
        // The unlocked read serves the common case, and the second check inside the lock stops two
        // threads from each building a DAO.
        if (_experimenterDao != null) {
            return _experimenterDao;
        } else {
            synchronized(this) {
                if(_experimenterDao == null) {
                    _experimenterDao = new ExperimenterDao_Impl(this);
                }
                return _experimenterDao;
            }
        }
    }
}
