/*
 * Logs in with email and password in the background and returns the decoded Token through the
 * Callback. The constructor starts the task with both credentials. doInBackground calls doLogin
 * without a token check, since no token exists yet, and onPostExecute sorts the response on the UI
 * thread into failure, forced logout or success.
 */
package com.dravivan.android.network;

import android.os.AsyncTask;

import com.crashlytics.android.Crashlytics;
import com.dravivan.android.Globals;
import com.dravivan.android.api.ApiError;
import com.dravivan.android.api.ApiResponse;
import com.dravivan.android.api.HSApi;
import com.dravivan.android.api.RestHelper;
import com.dravivan.android.api.Token;
import com.dravivan.android.ui.base.BaseActivityInterface;
import com.google.gson.Gson;

import retrofit.RetrofitError;

public class EmailLoginTask extends NetworkTask {

    private Callback callback;

    public EmailLoginTask(String email, String password, Callback callback) {
        this.callback = callback;
        mAsyncTask.execute(email, password);
    }

    private AsyncTask<String, Void, ApiResponse> mAsyncTask = new AsyncTask<String, Void, ApiResponse>() {
        @Override
        protected ApiResponse doInBackground(String... params) {

            HSApi iApi = RestHelper.getAPI();

            ApiResponse apiResponse;
            try {
                // params[0] is the email and params[1] the password, in the order given to
                // execute.
                apiResponse = iApi.doLogin(params[0], params[1], "Android");
            } catch (RetrofitError e) {

                apiResponse = treatError(e);
            }
            return apiResponse;
        }

        @Override
        protected void onPostExecute(ApiResponse result) {

            // Both null branches report fail(null), so the caller cannot tell a missing response
            // from a network error.
            if (result == null && !isNetworkError()) {
                callback.fail(null);
            } else if (result == null) {
                callback.fail(null);
            } else if (!result.isOk() && result.getError().getErrorCode() == 101) {
                ((BaseActivityInterface) Globals.iActivity).doLogout(true, "Expired token");
                // For error code 101 the current activity first logs out with reason "Expired
                // token", then the callback fails with no error object.
                callback.fail(null);
            } else {
                if (!result.isOk()) {
                    callback.fail(result.getError());
                } else {
                    // The token is decoded before it is handed on; a null token is passed to
                    // success as is.
                    if (result.getToken() != null) {
                        result.getToken().decode();
                    }

                    if (result.getUser()==null) {
                        // A successful response without a user is recorded to Crashlytics as JSON,
                        // but the login still succeeds.
                        Crashlytics.setString("login_string", new Gson().toJson(result));
                    }

                    callback.success(result.getToken());
                }
            }
        }
    };

    public interface Callback {
        public void success(Token iToken);

        public void fail(ApiError error);
    }
}
