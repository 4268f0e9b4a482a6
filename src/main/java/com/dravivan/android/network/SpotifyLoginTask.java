/*
 * Logs in with a Spotify user id and access token on a background thread and reports the outcome
 * through the Callback on the main thread. The constructor stores the callback and starts the task
 * at once. doInBackground makes one doSpotifyLogin call, and onPostExecute maps null, error and
 * success responses to the callbacks, logging out on error code 101.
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

public class SpotifyLoginTask extends NetworkTask {

    private Callback callback;

    public interface Callback {
        void success(Token token);
        void fail(ApiError error);
    }

    public SpotifyLoginTask(String userId, String accessToken, Callback callback) {
        this.callback = callback;
        mAsyncTask.execute(userId, accessToken);
    }

    private AsyncTask<String, Void, ApiResponse> mAsyncTask = new AsyncTask<String, Void, ApiResponse>() {

        @Override
        protected void onPostExecute(ApiResponse apiResponse) {
            if (apiResponse == null && !isNetworkError()) {
                callback.fail(null);
            } else if (apiResponse == null) {
                callback.fail(null);
            } else if (!apiResponse.isOk() && apiResponse.getError().getErrorCode() == 101) {
                ((BaseActivityInterface)Globals.iActivity).doLogout(true, "Expired token");
                callback.fail(null);
            } else if (!apiResponse.isOk()) {
                callback.fail(apiResponse.getError());
            } else {
                if (apiResponse.getToken() != null) {
                    apiResponse.getToken().decode();
                }
                // When a successful response has no user, the whole response is written as JSON to
                // a Crashlytics key, and success still fires.
                if (apiResponse.getUser()==null) {
                    Crashlytics.setString("login_string",new Gson().toJson(apiResponse));
                }
                callback.success(apiResponse.getToken());
            }
        }

        @Override
        protected ApiResponse doInBackground(String... params) {
            HSApi api = RestHelper.getAPI();
            ApiResponse res;
            try {
                res = api.doSpotifyLogin(params[0], params[1], "Android");
            } catch (RetrofitError e) {
                // A RetrofitError is turned into a response or null here, and onPostExecute
                // handles both.
                res = treatError(e);
            }
            return res;
        }
    };

}
