/*
 * Changes the duration of a pack in the signed-in user's plan with one background request started
 * by the constructor. The pack id and duration are stored before execute, doInBackground calls
 * changePackLength off the UI thread, and onPostExecute reports to the Callback on the UI thread.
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

public class ChangePackLengthTask extends NetworkTask {

    private Callback callback;
    private final String mPackId;
    private final int mSelectedDuration;

    public ChangePackLengthTask(String journeyPackId, int selectedDuration, Callback callback) {
        this.callback = callback;
        mPackId = journeyPackId;
        mSelectedDuration = selectedDuration;
        mAsyncTask.execute(journeyPackId, "" + selectedDuration);
    }

    /**
     * Created by its field initializer before the constructor body, so it is ready when execute is
     * called; it can run only once per object.
     */
    private AsyncTask<String, Void, ApiResponse> mAsyncTask = new AsyncTask<String, Void, ApiResponse>() {
        @Override
        protected ApiResponse doInBackground(String... params) {

            ApiResponse apiResponse = null;

            // An invalid token skips the request and passes null on.
            if (!UserUtils.checkToken(Globals.iToken)) {
                return null;
            }

            HSApi iApi = RestHelper.getAPI();

            try {
                apiResponse = iApi.changePackLength(Globals.iToken.getKey(), Globals.iToken.getUserId(), params[0], mSelectedDuration);
            } catch (RetrofitError e) {
                apiResponse = treatError(e);
            }
            return apiResponse;
        }

        @Override
        protected void onPostExecute(ApiResponse apiResponse) {
            // Only when checkForErrors returns true does success run, repeating the requested pack
            // id and duration rather than values from the response.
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
