package com.dravivan.android.services;

import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.IBinder;

import com.dravivan.android.Globals;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.request.SessionInsertRequest;

import java.util.concurrent.TimeUnit;

/**
 * Inserts one meditation session into Google Fit. It takes its inputs from static fields that
 * startService sets before starting the service.
 */
public class GoogleFitService extends Service {

	private final String TAG = "GF Utils";

	private final IBinder binder = new LocalBinder();


    private InsertAndVerifySessionTask mTask;

	/*
	Google Fit API may provide historical information about the user’s fitness activities.
	An application may choose to schedule an operation to persist a user’s activity from the device to the server continuously.
	An application may wish to persist the session to the Google Fit platform shortly after it has ended so that the data is synced across all devices.
	 */


    // ****** PUBLIC
    public interface GFInterface {
        void sessionSent();
    }
    /**
     * Hands bound clients in the same process the service instance, so they can register
     * callbacks.
     */
    public class LocalBinder extends Binder {
        public GoogleFitService getService() {
            return GoogleFitService.this;
        }
    }

    public GFInterface gfInterface;


    //data
    private static long mStartTime = 0;
    /**
     * These static fields are shared by all instances; the next startService call overwrites them.
     */
    private static long mStopTime = 0;

    private static String mPackName;
    private static String mUser;

	/**
	 * Expected to be connected to Google Fit when startService is called.
	 */
	private static GoogleApiClient mClient = null;


    // ****** SETUP THE SESSION
    private com.google.android.gms.fitness.data.Session GFSession;

    /**
     * Creates the insert Request to add data to the Google Fit Store.
     * The activity data gets inserted to the user account
     */
    private SessionInsertRequest insertUserSession() {

        // Cancel the task if the time range is invalid; no request is built for it
        if (mStartTime >= mStopTime) {
            mTask.cancel(true);
            return null;
        }

        //Create a data source
        DataSource sessionActivityDataSource = new DataSource.Builder()
                .setAppPackageName(Globals.iApplicationContext)
                .setDataType(DataType.TYPE_ACTIVITY_SEGMENT)
                .setName("HS Meditation")
                .setType(DataSource.TYPE_RAW)
                .build();

        //create a dataset
        DataSet sessionActivityDataSet = DataSet.create(sessionActivityDataSource);

        // The single data point spans exactly the session interval, in milliseconds.
        DataPoint meditationSession = sessionActivityDataSet.createDataPoint().setTimeInterval(mStartTime, mStopTime, TimeUnit.MILLISECONDS);
        meditationSession.getValue(Field.FIELD_ACTIVITY).setActivity("meditation");
        sessionActivityDataSet.add(meditationSession);


        /**
         * Build a session for the Google Fitness Platform Server
         * Associate the data to the session
         */
        // Build a session and add the values provided above
        Session session = new Session.Builder()
                .setName(mPackName)
                .setIdentifier(String.valueOf(mStartTime + mStopTime) + mUser)
                .setStartTime(mStartTime, TimeUnit.MILLISECONDS)
                .setEndTime(mStopTime, TimeUnit.MILLISECONDS)
                .setActivity("meditation")
                .build();

        // The session identifier is the sum of start and stop times followed by the user id: start
        // 1000, stop 5000 and user "u1" give "6000u1".
        SessionInsertRequest insertRequest = new SessionInsertRequest.Builder()
                .setSession(session)
                .addDataSet(sessionActivityDataSet)
                .build();

        return insertRequest;
    }



    /**
     * Async task that calls the insert request.
     */
    private class InsertAndVerifySessionTask extends AsyncTask<Void, Void, Void> {
        /**
         * Waits at most one minute for the insert. The result status is not checked, so callbacks
         * run either way.
         */
        protected Void doInBackground(Void... params) {

            // Begin by creating the query
            SessionInsertRequest insertRequest = insertUserSession();
            if (insertRequest == null) {
                return null;
            }

            // Invoke the Sessions API to insert the session and await the result,
            // which is possible here because of the
            // AsyncTask. Always include a timeout when calling await() to
            // avoid hanging that can
            // occur from the service being shutdown because of low memory or
            // other conditions.
            com.google.android.gms.common.api.Status insertStatus =
                    Fitness.SessionsApi.insertSession(mClient, insertRequest)
                            .await(1, TimeUnit.MINUTES);

            return null;
        }

        /**
         * Cancellation also notifies the callback.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
            finishSync();
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            finishSync();
        }
    }

    /**
     * Does nothing when no callback is registered.
     */
    private void finishSync() {
        if(gfInterface != null) {
            gfInterface.sessionSent();
        }
    }




    // ****** SERVICES
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command creates a new task and replaces the stored one.
        mTask = new InsertAndVerifySessionTask();
        mTask.execute();

        // If we get killed, don't ask for the last intent delivered to be delivered again
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void setCallbacks(GFInterface callbacks) {
        gfInterface = callbacks;
    }


    /**
     * Stores the session data and starts the service that inserts it into Google Fit
     * @param client Client with GF connected
     * @param session
     * @param sessionStart
     * @param sessionStop
     */
    public static void startService(GoogleApiClient client, com.dravivan.android.data.Session session, long sessionStart, long sessionStop) {
        // Stored before the service starts, because the task reads these fields.
        mStartTime = sessionStart;
        mStopTime = sessionStop;
        mClient = client;

        // Set pack name & session name
        if(session != null && session.getName() != null && session.getPack() != null && session.getPack().getName() != null) {
            // A pack "A" with session "B" gives "Headspace Pack: A (B)".
            mPackName = "Headspace Pack: " + session.getPack().getName() + " (" + session.getName() + ")";
        } else {
            mPackName = "Headspace Meditation";
        }

        // Check if  user exists
        if(Globals.iUser.getUserId() != null) {
            mUser = Globals.iUser.getUserId();
        } else {
            // Without a user id, the current time in milliseconds stands in for the user part of
            // the identifier.
            mUser = String.valueOf(System.currentTimeMillis());
        }


        // Start this service
        Intent i = new Intent(Globals.iApplicationContext, GoogleFitService.class);
        Globals.iApplicationContext.startService(i);
    }



}
