/*
 * Shows grouped animations in a vertical list and acts as the view half of a presenter pair. Taps
 * on an animation go to the presenter. The contract methods here let the caller fill the list,
 * toggle the loading spinner, open a locked or play modal, start video playback, open the store
 * and send analytics. setPresenter must be called before onCreateView, because onCreateView calls
 * presenter.start() once views and listeners are bound. Only one modal is held at a time, and
 * showing a new one first dismisses a visible predecessor.
 */
package com.dravivan.android.discover.animations;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.BaseFragment;
import com.dravivan.android.R;
import com.dravivan.android.activities.StoreActivity;
import com.dravivan.android.activities.VideoActivity;
import com.dravivan.android.analytics.AnalyticsTracker;
import com.dravivan.android.analytics.events.ButtonClickEvent;
import com.dravivan.android.analytics.events.ScreenViewEvent;
import com.dravivan.android.foundation.models.Animation;
import com.dravivan.android.ui.HSModalFragment;

import java.util.List;

public class DiscoverAnimationsFragment extends BaseFragment implements DiscoverAnimationsContract.DiscoverAnimationsView {

    private AnimationGroupsAdapter animationGroupsAdapter;
    private DiscoverAnimationsContract.DiscoverAnimationsPresenter presenter;
    /**
     * Holds the modal built most recently. Each show call replaces it, and dismissModal reuses it.
     */
    private HSModalFragment hsModalFragment;
    private LottieAnimationView loadingSpinner;
    /**
     * Modal width in pixels, read once from resources in bindUIElements. It is zero until the view
     * has been created.
     */
    private int modalWidth;

    @Override
    public void setPresenter(DiscoverAnimationsContract.DiscoverAnimationsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discover_animations, container, false);

        // bindUIElements must run before setListeners, because setListeners writes onto the
        // adapter created there. start() runs last, once the views exist.
        bindUIElements(view);
        setListeners();

        presenter.start();

        return view;
    }

    @Override
    protected void bindUIElements(View view) {
        // getDimension returns pixels as a float and the cast truncates, so 320.5 becomes 320.
        modalWidth = (int) view.getContext().getResources().getDimension(R.dimen.modal_width);

        loadingSpinner = (LottieAnimationView) view.findViewById(R.id.loading_spinner);

        RecyclerView animationsRecyclerView = (RecyclerView) view.findViewById(R.id.discover_animations_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false);
        animationsRecyclerView.setLayoutManager(layoutManager);

        animationGroupsAdapter = new AnimationGroupsAdapter();
        animationsRecyclerView.setAdapter(animationGroupsAdapter);
    }

    @Override
    protected void setListeners() {
        // Taps reported by the adapter are forwarded to the presenter. The adapter holds this
        // listener as a public field, set after the adapter is created.
        animationGroupsAdapter.animationClickListener = new AnimationsAdapter.AnimationClickListener() {
            @Override
            public void onAnimationClicked(Animation animation) {
                presenter.onAnimationSelected(animation, false);
            }
        };
    }

    @Override
    public void setAnimationGroups(List<AnimationGroup> animationGroups) {
        // The list is stored by reference, so the adapter sees any later changes the caller makes
        // to it.
        animationGroupsAdapter.animationGroups = animationGroups;
        animationGroupsAdapter.d.b();
    }

    @Override
    public int getModalWidth() {
        return modalWidth;
    }

    @Override
    public void showLockedModal(String imageUrl, String title, String description, String buttonText) {
        // A previous modal is dismissed only while its dialog exists and is showing. Otherwise the
        // reference is just dropped before a fresh instance is built.
        if (hsModalFragment != null && hsModalFragment.getDialog() != null && hsModalFragment.getDialog().isShowing()) {
            hsModalFragment.dismiss();
        }

        hsModalFragment = null;
        hsModalFragment = new HSModalFragment();

        // The locked variant shows the lock icon and takes all its texts from the caller. Its
        // button routes to the same presenter callback as the play modal.
        hsModalFragment.setMediaImageUrl(imageUrl)
                .setTitle(title)
                .setDescription(description)
                .setButtonText(buttonText)
                .setShouldShowLockIcon(true)
                .setListener(() -> presenter.onModalButtonClicked());

        hsModalFragment.show(getFragmentManager(), "modal");
    }

    @Override
    public void showPlayAnimationModal(String imageUrl, String description) {
        if (hsModalFragment != null && hsModalFragment.getDialog() != null && hsModalFragment.getDialog().isShowing()) {
            hsModalFragment.dismiss();
        }

        hsModalFragment = null;
        hsModalFragment = new HSModalFragment();

        // The caller's description becomes the title, while the description and button text come
        // from fixed string resources.
        hsModalFragment.setMediaImageUrl(imageUrl)
                .setTitle(description)
                .setDescription(getString(R.string.discover_animations_modal_description))
                .setButtonText(getString(R.string.discover_animations_modal_play_cta))
                .setListener(() -> presenter.onModalButtonClicked());

        hsModalFragment.show(getFragmentManager(), "modal");
    }

    @Override
    public void dismissModal() {
        // Dismisses whichever modal was built last and keeps the reference. A null field means no
        // modal has been shown yet.
        if (hsModalFragment != null) {
            hsModalFragment.dismiss();
        }
    }

    @Override
    public void showLoadingSpinner() {
        loadingSpinner.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingSpinner() {
        loadingSpinner.setVisibility(View.GONE);
    }

    @Override
    public void launchVideo(String mediaID, String videoUri) {
        // Uses the same extras keys as the kids screen; only tracking_label marks this screen as
        // the source.
        Intent videoIntent = new Intent(getContext(), VideoActivity.class);
        videoIntent.putExtra("media_id", mediaID);
        videoIntent.putExtra("video_activity_video_path", videoUri);
        videoIntent.putExtra("tracking_label", "animation_library");
        startActivity(videoIntent);
    }

    @Override
    public void sendModalTrackingEvent(String description) {
        // Records the modal as a static screen view on the animation library, labelled with the
        // given description.
        ScreenViewEvent modalEvent = new ScreenViewEvent("modal", "static", "animation_library", description);
        AnalyticsTracker.INSTANCE.track(getContext(), modalEvent);
    }

    @Override
    public void sendSubscribeCtaTrackingEvent() {
        AnalyticsTracker.INSTANCE.track(getContext(), new ButtonClickEvent("animation_library", "subscribe_for_access"));
    }

    @Override
    public void launchSubscriptionFlow() {
        Intent intent = new Intent(getActivity(), StoreActivity.class);
        startActivity(intent);
    }

}
