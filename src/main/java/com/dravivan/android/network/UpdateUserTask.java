/*
 * Sends one or more field updates for the logged-in user on a background thread. It then passes
 * the last response's boolean to the Callback. cancel forwards to the AsyncTask so a caller can
 * stop it.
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

public class UpdateUserTask extends NetworkTask {

    private Callback callback;

    public interface Callback {
        void success(boolean status);
        void fail(ApiError error);
    }

    public UpdateUserTask(Callback callback, String... params) {
        this.callback = callback;
        mAsyncTask.execute(params);
    }

    public void cancel(boolean b) {
        if (mAsyncTask != null)
            mAsyncTask.cancel(b);
    }

    private AsyncTask<String, Void, ApiResponse> mAsyncTask = new AsyncTask<String, Void, ApiResponse>() {

        @Override
        protected void onPostExecute(ApiResponse apiResponse) {
            // Every response, including null, goes through checkForErrors before success is
            // called.
            if (checkForErrors(apiResponse, callback))
                callback.success(apiResponse.getBooleanValue());
        }

        @Override
        protected ApiResponse doInBackground(String... params) {
            ApiResponse res = null;
            // Without a valid global token no request is made, and null goes to onPostExecute.
            if (!UserUtils.checkToken(Globals.iToken))
                return res;

            HSApi api = RestHelper.getAPI();

            try {
                // params are (field, value) pairs
                for (int i = 0; i < params.length / 2; i++) {
                    // One request is made per pair, and res keeps only the last reply. An odd
                    // trailing param is skipped: 5 params give 2 calls. A RetrofitError ends the
                    // loop.
                    res = api.updateUser(Globals.iToken.getKey(), Globals.iToken.getUserId(), params[i * 2], params[i * 2 + 1]);
                }
            } catch (RetrofitError e) {
                res = treatError(e);
            }

            return res;
        }
    };
}
