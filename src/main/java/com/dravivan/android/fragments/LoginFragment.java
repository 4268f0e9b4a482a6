/*
 * Login screen that collects an email and password and passes each login, back and forgot-password
 * action to the hosting activity through LoginFragmentListener. onCreateView inflates the binding,
 * caches its views in bindUIElements, and then wires them in setListeners. This order matters,
 * because the listeners use the cached fields. Two text watchers keep isEmailValid and
 * isPasswordValid current, and enableLogin turns the login button on only when both are true.
 * isHidden follows whether a text field has focus, so the back arrow first dismisses the keyboard
 * and only then hands the back press to the activity.
 */
package com.dravivan.android.fragments;

import android.app.Activity;
import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.dravivan.android.BaseFragment;
import com.dravivan.android.R;
import com.dravivan.android.binding.FragmentLoginBinding;
import com.dravivan.android.ui.Button;
import com.dravivan.android.ui.EditText;
import com.dravivan.android.ui.TextView;
import com.dravivan.android.utils.EmailValidator;

public class LoginFragment extends BaseFragment {

    private LoginFragmentListener mListener;

    private EditText editTextEmail;
    private EditText editTextPassword;
    private Button btnLogin;
    private Button btnFacebook;
    private Button btnSpotify;
    private ImageView btnBack;
    private ImageView imgCheckEmail;
    private ImageView imgCheckPassword;
    private TextView btnForgotPassword;
    /**
     * Starts true because no field has focus when the view first appears, so the first back press
     * goes straight to the listener.
     */
    private boolean isHidden = true;
    private View mLayout;
    private boolean isEmailValid = false;
    private boolean isPasswordValid = false;

    private FragmentLoginBinding fragmentLoginBinding;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        fragmentLoginBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
        bindUIElements(fragmentLoginBinding.getRoot());
        setListeners();
        // Kept so hideKeyboard can take the window token from the root view.
        mLayout = fragmentLoginBinding.getRoot();
        return mLayout;
    }

    @Override
    protected void bindUIElements(View rootView) {
        editTextEmail = fragmentLoginBinding.editTextEmail;
        editTextPassword = fragmentLoginBinding.editTextPassword;
        btnLogin = fragmentLoginBinding.btnLogin;
        btnFacebook = fragmentLoginBinding.btnFacebook;
        btnSpotify = fragmentLoginBinding.btnSpotify;
        btnBack = fragmentLoginBinding.btnBack;
        imgCheckEmail = fragmentLoginBinding.imgCheckEmail;
        btnForgotPassword = fragmentLoginBinding.btnForgotPassword;
    }

    @Override
    public void onAttachToContext(Context context) {
        if (context instanceof Activity){
            Activity activity=(Activity) context;
            try {
                mListener = (LoginFragmentListener) activity;
            } catch (ClassCastException e) {
                throw new ClassCastException(activity.toString() + " must implement LoginFragmentInteractionListener");
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped on detach so the fragment no longer holds a reference to the activity.
        mListener = null;
    }

    @Override
    protected void setListeners() {
        btnLogin.setOnClickListener(v -> mListener.loginWithEmail(editTextEmail.getText().toString(), editTextPassword.getText().toString()));
        btnSpotify.setOnClickListener(v -> mListener.loginWithSpotify());
        btnFacebook.setOnClickListener(v -> mListener.loginWithFacebook());
        // When a field has focus, the first press only hides the keyboard and sets isHidden. A
        // second press then reaches viewBackPressed.
        btnBack.setOnClickListener(v -> {
            if (!isHidden) {
                hideKeyboard();
            } else {
                mListener.viewBackPressed();
            }
        });
        editTextEmail.setOnFocusChangeListener((v, hasFocus) -> isHidden = !hasFocus);
        editTextPassword.setOnFocusChangeListener((v, hasFocus) -> isHidden = !hasFocus);
        btnForgotPassword.setOnClickListener(view -> mListener.goToForgotPassword());
        editTextEmail.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke. The check mark is shown only while the whole current
                // text passes isValidEmail, and it disappears again as soon as an edit breaks it.
                if (EmailValidator.isValidEmail(s.toString())) {
                    imgCheckEmail.setVisibility(View.VISIBLE);
                    isEmailValid = true;
                    enableLogin();
                } else {
                    imgCheckEmail.setVisibility(View.GONE);
                    isEmailValid = false;
                    enableLogin();
                }
            }
        });
        editTextPassword.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Password validity also comes from EmailValidator. The button state is recomputed
                // after each change, so either field can disable it again.
                isPasswordValid = EmailValidator.isValidPassword(s.toString());
                enableLogin();
            }
        });
        editTextPassword.setOnEditorActionListener((v, actionId, event) -> {
            // The password field's keyboard action submits the current texts directly. Returning
            // true marks the action as consumed, and other action ids return false so the default
            // handling still applies.
            if (actionId == R.id.btn_login || actionId == EditorInfo.IME_ACTION_DONE) {
                mListener.loginWithEmail(editTextEmail.getText().toString(), editTextPassword.getText().toString());
                return true;
            }
            return false;
        });
    }

    private void enableLogin() {
        // Both flags are needed. For example, a valid email with an invalid password leaves the
        // button disabled with grey text.
        if (isEmailValid && isPasswordValid) {
            btnLogin.setEnabled(true);
            btnLogin.setTextColor(ContextCompat.getColor(getActivity(),android.R.color.white));
        } else {
            btnLogin.setEnabled(false);
            btnLogin.setTextColor(ContextCompat.getColor(getActivity(), R.color.button_grey_disabled_text));
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The flag is reset after hiding, so the next back-arrow press goes to viewBackPressed
        // unless a field takes focus again.
        imm.hideSoftInputFromWindow(mLayout.getWindowToken(), 0);
        isHidden = true;
    }

    public interface LoginFragmentListener {
        void goToForgotPassword();
        void loginWithEmail(String email, String password);
        void loginWithSpotify();
        void loginWithFacebook();
        void viewBackPressed();
    }
}
