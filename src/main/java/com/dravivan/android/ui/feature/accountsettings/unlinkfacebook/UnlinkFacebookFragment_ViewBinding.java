/*
 * Binds the unlink screen's views into UnlinkFacebookFragment and attaches its interactions: the
 * password field's editor action goes to onPasswordEditTextEditorAction, the unlink button opens a
 * confirmation dialog that calls unlinkAccount, retry reruns setupFacebookLogin and cancel presses
 * back. Views carrying listeners are kept in fields so unbind can detach them after nulling the
 * fragment's view fields, and unbind may run only once per binding.
 */
package com.dravivan.android.ui.feature.accountsettings.unlinkfacebook;

import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.main.android.ui.dialogs.AlertDialogFragment;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.EditText;
import com.google.android.material.textfield.TextInputLayout;

public class UnlinkFacebookFragment_ViewBinding implements Unbinder {
    public UnlinkFacebookFragment target;
    public View passwordEditTextView;
    public View unlinkView;
    public View retryView;
    public View cancelView;

    /**
     * Required views must exist in the inflated layout; a missing id fails at bind time, naming
     * the field or method in the message.
     */
    public UnlinkFacebookFragment_ViewBinding(UnlinkFacebookFragment unlinkFacebookFragment, View view) {
        this.target = unlinkFacebookFragment;

        passwordEditTextView = Utils.findRequiredView(view, R.id.passwordEditText, "field 'passwordEditText' and method 'onPasswordEditTextEditorAction'");
        unlinkFacebookFragment.passwordEditText = Utils.a(passwordEditTextView, R.id.passwordEditText, "field 'passwordEditText'", EditText.class);
        ((TextView) passwordEditTextView).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return unlinkFacebookFragment.onPasswordEditTextEditorAction(actionId);
            }
        });
        unlinkFacebookFragment.passwordTextInputLayout = Utils.c(view, R.id.passwordTextInputLayout, "field 'passwordTextInputLayout'", TextInputLayout.class);
        unlinkView = Utils.findRequiredView(view, R.id.unlinkFrameLayout, "field 'unlinkFrameLayout' and method 'onUnlinkFrameLayoutClick'");
        unlinkFacebookFragment.unlinkFrameLayout = Utils.a(unlinkView, R.id.unlinkFrameLayout, "field 'unlinkFrameLayout'", FrameLayout.class);
        // DebouncingOnClickListener drops rapid repeat taps, so a double tap opens one dialog. The
        // negative button runs the no-op onUnlinkCancelled; only the positive button starts
        // unlinkAccount, which reads the password at that moment.
        unlinkView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                UnlinkFacebookFragment fragment = unlinkFacebookFragment;
                AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder(fragment.getContext());
                builder.setTitle(R.string.are_you_sure_unlink);
                builder.setMessage(R.string.cannot_be_undone_unlink);
                AlertDialogFragment.OnButtonClickListener cancelListener = UnlinkFacebookFragment::onUnlinkCancelled;
                builder.showNegativeButton = true;
                builder.negativeButtonListener = cancelListener;
                builder.setPositiveButton(R.string.unlink_facebook, () -> fragment.unlinkAccount());
                builder.build().show(fragment.mFragmentManager, "");
            }
        });
        unlinkFacebookFragment.unlinkTextView = Utils.c(view, R.id.unlinkTextView, "field 'unlinkTextView'", com.dravivan.android.ui.components.TextView.class);
        unlinkFacebookFragment.passwordChangeView = Utils.findRequiredView(view, R.id.password_change_view, "field 'passwordChangeView'");
        unlinkFacebookFragment.loadingView = Utils.findRequiredView(view, R.id.loading_view, "field 'loadingView'");
        unlinkFacebookFragment.exitView = Utils.findRequiredView(view, R.id.exit_view, "field 'exitView'");

        // Retry recreates the callback manager and reruns the Facebook login setup.
        retryView = Utils.findRequiredView(view, R.id.retry_framelayout, "method 'onRetryFrameLayoutClick'");
        retryView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                unlinkFacebookFragment.setupFacebookLogin();
            }
        });

        cancelView = Utils.findRequiredView(view, R.id.cancelFrameLayout, "method 'onCancelFrameLayoutClick'");
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                unlinkFacebookFragment.getActivity().onBackPressed();
            }
        });
    }

    /**
     * A second call finds target already null and throws IllegalStateException; otherwise the
     * fragment's view fields are nulled and each stored listener detached, so the views no longer
     * hold these closures.
     */
    @Override
    public void unbind() {
        UnlinkFacebookFragment unlinkFacebookFragment = this.target;
        if (unlinkFacebookFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        unlinkFacebookFragment.passwordEditText = null;
        unlinkFacebookFragment.passwordTextInputLayout = null;
        unlinkFacebookFragment.unlinkFrameLayout = null;
        unlinkFacebookFragment.unlinkTextView = null;
        unlinkFacebookFragment.passwordChangeView = null;
        unlinkFacebookFragment.loadingView = null;
        unlinkFacebookFragment.exitView = null;

        ((TextView) passwordEditTextView).setOnEditorActionListener(null);
        passwordEditTextView = null;
        unlinkView.setOnClickListener(null);
        unlinkView = null;
        retryView.setOnClickListener(null);
        retryView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
