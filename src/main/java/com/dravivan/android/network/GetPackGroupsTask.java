/*
 * Loads the list of pack groups with published or preview status and passes it to Callback.success
 * on the main thread. Both constructors store the callback and start the same request at once. The
 * token check, the request, the Retrofit error conversion and the response checks follow the
 * shared NetworkTask flow.
 */
package com.dravivan.android.network;

import android.os.AsyncTask;

import com.dravivan.android.Globals;
import com.dravivan.android.api.ApiError;
import com.dravivan.android.api.ApiResponse;
import com.dravivan.android.api.HSApi;
import com.dravivan.android.api.RestHelper;
import com.dravivan.android.data.PackGroup;
import com.dravivan.android.utils.UserUtils;

import java.util.List;

import retrofit.RetrofitError;

public class GetPackGroupsTask extends NetworkTask {

    private Callback callback;
    private AsyncTask<Void, Void, ApiResponse> mAsyncTask = new AsyncTask<Void, Void, ApiResponse>() {

        @Override
        protected ApiResponse doInBackground(Void... params) {
            ApiResponse apiResponse = null;
            if (UserUtils.checkToken(Globals.iToken)) {
                HSApi iApi = RestHelper.getAPI();
                try {
                    // Both statuses are requested in one comma-separated value.
                    apiResponse = iApi.getPackGroups(Globals.iToken.getKey(), Globals.iToken.getUserId(), "PUBLISHED,PREVIEW");
                } catch (RetrofitError ex) {
                    apiResponse = treatError(ex);
                }
            }
            return apiResponse;
        }

        @Override
        protected void onPostExecute(ApiResponse apiResponse) {

            // checkForErrors has already invoked fail for null, expired-token or error responses,
            // so returning here avoids a second callback.
            if (!checkForErrors(apiResponse, callback)) {
                return;
            }

            callback.success(apiResponse.getPackGroups());
        }

    };

    public GetPackGroupsTask(Callback callback) {

        this.callback = callback;

        mAsyncTask.execute();
    }

    /**
     * Stores the callback and starts the same request as the one-argument constructor.
     */
    public GetPackGroupsTask(boolean blur, Callback iCallback) {

        this.callback = iCallback;

        mAsyncTask.execute();
    }


    public interface Callback {

        void success(List<PackGroup> iPackGroupList);

        void fail(ApiError iApiError);
    }

}
