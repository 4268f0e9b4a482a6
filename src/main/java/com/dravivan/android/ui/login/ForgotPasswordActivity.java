/*
 * Runs a two-step password reset. The activity hosts Step1Fragment, an email form, and forwards
 * its submit button to that fragment. A successful reset request swaps in Step2Fragment, a
 * confirmation screen. Step1 also watches touches on its layout for a hidden gesture that opens
 * DebugActivity.
 */
package com.dravivan.android.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravivan.android.R;
import com.dravivan.android.api.ApiError;
import com.dravivan.android.network.ResetPasswordRequestTask;
import com.dravivan.android.ui.base.BaseActivity;
import com.dravivan.android.ui.base.BaseFragment;
import com.dravivan.android.ui.debug.DebugActivity;
import com.dravivan.android.ui.dialog.LoadingDialog;
import com.dravivan.android.ui.dialog.SingleButtonDialog;
import com.dravivan.android.utils.TrackerUtils;
import com.dravivan.android.utils.ValidatorUtils;

public class ForgotPasswordActivity extends BaseActivity {

    private Step1Fragment mStep1Fragment = new Step1Fragment();
    private Step2Fragment mStep2Fragment = new Step2Fragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);

        // The fragment is added only on first creation; after recreation the fragment manager
        // restores what was already in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, mStep1Fragment).commit();
        }
        TrackerUtils.send("/passwordRecovery");
    }

    /**
     * Takes a View so it can serve as a layout onClick handler. It only delegates to the step 1
     * fragment.
     */
    public void submit(View view) {
        mStep1Fragment.submit();
    }

    public void login(View view) {
        onBackPressed();
    }

    /**
     * The fragment transactions here are not added to the back stack, so back always leaves the
     * reset flow, from either step.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Reset password fragment step 1
     */
    public static class Step1Fragment extends BaseFragment implements View.OnTouchListener {
        private static final String TAG = "ResetPassword_Step1";

        private ImageView btnBack;
        private TextView mEmailView;
        private ForgotPasswordActivity activity;
        private ResetPasswordRequestTask mResetPasswordRequestTask;
        private LoadingDialog mLoadingDialog;
        /**
         * Highest pointer count seen during the current gesture. It is reset when the last finger
         * lifts.
         */
        private int countMaxTouch;
        /**
         * Number of consecutive three-finger taps counted toward opening the debug screen.
         */
        private int touchCount = 0;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_forgot_password_v1, container, false);

            // Set the touch listener
            View layout = rootView.findViewById(R.id.forgot_password_layout);
            layout.setOnTouchListener(this);

            mEmailView = ((TextView) rootView.findViewById(R.id.email));

            btnBack = ((ImageView) rootView.findViewById(R.id.button_back));

            btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().onBackPressed();
                }
            });
            // Set focus to nothingness
            mEmailView.clearFocus();
            TrackerUtils.localyticsScreen("/passwordRecovery");
            return rootView;
        }

        public void submit() {
            // Ignored while a request is in flight, since the task reference stays set until a
            // callback clears it, or before the view exists.
            if (mResetPasswordRequestTask == null && mEmailView != null) {
                // The activity is captured here so the success callback can reach its
                // mStep2Fragment instance.
                activity = (ForgotPasswordActivity) getActivity();

                // Reset errors.
                mEmailView.setError(null);

                // Store values at the time of the reset attempt.
                String email = mEmailView.getText().toString();

                boolean cancel = false;
                View focusView = null;

                // An empty email gets the required-field error, and a non-empty but malformed one
                // gets the invalid-email error. Either error keeps focus on the field and sends no
                // request.
                if (TextUtils.isEmpty(email)) {
                    mEmailView.setError(getString(R.string.error_field_required));
                    focusView = mEmailView;
                    cancel = true;
                } else if (!ValidatorUtils.validateEmail(email)) {
                    mEmailView.setError(getString(R.string.error_invalid_email));
                    focusView = mEmailView;
                    cancel = true;
                }

                if (cancel) {
                    focusView.requestFocus();
                } else {
                    // Start getting password reset process.
                    showProgress(true);

                    mResetPasswordRequestTask = new ResetPasswordRequestTask(
                            email,
                            new ResetPasswordRequestTask.Callback() {
                                @Override
                                public void success() {
                                    showProgress(false);
                                    mResetPasswordRequestTask = null;
                                    try {
                                        // Replaces step 1 with step 2 using slide animations.
                                        // Exceptions, for example when the fragment is no longer
                                        // attached, are logged rather than thrown.
                                        getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(
                                                R.anim.fragment_slide_in_from_right,
                                                R.anim.fragment_slide_out_to_left_slightly,
                                                R.anim.fragment_slide_in_from_left_slightly,
                                                R.anim.fragment_slide_out_to_right).replace(R.id.container, activity.mStep2Fragment).commit();
                                    } catch (Exception e) {
                                        Log.e(TAG, "Could not change fragment", e);
                                    }
                                }

                                @Override
                                public void fail(ApiError error) {
                                    mResetPasswordRequestTask = null;

                                    // If there was an error, user did not exist.
                                    if (error != null) {
                                        mEmailView.setError(getString(R.string.no_user_with_email));
                                        mEmailView.requestFocus();
                                    } else {
                                        SingleButtonDialog bd = new SingleButtonDialog(getActivity());
                                        bd.setTitle(R.string.error);
                                        bd.setText(R.string.generic_error_message);

                                        bd.setPositiveButton(android.R.string.ok, null);
                                        bd.show();
                                    }

                                    showProgress(false);
                                    TrackerUtils.localyticsScreenError("/modal/error/", error);
                                }
                            }
                    );
                }
            }
        }


        /**
         * Unlike the activity's version, show(true) always creates a new dialog. Dismiss errors
         * are swallowed so a dialog whose window is gone cannot crash the callback.
         */
        private void showProgress(final boolean show) {
            if (show) {
                mLoadingDialog = LoadingDialog.show(R.string.reset_password_progress_signing_in);
            } else {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    try {
                        mLoadingDialog.dismiss();
                    } catch (Exception e) {

                    }
                }
            }
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_UP:
                    // The check runs only when the last pointer lifts. For example, a three-finger
                    // tap reports pointer-down counts 2 and 3, so countMaxTouch is 3 and
                    // touchCount goes up by one. The tenth such tap opens DebugActivity and resets
                    // the count. A gesture with any other maximum resets touchCount to 0.
                    if (event.getPointerCount() == 1) {
                        // Check to see if we launched the debug menu.
                        if (countMaxTouch == 3) {
                            touchCount++;
                            if (touchCount >= 10) {
                                touchCount = 0;
                                startActivity(new Intent(getActivity(),
                                        DebugActivity.class));
                                return true;
                            }
                        } else {
                            touchCount = 0;
                        }
                        countMaxTouch = 0;
                    }
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    int c = event.getPointerCount();
                    // Records the largest number of fingers down at once during the gesture.
                    if (c > countMaxTouch) {
                        countMaxTouch = c;
                    }
                    break;
                default:
                    break;
            }
            // Returning false leaves normal touch handling intact. Only the tap that launches the
            // debug screen consumes the event.
            return false;
        }
    }

    /**
     * Reset password fragment step 2
     */
    public static class Step2Fragment extends BaseFragment {

        private ImageView btnBack;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_forgot_password_done, container, false);

            btnBack = ((ImageView) rootView.findViewById(R.id.button_back));

            btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().onBackPressed();
                }
            });
            TrackerUtils.localyticsScreen("/passwordRecovery/sent");
            return rootView;
        }
    }
}
