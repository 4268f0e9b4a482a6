package com.dravivan.android.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.dravivan.android.data.Content;
import com.dravivan.android.data.Duration;
import com.dravivan.android.data.Pack;
import com.dravivan.android.data.PackGroup;
import com.dravivan.android.data.Prerequisite;
import com.dravivan.android.data.Session;
import com.dravivan.android.data.TrackingEvent;
import com.dravivan.android.utils.PreferenceUtils;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * Owns the "headspacev2.db" SQLite file. It creates all seven tables and caches one DAO per
 * entity, created lazily.
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    // name of the database file
    private static final String DATABASE_NAME = "headspacev2.db";
    // any time you make changes to your database objects, you may have to increase the database version
    private static final int DATABASE_VERSION = 14;
    
    // the DAO object we use to access the Pack table
    private Dao<Pack, Integer> packDao = null;
    private Dao<PackGroup, Integer> packGroupDao = null;
    private Dao<Session, Integer> sessionDao = null;
    private Dao<TrackingEvent, Integer> eventDao = null;
    private Dao<Content, Integer> contentDao = null;

    /**
     * These runtime DAOs are cleared in close(), so the next getter call builds fresh ones.
     */
    private RuntimeExceptionDao<Pack, Integer> packRuntimeDao = null;
    private RuntimeExceptionDao<PackGroup, Integer> packGroupRuntimeDao = null;
    private RuntimeExceptionDao<Session, Integer> sessionRuntimeDao = null;
    private RuntimeExceptionDao<Duration, Integer> durationRuntimeDao = null;
    private RuntimeExceptionDao<Prerequisite, Integer> prerequisiteRuntimeDao = null;
    private RuntimeExceptionDao<TrackingEvent, Integer> eventRuntimeDao = null;
    private RuntimeExceptionDao<Content, Integer> contentRuntimeDao = null;
    
    public DatabaseHelper(Context context) {
        // A null cursor factory makes SQLite use its default cursors.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
   
    /**
     * This is called when the database is first created. Usually you should call createTable statements here to create
     * the tables that will store your data.
     */
    @Override
    public void onCreate(SQLiteDatabase db, ConnectionSource connectionSource) {
        try {
            Log.i(DatabaseHelper.class.getName(), "onCreate");
            TableUtils.createTable(connectionSource, Pack.class);
            TableUtils.createTable(connectionSource, Prerequisite.class);
            TableUtils.createTable(connectionSource, PackGroup.class);
            TableUtils.createTable(connectionSource, Session.class);
            TableUtils.createTable(connectionSource, Duration.class);
            TableUtils.createTable(connectionSource, TrackingEvent.class);
            TableUtils.createTable(connectionSource, Content.class);
            
        } catch (SQLException e) {
            Log.e(DatabaseHelper.class.getName(), "Can't create database", e);
            // onCreate cannot throw the checked SQLException, so it is wrapped here. A failure
            // aborts opening the database.
            throw new RuntimeException(e);
        }
    }
   
    /**
     * This is called when your application is upgraded and it has a higher version number. This allows you to adjust
     * the various data to match the new version number.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            Log.i(DatabaseHelper.class.getName(), "onUpgrade");
            // Every table is dropped regardless of oldVersion, so any version bump discards all
            // stored packs, sessions and queued tracking events. Passing true ignores errors from
            // tables that do not exist yet.
            TableUtils.dropTable(connectionSource, Pack.class, true);
            TableUtils.dropTable(connectionSource, Prerequisite.class, true);
            TableUtils.dropTable(connectionSource, PackGroup.class, true);
            TableUtils.dropTable(connectionSource, Session.class, true);
            TableUtils.dropTable(connectionSource, Duration.class, true);
            TableUtils.dropTable(connectionSource, TrackingEvent.class, true);
            TableUtils.dropTable(connectionSource, Content.class, true);

            // packs have been wiped, set false
            PreferenceUtils.invalidatePacksLoaded();

            // Recreation happens only after all drops succeed. The packs-loaded preference has
            // already been reset, so the packs are reloaded into the empty tables.
            onCreate(db, connectionSource);
        } catch (SQLException e) {
            // As in onCreate, this is wrapped because onUpgrade cannot throw the checked
            // exception.
            Log.e(DatabaseHelper.class.getName(), "Can't drop databases", e);
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Returns the Database Access Object (DAO) for our Pack class. It will create it or just give the cached
     * value.
     */
    public Dao<Pack, Integer> getPackDao() throws SQLException {
        // Lazy creation with no synchronization. Two threads calling this together may each run
        // getDao.
        if (packDao == null) {
            packDao = getDao(Pack.class);
        }
        return packDao;
    }
    
    /**
     * Returns the Database Access Object (DAO) for our Pack class. It will create it or just give the cached
     * value. RuntimeExceptionDao only throws RuntimeExceptions.
     */
    public RuntimeExceptionDao<Pack, Integer> getPackRuntimeDao() {
        if (packRuntimeDao == null) {
            // This variant wraps SQLException in a RuntimeException, so callers need no try/catch.
            packRuntimeDao = getRuntimeExceptionDao(Pack.class);
        }
        return packRuntimeDao;
    }

    /**
     * Returns the Database Access Object (DAO) for our PackGroup class. It will create it or just give the cached
     * value.
     */
    public Dao<PackGroup, Integer> getPackGroupDao() throws SQLException {
        if (packGroupDao == null) {
            packGroupDao = getDao(PackGroup.class);
        }
        return packGroupDao;
    }

    /**
     * Returns the Database Access Object (DAO) for our PackGroup class. It will create it or just give the cached
     * value. RuntimeExceptionDao only throws RuntimeExceptions.
     */
    public RuntimeExceptionDao<PackGroup, Integer> getPackGroupRuntimeDao() {
        if (packGroupRuntimeDao == null) {
            packGroupRuntimeDao = getRuntimeExceptionDao(PackGroup.class);
        }
        return packGroupRuntimeDao;
    }

    /**
     * Returns the Database Access Object (DAO) for our Session class. It will create it or just give the cached
     * value.
     */
    public Dao<Session, Integer> getSessionDao() throws SQLException {
        if (sessionDao == null) {
            sessionDao = getDao(Session.class);
        }
        return sessionDao;
    }

    /**
     * Returns the Runtime Database Access Object (DAO) for our Session class. It will create it or just give the cached
     * value. RuntimeExceptionDao only throws RuntimeExceptions.
     */
    public RuntimeExceptionDao<Session, Integer> getSessionRuntimeDao() {
        if (sessionRuntimeDao == null) {
            sessionRuntimeDao = getRuntimeExceptionDao(Session.class);
        }
        return sessionRuntimeDao;
    }

    /**
     * Prerequisite has only a runtime DAO getter, with no checked-exception variant.
     */
    public RuntimeExceptionDao<Prerequisite, Integer> getPrerequisiteRuntimeDao() {
        if (prerequisiteRuntimeDao == null) {
            prerequisiteRuntimeDao = getRuntimeExceptionDao(Prerequisite.class);
        }
        return prerequisiteRuntimeDao;
    }

    /**
     * Duration likewise has only a runtime DAO getter.
     */
    public RuntimeExceptionDao<Duration, Integer> getDurationRuntimeDao() {
        if (durationRuntimeDao == null) {
            durationRuntimeDao = getRuntimeExceptionDao(Duration.class);
        }
        return durationRuntimeDao;
    }

    /**
     * Returns the Database Access Object (DAO) for our TrackingEvent class. It will create it or just give the cached
     * value.
     */
    public Dao<TrackingEvent, Integer> getEventDao() throws SQLException {
        if (eventDao == null) {
            eventDao = getDao(TrackingEvent.class);
        }
        return eventDao;
    }

    /**
     * Returns the Runtime Database Access Object (DAO) for our TrackingEvent class. It will create it or just give the cached
     * value. RuntimeExceptionDao only throws RuntimeExceptions.
     */
    public RuntimeExceptionDao<TrackingEvent, Integer> getEventRuntimeDao() {
        if (eventRuntimeDao == null) {
            eventRuntimeDao = getRuntimeExceptionDao(TrackingEvent.class);
        }
        return eventRuntimeDao;
    }

    /**
     * Returns the Database Access Object (DAO) for our Content class. It will create it or just give the cached
     * value.
     */
    public Dao<Content, Integer> getContentDao() throws SQLException {
        if (contentDao == null) {
            contentDao = getDao(Content.class);
        }
        return contentDao;
    }

    /**
     * Returns the Runtime Database Access Object (DAO) for our Content class. It will create it or just give the cached
     * value. RuntimeExceptionDao only throws RuntimeExceptions.
     */
    public RuntimeExceptionDao<Content, Integer> getContentRuntimeDao() {
        if (contentRuntimeDao == null) {
            contentRuntimeDao = getRuntimeExceptionDao(Content.class);
        }
        return contentRuntimeDao;
    }

    /**
     * Close the database connections and clear the cached runtime DAOs.
     */
    @Override
    public void close() {
        // The connections are closed first. The cached runtime DAOs are then dropped, so later
        // getter calls create new ones.
        super.close();

        packRuntimeDao = null;
        packGroupRuntimeDao = null;
        sessionRuntimeDao = null;
        durationRuntimeDao = null;
        prerequisiteRuntimeDao = null;
        eventRuntimeDao = null;
        contentRuntimeDao = null;
    }
}
