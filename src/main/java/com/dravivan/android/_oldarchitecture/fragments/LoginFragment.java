/*
 * Runs the email and password login screen and hands every sign-in choice to the host activity
 * through LoginFragmentListener, which is taken from the activity when the fragment attaches. Two
 * text watchers check each field as it is typed and store the results in isEmailValid and
 * isPasswordValid. enableLogin turns those two flags into the login button's enabled state and
 * text color. The focus listeners keep isHidden up to date, so the back icon first hides the soft
 * keyboard and only then passes the back press to the host. tearDownListeners removes each
 * listener that setUpListeners added.
 */
package com.dravivan.android._oldarchitecture.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.dravivan.android.R;
import com.dravivan.android.app.utils.EmailValidator;
import com.dravivan.android.ui.components.Button;
import com.dravivan.android.ui.components.EditText;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature._base.BaseFragment;

/*
 * This screen is used in the flow for onboarding to the application.
 *
 * Users that have an email are able to use the form fields on this
 * screen to login to the application
 */

public class LoginFragment extends BaseFragment {

    /*
     * Fragment flow callbacks
     */
    public interface LoginFragmentListener {

        /**
         * Called with the raw text of both fields, both from the login button and from the
         * keyboard's action on the password field.
         */
        void loginWithEmail(final String username, final String password);
        void loginWithSpotify();
        void loginWithFacebook();
        /**
         * Called only when the back icon is tapped while no form field is marked as focused.
         */
        void viewBackPressed();
        void goToForgotPassword();
    }

    /*
     * UI
     */

    private View mLayout;

    private EditText emailEditText;
    private EditText passwordEditText;
    private Button loginButton;
    private Button spotifyLoginButton;
    private Button facebookLoginButton;
    private ImageView backImageView;
    private ImageView checkEmailImageView;
    private TextView forgotPasswordTextView;

    /*
     * Interface
     */

    private LoginFragmentListener mListener;

    /**
     * True when no form field is marked as focused. Focus changes and hideKeyboard both write it,
     * and onBackClick reads it to decide whether the back press only closes the keyboard.
     */
    private boolean isHidden = true;
    /**
     * These two flags are written only by the text watchers, so they stay false until the user
     * edits each field.
     */
    private boolean isEmailValid = false;
    private boolean isPasswordValid = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflated without attaching to the container, so the fragment manager can add the view
        // itself.
        mLayout = inflater.inflate(R.layout.fragment_login, container, false);

