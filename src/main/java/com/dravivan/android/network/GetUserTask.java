/*
 * Loads the signed-in user's profile and delivers it as a User to the callback. The background
 * step calls the user endpoint with the key and id from Globals.iToken. The main-thread step runs
 * the shared checkForErrors. When an OK response carries no user, it records the whole response as
 * JSON in Crashlytics and still calls success, so callers must handle a null User.
 */
package com.dravivan.android.network;

import android.os.AsyncTask;

import com.crashlytics.android.Crashlytics;
import com.dravivan.android.Globals;
import com.dravivan.android.api.ApiError;
import com.dravivan.android.api.ApiResponse;
import com.dravivan.android.api.HSApi;
import com.dravivan.android.api.RestHelper;
import com.dravivan.android.data.User;
import com.dravivan.android.utils.UserUtils;
import com.google.gson.Gson;

import retrofit.RetrofitError;

public class GetUserTask extends NetworkTask {

    private Callback callback;
    private AsyncTask<Void, Void, ApiResponse> mAsyncTask = new AsyncTask<Void, Void, ApiResponse>() {

        @Override
        protected ApiResponse doInBackground(Void... params) {
            ApiResponse apiResponse = null;
            if (UserUtils.checkToken(Globals.iToken)) {
                HSApi iApi = RestHelper.getAPI();
                try {
                    apiResponse = iApi.getUser(Globals.iToken.getKey(), Globals.iToken.getUserId());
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

            // An OK response without a user object is stored as JSON under a Crashlytics key, so
            // it appears with later crash reports.
            if (apiResponse.getUser() == null) {
                Crashlytics.setString("userdata_string", new Gson().toJson(apiResponse));
            }

            // Called even when getUser() is null.
            callback.success(apiResponse.getUser());
        }

    };

    public GetUserTask(Callback callback) {
        this.callback = callback;

        mAsyncTask.execute();
    }

    public interface Callback {

        void success(User iUser);

        void fail(ApiError iApiError);
    }

}
