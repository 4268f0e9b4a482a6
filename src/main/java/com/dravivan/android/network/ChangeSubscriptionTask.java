/*
 * Sends a subscription change for the signed-in user in the background and hands the Subscription
 * from the response to the Callback. The constructor fills the request fields and starts the task;
 * doInBackground sends them all in one changeSubscription call, and onPostExecute runs on the UI
 * thread.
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

public class ChangeSubscriptionTask extends NetworkTask {

    private Callback callback;

    /**
     * Package-private fields, read by the anonymous task after the constructor has set them.
     */
    String voucherCode;
    String iapReceipt;
    boolean firstRegistration;
    String priceLocaleIdentifier;
    double pricePaid;

    /**
     * skuId is stored as voucherCode and packageName as iapReceipt; firstRegistration,
     * priceLocaleIdentifier and pricePaid are fixed to false, null and 0 for every request made
     * through this constructor.
     */
    public ChangeSubscriptionTask(String skuId, String packageName, Callback callback) {
        this.callback = callback;
        voucherCode = skuId;
        iapReceipt = packageName;
        firstRegistration = false;
        priceLocaleIdentifier = null;
        pricePaid = 0;
        mAsyncTask.execute();
    }

    private AsyncTask<Void, Void, ApiResponse> mAsyncTask = new AsyncTask<Void, Void, ApiResponse>() {
        @Override
        protected ApiResponse doInBackground(Void... params) {

            ApiResponse apiResponse = null;

            // Without a valid token the change is not sent and null goes to onPostExecute.
            if (!UserUtils.checkToken(Globals.iToken)) {
                return null;
            }

            HSApi iApi = RestHelper.getAPI();

            try {
                apiResponse = iApi.changeSubscription(Globals.iToken.getKey(), Globals.iToken.getUserId(),
                        voucherCode, iapReceipt, firstRegistration, priceLocaleIdentifier, pricePaid);
            } catch (RetrofitError e) {
                apiResponse = treatError(e);
            }
            return apiResponse;
        }

        @Override
        protected void onPostExecute(ApiResponse apiResponse) {

            if (checkForErrors(apiResponse, callback)) {
                // The subscription is read from the response only after checkForErrors returns
                // true.
                callback.success(apiResponse.getUserSubscription());
            }
        }
    };

    public interface Callback {
        public void success(Subscription currentSubscription);

        public void fail(ApiError error);
    }
}
