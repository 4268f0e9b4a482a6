/*
 * Shows animation groups in a vertical list and serves as the passive view of a presenter that
 * loads data, chooses modals, launches videos and sends tracking events. Dependencies are injected
 * in onCreate. onCreateView binds the views and builds the adapter from connectionInterface.
 * onViewCreated wires the list and only then calls presenter.start, and onDestroyView stops the
 * presenter and unbinds. setPresenter must run before the view is created. Taps on list items and
 * modal buttons travel through adapter listeners or dialog callbacks back to the presenter, which
 * answers through the view methods here.
 */
package com.dravivan.android.ui.feature.discover.animations;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;
import com.dravivan.android._oldarchitecture.activities.StoreActivity;
import com.dravivan.android._oldarchitecture.activities.VideoActivity;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.ButtonTapEvent;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.models.Animation;
import com.dravivan.android.ui.components.HSDialogFragment;
import com.dravivan.android.ui.feature._base.BaseFragment;

import java.util.List;

public class DiscoverAnimationsFragment extends BaseFragment implements AnimationGroupsAdapter.AnimationGroupsAdapterListener, DiscoverAnimationsContract.DiscoverAnimationsView {

    private final String TAG = getClass().getSimpleName();

    @BindView(R.id.loading_spinner)
    LottieAnimationView loadingSpinner;

    @BindView(R.id.discover_animations_recycler_view)
    RecyclerView recyclerView;

    /**
     * Read in onCreateView to build the adapter, so the injection in onCreate has to set it first.
     */
    public ConnectionInterface connectionInterface;

    private DiscoverAnimationsContract.DiscoverAnimationsPresenter presenter;
    private Unbinder unbinder;
    private AnimationGroupsAdapter animationGroupsAdapter;
    private HSDialogFragment hsDialogFragment;
    /**
     * Pixel width of the modal_width dimension, captured when the view is created and handed out
     * through getModalWidth.
     */
    private int modalWidth;
    /**
     * Receives the "ANIMATIONS" label whenever the list starts being dragged; it is expected to be
     * set through the setter before the user scrolls.
     */
    private AnimationsPageScrollListener onAnimationsVerticalScrollListener;

    @Override
    public void setPresenter(DiscoverAnimationsContract.DiscoverAnimationsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((HsApplication) getActivity().getApplicationContext()).appComponent.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discover_animations, container, false);
        unbinder = ButterKnife.bind(this, view);
        // A fresh adapter is built for each new view and replaces the previous one in the field.
        animationGroupsAdapter = new AnimationGroupsAdapter(connectionInterface);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getDimension returns pixels as a float and the cast truncates, so 300.75 px becomes 300.
        modalWidth = (int) view.getContext().getResources().getDimension(R.dimen.modal_width);

        // The scroll listener below casts the layout manager to LinearLayoutManager, which holds
        // only because it is set here.
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addOnScrollListener(recyclerViewOnScrollListener);
        recyclerView.setAdapter(animationGroupsAdapter);

