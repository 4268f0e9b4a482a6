/*
 * Shows the user's goals screen as a passive view: a horizontal strip of badges, a mindman image,
 * and close and share buttons. A presenter, injected through setPresenter, is started when the
 * view is created and stopped when it is destroyed. The presenter sends data back through
 * setResourceIds, setMindmanResourceId and scrollToPosition. setPresenter must therefore be called
 * before onCreateView.
 */
package com.dravivan.android.goals;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.aj;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dravivan.android.BaseFragment;
import com.dravivan.android.R;
import com.dravivan.android.analytics.AnalyticsTracker;
import com.dravivan.android.analytics.events.ScreenViewEvent;
import com.dravivan.android.sharing.SharePreviewActivity;
import com.dravivan.android.utils.SessionManager;
import com.dravivan.android.utils.ViewUtils;

import java.util.ArrayList;

/**
 * Fragment for representing user goals
 */

public class GoalsFragment extends BaseFragment implements GoalsContract.GoalsView {

    private ImageView mindmanImage;
    private ImageView closeButton;
    private ImageView shareButton;
    private RecyclerView goalsRecyclerView;
    private BadgeAdapter badgeAdapter;
    /**
     * Must be set through setPresenter before onCreateView, which calls start on it.
     */
    private GoalsContract.GoalsPresenterContract presenter;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_goals, container, false);
        bindUIElements(view);
        setListeners();
        setStatusbarColor(ContextCompat.getColor(getActivity(), R.color.tab_layout_light_brown_background));
        AnalyticsTracker.INSTANCE.trackEvent(getContext(),
                new ScreenViewEvent("profile_nav",
                        "goals"));
        // Started after the views are bound, so any data the presenter sends during start finds
        // the adapter and image views in place.
        presenter.start();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with start in onCreateView, so the presenter only runs while a view exists.
        presenter.stop();
    }

    @Override
    public void setPresenter(GoalsContract.GoalsPresenterContract presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void bindUIElements(final View view) {
        closeButton = (ImageView) view.findViewById(R.id.btn_back);
        shareButton = (ImageView) view.findViewById(R.id.share_button);
        mindmanImage = (ImageView) view.findViewById(R.id.image_mindman);
        goalsRecyclerView = (RecyclerView) view.findViewById(R.id.goals_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);

        goalsRecyclerView.setLayoutManager(layoutManager);
        badgeAdapter = new BadgeAdapter();
        goalsRecyclerView.setAdapter(badgeAdapter);
        aj snapHelper = new aj();
        snapHelper.a(goalsRecyclerView);
        // Each side is padded by half the screen width minus 44 dp. For example, on a 1080 px wide
        // screen where 44 dp is 132 px, that is 540 - 132 = 408 px per side, letting the edge
        // items scroll in toward the middle.
        int itemPadding = (ViewUtils.screenWidth / 2) - (ViewUtils.dpToPx(getContext(), 44.0F));
        goalsRecyclerView.setPadding(itemPadding, 0, itemPadding, 0);
    }

    @Override
    protected void setStatusbarColor(final int p_color) {
        super.setStatusbarColor(p_color);
    }

    @Override
    protected void setListeners() {
        closeButton.setOnClickListener(view -> {
            getActivity().finish();
        });
        shareButton.setOnClickListener(view -> {
            // Opens the share preview for the current user's run streak, passing null for the
            // other arguments.
            SharePreviewActivity.launchSharePreviewActivity(getActivity(), "RUN_STREAK", null, SessionManager.getCurrent().userId, null);
        });
    }

    @Override
    public void setResourceIds(ArrayList<Integer> resourceIds) {
        // Passes the presenter's list straight to the adapter.
        badgeAdapter.setResourceIds(resourceIds);
    }

    @Override
    public void setMindmanResourceId(int mindmanResourceId) {
        Drawable drawable = ContextCompat.getDrawable(mindmanImage.getContext(), mindmanResourceId);
        mindmanImage.setImageDrawable(drawable);
    }

    @Override
    public void scrollToPosition(int position) {
        // The scroll is posted to run 300 ms later on the view's thread instead of at once, and it
        // animates rather than jumping.
        goalsRecyclerView.postDelayed(() -> {
            goalsRecyclerView.smoothScrollToPosition(position);
        }, 300);
    }
}
