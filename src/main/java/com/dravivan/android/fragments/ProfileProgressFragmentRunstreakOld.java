/*
 * Shows the user's current run streak on the profile progress screen, with a day count, a cloud
 * image and a goals-button colour that match the streak level. onCreateView inflates the binding,
 * wires the views and the goals click, and fills two parallel lists of drawable and colour ids.
 * Each onResume requests user stats, and the callback passes the current value of the run-streak
 * stat to setRunstreak. setRunstreak maps that value to one level index into both lists. onPause
 * releases the request handle, and the host activity receives the goals click through
 * RunstreakOldListener.
 */
package com.dravivan.android.fragments;

import android.app.Activity;
import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dravivan.android.BaseFragment;
import com.dravivan.android.R;
import com.dravivan.android.RunstreakThresholds;
import com.dravivan.android.databinding.ProfileProgressRunstreakOldBinding;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.models.UserStats;
import com.dravivan.android.ui.Button;
import com.dravivan.android.ui.TextView;
import com.dravivan.android.utils.SessionManager;

import f.m;
import f.c.b_2;

import io.realm.ch;

import java.util.ArrayList;
import java.util.Arrays;

public class ProfileProgressFragmentRunstreakOld extends BaseFragment {

	private static String TAG = ProfileProgressFragmentRunstreakOld.class.getSimpleName();
	private TextView text_runstreak, text_days;
	private Button btn_view_goals;
	private ProfileProgressFragmentRunstreakOld.RunstreakOldListener mListener;
	private ProfileProgressRunstreakOldBinding fragmentProfileProgressRunstreakBinding;
	private ImageView imgRunstreakClouds;

	private m userStatSub;

	/**
	 * Listed from the lowest streak level to the highest; index i here must match index i in
	 * mColorResources, because setRunstreak uses one index for both.
	 */
	private Integer[] mImageResources = {R.drawable.runstreak_clouds1, R.drawable.runstreak_clouds3, R.drawable.runstreak_clouds10, R.drawable.runstreak_clouds15, R.drawable.runstreak_clouds30,
									 R.drawable.runstreak_clouds90, R.drawable.runstreak_clouds180, R.drawable.runstreak_clouds365};
	/**
	 * Filled from mImageResources in onCreateView. Each call appends another eight ids, but
	 * lookups only use indices 0 to 7, so they always read the first copy.
	 */
	private ArrayList<Integer> mImages = new ArrayList<Integer>();


	private Integer[] mColorResources = {R.color.runstreak_1, R.color.runstreak_3, R.color.runstreak_10, R.color.runstreak_15, R.color.runstreak_30,
									 R.color.runstreak_90, R.color.runstreak_180, R.color.runstreak_365};
	private ArrayList<Integer> mColors = new ArrayList<Integer>();





	/** Interface Methods */
    /* override from BaseFragment */
    @Override
    protected void bindUIElements(View view) {
		text_runstreak = fragmentProfileProgressRunstreakBinding.textRunstreak;
		text_days = fragmentProfileProgressRunstreakBinding.textDays;
		btn_view_goals = fragmentProfileProgressRunstreakBinding.btnViewGoals;
		imgRunstreakClouds = fragmentProfileProgressRunstreakBinding.imgRunstreakClouds;
    }

    @Override
    protected void setListeners() {
        btn_view_goals.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onViewGoalsClicked();
            }
        });
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
		fetchUserStats();
	}

	@Override
	public void onPause() {
		super.onPause();

		// g_() is skipped when no fetch has run yet or when b() already returns true.
		if(userStatSub != null && !userStatSub.b()) userStatSub.g_();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		fragmentProfileProgressRunstreakBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_progress_runstreak_old, container, false);
		bindUIElements(fragmentProfileProgressRunstreakBinding.getRoot());
		setListeners();
		mImages.addAll(Arrays.asList(mImageResources));
		mColors.addAll(Arrays.asList(mColorResources));
		return fragmentProfileProgressRunstreakBinding.getRoot();
	}

	@Override
	public void onAttachToContext(Context context) {
		if (context instanceof Activity){
			Activity activity=(Activity) context;
			try {
				mListener = (ProfileProgressFragmentRunstreakOld.RunstreakOldListener) activity;
			} catch (ClassCastException e) {
				throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
			}
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		mListener = null;
	}

	private void fetchUserStats(){
		//grab this user's id
		SessionManager sm = SessionManager.getInstance();
		String currentUserId = sm.userId;

		userStatSub = ConnectionInterface.getInstance().getUserStats(currentUserId).c(new b_2<ch<UserStats>>() {
			@Override
			public void call(ch<UserStats> Stats) {
				for(UserStats stats : Stats){
					// The label match ignores case; if several stats match, the last one processed
					// sets the view.
					if (stats.getLabel().equalsIgnoreCase(getString(R.string.api_label_runstreak))) {
						setRunstreak(stats.getCurrentValue());
					}
				}
			}
		});
	}

	private void setRunstreak(String runstreak){
		// runstreak must be a decimal integer string; Integer.valueOf throws NumberFormatException
		// for null or any other text before any view is changed.
		Integer streak = Integer.valueOf(runstreak);
		text_runstreak.setText(runstreak);
		// The plural variant is chosen from the parsed count, so the word for days follows the
		// locale's plural rules.
		text_days.setText(getResources().getQuantityString(R.plurals.runstreak_day_variation, streak));

		// Index 0 is the fallback for any streak below LEVEL_1, including zero or negative values.
		int i = 0;

		//Set runstreak clouds image if applicable
		if(streak >= RunstreakThresholds.LEVEL_1 && streak < RunstreakThresholds.LEVEL_2) {
			i = 1;
		} else if(streak >= RunstreakThresholds.LEVEL_2 && streak < RunstreakThresholds.LEVEL_3){
			i = 2;
		} else if(streak >= RunstreakThresholds.LEVEL_3 && streak < RunstreakThresholds.LEVEL_4){
			i = 3;
		} else if(streak >= RunstreakThresholds.LEVEL_4 && streak < RunstreakThresholds.LEVEL_5){
			i = 4;
		} else if(streak >= RunstreakThresholds.LEVEL_5 && streak < RunstreakThresholds.LEVEL_6){
			i = 5;
		} else if(streak >= RunstreakThresholds.LEVEL_6 && streak < RunstreakThresholds.LEVEL_7){
			i = 6;
		} else if(streak >= RunstreakThresholds.LEVEL_7){
			i = 7;
		}
		// Each band includes its lower bound and excludes its upper one. A streak of at least
		// LEVEL_3 but below LEVEL_4 gives i = 3 and picks the fourth image and colour, and
		// anything from LEVEL_7 upward gives 7, the last entries. This assumes the LEVEL constants
		// rise in order.
		imgRunstreakClouds.setImageResource(mImages.get(i));
		// mColors holds colour resource ids, so ContextCompat first resolves the id to a colour
		// int for the current activity before it is applied.
		btn_view_goals.setSecondaryColor(ContextCompat.getColor(getActivity(), mColors.get(i)));
	}

	public interface RunstreakOldListener {


		void onViewGoalsClicked();
	}

}
