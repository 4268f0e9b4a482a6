/*
 * Shows one card as an illustration above a text, with every value supplied by the host activity
 * through CardListener. onCreate injects databaseHelper and then sends a "warm-up" screen view
 * through the listener, so onAttachToContext must already have set mListener. Setup pulls the
 * color, card and text from the listener. It resolves the card's image id through databaseHelper
 * and loads the image only when an id exists.
 */
package com.dravivan.android._oldarchitecture.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.app.utils.ImageLoader;
import com.dravivan.android.app.utils.ViewUtils;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.models.ActivityCards;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature._base.BaseFragment;

public class ImageTextCardFragment extends BaseFragment {

    /**
     * Filled by the appComponent injection in onCreate, and used in setUpUIElements to resolve the
     * card image.
     */
    public DatabaseHelper databaseHelper;

    private TextView descriptionTextView;
    private ImageView illustrationImageView;

    /**
     * Set in onAttachToContext from the host activity, and read by onCreate and setUpUIElements.
     */
    private ImageTextCardFragment.CardListener mListener;

    private int secondaryColor;

    private ActivityCards activityCard;

    private String description;
    private String mediaItemId;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        ((HsApplication) getActivity().getApplicationContext()).appComponent.inject(this);
        super.onCreate(savedInstanceState);

        //  sends screen view event
        mListener.sendScreenViewEvent("warm-up");
    }

    public ImageTextCardFragment() {
        // required empty public constructor
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fragment_image_text_card, container, false);
    }

    @Override
    public void onAttachToContext(final Context context) {
        // For a non-Activity context mListener stays null. An activity without CardListener throws
        // a ClassCastException.
        if (context instanceof Activity){
            final Activity a = (Activity) context;
            try {
                mListener = (ImageTextCardFragment.CardListener) a;
            } catch (final ClassCastException e) {
                throw new ClassCastException(a.toString()
                        + " must implement OnFragmentInteractionListener");
            }
        }
    }

    @Override
    protected void bindUIElements(final View rootView) {
        illustrationImageView = (ImageView) rootView.findViewById(R.id.illustration_iv);
        descriptionTextView = (TextView) rootView.findViewById(R.id.description_tv);
    }

    @Override
    protected void setUpUIElements() {
        //  gets the color from the host activity
        secondaryColor = mListener.getSecondaryColor();

        //  gets the card content from the host activity
        activityCard = mListener.getActivityCard();
        // The text comes from the listener, not from the card object, so the host decides what is
        // shown.
        description = mListener.getCardText();
        // A null id means the card has no image, and the load below is skipped.
        mediaItemId = activityCard.getCardImageId(databaseHelper);

        descriptionTextView.setTextColor(secondaryColor);
        descriptionTextView.setText(description);

        // With no image id the ImageView keeps whatever the layout gives it.
        if (mediaItemId != null) {
            // The request uses the TRANSFORM_WHITE transform, and the result goes straight into
            // illustrationImageView.
            ImageLoader.load(this,
                    ImageLoader.buildRequest(mediaItemId, ViewUtils.TRANSFORM_WHITE, 0, null), illustrationImageView, null);
        }
    }

    @Override
    protected void setUpListeners() {
        // do nothing
    }

    @Override
    protected void tearDownListeners() {
        // do nothing
    }

    /**
     * Contract for the host activity, which supplies the card data and sends screen views for this
     * page.
     */
    public interface CardListener {
        int getSecondaryColor();
        ActivityCards getActivityCard();
        String getCardText();
        void sendScreenViewEvent(String category);
    }


}
