/*
 * Asks the server to start a password reset for an email address. It needs no logged-in user, so
 * it skips the token check. It also handles the result itself in onPostExecute instead of using
 * checkForErrors, calling the callback directly without reflection or a forced logout.
 */
package com.dravivan.android.network;

import android.os.AsyncTask;

import com.dravivan.android.api.ApiError;
import com.dravivan.android.api.ApiResponse;
import com.dravivan.android.api.HSApi;
import com.dravivan.android.api.RestHelper;

import retrofit.RetrofitError;

public class ResetPasswordRequestTask extends NetworkTask {

    private Callback callback;
    private AsyncTask<String, Void, ApiResponse> mAsyncTask = new AsyncTask<String, Void, ApiResponse>() {

        @Override
        protected ApiResponse doInBackground(String... email) {
            // Both branches assign it, so it needs no null default.
            ApiResponse apiResponse;
            HSApi iApi = RestHelper.getAPI();
            try {
                apiResponse = iApi.resetPasswordRequest(email[0]);
            } catch (RetrofitError ex) {
                apiResponse = treatError(ex);
            }
            return apiResponse;
        }

        @Override
        protected void onPostExecute(ApiResponse apiResponse) {

            // Null means either a network failure or an error body that could not be parsed; both
            // give fail(null).
            if (apiResponse == null && !isNetworkError()) {
                callback.fail(null);
            } else if (apiResponse == null) {
                callback.fail(null);
            } else if (!apiResponse.isOk()) {
                // A parsed but non-OK response passes the server's error on.
                callback.fail(apiResponse.getError());
            } else {
                callback.success();
            }
        }

    };

    public ResetPasswordRequestTask(String email, Callback callback) {
        this.callback = callback;

        mAsyncTask.execute(email);
    }


    public interface Callback {

        void success();

        void fail(ApiError iApiError);
    }

}
