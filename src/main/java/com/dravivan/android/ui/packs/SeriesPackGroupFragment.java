/*
 * Shows the packs of one PackGroup as a list under a header in the group's colour, with its name,
 * description, banner and icon. The group arrives as a serialized argument from newInstance and is
 * read in onCreate, and every onResume rebuilds the adapter and sets the activity title. Tapping a
 * pack row passes the row's Pack to the host activity, which must implement
 * OnFragmentInteractionListener or attaching throws.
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

public class SeriesPackGroupFragment extends BaseFragment
	implements AdapterView.OnItemClickListener {

	/**
	 * Bundle key shared by newInstance and onCreate.
	 */
	private static final String ARG_PACK_GROUP = "packGroup";

	private PackGroup mPackGroup;
    private View mLayout;
	private ListView mList;
	private SeriesPacksAdapter mAdapter;

	private OnFragmentInteractionListener mListener;

	public static SeriesPackGroupFragment newInstance (PackGroup packGroup) {
		SeriesPackGroupFragment fragment = new SeriesPackGroupFragment();
		Bundle args = new Bundle();
		args.putSerializable(ARG_PACK_GROUP, packGroup);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			// Arguments survive recreation, so the group is restored from them rather than kept in
			// a field across restarts.
			mPackGroup = (PackGroup) getArguments().getSerializable(ARG_PACK_GROUP);
		}
	}

	@Override
	public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mLayout = inflater.inflate(R.layout.fragment_series, container, false);

		mList = (ListView) mLayout.findViewById(R.id.list);
		mList.setOnItemClickListener(this);
		mList.setHeaderDividersEnabled(false);
		// Dividers are one pixel high, in a slightly darkened app background colour.
		ColorDrawable colorDrawable = new ColorDrawable(ColorUtils.darkenColorLess(getResources().getColor(R.color.app_background_color)));
		mList.setDivider(colorDrawable);
		mList.setDividerHeight(1);

		return mLayout;
	}

	@Override
	public void onResume () {
		super.onResume();
		getActivity().setTitle(getResources().getString(R.string.choose_a_pack_caps).toUpperCase());
		showPacks();
	}

	private void showPacks () {
		if (getActivity() != null) {
			// The adapter is detached before the header is added, since older ListView versions
			// reject addHeaderView once an adapter is set; the count check keeps a single header
			// across repeated resumes.
			mList.setAdapter(null);
			if (mList.getHeaderViewsCount() == 0) mList.addHeaderView(getHeader());
			// A new adapter on each resume re-reads the group's packs and the journey's current
			// pack.
			mAdapter = new SeriesPacksAdapter(mPackGroup);
			mList.setAdapter(mAdapter);
		}
	}

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The host activity must implement the interface; any other host fails here with a
            // clear message.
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

	private View getHeader () {
		// The header and its blocker view both take the group's colour.
		View header = getLayoutInflater(null).inflate(R.layout.series_packgroup_header, mList, false);
		header.setBackgroundColor(mPackGroup.getColour());
		header.findViewById(R.id.blocker).setBackgroundColor(mPackGroup.getColour());
		((TextView) header.findViewById(R.id.title)).setText(mPackGroup.getName().toUpperCase());
		((TextView) header.findViewById(R.id.text)).setText(mPackGroup.getDescription());
		Glide.with(getActivity()).load(mPackGroup.getBannerURL()).into((ImageView) header.findViewById(R.id.banner));
		Glide.with(getActivity()).load(mPackGroup.getIconURL(false)).into((ImageView) header.findViewById(R.id.icon));

		return header;
	}

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
       SeriesPacksAdapter.ViewHolder holder;

       // The pack comes from the tag that SeriesPacksAdapter sets, not from the position, so the
       // header's offset in the list positions does not matter and untagged views are ignored.
       if (view.getTag() != null) {
           holder = (SeriesPacksAdapter.ViewHolder) view.getTag();
           if (holder.pack != null) {
               mListener.onPackSelected(holder.pack);
           }
       }
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        void onPackSelected(Pack pack);
    }

}
