/*
 * A started service that, when a user is logged in, runs one background thread to refresh the
 * stored user and then upload completed sessions and queued tracking events, retrying that whole
 * flow when a step reports failure. Sessions are sent one at a time with exponential backoff.
 * Events are sent in batches of MAX_EVENTS_AT_ONCE and deleted locally once sent. On success it
 * sends a local INTENT_ACTION_SYNC_COMPLETE broadcast, and bound clients can register
 * ServiceCallbacks for per-session results and mandatory packs. The service stops itself when the
 * thread ends.
 */
package com.dravivan.android.services;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.dravivan.android.Constants;
import com.dravivan.android.Globals;
import com.dravivan.android.api.ApiResponse;
import com.dravivan.android.api.HSApi;
import com.dravivan.android.api.RestHelper;
import com.dravivan.android.data.Pack;
import com.dravivan.android.data.Session;
import com.dravivan.android.data.TrackingEvent;
import com.dravivan.android.db.DatabaseManager;
import com.dravivan.android.trackers.Kochava.KochavaTracker;
import com.dravivan.android.utils.NetworkUtils;
import com.dravivan.android.utils.PreferenceUtils;
import com.dravivan.android.utils.UserUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * A service that syncs unsynced sessions and tracking events.
 * 
 */
public class SyncService extends Service {

	private static final String DEBUG_TAG = "HeadspaceSyncService";

	/**
	 * Keeps a second sync thread from starting while one runs; the thread sets it itself and
	 * clears it when done.
	 */
	private boolean mIsRunning = false;
	/**
	 * Used both as the cap on whole-flow attempts and as the cap on attempts per session or per
	 * event batch.
	 */
	private int MAX_RETRIES = 10;

	private HSApi api;

	private Pack mPack;

	private ServiceCallbacks serviceCallbacks;
	private int MAX_EVENTS_AT_ONCE = 20;

	// for accessing from the local service
	private final IBinder binder = new LocalBinder();

	public class LocalBinder extends Binder {
		public SyncService getService() {
			return SyncService.this;
		}
	}

	@Override
	public void onCreate() {
		super.onCreate();

		api = RestHelper.getAPI();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Each start command runs a sync unless one is already running or no user is logged in.
		startSyncThread();
		return Service.START_NOT_STICKY;
	}

	public void setCallbacks(ServiceCallbacks callbacks) {
		serviceCallbacks = callbacks;
	}

	/**
	 * Start syncing the db asynchronously
	 */
	private void startSyncThread() {
		if (!mIsRunning && UserUtils.isLoggedIn()) {
			new Thread() {
				@Override
				public void run() {
					mIsRunning = true;

					// Each loop attempt is a full sync flow by itself. If syncing sessions or
					// events fails for any reason, the loop will attempt retrying the ENTIRE flow.
					boolean synced = false;
					// Starting at -1 lets the do-while run once and then up to MAX_RETRIES more
					// times: with 10, ++retries counts 0 to 9 on the retries, for 11 attempts at
					// most.
					int retries = -1;

					// Check profile and store the user once the server no longer
					// reports a trial
					try {
						ApiResponse apiResponseUser = api.getUser(
								Globals.iToken.getKey(), Globals.iToken
										.getUserId());
						// The stored user is replaced only when the server says the user is no
						// longer on a trial while the local copy says it is; any exception here
						// skips the whole sync.
						if (!apiResponseUser.getUser().isTrialUser() && UserUtils.isTrialUser()){
							Globals.iUser = apiResponseUser.getUser();
							PreferenceUtils.saveUser(Globals.iUser);
						}

						do {
							// only retry on failure
							synced = syncUnsyncedSessions();
							// A compound &= always calls syncUnsyncedEvents, even after a session
							// failure.
							synced &= syncUnsyncedEvents();
						} while (!synced && ++retries < MAX_RETRIES);

						if (synced) {
							notifySyncComplete();
						}
					} catch (Exception e){
						Log.e(DEBUG_TAG, "Could not sync sessions", e);
					}
					mIsRunning = false;

					// Runs after both success and failure, so each start command gets at most one
					// sync pass.
					SyncService.this.stopSelf();
				}
			}.start();
		}

	}

	private void notifySyncComplete() {
		Intent intent = new Intent(Constants.INTENT_ACTION_SYNC_COMPLETE);
		LocalBroadcastManager.getInstance(getApplicationContext())
				.sendBroadcast(intent);
	}

