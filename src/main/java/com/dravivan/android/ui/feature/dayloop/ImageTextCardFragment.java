/*
 * Shows an image card with its description. The illustration is loaded for a media id taken from
 * the arguments, and the description text is filled in once that load finishes, whether it
 * succeeds or fails. setUpViews reads all values from the arguments and then records a card view
 * event, using cardIndex plus one as the position.
 */
package com.dravivan.android.ui.feature.dayloop;

import app.main.core.ui.screens.base.BaseFragment;
import app.main.core.ui.common.images.Dimensions;
import com.dravivan.android.app.AppComponentImpl;
import app.main.core.util.view.ImageLoadListener;
import app.main.core.tracking.analytics.AnalyticsTracker;
import app.main.core.tracking.analytics.properties.CardViewRequest;
import app.main.core.tracking.analytics.events.AnalyticsCardEvent;

import android.graphics.drawable.Drawable;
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

public class ImageTextCardFragment extends BaseFragment {

    @BindView(R.id.illustration_iv) public ImageView illustrationImageView;
    @BindView(R.id.description_tv) public TextView descriptionTextView;

    public Unbinder unbinder;
    public AnalyticsTracker analyticsTracker;
    public String cardId;
    public String sessionId;
    public String sessionIdAlt;
    public int cardIndex;
    public String mediaId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The tracker is fetched before super.onCreate. The cast chain requires an attached
        // activity whose application context is the app's own application class.
        analyticsTracker = ((AppComponentImpl) ((HsApplication) getActivity().getApplicationContext()).appComponent).analyticsTrackerProvider.get();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_text_card, container, false);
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
        String description;
        // With no arguments nothing is displayed, and the event below is still sent, with null ids
        // and position 1.
        if (getArguments() != null) {
            description = getArguments().getString("KEY_DESCRIPTION");
            cardId = getArguments().getString("KEY_ACTIVITY_CARD_ID");
            mediaId = getArguments().getString("KEY_IMAGE_MEDIA_ID");
            sessionId = getArguments().getString("KEY_ACTIVITY_SESSION_ID");
            cardIndex = getArguments().getInt("KEY_ACTIVITY_CARD_INDEX");
            sessionIdAlt = getArguments().getString("KEY_ACTIVITY_SESSION_ID");
            int colorForTextView = getArguments().getInt("KEY_SECONDARY_COLOR");
            descriptionTextView.setTextColor(colorForTextView);

            // The text is set inside both callbacks, so it appears together with the outcome of
            // the image load rather than ahead of the illustration.
            if (mediaId != null) {
                ImageLoading.loadImage(this, ImageLoading.buildImageUrl(mediaId, Dimensions.size, 0), illustrationImageView,
                        new ImageLoadListener() {
                            @Override
                            public void onResourceReady(Drawable resource) {
                                descriptionTextView.setText(description);
                            }

                            @Override
                            public void onLoadFailed(Exception e) {
                                descriptionTextView.setText(description);
                            }
                        });
            }
        }
        // The position counts from one: a card stored at index 2 is reported as 3.
        analyticsTracker.eventTracker.trackEvent(
                new AnalyticsCardEvent("card", "activity", cardId, "warm_up"),
                new CardViewRequest(sessionId, mediaId, (cardIndex + 1), sessionIdAlt));
    }
}
