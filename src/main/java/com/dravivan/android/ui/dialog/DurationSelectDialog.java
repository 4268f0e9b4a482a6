/*
 * Lets the user pick a 10, 15 or 20 minute session length for a pack and reports the choice
 * through SelectionListener. The constructor preselects the pack's default length. When the pack
 * is the journey's current pack, it preselects the duration of the first matching session instead,
 * and swaps the continue button for separate pack-wide and this-session buttons. onCreate, run on
 * first show, builds the options. Tapping an option only moves the highlight, and a continue or
 * change button commits it. Closing the dialog any other way reports dismissed from onStop.
 */
package com.dravivan.android.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dravivan.android.Globals;
import com.dravivan.android.R;
import com.dravivan.android.data.Pack;
import com.dravivan.android.data.Session;
import com.dravivan.android.utils.TrackerUtils;

public class DurationSelectDialog extends BaseDialog implements View.OnClickListener {

	public interface SelectionListener {
		/**
		 * Called when a duration has been selected by the user
		 * 
		 * @param pack
		 *            which the duration is selected for
		 * @param duration
		 *            in minutes
		 * @param apply
		 *            to the whole pack (Normal behaviour). Or it applies in the current session
		 */
		public void durationSelected(Pack pack, int duration, boolean apply);

		/**
		 * Called when the user has dismissed the dialog without selecting a duration.
		 */
		public void dismissed();
	}

	private SelectionListener mListener;
	private final Pack mPack;

	private View mSelect10Minutes;
	private View mSelect15Minutes;
	private View mSelect20Minutes;

	/**
	 * Set just before a committed dismissal so that onStop can tell it apart from a cancel.
	 */
	private boolean mCorrectlyDismissed = false;

	private int mDurationSelected = 10;
	/**
	 * Holds the current pack's session duration, or 0 when there is none, and serves as the
	 * starting length for tracking.
	 */
	private int originalTimeSelected = 0;

	public DurationSelectDialog(Context context, Pack pack) {
		super(context, R.style.CustomDialog);
		setContentView(R.layout.dialog_pack_duration);

		mPack = pack;

		mDurationSelected = mPack.getDefaultLength();
		findViewById(R.id.change_pack).setVisibility(View.GONE);
		findViewById(R.id.change_session).setVisibility(View.GONE);

		// If is on journey, check if we are changing duration or setting default
		// length
		if (Globals.iJourney != null && Globals.iJourney.getPacks() != null) {
			// Example: if the first matching session lasts 15 minutes, both fields become 15 and
			// the 15 option is highlighted.
			if (Globals.iJourney.getCurrentPack() != null && Globals.iJourney.getCurrentPack().getPackId().equals(pack.getPackId())) {
				// Current pack, check the selected duration
				for (Session s : Globals.iJourney.getSessions()) {
					if (s.getPackId().equals(pack.getPackId())) {
						originalTimeSelected = s.getDuration();
						mDurationSelected = originalTimeSelected;
						break;
					}
				}
				findViewById(R.id.continue_button).setVisibility(View.GONE);
				findViewById(R.id.change_pack).setVisibility(View.VISIBLE);
				findViewById(R.id.change_session).setVisibility(View.VISIBLE);
			}
		}
	}

	public void setSelectionListener(SelectionListener listener) {
		mListener = listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setPackData();
		setTimeOptions();
		setActions();
	}

	private void setActions() {
	}

	private void setTimeOptions() {
		// Set buttons
		boolean has10 = false, has15 = false, has20 = false;
		// Only lengths 10, 15 and 20 get a button, and any other length is ignored; lengths {10,
		// 20} hide the 15 option.
		for (int i = 0; i < mPack.getLengths().length; i++) {
			if (mPack.getLengths()[i] == 10) {
				has10 = true;
			} else if (mPack.getLengths()[i] == 15) {
				has15 = true;
			} else if (mPack.getLengths()[i] == 20) {
				has20 = true;
			}
		}

		mSelect10Minutes = findViewById(R.id.select_10_minutes);
		mSelect15Minutes = findViewById(R.id.select_15_minutes);
		mSelect20Minutes = findViewById(R.id.select_20_minutes);

		mSelect10Minutes.setVisibility(has10 ? View.VISIBLE : View.GONE);
		mSelect15Minutes.setVisibility(has15 ? View.VISIBLE : View.GONE);
		mSelect20Minutes.setVisibility(has20 ? View.VISIBLE : View.GONE);

		mSelect10Minutes.setOnClickListener(this);
		mSelect15Minutes.setOnClickListener(this);
		mSelect20Minutes.setOnClickListener(this);
		findViewById(R.id.continue_button).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				durationSelected(true);
			}
		});

		findViewById(R.id.change_pack).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				durationSelected(true);
			}
		});

		findViewById(R.id.change_session).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				durationSelected(false);
			}
		});

		// If the preselected duration is none of 10, 15 or 20, no option is highlighted.
		refreshSelected();
	}

	private void durationSelected(boolean isPackSelected) {

		// The flag must be set before dismiss, because dismissing runs onStop, which would
		// otherwise also report dismissed.
		mCorrectlyDismissed = true;
		dismiss();

		int startTime = originalTimeSelected;
		// With no original session length, tracking treats the change as starting from 10 minutes.
		if (startTime == 0) {
			startTime = 10;
		}
		TrackerUtils.localyticsSessionLength(startTime, mDurationSelected);
		TrackerUtils.localyticsScreen("/modal/changeSessionLength");
		// mListener is used without a check, so a listener must be set before any commit button is
		// pressed. apply is true for continue and change_pack, and false for change_session.
		mListener.durationSelected(mPack, mDurationSelected, isPackSelected);
	}

	private void refreshSelected() {
		mSelect10Minutes.setSelected(false);
		mSelect15Minutes.setSelected(false);
		mSelect20Minutes.setSelected(false);

		switch (mDurationSelected) {
		case 10:
			mSelect10Minutes.setSelected(true);
			break;
		case 15:
			mSelect15Minutes.setSelected(true);
			break;
		case 20:
			mSelect20Minutes.setSelected(true);
			break;
		}
	}

	private void setPackData() {
		((TextView) findViewById(R.id.title)).setText(mPack.getName().toUpperCase());
	}

	@Override
	public void onClick(View v) {
		// Without a listener, taps on options leave the selection unchanged.
		if (mListener != null) {
			switch (v.getId()) {
			case R.id.select_10_minutes:
				mDurationSelected = 10;
				break;
			case R.id.select_15_minutes:
				mDurationSelected = 15;
				break;
			case R.id.select_20_minutes:
				mDurationSelected = 20;
				break;
			}
			refreshSelected();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();

		// onStop also runs after a committed dismissal, and the flag keeps that case from
		// reporting dismissed.
		if (!mCorrectlyDismissed && mListener != null) {
			mListener.dismissed();
		}
	}
}
