/*
 * Screen for typing and sending feedback. onCreateView inflates it through data binding, takes the
 * views from the binding, wires a text watcher and the submit button, and replaces the action bar
 * with a custom single-line bar carrying a title and a back button. Submit is enabled only while
 * the text is non-empty, and the character-count label follows each edit; onResume applies the
 * same rule to whatever text is present. Submitting sends the user id, a device string, the text
 * and a version string through ConnectionInterface, then finishes the host activity.
 */
package com.dravivan.android.fragments;

import androidx.databinding.DataBindingUtil;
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

import com.dravivan.android.BaseFragment;
import com.dravivan.android.R;
import com.dravivan.android.databinding.ActionBarCustomBinding;
import com.dravivan.android.databinding.FragmentFeedbackBinding;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.ui.EditText;
import com.dravivan.android.ui.TextView;
import com.dravivan.android.utils.ActivityUtils;

public class FeedbackFragment extends BaseFragment {

    private FragmentFeedbackBinding fragmentFeedbackBinding;

    private View btnSubmit;
    private TextView textViewCount;
    private EditText editTextFeeback;
    private TextView textSubmit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        fragmentFeedbackBinding = (FragmentFeedbackBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_feedback, container, false);
        View rootView = fragmentFeedbackBinding.getRoot();
        // bindUIElements ignores its argument and reads from the binding, so the binding must be
        // assigned first.
        bindUIElements(fragmentFeedbackBinding.getRoot());
        setListeners();
        setUpActionBar(inflater, getResources().getString(R.string.feedback_title));

        return fragmentFeedbackBinding.getRoot();
    }

    @Override
    protected void bindUIElements(View container) {
        btnSubmit = fragmentFeedbackBinding.btnSubmit;
        editTextFeeback = fragmentFeedbackBinding.editTextFeedback;
        textViewCount = fragmentFeedbackBinding.textCount;
        textSubmit = fragmentFeedbackBinding.textSubmit;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the enable rule from onTextChanged so the button and label match the text
        // present on resume, not only after an edit.
        if(editTextFeeback.getText().length() > 0) {
            btnSubmit.setEnabled(true);
            textSubmit.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.white));
        } else {
            btnSubmit.setEnabled(false);
            textSubmit.setTextColor(ContextCompat.getColor(getActivity(), R.color.button_grey_disabled_text));
        }

        // Formats the current length into feedback_count; for example, "hello" gives 5.
        textViewCount.setText(getString(R.string.feedback_count, editTextFeeback.getText().length()));
    }

    @Override
    protected void setListeners() {
        editTextFeeback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text disables submit and greys its label, while any character enables it
                // and turns the label white.
                if(s.length() > 0) {
                    btnSubmit.setEnabled(true);
                    textSubmit.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.white));
                } else {
                    btnSubmit.setEnabled(false);
                    textSubmit.setTextColor(ContextCompat.getColor(getActivity(), R.color.button_grey_disabled_text));
                }

                textViewCount.setText(getString(R.string.feedback_count, s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built from the app's version name and version code through the feedback_version
                // string resource.
                String version = getString(R.string.feedback_version, ActivityUtils.getAppVersionName(getActivity()), ActivityUtils.getAppVersionCode(getActivity()));
                // For example, model "X1" on release "13" gives "BETA on X1 13".
                String deviceInfo = "BETA on " + Build.MODEL + " " + Build.VERSION.RELEASE;
                ConnectionInterface.getInstance().sendFeedback(ConnectionInterface.getInstance().getUser().getId(), deviceInfo, editTextFeeback.getText().toString(), version);
                // The activity is closed right after the send call returns.
                getActivity().finish();
            }
        });
    }

    private void setUpActionBar(LayoutInflater inflater, CharSequence title) {
        // Inflated with a null parent because the view is handed to the action bar below.
        ActionBarCustomBinding actionBarBinding = (ActionBarCustomBinding) DataBindingUtil.inflate(inflater, R.layout.actionbar_custom_single_line, null, false);
        final View mCustomView = actionBarBinding.getRoot();
        actionBarBinding.title.setText(title);
        actionBarBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        setHasOptionsMenu(false);

        // The host must be an AppCompatActivity with a support action bar, or the cast and the
        // calls below fail.
        ActionBar actionbar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        actionbar.a(mCustomView, new ActionBar.LayoutParams((byte) 0));
        actionbar.a();
        float elevation = 0.0F;
        actionbar.a(elevation);

        // The custom view's parent is expected to be a Toolbar once the view is set on the action
        // bar; its padding is zeroed.
        Toolbar parent = (Toolbar) mCustomView.getParent();
        parent.setPadding(0, 0, 0, 0);
        parent.e();
    }
}
