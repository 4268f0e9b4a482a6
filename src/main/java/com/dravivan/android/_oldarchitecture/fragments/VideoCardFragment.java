/*
 * Shows a video card made of a thumbnail that launches the video, a description and a watch-later
 * control, all fed by the host activity through VideoCardListener. The listener is set on attach,
 * used in onCreate to log a screen view, and used again in setUpUIElements to fetch the banner id,
 * card text and colors. The isNewUser argument decides whether the watch-later action appears as a
 * button or as text, and either one calls tapToScroll.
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
import com.dravivan.android.app.AppComponent;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.app.utils.ImageLoader;
import com.dravivan.android.foundation.models.ActivityCards;
import com.dravivan.android.ui.components.Button;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature._base.BaseFragment;

public class VideoCardFragment extends BaseFragment {

    public interface VideoCardListener {
        void launchVideo();
        ActivityCards getActivityCard();
        String getVideoBannerImageId();
        int getSecondaryColor();
        int getTertiaryColor();
        void tapToScroll();
        void sendScreenViewEvent( String eventType );
    }


    /**
     * Argument key; a missing bundle or a missing key leaves isNewUser false.
     */
    public static final String IS_NEW_USER_ARG = "isNewUser";
    private Boolean isNewUser = false;

    private VideoCardListener mListener;

    private TextView watchLaterTextView;
    private Button watchLaterButton;
    private ImageView mediaControlImageView;
    private ImageView thumbnailImageView;
    private TextView descriptionTextView;

    private String mBannerImageId;
    private String mDescription;

    private int secondaryColor;
    private int tertiaryColor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppComponent connectionComponent = ((HsApplication) getActivity().getApplicationContext()).appComponent;
        super.onCreate(savedInstanceState);

        Bundle bundle = this.getArguments();

        if ( bundle != null ) {
            isNewUser = bundle.getBoolean(IS_NEW_USER_ARG, false);
        }

        // Relies on onAttachToContext having run first, since mListener is set there and not in
        // this method.
        mListener.sendScreenViewEvent("warm-up");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video_card, container, false);
    }

    @Override
    public void onAttachToContext(Context context) {
        if (context instanceof Activity) {
            Activity a = (Activity) context;
            try {
                mListener = (VideoCardListener) a;
            } catch (ClassCastException e) {
                throw new ClassCastException(a.toString() + " must implement OnFragmentInteractionListener");
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    protected void bindUIElements(View v) {
        watchLaterTextView = (TextView) v.findViewById(R.id.watch_later_tv);
        watchLaterButton = (Button) v.findViewById(R.id.watch_later_btn);
        mediaControlImageView = (ImageView) v.findViewById(R.id.media_control_iv);
        thumbnailImageView = (ImageView) v.findViewById(R.id.thumbnail_iv);
        descriptionTextView = (TextView) v.findViewById(R.id.description_tv);
    }

    @Override
    protected void setUpUIElements() {

        mBannerImageId = mListener.getVideoBannerImageId();
        // The dimensions are truncated to whole pixels and passed to buildImageUrl together with
        // the banner id.
        final int bannerWidth = (int) getResources().getDimension(R.dimen.banner_width);
        final int bannerHeight = (int) getResources().getDimension(R.dimen.banner_height);

        // With no banner id no image load starts and the thumbnail keeps what the layout gives it.
        if ( mBannerImageId != null ) {
            String imageURL = ImageLoader.buildImageUrl(mBannerImageId, bannerWidth, bannerHeight, null);
            ImageLoader.loadImage(this, imageURL, thumbnailImageView, null);
        }

        // getActivityCard must return a non-null card, because its text is read directly for the
        // description.
        mDescription = mListener.getActivityCard().getText();

        secondaryColor = mListener.getSecondaryColor();
        tertiaryColor = mListener.getTertiaryColor();

        mediaControlImageView.setColorFilter(secondaryColor);
        thumbnailImageView.setOnClickListener(view -> mListener.launchVideo());

        // Exactly one of the two watch-later views is shown and given the scroll handler; the
        // hidden one gets no click listener.
        if ( isNewUser ) {
            watchLaterButton.setVisibility(View.VISIBLE);
            watchLaterTextView.setVisibility(View.GONE);

            watchLaterButton.setOnClickListener(view -> mListener.tapToScroll());
        }
        else {
            watchLaterTextView.setVisibility(View.VISIBLE);
            watchLaterButton.setVisibility(View.GONE);

            watchLaterTextView.setOnClickListener(view -> mListener.tapToScroll());
        }

        descriptionTextView.setText(mDescription);
        descriptionTextView.setTextColor(secondaryColor);

        // The text view gets the color in both branches, including when it is hidden.
        watchLaterTextView.setTextColor(secondaryColor);

    }

    /**
     * Click listeners are attached in setUpUIElements instead, so there is nothing to set or clear
     * here.
     */
    @Override
    protected void setUpListeners() {

    }

    @Override
    protected void tearDownListeners() {

    }
}
