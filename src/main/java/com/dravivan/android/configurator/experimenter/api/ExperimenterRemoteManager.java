/*
 * Sends experiment bucket requests to the remote service and routes each reply. init must run
 * first: it builds the API client, initializes the database manager with the given callback, and
 * stores the network callback used by every reply. On a reply with a body, the data is logged,
 * saved locally, handed to the network callback and then reported as success. An error body or a
 * transport failure is reported as failure.
 */
package com.dravivan.android.configurator.experimenter.api;

import android.content.Context;
import android.os.Build;

import androidx.annotation.Keep;

import com.dravivan.android.configurator.experimenter.database.ExperimenterDatabaseManager;
import com.dravivan.android.configurator.experimenter.models.Data;
import com.dravivan.android.configurator.experimenter.models.JsonBatchBucketResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class ExperimenterRemoteManager {
    public static final String PLATFORM_ANDROID = "ANDROID";
    /**
     * Lazy singleton with no locking; mApi and mNetworkInterface are set only by init.
     */
    public static ExperimenterRemoteManager mInstance;
    public ExperimenterApi mApi;
    public ExperimenterNetworkInterface mNetworkInterface;

    @Keep
    public interface ExperimenterNetworkInterface {
        void onRemoteExperimentDataListReceived(List<Data> data);
    }

    @Keep
    public interface OnFetchExperimentsListener {
        void onSuccess();

        void onFailure();
    }

    public static ExperimenterRemoteManager getInstance() {
        if (mInstance != null) {
            return mInstance;
        }

        mInstance = new ExperimenterRemoteManager();
        return mInstance;
    }

    public void init(Context context, ExperimenterDatabaseManager.ExperimenterDbInterface dbInterface, ExperimenterNetworkInterface networkInterface) {
        mApi = new ExperimenterApiAdapter<>("https://api.prod.example", ExperimenterApi.class, context).getApi();
        ExperimenterDatabaseManager.getInstance().init(context, dbInterface);
        mNetworkInterface = networkInterface;
    }

    public void fetchExperimentsFromRemote(final String clientId, final String userId, final boolean isNewUser, final String locale, final String appVersion, final String[] experiments, final OnFetchExperimentsListener listener) {
        // The request is queued asynchronously, with platform fixed to ANDROID and the OS version
        // taken from the device's release string.
        mApi.getExperimenterBucket(clientId, userId, isNewUser, locale, PLATFORM_ANDROID, appVersion, Build.VERSION.RELEASE, experiments).enqueue(new Callback<JsonBatchBucketResponse>() {
            @Override
            public void onResponse(Call<JsonBatchBucketResponse> call, Response<JsonBatchBucketResponse> response) {
                // The list is saved locally and passed to the network callback before onSuccess
                // fires, so by the time the listener runs the network callback has already
                // received it.
                if (response.body() != null) {
                    Timber.d("****response**** %s", response.body().getData());
                    prettyPrintResponse(response.body().getData());

                    ExperimenterDatabaseManager.getInstance().saveDataToLocal(response.body().getData());
                    mNetworkInterface.onRemoteExperimentDataListReceived(response.body().getData());
                    if (listener != null) {
                        listener.onSuccess();
                    }
                } else if (response.errorBody() != null) {
                    Timber.d("****response ERROR**** %s", response.errorBody());
                    // The error body holds an open response stream, so it is closed once logged.
                    response.errorBody().close();
                    if (listener != null) {
                        listener.onFailure();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBatchBucketResponse> call, Throwable t) {
                Timber.d("****onFailure**** ");
                if (listener != null) {
                    listener.onFailure();
                }
            }
        });
    }

    /**
     * Logs one line per item, skipping null items and items without a result.
     */
    private void prettyPrintResponse(List<Data> data) {
        for (Data item : data) {
            if (item != null && item.getResult() != null) {
                Timber.d("****pretty_print_response**** : Experiment Name - [%s] : Variation Name - [%s] : isBucketed - [%b]", item.getExperimentName(),
                        item.getResult().getVariationName(), item.getResult().isBucketed());
            }
        }
    }

}
