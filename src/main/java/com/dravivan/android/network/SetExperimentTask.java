/*
 * Registers the device and the current user with the experiment service, then notifies the
 * callback. The device id is sent as a string when present, and an empty string otherwise. The
 * user id comes from Globals.iUser rather than from the token. onPostExecute calls success without
 * looking at the response.
 */
package com.dravivan.android.network;

import android.os.AsyncTask;

import com.dravivan.android.Globals;
import com.dravivan.android.api.ApiError;
import com.dravivan.android.api.ApiResponse;
import com.dravivan.android.api.HSExperimenter;
import com.dravivan.android.api.RestHelper;
import com.dravivan.android.utils.IDUtils;
import com.dravivan.android.utils.UserUtils;

import retrofit.RetrofitError;

public class SetExperimentTask extends NetworkTask {

    private Callback callback;
    private AsyncTask<Void, Void, ApiResponse> mAsyncTask = new AsyncTask<Void, Void, ApiResponse>() {

        @Override
        protected ApiResponse doInBackground(Void... params) {
            ApiResponse apiResponse = null;
            // Without a valid token no call is made, yet success still follows in onPostExecute.
            if (UserUtils.checkToken(Globals.iToken)) {
                // Uses the experimenter client from RestHelper rather than the main API.
                HSExperimenter iExperimenter = RestHelper.getExperimenter();
                try {
                    String sUuid = "";
                    // A missing device id leaves sUuid empty instead of stopping the request.
                    if (IDUtils.getDeviceId() != null) {
                        sUuid = IDUtils.getDeviceId().toString();
                    }
                    apiResponse = iExperimenter.setExperiment(sUuid, Globals.iUser.getUserId());
                } catch (RetrofitError ex) {
                    apiResponse = treatError(ex);
                }
            }
            return apiResponse;
        }

        @Override
        protected void onPostExecute(ApiResponse apiResponse) {

            callback.success();
        }

    };

    public SetExperimentTask(Callback callback) {
        this.callback = callback;

        mAsyncTask.execute();
    }


    public interface Callback {

        void success();

        void fail(ApiError iApiError);
    }

}
