/*
 * Static information screen with a close icon and a "got it" button, both of which finish the host
 * activity. onCreate sets the status bar to the actionbar_color_white color. Listeners are
 * attached in setUpListeners and removed in tearDownListeners.
 */
package com.dravivan.android._oldarchitecture.fragments;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dravivan.android.R;
import com.dravivan.android.ui.feature._base.BaseFragment;

public class FeedbackInfoFragment extends BaseFragment {

    private FrameLayout gotItFrameLayout;
    private ImageView closeImageView;

    public FeedbackInfoFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs getActivity() to be non-null, which holds once onCreate runs.
        int color = ContextCompat.getColor(getActivity(), R.color.actionbar_color_white);
        setStatusbarColor(color);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_feedback_info, container, false);
        return view;
    }

    @Override
    protected void bindUIElements(View view) {
        gotItFrameLayout = (FrameLayout)view.findViewById(R.id.got_it_fl);
        closeImageView = (ImageView)view.findViewById(R.id.close_iv);

    }

    @Override
    protected void setUpListeners() {
        // Both controls do the same thing: they finish the activity.
        closeImageView.setOnClickListener(v -> onCloseClicked(v));
        gotItFrameLayout.setOnClickListener(v -> onGotItClicked(v));

    }

    final void onCloseClicked(View view) {
        getActivity().finish();
    }

    final void onGotItClicked(View view) {
        getActivity().finish();
    }

    @Override
    protected void tearDownListeners() {
        // Clearing both listeners drops the lambdas, which keep a reference to this fragment.
        closeImageView.setOnClickListener(null);
        gotItFrameLayout.setOnClickListener(null);
    }


}
