/*
 * Shows a text card followed by an illustration. The description is set immediately from the
 * arguments, and the image loads when a media id is present. setUpViews reads everything from the
 * arguments and then records a card view with cardIndex plus one as the position, without passing
 * the media id.
 */
package com.dravivan.android.ui.feature.dayloop;

import app.main.core.ui.screens.base.BaseFragment;
import app.main.core.ui.common.images.Dimensions;
import com.dravivan.android.app.AppComponentImpl;
import app.main.core.tracking.analytics.AnalyticsTracker;
import app.main.core.tracking.analytics.properties.CardViewRequest;
import app.main.core.tracking.analytics.events.AnalyticsCardEvent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.ui.components.TextView;

import shared.imaging.ImageLoading;

public class TextImageCardFragment extends BaseFragment {

    @BindView(R.id.description_tv) public TextView descriptionTextView;
    @BindView(R.id.illustration_iv) public ImageView illustrationImageView;

    public Unbinder unbinder;
    public AnalyticsTracker analyticsTracker;
    public String cardId;
    public String sessionId;
    public String sessionIdAlt;
    public int cardIndex;
    public String description;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fetched before super.onCreate. The cast chain needs an attached activity whose
        // application context is the app's own application class.
        analyticsTracker = ((AppComponentImpl) ((HsApplication) getActivity().getApplicationContext()).appComponent).analyticsTrackerProvider.get();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_text_image_card, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void setUpViews() {

        // With no arguments the views are left as inflated, yet the event below still fires, with
        // null ids and position 1.
        if (getArguments() != null) {
            cardId = getArguments().getString("KEY_ACTIVITY_CARD_ID");
            sessionId = getArguments().getString("KEY_ACTIVITY_SESSION_ID");
            cardIndex = getArguments().getInt("KEY_ACTIVITY_CARD_INDEX");
            sessionIdAlt = getArguments().getString("KEY_ACTIVITY_SESSION_ID");
            description = getArguments().getString("KEY_DESCRIPTION");
            getArguments().getInt("KEY_SECONDARY_COLOR");
            String mediaId = getArguments().getString("KEY_IMAGE_MEDIA_ID");
            descriptionTextView.setText(description);
            if (mediaId != null) {
                // No load listener is passed, because the description is already shown and nothing
                // waits for the result of the load.
                ImageLoading.loadImage(this, ImageLoading.buildImageUrl(mediaId, Dimensions.size, 0), illustrationImageView, null);
            }
        }
        // For example, cardIndex 0 is reported as position 1.
        analyticsTracker.eventTracker.trackEvent(
                new AnalyticsCardEvent("card", "activity", cardId, "warm_up"),
                new CardViewRequest(sessionId, null, (cardIndex + 1), sessionIdAlt));
    }
}
