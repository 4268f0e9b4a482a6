/*
 * Keeps a process-wide map from experiment or feature-flag name to variation name and answers
 * lookups from it. The map is filled from local storage through the database callback or from the
 * remote bucket service through the network callback. An override can also replace it wholesale,
 * and each fill notifies the listener given to init. A fetch first needs a client ID: when none is
 * held, the advertising ID is read on a background task and the fetch restarts with it.
 * Experiments and feature flags are then requested in two parallel calls whose outcomes are joined
 * into one success or failure for the caller.
 */
package com.dravivan.android.configurator.experimenter;

import android.content.Context;
import android.os.AsyncTask;

import androidx.annotation.Keep;

import com.dravivan.android.configurator.experimenter.api.ExperimenterRemoteManager;
import com.dravivan.android.configurator.experimenter.database.ExperimenterDatabaseManager;
import com.dravivan.android.configurator.experimenter.models.Data;
import com.dravivan.android.configurator.experimenter.models.Result;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class ExperimenterConductor implements ExperimenterDatabaseManager.ExperimenterDbInterface, ExperimenterRemoteManager.ExperimenterNetworkInterface {
    public final String TAG = ExperimenterConductor.class.getName();
    /**
     * Static, so every caller shares one map; keys are experiment or flag names and values are raw
     * variation names as the service or override supplied them.
     */
    public static HashMap<String, String> experimentMap = new HashMap<>();
    public Context context;
    public ExperimentValuesRefreshedListener listener;
    /**
     * Static and filled from the advertising ID; once set it stays set, so later fetches skip the
     * background lookup.
     */
    public static String mClientID = null;
    public boolean overrideEnabled = false;
    public String mUserID = null;
    public boolean mIsNewUser = false;
    public String mAppVersion = null;
    public String[] mExperiments = null;
    public String[] mFeatureFlags = null;
    public String mLocale = null;
    /**
     * When true, remote results stop overwriting the map; reset to false at the start of each
     * fetchAllExperiments.
     */
    public boolean lockExperimentMap = false;
    public static ExperimenterConductor mInstance;
    /**
     * This and the next field are tri-state per fetch: null while that call is pending, then true
     * or false from its callback; both are cleared at the start of each fetch.
     */
    public Boolean featureFlagsFetched = null;
    public Boolean experimenterFlagsFetched = null;

    @Keep
    public interface ExperimentValuesRefreshedListener {
        void onExperimentValuesRefreshed();
    }

    /**
     * Lazy singleton with no locking; the first caller creates the instance.
     */
    public static ExperimenterConductor getInstance() {
        if (mInstance != null) {
            return mInstance;
        }

        mInstance = new ExperimenterConductor();
        return mInstance;
    }

    /**
     * Must run before any map write, because writeMap and overrideMap call the stored listener
     * directly; it also hands the application context and this object, as both database and
     * network callback, to the remote manager.
     */
    public void init(final Context context, final ExperimentValuesRefreshedListener listener) {
        this.context = context;
        this.listener = listener;
        ExperimenterRemoteManager.getInstance().init(context.getApplicationContext(), this, this);
    }

    /**
     * Loads stored values only while the map is empty, so a map already filled from remote data or
     * an override is left alone.
     */
    public void refreshExperimenterCache(final Context context) {
        if (experimentMap.isEmpty()) {
            ExperimenterDatabaseManager.getInstance().init(context.getApplicationContext(), this);
            ExperimenterDatabaseManager.getInstance().getAllDataSync();

        }
    }


    /**
     * Stores the request parameters in fields so the retry after the advertising-ID lookup can
     * reuse them, and unlocks the map so this fetch's results can be written.
     */
    public void fetchAllExperiments(final String userID, final boolean isNewUser, final String locale, final String appVersion, final String[] experiments, final String[] featureFlags, final ExperimenterRemoteManager.OnFetchExperimentsListener listener) {
        lockExperimentMap = false;
        mUserID = userID;
        mIsNewUser = isNewUser;
        mLocale = locale;
        mAppVersion = appVersion;
        mExperiments = experiments;
        mFeatureFlags = featureFlags;

        fetchAllExperimentsWithClientID(mClientID, listener);
    }

    private void fetchAllExperimentsWithClientID(String clientId, final ExperimenterRemoteManager.OnFetchExperimentsListener listener) {
        experimenterFlagsFetched = null;
        featureFlagsFetched = null;
        // Both the argument and the static field must be set; on the first run mClientID is null,
        // so control goes to generateAdID, which sets it and calls back here.
        if ((clientId != null) && (mClientID != null)) {
            // This call carries the experiment names and reports only the first flag; the next
            // carries feature-flag names and reports only the second, each passing null for the
            // other so its value is left untouched.
            ExperimenterRemoteManager.getInstance().fetchExperimentsFromRemote(clientId, mUserID, mIsNewUser, mLocale, mAppVersion, mExperiments, new ExperimenterRemoteManager.OnFetchExperimentsListener() {
                @Override
                public void onFailure() {
                    checkIfExperimenterValuesReady(false, null, listener);
                }

                @Override
                public void onSuccess() {
                    checkIfExperimenterValuesReady(true, null, listener);
                }
            });
            ExperimenterRemoteManager.getInstance().fetchExperimentsFromRemote(clientId, mUserID, mIsNewUser, mLocale, mAppVersion, mFeatureFlags, new ExperimenterRemoteManager.OnFetchExperimentsListener() {
                @Override
                public void onFailure() {
                    checkIfExperimenterValuesReady(null, false, listener);
                }

                @Override
                public void onSuccess() {
                    checkIfExperimenterValuesReady(null, true, listener);
                }
            });
        } else {
            generateAdID(listener);
        }
    }

    private void generateAdID(final ExperimenterRemoteManager.OnFetchExperimentsListener listener) {
        // The advertising-ID lookup blocks, so it runs in doInBackground and the result is handled
        // in onPostExecute.
        new AsyncTask<Void, Void, String>() {

            @Override
            public String doInBackground(Void... voids) {
                String id = null;
                AdvertisingIdClient.Info adInfo = null;
                try {
                    adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                } catch (GooglePlayServicesNotAvailableException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // If the lookup threw, adInfo is null and getId throws here; the catch leaves id
                // null, which onPostExecute turns into a failure.
                try {
                    id = adInfo.getId();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return id;
            }

            @Override
            public void onPostExecute(final String adID) {
                // Stores null too when no ID was found, so the next fetch tries the lookup again.
                mClientID = adID;
                if (adID != null) {
                    fetchAllExperimentsWithClientID(adID, listener);
                } else {
                    if (listener != null) {
                        listener.onFailure();
                    }
                }
            }
        }.execute();
    }

    /**
     * Returns null for an absent, empty or control variation: a stored value of "original" in any
     * letter case gives null, while "variant_b" is returned as is.
     */
    public String getExperimentVariation(final String experimentName) {
        String variation = experimentMap.get(experimentName);
        if (variation == null
                || variation.isEmpty()
                || variation.equalsIgnoreCase("Original")) {
            variation = null;
        }
        return variation;
    }

    /**
     * Any non-empty value counts as on, including "Original"; only a missing or empty entry gives
     * false.
     */
    public boolean getFeatureState(final String featureFlagName) {
        String variation = experimentMap.get(featureFlagName);
        Timber.d("****experimenter feature variation**** " + featureFlagName + " ****variation**** " + variation);
        return (variation != null && !variation.isEmpty());
    }

    public String getExperimentVariationRawValue(final String experimentName) {
        return experimentMap.get(experimentName);
    }

    /**
     * Replaces the whole map, persists it and sets override mode, after which database and remote
     * results are ignored by the callbacks below.
     */
    public void overrideMap(HashMap<String, String> map) {
        overrideEnabled = true;
        // The copy into experimentMap happens before the loop below, because that loop removes
        // each entry from the caller's map, leaving it empty on return.
        experimentMap.clear();
        experimentMap.putAll(map);

        List<Data> dataList = new ArrayList<>();
        for (Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry<String, String> entry = iterator.next();
            Result result = new Result(entry.getValue());
            Data data = new Data(entry.getKey(), result);
            dataList.add(data);
            iterator.remove();
        }

        //Persist the overridden values locally
        ExperimenterDatabaseManager.getInstance().saveDataToLocal(dataList);
        app.common.core.featureflag.FeatureFlagManager.getInstance().calabashOverrideEnabled = true;
        listener.onExperimentValuesRefreshed();
    }

    @Override
    public void onRemoteExperimentDataListReceived(List<Data> data) {
        // Remote data is dropped while an override is active, when the list is empty, or after
        // lockExperimentMap has been called since the last fetchAllExperiments.
        if (overrideEnabled) return;

        if (!data.isEmpty()) {
            if (!lockExperimentMap) {
                writeMap(data);
            }
        }
    }

    /**
     * Adds or overwrites entries without clearing, so names absent from this list keep their
     * earlier values, and a later duplicate name in the list wins.
     */
    private void writeMap(List<Data> data) {
        for (Data item : data) {
            experimentMap.put(item.getExperimentName(), item.getResult().getVariationName());
        }
        listener.onExperimentValuesRefreshed();

    }

    @Override
    public void getExperimenterDataListFromDb(List<Data> dataList) {
        // Stored data is ignored in override mode, and an empty list leaves both the map and the
        // listener untouched.
        if (overrideEnabled) return;

        if (!dataList.isEmpty()) {
            writeMap(dataList);
        }
    }

    /**
     * Clears memory and storage, but leaves the client ID and override mode as they are.
     */
    public void clearExperimenterOnLogout() {
        experimentMap.clear();
        ExperimenterDatabaseManager.getInstance().dropExperimenterTable();
    }

    public void lockExperimentMap() {
        lockExperimentMap = true;
    }

    /**
     * Synchronized because the two fetch callbacks can arrive in either order. Example: (true,
     * null) records the experiments as done and waits; a later (null, false) completes the pair
     * and reports onFailure, since both must be true for onSuccess.
     */
    private synchronized void checkIfExperimenterValuesReady(Boolean experimenterFetched, Boolean featureFlagsFetched, final ExperimenterRemoteManager.OnFetchExperimentsListener listener) {
        if (experimenterFetched != null) this.experimenterFlagsFetched = experimenterFetched;
        if (featureFlagsFetched != null) this.featureFlagsFetched = featureFlagsFetched;

        if (this.experimenterFlagsFetched != null && this.featureFlagsFetched != null && listener != null) {
            if (this.experimenterFlagsFetched && this.featureFlagsFetched) {
                listener.onSuccess();
            } else {
                listener.onFailure();
            }
        }
    }
}
