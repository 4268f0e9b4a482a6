/*
 * Shows the choice of sign-up methods (email, Facebook, Spotify), a back arrow and a
 * terms-and-conditions link, and turns each tap into a call on the hosting activity's
 * SignupIntroListener. The Facebook and Spotify taps first log a ButtonTapEvent for the
 * create-an-account screen and then call the listener. The terms link opens a fixed web page
 * through AppUtils instead of calling the listener. Listeners are attached in setUpListeners to
 * views looked up in bindUIElements, so that lookup must come first, and tearDownListeners removes
 * all five click listeners.
 */
package com.dravivan.android._oldarchitecture.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dravivan.android.R;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.ButtonTapEvent;
import com.dravivan.android.app.utils.AppUtils;
import com.dravivan.android.ui.components.Button;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature._base.BaseFragment;

public class SignupIntroFragment extends BaseFragment {

    /**
     * Navigation callbacks the hosting activity must implement; the Spotify button is routed to
     * loginWithSpotify.
     */
    public interface SignupIntroListener {
        void goToSignupScreen();
        void signUpWithFacebook();
        void loginWithSpotify();
        void viewBackPressed();
    }
    /**
     * Assigned only when attached to an Activity and cleared in onDetach; a tap while it is null
     * would throw.
     */
    private SignupIntroListener mListener;
    private Button emailSignUpButton;
    private Button facebookSignUpButton;
    private Button spotifySignUpButton;
    private TextView termsAndConditionsTextView;
    private ImageView backImageView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_signup_intro, container, false);
    }

    @Override
    protected void bindUIElements(View view) {
        backImageView = view.findViewById(R.id.back_iv);
        emailSignUpButton = view.findViewById(R.id.email_signup_btn);
        facebookSignUpButton = view.findViewById(R.id.facebook_signup_btn);
        spotifySignUpButton = view.findViewById(R.id.spotify_signup_btn);
        termsAndConditionsTextView = view.findViewById(R.id.terms_and_conditions_tv);
    }

    @Override
    public void onAttachToContext(Context context) {
        // An activity that does not implement SignupIntroListener fails here at attach time rather
        // than on the first tap.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            try {
                mListener = (SignupIntroListener) activity;
            } catch (ClassCastException e) {
                throw new ClassCastException(activity.toString()
                        + " must implement SignupIntroFragmentInteractionListener");
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    protected void setUpListeners() {
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.viewBackPressed();
            }
        });

        emailSignUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.goToSignupScreen();
            }
        });

        facebookSignUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is logged before the callback, so the tap is recorded even if the
                // listener call throws.
                AnalyticsTracker.INSTANCE.trackEvent(getContext(),new ButtonTapEvent("continue_with_facebook","create_an_account"));
                mListener.signUpWithFacebook();
            }
        });

        spotifySignUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsTracker.INSTANCE.trackEvent(getContext(),new ButtonTapEvent("continue_with_spotify","create_an_account"));
                mListener.loginWithSpotify();
            }
        });

        termsAndConditionsTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The localized terms title and the fixed page address are both passed to
                // AppUtils.openWebPage.
                AppUtils.openWebPage(getActivity(), getString(R.string.terms_and_conditions),
                        "http://www.meditation-app.example/terms-and-conditions-minimal");
            }
        });
    }

    @Override
    protected void tearDownListeners() {
        // Clears every click listener set in setUpListeners, so a tap after teardown reaches no
        // listener.
        backImageView.setOnClickListener(null);
        emailSignUpButton.setOnClickListener(null);
        facebookSignUpButton.setOnClickListener(null);
        spotifySignUpButton.setOnClickListener(null);
        termsAndConditionsTextView.setOnClickListener(null);
    }
}
