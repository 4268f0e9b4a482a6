/*
 * Shows an encouragement card on the profile progress screen when the user has no current run
 * streak. onCreateView inflates the binding, then bindUIElements and setListeners wire the quote,
 * the meditate button and the goals button. Both button clicks go to the host activity, which
 * onAttachToContext captures as RunstreakNoneListener. Each onResume starts a user-stats request
 * through ConnectionInterface and onPause releases it. The callback picks the quote and shows or
 * hides the goals button depending on whether a total-minutes previous value exists.
 */
package com.dravivan.android.fragments;

import android.app.Activity;
import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravivan.android.BaseFragment;
import com.dravivan.android.R;
import com.dravivan.android.databinding.ProfileProgressRunstreakNoneBinding;
import com.dravivan.android.analytics.AnalyticsTracker;
import com.dravivan.android.analytics.events.ButtonClickEvent;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.models.UserStats;
import com.dravivan.android.ui.Button;
import com.dravivan.android.ui.TextView;
import com.dravivan.android.utils.SessionManager;

import f.m;
import f.c.b_2;

import io.realm.ch;

public class ProfileProgressFragmentRunstreakNone extends BaseFragment {

	private static String TAG = ProfileProgressFragmentRunstreakNone.class.getSimpleName();
	private TextView text_quote;
	private Button btn_meditate;
	private TextView btn_goals;
	private ProfileProgressFragmentRunstreakNone.RunstreakNoneListener mListener;
	private ProfileProgressRunstreakNoneBinding fragmentProfileProgressRunstreakNoneBinding;

	/**
	 * Holds the handle from the latest fetchUserStats call; it is replaced on every resume and
	 * released in onPause.
	 */
	private m userStatSub;


	/** Interface Methods */
    /* override from BaseFragment */
    @Override
    protected void bindUIElements(View view) {
		text_quote = fragmentProfileProgressRunstreakNoneBinding.textQuote;
		btn_meditate = fragmentProfileProgressRunstreakNoneBinding.btnMeditate;
		btn_goals = fragmentProfileProgressRunstreakNoneBinding.btnGoals;
    }

    @Override
    protected void setListeners() {
        btn_meditate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The analytics event is sent before the listener call, so it is recorded whatever
                // the host does with the click.
                AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ButtonClickEvent("meditate_now_hero","profile"));
                mListener.onMeditateNowClicked();
            }
        });
		btn_goals.setOnClickListener(new View.OnClickListener() {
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

		// g_() runs only when the handle is non-null and b() returns false, so it is skipped when
		// no fetch has run yet.
		if(userStatSub != null && !userStatSub.b()) userStatSub.g_();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		fragmentProfileProgressRunstreakNoneBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_progress_runstreak_none, container, false);
		// The binding must be assigned first, because bindUIElements reads the views from it
		// rather than from the passed root.
		bindUIElements(fragmentProfileProgressRunstreakNoneBinding.getRoot());
		setListeners();
		return fragmentProfileProgressRunstreakNoneBinding.getRoot();
	}

	@Override
	public void onAttachToContext(Context context) {
		// Only an Activity context is cast; any other context leaves mListener unchanged.
		if (context instanceof Activity){
			Activity activity=(Activity) context;
			try {
				mListener = (ProfileProgressFragmentRunstreakNone.RunstreakNoneListener) activity;
			} catch (ClassCastException e) {
				// A host that does not implement RunstreakNoneListener fails at attach, with a
				// message that names the activity.
				throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
			}
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Cleared so the fragment keeps no reference to an activity it has left.
		mListener = null;
	}

	private void fetchUserStats(){
		//grab this user's id
		SessionManager sm = SessionManager.getInstance();
		String currentUserId = sm.userId;

		userStatSub = ConnectionInterface.getInstance().getUserStats(currentUserId).c(new b_2<ch<UserStats>>() {
			@Override
			public void call(ch<UserStats> Stats) {
				// Each stat whose label matches the total-minutes resource, ignoring case, is
				// applied in turn, so if several match, the last one decides the view.
				for(UserStats stats : Stats){
					if (stats.getLabel().equalsIgnoreCase(getString(R.string.api_label_total_minutes))) {
						checkForNewUser(stats.getPreviousValue());
					}
				}
			}
		});
	}

	private void checkForNewUser(String minutes){
		// A null previous value marks a brand-new user: the goals button is set to GONE, which
		// also frees its space, and the new-user quote is shown. Any non-null value, even "0",
		// shows the goals button and the streak quote.
		if(minutes != null){
			btn_goals.setVisibility(View.VISIBLE);
			text_quote.setText(getText(R.string.quote_motivation_runstreak_user));
		} else {
			btn_goals.setVisibility(View.GONE);
			text_quote.setText(getText(R.string.quote_motivation_new_user));
		}
	}

	public interface RunstreakNoneListener {


		void onMeditateNowClicked();

		void onViewGoalsClicked();
	}

}
