/*
 * Asks the server whether the signed-in user has accepted the terms and passes the resulting
 * AcceptTermsStatus to the callback. It also exposes cancel, which forwards to the inner
 * AsyncTask. Requests and errors follow the NetworkTask pattern: token check, Retrofit call,
 * treatError on failure, and checkForErrors before success.
 */
package com.dravivan.android.network;

import android.os.AsyncTask;

import com.dravivan.android.Globals;
import com.dravivan.android.api.ApiError;
import com.dravivan.android.api.ApiResponse;
import com.dravivan.android.api.HSApi;
import com.dravivan.android.api.RestHelper;
import com.dravivan.android.data.AcceptTermsStatus;
import com.dravivan.android.utils.UserUtils;

import retrofit.RetrofitError;

public class GetTermsStatusTask extends NetworkTask {

    private Callback callback;
    private AsyncTask<Void, Void, ApiResponse> mAsyncTask = new AsyncTask<Void, Void, ApiResponse>() {
        @Override
        protected ApiResponse doInBackground(Void... params) {
            ApiResponse apiResponse = null;
            if (UserUtils.checkToken(Globals.iToken)) {
                HSApi iApi = RestHelper.getAPI();
                try {
                    apiResponse = iApi.userAcceptedTerms(Globals.iToken.getKey(), Globals.iToken.getUserId());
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
            // The status object is passed on as read from the response.
            AcceptTermsStatus iTermsStatus = apiResponse.getTermsStatus();
            callback.success(iTermsStatus);

        }

    };

    public GetTermsStatusTask(Callback callback) {

        this.callback = callback;

        mAsyncTask.execute();
    }

    /**
     * The flag tells AsyncTask whether a running background thread may be interrupted. After
     * cancellation AsyncTask calls onCancelled instead of onPostExecute, so neither success nor
     * fail fires.
     */
    public void cancel(boolean b) {
        if (mAsyncTask != null) {
            mAsyncTask.cancel(b);
        }
    }

    public interface Callback {

        void success(AcceptTermsStatus status);

        void fail(ApiError iApiError);
    }

}
