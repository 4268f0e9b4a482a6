/*
 * Fetches all features in the background and passes the Features from the response to the Callback
 * on the UI thread. Unlike the token-based tasks, it needs no signed-in user and sends no token or
 * user id.
 */
package com.dravivan.android.network;

import android.os.AsyncTask;

import com.dravivan.android.api.ApiError;
import com.dravivan.android.api.ApiResponse;
import com.dravivan.android.api.HSApi;
import com.dravivan.android.api.RestHelper;
import com.dravivan.android.data.Features;

import retrofit.RetrofitError;

public class GetFeatureTask extends NetworkTask {

    private Callback callback;

    public GetFeatureTask(Callback callback) {
        this.callback = callback;

        mAsyncTask.execute();
    }

    private AsyncTask<Void, Void, ApiResponse> mAsyncTask = new AsyncTask<Void, Void, ApiResponse>() {
        @Override
        protected ApiResponse doInBackground(Void... params) {

            HSApi iApi = RestHelper.getAPI();

            ApiResponse apiResponse;
            try {
                // The single argument is passed as null.
                apiResponse = iApi.getAllFeatures(null);
            } catch (RetrofitError e) {

                apiResponse = treatError(e);
            }

            return apiResponse;
        }

        @Override
        protected void onPostExecute(ApiResponse apiResponse) {

            // success is reached only when checkForErrors returns true.
            if (checkForErrors(apiResponse, callback)) {
                callback.success(apiResponse.getFeatures());
            }
        }

    };

    public interface Callback {
        public void success(Features features);

        public void fail(ApiError error);
    }
}
