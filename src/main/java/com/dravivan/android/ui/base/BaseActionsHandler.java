/*
 * Static helpers that turn failures and logout requests into feedback for the user, shared by
 * BaseActivity and BaseFragmentActivity so both behave alike. Toasts are posted through the given
 * activity's UI thread, and error dialogs go through BaseDialog.Builder. Logout clears local user
 * state, the Facebook session and the tracker user id, then restarts at WelcomeActivity in a fresh
 * task.
 */
package com.dravivan.android.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.dravivan.android.Globals;
import com.dravivan.android.R;
import com.dravivan.android.api.ApiError;
import com.dravivan.android.trackers.Snowplow.SnowplowTracker;
import com.dravivan.android.ui.dialog.BaseDialog;
import com.dravivan.android.ui.welcome.WelcomeActivity;
import com.dravivan.android.utils.NetworkUtils;
import com.dravivan.android.utils.TrackerUtils;
import com.dravivan.android.utils.UserUtils;

public class BaseActionsHandler {

    public static void handleNetworkError(final Activity activity) {
        // The toast appears only when NetworkUtils reports a connection, so a failure while
        // connected is reported as the server being unreachable; with no connection nothing is
        // shown here.
        if (NetworkUtils.hasConnection())
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(Globals.iApplicationContext, Globals.iResources.getString(R.string.cant_connect_to_server), Toast.LENGTH_LONG).show();
                }
            });
    }

    public static void handleLogout(Activity activity, boolean isForced, String reason) {

        UserUtils.logOut();
        Intent intent;

        // Forced and voluntary logouts set different boolean extras for WelcomeActivity, and only
        // a voluntary logout also resets the last user's settings.
        if(isForced){
            intent = new Intent(activity, WelcomeActivity.class);
            intent.putExtra("is_logged_out", true);
        }
        else {
            intent = new Intent(activity, WelcomeActivity.class);
            intent.putExtra("has_logged_out", true);
            UserUtils.resetLastUserSettings();
        }

        // The SDK is initialised first because AccessToken and LoginManager are only checked and
        // used once it is; the Facebook logout runs only if a token exists.
        if (!FacebookSdk.isInitialized())
            FacebookSdk.sdkInitialize(activity.getApplicationContext());

        if (FacebookSdk.isInitialized() && AccessToken.getCurrentAccessToken() != null)
            LoginManager.getInstance().logOut();

        SnowplowTracker.setUserId("");
        // CLEAR_TASK together with NEW_TASK drops the whole back stack, so Back from
        // WelcomeActivity cannot return to a logged-in screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);

        // The intent is started from Globals.iActivity, the screen last recorded as resumed, while
        // the activity passed in is the one that gets finished.
        Globals.iActivity.startActivity(intent);
        activity.finish();

    }

    public static void handleNotEnoughDiskSpace(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(Globals.iApplicationContext, Globals.iResources.getString(R.string.not_enough_drive_space), Toast.LENGTH_LONG).show();
            }
        });

    }

    public static void showError(ApiError error) {
        // A null error is ignored, so there is no dialog and no tracking event.
        if (error != null) {
            BaseDialog.Builder.newDialog(error.getTitle(), error.getMessage());
            TrackerUtils.localyticsScreenError("/modal/error/", error);
        }
    }

    public static void showError(int errorTitleStringId, int errorStringId) {
        BaseDialog.Builder.newDialog(errorTitleStringId, errorStringId);
    }
}
