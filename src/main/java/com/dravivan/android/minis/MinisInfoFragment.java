/*
 * Passive view for the mini-info screen. The presenter it is given pushes the title, description,
 * image, button text and button visibility into it, and asks it to navigate or log analytics; the
 * fragment forwards the call-to-action tap back. The presenter is started once the views are built
 * in onCreateView and stopped in onPause. Both ways forward, to a DayLoop session or to the store,
 * finish the host activity so it is not left behind them.
 */
package com.dravivan.android.minis;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dravivan.android.BaseFragment;
import com.dravivan.android.R;
import com.dravivan.android.activities.DayLoopActivity;
import com.dravivan.android.activities.StoreActivity;
import com.dravivan.android.analytics.AnalyticsTracker;
import com.dravivan.android.analytics.contexts.ActivityContext;
import com.dravivan.android.analytics.events.ButtonClickEvent;
import com.dravivan.android.analytics.events.ScreenViewEvent;
import com.dravivan.android.ui.Button;
import com.dravivan.android.ui.TextView;
import com.dravivan.android.utils.ImageLoader;

public class MinisInfoFragment extends BaseFragment implements MinisInfoContract.MinisInfoView {

    private MinisInfoContract.MinisInfoContractPresenter minisInfoPresenter;

    private LinearLayout fragmentView;
    private Button ctaBtn;
    private TextView title;
    private TextView description;
    private ImageView imageView;
    private ImageView closeButton;

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Must be called before onCreateView runs, since that method starts the presenter through this
     * field.
     */
    @Override public void setPresenter(MinisInfoPresenter presenter) {
        this.minisInfoPresenter = presenter;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_minis_info, container, false);
        bindUIElements(view);
        setListeners();
        // Started only after binding and listeners, so every view field exists before the
        // presenter pushes data into it.
        minisInfoPresenter.start();
        return view;
    }

    @Override protected void bindUIElements(View view) {
        fragmentView = (LinearLayout) view;
        ctaBtn = (Button) fragmentView.findViewById(R.id.cta_button);
        title = (TextView) fragmentView.findViewById(R.id.minis_title);
        description = (TextView) fragmentView.findViewById(R.id.minis_description);
        imageView = (ImageView) fragmentView.findViewById(R.id.minis_image);
        closeButton = (ImageView) fragmentView.findViewById(R.id.btn_close);
    }

    @Override protected void setListeners() {
        ctaBtn.setOnClickListener(v -> minisInfoPresenter.onCtaClicked());
        // Closing just finishes the host activity; nothing else is started.
        closeButton.setOnClickListener(v -> goToMainActivity());
    }

    @Override public void launchSession(String id, String activityGroupId) {
        Intent dayLoopStartIntent = new Intent(getActivity(), DayLoopActivity.class);
        dayLoopStartIntent.putExtra("id", id);
        dayLoopStartIntent.putExtra("activityGroupId", activityGroupId);
        startActivity(dayLoopStartIntent);
        // Finishing the host right after starting the session drops the info screen from the back
        // stack.
        getActivity().finish();
    }

    private void goToMainActivity() {
        getActivity().finish();
    }

    @Override public void enableStartButton() {
        // Only makes the button visible; when to call this is decided by the presenter.
        ctaBtn.setVisibility(View.VISIBLE);
    }

    @Override public void setButtonText(String buttonText) {
        ctaBtn.setText(buttonText);
    }

    @Override public void launchSubFlow() {
        startActivity(new Intent(getActivity(), StoreActivity.class));
        getActivity().finish();
    }

    @Override
    public void sendScreenViewEvent(String id, String title) {
        // Every event on this screen carries an ActivityContext built from the mini's id and
        // title, with its other two fields null.
        ScreenViewEvent analyticsEvent = new ScreenViewEvent("static", "mini_preview");
        ActivityContext activityContext = new ActivityContext(id, title, null, null);
        AnalyticsTracker.INSTANCE.trackEvent(getContext(), analyticsEvent, activityContext);
    }

    @Override
    public void sendTapEventSub(String id, String title) {
        // The two tap events differ only by button label, start_now_button here and
        // subscribe_to_unlock_button below; which one fires depends on which method the presenter
        // calls.
        ButtonClickEvent analyticsEvent = new ButtonClickEvent("start_now_button", "mini_preview");
        ActivityContext activityContext = new ActivityContext(id, title, null, null);
        AnalyticsTracker.INSTANCE.trackEvent(getContext(), analyticsEvent, activityContext);
    }

    @Override
    public void sendTapEventNonSub(String id, String title) {
        ButtonClickEvent analyticsEvent = new ButtonClickEvent("subscribe_to_unlock_button", "mini_preview");
        ActivityContext activityContext = new ActivityContext(id, title, null, null);
        AnalyticsTracker.INSTANCE.trackEvent(getContext(), analyticsEvent, activityContext);

    }

    @Override public void setImage(String imageUrl) {
        ImageLoader.loadImage(this, imageUrl, imageView, null);
    }

    @Override public void setTitle(String title) {
        this.title.setText(title);
    }

    @Override public void setDescription(String description) {
        this.description.setText(description);
    }

    @Override public void onPause() {
        super.onPause();
        // Stopping here pairs with the start in onCreateView.
        minisInfoPresenter.stop();
    }
}
