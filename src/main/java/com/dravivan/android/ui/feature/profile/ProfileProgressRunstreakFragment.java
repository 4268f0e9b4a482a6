/*
 * Shows the user's run streak on the profile screen as a day count, a cloud illustration and a
 * tinted goals button, and passes taps on the goals and share controls to the presenter. A
 * presenter drives the screen through the RunstreakView methods. It is handed in by setPresenter
 * and started once the view exists, and it calls back setRunstreakText, setBackground,
 * launchGoalsScreen, launchShareScreen and trackShareTapEvent. Images and colors are kept in two
 * parallel lists that share the same index.
 */
package com.dravivan.android.ui.feature.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.app.analytics.events.ButtonTapEvent;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.utils.UserSession;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.ui.components.Button;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature._base.BaseFragment;
import com.dravivan.android.ui.feature.goals.GoalsActivity;
import com.dravivan.android.ui.feature.sharing.SharePreviewActivity;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

public class ProfileProgressRunstreakFragment extends BaseFragment implements ProfileProgressContract.RunstreakView {
    @Inject
    public ConnectionInterface connectionInterface;

    private TextView runstreakTextView;
    private ImageView runstreakCloudsImageView;
    private Button viewGoalsButton;
    private ImageView shareImageView;

    /**
     * Parallel to mColorResources: position i in both arrays is one streak step, so both arrays
     * must keep the same length and order because setBackground reads them by one shared index.
     */
    private Integer[] mImageResources = {
            R.drawable.runstreak_clouds1,
            R.drawable.runstreak_clouds3,
            R.drawable.runstreak_clouds10,
            R.drawable.runstreak_clouds15,
            R.drawable.runstreak_clouds30,
            R.drawable.runstreak_clouds90,
            R.drawable.runstreak_clouds180,
            R.drawable.runstreak_clouds365
    };

    /**
     * Filled from mImageResources in onCreate and empty until then, so setBackground must not run
     * before onCreate.
     */
    private ArrayList<Integer> mImages = new ArrayList<>();

    private Integer[] mColorResources = {
            R.color.runstreak_1,
            R.color.runstreak_3,
            R.color.runstreak_10,
            R.color.runstreak_15,
            R.color.runstreak_30,
            R.color.runstreak_90,
            R.color.runstreak_180,
            R.color.runstreak_365
    };

    private ArrayList<Integer> mColors = new ArrayList<>();
    private ProfileProgressContract.Presenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((HsApplication) getActivity().getApplicationContext()).appComponent.inject(this);
        super.onCreate(savedInstanceState);
        mImages.addAll(Arrays.asList(mImageResources));
        mColors.addAll(Arrays.asList(mColorResources));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_progress_runstreak, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // presenter is only assigned by setPresenter, so that must be called before the view is
        // created or this line throws a NullPointerException.
        presenter.start();
    }

    @Override
    protected void bindUIElements(View view) {
        runstreakCloudsImageView = view.findViewById(R.id.runstreak_image);
        runstreakTextView = view.findViewById(R.id.text_runstreak);
        viewGoalsButton = view.findViewById(R.id.btn_view_goals);
        shareImageView = view.findViewById(R.id.share_button);
    }

    @Override
    protected void setUpListeners() {
        // Clicks only forward to the presenter, and the lambdas read the presenter field at click
        // time, so a later setPresenter call takes effect for both controls.
        viewGoalsButton.setOnClickListener(v -> presenter.onViewGoalsClicked());
        shareImageView.setOnClickListener(v -> presenter.onShareClicked());
    }

    @Override
    protected void tearDownListeners() {
        // Clearing both listeners releases the lambdas, which hold this fragment and, through it,
        // its presenter.
        viewGoalsButton.setOnClickListener(null);
        shareImageView.setOnClickListener(null);
    }

    @Override
    public void setPresenter(ProfileProgressContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setRunstreakText(int runstreakNumber) {
        // getQuantityString picks the word form that matches the count. The number itself is
        // placed in front by the next line, so a count of 5 gives "5", a space, then the form
        // chosen for 5.
        String variation = getResources().getQuantityString(R.plurals.runstreak_day_variation, runstreakNumber);
        runstreakTextView.setText(String.format("%s %s", Integer.toString(runstreakNumber), variation));
    }

    @Override
    public void launchGoalsScreen() {
        Intent intent = new Intent(getActivity(), GoalsActivity.class);
        startActivity(intent);
    }

    @Override
    public void launchShareScreen() {
        // Opens the share preview for the "RUN_STREAK" type with the current session's user id,
        // passing the two null arguments on as they are.
        SharePreviewActivity.launchSharePreviewActivity(connectionInterface, getActivity(), "RUN_STREAK", null, UserSession.getInstance().userId, null);
    }

    @Override
    public void trackShareTapEvent() {
        AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ButtonTapEvent("share_button", "profile_runstreak"));
    }

    @Override
    public void setBackground(int day) {
        // day indexes both lists, so only 0 to 7 is valid. For example, day 2 shows
        // runstreak_clouds10 and tints the goals button with runstreak_10; any value outside that
        // range throws IndexOutOfBoundsException.
        runstreakCloudsImageView.setImageResource(mImages.get(day));
        viewGoalsButton.setBackgroundDrawableColor(ContextCompat.getColor(getActivity(), mColors.get(day)));
    }
}
