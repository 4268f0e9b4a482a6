/*
 * First onboarding card. It logs a screen view when created and, when the root frame is tapped,
 * calls onWelcomeComplete on the listener set through setOnWelcomeCompleteListener. A tap before
 * any listener is set does nothing.
 */
package com.dravivan.android.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dravivan.android.BaseFragment;
import com.dravivan.android.R;
import com.dravivan.android.analytics.AnalyticsTracker;
import com.dravivan.android.analytics.events.ScreenViewEvent;

public class ExperimentalNUOWelcomeFragment extends BaseFragment {

    private FrameLayout rootFrameLayout;
    /**
     * Null until set and read only at click time, so the order of setting it and creating the view
     * does not matter.
     */
    private OnWelcomeCompleteListener onWelcomeCompleteListener;

    /**
     * A public no-argument constructor is needed so the framework can recreate the fragment.
     */
    public ExperimentalNUOWelcomeFragment() {
        //empty constructor
    }

    /**
     * Use this factory method to create a new instance of this fragment using the provided parameters.
     *
     * @param args arguments to set on the fragment
     * @return A new instance of fragment ExperimentalNUOWelcomeFragment.
     */
    public static ExperimentalNUOWelcomeFragment newInstance(Bundle args) {
        ExperimentalNUOWelcomeFragment fragment = new ExperimentalNUOWelcomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Leaves the fragment with no arguments set.
     */
    public static ExperimentalNUOWelcomeFragment newInstance(){
        return new ExperimentalNUOWelcomeFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logged in onCreate, so recreating only the view does not log the screen again.
        AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ScreenViewEvent("card", "onboarding", "welcome", "warm-up"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.fragment_experimental_nuo_welcome, container, false);

        // setListeners needs rootFrameLayout, so binding must come first.
        bindUIElements(rootView);
        setListeners();

        return rootView;
    }

    @Override
    protected void bindUIElements(View v) {
        rootFrameLayout = (FrameLayout) v.findViewById(R.id.root_fl);
    }

    @Override
    protected void setListeners() {
        rootFrameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against taps that arrive before the host has set a listener.
                if (onWelcomeCompleteListener != null) {
                    onWelcomeCompleteListener.onWelcomeComplete();
                }
            }
        });
    }

    public void setOnWelcomeCompleteListener(OnWelcomeCompleteListener onWelcomeCompleteListener) {
        this.onWelcomeCompleteListener = onWelcomeCompleteListener;
    }

    //interfaces
    public interface OnWelcomeCompleteListener {
        /**
         * The single signal the card gives its host; it is fired only by a tap on the root frame.
         */
        void onWelcomeComplete();
    }
}
