/*
 * Fetches a page of journey entries for the signed-in user on a background thread and passes the
 * result to a Callback on the main thread. The constructor stores the callback and starts the
 * inner AsyncTask at once, so each instance starts one request. doInBackground builds the request
 * from the shared Globals token. onPostExecute routes failures through NetworkTask.checkForErrors
 * before delivering data.
 */
package com.dravivan.android.network;

import android.os.AsyncTask;

import com.dravivan.android.Globals;
import com.dravivan.android.api.ApiError;
import com.dravivan.android.api.ApiResponse;
import com.dravivan.android.api.HSApi;
import com.dravivan.android.api.RestHelper;
import com.dravivan.android.data.Journey;
import com.dravivan.android.utils.UserUtils;

import retrofit.RetrofitError;

public class GetJourneyTask extends NetworkTask {

    private Callback callback;
    private AsyncTask<Integer, Void, ApiResponse> mAsyncTask = new AsyncTask<Integer, Void, ApiResponse>() {

        @Override
        protected ApiResponse doInBackground(Integer... params) {
            ApiResponse apiResponse = null;
            // If the token check fails, no request is made and null reaches onPostExecute, where
            // checkForErrors reports it through fail(null).
            if (UserUtils.checkToken(Globals.iToken)) {
                HSApi iApi = RestHelper.getAPI();
                try {
                    String type = Journey.Type.V2.toString();
                    // V1 users get the V1 type string; everyone else keeps the V2 default.
                    if (UserUtils.isV1User()) {
                        type = Journey.Type.V1.toString();
                    }

                    // params[0] and params[1] are the index and count passed to execute by the
                    // constructor, in that order.
                    apiResponse = iApi.getJourney(Globals.iToken.getKey(), Globals.iToken.getUserId(), params[0], params[1], type);
                } catch (RetrofitError ex) {
                    apiResponse = treatError(ex);
                }
            }
            return apiResponse;
        }

        @Override
        protected void onPostExecute(ApiResponse apiResponse) {

            if (!checkForErrors(apiResponse, callback)) {
                return;
            }

            // prepare() runs only on a non-null journey; success may still receive null.
            if (apiResponse.getJourney() != null) {
                apiResponse.getJourney().prepare();
            }

            callback.success(apiResponse.getJourney());
        }

    };

    public GetJourneyTask(int index, int count, Callback callback) {

        this.callback = callback;

        // AsyncTask runs doInBackground off the main thread and delivers onPostExecute back on the
        // main thread.
        mAsyncTask.execute(index, count);
    }

    public interface Callback {

        void success(Journey journey);

        void fail(ApiError error);
    }
}
