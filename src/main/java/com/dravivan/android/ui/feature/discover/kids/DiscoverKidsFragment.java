/*
 * Displays the kids section of a discover screen and acts as the view for a KidsPresenter: a
 * header image sized to the screen width, an age selector, a play-video button and a grid of kids
 * sessions. The session adapter is created once in onCreate and outlives each view. onViewCreated
 * sizes and wires the views before presenter.start, and onDestroyView detaches the adapter,
 * unbinds and stops the presenter. Button taps, age picks and session taps are forwarded to the
 * presenter, which replies through view methods such as setKidsSessions, showAgeSelector and the
 * launch methods.
 */
package com.dravivan.android.ui.feature.discover.kids;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;
import com.dravivan.android._oldarchitecture.models.DayLoopArgs;
import com.dravivan.android._oldarchitecture.models.KidsSession;
import com.dravivan.android._oldarchitecture.activities.DayLoopActivity;
import com.dravivan.android._oldarchitecture.activities.StoreActivity;
import com.dravivan.android._oldarchitecture.activities.VideoActivity;
import com.dravivan.android._oldarchitecture.adapters.KidsSessionsAdapter;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.contexts.EventContext;
import com.dravivan.android.app.analytics.events.ButtonTapEvent;
import com.dravivan.android.app.utils.ImageLoader;
import com.dravivan.android.app.utils.ViewUtils;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.ui.components.Button;
import com.dravivan.android.ui.components.GridAutofitLayoutManager;
import com.dravivan.android.ui.components.HeadspacePickerDialogFragment;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature._base.BaseFragment;

import java.util.List;

public class DiscoverKidsFragment extends BaseFragment implements KidsSessionsAdapter.KidsSessionsAdapterListener, HeadspacePickerDialogFragment.PickerListener, KidsContract.KidsView {

    /**
     * Header height as a fraction of width, two thirds: a 1080 px wide screen gives (int) (1080 ×
     * 0.6666667) = 720 px.
     */
    private static final float KIDS_HEADER_BACKGROUND_IMAGE_ASPECT_RATIO = 0.6666667f;

    @BindView(R.id.age_selector)
    LinearLayout ageSelector;
    @BindView(R.id.age_selector_text_view)
    TextView ageSelectorTextView;
    @BindView(R.id.kids_header_background)
    ImageView kidsHeaderBackground;
    @BindView(R.id.play_video_button)
    Button playVideoButton;
    @BindView(R.id.loading_spinner)
    LottieAnimationView loadingSpinner;
    @BindView(R.id.kids_recycler_view)
    RecyclerView kidsRecyclerView;
    @BindView(R.id.age_selector_down_arrow)
    ImageView ageSelectorIcon;

    public ConnectionInterface connectionInterface;

    /**
     * Banner size in pixels, computed in bindUIElements and returned to the presenter through
     * getBannerWidth and getBannerHeight.
     */
    private int bannerWidth;
    private int bannerHeight;

    private KidsSessionsAdapter kidsAdapter;

    private KidsContract.KidsPresenter presenter;
    private KidsPageScrollListener onKidsVerticalScrollListener;
    private Unbinder unbinder;

    @Override
    public void setPresenter(KidsContract.KidsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((HsApplication) getActivity().getApplicationContext()).appComponent.inject(this);
        super.onCreate(savedInstanceState);
        // Built here rather than with the view, so the same adapter and its session list survive
        // view recreation; taps on sessions reach onSingleSelected through this listener.
        kidsAdapter = new KidsSessionsAdapter();
        kidsAdapter.listener = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_discover_kids, container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before presenter.start, so the banner sizes and the recycler view are ready for
        // whatever the presenter requests or pushes.
        bindUIElements();
        presenter.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Because the adapter lives as long as the fragment, it is detached from the destroyed
        // RecyclerView before the views are released.
        kidsRecyclerView.setAdapter(null);
        unbinder.unbind();
        presenter.stop();
    }

    protected void bindUIElements() {
        playVideoButton.setLeftDrawableAndTextColor(ContextCompat.getColor(getContext(), R.color.kids_text_color));
        playVideoButton.setBackgroundDrawableColor(ContextCompat.getColor(getContext(), R.color.kids_button_secondary_color));

        bannerWidth = ViewUtils.screenWidth;
        // Width and height both derive from ViewUtils.screenWidth, so the banner spans the full
        // screen width.
        bannerHeight = (int) (ViewUtils.screenWidth * KIDS_HEADER_BACKGROUND_IMAGE_ASPECT_RATIO);

        // Changing the existing layout params sets the height before the header is first laid out.
        kidsHeaderBackground.getLayoutParams().height = bannerHeight;

        // Tint down arrow
        int tintColor = ageSelectorTextView.getCurrentTextColor();
        // SRC_IN keeps the arrow's shape but fills it with the label's current text colour, so the
        // arrow matches the label.
        ageSelectorIcon.getDrawable().setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);