        return mLayout;
    }

    @Override
    protected void bindUIElements(View v) {

        // Every view field is filled here, so setUpListeners and tearDownListeners rely on this
        // running first.
        emailEditText = (EditText) v.findViewById(R.id.email_et);
        passwordEditText = (EditText) v.findViewById(R.id.password_et);
        loginButton = (Button) v.findViewById(R.id.login_btn);
        spotifyLoginButton = (Button) v.findViewById(R.id.spotify_login_btn);
        facebookLoginButton = (Button) v.findViewById(R.id.facebook_login_btn);
        backImageView = (ImageView) v.findViewById(R.id.back_iv);
        checkEmailImageView = (ImageView) v.findViewById(R.id.check_email_iv);
        forgotPasswordTextView = (TextView) v.findViewById(R.id.forgot_password_tv);
    }

    @Override
    protected void setUpListeners() {

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLoginClick(v);
            }
        });

        spotifyLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSpotifyLoginClick(v);
            }
        });

        facebookLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFacebookLoginClick(v);
            }
        });

        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClick(v);
            }
        });

        emailEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                onEmailFocusChange(v, hasFocus);
            }
        });

        passwordEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                onPasswordFocusChange(v, hasFocus);
            }
        });

        forgotPasswordTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onForgotPasswordClick(v);
            }
        });

        // The watchers are fields rather than anonymous instances because
        // removeTextChangedListener needs the same object that was added.
        emailEditText.addTextChangedListener(emailTextWatcher);
        passwordEditText.addTextChangedListener(passwordTextWatcher);

        // Lets the keyboard's action key submit the form without tapping the login button.
        passwordEditText.setOnEditorActionListener(new android.widget.TextView.OnEditorActionListener(){
            @Override
            public boolean onEditorAction(android.widget.TextView v, int actionId, KeyEvent event) {
                return onPasswordEditorAction(v, actionId, event);
            }
        });
    }

    /*
     * Callbacks
     */

    @Override
    public void onAttachToContext(Context context) {

        // A context that is not an Activity leaves mListener unset.
        if (context instanceof Activity){
            Activity a = (Activity) context;

            try {
                this.mListener = (LoginFragmentListener) a;
            } catch (ClassCastException e) {
                // The cast failure is rethrown with the host's toString, so the log names the
                // activity that lacks the interface.
                throw new ClassCastException(a.toString()
                        + " must implement LoginFragmentInteractionListener");
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.mListener = null;
    }

    /*
     * Button Actions
     */

    final void onLoginClick(View view) {
        // The text is sent as typed, with no trimming and no check of the validity flags. The
        // button's disabled state is the only gate.
        mListener.loginWithEmail(emailEditText.getText().toString(), passwordEditText.getText().toString());
    }

    final void onSpotifyLoginClick(View view) {
        mListener.loginWithSpotify();
    }

    final void onFacebookLoginClick(View view) {
        mListener.loginWithFacebook();
    }

    final void onBackClick(View view) {

        // For example, after the email field gains focus isHidden is false. The first back tap
        // hides the keyboard and sets isHidden to true, and the second tap calls viewBackPressed.
        if (!isHidden) {
            hideKeyboard();
        } else {
            mListener.viewBackPressed();
        }
    }

    final void onEmailFocusChange(View view, boolean hasFocus) {
        // Both fields write the same flag. When focus moves from email to password, the email's
        // false and then the password's true leave the flag reflecting the field that now has
        // focus.
        isHidden = !hasFocus;
    }

    final void onPasswordFocusChange(View view, boolean hasFocus) {
        isHidden = !hasFocus;
    }

    final void onForgotPasswordClick(View view) {
        mListener.goToForgotPassword();
    }

    final boolean onPasswordEditorAction(android.widget.TextView view, int actionId, KeyEvent keyEvent) {

        boolean isActionHandled = false;

        // Accepts either the custom action id shared with the login button's resource id or the
        // standard Done action. Returning true tells the editor that the action was consumed.
        if (actionId == R.id.login_btn || actionId == EditorInfo.IME_ACTION_DONE) {
            mListener.loginWithEmail(emailEditText.getText().toString(), passwordEditText.getText().toString());
            isActionHandled = true;
        }

        return isActionHandled;
    }

    /*
     * Teardown, remove all the listeners
     */

    @Override
    protected void tearDownListeners() {
        // Clears every listener set in setUpListeners so the views stop calling back into this
        // fragment.
        loginButton.setOnClickListener(null);
        spotifyLoginButton.setOnClickListener(null);
        facebookLoginButton.setOnClickListener(null);
        backImageView.setOnClickListener(null);
        emailEditText.setOnFocusChangeListener(null);
        passwordEditText.setOnFocusChangeListener(null);
        forgotPasswordTextView.setOnClickListener(null);
        emailEditText.removeTextChangedListener(emailTextWatcher);
        passwordEditText.removeTextChangedListener(passwordTextWatcher);
        passwordEditText.setOnEditorActionListener(null);
    }

    /*
     * Watchers for form fields
     */

    private TextWatcher emailTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // The check runs on the whole current text, not on the changed range, so paste and
            // delete are treated the same as typing.
            boolean isPotentialEmailAddress = EmailValidator.isValidEmail(charSequence.toString());

            // The check icon is shown only while the text passes as an email. GONE also frees the
            // icon's layout space.
            if (isPotentialEmailAddress) {
                checkEmailImageView.setVisibility(View.VISIBLE);
                isEmailValid = true;
                enableLogin();
            } else { //NOT isPotentialEmailAddress
                checkEmailImageView.setVisibility(View.GONE);
                isEmailValid = false;
                enableLogin();
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    private TextWatcher passwordTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Uses the same validator class for the password rule, and refreshes the button after
            // every edit.
            isPasswordValid = EmailValidator.isValidPassword(charSequence.toString());
            enableLogin();
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /*
     * UI changes
     */

    private void enableLogin() {

        // The button is enabled only when both fields pass. For example, a valid email with an
        // empty password leaves it disabled with grey text.
        if (isEmailValid && isPasswordValid) {
            loginButton.setEnabled(true);
            loginButton.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.white));
        } else {
            loginButton.setEnabled(false);
            loginButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.button_grey_disabled_text));
        }
    }

    private void hideKeyboard() {
        // Hides the keyboard but does not clear field focus. Setting isHidden here makes the next
        // back tap go to the host.
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(mLayout.getWindowToken(), 0);
        isHidden = true;
    }
}
