/*
 * Static helpers that turn Retrofit failures and expired-token responses into plain results for
 * callers.
 */
package com.dravivan.android.network;

import android.util.Log;

import com.dravivan.android.Globals;
import com.dravivan.android.api.ApiResponse;
import com.dravivan.android.ui.base.BaseActivityInterface;

import retrofit.RetrofitError;

public class TaskUtils {

    public static ApiResponse treatError(RetrofitError e) {
        ApiResponse res;
        // Network errors notify the current activity and yield null. Other errors try to parse the
        // body as an ApiResponse and also yield null if that throws.
        if (e.isNetworkError()) {
            ((BaseActivityInterface) Globals.iActivity).networkError();
            res = null;
        } else {
            try {
                res = (ApiResponse) e.getBodyAs(ApiResponse.class);

            } catch (Exception ce) {
                Log.e("HeadspaceAPI", "General error", ce);
                res = null;
            }
        }
        return res;
    }

    public static boolean checkResponse(ApiResponse apiResponse) {
        boolean ok = true;

        // Only error code 101 makes this return false, after logging out; any other error, or a
        // success, returns true.
        if (!apiResponse.isOk() && apiResponse.getError().getErrorCode() == 101) {
            //Token expired
            ((BaseActivityInterface) Globals.iActivity).doLogout(true, "Expired token");
            ok = false;
        }

        return ok;
    }

}