        int singleCircleDiameter = (int) getContext().getResources().getDimension(R.dimen.discover_singles_circle_diameter);
        // The layout manager receives the circle diameter converted to whole pixels.
        GridAutofitLayoutManager lLayout = new GridAutofitLayoutManager(getContext(), singleCircleDiameter);

        kidsRecyclerView.setLayoutManager(lLayout);
        kidsRecyclerView.setHasFixedSize(true);
        kidsRecyclerView.setAdapter(kidsAdapter);
        // Nested scrolling is switched off for the grid, so its scrolling is not passed on to
        // enclosing scrolling parents.
        kidsRecyclerView.setNestedScrollingEnabled(false);
        // Reports the start of each drag to the page scroll listener.
        kidsRecyclerView.addOnScrollListener(recyclerViewOnScrollListener);
    }

    @Override
    protected void setUpListeners() {
        playVideoButton.setOnClickListener(view -> presenter.onPlayVideoClicked());
        ageSelector.setOnClickListener(view -> presenter.onAgeSelectorClicked());
    }

    @Override
    protected void tearDownListeners() {
        playVideoButton.setOnClickListener(null);
        ageSelector.setOnClickListener(null);
    }

    @Override
    public void loadKidsBanner(String url) {
        ImageLoader.loadImage(this, url, kidsHeaderBackground, null);
    }

    @Override
    public void launchVideo(String streamUrl, String downloadUrl) {
        Intent intent = new Intent(getActivity(), VideoActivity.class);
        intent.putExtra("media_id", streamUrl);
        intent.putExtra("video_activity_video_path", downloadUrl);
        intent.putExtra("tracking_label", "kids");
        startActivity(intent);
    }

    @Override
    public void launchSubscriptionFlow() {
        startActivity(new Intent(getActivity(), StoreActivity.class));
    }

    @Override
    public void launchKidsSession(String mediaId, String mediaTitle) {
        // Started from the activity, not the fragment, so the result for request code 8 arrives in
        // the host activity's onActivityResult.
        getActivity().startActivityForResult(DayLoopActivity.createIntent(getContext(),
                new DayLoopArgs.DayLoopParams(mediaTitle, mediaId).build()), 8);
    }

    @Override
    public void setAgeSelectorHeader(String header) {
        ageSelectorTextView.setText(header);
    }

    @Override
    public void showAgeSelector(int selectedOption, List<String> options) {
        // The picker gets the age options, the preselected index and this fragment as its
        // listener, so a choice comes back through onPickerOptionPicked. It is shown on the child
        // fragment manager under the tag "dialog".
        HeadspacePickerDialogFragment.Builder builder = new HeadspacePickerDialogFragment.Builder(getContext())
                .setTitle(R.string.select_age);
        builder.options = options;
        HeadspacePickerDialogFragment.Builder builderWithSelectedOption = builder.setSelectedIndex(selectedOption);
        builderWithSelectedOption.listener = this;
        HeadspacePickerDialogFragment.newInstance(builderWithSelectedOption)
                .show(getChildFragmentManager(), "dialog");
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
    public void trackKidsSessionSelected(String actionName, String eventType, String recipeId) {
        // Tracks the tap with no button name and the "kids" label, attaching the recipe id, event
        // type and action name as context; the third context value is null.
        AnalyticsTracker.INSTANCE.trackEventWithContext(
                getContext(),
                new ButtonTapEvent(
                        null, "kids"
                ),
                new EventContext(
                        recipeId, eventType, null, actionName
                )
        );
    }

    /**
     * Only the start of a drag is reported, labelled "KIDS"; the page listener must be set through
     * setOnKidsVerticalScrollListener before the user drags.
     */
    RecyclerView.OnScrollListener recyclerViewOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public final void onScrollStateChanged(RecyclerView rv, int newState) {
            super.onScrollStateChanged(rv, newState);
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                onKidsVerticalScrollListener.onPageVerticalScroll("KIDS");
            }
        }
    };

    @Override
    public void setKidsSessions(List<KidsSession> kidsSessions) {
        // The adapter kept from onCreate receives the new sessions.
        kidsAdapter.setKidsSessions(kidsSessions);
    }

    @Override
    public void onPickerOptionPicked(int pickerOptionIndex) {
        presenter.onAgeOptionPicked(pickerOptionIndex);
    }

    @Override
    public void onSingleSelected(KidsSession kidsSession) {
        presenter.onKidsSessionSelected(kidsSession);
    }

    @Override
    public int getBannerWidth() {
        return bannerWidth;
    }

    @Override
    public int getBannerHeight() {
        return bannerHeight;
    }

    public void setOnKidsVerticalScrollListener(KidsPageScrollListener onKidsVerticalScrollListener) {
        this.onKidsVerticalScrollListener = onKidsVerticalScrollListener;
    }

    /**
     * Implemented by the host to learn that the kids page began a vertical drag.
     */
    public interface KidsPageScrollListener {
        void onPageVerticalScroll(String label);
    }
}
