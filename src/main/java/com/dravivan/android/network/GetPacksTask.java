/*
 * Requests the list of elective packs with published or preview status for the signed-in user and
 * delivers it as a List<Pack>. The constructor stores the callback and starts the background task
 * right away. doInBackground returns the parsed response, an error body from treatError, or null.
 * onPostExecute forwards only responses that pass checkForErrors.
 */
package com.dravivan.android.network;

import android.os.AsyncTask;

import com.dravivan.android.Globals;
import com.dravivan.android.api.ApiError;
import com.dravivan.android.api.ApiResponse;
import com.dravivan.android.api.HSApi;
import com.dravivan.android.api.RestHelper;
import com.dravivan.android.data.Pack;
import com.dravivan.android.utils.UserUtils;

import java.util.List;

import retrofit.RetrofitError;

public class GetPacksTask extends NetworkTask {

    private Callback callback;
    private AsyncTask<Void, Void, ApiResponse> mAsyncTask = new AsyncTask<Void, Void, ApiResponse>() {

        @Override
        protected ApiResponse doInBackground(Void... params) {
            ApiResponse apiResponse = null;
            if (UserUtils.checkToken(Globals.iToken)) {
                HSApi iApi = RestHelper.getAPI();
                try {
                    // "ELECTIVE" selects the pack kind and the last argument the allowed statuses,
                    // both as fixed strings.
                    apiResponse = iApi.getPacks(Globals.iToken.getKey(), Globals.iToken.getUserId(), "ELECTIVE", "PUBLISHED,PREVIEW");
                } catch (RetrofitError ex) {
                    apiResponse = treatError(ex);
                }
            }
            return apiResponse;
        }

        @Override
        protected void onPostExecute(ApiResponse apiResponse) {

            // On false, fail has already been invoked on the callback through reflection.
            if (!checkForErrors(apiResponse, callback)) {
                return;
            }

            // Success receives the packs field of the response as it stands.
            callback.success(apiResponse.getPacks());
        }

    };

    public GetPacksTask(Callback callback) {

        this.callback = callback;

        mAsyncTask.execute();
    }


    public interface Callback {

        void success(List<Pack> iPackList);

        void fail(ApiError iApiError);
    }

}
