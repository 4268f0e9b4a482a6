/*
 * Shows a banner, a play-video button, an age selector and a grid of kids sessions, acting as the
 * view half of a presenter pair. Taps on the button, the age selector and a session card are
 * forwarded to the presenter, as is the position picked in the age dialog. The contract methods
 * here let the caller load the banner, fill the grid, show the picker, toggle the spinner and
 * launch other screens. The adapter is created once in onCreate and outlives view recreation, so
 * onDestroyView stops the presenter and detaches the adapter from the list. setPresenter must be
 * called before onCreateView, which starts the presenter after binding views.
 */
package com.dravivan.android.discover.kids;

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

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.BaseFragment;
import com.dravivan.android.R;
import com.dravivan.android.activities.DayLoopActivity;
import com.dravivan.android.activities.StoreActivity;
import com.dravivan.android.activities.VideoActivity;
import com.dravivan.android.adapters.KidsAdapter;
import com.dravivan.android.analytics.AnalyticsTracker;
import com.dravivan.android.analytics.events.ButtonClickEvent;
import com.dravivan.android.analytics.params.ActivityContext;
import com.dravivan.android.datamodels.KidsSession;
import com.dravivan.android.ui.Button;
import com.dravivan.android.ui.GridAutofitLayoutManager;
import com.dravivan.android.ui.HSPickerDialogFragment;
import com.dravivan.android.ui.TextView;
import com.dravivan.android.utils.ImageLoader;
import com.dravivan.android.utils.ViewUtils;

import java.util.List;

