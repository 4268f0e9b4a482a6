/*
 * Decides whether to show the accept dialog for terms and conditions (type 1) or the privacy
 * policy (type 2). It uses the status cached in Globals.iTermsStatus and fetches that status from
 * the server when it is absent. Acceptances made without a network are kept in preferences and
 * sent on the next handleUserAcceptedTerms call. Two dialog callbacks drive the flow: declining
 * opens a confirm dialog, and accepting terms leads to the privacy dialog when that is still
 * pending.
 */
package com.dravivan.android.utils;

import android.content.Context;

import com.dravivan.android.Globals;
import com.dravivan.android.api.ApiError;
import com.dravivan.android.data.AcceptTermsStatus;
import com.dravivan.android.network.GetTermsStatusTask;
import com.dravivan.android.network.UpdateUserTask;
import com.dravivan.android.ui.dialog.AcceptTermsDialog;
import com.dravivan.android.ui.dialog.BaseTermsDialog;
import com.dravivan.android.ui.dialog.ConfirmTermsDialog;

/**
 * The purpose of this class is to host the logic needed to decide whether to show the Accept Terms and Conditions dialog or not.
 */
public class TermsHandler {

    private Context mContext;
    private GetTermsStatusTask mGetTermsStatusTask;

    /**
     * Callback for the first accept dialog: accepting records the choice, and declining asks again
     * through a confirm dialog of the same type that reports to mConfirmCallback.
     */
    private final BaseTermsDialog.ButtonsCallback mTermsDialogCallback = new BaseTermsDialog.ButtonsCallback() {
        @Override
        public void accepted(int type) {
            acceptTerms(type);
        }

        @Override
        public void declined(int type) {
            final ConfirmTermsDialog dialog = ConfirmTermsDialog.newInstance(mContext, type, mConfirmCallback);
            dialog.show();
        }
    };

    /**
     * Callback for the confirm dialog; a second decline of terms still moves on to the privacy
     * dialog if it is pending, while declining the privacy policy ends the flow.
     */
    private final BaseTermsDialog.ButtonsCallback mConfirmCallback = new BaseTermsDialog.ButtonsCallback() {
        @Override
        public void accepted(int type) {
            acceptTerms(type);
        }

        @Override
        public void declined(int type) {
            // only if the user did decline T&C, show the Privacy Policy dialog
            if (type == 1 && !Globals.iTermsStatus.userAcceptedPrivacyPolicy) {
                showAcceptDialog(2);
            }
        }
    };

    public TermsHandler(Context context) {
        mContext = context;
    }

    public boolean handleUserAcceptedTerms() {
        boolean dialogShown = false;
        // Runs only if the status is already cached or a network is available to fetch it, and the
        // dialog was not shown recently.
        if ((NetworkUtils.hasConnection() || Globals.iTermsStatus != null)
                && !PreferenceUtils.isTermsDialogRecentlyShown()) {
            boolean termsAcceptedOffline = false;
            boolean privacyAcceptedOffline = false;
            // Offline acceptances are sent now and also remembered in local flags, so they can be
            // merged into a freshly fetched status.
            if (PreferenceUtils.areTermsAcceptedOffline()) {
                termsAcceptedOffline = true;
                updateUserAcceptedTerms(1);
            }

            if (PreferenceUtils.isPolicyAcceptedOffline()) {
                privacyAcceptedOffline = true;
                updateUserAcceptedTerms(2);
            }

            if (Globals.iTermsStatus == null) {
                // A non-null task means a fetch is already pending, so a second call does not
                // start another.
                if (mGetTermsStatusTask == null) {
                    final boolean capturedPrivacyAccepted = privacyAcceptedOffline;
                    final boolean capturedTermsAccepted = termsAcceptedOffline;
                    mGetTermsStatusTask = new GetTermsStatusTask(new GetTermsStatusTask.Callback() {
                        @Override
                        public void success(AcceptTermsStatus status) {
                            Globals.iTermsStatus = status;
                            // Offline acceptances are set on the fetched status so no dialog is
                            // shown for a choice already made.
                            if (capturedPrivacyAccepted) {
                                Globals.iTermsStatus.userAcceptedPrivacyPolicy = true;
                            }
                            if (capturedTermsAccepted) {
                                Globals.iTermsStatus.userAcceptedTermsAndCondition = true;
                            }
                            showAcceptDialogIfNeeded();
                            mGetTermsStatusTask = null;
                        }

                        @Override
                        public void fail(ApiError error) {
                            mGetTermsStatusTask = null;
                        }
                    });
                }
            } else {
                // Only this branch can return true; when a fetch is needed the method returns
                // false even if the callback later shows a dialog.
                dialogShown = showAcceptDialogIfNeeded();
            }
        }
        return dialogShown;
    }

    public void release() {
        if (mGetTermsStatusTask != null) {
            mGetTermsStatusTask.cancel(true);
            mGetTermsStatusTask = null;
        }

        mContext = null;
    }

    public void showAcceptDialog(int type) {
        final AcceptTermsDialog dialog = AcceptTermsDialog.newInstance(mContext, type, mTermsDialogCallback);
        dialog.show();
    }

    /**
     * Shows the dialog if one of T&C or Privacy Policy wasn't accepted yet.
     *
     * @return false if the terms status isn't known yet, true otherwise
     */
    private boolean showAcceptDialogIfNeeded() {
        // true is also returned when both are already accepted; then no dialog opens and the
        // current time is saved as the shown time.
        boolean dialogShown = true;
        if (Globals.iTermsStatus != null) {
            int termsType = -1;
            if (!Globals.iTermsStatus.userAcceptedTermsAndCondition) {
                termsType = 1;
            } else if (!Globals.iTermsStatus.userAcceptedPrivacyPolicy) {
                termsType = 2;
            }

            if (termsType != -1) {
                showAcceptDialog(termsType);
            } else {
                PreferenceUtils.saveTermsShownTimestamp(System.currentTimeMillis());
            }
        } else {
            PreferenceUtils.removeTermsShownTimestampPref();
            dialogShown = false;
        }

        return dialogShown;
    }

    private void acceptTerms(int type) {
        Globals.iTermsStatus.userAccepted(type);
        if (type == 1 && !Globals.iTermsStatus.userAcceptedPrivacyPolicy) {
            showAcceptDialog(2);
        }

        // The cached status was already updated above, so even on the offline path the dialog is
        // not offered again while this process runs.
        if (!NetworkUtils.hasConnection()) {
            PreferenceUtils.setAcceptedOffline(type);
        } else {
            updateUserAcceptedTerms(type);
        }
    }

    private void updateUserAcceptedTerms(final int type) {
        UpdateUserTask.Callback callback = new UpdateUserTask.Callback() {
            @Override
            public void success(boolean success) {
                // The offline flag for this type is cleared only after the server accepts the
                // update, so a flag set offline stays in place when the send fails.
                PreferenceUtils.removeTermsPref(type);
            }

            @Override
            public void fail(ApiError error) {
            }
        };

        String fieldName = (type == 1 ? "termsAndConditionsAcceptedDate" : "privacyPolicyAcceptedDate");
        new UpdateUserTask(callback, fieldName, null);
    }
}
