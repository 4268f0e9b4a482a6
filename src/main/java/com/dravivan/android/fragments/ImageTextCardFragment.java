/*
 * Shows one activity card as an image with text, taking its colour, card and text from the hosting
 * activity through ImageTextCardListener. onAttachToContext stores the activity as mListener, and
 * onCreateView then inflates the binding, gives it this fragment so the layout can call
 * getSecondaryColor and getDescription, and calls bindUIElements to read the listener's values and
 * start the image download. A "warm-up" screen-view event is sent each time the view is created.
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
import com.dravivan.android.binding.FragmentImageTextCardBinding;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.models.ActivityCards;
import com.dravivan.android.utils.ViewUtils;

public class ImageTextCardFragment extends BaseFragment {

    private int secondaryColor;
    private ActivityCards activityCard;
    private String mediaItemId;
    private String description;
    ImageTextCardListener mListener;

    FragmentImageTextCardBinding fragmentImageTextCardBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        fragmentImageTextCardBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_image_text_card, container, false);
        fragmentImageTextCardBinding.setFragment(this);
        // This must come after the binding is assigned, because bindUIElements reads the imageCard
        // view from it.
        bindUIElements(fragmentImageTextCardBinding.getRoot());
        mListener.sendScreenViewEvent("warm-up");
        return fragmentImageTextCardBinding.getRoot();
    }

    @Override
    public void onAttachToContext(Context context) {
        if (context instanceof Activity){
            Activity activity=(Activity) context;
            try {
                mListener = (ImageTextCardListener) activity;
            } catch (ClassCastException e) {
                throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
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
    protected void setListeners() {

    }

    @Override
    protected void bindUIElements(View rootView) {
        // These values are read again on each view creation, so they reflect what the listener
        // returns at that moment.
        secondaryColor = mListener.getSecondaryColor();
        activityCard = mListener.getActivityCard();
        description = mListener.getCardText();
        mediaItemId = activityCard.getCardImageId();
        getResources().getDimension(R.dimen.day_loop_padding);

        // A card without an image id starts no download, and the image view keeps whatever the
        // layout gives it.
        if (mediaItemId != null) {
            ConnectionInterface.getInstance().downloadMediaImage(getActivity(), fragmentImageTextCardBinding.imageCard, mediaItemId, ViewUtils.IMAGE_DOWNLOAD_OPTION);
        }

    }

    public interface ImageTextCardListener {
        int getSecondaryColor();
        ActivityCards getActivityCard();
        String getCardText();
        void sendScreenViewEvent(String screenViewTitle);
    }
}
