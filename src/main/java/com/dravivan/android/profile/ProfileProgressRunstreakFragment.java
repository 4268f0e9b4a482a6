/*
 * Profile card showing the user's run streak. The presenter, set before the view is created,
 * drives it by supplying the day count and a background index. It also receives the goals and
 * share taps and answers them through launchGoalsScreen, launchShareScreen and trackShareTapEvent.
 * The cloud image and button color come from two parallel resource arrays read at the same
 * position.
 */
package com.dravivan.android.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dravivan.android.BaseFragment;
import com.dravivan.android.R;
import com.dravivan.android.analytics.AnalyticsTracker;
import com.dravivan.android.analytics.events.ButtonClickEvent;
import com.dravivan.android.goals.GoalsActivity;
import com.dravivan.android.sharing.SharePreviewActivity;
import com.dravivan.android.ui.Button;
import com.dravivan.android.ui.TextView;
import com.dravivan.android.utils.SessionManager;

import java.util.ArrayList;
import java.util.Arrays;

public class ProfileProgressRunstreakFragment extends BaseFragment implements RunstreakContract.RunstreakView {

    private RunstreakContract.RunstreakPresenter presenter;

    private TextView runstreakTextView;
    private ImageView runstreakCloudsImageView;
    private Button viewGoalsButton;
    private ImageView shareImageView;

    /**
     * Eight cloud images in ascending streak tiers; the order matters because setBackground uses
     * one index for both this array and mColorResources.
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
    private ArrayList<Integer> mImages = new ArrayList<>();

    /**
     * Colors kept in the same order as the images, so index 2 selects both runstreak_clouds10 and
     * runstreak_10.
     */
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

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_progress_runstreak, container, false);
        bindUIElements(view);
        setListeners();
        // The lists are filled before presenter.start so setBackground can already index them.
        // Each onCreateView appends another copy, but the first eight entries never move, so a
        // lookup by index returns the same resource.
        mImages.addAll(Arrays.asList(mImageResources));
        mColors.addAll(Arrays.asList(mColorResources));
        presenter.start();
        return view;
    }

    @Override
    protected void bindUIElements(View view) {
        runstreakCloudsImageView = (ImageView) view.findViewById(R.id.runstreak_image);
        runstreakTextView = (TextView) view.findViewById(R.id.text_runstreak);
        viewGoalsButton = (Button) view.findViewById(R.id.btn_view_goals);
        shareImageView = (ImageView) view.findViewById(R.id.share_button);
    }

    @Override
    protected void setListeners() {
        viewGoalsButton.setOnClickListener(v -> presenter.onViewGoalsClicked());
        shareImageView.setOnClickListener(v -> presenter.onShareClicked());
    }

    @Override public void setPresenter(RunstreakContract.RunstreakPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void setRunstreakText(int runstreak) {
        // The plural form is chosen from the count itself and the number is prepended, so 3
        // becomes "3 " followed by the quantity string for 3.
        String runstreakDaysString = this.getResources().getQuantityString(R.plurals.runstreak_day_variation, runstreak);
        runstreakTextView.setText(Integer.toString(runstreak) + " " + runstreakDaysString);
    }

    @Override public void launchGoalsScreen() {
        startActivity(new Intent(getActivity(), GoalsActivity.class));
    }

    @Override public void launchShareScreen() {
        // Shares the "RUN_STREAK" type together with the current session user, passing null for
        // the other two arguments.
        SharePreviewActivity.launchSharePreviewActivity(getActivity(), "RUN_STREAK", null, SessionManager.getInstance().user, null);
    }

    @Override public void trackShareTapEvent() {
        AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ButtonClickEvent("share_button", "profile_runstreak"));
    }

    @Override public void setBackground(int index) {
        // The index must lie between 0 and 7, otherwise get throws; the same index sets the goals
        // button's secondary color.
        runstreakCloudsImageView.setImageResource(mImages.get(index));
        viewGoalsButton.setSecondaryColor(ContextCompat.getColor(getActivity(), mColors.get(index)));
    }
}
