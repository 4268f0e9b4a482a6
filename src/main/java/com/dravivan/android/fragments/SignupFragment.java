/*
 * Collects first name, last name, email and password for a new account and passes them to the
 * hosting activity. onCreateView inflates the binding, copies its views into fields and then wires
 * the listeners. The hosting activity, captured as the listener when the fragment attaches,
 * receives both the signup and the back actions. Each text watcher runs its field's validator on
 * every change, stores the result in one of four shared flags and calls enableSignup, which
 * enables the signup button only while all four flags are true. Focus listeners log an analytics
 * event per field and keep isHidden up to date; the back button uses isHidden to choose between
 * dismissing the keyboard and leaving the screen.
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
import com.dravivan.android.analytics.AnalyticsTracker;
import com.dravivan.android.analytics.events.FieldFocusEvent;
import com.dravivan.android.binding.SignupFragmentBinding;
import com.dravivan.android.ui.Button;
import com.dravivan.android.ui.EditText;
import com.dravivan.android.utils.EmailValidator;

public class SignupFragment extends BaseFragment {

    /**
     * Filled by bindUIElements from the binding and null before that runs, so setListeners must be
     * called after bindUIElements.
     */
    private EditText editTextEmail, editTextFirstName, editTextLastName, editTextPassword;
    private Button btnSignup;
    private ImageView imgCheckEmail, imgCheckLastName, imgCheckFirstName, btnBack;
    private SignupFragmentBinding fragmentSignupBinding;


    /**
     * Set in onAttachToContext and cleared in onDetach. The click handlers call it without a null
     * check, so they assume the fragment is attached.
     */
    private SignupFragmentListener mListener;
    /**
     * Root view kept so hideKeyboard has a window token to pass to the input method manager.
     */
    private View mLayout;

    //booleans to keep track of validation
    boolean isFirstNameValid = false;
    boolean isLastNameValid = false;
    boolean isEmailValid = false;
    /**
     * The password flag has no check icon, but it still gates the signup button and the keyboard
     * action like the other three flags.
     */
    boolean isPasswordValid = false;
    /**
     * True after a field loses focus or after hideKeyboard runs. It starts true, so a back tap
     * before any field is focused leaves the screen.
     */
    private boolean isHidden = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        fragmentSignupBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_signup, container, false);
        // Must run before setListeners, since every listener is registered on a field that this
        // call assigns.
        bindUIElements(fragmentSignupBinding.getRoot());
        setListeners();

        mLayout = fragmentSignupBinding.getRoot();
        return mLayout;
    }

    /**
     * Takes each view from the generated binding fields rather than looking it up by id in v.
     */
    @Override
    protected void bindUIElements(View v) {
        editTextEmail = fragmentSignupBinding.editTextEmail;
        editTextFirstName = fragmentSignupBinding.editTextFirstName;
        editTextLastName = fragmentSignupBinding.editTextLastName;
        editTextPassword = fragmentSignupBinding.editTextPassword;
        btnSignup = fragmentSignupBinding.btnSignup;
        imgCheckFirstName = fragmentSignupBinding.imgCheckFirstName;
        imgCheckLastName = fragmentSignupBinding.imgCheckLastName;
        imgCheckEmail = fragmentSignupBinding.imgCheckEmail;
        btnBack = fragmentSignupBinding.btnBack;
    }

    @Override
    public void onAttachToContext(Context context) {
        // Only an Activity context is stored; any other context leaves mListener unchanged.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            try {
                // If the activity does not implement SignupFragmentListener the cast fails, and
                // the exception is rethrown with a message naming the activity.
                mListener = (SignupFragmentListener) activity;
            } catch (ClassCastException e) {
                throw new ClassCastException(activity.toString() + " must implement SignupFragmentInteractionListener");
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that callbacks made after detaching do not reach the old activity.
        mListener = null;
    }

    @Override
    protected void setListeners() {

        btnSignup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the four raw strings without checking the flags again; this relies on
                // enableSignup keeping the button disabled while any flag is false.
                mListener.signupWithEmail(editTextFirstName.getText().toString(), editTextLastName.getText().toString(), editTextEmail.getText().toString(), editTextPassword.getText().toString());
            }
        });

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Two taps are needed while a field has focus. For example, the user is typing an
                // email and taps back: the keyboard hides and isHidden becomes true. The next tap
                // calls viewBackPressed.
                if(!isHidden) {
                    hideKeyboard();
                }else{
                    mListener.viewBackPressed();
                }

            }
        });

        editTextFirstName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // All four focus listeners write this one flag, so it reflects the most recent
                // focus change of any field.
                isHidden = !hasFocus;
                if(hasFocus){
                    // Each event records the field name together with the screen name "sign_up".
                    AnalyticsTracker.INSTANCE.trackEvent(getContext(), new FieldFocusEvent("first_name", "sign_up"));
                }
            }
        });

        editTextLastName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                isHidden = !hasFocus;
                if(hasFocus){
                    AnalyticsTracker.INSTANCE.trackEvent(getContext(), new FieldFocusEvent("last_name", "sign_up"));
                }
            }
        });

        editTextEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                isHidden = !hasFocus;
                if(hasFocus){
                    AnalyticsTracker.INSTANCE.trackEvent(getContext(), new FieldFocusEvent("email_address", "sign_up"));
                }
            }
        });

        editTextPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                isHidden = !hasFocus;
                if(hasFocus){
                    AnalyticsTracker.INSTANCE.trackEvent(getContext(), new FieldFocusEvent("password", "sign_up"));
                }
            }
        });

        //Detect if user has edited input, as well as check the validity
        editTextFirstName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            //only this method is used
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // onTextChanged receives the field's whole new text, so the name is checked again
                // on every keystroke. Deleting the last character checks the empty string.
                isFirstNameValid = EmailValidator.isValidName(charSequence.toString());
                // GONE removes the check icon from the layout while the name is invalid, rather
                // than just hiding it.
                imgCheckFirstName.setVisibility(isFirstNameValid ? View.VISIBLE : View.GONE);
                // Called after the flag is updated, so enableSignup sees the new value.
                enableSignup();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        editTextLastName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                isLastNameValid = EmailValidator.isValidName(charSequence.toString());
                imgCheckLastName.setVisibility(isLastNameValid ? View.VISIBLE : View.GONE);
                enableSignup();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        editTextEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The email field uses isValidEmail; both name fields use isValidName.
                isEmailValid = EmailValidator.isValidEmail(charSequence.toString());
                imgCheckEmail.setVisibility(isEmailValid ? View.VISIBLE : View.GONE);
                enableSignup();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        editTextPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The password has no visible check icon, so only the flag and the button state
                // change.
                isPasswordValid = EmailValidator.isValidPassword(charSequence.toString());
                enableSignup();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Lets the keyboard's action key on the password field submit the form.
        editTextPassword.setOnEditorActionListener((v, id, event) -> {
            if (id == R.id.btn_signup || id == EditorInfo.IME_ACTION_DONE) {
                // The flags are checked here because the keyboard action does not go through the
                // signup button's enabled state.
                if (isFirstNameValid && isLastNameValid && isEmailValid && isPasswordValid) {
                    mListener.signupWithEmail(editTextFirstName.getText().toString(), editTextLastName.getText().toString(), editTextEmail.getText().toString(), editTextPassword.getText().toString());
                }
                // Returns true for these ids even when the form is invalid, which marks the action
                // as handled and stops the default Done handling.
                return true;
            }
            // Any other action is left for the framework to handle.
            return false;
        });
    }

    private void enableSignup() {
        // Recomputed from all four flags on each call, so the order in which fields become valid
        // does not matter.
        boolean enable = isFirstNameValid && isLastNameValid && isEmailValid && isPasswordValid;

        if (enable) {
            btnSignup.setEnabled(true);
            // The text colour changes together with the enabled state, so the button reads white
            // when active and grey when disabled.
            btnSignup.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.white));
        } else {
            btnSignup.setEnabled(false);
            btnSignup.setTextColor(ContextCompat.getColor(getActivity(), R.color.button_grey_disabled_text));
        }
    }

    private void hideKeyboard(){
        // Uses the root view's window token, so this works only after onCreateView has set
        // mLayout.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mLayout.getWindowToken(), 0);
        // Marks the keyboard as hidden so that the next back tap navigates away.
        isHidden = true;
    }

    /**
     * Must be implemented by the hosting activity, as enforced in onAttachToContext.
     */
    public interface SignupFragmentListener {
        void viewBackPressed();

        void signupWithEmail(String firstName, String lastName, String email, String password);
    }

}
