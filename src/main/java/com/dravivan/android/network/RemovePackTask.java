/*
 * Sends a request that clears the signed-in user's plan and reports completion through a callback
 * with no payload. The constructor starts the background task at once. doInBackground calls
 * clearPlan with the Globals token. onPostExecute runs checkForErrors, so success fires only for
 * an OK response.
 */
package com.dravivan.android.network;

import android.os.AsyncTask;

import com.dravivan.android.Globals;
import com.dravivan.android.api.ApiError;
import com.dravivan.android.api.ApiResponse;
import com.dravivan.android.api.HSApi;
import com.dravivan.android.api.RestHelper;
import com.dravivan.android.utils.UserUtils;

import retrofit.RetrofitError;

public class RemovePackTask extends NetworkTask {

    private Callback callback;
    private AsyncTask<String, Void, ApiResponse> mAsyncTask = new AsyncTask<String, Void, ApiResponse>() {

        @Override
        protected ApiResponse doInBackground(String... params) {
            ApiResponse apiResponse = null;
            // No valid token means no request and a null result, which is reported as fail(null).
            if (UserUtils.checkToken(Globals.iToken)) {
                HSApi iApi = RestHelper.getAPI();
                try {
                    apiResponse = iApi.clearPlan(Globals.iToken.getKey(), Globals.iToken.getUserId());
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

            // No data from the response is passed on; the OK status alone signals success.
            callback.success();
        }

    };

    public RemovePackTask(Callback callback) {
        this.callback = callback;

        mAsyncTask.execute();
    }


    public interface Callback {

        void success();

        void fail(ApiError iApiError);
    }

}
