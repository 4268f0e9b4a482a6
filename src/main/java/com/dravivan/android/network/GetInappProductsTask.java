/*
 * Fetches the in-app products for the signed-in user in the background and passes the list to the
 * Callback on the UI thread. The constructor starts the task. doInBackground checks the token,
 * then calls getInappProducts, and onPostExecute forwards the products when checkForErrors returns
 * true.
 */
package com.dravivan.android.network;

import android.os.AsyncTask;

import com.dravivan.android.Globals;
import com.dravivan.android.api.ApiError;
import com.dravivan.android.api.ApiResponse;
import com.dravivan.android.api.HSApi;
import com.dravivan.android.api.RestHelper;
import com.dravivan.android.data.Product;
import com.dravivan.android.utils.UserUtils;

import java.util.List;

import retrofit.RetrofitError;

public class GetInappProductsTask extends NetworkTask {

    private Callback callback;

    public GetInappProductsTask(Callback callback) {
        this.callback = callback;
        mAsyncTask.execute();
    }

    private AsyncTask<Void, Void, ApiResponse> mAsyncTask = new AsyncTask<Void, Void, ApiResponse>() {
        @Override
        protected ApiResponse doInBackground(Void... params) {

            ApiResponse apiResponse = null;

            // Without a valid token nothing is requested and null goes to onPostExecute.
            if (!UserUtils.checkToken(Globals.iToken)) {
                return null;
            }

            HSApi iApi = RestHelper.getAPI();

            try {
                // The package argument is a fixed string matching the app's Java package, not read
                // from the running app.
                apiResponse = iApi.getInappProducts(Globals.iToken.getKey(), Globals.iToken.getUserId(), "com.dravivan.android");
            } catch (RetrofitError e) {
                apiResponse = treatError(e);
            }
            return apiResponse;
        }

        @Override
        protected void onPostExecute(ApiResponse apiResponse) {

            if (checkForErrors(apiResponse, callback)) {
                callback.success(apiResponse.getProducts());
            }
        }
    };

    public interface Callback {
        public void success(List<Product> products);

        public void fail(ApiError error);
    }
}
