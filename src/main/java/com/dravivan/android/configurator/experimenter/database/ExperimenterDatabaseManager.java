/*
 * Keeps one shared manager that opens the Room database named Experimenter and runs DAO calls on
 * it. init must run first: it builds the database and stores the listener that receives read
 * results. Clearing and saving run in AsyncTask background work that reports nothing back.
 * getAllData hands its list to the listener on the main thread, and getAllDataSync reads on the
 * calling thread.
 */
package com.dravivan.android.configurator.experimenter.database;

import android.content.Context;
import android.os.AsyncTask;

import androidx.annotation.Keep;

import com.dravivan.android.configurator.experimenter.models.Data;

import java.util.List;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public class ExperimenterDatabaseManager {
    public static ExperimenterDatabaseManager mInstance;
    public ExperimenterDatabase mExperimenterDatabase;
    public ExperimenterDbInterface mDbInterface;

    /**
     * Creates the manager on the first call; later calls return that same object.
     */
    public static ExperimenterDatabaseManager getInstance() {
        if(mInstance == null) {
            mInstance = new ExperimenterDatabaseManager();
        }
        return mInstance;
    }

    public void init(Context context, ExperimenterDbInterface dbInterface) {
        RoomDatabase.Builder<ExperimenterDatabase> builder = Room.databaseBuilder(context,
                ExperimenterDatabase.class, "Experimenter");
        // When the stored schema version differs and there is no migration, Room drops and
        // recreates the tables, so saved rows are lost rather than the open failing.
        builder.fallbackToDestructiveMigration();
        // Lets getAllDataSync query on the main thread without Room throwing.
        builder.allowMainThreadQueries();
        mExperimenterDatabase = builder.build();
        mDbInterface = dbInterface;
    }

    /**
     * Needs init to have run. AsyncTask.execute uses one serial background executor by default, so
     * a drop followed by saveDataToLocal runs in that order.
     */
    public void dropExperimenterTable() {
        new AsyncTask<Void, Void, Void>() {

            @Override
            public Void doInBackground(Void... params) {
                mExperimenterDatabase.experimenterDao().deleteExperimenterTable();
                return null;
            }
        }.execute();
    }

    public void saveDataToLocal(List<Data> dataList) {
        // A null list is ignored and no task is started.
        if(dataList != null) {
            new AsyncTask<Void, Void, Void>() {

                @Override
                public Void doInBackground(Void... params) {
                    mExperimenterDatabase.experimenterDao().insertBucketResponse(dataList);
                    return null;
                }

                @Override
                public void onPostExecute(Void aVoid) {
                    super.onPostExecute(aVoid);
                }
            }.execute();
        }
    }

    public void getAllData() {
        // Returns without calling the listener if init has not run.
        if(mExperimenterDatabase == null) {
            return;
        }
        new AsyncTask<Void, Void, List<Data>>() {
            @Override
            public List<Data> doInBackground(Void... voids) {
                new StringBuilder("****showData**** ").append(mExperimenterDatabase.experimenterDao().getAllResults()).toString();
                return mExperimenterDatabase.experimenterDao().getAllResults();
            }
            @Override
            public void onPostExecute(List<Data> data) {
                super.onPostExecute(data);
                // onPostExecute runs on the main thread, so the listener gets the list there; an
                // empty table delivers an empty list.
                mDbInterface.getExperimenterDataListFromDb(data);
            }
        }.execute();
    }

    public void getAllDataSync() {
        if(mExperimenterDatabase == null) {
            return;
        }
        List<Data> data = mExperimenterDatabase.experimenterDao().getAllResults();
        if(mDbInterface != null) {
            mDbInterface.getExperimenterDataListFromDb(data);
        }
    }

    @Keep
    public interface ExperimenterDbInterface {
        void getExperimenterDataListFromDb(List<Data> dataList);
    }
}
