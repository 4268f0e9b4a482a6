/*
 * Registers a new account in the background. The constructor picks a country code and then starts
 * an AsyncTask. Its doInBackground builds a form map from seven positional strings and calls
 * registerUser. Its onPostExecute, on the main thread, turns the response into a failure or a
 * success for the Callback. A 101 error code also logs the user out when an activity is set.
 */
package com.dravivan.android.network;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.dravivan.android.Globals;
import com.dravivan.android.api.ApiError;
import com.dravivan.android.api.ApiResponse;
import com.dravivan.android.api.HSApi;
import com.dravivan.android.api.RestHelper;
import com.dravivan.android.api.Token;
import com.dravivan.android.ui.base.BaseActivityInterface;
import com.dravivan.android.utils.UserUtils;

import io.branch.referral.Branch;

import java.util.HashMap;
import java.util.Map;

import retrofit.RetrofitError;

public class SignupTask extends NetworkTask {

    /**
     * Set before the task starts, because onPostExecute reads it when the request ends.
     */
    private Callback callback;

    public SignupTask(String email, String password, String firstName, String lastName, String facebookId, String originToken, Callback callback) {
        this.callback = callback;
        // Falls back to "GB" when the locale has no country: an en_US locale sends "US", while a
        // bare "en" locale sends "GB".
        String country = "GB";
        String localeCountry = Globals.iApplicationContext.getResources().getConfiguration().locale.getCountry();
        if (!TextUtils.isEmpty(localeCountry)) {
            country = localeCountry;
        }

        // Argument order fixes the params indexes read in doInBackground: 0 email, 1 password, 2
        // first name, 3 last name, 4 country, 5 Facebook id, 6 origin token. Field initializers
        // run before the constructor body, so mAsyncTask is already set here.
        mAsyncTask.execute(email, password, firstName, lastName, country, facebookId, originToken);
    }

    private AsyncTask<String, Void, ApiResponse> mAsyncTask = new AsyncTask<String, Void, ApiResponse>() {
        @Override
        protected void onPostExecute(ApiResponse apiResponse) {
            // Both null cases end in fail(null), so the callback gets no error object for a failed
            // network call or an unreadable error body.
            if (apiResponse == null && !isNetworkError()) {
                callback.fail(null);
            } else if (apiResponse == null) {
                callback.fail(null);
            } else if (!apiResponse.isOk() && apiResponse.getError().getErrorCode() == 101) {
                //Token expired
                if (Globals.iActivity != null) {
                    ((BaseActivityInterface)Globals.iActivity).doLogout(true, "Expired token");
                }
                callback.fail(null);
            } else if (!apiResponse.isOk()) {
                callback.fail(apiResponse.getError());
            } else {
                // The token is decoded before it reaches success, and a null token is still passed
                // on.
                if (apiResponse.getToken() != null) {
                    apiResponse.getToken().decode();
                }
                // The signup is reported to Branch only on success, and before the callback runs.
                Branch.getInstance().userCompletedAction("Signup");
                callback.success(apiResponse.getToken());
            }
        }

        @Override
        protected ApiResponse doInBackground(String... params) {
            HSApi api = RestHelper.getAPI();
            ApiResponse res;
            try {

                Map<String, String> args = new HashMap<>();
                args.put("email", params[0]);
                args.put("password", params[1]);
                args.put("platform", "Android");
                args.put("firstname", params[2]);
                // Last name, Facebook id and origin token are left out of the form when null, but
                // first name is always put in the map.
                if (params[3] != null)
                    args.put("lastname", params[3]);
                args.put("language", "en");
                args.put("countryCode", params[4]);
                if (params[5] != null) {
                    String facebookString = params[5];
                    // The Facebook id is sent through UserUtils.encodeUserString rather than as
                    // given.
                    args.put("facebookId", UserUtils.encodeUserString(facebookString));
                }

                Log.d("Signup", "originToken: "+params[6]);
                if (params[6] != null)
                    args.put("originToken", params[6]);

                res = api.registerUser(args);


            } catch (RetrofitError e) {
                // No RetrofitError escapes: treatError's result, which may be null, becomes the
                // response.
                res = treatError(e);
            }
            return res;
        }
    };

    public interface Callback {
        void success(Token token);
        void fail(ApiError error);
    }
}
