/*
 * Shows a text card with a title and a description, and also serves as the last onboarding screen
 * when its arguments carry newUser as true. onCreate reads the ids and position from the
 * arguments, sends an onboarding screen view to mParticle for new users, and records the card
 * view. setUpViews then fills and colors the labels. For new users the description is replaced by
 * a fixed string, the continue label is shown, and a tap anywhere opens the main activity and
 * finishes this one.
 */
package com.dravivan.android.ui.feature.dayloop;

import app.main.core.ui.screens.base.BaseFragment;
import com.dravivan.android.app.AppComponentImpl;
import app.main.core.tracking.analytics.AnalyticsTracker;
import app.main.core.tracking.analytics.properties.CardViewRequest;
import app.main.core.tracking.analytics.events.AnalyticsCardEvent;
import app.main.core.tracking.analytics.events.ScreenViewEvent;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature.main.MainActivity;
import com.mparticle.MPEvent;
import com.mparticle.MParticle;

import java.util.Map;

/**
 * A simple {@link androidx.fragment.app.Fragment} subclass.
 */
public class TextCardFragment extends BaseFragment {
    @BindView(R.id.root_view) public View frame;
    @BindView(R.id.card_description) public TextView cardDescription;
    @BindView(R.id.card_title) public TextView cardTitle;
    @BindView(R.id.tap_continue) public TextView textContinue;

    public Unbinder unbinder;
    public AnalyticsTracker analyticsTracker;
    /**
     * False unless the arguments set it. It controls the extra tracking, the description text, the
     * tap handler and the continue label.
     */
    public boolean newUser = false;
    public String cardId;
    public String sessionId;
    public String sessionIdAlt;
    public int cardIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        analyticsTracker = ((AppComponentImpl) ((HsApplication) getActivity().getApplication()).appComponent).analyticsTrackerProvider.get();
        if (getArguments() != null) {
            newUser = getArguments().getBoolean("newUser");
            cardId = getArguments().getString("KEY_ACTIVITY_CARD_ID");
            sessionId = getArguments().getString("KEY_ACTIVITY_SESSION_ID");
            cardIndex = getArguments().getInt("KEY_ACTIVITY_CARD_INDEX");
            sessionIdAlt = getArguments().getString("KEY_ACTIVITY_SESSION_ID");
        }
        if (newUser) {
            ScreenViewEvent screenViewEvent = new ScreenViewEvent("onboarding", "check_out_app");
            // The screen view event is converted to a string map, which is sent as the info of a
            // navigation-type mParticle event.
            Map<String, String> info = AnalyticsTracker.toEventInfo(screenViewEvent);
            MPEvent event = new MPEvent.Builder("Onboarding Screen View", MParticle.EventType.Navigation).info(info)
                    .build();
            MParticle.getInstance().logEvent(event);
        }
        // This runs in onCreate, so cardId, the session ids and cardIndex are read from the
        // arguments above rather than waiting for setUpViews.
        analyticsTracker.eventTracker.trackEvent(
                new AnalyticsCardEvent("card", "activity", cardId, "warm_up"),
                new CardViewRequest(sessionId, null, (cardIndex + 1), sessionIdAlt));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_text_card, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void bindListeners() {
        if (newUser) {
            // Only new users get a tap handler; for other users the frame has no click listener
            // from this class.
            frame.setOnClickListener(v -> {
                startActivity(new Intent(new Intent(getActivity(), MainActivity.class)));
                // Finishing after starting the main activity keeps the user from returning to this
                // screen with back.
                getActivity().finish();
            });
        }
    }

    @Override
    public void setUpViews() {
        // Without arguments the labels keep the text and color from the layout.
        if (getArguments() != null) {
            cardId = getArguments().getString("KEY_ACTIVITY_CARD_ID");
            sessionId = getArguments().getString("KEY_ACTIVITY_SESSION_ID");
            cardIndex = getArguments().getInt("KEY_ACTIVITY_CARD_INDEX");
            sessionIdAlt = getArguments().getString("KEY_ACTIVITY_SESSION_ID");
            String cardTitleText = getArguments().getString("KEY_TITLE");
            int colorForTextView = getArguments().getInt("KEY_SECONDARY_COLOR");
            String cardDescriptionText = getArguments().getString("KEY_DESCRIPTION");
            cardTitle.setText(cardTitleText);
            cardTitle.setTextColor(colorForTextView);
            cardDescription.setTextColor(colorForTextView);
            textContinue.setTextColor(colorForTextView);
            // New users see a fixed closing string in place of the card's description, and this is
            // the only place the continue label is made visible.
            if (newUser) {
                textContinue.setVisibility(View.VISIBLE);
                cardDescription.setText(getString(R.string.nuo_finish));
            } else {
                cardDescription.setText(cardDescriptionText);
            }
        }
    }

    @Override
    public void clearListeners() {
        // Clears the frame's click listener, which for new users removes the handler set in
        // bindListeners.
        frame.setOnClickListener(null);
    }
}
