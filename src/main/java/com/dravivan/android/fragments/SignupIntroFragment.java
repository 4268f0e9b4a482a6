/*
 * An entry screen that offers the sign-up routes and hands each choice to the hosting activity
 * through SignupIntroFragmentListener. The listener is captured when the fragment attaches and
 * cleared when it detaches. onCreateView inflates the binding, copies the views into fields and
 * then sets click listeners. The two third-party sign-up buttons log an analytics event before
 * calling the listener. The terms link opens a web page through AppUtils.
 */
package com.dravivan.android.fragments;

import android.app.Activity;
import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dravivan.android.BaseFragment;
import com.dravivan.android.R;
import com.dravivan.android.analytics.AnalyticsTracker;
import com.dravivan.android.binding.SignupIntroFragmentBinding;
import com.dravivan.android.analytics.events.ButtonClickEvent;
import com.dravivan.android.ui.Button;
import com.dravivan.android.ui.TextView;
import com.dravivan.android.app.utils.AppUtils;

public class SignupIntroFragment extends BaseFragment {

    private Button btnEmailSignup, btnFacebookSignup, btnSpotifySignup, btnLearnMore;
    private TextView btnTermsAndConditions;
    private ImageView btnBack;
    private SignupIntroFragmentBinding fragmentSignupIntroBinding;

    /**
     * Assigned in onAttachToContext and set to null in onDetach. Click handlers call it without a
     * null check.
     */
    private SignupIntroFragmentListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        fragmentSignupIntroBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_signup_intro, container, false);
        // Runs before setListeners because the listeners are attached to the fields this call
        // assigns.
        bindUIElements(fragmentSignupIntroBinding.getRoot());
        setListeners();
        return fragmentSignupIntroBinding.getRoot();
    }

    @Override
    protected void bindUIElements(View v) {
        btnBack = fragmentSignupIntroBinding.btnBack;
        btnEmailSignup = fragmentSignupIntroBinding.btnEmailSignup;
        btnFacebookSignup = fragmentSignupIntroBinding.btnFacebookSignup;
        btnSpotifySignup = fragmentSignupIntroBinding.btnSpotifySignup;
        btnTermsAndConditions = fragmentSignupIntroBinding.btnTermsAndConditions;
    }

    @Override
    public void onAttachToContext(Context context) {
        // Only an Activity context is stored; any other context leaves mListener as it was.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            try {
                // A failed cast is rethrown with the activity's name in the message.
                mListener = (SignupIntroFragmentListener) activity;
            } catch (ClassCastException e) {
                throw new ClassCastException(activity.toString() + " must implement SignupIntroFragmentInteractionListener");
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so that later clicks cannot call into a detached activity.
        mListener = null;
    }

    @Override
    protected void setListeners() {
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button logs no analytics event.
                mListener.viewBackPressed();
            }
        });

        btnEmailSignup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The email route opens the sign-up form directly, without an analytics event.
                mListener.goToSignupScreen();
            }
        });

        btnFacebookSignup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is logged before the hand-off, so it is recorded whatever the listener
                // does next. The event pairs the button name with the screen name
                // "create_an_account".
                AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ButtonClickEvent("continue_with_facebook", "create_an_account"));
                mListener.signUpWithFacebook();
            }
        });

        btnSpotifySignup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ButtonClickEvent("continue_with_spotify", "create_an_account"));
                // This button calls the listener's loginWithSpotify callback, not a
                // sign-up-specific method.
                mListener.loginWithSpotify();
            }
        });

        btnTermsAndConditions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the terms page with the terms_and_conditions string as its title. It uses
                // getActivity, so it needs the fragment to be attached.
                AppUtils.openWebPage(getActivity(), getString(R.string.terms_and_conditions), "http://www.meditation-app.example/terms-and-conditions-minimal");
            }
        });
    }

    /**
     * Must be implemented by the hosting activity; onAttachToContext throws if it is not.
     */
    public interface SignupIntroFragmentListener {
        void viewBackPressed();

        void goToSignupScreen();

        void signUpWithFacebook();

        void loginWithSpotify();
    }

}
