/*
 * Loads pack groups, then packs, either from the local database or from the network, and reports
 * each stage to one registered FetchedListener. fetchPackGroupAndPacks resets the attempt counter
 * and starts the group stage; once groups are delivered, fetchPacks runs with the same listener.
 * The cached path is taken when packs were recently loaded or there is no connection. It serves
 * the in-memory lists or reads the database on a background thread. Otherwise the API task runs
 * and its result is written through DBUtils. A failed request or write reports the failure and
 * retries that stage until the shared counter reaches RETRIES. Each callback first checks that the
 * listener captured at the start is still current, so a replaced listener receives nothing.
 */
package com.dravivan.android.utils;

import android.os.Handler;
import android.os.Looper;

import com.dravivan.android.api.ApiError;
import com.dravivan.android.data.Pack;
import com.dravivan.android.data.PackGroup;
import com.dravivan.android.db.DatabaseManager;
import com.dravivan.android.network.GetPackGroupsTask;
import com.dravivan.android.network.GetPacksTask;

import java.util.List;

/**
 * Utility class to fetch pack groups and packs
 */

public class FetchUtils {

    private static final String TAG = "FetchUtils";
    /**
     * The counter starts at 0, so passes run at counts 0, 1 and 2. After the third failure the
     * count is 3 and shouldAttempt stops further passes without notifying the listener.
     */
    private static final int RETRIES = 3;

    /**
     * Static and shared by both stages. Example: two failed group requests raise it to 2, so after
     * groups succeed, packs get only one attempt.
     */
    private static int attemptCount = 0;

    public interface FetchedListener {
        void onFetchPackGroupsApiCallStart();
        void onFetchPackGroupsComplete(List<PackGroup> packGroups, boolean called);
        void onFetchPackGroupsFail(ApiError error);
        void onFetchPacksApiCallStart();
        void onFetchPacksComplete(List<Pack> packs, boolean called);
        void onFetchPacksFail(ApiError error);
    }

    private static FetchUtils instance = null;

    protected FetchUtils() {}

    public static FetchUtils getInstance() {
        if (instance == null) {
            instance = new FetchUtils();
        }

        return instance;
    }

    /**
     * Only one listener is held. Setting another one, or null, makes callbacks from fetches
     * started for the previous listener skip it.
     */
    private FetchedListener mFetchedListener;
    public void setOnEventListener(FetchedListener listener) {
        mFetchedListener = listener;
    }

    private GetPackGroupsTask mGetPackGroupsTask;
    private GetPacksTask mGetPacksTask;

    /**
     * In-memory copies reused by the cached path. Each is set to null when its network request
     * starts and filled from the database or from a successful save.
     */
    private List<PackGroup> mPackGroups;
    private List<Pack> mPacks;

    /**
     * With no listener nothing happens, and the counter is not reset.
     */
    public void fetchPackGroupAndPacks() {
        if (mFetchedListener == null) {
            return;
        }

        resetAttemptCount();
        fetchPackGroupAndPacksWithoutRetry();
    }

