/*
 * Shows a call to action for a user whose timeline is empty. It displays the account creation date
 * as the start of the journey and has a button that switches the main activity to the home page.
 * onCreate also sends a completions request for the current user with no page size or page.
 */
package com.dravivan.android.fragments;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravivan.android.BaseFragment;
import com.dravivan.android.MainActivity;
import com.dravivan.android.R;
import com.dravivan.android.databinding.TimelineStartBasicsCtaBinding;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.utils.DateUtils;
import com.dravivan.android.utils.SessionManager;

public class ProfileTimelineEmptyFragment extends BaseFragment {

	private static String TAG = ProfileTimelineFragment.class.getSimpleName();

	private TimelineStartBasicsCtaBinding basicsCtaBinding;

	/** Interface Methods */
	/* override from BaseFragment */
	@Override
	protected void bindUIElements(View view) {
		basicsCtaBinding.setJourneyBeginTime(getJourneyBeginTimeString());
	}

	@Override
	protected void setListeners() {
        // The cast assumes the host is MainActivity; any other host throws ClassCastException here
        // when the view is created.
        MainActivity mainActivity = (MainActivity) getActivity();
		basicsCtaBinding.ctaButton.setOnClickListener((v) -> mainActivity.navigateToPage("home"));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Passes null for the count and page, while ProfileTimelineFragment passes 20 items and a
		// page number.
		ConnectionInterface.getInstance().getUserActivityCompletions(SessionManager.getInstance().userId, null, null, true);
    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		basicsCtaBinding = DataBindingUtil.inflate(inflater, R.layout.timeline_start_basics_cta, container, false);
        bindUIElements(basicsCtaBinding.getRoot());
        setListeners();
		return basicsCtaBinding.getRoot();
	}

    @Override
    public void onResume() {
        super.onResume();
    }

    private String getJourneyBeginTimeString() {
        // Reads the current user's creation date from ConnectionInterface and formats it with
        // DateUtils.
        return DateUtils.formatDate(ConnectionInterface.getInstance().getUser().getCreationDateObj());
    }
}
