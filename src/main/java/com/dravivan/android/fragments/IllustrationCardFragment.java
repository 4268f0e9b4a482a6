/*
 * Shows an illustration card whose content all comes from the host activity through
 * IllustrationCardListener: the card text, the primary and secondary colours and an optional image
 * that is downloaded into the card's image view. The fragment passes itself to the binding and
 * exposes the description and the colours through public getters. The close button goes back
 * through the activity. The back button, the dismiss area, the skip button and the scroll button
 * call the listener, and skip also logs a click tagged with the card id and the session id.
 */
package com.dravivan.android.fragments;

import android.app.Activity;
import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravivan.android.BaseFragment;
import com.dravivan.android.R;
import com.dravivan.android.analytics.AnalyticsTracker;
import com.dravivan.android.binding.IllustrationCardBinding;
import com.dravivan.android.analytics.events.ButtonClickEvent;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.models.ActivityCards;
import com.dravivan.android.foundation.models.MediaItems;
import com.dravivan.android.analytics.params.ActivityContext;
import com.dravivan.android.utils.ViewUtils;

public class IllustrationCardFragment extends BaseFragment {

    private Drawable dismiss;
    private int secondaryColor;
    private String description;

    int primaryColor;
    MediaItems mediaItem;
    IllustrationCardBinding fragmentIllustrationCardBinding;


    private IllustrationCardListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentIllustrationCardBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_illustration_card, container, false);
        fragmentIllustrationCardBinding.setListener(this);

        bindUIElements(fragmentIllustrationCardBinding.getRoot());
        setListeners();
        // Relies on mListener having been set on attach, before the view is created.
        mListener.sendScreenViewEvent("warm-up");

        return fragmentIllustrationCardBinding.getRoot();
    }

    @Override
    public void onAttachToContext(Context context) {
        // A context that is not an Activity leaves mListener unset. An Activity that does not
        // implement the interface fails with a ClassCastException.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;


            try {
                mListener = (IllustrationCardListener) activity;
            } catch (ClassCastException e) {
                throw new ClassCastException(activity.toString()
                        + " must implement OnFragmentInteractionListener");
            }
        }
    }

    private void setCloseButton(){
        // setBackground exists from API 16 (Jelly Bean) on; older versions take the deprecated
        // setBackgroundDrawable.
        final int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.JELLY_BEAN) {
            fragmentIllustrationCardBinding.closeButton.setBackground(dismiss);
        } else {
            fragmentIllustrationCardBinding.closeButton.setBackgroundDrawable(dismiss);
        }
    }

    @Override
    protected void bindUIElements(View v) {
        // Every value comes from the listener, so the host must have its activity card and colours
        // ready before this view is created.
        description = mListener.getActivityCard().getText();
        primaryColor = mListener.getPrimaryColor();
        secondaryColor = mListener.getSecondaryColor();
        dismiss = ContextCompat.getDrawable(getContext(), R.drawable.ic_icon_close);
        // The close icon is tinted with the secondary colour before it becomes the close button's
        // background in setCloseButton.
        dismiss = ViewUtils.tint(dismiss, secondaryColor);
        setCloseButton();
        mediaItem = mListener.getActivityCard().getCardImage();
        // A card without an image skips the download and leaves the image view as the layout
        // defines it. Otherwise the media id is fetched into cardImage using
        // ViewUtils.PLACEHOLDER.
        if (mediaItem != null) {
            ConnectionInterface.getInstance().downloadMediaImage(getActivity(), fragmentIllustrationCardBinding.cardImage, mediaItem.getId(), ViewUtils.PLACEHOLDER);
        }
    }

    @Override
    protected void setListeners() {
        fragmentIllustrationCardBinding.closeButton.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });

        fragmentIllustrationCardBinding.backButton.setOnClickListener(v -> {
            mListener.tapBack();
        });


        // Tapping the dismiss area does the same as the back button.
        fragmentIllustrationCardBinding.dismissArea.setOnClickListener(v -> {
            mListener.tapBack();
        });

        fragmentIllustrationCardBinding.skipButton.setOnClickListener(v -> {
            // Tracked on the application context; the ActivityContext carries only the session id,
            // with its other three fields null.
            AnalyticsTracker.INSTANCE.track(
                    getActivity().getApplicationContext(),
                    new ButtonClickEvent("skip_button", mListener.getActivityCard().getId()),
                    new ActivityContext(mListener.getActivitySessionId(), null, null, null)
            );

            mListener.launchAudioPlayer();
        });

        fragmentIllustrationCardBinding.scrollButton.setOnClickListener(v -> {
            mListener.tapToScroll();
        });

    }

    /**
     * These getters return values captured in bindUIElements; before that they hold the defaults,
     * 0 for the colours and null for the description.
     */
    public int getSecondaryColor() {
        return secondaryColor;
    }

    public String getDescription() {
        return description;
    }

    public int getPrimaryColor() {
        return primaryColor;
    }


    public interface IllustrationCardListener {
        void sendScreenViewEvent(String screenName);
        ActivityCards getActivityCard();
        int getPrimaryColor();
        int getSecondaryColor();
        void tapBack();
        void launchAudioPlayer();
        void tapToScroll();
        String getActivitySessionId();
    }

}
