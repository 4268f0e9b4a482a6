/*
 * Posts an app review in the background: star count, feedback text, platform and app version. It
 * reports the subscription carried in the response through the Callback. The constructor stores
 * the review fields and starts the task, and onPostExecute runs on the UI thread.
 */
package com.dravivan.android.network;

import android.os.AsyncTask;

import com.dravivan.android.Globals;
import com.dravivan.android.api.ApiError;
import com.dravivan.android.api.ApiResponse;
import com.dravivan.android.api.HSApi;
import com.dravivan.android.api.RestHelper;
import com.dravivan.android.data.Subscription;
import com.dravivan.android.utils.UserUtils;

import retrofit.RetrofitError;

public class CreateReviewTask extends NetworkTask {

    private Callback callback;

    int starCount;
    String feedback;
    String appVersion;

    public CreateReviewTask(int starCount, String feedback, String appVersion, Callback callback) {
        this.callback = callback;
        this.starCount = starCount;
        this.feedback = feedback;
        this.appVersion = appVersion;
        mAsyncTask.execute();
    }

    private AsyncTask<Void, Void, ApiResponse> mAsyncTask = new AsyncTask<Void, Void, ApiResponse>() {
        @Override
        protected ApiResponse doInBackground(Void... params) {

            ApiResponse apiResponse = null;

            // The review is not sent without a valid token, and null goes to onPostExecute.
            if (!UserUtils.checkToken(Globals.iToken)) {
                return null;
            }

            HSApi iApi = RestHelper.getAPI();

            try {
                // Only the token key is sent, not the user id. The star count travels as its
                // decimal string, so 4 becomes "4", and the platform is always "Android".
                apiResponse = iApi.createReview(Globals.iToken.getKey(), String.valueOf(starCount), feedback, "Android", appVersion);
            } catch (RetrofitError e) {
                apiResponse = treatError(e);
            }
            return apiResponse;
        }

        @Override
        protected void onPostExecute(ApiResponse apiResponse) {

            if (checkForErrors(apiResponse, callback)) {
                // Called only when checkForErrors returns true.
                callback.success(apiResponse.getUserSubscription());
            }
        }
    };

    public interface Callback {
        public void success(Subscription currentSubscription);

        public void fail(ApiError error);
    }
}
