/*
 * Shows the preview of a mini (title, description, image and a call-to-action button) as the view
 * side of MinisInfoContract. The presenter is supplied through setPresenter, and the fragment
 * forwards lifecycle and taps to it: start when the view is created, onCtaClicked on the button,
 * and stop on pause. The presenter in turn fills the views and chooses between the navigation
 * methods. Each navigation method starts another screen and finishes the host activity. Every
 * analytics event is tagged with the screen name "mini_preview".
 */
package com.dravivan.android.ui.feature.minis;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dravivan.android.R;
import com.dravivan.android._oldarchitecture.dayloop.DayLoopArgs;
import com.dravivan.android._oldarchitecture.activities.DayLoopActivity;
import com.dravivan.android._oldarchitecture.activities.StoreActivity;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.contexts.EventContext;
import com.dravivan.android.app.analytics.events.ButtonTapEvent;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;
import com.dravivan.android.app.utils.ImageLoader;
import com.dravivan.android.ui.components.Button;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature._base.BaseFragment;

public class MinisInfoFragment extends BaseFragment implements MinisInfoContract.View {

    private LinearLayout fragmentView;
    private TextView title;
    private TextView description;
    private ImageView imageView;
    private Button ctaBtn;
    private ImageView closeButton;
    private MinisInfoContract.Presenter minisInfoPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container; its root must be a
        // LinearLayout because bindUIElements casts it.
        View view = inflater.inflate(R.layout.fragment_minis_info, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This requires setPresenter to have been called before the view is created, since the
        // presenter field is only assigned there.
        minisInfoPresenter.start();
    }

    @Override
    protected void bindUIElements(View view) {
        fragmentView = (LinearLayout) view;

        ctaBtn = (Button) fragmentView.findViewById(R.id.cta_button);
        title = (TextView) fragmentView.findViewById(R.id.minis_title);
        description = (TextView) fragmentView.findViewById(R.id.minis_description);
        imageView = (ImageView) fragmentView.findViewById(R.id.minis_image);
        closeButton = (ImageView) fragmentView.findViewById(R.id.btn_close);
    }

    @Override
    public void setPresenter(MinisInfoPresenter minisInfoPresenter) {
        this.minisInfoPresenter = minisInfoPresenter;
    }

    @Override
    protected void setUpListeners() {

        // Each listener holds this fragment; tearDownListeners sets them to null so the buttons
        // stop referring to the fragment.
        ctaBtn.setOnClickListener(new CtaClickListener(this));
        closeButton.setOnClickListener(new CloseClickListener(this));
    }

    @Override
    protected void tearDownListeners() {
        ctaBtn.setOnClickListener(null);
        closeButton.setOnClickListener(null);
    }

    @Override
    public void launchSession(String sessionId, String sessionTitle) {

        // Starts the session player with the session's id and title, then finishes the host so
        // that Back does not return to the preview.
        startActivity(DayLoopActivity.createIntent(getContext(), new DayLoopArgs.DayLoopParams(sessionId, sessionTitle).build()));
        getActivity().finish();
    }

    @Override
    public void enableStartButton() {
        // This is the only place that makes the button visible; before the call its visibility
        // comes from the layout.
        ctaBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void setButtonText(String text) {
        ctaBtn.setText(text);
    }

    @Override
    public void launchSubFlow() {
        // Opens the store screen and finishes the host, the same pattern launchSession follows.
        startActivity(new Intent(getActivity(), StoreActivity.class));
        getActivity().finish();
    }

    @Override
    public void sendScreenViewEvent(String contentId, String contentTitle) {
        // Records a "static" screen view carrying the content id and title; the two remaining
        // context values are left null.
        AnalyticsTracker.INSTANCE.track(getContext(), new ScreenViewEvent("static", "mini_preview"), new EventContext(contentId, contentTitle, null, null));
    }

    @Override
    public void sendTapEventSub(String contentId, String contentTitle) {
        // The tap event names differ: "start_now_button" here and "subscribe_to_unlock_button" in
        // sendTapEventNonSub, so the caller decides which label is recorded.
        AnalyticsTracker.INSTANCE.track(getContext(), new ButtonTapEvent("start_now_button", "mini_preview"), new EventContext(contentId, contentTitle, null, null));
    }

    @Override
    public void sendTapEventNonSub(String contentId, String contentTitle) {
        AnalyticsTracker.INSTANCE.track(getContext(), new ButtonTapEvent("subscribe_to_unlock_button", "mini_preview"), new EventContext(contentId, contentTitle, null, null));
    }

    @Override
    public void setImage(String url) {
        ImageLoader.load(this, url, imageView, null);
    }

    @Override
    public void setTitle(String titleStr) {
        title.setText(titleStr);
    }

    @Override
    public void setDescription(String descriptionStr) {
        description.setText(descriptionStr);
    }

    /**
     * Closing only finishes the host activity, which returns to the screen underneath; the clicked
     * view is not used.
     */
    final void onCloseClicked(View view) {
        goToMainActivity();
    }

    private void goToMainActivity() {
        getActivity().finish();
    }

    final void onCtaClicked(View view) {

        // The fragment passes the tap on without choosing a destination; the presenter decides
        // whether launchSession or launchSubFlow is called.
        minisInfoPresenter.onCtaClicked();
    }

    @Override
    public void onPause() {
        super.onPause();
        minisInfoPresenter.stop();
    }
}
