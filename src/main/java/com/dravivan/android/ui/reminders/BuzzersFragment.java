/*
 * Shows an on/off switch and a slider for the number of buzzers. It reads the stored count when
 * the view is built and writes it back through UserUtils and ReminderUtils when the switch flips
 * or the user drags the slider. The slider position is the count minus one, and a separate view is
 * resized in pixels to track that position.
 */
package com.dravivan.android.ui.reminders;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import com.androidquery.AQuery;
import com.dravivan.android.Globals;
import com.dravivan.android.R;
import com.dravivan.android.ui.base.BaseFragment;
import com.dravivan.android.utils.ReminderUtils;
import com.dravivan.android.utils.TrackerUtils;
import com.dravivan.android.utils.UserUtils;

import hs.fonts.ApercuFont;

public class BuzzersFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener, SeekBar.OnSeekBarChangeListener {

    private View mLayout;
    private AQuery mAq;
    private SeekBar mSeekBar;
    private SwitchCompat mSwitch;
    private View mSliderView;

    public static BuzzersFragment newInstance() {
        BuzzersFragment fragment = new BuzzersFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mLayout = inflater.inflate(R.layout.fragment_buzzers, container, false);

        mAq = new AQuery(mLayout);

        mSwitch = (SwitchCompat) mLayout.findViewById(R.id.switch_on_off);
        mSwitch.setTypeface(new ApercuFont().getMedium());
        mSwitch.setSwitchTextAppearance(getContext(), R.style.TextAppearance_HeadspaceSwitch);
        mSwitch.setOnCheckedChangeListener(this);

        mSeekBar = (SeekBar) mLayout.findViewById(R.id.seekBar);
        mSeekBar.setOnSeekBarChangeListener(this);

        mSliderView = mLayout.findViewById(R.id.slider);

        int buzzers = UserUtils.getNumberOfBuzzers();
        // Only a count above zero means on; Math.abs lets a non-positive count still place the
        // slider, e.g. stored 3 gives progress 2, and stored -3 gives progress 2 with the slider
        // disabled.
        mSeekBar.setEnabled(buzzers > 0);
        // offset seekbar value so 0 is a visible state
        mSeekBar.setProgress(Math.abs(buzzers) - 1);
        // The listener is already attached, so if this changes the switch state onCheckedChanged
        // runs, writing the count back and fading the slider; setProgress above likewise reaches
        // onProgressChanged with fromUser false.
        mSwitch.setChecked(buzzers > 0);
        ReminderUtils.setBuzzer(buzzers > 0);

        return mLayout;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The count comes from the slider, which keeps its position while off, so switching on
        // again restores the last chosen count.
        UserUtils.setNumberOfBuzzers(mSeekBar.getProgress() + 1, isChecked);

        int mShortAnimationDuration = getResources().getInteger(
                android.R.integer.config_shortAnimTime);
        if (isChecked) {
            mSliderView.setVisibility(View.VISIBLE);
            mSliderView.setAlpha(0f);
            // A ViewPropertyAnimator keeps its listener between animations, so without clearing it
            // the end listener of an earlier fade-out would hide the slider again after this
            // fade-in.
            mSliderView.animate()
                    .alpha(1f)
                    .setDuration(mShortAnimationDuration)
                    .setListener(null);
        } else {
            mSliderView.animate()
                    .alpha(0f)
                    .setDuration(mShortAnimationDuration)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            mSliderView.setVisibility(View.INVISIBLE);
                        }
                    });
        }
        mSeekBar.setEnabled(isChecked);
        ReminderUtils.setBuzzer(isChecked);
        TrackerUtils.send("/setBuzzer", "status", isChecked ? "On" : "Off");
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        setSecondaryProgress();

        // Programmatic changes only resize the secondary bar; only user drags store a new count
        // and force buzzers on.
        if (fromUser) {
            UserUtils.setNumberOfBuzzers(progress + 1, true);
            ReminderUtils.setBuzzer(true);
        }
    }

    private void setSecondaryProgress() {
        int seekBarWidth = Globals.iResources.getDimensionPixelSize(R.dimen.slider_length);
        // Integer division floors each step, e.g. a 300 px slider with max 7 gives 42 px per step
        // and 126 px at progress 3, so the bar can stop short of full length.
        int increment = seekBarWidth / mSeekBar.getMax();
        int progressWidth = increment * mSeekBar.getProgress();

        // False makes AQuery treat the width as pixels, matching getDimensionPixelSize.
        mAq.id(R.id.secondary_progress).width(progressWidth, false);
    }


    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
