/*
 * Holds the error handling shared by the request tasks. Subclasses call treatError on their
 * background thread when Retrofit throws, and checkForErrors in onPostExecute before using the
 * response. checkForErrors reports failures by calling the callback's fail(ApiError) through
 * reflection, so each Callback needs a public fail method taking ApiError. treatError sets
 * isNetworkError and checkForErrors reads it later, which ties both calls to the same instance.
 */
package com.dravivan.android.network;

import android.util.Log;

import com.dravivan.android.Globals;
import com.dravivan.android.api.ApiError;
import com.dravivan.android.api.ApiResponse;
import com.dravivan.android.ui.base.BaseActivityInterface;
import com.dravivan.android.utils.UserUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import retrofit.RetrofitError;

public abstract class NetworkTask {

    /**
     * Set by treatError on a network failure; nothing shown resets it.
     */
    private boolean isNetworkError = false;

    boolean isNetworkError() {
        return isNetworkError;
    }

    ApiResponse treatError(RetrofitError ex) {
        ApiResponse ret = null;
        // IO-level failures have no response body to parse, so the activity is notified and null
        // is returned.
        if (ex.isNetworkError()) {
            isNetworkError = true;
            // Globals.iActivity is cast to BaseActivityInterface, so the current activity must
            // implement it.
            if (Globals.iActivity != null) {
                ((BaseActivityInterface) Globals.iActivity).networkError();
            }
        } else {
            try {
                // For HTTP errors the server body is parsed as an ApiResponse so the caller can
                // read its error code; if parsing fails the result stays null.
                ret = (ApiResponse) ex.getBodyAs(ApiResponse.class);
            } catch (Exception ce) {
                Log.e("HeadspaceAPI", "General error", ce);
            }
        }
        return ret;
    }

    boolean checkForErrors(final ApiResponse apiResponse, Object callback) {
        // A null response ends in fail(null) whether or not it came from a network error; in the
        // network case the activity was already notified.
        if (apiResponse == null && !isNetworkError()) {
            failCallback(callback, null);
            return false;
        } else if (apiResponse == null) {
            failCallback(callback, null);
            return false;
        } else if (apiResponse == null) {
            if (!UserUtils.checkToken(Globals.iToken) && Globals.iActivity != null) {
                // force user logout
                ((BaseActivityInterface) Globals.iActivity).doLogout(true, "Expired token");
            }

            failCallback(callback, null);

            return false;
        } else if (!apiResponse.isOk() && apiResponse.getError().getErrorCode() == 101 &&
                Globals.iActivity != null) {
            ((BaseActivityInterface) Globals.iActivity).doLogout(true, "Expired token");
            // For error code 101 with an activity present, the user has just been logged out, and
            // fail receives null instead of the server error.
            failCallback(callback, null);
            return false;
        }
        // Any other non-OK response, including code 101 when no activity is set, passes the
        // server's ApiError to fail.
        if (!apiResponse.isOk()) {
            failCallback(callback, apiResponse.getError());
            return false;
        }
        return true;
    }

    // Invokes the callback's fail(ApiError) method via reflection
    void failCallback(Object callback, ApiError error) {
        try {
            // getMethod finds public methods only; setAccessible lets the call succeed when the
            // callback is an anonymous or non-public class.
            Method m = callback.getClass().getMethod("fail", ApiError.class);
            m.setAccessible(true);
            m.invoke(callback, error);
        } catch (NoSuchMethodException e) {
            // Reflection failures are only printed, so in that case the caller receives neither
            // success nor fail.
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

}
