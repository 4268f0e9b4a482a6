/*
 * Password reset screen. Each edit of the email field is checked with EmailValidator, which shows
 * a check icon and enables the send button only for a valid address. Send logs a tap event, passes
 * the email to connectionInterface.resetPassword and shows a toast. Analytics records a screen
 * view in onCreate and a focus event whenever the email field gains focus. A custom single-line
 * action bar provides the title and a back button.
 */
package com.dravivan.android._oldarchitecture.fragments;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.FieldFocusEvent;
import com.dravivan.android.app.analytics.events.ButtonTapEvent;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;
import com.dravivan.android.app.utils.EmailValidator;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.ui.components.Button;
import com.dravivan.android.ui.components.EditText;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature._base.BaseFragment;

import javax.inject.Inject;

public class ForgotPasswordFragment extends BaseFragment {

    @Inject
    public ConnectionInterface connectionInterface;

    private Button sendButton;
    private EditText emailEditText;
    private ImageView checkEmailImageView;

    public ForgotPasswordFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((HsApplication)getActivity().getApplicationContext()).appComponent.inject(this);
        super.onCreate(savedInstanceState);
        // Logged on every onCreate, so a recreated fragment records another screen view.
        AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ScreenViewEvent("login_sign_up", "reset_password"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater,container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_forgot_password, container, false);
        return view;
    }

    @Override
    protected void bindUIElements(View view) {
        checkEmailImageView = (ImageView)view.findViewById(R.id.check_email_iv);
        sendButton = (Button)view.findViewById(R.id.send_btn);
        emailEditText = (EditText)view.findViewById(R.id.email_et);

    }

    @Override
    protected void setUpUIElements() {
        setUpActionBar(getResources().getString(R.string.reset_password));
    }

    @Override
    protected void setUpListeners() {
        sendButton.setOnClickListener(v -> onSendClicked(v));
        emailEditText.setOnFocusChangeListener((view, hasFocus) -> onEmailFocusChanged(view, hasFocus));
        emailEditText.addTextChangedListener(emailTextWatcher);

    }

    final void onSendClicked(View view) {
        AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ButtonTapEvent("send", "reset_password"));

        // The email is read at tap time, so it is the text the watcher last validated.
        String email = emailEditText.getText().toString();

        connectionInterface.resetPassword(email);

        // The toast appears as soon as resetPassword returns; this method checks no outcome.
        Toast.makeText(getContext(), "Reset Request Sent", Toast.LENGTH_SHORT).show();

    }

    final void onEmailFocusChanged(View view, boolean hasFocus) {
        // Only gaining focus is logged; losing focus records nothing.
        if(hasFocus) {
            AnalyticsTracker.INSTANCE.trackEvent(getContext(), new FieldFocusEvent("email", "reset_password"));
        }

    }

    @Override
    protected void tearDownListeners() {
        sendButton.setOnClickListener(null);
        emailEditText.setOnFocusChangeListener(null);
        // Removal works because it is the same watcher instance that was added in setUpListeners.
        emailEditText.removeTextChangedListener(emailTextWatcher);
    }

    private TextWatcher emailTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The whole current text is revalidated on each change, so deleting one character can
            // hide the check icon and disable send again.
            if(EmailValidator.isValid(s.toString())) {
                checkEmailImageView.setVisibility(View.VISIBLE);
                enableLogin(true);
            } else {
                checkEmailImageView.setVisibility(View.GONE);
                enableLogin(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Switches sendButton between enabled with white text and disabled with the grey disabled-text
     * color.
     */
    private void enableLogin(boolean isEnable) {
        if(isEnable) {
            sendButton.setEnabled(true);
            sendButton.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.white));
        } else {
            sendButton.setEnabled(false);
            sendButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.button_grey_disabled_text));
        }
    }

    //    Title
    protected void setUpActionBar(CharSequence toolbarTitle) {
        // Follows the same steps as the feedback screen's action bar: a custom title view whose
        // back icon triggers onBackPressed.
        LayoutInflater inflaterToolbar = getLayoutInflater();

        View toolbar = inflaterToolbar.inflate(R.layout.actionbar_custom_single_line,null);
        View rootView = toolbar.getRootView();
        TextView actionBarTitle = (TextView) rootView.findViewById(R.id.title_tv);
        ImageView actionBarBackButton = (ImageView) rootView.findViewById(R.id.back_iv);

        actionBarTitle.setText(toolbarTitle);

        actionBarBackButton.setOnClickListener(v -> onBackClicked(v));


        setHasOptionsMenu(false);
        AppCompatActivity appCompatActivity = (AppCompatActivity)getActivity();
        ActionBar actionBar = appCompatActivity.getSupportActionBar();
        actionBar.a(rootView, new ActionBar.LayoutParams((byte) 0));
        actionBar.a();
        actionBar.a(0.0F);
        // Assumes the custom view's parent is a Toolbar; any other parent makes this cast throw.
        Toolbar toolbarRootParent = (Toolbar) rootView.getParent();
        toolbarRootParent.setPadding(0,0,0,0);
        toolbarRootParent.e();
    }


    /**
     * Delegates to the activity's back handling, the same as the system back key.
     */
    final void onBackClicked(View view) {
        getActivity().onBackPressed();
    }

}
