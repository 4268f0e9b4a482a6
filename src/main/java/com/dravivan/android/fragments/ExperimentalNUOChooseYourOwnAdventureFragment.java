/*
 * Onboarding card that offers three choices: meditate, get set up and explore, each a tappable
 * frame with an avatar image. onCreate logs a screen view. onCreateView inflates the layout, binds
 * the views, attaches the click listeners and sizes each avatar as a square of 45% of the screen
 * width. Each tap logs a button event and calls the matching method on the listener set through
 * setOnChooseYourOwnAdventureListener; with no listener set, a tap is only logged.
 */
package com.dravivan.android.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dravivan.android.BaseFragment;
import com.dravivan.android.R;
import com.dravivan.android.analytics.AnalyticsTracker;
import com.dravivan.android.analytics.events.ButtonClickEvent;
import com.dravivan.android.analytics.events.ScreenViewEvent;
import com.dravivan.android.app.utils.ViewUtils;

public class ExperimentalNUOChooseYourOwnAdventureFragment extends BaseFragment {

    private FrameLayout meditateFrameLayout;
    private FrameLayout setupFrameLayout;
    private FrameLayout exploreFrameLayout;
    /**
     * Null until set; it is read at click time, so it may be set before or after the view is
     * created.
     */
    private OnChooseYourOwnAdventureListener onChooseYourOwnAdventureListener;
    private ImageView meditateAvatarImageView;
    private ImageView setupAvatarImageView;
    private ImageView exploreAvatarImageView;

    /**
     * A public no-argument constructor is needed so the framework can recreate the fragment.
     */
    public ExperimentalNUOChooseYourOwnAdventureFragment() {
        //empty constructor
    }

    /**
     * Use this factory method to create a new instance of this fragment using the provided parameters.
     *
     * @param args arguments to set on the fragment
     * @return A new instance of fragment ExperimentalNUOChooseYourOwnAdventureFragment.
     */
    public static ExperimentalNUOChooseYourOwnAdventureFragment newInstance(Bundle args) {
        ExperimentalNUOChooseYourOwnAdventureFragment fragment = new ExperimentalNUOChooseYourOwnAdventureFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Leaves the fragment with no arguments set.
     */
    public static ExperimentalNUOChooseYourOwnAdventureFragment newInstance(){
        return new ExperimentalNUOChooseYourOwnAdventureFragment();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logged in onCreate rather than onCreateView, so recreating only the view does not log
        // another screen view.
        AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ScreenViewEvent("card", "onboarding", "choose_your_own_adventure", "warm-up"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.fragment_experimental_nuo_choose_your_own_adventure, container, false);

        // Views must be bound before setListeners and updateLayoutParams, which both use the bound
        // fields.
        bindUIElements(rootView);
        setListeners();

        updateLayoutParams(meditateAvatarImageView);
        updateLayoutParams(setupAvatarImageView);
        updateLayoutParams(exploreAvatarImageView);

        return rootView;
    }

    @Override
    protected void bindUIElements(View v) {
        // The id "mediate_fl" is spelled this way in the layout and must match it.
        meditateFrameLayout = (FrameLayout) v.findViewById(R.id.mediate_fl);
        setupFrameLayout = (FrameLayout) v.findViewById(R.id.setup_fl);
        exploreFrameLayout = (FrameLayout) v.findViewById(R.id.explore_fl);

        meditateAvatarImageView = (ImageView) v.findViewById(R.id.experimental_nuo_meditate_avatar_imageview);
        setupAvatarImageView = (ImageView) v.findViewById(R.id.experimental_nuo_setup_avatar_imageview);
        exploreAvatarImageView = (ImageView) v.findViewById(R.id.experimental_nuo_explore_avatar_imageview);
    }

    @Override
    protected void setListeners() {
        meditateFrameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is logged even when no listener is set.
                AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ButtonClickEvent("meditate", "choose_your_own_adventure_panel"));
                if (onChooseYourOwnAdventureListener != null) {
                    onChooseYourOwnAdventureListener.onMeditate();
                }
            }
        });

        setupFrameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ButtonClickEvent("get_set_up", "choose_your_own_adventure_panel"));
                if (onChooseYourOwnAdventureListener != null) {
                    onChooseYourOwnAdventureListener.onSetup();
                }
            }
        });

        exploreFrameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ButtonClickEvent("explore", "choose_your_own_adventure_panel"));
                if (onChooseYourOwnAdventureListener != null) {
                    onChooseYourOwnAdventureListener.onExplore();
                }
            }
        });
    }

    public void setOnChooseYourOwnAdventureListener(OnChooseYourOwnAdventureListener onChooseYourOwnAdventureListener) {
        this.onChooseYourOwnAdventureListener = onChooseYourOwnAdventureListener;
    }

    /**
     * Sets width and height both to 45% of ViewUtils.screenWidth, truncated to int; for a width of
     * 1080 px each side is 486 px. This relies on the view already having layout params, which
     * inflating against the container gives it.
     */
    private void updateLayoutParams(ImageView imageView) {
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = (int) (ViewUtils.screenWidth * .45f);
        layoutParams.height = (int) (ViewUtils.screenWidth * .45f);
        imageView.setLayoutParams(layoutParams);
    }

    //interfaces
    public interface OnChooseYourOwnAdventureListener {
        /**
         * One callback per choice, each called only from its own frame's click listener.
         */
        void onMeditate();
        void onSetup();
        void onExplore();
    }
}
