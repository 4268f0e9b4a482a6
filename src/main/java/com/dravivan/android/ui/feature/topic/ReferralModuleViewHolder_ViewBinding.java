/*
 * Wires the optional invite button of a referral row. When the button exists, a debounced click
 * logs a referral tap and opens the referrals screen from the hosting fragment. unbind detaches
 * that click listener, and a second call throws.
 */
package com.dravivan.android.ui.feature.topic;

import app.internal.core.data.analytics.context.ReferralContext;
import app.internal.core.data.analytics.event.ActionEvent;

import android.content.Intent;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dravivan.android.R;
import com.dravivan.android.ui.feature.referrals2.ReferralsActivity2;

public class ReferralModuleViewHolder_ViewBinding implements Unbinder {
    public ReferralModuleViewHolder target;
    public View inviteButton;

    public ReferralModuleViewHolder_ViewBinding(final ReferralModuleViewHolder target, View source) {
        this.target = target;
        View view;

        // Unlike a required lookup, a missing button is tolerated: no listener is set,
        // inviteButton stays null, and unbind checks for that.
        view = source.findViewById(R.id.invite_button);
        if (view != null) {
            inviteButton = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    // Works only when the holder was created with a TopicFragment as its listener.
                    // Any other implementation throws ClassCastException, and a null listener
                    // fails on the next line.
                    TopicFragment fragment = (TopicFragment) target.listener;
                    fragment.analytics.referralAnalytics.trackReferral(
                            new ActionEvent("referral_button_tap", "topic_page", "invite_friend_referral"),
                            new ReferralContext("", "v2"));
                    fragment.startActivity(new Intent(fragment.getActivity(), ReferralsActivity2.class));
                }
            });
        }
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        if (inviteButton != null) {
            inviteButton.setOnClickListener(null);
            inviteButton = null;
        }
    }
}
