/*
 * Shows a title card whose title, text and secondary color come from the host activity through
 * TitleCardListener. onAttachToContext casts the host to that interface, onCreateView hands this
 * fragment to the binding, and bindUIElements copies the three values into fields that the public
 * getters return. setListeners adds no handlers.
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
import com.dravivan.android.binding.TitleCardFragmentBinding;

public class TitleCardFragment extends BaseFragment {

    TitleCardFragmentBinding fragmentTitleCardBinding;
    TitleCardListener mListener;
    private String title;
    private String description;
    private int secondaryColor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentTitleCardBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_title_card, container, false);
        fragmentTitleCardBinding.setFragment(this);
        bindUIElements(fragmentTitleCardBinding.getRoot());
        mListener.sendScreenViewEvent("warm-up");
        return fragmentTitleCardBinding.getRoot();
    }

    @Override
    public void onAttachToContext(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;

            try {
                mListener = (TitleCardListener) activity;
            } catch (ClassCastException e) {
                throw new ClassCastException(activity.toString()
                        + " must implement OnFragmentInteractionListener");
            }
        }
    }

    @Override
    public void bindUIElements(View view) {
        secondaryColor = mListener.getSecondaryColor();
        title = mListener.getCardTitle();
        description = mListener.getCardText();

    }

    @Override
    protected void setListeners() {

    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getSecondaryColor() {
        return secondaryColor;
    }

    /**
     * The host activity implements this; sendScreenViewEvent is called with "warm-up" each time
     * the view is created.
     */
    public interface TitleCardListener {
        int getSecondaryColor();

        String getCardTitle();

        String getCardText();

        void sendScreenViewEvent(String screenName);
    }
}
