/*
 * Logs in with a Facebook user JSON string in the background and returns the decoded Token through
 * the Callback. doInBackground encodes the string with UserUtils before the doFacebookLogin call
 * and needs no existing token. onPostExecute, on the UI thread, turns the response into failure,
 * forced logout or success.
 */
package com.dravivan.android.network;

import android.os.AsyncTask;

import com.dravivan.android.Globals;
import com.dravivan.android.api.ApiError;
import com.dravivan.android.api.ApiResponse;
import com.dravivan.android.api.HSApi;
import com.dravivan.android.api.RestHelper;
import com.dravivan.android.api.Token;
import com.dravivan.android.ui.base.BaseActivityInterface;
import com.dravivan.android.utils.UserUtils;

import retrofit.RetrofitError;

public class FacebookLoginTask extends NetworkTask {

    private Callback callback;

    public FacebookLoginTask(String iJson, Callback callback) {
        this.callback = callback;
        mAsyncTask.execute(iJson);
    }

    private AsyncTask<String, Void, ApiResponse> mAsyncTask = new AsyncTask<String, Void, ApiResponse>() {
        @Override
        protected ApiResponse doInBackground(String... params) {

            HSApi iApi = RestHelper.getAPI();

            ApiResponse apiResponse;
            try {
                // params[0] is the JSON string passed to the constructor.
                apiResponse = iApi.doFacebookLogin(UserUtils.encodeUserString(params[0]), "Android");
            } catch (RetrofitError e) {

                apiResponse = treatError(e);
            }
            return apiResponse;
        }

        @Override
        protected void onPostExecute(ApiResponse result) {


            // A null response fails with a null error whether or not isNetworkError reports a
            // network problem.
            if (result == null && !isNetworkError()) {
                callback.fail(null);
            } else if (result == null) {
                callback.fail(null);
            } else if (!result.isOk() && result.getError().getErrorCode() == 101) {
                ((BaseActivityInterface) Globals.iActivity).doLogout(true, "Expired token");
                // For error code 101 the activity is logged out with reason "Expired token" before
                // the failure callback.
                callback.fail(null);
            } else {
                if (!result.isOk()) {
                    callback.fail(result.getError());
                } else {
                    if (result.getToken() != null) {
                        // decode runs on the token before success; a response with no token calls
                        // success(null).
                        result.getToken().decode();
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
