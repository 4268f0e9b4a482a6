/*
 * Shows a card with text and an optional downloaded image. The host activity must implement
 * TextImageCardListener; onCreateView passes this fragment to the binding, and bindUIElements
 * pulls the text, secondary color and card from the listener, so the getters return values only
 * after that. An image download starts only when the card has an image id.
 */
package com.dravivan.android.fragments;

import android.app.Activity;
import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravivan.android.BaseFragment;
import com.dravivan.android.R;
import com.dravivan.android.binding.TextImageCardFragmentBinding;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.models.ActivityCards;
import com.dravivan.android.utils.ViewUtils;

public class TextImageCardFragment extends BaseFragment {

    TextImageCardFragmentBinding fragmentTextImageCardBinding;
    TextImageCardListener mListener;
    private String description;
    private int secondaryColor;
    private ActivityCards activityCard;
    private String mediaItemId;


    public interface TextImageCardListener {
        int getSecondaryColor();

        String getCardText();

        ActivityCards getActivityCard();

        void sendScreenViewEvent(String screenName);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentTextImageCardBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_text_image_card, container, false);
        fragmentTextImageCardBinding.setFragment(this);
        bindUIElements(fragmentTextImageCardBinding.getRoot());
        mListener.sendScreenViewEvent("warm-up");
        return fragmentTextImageCardBinding.getRoot();
    }

    @Override
    public void onAttachToContext(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;

            try {
                mListener = (TextImageCardListener) activity;
            } catch (ClassCastException e) {
                throw new ClassCastException(activity.toString()
                        + " must implement OnFragmentInteractionListener");
            }
        }
    }

    public int getSecondaryColor() {
        return secondaryColor;
    }

    public String getDescription() {
        return description;
    }

    @Override
    protected void bindUIElements(View view) {
        description = mListener.getCardText();
        secondaryColor = mListener.getSecondaryColor();
        activityCard = mListener.getActivityCard();
        mediaItemId = mListener.getActivityCard().getCardImageId();
        // With no image id nothing is requested and cardImage keeps what the layout gives it;
        // otherwise ConnectionInterface downloads the image into cardImage with the shared
        // ViewUtils options.
        if (mediaItemId != null) {
            ConnectionInterface.getInstance().downloadMediaImage(getActivity(), fragmentTextImageCardBinding.cardImage, mediaItemId, ViewUtils.IMAGE_DOWNLOAD_OPTIONS);
        }
    }

    @Override
    protected void setListeners() {

    }
}
