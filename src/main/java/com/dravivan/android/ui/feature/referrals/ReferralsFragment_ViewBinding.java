/*
 * Connects ReferralsFragment to its inflated layout. The constructor finds each view by id,
 * assigns it to the fragment's public fields and attaches debouncing click listeners that forward
 * SMS, share and copy taps to the fragment's presenter. unbind reverses this by setting those
 * fields to null and removing the listeners. The share listener also builds the email subject from
 * the stored user name before handing it to the presenter.
 */
package com.dravivan.android.ui.feature.referrals;

import app.main.core.data.prefs.UserPreferences;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.HeadspaceButton;
import com.dravivan.android.ui.components.TextView;

public class ReferralsFragment_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind; a null value marks the bindings as already cleared.
     */
    public ReferralsFragment target;

    /**
     * The three clickable views are kept so that unbind can remove their listeners.
     */
    public View smsButtonView;
    public View shareButtonView;
    public View copyButtonView;

    public ReferralsFragment_ViewBinding(final ReferralsFragment target, View source) {
        this.target = target;

        // The progress bar and link text get no click handlers; they are only looked up and cast.
        target.progressBar = Utils.c(source, R.id.pb, "field 'progressBar'", ProgressBar.class);
        target.textLink = Utils.c(source, R.id.referral_link, "field 'textLink'", TextView.class);
        View view;

        // findRequiredView throws if the id is absent from the layout, and the message names the
        // field and handler involved.
        view = Utils.findRequiredView(source, R.id.sms_button, "field 'smsButton' and method 'onClickedSmsButton'");
        target.smsButton = Utils.a(view, R.id.sms_button, "field 'smsButton'", HeadspaceButton.class);
        smsButtonView = view;
        // A debouncing listener collapses rapid repeat taps into one call.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                // Reads target.presenter when the tap happens, so onCreate must have set it.
                target.presenter.onSmsButtonClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.share_button, "field 'shareButton' and method 'onClickedShareButton'");
        target.shareButton = Utils.a(view, R.id.share_button, "field 'shareButton'", HeadspaceButton.class);
        shareButtonView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                String noNameReplacement = target.getResources().getString(R.string.referrals_no_name);
                // An empty stored name falls back to the referrals_no_name string; a non-empty
                // name is used as it is in the subject format.
                String userName = !UserPreferences.getInstance().userName.isEmpty() ? UserPreferences.getInstance().userName : noNameReplacement;
                String emailSubject = target.getResources().getString(R.string.referrals_email_subject, userName);
                target.presenter.onShareButtonClicked(emailSubject);
            }
        });

        view = Utils.findRequiredView(source, R.id.referral_copy, "field 'copyButton' and method 'onClickedCopyButton'");
        target.copyButton = Utils.a(view, R.id.referral_copy, "field 'copyButton'", TextView.class);
        copyButtonView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                target.presenter.onCopyButtonClicked();
            }
        });

        target.hazeButtonView = Utils.findRequiredView(source, R.id.disabled_btn_view, "field 'hazeButtonView'");
        target.hazeLinkView = Utils.findRequiredView(source, R.id.disabled_link_view, "field 'hazeLinkView'");
    }

    @Override
    public void unbind() {
        ReferralsFragment target = this.target;
        // Calling unbind a second time throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
        target.textLink = null;
        target.smsButton = null;
        target.shareButton = null;
        target.copyButton = null;
        target.hazeButtonView = null;
        target.hazeLinkView = null;

        // Removing the listeners stops the views from holding the fragment through the anonymous
        // classes' captured target.
        smsButtonView.setOnClickListener(null);
        smsButtonView = null;
        shareButtonView.setOnClickListener(null);
        shareButtonView = null;
        copyButtonView.setOnClickListener(null);
        copyButtonView = null;
    }
}
