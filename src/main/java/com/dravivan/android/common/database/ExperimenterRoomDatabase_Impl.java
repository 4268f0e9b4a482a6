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

import unnamed.MapUtil;
import unnamed.MessageUtil;
import unnamed.aw4;
import unnamed.nv;
import unnamed.pd7;
import unnamed.qd7;
import unnamed.ug7;
import unnamed.wr3;
import unnamed.z91;

public final class ExperimenterRoomDatabase_Impl extends ExperimenterRoomDatabase {
    private volatile FeatureFlagDao _featureFlagDao;

    @Override
    public qd7 createOpenHelper(DatabaseConfiguration config) {
        // The schema version here is 4. The identity hash inserted below must match the first hash
        // passed at the end of this constructor call, or the stored schema will not be recognised.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
            @Override
            public void createAllTables(pd7 db) {
                // The composite key allows exactly one row per user and feature key. A second
                // insert for the same pair conflicts with the first.
                db.p0("CREATE TABLE IF NOT EXISTS `FeatureFlags` (`userId` TEXT NOT NULL, `featureKey` TEXT NOT NULL, `isEnabled` INTEGER NOT NULL, PRIMARY KEY(`userId`, `featureKey`))");
                db.p0("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.p0("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3bf5105f9f0d098b63b6a2d636d70874')");
            }

            @Override
            public void dropAllTables(pd7 db) {
                db.p0("DROP TABLE IF EXISTS `FeatureFlags`");
                if (mCallbacks != null) {
                    // Registered callbacks are only null-checked here.
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public void onCreate(pd7 db) {
                if (mCallbacks != null) {
                    // Registered callbacks and the database are only null-checked here.
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).getClass();
                        wr3.g(db, "db");
                    }
                }
            }

            @Override
            public void onPreMigrate(pd7 db) {
                z91.a(db);
            }

            @Override
            public void onPostMigrate(pd7 db) {
            }

            @Override
            public void onOpen(pd7 db) {
                // mDatabase is assigned and the invalidation tracker is set up before callbacks
                // run, so callbacks see an initialised database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).a(db);
                    }
                }
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(pd7 db) {
                // The expected layout must mirror the CREATE statement above. Any difference in a
                // name, type, nullability or key position makes validation fail.
                final HashMap<String, ug7.a> _columnsFeatureFlags = new HashMap<String, ug7.a>(3);
                _columnsFeatureFlags.put("userId", new ug7.a("userId", 1, 1, true, "TEXT", null));
                _columnsFeatureFlags.put("featureKey", new ug7.a("featureKey", 2, 1, true, "TEXT", null));
                final HashSet _foreignKeysFeatureFlags = MapUtil.putAndNewSet(_columnsFeatureFlags, "isEnabled", new ug7.a("isEnabled", 0, 1, true, "INTEGER", null), 0);
                final HashSet _indicesFeatureFlags = new HashSet(0);
                final ug7 _infoFeatureFlags = new ug7("FeatureFlags", _columnsFeatureFlags, _foreignKeysFeatureFlags, _indicesFeatureFlags);
                final ug7 _existingFeatureFlags = ug7.a(db, "FeatureFlags");
                // On a mismatch, the message lists both the expected and the found table so the
                // two can be compared.
                if (!_infoFeatureFlags.equals(_existingFeatureFlags)) {
                    return new RoomOpenHelper.ValidationResult(false, MessageUtil.build(
                            "FeatureFlags(com.dravivan.android.core.common.experimenter.room.FeatureFlagDb).\n"
                                    + " Expected:\n", _infoFeatureFlags, "\n"
                            + " Found:\n", _existingFeatureFlags));
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "3bf5105f9f0d098b63b6a2d636d70874", "6063dad1d379b2edc029393f69864205");
        final Context _context = config.context;
        wr3.g(_context, "context");
        final qd7.b.a _builder = new qd7.b.a(_context);
        _builder.b = config.b;
        _builder.c = _openCallback;
        final qd7.b _sqliteConfig = _builder.a();
        final qd7 _helper = config.c.b(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FeatureFlags");
    }

    @Override
    public void clearAllTables() {
        // Must not be called on the main thread.
        super.assertNotMainThread();
        final pd7 _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs inside a transaction, so the table is either fully cleared or left
            // untouched.
            super.beginTransaction();
            _db.p0("DELETE FROM `FeatureFlags`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            _db.Z0("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM runs only when c1() returns false.
            if (!_db.c1()) {
                _db.p0("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(FeatureFlagDao.class, FeatureFlagDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends nv>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends nv>> _autoMigrationSpecsSet = new HashSet<Class<? extends nv>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<aw4> getAutoMigrations(
            Map<Class<? extends nv>, nv> autoMigrationSpecs) {
        final List<aw4> _autoMigrations = new ArrayList<aw4>();
        return _autoMigrations;
    }

    @Override
    public FeatureFlagDao featureFlagDao() {
        // Double-checked locking: the volatile read skips the lock once the DAO exists, and the
        // second check inside the lock stops two threads from each creating one.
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
