package com.dravivan.android.configurator.experimenter.database;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import n.w.g;
import n.w.i;
import n.w.j;

public final class ExperimenterDatabase_Impl extends ExperimenterDatabase {
    public volatile ExperimenterDao _experimenterDao;

    @Override
    public n.y.a.c createOpenHelper(n.w.a configuration) {
        final j _openCallback = new j(configuration, new j.a(2) {
            @Override
            public void createAllTables(n.y.a.b _db) {
                final n.y.a.g.a _frameworkDb = (n.y.a.g.a) _db;
                // experimentName is the only NOT NULL column. The other three may be null, which
                // the DAO maps to a null Result. validateMigration must describe this same schema.
                _frameworkDb.a.execSQL("CREATE TABLE IF NOT EXISTS `experimenter_table` (`experimentName` TEXT NOT NULL, `variationName` TEXT, `isBucketed` INTEGER, `isAcknowledged` INTEGER, PRIMARY KEY(`experimentName`))");
                _frameworkDb.a.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash is the same string passed as the first hash argument below, so
                // changing one without the other makes them disagree.
                _frameworkDb.a.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '356902e914575712e02dff4dc7c87304')");
            }

            @Override
            public void dropAllTables(n.y.a.b _db) {
                ((n.y.a.g.a) _db).a.execSQL("DROP TABLE IF EXISTS `experimenter_table`");
            }

            @Override
            public void onCreate(n.y.a.b _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        ((i.b) mCallbacks.get(_i)).a();
                    }
                }
            }

            @Override
            public void onOpen(n.y.a.b _db) {
                // mDatabase is set before any callback runs, so the callbacks can use it.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        ((i.b) mCallbacks.get(_i)).a(_db);
                    }
                }
            }

            @Override
            public void validateMigration(n.y.a.b db) {
                // Rebuilds the expected experimenter_table description and compares it with the
                // table on disk. Any difference throws an IllegalStateException that shows both
                // descriptions.
                final HashMap<String, n.w.q.c.a> _columnsExperimenterTable = new HashMap<String, n.w.q.c.a>(4);
                _columnsExperimenterTable.put("experimentName", new n.w.q.c.a("experimentName", "TEXT", true, 1));
                _columnsExperimenterTable.put("variationName", new n.w.q.c.a("variationName", "TEXT", false, 0));
                _columnsExperimenterTable.put("isBucketed", new n.w.q.c.a("isBucketed", "INTEGER", false, 0));
                _columnsExperimenterTable.put("isAcknowledged", new n.w.q.c.a("isAcknowledged", "INTEGER", false, 0));
                final HashSet _foreignKeysExperimenterTable = new HashSet(0);
                final HashSet<n.w.q.c.d> _indicesExperimenterTable = new HashSet<n.w.q.c.d>(0);
                final n.w.q.c _infoExperimenterTable = new n.w.q.c("experimenter_table", _columnsExperimenterTable, _foreignKeysExperimenterTable, _indicesExperimenterTable);
                final n.w.q.c _existingExperimenterTable = n.w.q.c.a(db, "experimenter_table");
                if (!_infoExperimenterTable.equals(_existingExperimenterTable)) {
                    throw new IllegalStateException("Migration didn't properly handle experimenter_table(com.dravivan.android.configurator.experimenter.models.Data).\n"
                            + " Expected:\n" + _infoExperimenterTable + "\n"
                            + " Found:\n" + _existingExperimenterTable);
                }
            }

            @Override
            public void onPreMigrate(n.y.a.b db) {
                n.w.q.a.a(db);
            }

            @Override
            public void onPostMigrate(n.y.a.b _db) {
            }
        }, "356902e914575712e02dff4dc7c87304", "b6351e79ae69e7cf8c3fadaf0fa7603d");
        final Context _context = configuration.b;
        final String _name = configuration.c;
        // A configuration without a context is rejected here, before any helper is created.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final n.y.a.c.b _sqliteConfig = new n.y.a.c.b(_context, _name, _openCallback);
        final n.y.a.c _helper = ((n.y.a.g.c) configuration.a).a(_sqliteConfig);
        return _helper;
    }

    @Override
    public g createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new g(this, _shadowTablesMap, _viewTables, "experimenter_table");
    }

    @Override
    public void clearAllTables() {
        // Must not be called on the main thread.
        super.assertNotMainThread();
        final n.y.a.g.a _db = (n.y.a.g.a) ((n.y.a.g.b) super.getOpenHelper()).a();
        try {
            super.beginTransaction();
            _db.a.execSQL("DELETE FROM `experimenter_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint and VACUUM run after endTransaction, because SQLite does not allow
            // VACUUM inside a transaction.
            _db.a("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.b()) {
                _db.a.execSQL("VACUUM");
            }
        }
    }

    /**
     * The field is volatile, so the fast unlocked read sees a fully built DAO. The lock ensures at
     * most one DAO is created per database instance.
     */
    @Override
    public ExperimenterDao experimenterDao() {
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
