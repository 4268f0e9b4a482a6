/*
 * Binds the sign-up form in onCreateView, then handles everything in onClick: the back button goes
 * straight to the host, and the sign-up button checks the e-mail and password and starts one
 * SignupTask at a time. Its success callback chains a GetUserTask, so the main screen opens only
 * after both requests succeed. A failure at either step shows as an error on the e-mail field. The
 * host is held in mListener only between onAttach and onDetach, so each call on it is
 * null-checked.
 */
package com.dravivan.android.ui.signup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dravivan.android.Globals;
import com.dravivan.android.R;
import com.dravivan.android.api.ApiError;
import com.dravivan.android.api.Token;
import com.dravivan.android.data.User;
import com.dravivan.android.network.GetUserTask;
import com.dravivan.android.network.SignupTask;
import com.dravivan.android.ui.main.MainActivity;
import com.dravivan.android.utils.PreferenceUtils;
import com.dravivan.android.utils.ValidatorUtils;

/**
 * The welcome pager's sign-up page, written from its callers (the pager creates it, the welcome
 * activity listens): name, e-mail and password are sent as a new account; the token is saved, the
 * user fetched and the main screen opened, as the login page does.
 */
public class SignupFragment extends Fragment implements View.OnClickListener {

    public interface SignupFragmentInteractionListener {
        void signingUp();

        void signupBackPressed();
    }

    private SignupFragmentInteractionListener mListener;
    private EditText mFirstName;
    private EditText mLastName;
    private EditText mEmail;
    private EditText mPassword;
    /**
     * Non-null while a sign-up request is pending; both SignupTask callbacks set it back to null,
     * and onClick starts no second request while it is set.
     */
    private SignupTask mSignupTask;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must implement SignupFragmentInteractionListener, or this cast throws
        // ClassCastException when the fragment is attached.
        mListener = (SignupFragmentInteractionListener) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_signup_v1, container, false);
        mFirstName = (EditText) view.findViewById(R.id.first_name);
        mLastName = (EditText) view.findViewById(R.id.last_name);
        mEmail = (EditText) view.findViewById(R.id.email);
        mPassword = (EditText) view.findViewById(R.id.password);
        view.findViewById(R.id.sign_up_button).setOnClickListener(this);
        view.findViewById(R.id.back_button).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // The back button is handled before any validation, so it works even while the form holds
        // invalid input.
        if (v.getId() == R.id.back_button) {
            if (mListener != null) {
                mListener.signupBackPressed();
            }
            return;
        }
        // Only the e-mail is trimmed; the password and both names are sent exactly as typed.
        String email = mEmail.getText().toString().trim();
        if (!ValidatorUtils.validateEmail(email)) {
            mEmail.setError(getString(R.string.error_invalid_email));
            return;
        }
        // Only emptiness is checked here; the name fields are not checked at all.
        if (mPassword.getText().length() == 0) {
            mPassword.setError(getString(R.string.error_field_required));
            return;
        }
        // This guard comes after validation, so field errors still show while a request is
        // pending.
        if (mSignupTask != null) {
            return;
        }
        if (mListener != null) {
            mListener.signingUp();
        }
        mSignupTask = new SignupTask(email, mPassword.getText().toString(), mFirstName.getText().toString(),
                mLastName.getText().toString(), null, null, new SignupTask.Callback() {
            @Override
            public void success(Token token) {
                // Cleared first, so a later tap can sign up again even if saving or fetching the
                // user fails.
                mSignupTask = null;
                PreferenceUtils.saveToken(token);
                new GetUserTask(new GetUserTask.Callback() {
                    @Override
                    public void success(User user) {
                        Globals.iUser = user;
                        PreferenceUtils.saveUser(user);
                        // The callbacks can arrive after the fragment has left its activity; the
                        // token and user are still saved, but no screen is opened.
                        if (getActivity() != null) {
                            startActivity(new Intent(getActivity(), MainActivity.class));
                            // Finishing the host means pressing back on the main screen does not
                            // return to the welcome pager.
                            getActivity().finish();
                        }
                    }

                    @Override
                    public void fail(ApiError error) {
                        // The account exists and its token is saved at this point; only the user
                        // fetch failed, yet the error is still shown on the e-mail field.
                        showError(error);
                    }
                });
            }

            @Override
            public void fail(ApiError error) {
                mSignupTask = null;
                showError(error);
            }
        });
    }

    /**
     * A null error falls back to the generic message, and focus moves to the e-mail field so its
     * error is shown.
     */
    private void showError(ApiError error) {
        mEmail.setError(error != null ? error.getMessage() : getString(R.string.generic_error_message));
        mEmail.requestFocus();
    }
}
