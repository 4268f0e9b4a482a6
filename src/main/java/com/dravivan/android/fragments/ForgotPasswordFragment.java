/*
 * Shows a reset-password screen. onCreateView inflates the data-bound layout, puts a custom action
 * bar titled with the reset-password string in place, caches the email field, send button and
 * check icon, wires the listeners and logs a screen view. Each edit of the email field runs
 * EmailValidator on the full text, and the send button is enabled and the check icon shown only
 * while that text is a valid address. Pressing send logs a click, passes the current text to
 * ConnectionInterface.resetPassword and shows a short toast.
 */
package com.dravivan.android.fragments;

import androidx.databinding.DataBindingUtil;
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

import com.dravivan.android.BaseFragment;
import com.dravivan.android.R;
import com.dravivan.android.analytics.AnalyticsTracker;
import com.dravivan.android.binding.ActionBarCustomBinding;
import com.dravivan.android.binding.ForgotPasswordBinding;
import com.dravivan.android.analytics.events.ButtonClickEvent;
import com.dravivan.android.analytics.events.FieldFocusEvent;
import com.dravivan.android.analytics.events.ScreenViewEvent;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.ui.Button;
import com.dravivan.android.ui.EditText;
import com.dravivan.android.utils.EmailValidator;

public class ForgotPasswordFragment extends BaseFragment {
    private ForgotPasswordBinding fragmentForgotPasswordBinding;
    private EditText editTextEmail;
    private Button btnSend;
    private ImageView imgCheckEmail;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with attachToParent false because the fragment manager adds the returned root
        // to the container itself.
        fragmentForgotPasswordBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_forgot_password,
                container, false);

        setUpActionBar(inflater, getResources().getString(R.string.reset_password));
        // Must run before setListeners, which uses the three fields that bindUIElements sets.
        bindUIElements(fragmentForgotPasswordBinding.getRoot());
        setListeners();

        ScreenViewEvent screenViewEvent = new ScreenViewEvent("login_sign_up", "reset_password");
        AnalyticsTracker.INSTANCE.track(getContext(), screenViewEvent);
        return fragmentForgotPasswordBinding.getRoot();
    }

    @Override
    protected void bindUIElements(View v) {
        // The view argument is not used; each field is taken from the binding generated for the
        // layout.
        editTextEmail = fragmentForgotPasswordBinding.editTextEmail;
        btnSend = fragmentForgotPasswordBinding.btnSend;
        imgCheckEmail = fragmentForgotPasswordBinding.imgCheckEmail;
    }

    @Override
    protected void setListeners() {
        // The toast appears as soon as resetPassword returns; nothing here reads a result from
        // that call.
        btnSend.setOnClickListener(v -> {
            AnalyticsTracker.INSTANCE.track(getContext(), new ButtonClickEvent("send", "reset_password"));
            ConnectionInterface.getInstance().resetPassword(editTextEmail.getText().toString());
            Toast.makeText(getContext(), "Reset Request Sent", Toast.LENGTH_SHORT).show();
        });

        // Only gaining focus is tracked; losing focus sends no event.
        editTextEmail.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                AnalyticsTracker.INSTANCE.track(getContext(), new FieldFocusEvent("email", "reset_password"));
            }
        });

        editTextEmail.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checked on every change against the whole current text, so deleting one
                // character from a valid address hides the icon and disables sending again. Until
                // the first edit, the button keeps whatever enabled state the layout gives it.
                if (EmailValidator.isValidEmail(s.toString())) {
                    imgCheckEmail.setVisibility(View.VISIBLE);
                    enableLogin(true);
                } else {
                    imgCheckEmail.setVisibility(View.GONE);
                    enableLogin(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


    }

    /**
     * Keeps the enabled flag and the text colour in step: white when enabled, the grey disabled
     * colour otherwise.
     */
    private void enableLogin(boolean enable) {
        if(enable) {
            btnSend.setEnabled(true);
            btnSend.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.white));
        } else {
            btnSend.setEnabled(false);
            btnSend.setTextColor(ContextCompat.getColor(getActivity(), R.color.button_grey_disabled_text));
        }
    }

    // Custom action bar view with a title and a back button
    protected void setUpActionBar(LayoutInflater inflater, CharSequence charSequence) {
        // Inflated with no parent because setCustomView attaches it to the action bar.
        ActionBarCustomBinding actionBarCustomBinding = DataBindingUtil.inflate(inflater, R.layout.actionbar_custom_single_line, null, false);
        View customNav = actionBarCustomBinding.getRoot();
        actionBarCustomBinding.titleText.setText(charSequence);

        actionBarCustomBinding.backButton.setOnClickListener(v -> {
            // The back arrow behaves like the system back key.
            getActivity().onBackPressed();
        });
        // The fragment adds no options-menu items to this bar.
        setHasOptionsMenu(false);
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

        ActionBar.LayoutParams params = new ActionBar.LayoutParams((byte) 0);
        actionBar.setCustomView(customNav, params);

        actionBar.a();
        actionBar.setElevation(0f);

        // The cast expects the support action bar to host the custom view directly inside a
        // Toolbar; that Toolbar's padding is cleared so the custom layout reaches both edges.
        Toolbar parent = (Toolbar) customNav.getParent();
        parent.setPadding(0, 0, 0, 0);
        parent.e();
    }


}
