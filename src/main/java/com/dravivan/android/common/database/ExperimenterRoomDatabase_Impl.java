/*
 * Room's concrete database for the experimenter store, whose one table FeatureFlags holds an
 * isEnabled integer per userId and featureKey pair. createOpenHelper wires a RoomOpenHelper
 * delegate that creates, drops, opens and validates that table, then hands it to the configured
 * SQLite helper factory. onOpen stores the opened database in mDatabase and starts the
 * invalidation tracker, which createInvalidationTracker limits to FeatureFlags. featureFlagDao
 * lazily builds one DAO bound to this database.
 */
package com.dravivan.android.common.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import com.dravivan.android.core.common.experimenter.room.FeatureFlagDao;
import com.dravivan.android.core.common.experimenter.room.FeatureFlagDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class ExperimenterRoomDatabase_Impl extends ExperimenterRoomDatabase {
    /**
     * Volatile so the unlocked first read in featureFlagDao sees a DAO fully built by another
     * thread; null until the first call.
     */
    private volatile FeatureFlagDao _featureFlagDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Version 4 is the schema version the delegate reports; RoomOpenHelper compares it with
        // the stored version to choose between creating, migrating or just opening.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // The composite key allows one row per userId and featureKey pair; inserting the
                // same pair again conflicts unless the insert names a conflict strategy.
                db.execSQL("CREATE TABLE IF NOT EXISTS `FeatureFlags` (`userId` TEXT NOT NULL, `featureKey` TEXT NOT NULL, `isEnabled` INTEGER NOT NULL, PRIMARY KEY(`userId`, `featureKey`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The stored hash matches the first hash passed to RoomOpenHelper below, so later
                // opens of this file pass Room's identity check; INSERT OR REPLACE overwrites the
                // single row instead of failing when it already exists.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3bf5105f9f0d098b63b6a2d636d70874')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Only FeatureFlags is dropped; room_master_table stays, and its row is
                // overwritten rather than duplicated when createAllTables runs again.
                db.execSQL("DROP TABLE IF EXISTS `FeatureFlags`");
                if (mCallbacks != null) {
                    // Registered callbacks are only null-checked here.
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    // Registered callbacks and the database are only null-checked here.
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).getClass();
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(db, "db");
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Runs before any migration step; this schema declares no FTS tables of its own.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The database is stored before the tracker is initialised and before callbacks
                // run, so both find mDatabase already assigned.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Expected schema built from the entity: the fourth argument is the primary-key
                // position, so userId is 1, featureKey 2 and isEnabled 0 (not in the key),
                // matching PRIMARY KEY(userId, featureKey) above.
                final HashMap<String, TableInfo.Column> _columnsFeatureFlags = new HashMap<String, TableInfo.Column>(3);
                _columnsFeatureFlags.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFeatureFlags.put("featureKey", new TableInfo.Column("featureKey", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFeatureFlags.put("isEnabled", new TableInfo.Column("isEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFeatureFlags = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFeatureFlags = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFeatureFlags = new TableInfo("FeatureFlags", _columnsFeatureFlags, _foreignKeysFeatureFlags, _indicesFeatureFlags);
                final TableInfo _existingFeatureFlags = TableInfo.read(db, "FeatureFlags");
                // Any difference in columns, types, nullability, key order, foreign keys or
                // indices fails; a false result makes RoomOpenHelper abort the open with this
                // message, which prints both schemas.
                if (!_infoFeatureFlags.equals(_existingFeatureFlags)) {
                    return new RoomOpenHelper.ValidationResult(false, "FeatureFlags(com.dravivan.android.core.common.experimenter.room.FeatureFlagDb).\n"
                                    + " Expected:\n" + _infoFeatureFlags + "\n"
                            + " Found:\n" + _existingFeatureFlags);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "3bf5105f9f0d098b63b6a2d636d70874", "6063dad1d379b2edc029393f69864205");
        final Context _context = config.context;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_context, "context");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(config.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // No shadow or view tables exist, so only writes to FeatureFlags notify observers.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FeatureFlags");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the configuration allows main-thread queries, because
        // the delete and VACUUM below block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // If the DELETE throws, the transaction is never marked successful and endTransaction
            // rolls it back, leaving the rows in place.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `FeatureFlags`");
            super.setTransactionSuccessful();
        } finally {
            // When the caller already holds an outer transaction, ending this nested one leaves it
            // open, which is why VACUUM is guarded below.
            super.endTransaction();
            // A full WAL checkpoint writes pending pages back into the main file before VACUUM
            // compacts it; the returned cursor is closed at once.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM runs only outside a transaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(FeatureFlagDao.class, FeatureFlagDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    @Override
    public FeatureFlagDao featureFlagDao() {
        // Double-checked locking: the unlocked read returns quickly once built, and the second
        // check under the lock stops two threads from each creating a DAO, so one database object
        // hands out a single FeatureFlagDao_Impl.
        if (_featureFlagDao != null) {
            return _featureFlagDao;
        } else {
            synchronized(this) {
                if(_featureFlagDao == null) {
                    _featureFlagDao = new FeatureFlagDao_Impl(this);
                }
                return _featureFlagDao;
            }
        }
    }
}
