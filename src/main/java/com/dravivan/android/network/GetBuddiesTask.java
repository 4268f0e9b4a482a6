/*
 * Fetches the signed-in user's buddy list in the background and passes it to the Callback on the
 * UI thread. The constructor starts the task with no parameters. doInBackground checks the token
 * and calls getBuddies, and onPostExecute forwards the list when checkForErrors returns true.
 */
package com.dravivan.android.network;

import android.os.AsyncTask;

import com.dravivan.android.Globals;
import com.dravivan.android.api.ApiError;
import com.dravivan.android.api.ApiResponse;
import com.dravivan.android.api.HSApi;
import com.dravivan.android.api.RestHelper;
import com.dravivan.android.data.Buddy;
import com.dravivan.android.utils.UserUtils;

import java.util.List;

import retrofit.RetrofitError;

public class GetBuddiesTask extends NetworkTask {

    private Callback callback;

    public GetBuddiesTask(Callback callback) {
        this.callback = callback;
        mAsyncTask.execute();
    }

    /**
     * Declared with String parameters but run with none, so params is empty and never read.
     */
    private AsyncTask<String, Void, ApiResponse> mAsyncTask = new AsyncTask<String, Void, ApiResponse>() {
        @Override
        protected ApiResponse doInBackground(String... params) {

            ApiResponse apiResponse = null;

            // With no valid token the request is skipped and null is handed to onPostExecute.
            if (!UserUtils.checkToken(Globals.iToken)) {
                return null;
            }

            HSApi iApi = RestHelper.getAPI();

            try {
                apiResponse = iApi.getBuddies(Globals.iToken.getKey(), Globals.iToken.getUserId());
            } catch (RetrofitError e) {
                apiResponse = treatError(e);
            }
            return apiResponse;
        }

        @Override
        protected void onPostExecute(ApiResponse apiResponse) {
            if (checkForErrors(apiResponse, callback)) {
                callback.success(apiResponse.getBuddies());
            }
        }
    };

    public interface Callback {
        public void success(List<Buddy> buddies);

        public void fail(ApiError error);
    }

}
