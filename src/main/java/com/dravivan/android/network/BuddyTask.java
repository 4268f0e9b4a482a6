/*
 * Sends one buddy request for an email address for the signed-in user in the background: add,
 * accept, deny or remove, picked by CallType. The constructor stores the type and email and starts
 * the AsyncTask immediately. doInBackground chooses the HSApi call from type, and onPostExecute
 * calls back on the UI thread with the same email when checkForErrors returns true.
 */
package com.dravivan.android.network;

import android.os.AsyncTask;

import com.dravivan.android.Globals;
import com.dravivan.android.api.ApiError;
import com.dravivan.android.api.ApiResponse;
import com.dravivan.android.api.HSApi;
import com.dravivan.android.api.RestHelper;
import com.dravivan.android.utils.UserUtils;

import retrofit.RetrofitError;

public class BuddyTask extends NetworkTask {

    private Callback callback;
    private CallType type;
    private String email;

    /**
     * Selects which HSApi endpoint doInBackground calls.
     */
    public enum CallType {
        ADD, ACCEPT, DENY, REMOVE
    }

    public BuddyTask(CallType callType, String email, Callback callback) {
        this.callback = callback;
        this.type = callType;
        this.email = email;
        mAsyncTask.execute(email);
    }

    /**
     * Built by its field initializer before the constructor body runs, so execute in the
     * constructor finds it ready; each BuddyTask runs it once.
     */
    private AsyncTask<String, Void, ApiResponse> mAsyncTask = new AsyncTask<String, Void, ApiResponse>() {
        @Override
        protected ApiResponse doInBackground(String... params) {

            ApiResponse apiResponse = null;

            // Without a valid token no buddy call is made and null is handed to onPostExecute.
            if (!UserUtils.checkToken(Globals.iToken)) {
                return null;
            }

            HSApi iApi = RestHelper.getAPI();

            try {
                // type is set in the constructor before execute, so the switch sees the caller's
                // choice; a null type throws NullPointerException here.
                switch (type) {
                    case ACCEPT:
                        apiResponse = iApi.acceptBuddy(Globals.iToken.getKey(), Globals.iToken.getUserId(), params[0]);
                        break;

                    case DENY:
                        apiResponse = iApi.denyBuddy(Globals.iToken.getKey(), Globals.iToken.getUserId(), params[0]);
                        break;

                    case REMOVE:
                        apiResponse = iApi.removeBuddy(Globals.iToken.getKey(), Globals.iToken.getUserId(), params[0]);
                        break;

                    // case ADD
                    default:
                        apiResponse = iApi.addBuddy(Globals.iToken.getKey(), Globals.iToken.getUserId(), params[0]);
                        break;
                }
            } catch (RetrofitError e) {
                // A RetrofitError from any of the four calls is replaced by whatever treatError
                // returns, so onPostExecute gets a value instead of an exception.
                apiResponse = treatError(e);
            }
            return apiResponse;
        }

        @Override
        protected void onPostExecute(ApiResponse apiResponse) {
            if (checkForErrors(apiResponse, callback)) {
                // Echoes the email given to the constructor, not data from the response.
                callback.success(email);
            }
        }
    };

    public interface Callback {
        public void success(String email);

        public void fail(ApiError error);
    }
}
