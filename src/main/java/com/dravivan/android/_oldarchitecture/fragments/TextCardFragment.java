/*
 * Shows a text card whose title and description come from the host Activity through
 * TextCardListener, tinted with the host's secondary color. When the newUser argument is true, the
 * card instead shows a fixed finishing message and a tap-to-continue label. A tap on the root view
 * then starts MainActivity and finishes the host.
 */
package com.dravivan.android._oldarchitecture.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravivan.android.R;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;
import com.dravivan.android.main.MainActivity;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature._base.BaseFragment;

public class TextCardFragment extends BaseFragment {
    private TextCardListener mListener;
    /**
     * Read from the newUser argument in onCreate; stays false when no arguments were given.
     */
    private boolean isNewUser = false;
    private View frame;
    private TextView cardDescription;
    private TextView cardTitle;
    private TextView textContinue;

    public TextCardFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(getArguments() != null) {
            isNewUser = getArguments().getBoolean("newUser");
        }

        // Uses mListener, so onAttachToContext must already have set it.
        sendScreenViewEvent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_text_card, container, false);
    }

    @Override protected void bindUIElements(View view) {
        // getRootView returns the topmost view of the hierarchy this view is attached to, so the
        // tap target is wider than this fragment's own layout.
        frame = view.getRootView();
        cardDescription = (TextView) view.findViewById(R.id.card_description);
        cardTitle = (TextView) view.findViewById(R.id.card_title);
        textContinue = (TextView) view.findViewById(R.id.tap_continue);
    }

    @Override protected void setUpUIElements() {
        cardTitle.setText(mListener.getCardTitle());
        cardTitle.setTextColor(mListener.getSecondaryColor());

        cardDescription.setTextColor(mListener.getSecondaryColor());
        textContinue.setTextColor(mListener.getSecondaryColor());

        if(isNewUser) {
            textContinue.setVisibility(View.VISIBLE);
            cardDescription.setText(getString(R.string.nuo_finish));
        } else {
            cardDescription.setText(mListener.getCardText());
        }
    }

    @Override protected void setUpListeners() {
        if(isNewUser) {
            // Only new users get a tap target; for everyone else the card does nothing on tap.
            frame.setOnClickListener(this::onFrameClicked);
        }
    }

    final void onFrameClicked(View v) {
        Intent mainActivity = new Intent(getActivity(), MainActivity.class);
        // Starts MainActivity with a copy of the intent built above, then finishes the host
        // Activity.
        startActivity(new Intent(mainActivity));
        getActivity().finish();
    }

    private void sendScreenViewEvent() {
        // The onboarding screen event is sent only for new users; the warm-up event is sent for
        // every card.
        if (isNewUser) {
            AnalyticsTracker.INSTANCE.track(getContext(), new ScreenViewEvent("onboarding", "check_out_headspace"));
        }

        mListener.sendScreenViewEvent("warm-up");
    }

    @Override public void onAttachToContext(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            try {
                // The host must implement TextCardListener; a failed cast is rethrown with the
                // activity's name.
                mListener = (TextCardListener) activity;
            } catch (ClassCastException e) {
                throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
            }
        }
    }

    @Override protected void tearDownListeners() {
        // The frame's listener is cleared even when none was set.
        frame.setOnClickListener(null);
    }

    @Override public void onDetach() {
        super.onDetach();
        // Drops the host reference once the fragment is detached.
        mListener = null;
    }

    public interface TextCardListener {
        int getSecondaryColor();
        String getCardText();
        String getCardTitle();
        void sendScreenViewEvent(String screenName);
    }
}