	/**
	 * Synchronous call. Sync all the unsynced sessions
	 */
	private boolean syncUnsyncedSessions() {
		List<Session> toBeSynced = DatabaseManager.getInstance()
				.getUnsyncedSessions();
		// Having nothing to sync counts as success for the outer loop.
		if (toBeSynced == null || toBeSynced.size() == 0) {
			return true;
		}

		// Do not retry if not connected. the boolean returned will note the exception and the
		// sessions will try to sync again
		if (!NetworkUtils.hasConnection()) {
			return false;
		}

		// try to sync each session, up to MAX_RETRIES times
		for (Session currentSession : toBeSynced) {
			boolean isViewSynced = false;
			int retries = 0;

			while (!isViewSynced && retries < MAX_RETRIES) {

				retries++;

				isViewSynced = true;
				if (retries > 1) {
					try {
						// Backoff doubles per attempt: attempt 2 waits 4 s, attempt 3 waits 8 s,
						// and attempt 10 waits 1024 s.
						Thread.sleep(1000 * (long) Math.pow(2, retries));
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}

				// Uncompleted sessions are marked synced with no API call; continue then ends the
				// loop because isViewSynced is already true.
				if (currentSession.getSessionStatus() == Session.Status.UNCOMPLETED) {
					currentSession.setSynced(true);
					currentSession.save();
					continue;
				}

				ApiResponse response;
				try {
					// Journey sessions that are not single use the journey endpoint; all others
					// are sent as elective sessions with pack id, raw duration and ordinal.
					if (currentSession.getJourneySessionId() != null && !currentSession.isSingle()) {
						response = api.completeSession(Globals.iToken.getKey(),
								Globals.iToken.getUserId(), currentSession
										.getJourneySessionId(), currentSession
										.getDuration(), currentSession
										.getDateCompleted());
					}
					// Elective session
					else {
						response = api.completeElectiveSession(Globals.iToken
								.getKey(), Globals.iToken.getUserId(),
								currentSession.getPackId(), currentSession
										.getRawDuration(currentSession
												.getDuration()), currentSession
										.getDateCompleted(), currentSession.getOrdinalNumber());
					}
					// Marked synced whenever the call returns without throwing, whatever isOk
					// later reports.
					currentSession.setSynced(true);
					currentSession.save();
				} catch (Exception e) {
					Log.e(DEBUG_TAG,
							"Could not sync session info for "
									+ currentSession.getSessionId(), e);
					isViewSynced = false;
					continue;
				}

				// An OK response triggers the first-meditation tracking and callbacks, and it
				// passes on any mandatory pack.
				if (response.isOk()) {

					KochavaTracker.getInstance().trackFirstMeditation(Globals.iToken.getUserId());

					if (serviceCallbacks != null) {
						serviceCallbacks.syncComplete();
					}
					if (response.hasMandatoryPack()) {
						mPack = response.fetchMandatoryPack();
						if (serviceCallbacks != null) {
							serviceCallbacks.getMandatoryPack(mPack);
						}
					}
				}
			}
		}
		// Returns true once every session has been tried, whether or not each one succeeded.
		return true;
	}

	private boolean syncUnsyncedEvents() {
		// TODO: might want to cap this
		List<TrackingEvent> toBeSynced = DatabaseManager.getInstance()
				.getUnsyncedEvents();
		if (toBeSynced == null || toBeSynced.size() == 0) {
			return true;
		}

		// Do not retry if not connected. the boolean returned will note the exception and the
		// events will try to sync again
		if (!NetworkUtils.hasConnection()) {
			return false;
		}

		ArrayList<TrackingEvent> eventList = new ArrayList<TrackingEvent>();
		// Events are grouped into batches: 45 events are sent as batches of 20, 20 and 5.
		for (TrackingEvent te : toBeSynced) {

			eventList.add(te);

			if (eventList.size() == MAX_EVENTS_AT_ONCE) {
				syncEventList(eventList);
				eventList.clear();
			}

		}
		if (!eventList.isEmpty()) {
			syncEventList(eventList);
		}

		return true;
	}

	/**
	 * Sends one batch as Gson JSON, retrying with the same backoff as sessions; the events are
	 * deleted from the database only after the call returns.
	 */
	private void syncEventList(ArrayList<TrackingEvent> eventList) {
		boolean isViewSynced = false;
		int retries = 0;
		while (!isViewSynced && retries < MAX_RETRIES) {

			retries++;

			isViewSynced = true;
			if (retries > 1) {
				try {
					Thread.sleep(1000 * (long) Math.pow(2, retries));
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}

			Gson gson = new Gson();
			try {
				api.trackEvent(Globals.iToken.getKey(), Globals.iToken
								.getUserId(), gson.toJson(eventList));

				// Deletion is inside the try, so an error while deleting causes the whole batch to
				// be sent again.
				for (TrackingEvent te : eventList) {
					DatabaseManager.getInstance().delete(te);
				}
			} catch (Exception e) {
				Log.e(DEBUG_TAG,
						"Could not sync events " + gson.toJson(eventList), e);
				isViewSynced = false;
			}
		}
	}

	@Override
	public IBinder onBind(Intent arg0) {
		return binder;
	}

	/**
	 * Start the service
	 */
	public static void startService() {
		// Uses the application context in Globals, so it can be called from anywhere without a
		// Context.
		Globals.iApplicationContext.startService(new Intent(
				Globals.iApplicationContext, SyncService.class));
	}

	public interface ServiceCallbacks {
		void syncComplete();

		void getMandatoryPack(Pack pack);
	}

}
