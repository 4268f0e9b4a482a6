/*
 * Lets the user type free-text feedback and submit it. The submit button is enabled only while the
 * text is non-empty, and a counter shows the current length. Both are set in onResume and on every
 * text change. Submitting sends the user id, a device description, the text and the app version
 * through connectionInterface, then finishes the activity. A custom single-line action bar
 * provides the title and a back button.
 */
package com.dravivan.android._oldarchitecture.fragments;

import android.content.Context;
import android.os.Build;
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
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.app.utils.AppUtils;
import com.dravivan.android.app.utils.UserSession;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.ui.components.EditText;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature._base.BaseFragment;

import javax.inject.Inject;

public class FeedbackFragment extends BaseFragment {

    @Inject
    public ConnectionInterface connectionInterface;

    private FrameLayout submitFrameLayout;
    private TextView feedbackCountTextView;
    private TextView submitTextView;
    private EditText feedbackEditText;

    public FeedbackFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((HsApplication)getActivity().getApplicationContext()).appComponent.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_feedback, container, false);
        return view;
    }

    @Override
    protected void bindUIElements(View view) {
        submitFrameLayout = (FrameLayout)view.findViewById(R.id.submit_fl);
        feedbackEditText = (EditText)view.findViewById(R.id.feedback_et);
        feedbackCountTextView = (TextView)view.findViewById(R.id.feedback_count_tv);
        submitTextView = (TextView)view.findViewById(R.id.submit_tv);

    }

    @Override
    protected void setUpUIElements() {
        setUpActionBar(getResources().getString(R.string.feedback_title));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies the same enabled state and counter as the text watcher, from the current text,
        // so the button matches any text present when the screen resumes.
        if (feedbackEditText.getText().length() > 0) {
            submitFrameLayout.setEnabled(true);
            submitTextView.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.white));
        } else {
            submitFrameLayout.setEnabled(false);
            submitTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.button_grey_disabled_text));
        }
        // The feedback_count string is formatted with the character count; for example, 12 typed
        // characters pass 12.
        feedbackCountTextView.setText(getString(R.string.feedback_count, feedbackEditText.getText().length()));
    }

    @Override
    protected void setUpListeners() {
        // The watcher is a field so tearDownListeners can remove the exact instance added here.
        feedbackEditText.addTextChangedListener(feedbackTextWatcher);
        submitFrameLayout.setOnClickListener(v -> onSubmitClicked(v));
    }

    final void onSubmitClicked(View view) {

        // Formats the feedback_version string with the app's version name and version code.
        String version = getString(R.string.feedback_version, AppUtils.getVersionName((Context) getActivity()), AppUtils.getVersionCode(getActivity()));
        // Produces "BETA on " followed by the device model, a space and the OS release string.
        String device = "BETA on " + Build.MODEL + " " + Build.VERSION.RELEASE;

        // UserSession.getUser() must return a user here, because its id is read directly.
        connectionInterface.sendFeedback(UserSession.getUser().getId(), device, feedbackEditText.getText().toString(), version);

        // The activity closes straight after sendFeedback returns; no result from that call is
        // awaited.
        getActivity().finish();
    }

    @Override
    protected void tearDownListeners() {
        feedbackEditText.removeTextChangedListener(feedbackTextWatcher);
        submitFrameLayout.setOnClickListener(null);
    }

    private TextWatcher feedbackTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any character counts, so a single space already enables submit and shows a count of
            // 1.
            if (s.length() > 0) {
                submitFrameLayout.setEnabled(true);
                submitTextView.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.white));
            } else {
                submitFrameLayout.setEnabled(false);
                submitTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.button_grey_disabled_text));
            }

            feedbackCountTextView.setText(getString(R.string.feedback_count, s.length()));
        }


        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    //    Title
    private void setUpActionBar(CharSequence toolbarTitle) {
        // Inflates the custom bar without a parent, sets its title and wires back to
        // onBackPressed. It then installs the bar as the action bar's custom view and zeroes the
        // padding and insets of the enclosing Toolbar.
        LayoutInflater inflaterToolbar = getLayoutInflater();

        View toolbar = inflaterToolbar.inflate(R.layout.actionbar_custom_single_line,null);
        View rootView = toolbar.getRootView();
        TextView actionBarTitle = (TextView) rootView.findViewById(R.id.title_tv);
        ImageView actionBarBackButton = (ImageView) rootView.findViewById(R.id.back_iv);

        actionBarTitle.setText(toolbarTitle);

        actionBarBackButton.setOnClickListener(v -> onBackClicked(v));


        // The fragment adds no options menu items, leaving the custom view as the only bar
        // content.
        setHasOptionsMenu(false);
        AppCompatActivity appCompatActivity = (AppCompatActivity)getActivity();
        ActionBar actionBar = appCompatActivity.getSupportActionBar();
        actionBar.setCustomView(rootView, new ActionBar.LayoutParams((byte) 0));
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setElevation(0.0F);
        // Assumes the action bar has placed the custom view directly inside a Toolbar; otherwise
        // the cast throws a ClassCastException.
        Toolbar toolbarRootParent = (Toolbar) rootView.getParent();
        toolbarRootParent.setPadding(0,0,0,0);
        // Zero insets and padding let the custom view span the full toolbar width.
        toolbarRootParent.setContentInsetsAbsolute(0, 0);
    }


    final void onBackClicked(View view) {
        getActivity().onBackPressed();
    }


}