    private void fetchPackGroupAndPacksWithoutRetry() {

        // Retries re-enter here; once the count reaches RETRIES it returns silently.
        if (!shouldAttempt()) {
            return;
        }

        if (mFetchedListener == null) {
            return;
        }

        final FetchedListener localListener = mFetchedListener;
        // The packs-recently-loaded flag also decides the group stage, so with unchanged state
        // both stages take the cached path or both go to the network.
        if (PreferenceUtils.isPacksRecentlyLoaded() || NetworkUtils.hasConnection() == false) {
            if (mPackGroups != null) {
                if (mFetchedListener != null && localListener == mFetchedListener) {
                    mFetchedListener.onFetchPackGroupsComplete(mPackGroups, false);
                    fetchPacks(localListener);
                }
            } else {
                // Bound to the main looper so the listener hears from the main thread, while the
                // database read runs on the worker.
                final Handler handler = new Handler(Looper.getMainLooper());
                new Thread() {
                    @Override
                    public void run() {
                        final List<PackGroup> packGroups = DatabaseManager.getInstance().getPackGroups();
                        // A null result from the database fires no callback, so the pack stage
                        // never starts.
                        if (packGroups != null) {
                            mPackGroups = packGroups;
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (mFetchedListener != null && localListener == mFetchedListener) {
                                        mFetchedListener.onFetchPackGroupsComplete(mPackGroups, false);
                                        fetchPacks(localListener);
                                    }
                                }
                            });
                        }
                    }
                }.start();
            }
        } else {
            if (mFetchedListener != null && localListener == mFetchedListener) {
                mFetchedListener.onFetchPackGroupsApiCallStart();
                // Set to null before the request, so a later cached pass reads the database
                // instead of reusing the previous list.
                mPackGroups = null;

                mGetPackGroupsTask = new GetPackGroupsTask(true, new GetPackGroupsTask.Callback() {
                    @Override
                    public void success(final List<PackGroup> packGroups) {
                        DBUtils.saveInThread(packGroups, new DBUtils.Callback() {
                            @Override
                            public void success(Object object) {
                                // This runs on the DBUtils worker thread, so the result is posted
                                // back to the main looper before the listener is called.
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Stored on the main thread before the listener check, so
                                        // the list is kept even if the listener has changed.
                                        mPackGroups = packGroups;
                                        if (mFetchedListener != null && localListener == mFetchedListener) {
                                            mFetchedListener.onFetchPackGroupsComplete(mPackGroups, true);
                                            fetchPacks(localListener);
                                        }
                                        mGetPackGroupsTask = null;
                                    }
                                });
                            }

                            @Override
                            public void fail(Object object, Exception ex) {
                                // A failed database write is reported like a failed request, on
                                // the main looper, and retries the whole group fetch.
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (mFetchedListener != null && localListener == mFetchedListener) {
                                            mFetchedListener.onFetchPackGroupsFail(new ApiError());
                                        }
                                        // This retry runs whether or not the listener changed; the
                                        // new pass captures whichever listener is current.
                                        incrementAttemptCount();
                                        fetchPackGroupAndPacksWithoutRetry();
                                    }
                                });
                            }
                        });
                    }

                    @Override
                    public void fail(ApiError error) {
                        // After a request failure, reporting and retrying both happen only while
                        // the same listener is registered.
                        if (mFetchedListener != null && localListener == mFetchedListener) {
                            mFetchedListener.onFetchPackGroupsFail(error);
                            incrementAttemptCount();
                            fetchPackGroupAndPacksWithoutRetry();
                        }
                    }
                });
            }
        }
    }

    /**
     * Makes the same cached-or-network choice as the group stage. It checks the counter without
     * resetting it, so it inherits the attempts the group stage used.
     */
    private void fetchPacks(final FetchedListener localListener) {
        if (shouldAttempt()) {
            if (mFetchedListener == null) {
                return;
            }

            if (PreferenceUtils.isPacksRecentlyLoaded() || NetworkUtils.hasConnection() == false) {
                if (mPacks != null) {
                    if (mFetchedListener != null && localListener == mFetchedListener) {
                        mFetchedListener.onFetchPacksComplete(mPacks, false);
                    }
                } else {
                    final Handler handler = new Handler(Looper.getMainLooper());
                    new Thread() {
                        @Override
                        public void run() {
                            final List<Pack> packs = DatabaseManager.getInstance().getAllPacks();
                            if (packs != null) {
                                mPacks = packs;
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (mFetchedListener != null && localListener == mFetchedListener) {
                                            mFetchedListener.onFetchPacksComplete(mPacks, false);
                                        }
                                    }
                                });
                            }
                        }
                    }.start();
                }
            } else {
                // Set to null before the request so a later cached pass goes to the database.
                mPacks = null;
                if (mFetchedListener != null && localListener == mFetchedListener) {
                    mFetchedListener.onFetchPacksApiCallStart();

                    mGetPacksTask = new GetPacksTask(new GetPacksTask.Callback() {
                        @Override
                        public void success(final List<Pack> packs) {
                            DBUtils.savePacksInThread(packs, new DBUtils.Callback() {
                                @Override
                                public void success(Object object) {
                                    // Only upon a successful database write do we want to say the
                                    // packs have actually be recently loaded.
                                    PreferenceUtils.packsLoaded();

                                    // This callback runs on the DBUtils worker thread, so
                                    // onFetchPacksComplete is called from that thread.
                                    mPacks = packs;
                                    if (mFetchedListener != null && localListener == mFetchedListener) {
                                        mFetchedListener.onFetchPacksComplete(mPacks, true);
                                        // The counter is reset only after the whole chain succeeds
                                        // for the same listener, so the next fetch starts with all
                                        // its retries.
                                        resetAttemptCount();
                                        mGetPacksTask = null;
                                    }
                                }

                                @Override
                                public void fail(Object object, Exception ex) {
                                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (mFetchedListener != null && localListener == mFetchedListener) {
                                                mFetchedListener.onFetchPacksFail(new ApiError());
                                            }
                                            incrementAttemptCount();
                                            // Only packs are requested again; the groups already
                                            // delivered are not fetched again.
                                            fetchPacks(localListener);
                                        }
                                    });
                                }
                            });
                        }

                        @Override
                        public void fail(ApiError error) {
                            if (mFetchedListener != null && localListener == mFetchedListener) {
                                mFetchedListener.onFetchPacksFail(error);
                                incrementAttemptCount();
                                fetchPacks(localListener);
                            }
                        }
                    });
                }
            }
        }
    }

    private void incrementAttemptCount() {
        attemptCount++;
    }

    public void resetAttemptCount() {
        attemptCount = 0;
    }

    private boolean shouldAttempt() {
        // Example: with RETRIES 3, counts 0 to 2 allow a pass and 3 blocks it.
        return (attemptCount < RETRIES);
    }
}
