/*
 * Shows a text card in the host's secondary color; for a new user it shows the onboarding finish
 * text and a continue prompt instead, and tapping the frame moves on to MainActivity. The host
 * activity must implement TextCardListener, cast in onAttachToContext, because onCreateView reads
 * the color and card text from it. setListeners does nothing; the only click handler is set in
 * bindUIElements, for new users.
 */
package com.dravivan.android.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravivan.android.BaseFragment;
import com.dravivan.android.MainActivity;
import com.dravivan.android.R;
import com.dravivan.android.binding.TextCardFragmentBinding;
import com.dravivan.android.analytics.events.ScreenViewEvent;
import com.dravivan.android.analytics.AnalyticsTracker;
import com.dravivan.android.ui.TextView;

public class TextCardFragment extends BaseFragment {

    TextCardFragmentBinding fragmentTextCardBinding;
    private TextCardListener mListener;
    private String description;
    private View frame;
    private TextView cardDescription;
    private TextView textContinue;
    /**
     * Read from the "newUser" argument; false when there are no arguments or the key is absent.
     */
    private boolean isNewUser = false;
    private int secondaryColor;


    public interface TextCardListener {
        int getSecondaryColor();

        String getCardText();

        void sendScreenViewEvent(String screenName);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentTextCardBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_text_card, container, false);

        if (getArguments() != null) {
            isNewUser = getArguments().getBoolean("newUser");
        }

        bindUIElements(fragmentTextCardBinding.getRoot());
        mListener.sendScreenViewEvent("warm-up");
        return fragmentTextCardBinding.getRoot();
    }

    @Override
    public void onAttachToContext(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;

            try {
                mListener = (TextCardListener) activity;
            } catch (ClassCastException e) {
                throw new ClassCastException(activity.toString()
                        + " must implement OnFragmentInteractionListener");
            }
        }
    }

    public int getSecondaryColor() {
        return secondaryColor;
    }

    @Override
    protected void bindUIElements(View view) {
        frame = fragmentTextCardBinding.frame;
        cardDescription = fragmentTextCardBinding.cardDescription;
        textContinue = fragmentTextCardBinding.textContinue;
        secondaryColor = mListener.getSecondaryColor();

        // if user is new, display the onboarding finish text
        if (isNewUser) {
            AnalyticsTracker.INSTANCE.track(getContext(), new ScreenViewEvent("onboarding", "check_out_headspace"));
            textContinue.setVisibility(View.VISIBLE);
            description = getString(R.string.nuo_finish);
            textContinue.setTextColor(secondaryColor);

            // Open MainActivity when the frame is clicked
            frame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Finishing the host activity after starting MainActivity keeps the back
                    // button from returning to this card.
                    Intent intent = new Intent(new Intent(getActivity(), MainActivity.class));
                    startActivity(intent);
                    getActivity().finish();
                }
            });
        } else {
            // For existing users the frame gets no click listener and the continue text keeps its
            // visibility from the layout.
            description = mListener.getCardText();
        }
        cardDescription.setText(description);
        cardDescription.setTextColor(secondaryColor);
    }

    @Override
    protected void setListeners() {

    }
}