public class DiscoverKidsFragment extends BaseFragment
        implements KidsAdapter.KidsAdapterListener, DiscoverKidsContract.DiscoverKidsView, HSPickerDialogFragment.ResultListener {

    private KidsAdapter kidsAdapter;
    private ImageView kidsHeaderBackground;
    private Button playVideoButton;
    private LottieAnimationView loadingSpinner;
    private LinearLayout ageSelector;
    private TextView ageSelectorTextView;
    /**
     * Banner size in pixels, computed in bindUIElements. Both values are zero until the view
     * exists.
     */
    private int bannerWidth;
    private int bannerHeight;
    private DiscoverKidsContract.DiscoverKidsPresenter presenter;

    @Override
    public void setPresenter(DiscoverKidsContract.DiscoverKidsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is built here rather than in bindUIElements, so the same adapter survives a
        // destroyed and recreated view.
        kidsAdapter = new KidsAdapter(this);
        kidsAdapter.listener = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discover_kids, container, false);

        bindUIElements(view);
        setListeners();

        presenter.start();

        return view;
    }

    @Override
    public void onDestroyView() {
        // Stops the presenter before teardown. getView() is still non-null here because
        // super.onDestroyView has not yet run.
        presenter.stop();
        RecyclerView kidsRecyclerView = (RecyclerView) getView().findViewById(R.id.kids_recycler_view);
        // Detaching the long-lived adapter drops its link to this RecyclerView, which would
        // otherwise stay referenced after the view is gone.
        kidsRecyclerView.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    protected void bindUIElements(View view) {
        ageSelector = (LinearLayout) view.findViewById(R.id.age_selector);
        ageSelectorTextView = (TextView) view.findViewById(R.id.age_selector_text_view);
        kidsHeaderBackground = (ImageView) view.findViewById(R.id.kids_header_background);
        playVideoButton = (Button) view.findViewById(R.id.play_video_button);
        loadingSpinner = (LottieAnimationView) view.findViewById(R.id.loading_spinner);
        RecyclerView kidsRecyclerView = (RecyclerView) view.findViewById(R.id.kids_recycler_view);
        ImageView ageSelectorDownArrow = (ImageView) view.findViewById(R.id.age_selector_down_arrow);

        playVideoButton.setPrimaryColor(ContextCompat.getColor(getContext(), R.color.kids_text_color));
        playVideoButton.setSecondaryColor(ContextCompat.getColor(getContext(), R.color.kids_button_secondary_color));

        bannerWidth = ViewUtils.screenWidth;
        // Height is two thirds of the screen width, giving a 3:2 banner. For a 1080 px wide
        // screen, 1080 * 0.6666667 = 720.00004, which truncates to 720.
        bannerHeight = (int) (bannerWidth * 0.6666667f);

        // Writing the height into the existing layout params sizes the header before its first
        // layout pass.
        kidsHeaderBackground.getLayoutParams().height = bannerHeight;

        // Tints the down arrow with the label's current text color so they match at bind time.
        // SRC_IN keeps the arrow's shape and replaces its color.
        int arrowColor = ageSelectorTextView.getCurrentTextColor();
        ageSelectorDownArrow.getDrawable().setColorFilter(arrowColor, PorterDuff.Mode.SRC_IN);

        // The circle diameter dimension, in pixels, is the spacing value passed to the autofit
        // grid layout manager.
        int horizontalSpacing = (int) getContext().getResources().getDimension(R.dimen.discover_singles_circle_diameter);
        GridAutofitLayoutManager layoutManager = new GridAutofitLayoutManager(view.getContext(), horizontalSpacing);
        kidsRecyclerView.setLayoutManager(layoutManager);
        kidsRecyclerView.setHasFixedSize(true);
        kidsRecyclerView.setAdapter(kidsAdapter);
        // Nested scrolling is off, so the grid does not run its own nested scroll inside a
        // scrolling parent.
        kidsRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    protected void setListeners() {
        // Both clicks are forwarded unchanged to the presenter.
        playVideoButton.setOnClickListener(view -> presenter.onPlayVideoClicked());
        ageSelector.setOnClickListener(view -> presenter.onAgeSelectorClicked());
    }

    @Override
    public void loadKidsBanner(String kidsBannerUrl) {
        ImageLoader.loadImage(this, kidsBannerUrl, kidsHeaderBackground, null);
    }

    @Override
    public void launchVideo(String mediaId, String videoPath) {
        Intent intent = new Intent(getActivity(), VideoActivity.class);
        intent.putExtra("media_id", mediaId);
        intent.putExtra("video_activity_video_path", videoPath);
        intent.putExtra("tracking_label", "kids");
        startActivity(intent);
    }

    @Override
    public void launchSubscriptionFlow() {
        Intent intent = new Intent(getActivity(), StoreActivity.class);
        startActivity(intent);
    }

    @Override
    public void launchKidsSession(String activityGroupId, String activityId) {
        Intent dayloopActivity = new Intent(getActivity(), DayLoopActivity.class);
        dayloopActivity.putExtra("activityGroupId", activityGroupId);
        dayloopActivity.putExtra("id", activityId);
        // Started from the host activity, so the activity's onActivityResult, not this fragment's,
        // receives the result for request code 8.
        getActivity().startActivityForResult(dayloopActivity, 8);
    }

    @Override
    public void setAgeSelectorHeader(String seletedText) {
        ageSelectorTextView.setText(seletedText);
    }

    @Override
    public void showAgeSelector(int selectedItemPosition, List<String> options) {
        HSPickerDialogFragment hsPickerDialogFragment = new HSPickerDialogFragment();
        // The picker reports the chosen position back through onResult on this fragment, which
        // forwards it to the presenter.
        hsPickerDialogFragment.setTitle(R.string.select_age)
                .setOptions(options)
                .setSelectedItemPosition(selectedItemPosition)
                .setResultListener(this);
        // Uses the child fragment manager, so the dialog is tied to this fragment rather than to
        // the activity.
        hsPickerDialogFragment.show(getChildFragmentManager(), "picker_dialog");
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
    public void trackKidsSessionSelected(String mediaId, String title, String interval) {
        // Sends a button click event tagged kids, together with an activity context built from the
        // session's interval, title and media id.
        AnalyticsTracker.INSTANCE.track(getContext(),
                new ButtonClickEvent(null, "kids"),
                new ActivityContext(interval, title, null, mediaId));
    }

    @Override
    public void setKidsSessions(List<KidsSession> kidsSessions) {
        kidsAdapter.setKidsSessions(kidsSessions);
    }

    @Override
    public void onResult(int selectedPosition) {
        // Callback from the age picker. The position indexes the options list that was passed to
        // showAgeSelector.
        presenter.onAgeSelected(selectedPosition);
    }

    @Override
    public void onSingleSelected(KidsSession kidsSession) {
        // Callback from the adapter when a session card is tapped.
        presenter.onKidsSessionSelected(kidsSession);
    }

    @Override
    public int getBannerWidth() {
        // Returns zero if asked before bindUIElements has run.
        return bannerWidth;
    }

    @Override
    public int getBannerHeight() {
        return bannerHeight;
    }

}
