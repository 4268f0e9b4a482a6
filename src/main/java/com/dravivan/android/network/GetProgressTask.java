/*
 * Fetches the user's progress statistics for published or preview content and returns them as a
 * StatsContainer. Control runs from the constructor to doInBackground, which uses the Globals
 * token, and then to onPostExecute. There NetworkTask.checkForErrors either calls fail on the
 * callback or lets success run with the response's progress data.
 */
package com.dravivan.android.network;

import android.os.AsyncTask;

import com.dravivan.android.Globals;
import com.dravivan.android.api.ApiError;
import com.dravivan.android.api.ApiResponse;
import com.dravivan.android.api.HSApi;
import com.dravivan.android.api.RestHelper;
import com.dravivan.android.data.StatsContainer;
import com.dravivan.android.utils.UserUtils;

import retrofit.RetrofitError;

public class GetProgressTask extends NetworkTask {

    private Callback callback;
    private AsyncTask<Void, Void, ApiResponse> mAsyncTask = new AsyncTask<Void, Void, ApiResponse>() {

        @Override
        protected ApiResponse doInBackground(Void... params) {
            ApiResponse apiResponse = null;
            // A failed token check leaves the response null, which produces fail(null) later.
            if (UserUtils.checkToken(Globals.iToken)) {
                HSApi iApi = RestHelper.getAPI();
                try {
                    apiResponse = iApi.getProgress(Globals.iToken.getKey(), Globals.iToken.getUserId(), "PUBLISHED,PREVIEW");
                } catch (RetrofitError ex) {
                    // treatError returns null on a network failure, or the parsed error body for
                    // an HTTP error.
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

            // Only OK responses reach this line.
            callback.success(apiResponse.getProgress());
        }

    };

    public GetProgressTask(Callback callback) {
        this.callback = callback;

        mAsyncTask.execute();
    }


    public interface Callback {

        void success(StatsContainer iStats);

        void fail(ApiError iApiError);
    }

}