        // Started last so that anything the presenter pushes, such as setAnimationGroups, reaches
        // an adapter already attached to the list.
        presenter.start();
    }

    private RecyclerView.OnScrollListener recyclerViewOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE: {
                    // When scrolling stops, the adapter is told which row is first on screen; with
                    // no visible rows this is RecyclerView.NO_POSITION (-1), passed on unchanged.
                    final int firstVisiblePosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    animationGroupsAdapter.updateGroup(firstVisiblePosition);
                    break;
                }
                case RecyclerView.SCROLL_STATE_DRAGGING: {
                    onAnimationsVerticalScrollListener.onPageVerticalScroll("ANIMATIONS");
                    break;
                }
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is stopped before the views are unbound, while the bound fields are still
        // set.
        presenter.stop();
        unbinder.unbind();
    }

    @Override
    protected void setUpListeners() {
        // Item selections go to the presenter with false as the second argument, while group
        // update requests are sent straight back to the adapter's updateGroup.
        animationGroupsAdapter.animationItemListener = new AnimationItem.AnimationItemListener() {
            @Override
            public void onAnimationSelected(Animation animation) {
                presenter.onAnimationSelected(animation, false);
            }

            @Override
            public void onGroupUpdated(int groupPosition) {
                animationGroupsAdapter.updateGroup(groupPosition);
            }
        };
        animationGroupsAdapter.animationGroupsAdapterListener = this;
    }

    @Override
    protected void tearDownListeners() {
        animationGroupsAdapter.animationItemListener = null;
        animationGroupsAdapter.animationGroupsAdapterListener = null;
    }

    @Override
    public void setAnimationGroups(List<AnimationGroup2> animationGroups) {
        // This is a plain field assignment, so the adapter holds the caller's list itself rather
        // than a copy.
        animationGroupsAdapter.animationGroups = animationGroups;
        // notifies the adapter's observers that the data changed
        animationGroupsAdapter.d.b();
    }

    @Override
    public int getModalWidth() {
        return modalWidth;
    }

    @Override
    public void showLockedModal(String imageUrl, String animationTitle, String description, String subSsoCtaLabel) {
        // Any dialog still on screen is dismissed before the reference is replaced, so an earlier
        // modal does not remain open beneath the new one.
        if (hsDialogFragment != null && hsDialogFragment.getDialog() != null && hsDialogFragment.getDialog().isShowing()) {
            hsDialogFragment.dismiss();
        }
        hsDialogFragment = null;
        hsDialogFragment = new HSDialogFragment();
        // Unlike the play modal, this one shows a lock icon and takes its description and button
        // label from the presenter; both modals send button taps to the same presenter method.
        hsDialogFragment
                .setMediaImageUrl(imageUrl)
                .setTitle(animationTitle)
                .setDescription(description)
                .setButtonText(subSsoCtaLabel)
                .setShouldShowLockIcon(true)
                .setListener(() -> presenter.onModalButtonClicked());
        // Both modal methods show their dialog under the tag "modal".
        hsDialogFragment.show(getFragmentManager(), "modal");
    }

    @Override
    public void showPlayAnimationModal(String imageUrl, String animationTitle) {
        if (hsDialogFragment != null && hsDialogFragment.getDialog() != null && hsDialogFragment.getDialog().isShowing()) {
            hsDialogFragment.dismiss();
        }
        hsDialogFragment = null;
        hsDialogFragment = new HSDialogFragment();
        // Description and button text come from string resources here, and no lock icon is set.
        hsDialogFragment
                .setMediaImageUrl(imageUrl)
                .setTitle(animationTitle)
                .setDescription(getString(R.string.discover_animations_modal_description))
                .setButtonText(getString(R.string.discover_animations_modal_play_cta))
                .setListener(() -> presenter.onModalButtonClicked());
        hsDialogFragment.show(getFragmentManager(), "modal");
    }

    @Override
    public void dismissModal() {
        // The reference is kept after dismissing, so the next show call finds a dialog that is no
        // longer showing and simply replaces it.
        if (hsDialogFragment != null) {
            hsDialogFragment.dismiss();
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
    public void launchVideo(String streamUrl, String downloadUrl) {
        Intent intent = new Intent(getContext(), VideoActivity.class);
        // Extras for VideoActivity: the stream URL goes under "media_id", the download URL under
        // "video_activity_video_path", and "animation_library" is the tracking label.
        intent.putExtra("media_id", streamUrl);
        intent.putExtra("video_activity_video_path", downloadUrl);
        intent.putExtra("tracking_label", "animation_library");
        startActivity(intent);
    }

    @Override
    public void sendModalTrackingEvent(String label) {
        // Records a screen view from the fixed values "modal", "static" and "animation_library"
        // plus the label the presenter supplies.
        AnalyticsTracker.INSTANCE.trackEvent(
                getContext(),
                new ScreenViewEvent(
                        "modal",
                        "static",
                        "animation_library",
                        label
                )
        );
    }

    @Override
    public void sendSubscribeCtaTrackingEvent() {
        AnalyticsTracker.INSTANCE.trackEvent(
                getContext(),
                new ButtonTapEvent(
                        "animation_library",
                        "subscribe_for_access"
                )
        );
    }

    @Override
    public void launchSubscriptionFlow() {
        startActivity(new Intent(getActivity(), StoreActivity.class));
    }

    @Override
    public void acknowledgeNotification(String code) {
        // Acknowledging a notification is handled entirely by the presenter.
        presenter.acknowledgeNotification(code);
    }

    public void setOnAnimationsVerticalScrollListener(AnimationsPageScrollListener onAnimationsVerticalScrollListener) {
        this.onAnimationsVerticalScrollListener = onAnimationsVerticalScrollListener;
    }

    /**
     * Implemented by the host to learn which discover page, identified by a label, the user began
     * dragging.
     */
    public interface AnimationsPageScrollListener {
        void onPageVerticalScroll(String label);
    }
}
