/*
 * Promo screen with a single button. A tap logs an analytics event and opens the share preview
 * with the "HEADSPACE" share type and the current user's id, with no activity id or highlight. The
 * launch goes through SharePreviewActivity's network check, so an offline tap shows the
 * no-internet snackbar through the injected connection interface.
 */
package com.dravivan.android.ui.feature.sharing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.ButtonTapEvent;
import com.dravivan.android.app.utils.UserSession;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.ui.components.Button;
import com.dravivan.android.ui.feature._base.BaseFragment;

import javax.inject.Inject;

public class SharePromoFragment extends BaseFragment {

    private Button spreadTheWordBtn;
    @Inject
    public ConnectionInterface connectionInterface;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((HsApplication) getActivity().getApplicationContext()).appComponent.inject(this);
        // Injection runs just above, before super.onCreate, through the activity's application
        // context, so the fragment must already be attached.
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_share_promo, container, false);
    }

    @Override
    protected void bindUIElements(View view) {
        spreadTheWordBtn = view.findViewById(R.id.spread_the_word_btn);
    }

    @Override
    protected void setUpListeners() {
        spreadTheWordBtn.setOnClickListener(new SharePromoClickListener(this));
    }

    /**
     * The tap is tracked before the launch, so it is logged even when the network check then
     * blocks the share screen.
     */
    void onSpreadTheWordClicked(final View view) {
        AnalyticsTracker.INSTANCE.trackEvent(getContext(),
            new ButtonTapEvent("share_button", "share_headspace"));
        SharePreviewActivity.launchSharePreviewActivity(
            connectionInterface, getActivity(), "HEADSPACE", null,
            UserSession.getInstance().userId, null);
    }

    @Override
    protected void tearDownListeners() {
        // Clears the listener set in setUpListeners.
        spreadTheWordBtn.setOnClickListener(null);
    }
}
