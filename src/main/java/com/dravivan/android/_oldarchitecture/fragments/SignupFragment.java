/*
 * Shows an email sign-up form with first name, last name, email and password fields, and reports a
 * submission or back action to the hosting activity through SignupListener. Each field's
 * TextWatcher re-validates its full text on every change, stores the result in an is…Valid flag,
 * and calls enableSignup so the button is enabled only while all four flags are true. Focus
 * listeners log a FieldFocusEvent and keep isHidden in step with whether a field has focus, which
 * decides whether the back arrow hides the keyboard or navigates back. bindUIElements must run
 * before setUpListeners, because the listeners are attached to the views it looks up, and
 * tearDownListeners detaches every one of them.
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
import android.widget.TextView;

import com.dravivan.android.R;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.FieldFocusEvent;
import com.dravivan.android.app.utils.EmailValidator;
import com.dravivan.android.ui.components.Button;
import com.dravivan.android.ui.components.EditText;
import com.dravivan.android.ui.feature._base.BaseFragment;

public class SignupFragment extends BaseFragment {

    /**
     * Callbacks the hosting activity must implement; signupWithEmail receives the four raw field
     * texts without trimming.
     */
    public interface SignupListener {
        void signupWithEmail(String firstName, String lastName, String email, String password);
        void viewBackPressed();
    }
    
    /**
     * Set only when the fragment is attached to an Activity and cleared in onDetach, so a click
     * arriving while it is null would throw.
     */
    private SignupListener mListener;
    private EditText firstNameEditText;
    private EditText lastNameEditText;
    private EditText emailEditText;
    private EditText passwordEditText;
    private Button signUpButton;
    private ImageView firstNameCheckImageView;
    private ImageView lastNameCheckImageView;
    private ImageView emailCheckImageView;
    private ImageView backImageView;
    private View mLayout;

    /**
     * Per-field validity, written only by the matching TextWatcher and read by enableSignup and
     * handleEditorAction.
     */
    boolean isFirstNameValid = false;
    boolean isLastNameValid = false;
    boolean isEmailValid = false;
    boolean isPasswordValid = false;
    /**
     * True while no form field is treated as focused; starts true, so the back arrow navigates
     * back until a field gains focus.
     */
    private boolean isHidden = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Kept in a field because hideKeyboard needs this view's window token.
        mLayout = inflater.inflate(R.layout.fragment_signup, container, false);
        return mLayout;
    }

    @Override
    protected void bindUIElements(View view) {
        emailEditText = view.findViewById(R.id.email_et);
        firstNameEditText = view.findViewById(R.id.first_name_et);
        lastNameEditText = view.findViewById(R.id.last_name_et);
        passwordEditText = view.findViewById(R.id.password_et);
        signUpButton = view.findViewById(R.id.signup_btn);
        firstNameCheckImageView = view.findViewById(R.id.first_name_check_iv);
        lastNameCheckImageView = view.findViewById(R.id.last_name_check_iv);
        emailCheckImageView = view.findViewById(R.id.email_check_iv);
        backImageView = view.findViewById(R.id.back_iv);
    }

    @Override
    public void onAttachToContext(Context context) {
        // A non-Activity context leaves mListener untouched; an Activity that does not implement
        // SignupListener fails here at attach time rather than on the first click.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            try {
                mListener = (SignupListener) activity;
            } catch (ClassCastException e) {
                throw new ClassCastException(activity.toString()
                        + " must implement SignupFragmentInteractionListener");
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference avoids holding the detached activity.
        mListener = null;
    }

    @Override
    protected void setUpListeners() {
        signUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No validity check is made here; the click relies on enableSignup having disabled
                // the button while any field is invalid.
                mListener.signupWithEmail(firstNameEditText.getText().toString(),
                        lastNameEditText.getText().toString(),
                        emailEditText.getText().toString(),
                        passwordEditText.getText().toString());
            }
        });

        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: while the email field has focus, isHidden is false, so the first tap
                // only hides the keyboard and sets isHidden to true; a second tap then calls
                // viewBackPressed.
                if(!isHidden) {
                    hideKeyboard();
                } else {
                    mListener.viewBackPressed();
                }
            }
        });

        firstNameEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Gaining focus marks the keyboard as showing, losing it marks it hidden; the
                // other three fields update this flag the same way.
                isHidden = !b;
                if(b){
                    AnalyticsTracker.INSTANCE.trackEvent(getContext(), new FieldFocusEvent("first_name","sign_up"));
                }
            }
        });
        lastNameEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                isHidden = !b;
                if(b){
                    AnalyticsTracker.INSTANCE.trackEvent(getContext(), new FieldFocusEvent("last_name","sign_up"));
                }
            }
        });

        emailEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                isHidden = !b;
                if(b){
                    AnalyticsTracker.INSTANCE.trackEvent(getContext(), new FieldFocusEvent("email_address","sign_up"));
                }
            }
        });
        passwordEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                isHidden = !b;
                if(b){
                    AnalyticsTracker.INSTANCE.trackEvent(getContext(), new FieldFocusEvent("password","sign_up"));
                }
            }
        });

        // The watchers are fields rather than inline objects so tearDownListeners can pass the
        // same instances to removeTextChangedListener.
        firstNameEditText.addTextChangedListener(firstNameTextWatcher);
        lastNameEditText.addTextChangedListener(lastNameTextWatcher);
        emailEditText.addTextChangedListener(emailTextWatcher);
        passwordEditText.addTextChangedListener(passwordTextWatcher);

        // Only the password field handles the keyboard action, since it is the last field of the
        // form.
        passwordEditText.setOnEditorActionListener(this::handleEditorAction);
    }

    // Submits the form when the keyboard's sign-up or done action is pressed in the password field
    boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {
        // Unlike the button, this path checks all four flags itself, so an invalid form is never
        // submitted from the keyboard.
        if (actionId == R.id.btn_signup || actionId == EditorInfo.IME_ACTION_DONE) {
            if (isFirstNameValid && isLastNameValid && isEmailValid && isPasswordValid) {
                mListener.signupWithEmail(firstNameEditText.getText().toString(),
                        lastNameEditText.getText().toString(),
                        emailEditText.getText().toString(),
                        passwordEditText.getText().toString());
            }
            // The action is consumed even when the form is invalid, so nothing else handles it;
            // any other action returns false and keeps the default behaviour.
            return true;
        }
        return false;
    }

    @Override
    protected void tearDownListeners() {
        // Mirrors setUpListeners, so it needs the views bound by bindUIElements to be non-null.
        signUpButton.setOnClickListener(null);
        backImageView.setOnClickListener(null);
        firstNameEditText.setOnFocusChangeListener(null);
        lastNameEditText.setOnFocusChangeListener(null);
        emailEditText.setOnFocusChangeListener(null);
        passwordEditText.setOnFocusChangeListener(null);

        firstNameEditText.removeTextChangedListener(firstNameTextWatcher);
        lastNameEditText.removeTextChangedListener(lastNameTextWatcher);
        emailEditText.removeTextChangedListener(emailTextWatcher);
        passwordEditText.removeTextChangedListener(passwordTextWatcher);

        passwordEditText.setOnEditorActionListener(null);
    }

    /**
     * Validates in onTextChanged using the field's whole current text, so pasting or deleting
     * several characters at once still yields the right flag.
     */
    private TextWatcher firstNameTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // A valid name shows the check mark; an invalid one hides it with GONE, which also
            // frees its layout space.
            isFirstNameValid = EmailValidator.isValidName(s.toString());
            firstNameCheckImageView.setVisibility(isFirstNameValid ? View.VISIBLE : View.GONE);
            enableSignup();
        }
        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    private TextWatcher lastNameTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            isLastNameValid = EmailValidator.isValidName(s.toString());
            lastNameCheckImageView.setVisibility(isLastNameValid ? View.VISIBLE : View.GONE);
            enableSignup();
        }
        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    private TextWatcher emailTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            isEmailValid = EmailValidator.isValidEmail(s.toString());
            emailCheckImageView.setVisibility(isEmailValid ? View.VISIBLE : View.GONE);
            enableSignup();
        }
        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    private TextWatcher passwordTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Unlike the other fields, the password has no check mark, so only the flag and the
            // button state change.
            isPasswordValid = EmailValidator.isValidPassword(s.toString());
        enableSignup();
        }
        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private void enableSignup() {
        // Example: with both names and the email valid but the password invalid, isDisabled is
        // true, so the button is disabled and its text turns grey; once the password becomes valid
        // it is enabled with white text.
        boolean isDisabled = !(isFirstNameValid && isLastNameValid && isEmailValid && isPasswordValid );
        signUpButton.setEnabled(!isDisabled);
        if (isDisabled) {
            // Needs the fragment attached, because getActivity supplies the context for the colour
            // lookup.
            signUpButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.button_grey_disabled_text));
        } else {
            signUpButton.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.white));
        }
    }

    private void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(mLayout.getWindowToken(), 0);
        // Focus is not cleared here, so isHidden stays true until a field regains focus or loses
        // it again.
        isHidden = true;
    }
}
