/*
 * Replaces the signed-in user's current plan with a new pack. In one background task it clears and
 * aborts the plan, then adds the pack with the chosen duration. The constructor stores the pack id
 * and duration and starts the task, and onPostExecute reports on the UI thread through Callback.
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

public class ChangePackTask extends NetworkTask {

    private Callback callback;
    private final String mPackId;
    private final int mSelectedDuration;

    public ChangePackTask(String journeyPackId, int selectedDuration, Callback callback) {
        this.callback = callback;
        mPackId = journeyPackId;
        mSelectedDuration = selectedDuration;
        mAsyncTask.execute(journeyPackId, "" + selectedDuration);
    }

    private AsyncTask<String, Void, ApiResponse> mAsyncTask = new AsyncTask<String, Void, ApiResponse>() {
        @Override
        protected ApiResponse doInBackground(String... params) {

            ApiResponse apiResponse = null;

            // Without a valid token none of the three calls is made.
            if (!UserUtils.checkToken(Globals.iToken)) {
                return null;
            }

            HSApi iApi = RestHelper.getAPI();

            try {
                // drop the current plan before adding the new pack
                iApi.clearPlan(Globals.iToken.getKey(), Globals.iToken.getUserId());
                // The responses of clearPlan and abortPlan are discarded; only the addPack
                // response reaches onPostExecute. A RetrofitError from any of the three calls
                // skips the rest: if abortPlan fails, addPack is never sent and the result of
                // treatError is returned.
                iApi.abortPlan(Globals.iToken.getKey(), Globals.iToken.getUserId());
                apiResponse = iApi.addPack(Globals.iToken.getKey(), Globals.iToken.getUserId(), params[0], mSelectedDuration);
            } catch (RetrofitError e) {
                apiResponse = treatError(e);
            }
            return apiResponse;
        }

        @Override
        protected void onPostExecute(ApiResponse apiResponse) {
            // On success the callback gets the requested pack id and duration.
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
