/*
 * Lists the elective pack groups that are in preview state, leaving out fixed ids, under a static
 * singles header. On every resume it asks the host for pack groups through onPackGroupsRequest.
 * Results come back through onPackGroupsReceived from PacksReceiver, which filters and sorts them
 * and pushes them into a PackGroupsAdapter. A tapped row goes back to the host through
 * onPackGroupClicked.
 */
package com.dravivan.android.ui.packs;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dravivan.android.R;
import com.dravivan.android.api.ApiError;
import com.dravivan.android.data.Pack;
import com.dravivan.android.data.PackGroup;
import com.dravivan.android.ui.base.BaseFragment;
import com.dravivan.android.utils.ColorUtils;
import com.dravivan.android.utils.PreferenceUtils;
import com.dravivan.android.utils.TrackerUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SinglesPackGroupFragment extends BaseFragment implements AdapterView.OnItemClickListener,PacksReceiver  {

	private ListView mList;
	private View mLayout;
	private OnFragmentInteractionListener mListener;
	private PackGroupsAdapter mAdapter;

	private ArrayList<PackGroup> visiblePackGroups = new ArrayList<PackGroup>();

	public SinglesPackGroupFragment () {
		// Required empty public constructor
	}

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		mLayout = inflater.inflate(R.layout.fragment_series, container, false);
		mList = (ListView)mLayout.findViewById(R.id.list);
		mList.setOnItemClickListener(this);
		mList.setHeaderDividersEnabled(false);
		// The divider is slightly darkened and the background darkened more, both from the app
		// background colour.
		ColorDrawable colorDrawableDivider = new ColorDrawable(ColorUtils.darkenColorLess(getResources().getColor(R.color.app_background_color)));
		ColorDrawable colorDrawableBackground = new ColorDrawable(ColorUtils.darkenColor(getResources().getColor(R.color.app_background_color)));
		mList.setBackgroundColor(colorDrawableBackground.getColor());
		mList.setDivider(colorDrawableDivider);
		mList.setDividerHeight(1);
		return mLayout;
	}

	@Override
	public void onResume() {
		super.onResume();
		// The list view survives across resumes, so this check keeps the header to one.
		if (mList.getHeaderViewsCount() == 0) {
			mList.addHeaderView(getHeader());
		}
		// Records the current time as when the kids badge was shown, and does so on every resume.
		PreferenceUtils.saveKidsBadgeShownTimestamp(System.currentTimeMillis());

		mListener.onPackGroupsRequest();

		getActivity().setTitle(getResources().getString(R.string.choose_a_topic_caps));
		TrackerUtils.send("/singles");
        // mAdapter stays null until the first result arrives, so the first resume sets no adapter
        // and later resumes reattach the existing one.
        mList.setAdapter(mAdapter);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			mListener = (OnFragmentInteractionListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement OnFragmentInteractionListener");
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		mListener = null;
	}


	private View getHeader() {
		View v = getLayoutInflater(null).inflate(R.layout.singles_packgroup_header, mList, false);
		((TextView)v.findViewById(R.id.title)).setText(getText(R.string.title_activity_singles));
		((TextView)v.findViewById(R.id.text)).setText(getText(R.string.text_activity_singles));
		((ImageView)v.findViewById(R.id.banner)).setImageResource(R.drawable.singles_image_onthego_big);
		return v;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (view.getTag() != null) {
			final PackGroupsAdapter.ViewHolder holder =
					(PackGroupsAdapter.ViewHolder) view.getTag();
			if (holder.packGroup != null) {
				mListener.onPackGroupClicked(holder.packGroup);
			}
		}
	}

	/**
	 * This interface must be implemented by activities that contain this
	 * fragment to allow an interaction in this fragment to be communicated
	 * to the activity and potentially other fragments contained in that
	 * activity.
	 */
	public interface OnFragmentInteractionListener {
		public void onPackGroupClicked(PackGroup p);
		public void onPackGroupsRequest();
		public void onApiError(ApiError apiError);
	}

	/**
	 * ***START FETCH***
	 */

	@Override
	public void onPackGroupsReceived(List<PackGroup> packgroups) {
		// Drop the hidden pack group from the list
		for (PackGroup packGroup : packgroups) {
			// Removes only the first group with this id; breaking out right after the remove keeps
			// the for-each iterator from being used again on the changed list.
			if(packGroup.getPackGroupId().equals("HSPKGRP_H9ZD0LG6GV7KHMLC")) {
				packgroups.remove(packGroup);
				break;
			}
		}
		showPackGroups(packgroups);
	}

	/**
	 * List the elective preview Pack Groups.
	 */
	private void showPackGroups(List<PackGroup> packgroups) {
		// Sorts in place by PackGroup's natural order, so the caller's list is reordered too, and
		// the filter below keeps that order.
		Collections.sort(packgroups);
		if (getActivity() != null) {

			if (packgroups != null) {

				ArrayList<PackGroup> newPackGroups = new ArrayList();

				for ( PackGroup pg : packgroups) {
					// A group is kept only when it is elective, its publish state equals PREVIEW
					// ignoring case, and its id is neither of the two ids that
					// SinglesNewKidsActivity treats as kids groups.
					if (pg.isElective() && pg.getPublishState().equalsIgnoreCase(Pack.PublishState.PREVIEW.toString()))
//						Removing Kids PackGroup from regular Use
						if(!pg.getPackGroupId().equalsIgnoreCase("HSPKGRP_7BUE3SFNOAV49ZK7") && !pg.getPackGroupId().equalsIgnoreCase("HSPKGRP_GHK81ZY78OW0SMPO")) {
                            newPackGroups.add(pg);
                        }
				}

				packgroups = newPackGroups;
			}

			// The first result creates and sets the adapter, and later results refresh it. Results
			// that arrive while getActivity is null are dropped.
			if (mAdapter == null) {
				mAdapter = new PackGroupsAdapter(packgroups, true);
				mList.setAdapter(mAdapter);
				mAdapter.notifyDataSetChanged();
			} else {
				mAdapter.refreshPackGroups(packgroups, true);
			}

		}

	}

	/**
	 * ***END FETCH
	 */

}
