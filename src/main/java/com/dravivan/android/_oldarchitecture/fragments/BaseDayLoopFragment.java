/*
 * Hosts one step of a day loop: a header with back, skip, close and continue controls around a
 * card area, with a child fragment in the card area chosen by the card's type. The card, the
 * colours, the session id and every action come from the host activity through DayLoopListener.
 * The listener must be set when the fragment attaches, before onCreate reads the card from it. The
 * views bound in bindUIElements are then styled and filled in setUpUIElements, which ends by
 * picking the card's child fragment. Taps go back to the listener, and tearDownListeners removes
 * the click handlers that setUpListeners installed.
 */
package com.dravivan.android._oldarchitecture.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dravivan.android.R;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.contexts.EventContext;
import com.dravivan.android.app.analytics.events.ButtonTapEvent;
import com.dravivan.android.foundation.models.ActivityCards;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature._base.BaseFragment;

public class BaseDayLoopFragment extends BaseFragment {

    /**
     * Set only when the fragment attaches to an Activity, and used from onCreate onward.
     */
    private DayLoopListener mListener;

    private boolean isNewUser = false;
    private ActivityCards card;
    private int primaryColor;
    private int secondaryColor;

    private TextView continueTextView;
    private TextView skipTextView;
    private ImageView closeImageView;
    private ImageView backImageView;
    private RelativeLayout headerRelativeLayout;
    private RelativeLayout rootRelativeLayout;

    public BaseDayLoopFragment() {
    }

    /**
     * The host activity must implement this interface; the fragment holds no card data of its own
     * and asks the host for it.
     */
    public interface DayLoopListener {
        ActivityCards getActivityCard();
        void getVideoMedia();
        void launchAudioPlayer();
        void tapBack();
        void tapToScroll();
        int getPrimaryColor();
        int getSecondaryColor();
        String getActivitySessionId();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This relies on onAttachToContext having already stored the listener, and it keeps the
        // card for setUpUIElements to use later.
        card = mListener.getActivityCard();
        // The arguments bundle must be set and should carry "newUser"; a missing key reads as
        // false.
        isNewUser = getArguments().getBoolean("newUser");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_base_day_loop, container, false);
    }

    @Override
    public void onAttachToContext(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            try {
                // A host activity that does not implement DayLoopListener fails here at attach
                // time with a clearer message, instead of failing later on first use.
                mListener = (DayLoopListener) activity;
            } catch (ClassCastException e) {
                throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
            }
        }
    }

    @Override
    protected void bindUIElements(View v) {
        continueTextView = (TextView) v.findViewById(R.id.continue_tv);
        skipTextView = (TextView) v.findViewById(R.id.skip_tv);
        closeImageView = (ImageView) v.findViewById(R.id.close_iv);
        headerRelativeLayout = (RelativeLayout) v.findViewById(R.id.header_rl);
        backImageView = (ImageView) v.findViewById(R.id.back_iv);
        rootRelativeLayout = (RelativeLayout) v.findViewById(R.id.root_rl);
    }

    @Override
    protected void setUpUIElements() {
        // The colours are read when the views are set up, not in onCreate, so the host can settle
        // them before the views are styled.
        primaryColor = mListener.getPrimaryColor();
        secondaryColor = mListener.getSecondaryColor();

        if (isNewUser) {
            // INVISIBLE hides the header but keeps its space, so the card area stays where it is
            // for new users.
            headerRelativeLayout.setVisibility(View.INVISIBLE);
        }
        closeImageView.setColorFilter(secondaryColor);
        skipTextView.setTextColor(secondaryColor);
        continueTextView.setTextColor(secondaryColor);
        // cardType must not be null, because a switch on a null String throws
        // NullPointerException.
        setUpCard(card.getCardType());
    }

    public void setUpCard(String cardType) {

        // Each known type puts its own card fragment into card_content; an unknown type adds no
        // fragment and leaves the continue control's visibility unchanged.
        switch (cardType) {
            case "TITLE":
                TitleCardFragment titleCardFragment = new TitleCardFragment();
                getChildFragmentManager()
                        .a()
                        .b(R.id.card_content, titleCardFragment)
                        .b();
                continueTextView.setVisibility(View.VISIBLE);
                break;

            case "TEXT":
                TextCardFragment textCardFragment = new TextCardFragment();
                getChildFragmentManager()
                        .a()
                        .b(R.id.card_content, textCardFragment)
                        .b();
                continueTextView.setVisibility(View.VISIBLE);
                break;

            case "IMAGE_THEN_TEXT":
                ImageTextCardFragment imageTextCardFragment = new ImageTextCardFragment();
                getChildFragmentManager()
                        .a()
                        .b(R.id.card_content, imageTextCardFragment)
                        .b();
                continueTextView.setVisibility(View.VISIBLE);
                break;

            case "TEXT_THEN_IMAGE":
                TextImageCardFragment textImageCardFragment = new TextImageCardFragment();
                getChildFragmentManager()
                        .a()
                        .b(R.id.card_content, textImageCardFragment)
                        .b();
                continueTextView.setVisibility(View.VISIBLE);
                break;

            case "VIDEO":
                // The host is asked for the video media before the video card fragment is created.
                mListener.getVideoMedia();
                VideoCardFragment videoCardFragment = new VideoCardFragment();
                Bundle args = new Bundle();
                // The new-user flag is passed on to the child under the key "isNewUser", which
                // differs from the "newUser" key this fragment reads.
                args.putBoolean("isNewUser", isNewUser);
                videoCardFragment.setArguments(args);
                getChildFragmentManager()
                        .a()
                        .b(R.id.card_content, videoCardFragment)
                        .b();
                // Video cards hide the continue control completely, and GONE also removes the
                // space it took.
                continueTextView.setVisibility(View.GONE);
                break;

            default:

                break;
        }
    }

    private void onBackClick(View v) {
        mListener.tapBack();
    }

    private void onScrollClick(View v) {
        mListener.tapToScroll();
    }

    private void onSkipClick(View v) {
        // The card id is taken fresh from the listener, not from the cached card, and the session
        // id is added as the event context before the audio player opens.
        AnalyticsTracker.INSTANCE.track(getActivity().getApplicationContext(),
                new ButtonTapEvent("skip_button", mListener.getActivityCard().getId()),
                new EventContext(mListener.getActivitySessionId(), null, null, null));
        mListener.launchAudioPlayer();
    }

    private void onCloseClick(View v) {
        // Close uses the host activity's normal back handling and does not call the listener's
        // tapBack.
        getActivity().onBackPressed();
    }

    @Override
    protected void setUpListeners() {
        backImageView.setOnClickListener(v -> onBackClick(v));
        // A tap anywhere on the root layout asks the host to scroll onward.
        rootRelativeLayout.setOnClickListener(v -> onScrollClick(v));
        skipTextView.setOnClickListener(v -> onSkipClick(v));
        closeImageView.setOnClickListener(v -> onCloseClick(v));
    }

    @Override
    protected void tearDownListeners() {
        // Clearing every handler set in setUpListeners stops the views from holding lambdas that
        // point back to this fragment.
        backImageView.setOnClickListener(null);
        rootRelativeLayout.setOnClickListener(null);
        skipTextView.setOnClickListener(null);
        closeImageView.setOnClickListener(null);
    }
}
