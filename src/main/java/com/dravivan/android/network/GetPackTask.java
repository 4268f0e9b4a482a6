/*
 * Fetches one pack by its id, limited to published or preview status, and returns it through
 * Callback.success. The id given to the constructor travels as the AsyncTask's only parameter into
 * doInBackground, which reads it as packId[0]. The token from Globals supplies the key and the
 * user id. onPostExecute lets checkForErrors decide between fail and success.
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

import retrofit.RetrofitError;

public class GetPackTask extends NetworkTask {

    private Callback callback;
    private AsyncTask<String, Void, ApiResponse> mAsyncTask = new AsyncTask<String, Void, ApiResponse>() {

        @Override
        protected ApiResponse doInBackground(String... packId) {
            ApiResponse apiResponse = null;
            // An invalid token skips the call; the null result later leads to fail(null).
            if (UserUtils.checkToken(Globals.iToken)) {
                HSApi iApi = RestHelper.getAPI();
                try {
                    apiResponse = iApi.getPack(Globals.iToken.getKey(), Globals.iToken.getUserId(), packId[0], "PUBLISHED,PREVIEW");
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

            callback.success(apiResponse.getPack());
        }

    };

    public GetPackTask(String packId, Callback callback) {
        this.callback = callback;

        // The id reaches the background thread through execute rather than through a field.
        mAsyncTask.execute(packId);
    }


    public interface Callback {

        void success(Pack iPack);

        void fail(ApiError iApiError);
    }


}
