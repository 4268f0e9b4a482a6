/*
 * Adds a pack to the signed-in user's plan with a chosen duration, as a one-shot background
 * request. The constructor stores the pack id and duration and starts the AsyncTask at once, so
 * creating the object is what sends the request. doInBackground makes the call off the UI thread,
 * and onPostExecute hands the outcome to the Callback on the UI thread.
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

public class AddPackTask extends NetworkTask {

    private Callback callback;
    private final String mPackId;
    private final int mSelectedDuration;

    public AddPackTask(String journeyPackId, int selectedDuration, Callback callback) {
        this.callback = callback;
        mPackId = journeyPackId;
        mSelectedDuration = selectedDuration;
        mAsyncTask.execute(journeyPackId, "" + selectedDuration);
    }

    /**
     * Field initializers run before the constructor body, so this task already exists when the
     * constructor calls execute; an AsyncTask runs only once, so each AddPackTask sends one
     * request.
     */
    private AsyncTask<String, Void, ApiResponse> mAsyncTask = new AsyncTask<String, Void, ApiResponse>() {
        @Override
        protected ApiResponse doInBackground(String... params) {

            ApiResponse apiResponse = null;

            // Without a valid token nothing is sent and null goes to onPostExecute.
            if (!UserUtils.checkToken(Globals.iToken)) {
                return null;
            }

            HSApi iApi = RestHelper.getAPI();

            try {
                // The duration sent is read from the field set in the constructor.
                apiResponse = iApi.addPack(Globals.iToken.getKey(), Globals.iToken.getUserId(), params[0], mSelectedDuration);
            } catch (RetrofitError e) {
                apiResponse = treatError(e);
            }
            return apiResponse;
        }

        @Override
        protected void onPostExecute(ApiResponse apiResponse) {
            // Only when checkForErrors returns true does success run, and it gets the values given
            // to the constructor, not data from the response.
            if (checkForErrors(apiResponse, callback)) {
                callback.success(mPackId, mSelectedDuration);
            }
        }
    };

    public interface Callback {
        public void success(String packId, int selectedLength);

        public void fail(ApiError error);
    }
}
