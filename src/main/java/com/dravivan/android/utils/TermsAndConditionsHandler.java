/*
 * Decides whether to open the terms screen and records an acceptance with the user service in two
 * steps. showTermsAndConditions checks the cached user and a recently-shown preference, then
 * starts the activity after a short Handler delay. termsAndConditionsAccepted creates an update
 * task for the terms date. Its success creates a second task for the privacy policy date, and that
 * task's success saves the accepted time locally. release cancels both tasks and drops the
 * context.
 */
package com.dravivan.android.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.dravivan.android.Globals;
import com.dravivan.android.api.ApiError;
import com.dravivan.android.data.User;
import com.dravivan.android.network.UpdateUserTask;
import com.dravivan.android.ui.termsandconditions.TermsConditionActivity;

public class TermsAndConditionsHandler {

    private String TAG = TermsAndConditionsHandler.class.getName();
    private UpdateUserTask termsUpdateTask;
    private UpdateUserTask policyUpdateTask;
    // delay in milliseconds before the activity is started
    private int activityLoadDelay = 300;

    private Context mContext;

    public TermsAndConditionsHandler(Context context) {
        mContext = context;
    }

    public void showTermsAndConditions() {
        if (shouldShowTAndCDialog()) {

            // The shown time is saved before the delayed start, so it is recorded even if release
            // runs during the delay and the activity never opens.
            PreferenceUtils.saveTermsAndConditionsShownTimestamp(System.currentTimeMillis());

            final Intent intent = new Intent(mContext, TermsConditionActivity.class);
            startIntentWithDelay(intent);
        }
    }

    private void startIntentWithDelay(final Intent intent) {
        // new Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one, normally the main thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // release sets mContext to null, which makes a start still pending from the delay
                // do nothing.
                if(intent != null && mContext != null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    mContext.startActivity(intent);
                }
            }
        }, activityLoadDelay);
    }

    private boolean shouldShowTAndCDialog() {

        // Needs Globals.iUser to be set, as it is dereferenced below without a null check.
        User currentUser = Globals.iUser;

        //if user has already accepted don't show dialog
        boolean show = true;

        if (currentUser.isTermsAndConditionsAccepted() && currentUser.isPrivacyPolicyAccepted()) {
            show = false;
        }

        //or if the dialog was already shown recently
        if (PreferenceUtils.isTermsAndConditionsRecentlyShown()) {
            show = false;
        }

        return show;
    }

    public void termsAndConditionsAccepted(final long timestamp) {
        termsUpdateTask = new UpdateUserTask(new UpdateUserTask.Callback() {
            @Override
            public void success(boolean success) {
                // Success of the terms update chains to the privacy policy update with the same
                // timestamp; on failure nothing further happens and no timestamp is saved.
                privacyPolicyUpdated(timestamp);
            }

            @Override
            public void fail(ApiError error) {

            }
        }, "termsAndConditionsAcceptedDate", null);
    }

    private void privacyPolicyUpdated(final long timestamp) {
        policyUpdateTask = new UpdateUserTask(new UpdateUserTask.Callback() {
            @Override
            public void success(boolean success) {
                PreferenceUtils.saveTermsAndConditionsAcceptedTimestamp(timestamp);
            }

            @Override
            public void fail(ApiError error) {

            }
        }, "privacyPolicyAcceptedDate", null);
    }

    public void release() {
        if (policyUpdateTask != null) {
            policyUpdateTask.cancel(true);
            policyUpdateTask = null;
        }

        if (termsUpdateTask != null) {
            termsUpdateTask.cancel(true);
            termsUpdateTask = null;
        }
        mContext = null;
    }
}
