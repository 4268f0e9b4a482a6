/*
 * Retrieves a single long value from the meditators endpoint for the signed-in user and passes it
 * to Callback.success, or reports failure through fail. Construction launches the background
 * request at once, using the key and user id held in Globals.iToken. Errors thrown by Retrofit are
 * converted by NetworkTask.treatError. onPostExecute filters null or non-OK responses through
 * checkForErrors.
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

public class GetMeditatorsTask extends NetworkTask {

    private Callback callback;
    private AsyncTask<Void, Void, ApiResponse> mAsyncTask = new AsyncTask<Void, Void, ApiResponse>() {

        @Override
        protected ApiResponse doInBackground(Void... params) {
            ApiResponse apiResponse = null;
            // Without a valid token the result stays null, which checkForErrors turns into
            // fail(null).
            if (UserUtils.checkToken(Globals.iToken)) {
                HSApi iApi = RestHelper.getAPI();
                try {
                    apiResponse = iApi.getMeditators(Globals.iToken.getKey(), Globals.iToken.getUserId());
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

            // Reached only for a non-null, OK response.
            callback.success(apiResponse.getLongValue());
        }

    };

    public GetMeditatorsTask(Callback callback) {

        this.callback = callback;

        mAsyncTask.execute();
    }


    public interface Callback {

        /**
         * Receives the value read from the response's long field.
         */
        void success(long longValue);

        void fail(ApiError iApiError);
    }

}
