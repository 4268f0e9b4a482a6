/*
 * Lets the user pick between the v1 and v2 experience with a toggle and confirms a change before
 * applying it. The toggle writes its state into mV2Selected, which starts from the user's current
 * type. The continue button compares that choice with the current type and either opens a
 * confirmation dialog, whose confirm action runs switchUser, or finishes the activity. The help
 * link is passed to the host through OnFragmentInteractionListener, and onAttach requires the host
 * to implement it.
 */
package com.dravivan.android.ui.migration;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.androidquery.AQuery;
import com.dravivan.android.Globals;
import com.dravivan.android.R;
import com.dravivan.android.ui.base.BaseFragment;
import com.dravivan.android.ui.dialog.ConfirmDialog;
import com.dravivan.android.utils.UserUtils;

import hs.fonts.ApercuFont;

public class SwitchFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    /**
     * Set from the user's type when the fragment is constructed, so the toggle opens on the
     * current choice; a v1 user starts with false.
     */
    private boolean mV2Selected = !UserUtils.isV1User();
    private SwitchCompat mSwitch;

    private OnFragmentInteractionListener mListener;

    private AQuery mAq;
    private View mLayout;

    public SwitchFragment() {
    }


    public static SwitchFragment newInstance() {
        SwitchFragment fragment = new SwitchFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mLayout = inflater.inflate(R.layout.fragment_switch, container, false);
        mAq = new AQuery(mLayout);
        mSwitch = (SwitchCompat) mLayout.findViewById(R.id.switch_on_off);
        mSwitch.setSwitchTextAppearance(getContext(), R.style.TextAppearance_HeadspaceSwitch);
        mSwitch.setTypeface(new ApercuFont().getMedium());
        mSwitch.setOnCheckedChangeListener(this);
        mSwitch.setTextOff(getString(R.string.v1));
        mSwitch.setTextOn(getString(R.string.v2));
        // The listener is already registered, but the value written here is the one mV2Selected
        // already holds, so the field does not change.
        mSwitch.setChecked(mV2Selected);

        mAq.id(R.id.continue_button).clicked(this);

        mAq.id(R.id.what_does_this_mean).getTextView().setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        mAq.id(R.id.what_does_this_mean).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mListener is set in onAttach and cleared in onDetach, so it is only usable while
                // the fragment is attached.
                mListener.onHelpClicked();
            }
        });
        return mLayout;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        mV2Selected = isChecked;
    }

    @Override
    public void onClick(View v) {
        // Confirmation is needed only when the toggle differs from the current type: a v1 user
        // with v2 selected, or a v2 user with v1 selected. Keeping the same type just closes the
        // screen.
        if ((UserUtils.isV1User() && mV2Selected) || (!UserUtils.isV1User() && !mV2Selected)) {
            ConfirmDialog.Builder.newConfirmSwitchDialog(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switchUser();
                }
            });
        } else {
            getActivity().finish();
        }
    }

    private void switchUser() {
        // Decides by Globals.iUser.isOn365() rather than by UserUtils.isV1User(). switchToV2 runs
        // only when isOn365 is true and v2 is chosen, and switchToV1 only when it is false and v1
        // is chosen. Every other combination closes the activity without switching.
        if (Globals.iUser.isOn365() && mV2Selected) {
            UserUtils.switchToV2();
        } else if (!Globals.iUser.isOn365() && !mV2Selected) {
            UserUtils.switchToV1();
        } else {
            getActivity().finish();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement the interface fails here, at attach time, with a
            // message naming the host, and not later on the first help click.
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment no longer holds the activity once detached.
        mListener = null;
    }


    /**
     * The single callback a host must provide, for the help link.
     */
    public interface OnFragmentInteractionListener {

        void onHelpClicked();
    }

}
