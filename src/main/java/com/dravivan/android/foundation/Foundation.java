/*
 * Singleton that ties the app's storage and job layers together. init(Context) sets up the clock
 * and the database helper, then a DatabaseManager built from the helper's Realm configuration, the
 * network and download job queues, the job helper and the connection interface. It then routes
 * every auth change reported by the database manager to both the app's listener and the connection
 * interface. It also hands out one shared Gson and the network job event bus that init gives to
 * NetworkJobQueue.
 */
package com.dravivan.android.foundation;

import android.content.Context;
import androidx.annotation.Keep;

import com.dravivan.android.core.database.DatabaseManager;
import com.dravivan.android.core.jobqueues.DownloadJobQueue;
import com.dravivan.android.core.jobqueues.NetworkJobQueue;
import com.dravivan.android.core.jobs.NetworkJobEvent;
import com.dravivan.android.core.utils.TimeUtils;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.jobhelpers.JobHelper;
import com.google.gson.Gson;

import f.f_2;
import f.i.b_2;

@Keep
public class Foundation {

    /**
     * Created on the first getInstance() call and returned on later calls.
     */
    private static Foundation instance;
    private DatabaseManager databaseManager;
    private Gson gsonInstance;
    private AuthChangeListener authChangeListener;
    private b_2<NetworkJobEvent> networkJobEventBus;

    @Keep
    public interface AuthChangeListener
    {
        void authChanged(String newAuth);
    }

    public static Foundation getInstance()
    {
        if(instance != null)
            return instance;
        else
        {
            instance = new Foundation();
            return instance;
        }
    }

    public Foundation()
    {
        gsonInstance =  new Gson();
        networkJobEventBus = b_2.l();
    }

    public void init(Context ctx)
    {
        TimeUtils.initClock(ctx);
        DatabaseHelper.getInstance().init(ctx);
        // DatabaseHelper must be initialised on the line above, because its Realm configuration is
        // read here to build the manager.
        databaseManager = new DatabaseManager(DatabaseHelper.getInstance().getRealmConfiguration());
        // The queue gets the same bus object that getNetworkEventBus() and broadcastJobEvent()
        // use.
        NetworkJobQueue.getInstance().init(ctx,networkJobEventBus);
        DownloadJobQueue.getInstance().init(ctx);
        JobHelper.getInstance().context = ctx;
        ConnectionInterface.getInstance().init();
        databaseManager.setAuthChangeListener(new DatabaseManager.AuthChangeListener()
        {
            @Override
            public void authChanged(String newToken)
            {
                // The app listener is used without a null check, so setAuthChangeListener() must
                // be called before the first auth change arrives. The app listener is told before
                // the connection interface gets the new token.
                authChangeListener.authChanged(newToken);
                ConnectionInterface.getInstance().setAuth(newToken);
            }
        });
    }

    public void deinit()
    {
        // Needs init() to have run first, because databaseManager is null until then.
        databaseManager.deInitDatabase();
    }

    public DatabaseManager getDatabaseManager()
    {
        // Null until init() has run.
        return databaseManager;
    }

    public void setAuthChangeListener(AuthChangeListener listener)
    {
        authChangeListener = listener;
    }

    public f_2<NetworkJobEvent> getNetworkEventBus()
    {
        return networkJobEventBus.d();
    }

    public void broadcastJobEvent(NetworkJobEvent event)
    {
        networkJobEventBus.a(event);
    }

    public Gson getGsonInstance()
    {
        return gsonInstance;
    }
}
