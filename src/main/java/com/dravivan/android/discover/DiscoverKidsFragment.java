/*
 * Renders the kids tab as a passive view driven by a presenter. The presenter must be injected
 * through setPresenter before onCreateView, which starts it once views are bound and listeners
 * set; onDestroyView stops it. The presenter pushes in the banner URL, age header, session list,
 * spinner state and navigation requests. User actions (play button, age selector, picker choice,
 * session tap) go back to the presenter. The banner size computed at bind time is exposed to the
 * presenter through getBannerWidth and getBannerHeight.
 */
package com.dravivan.android.discover;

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
import com.dravivan.android.c.Tracker;
import com.dravivan.android.c.a.Event;
import com.dravivan.android.c.b.Page;
import com.dravivan.android.datamodels.KidsSession;
import com.dravivan.android.ui.Button;
import com.dravivan.android.ui.GridAutofitLayoutManager;
import com.dravivan.android.ui.HSPickerDialogFragment;
import com.dravivan.android.ui.TextView;
import com.dravivan.android.utils.ImageLoader;
import com.dravivan.android.utils.ScreenUtils;

import java.util.List;

/**
 * The Fragment controller for the Kids Experience tab.
 */

public class DiscoverKidsFragment extends BaseFragment implements KidsAdapter.Listener,
        DiscoverContract.View, HSPickerDialogFragment.ResultListener {

    /**
     * Created in onCreate rather than onCreateView, so the same adapter and its sessions outlive a
     * view rebuild; it is detached from the old RecyclerView in onDestroyView.
     */
    private KidsAdapter kidsAdapter;
    private LinearLayout ageSelector;
    private TextView ageSelectorTextView;
    private ImageView kidsHeaderBackground;
    private Button playVideoButton;
    private LottieAnimationView loadingSpinner;

    private DiscoverContract.Presenter presenter;
    /**
     * Set in bindUIElements; both read as zero if the presenter asks before the view exists.
     */
    private int bannerWidth;
    private int bannerHeight;

    @Override
    public void setPresenter(DiscoverContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        kidsAdapter = new KidsAdapter(this);
        // Session taps in the adapter reach onSingleSelected through this listener.
        kidsAdapter.listener = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {


        View v = inflater.inflate(R.layout.fragment_discover_kids, container, false);
        bindUIElements(v);
        setListeners();

        // Started last so any presenter callback made during start already finds bound views and
        // listeners.
        presenter.start();
        return v;
    }

    @Override
    public void onDestroyView() {
        // The presenter is stopped before the view goes away, so it should not push updates into
        // views that are being destroyed.
        presenter.stop();
        RecyclerView recyclerView = getView().findViewById(R.id.kids_recycler_view);
        // The adapter field outlives this view, so clearing it here lets the RecyclerView drop its
        // registration with the adapter.
        recyclerView.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    protected void bindUIElements(View view) {

        ageSelector = view.findViewById(R.id.age_selector);
        ageSelectorTextView = view.findViewById(R.id.age_selector_text_view);
        kidsHeaderBackground = view.findViewById(R.id.kids_header_background);
        playVideoButton = view.findViewById(R.id.play_video_button);
        loadingSpinner = view.findViewById(R.id.loading_spinner);
        RecyclerView recyclerView = view.findViewById(R.id.kids_recycler_view);
        ImageView downArrow = view.findViewById(R.id.age_selector_down_arrow);

        playVideoButton.setPrimaryColor(ContextCompat.getColor(getContext(), R.color.kids_text_color));
        playVideoButton.setSecondaryColor(ContextCompat.getColor(getContext(), R.color.kids_button_secondary_color));

        bannerWidth = ScreenUtils.screenWidth;
        // Banner keeps a 3:2 aspect ratio; a 1080 px wide screen gives 1080 * 2/3 = 720 px,
        // truncated toward zero by the int cast.
        bannerHeight = (int) ((ScreenUtils.screenWidth) * (2f / 3f));
        kidsHeaderBackground.getLayoutParams().height = bannerHeight;
        // Tints the arrow icon with the label's current text color so the two match.
        downArrow.getDrawable().setColorFilter(ageSelectorTextView.getCurrentTextColor(), PorterDuff.Mode.SRC_IN);

        int circleDiameterPx = (int) getContext().getResources().getDimension(R.dimen.discover_singles_circle_diameter);

        recyclerView.setLayoutManager(new GridAutofitLayoutManager(view.getContext(), circleDiameterPx));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(kidsAdapter);
        // With nested scrolling off, the grid scrolls along with its parent instead of on its own.
        recyclerView.setNestedScrollingEnabled(false);

    }


    @Override
    protected void setListeners() {
        playVideoButton.setOnClickListener(PlayVideoClickListeners.create(this));
        ageSelector.setOnClickListener(AgeSelectorClickListeners.create(this));
    }

    /**
     * Static entry points for the click listeners built in setListeners; the clicked view is
     * ignored and the call is forwarded to the presenter.
     */
    static void onPlayVideoClicked(DiscoverKidsFragment kidsFragment, View view) {
        kidsFragment.presenter.onPlayVideoClicked();
    }

    static void onAgeSelectorClicked(DiscoverKidsFragment kidsFragment, View view) {
        kidsFragment.presenter.onAgeSelectorClicked();
    }

    @Override
    public void loadKidsBanner(String bannerUrl) {
        ImageLoader.loadImage(this, bannerUrl, kidsHeaderBackground, null);
    }

    @Override
    public void launchVideo(String videoId, String videoPath) {
        Intent intent = new Intent(getActivity(), VideoActivity.class);
        intent.putExtra("media_id", videoId);
        intent.putExtra("video_activity_video_path", videoPath);
        intent.putExtra("tracking_label", "kids");
        startActivity(intent);

    }

    @Override
    public void launchSubscriptionFlow() {
        startActivity(new Intent(getActivity(), StoreActivity.class));
    }

    @Override
    public void launchKidsSession(String sessionId, String packId) {
        Intent intent = new Intent(getActivity(), DayLoopActivity.class);
        intent.putExtra("activityGroupId", sessionId);
        intent.putExtra("id", packId);
        // Started from the host activity with request code 8, so the result is delivered to the
        // activity's onActivityResult, not this fragment's.
        getActivity().startActivityForResult(intent, 8);
    }

    @Override
    public void setAgeSelectorHeader(String header) {
        ageSelectorTextView.setText(header);
    }

    @Override
    public void showAgeSelector(int currentIndex, List<String> options) {
        // The dialog opens with the current index preselected. It reports the chosen row back
        // through onResult, because this fragment is its result listener.
        HSPickerDialogFragment dialogFragment = new HSPickerDialogFragment();
        dialogFragment.setTitle(R.string.select_age)
                .setOptions(options)
                .setSelectedItemPosition(currentIndex)
                .setResultListener(this);
        // Shown through the child fragment manager, so the dialog is tied to this fragment's
        // lifecycle.
        dialogFragment.show(getChildFragmentManager(), "picker_dialog");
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
    public void trackKidsSessionSelected(String packName, String sessionName, String sessionId) {
        // Logs the chosen session under the "kids" page, with the session id, session name and
        // pack name.
        Tracker.INSTANCE.track(getContext(), new Page(null, "kids"), new Event(sessionId, sessionName, null, packName));
    }


    @Override
    public void setKidsSessions(List<KidsSession> sessions) {
        kidsAdapter.setSessions(sessions);
    }

    @Override
    public void onResult(int position) {
        // The position is an index into the options list passed to showAgeSelector; the presenter
        // maps it back to an age.
        presenter.onAgeSelected(position);
    }

    @Override
    public void onSingleSelected(KidsSession single) {
        presenter.onSessionSelected(single);
    }

    @Override
    public int getBannerWidth() {
        // Width is the full screen width captured in bindUIElements.
        return bannerWidth;
    }

    @Override
    public int getBannerHeight() {
        return bannerHeight;
    }
}
