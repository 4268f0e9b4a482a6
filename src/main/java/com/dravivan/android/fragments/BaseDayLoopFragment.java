/*
 * Shows one activity card inside a host screen, with the host Activity supplying the card, colors,
 * session id and navigation actions through DayLoopListener. onAttachToContext stores the host.
 * onCreateView then inflates the binding, reads the card and the newUser argument, and calls
 * bindUIElements, which picks a child card fragment by card type. setListeners sends button taps
 * back to the host. The only state kept here is copied from the host or from the arguments.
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
import com.dravivan.android.analytics.AnalyticsTracker;
import com.dravivan.android.analytics.events.ButtonClickEvent;
import com.dravivan.android.analytics.params.ActivityContext;
import com.dravivan.android.binding.FragmentDayLoopBaseBinding;
import com.dravivan.android.foundation.models.ActivityCards;

public class BaseDayLoopFragment extends BaseFragment {

    /**
     * Set only when the fragment attaches to an Activity; if the context is not an Activity it
     * stays null and onCreateView fails on its first use.
     */
    private DayLoopListener mListener;

    private FragmentDayLoopBaseBinding fragmentDayLoopBaseBinding;
    /**
     * Copied from the host in bindUIElements, so both read as 0 until the view has been created.
     */
    private int primaryColor, secondaryColor;
    private ActivityCards card;
    private boolean isNewUser = false;

    private TitleCardFragment titleCardFragment;
    private TextCardFragment textCardFragment;
    private ImageTextCardFragment imageTextCardFragment;
    private TextImageCardFragment textImageCardFragment;
    private VideoCardFragment videoCardFragment;
    private IllustrationCardFragment illustrationCardFragment;

    /**
     * Callbacks the host Activity must provide: data (card, colors, session id, video media) and
     * navigation (back, scroll, audio player).
     */
    public interface DayLoopListener {
        void tapBack();

        void tapToScroll();

        int getPrimaryColor();

        int getSecondaryColor();

        ActivityCards getActivityCard();

        void launchAudioPlayer();

        String getActivitySessionId();

        void getVideoMedia();
    }

    public BaseDayLoopFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentDayLoopBaseBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_day_loop_base, container, false);
        fragmentDayLoopBaseBinding.setFragment(this);

        // The card and the newUser flag must be read before bindUIElements, which uses both.
        // getArguments() is dereferenced directly, so the fragment needs an arguments Bundle, and
        // a missing "newUser" key reads as false.
        card = mListener.getActivityCard();
        isNewUser = getArguments().getBoolean("newUser");
        bindUIElements(fragmentDayLoopBaseBinding.getRoot());
        setListeners();
        return fragmentDayLoopBaseBinding.getRoot();
    }

    @Override
    public void onAttachToContext(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            try {
                // If the host does not implement DayLoopListener the cast fails and attaching is
                // aborted with a ClassCastException.
                mListener = (DayLoopListener) activity;
            } catch (ClassCastException e) {
                throw new ClassCastException(activity.toString()
                        + " must implement OnFragmentInteractionListener");
            }
        }
    }

    @Override
    protected void bindUIElements(View root) {

        primaryColor = mListener.getPrimaryColor();
        secondaryColor = mListener.getSecondaryColor();

        // INVISIBLE rather than GONE hides the header for new users while keeping its space in the
        // layout.
        if (isNewUser) {
            fragmentDayLoopBaseBinding.headerView.setVisibility(View.INVISIBLE);
        }

        fragmentDayLoopBaseBinding.closeButton.setColorFilter(secondaryColor);

        setUpCard(card.getCardType());

    }

    /**
     * Builds a new child fragment for the card type, places it in R.id.card_content and then sets
     * the controls bar visibility. Only the five listed types are handled. Any other string adds
     * no child and leaves the controls as the layout set them, and a null type throws.
     */
    public void setUpCard(String cardType) {
        switch (cardType) {
            case "IMAGE_THEN_TEXT":
                imageTextCardFragment = new ImageTextCardFragment();
                getChildFragmentManager()
                        .a()
                        .b(R.id.card_content, imageTextCardFragment)
                        .c();
                fragmentDayLoopBaseBinding.controlsView.setVisibility(View.VISIBLE);
                break;
            case "TEXT":
                textCardFragment = new TextCardFragment();
                getChildFragmentManager()
                        .a()
                        .b(R.id.card_content, textCardFragment)
                        .c();
                fragmentDayLoopBaseBinding.controlsView.setVisibility(View.VISIBLE);
                break;
            case "TEXT_THEN_IMAGE":
                textImageCardFragment = new TextImageCardFragment();
                getChildFragmentManager()
                        .a()
                        .b(R.id.card_content, textImageCardFragment)
                        .c();
                fragmentDayLoopBaseBinding.controlsView.setVisibility(View.VISIBLE);
                break;
            case "TITLE":
                titleCardFragment = new TitleCardFragment();
                getChildFragmentManager()
                        .a()
                        .b(R.id.card_content, titleCardFragment)
                        .c();
                fragmentDayLoopBaseBinding.controlsView.setVisibility(View.VISIBLE);
                break;
            case "VIDEO":
                // Video is the only case that asks the host for media first and passes arguments.
                // The child gets the new-user flag under "isNewUser", and the controls bar is
                // removed entirely.
                mListener.getVideoMedia();
                videoCardFragment = new VideoCardFragment();
                Bundle args = new Bundle();
                args.putBoolean("isNewUser",isNewUser);
                videoCardFragment.setArguments(args);
                getChildFragmentManager()
                        .a()
                        .b(R.id.card_content, videoCardFragment)
                        .c();
                fragmentDayLoopBaseBinding.controlsView.setVisibility(View.GONE);
                break;
        }
    }

    public int getPrimaryColor() {
        return primaryColor;
    }

    public int getSecondaryColor() {
        return secondaryColor;
    }

    @Override
    protected void setListeners() {
        fragmentDayLoopBaseBinding.backButton.setOnClickListener(view -> mListener.tapBack());
        fragmentDayLoopBaseBinding.scrollButton.setOnClickListener(view -> mListener.tapToScroll());
        fragmentDayLoopBaseBinding.skipButton
                .setOnClickListener(view -> {
                    // The skip is logged with the current card id and session id before the audio
                    // player is launched. The remaining context fields are left null.
                    AnalyticsTracker.INSTANCE.trackEvent(getActivity().getApplicationContext(), new ButtonClickEvent("skip_button", mListener.getActivityCard().getId()),
                            new ActivityContext(mListener.getActivitySessionId(), null, null, null));
                    mListener.launchAudioPlayer();
                });
        // Close goes through the Activity's own back handling, whereas the back button defers to
        // the host through tapBack.
        fragmentDayLoopBaseBinding.closeButton
                .setOnClickListener(view -> getActivity().onBackPressed());
    }
}
