/*
 * Shows a card with descriptive text and an optional illustration, both taken from the host
 * Activity through TextImageCardListener. The illustration's media id is resolved from the
 * activity card through databaseHelper and then loaded by ImageLoader. The text is tinted with the
 * host's secondary color, and the card handles no taps.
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

public class TextImageCardFragment extends BaseFragment {
    private ImageView illustrationImageView;
    private TextView descriptionTextView;
    private TextImageCardListener mListener;

    private String description;
    private int secondaryColor;
    private String mediaItemId;
    private ActivityCards activityCard;
    public DatabaseHelper databaseHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((HsApplication) getActivity().getApplicationContext()).appComponent.inject(this);
        super.onCreate(savedInstanceState);

        // Uses mListener, so onAttachToContext must already have set it.
        mListener.sendScreenViewEvent("warm-up");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_text_image_card, container, false);
    }

    @Override public void onAttachToContext(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            try {
                // The host must implement TextImageCardListener; a failed cast is rethrown with
                // the activity's name.
                mListener = (TextImageCardListener) activity;
            } catch (ClassCastException e) {
                throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
            }
        }
    }

    /**
     * Returns 0 until setUpUIElements has copied the host's color.
     */
    public int getSecondaryColor() {
        return secondaryColor;
    }

    /**
     * Returns null until setUpUIElements has read the card text.
     */
    public String getDescription() {
        return description;
    }

    @Override protected void bindUIElements(View view) {
        descriptionTextView = (TextView) view.findViewById(R.id.description_tv);
        illustrationImageView = (ImageView) view.findViewById(R.id.illustration_iv);
    }

    @Override protected void setUpUIElements() {
        description = mListener.getCardText();
        secondaryColor = mListener.getSecondaryColor();
        activityCard = mListener.getActivityCard();
        // A null image id leaves illustrationImageView untouched; only a non-null id starts a
        // load.
        mediaItemId = mListener.getActivityCard().getCardImageId(databaseHelper);

        if (mediaItemId != null)
            ImageLoader.load(this, ImageLoader.getImageUrl(mediaItemId, ViewUtils.DEFAULT_SIZE, 0, null), illustrationImageView, null);

        descriptionTextView.setText(description);
        descriptionTextView.setTextColor(secondaryColor);
    }

    /**
     * The card has no interactive views, so both listener set-up and tear-down are empty.
     */
    @Override protected void setUpListeners() {

    }

    @Override protected void tearDownListeners() {

    }

    public interface TextImageCardListener {
        int getSecondaryColor();
        String getCardText();
        ActivityCards getActivityCard();
        void sendScreenViewEvent(String screenName);
    }
}
