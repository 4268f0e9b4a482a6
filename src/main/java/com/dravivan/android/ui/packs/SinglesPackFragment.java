/*
 * Shows the packs of one pack group as a list. The group comes in serialized in the fragment
 * arguments. A header with the group's name, description and banner sits above a
 * SinglesPacksAdapter built from the group. Tapping a row hands that row's pack to the host
 * through onPlaySingle; the host is captured in onAttach and dropped in onDetach, and the list is
 * rebuilt on every resume.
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

import com.bumptech.glide.Glide;
import com.dravivan.android.R;
import com.dravivan.android.data.Pack;
import com.dravivan.android.data.PackGroup;
import com.dravivan.android.ui.base.BaseFragment;
import com.dravivan.android.utils.ColorUtils;
import com.dravivan.android.utils.TrackerUtils;

/**
 * Lists the packs of a single pack group.
 * Activities that contain this fragment must implement the
 * {@link SinglesPackFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link SinglesPackFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SinglesPackFragment extends BaseFragment implements AdapterView.OnItemClickListener {
	private static final String ARG_PACK_GROUP = "packGroup";
	private ListView mList;
	private View mLayout;
	private OnFragmentInteractionListener mListener;
	private PackGroup mPackGroup;
	private SinglesPacksAdapter mAdapter;

	/**
	 * Use this factory method to create a new instance of
	 * this fragment using the provided parameters.
	 */
	public static SinglesPackFragment newInstance(PackGroup packgroup) {
		SinglesPackFragment fragment = new SinglesPackFragment();
		Bundle args = new Bundle();
		args.putSerializable(ARG_PACK_GROUP, packgroup);
		fragment.setArguments(args);
		return fragment;
	}

	public SinglesPackFragment() {
		// Required empty public constructor
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (getArguments() != null) {
			// Without arguments mPackGroup stays null, yet onCreateView and onResume read it, so
			// instances are expected to come from newInstance.
			mPackGroup = (PackGroup) getArguments().getSerializable(ARG_PACK_GROUP);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		mLayout = inflater.inflate(R.layout.fragment_series, container, false);

		mList = (ListView) mLayout.findViewById(R.id.list);
		mList.setOnItemClickListener(this);
		mList.setHeaderDividersEnabled(false);


		// The list background is a slightly darkened copy of the group's own colour.
		ColorDrawable colorDrawable = new ColorDrawable(ColorUtils.darkenColorLess(mPackGroup.getColour()));
		mList.setBackgroundColor(colorDrawable.getColor());
		mList.setDividerHeight(1);
		return mLayout;
	}

	@Override
	public void onResume() {
		super.onResume();

		showPacks();
		getActivity().setTitle(getResources().getString(R.string.title_singles).toUpperCase());
		TrackerUtils.send("/singlesPacksList", "packGroup", mPackGroup.getName());
	}

	/**
	 * List the packs of the pack group. Add Header View for Pack Group.
	 */
	private void showPacks() {
		if (getActivity() != null) {
			// Removing the adapter first means the header is added while no adapter is set, which
			// older ListView releases require.
			mList.setAdapter(null);

			// The list view survives across resumes, so this check keeps the header to one.
			if (mList.getHeaderViewsCount() == 0) {
                mList.addHeaderView(getHeader());
			}

            // A new adapter is built on every resume from mPackGroup, which does not change after
            // onCreate.
            mAdapter = new SinglesPacksAdapter(mPackGroup);
            mList.setAdapter(mAdapter);
		}
	}


	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// Fails early with a clear message when the host activity does not implement the
			// listener.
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
		((TextView) v.findViewById(R.id.title)).setText(mPackGroup.getName().toUpperCase());
		((TextView) v.findViewById(R.id.text)).setText(mPackGroup.getDescription());

		Glide.with(getActivity())
				.load(mPackGroup.getBannerURL())
				.into((ImageView) v.findViewById(R.id.banner));

		return v;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Header rows carry no ViewHolder tag, so the tag check skips them; the position is not
		// used, because the header shifts it by one.
		if (view.getTag() != null) {
			final SinglesPacksAdapter.ViewHolder holder =
					(SinglesPacksAdapter.ViewHolder) view.getTag();
			if (holder.pack != null) {
				mListener.onPlaySingle(holder.pack);
			}
		}
	}

	public interface OnFragmentInteractionListener {
		public void onPlaySingle(Pack p);
	}

}
