/*
 * Shows the welcome step of contextual onboarding: a greeting with the user's first name and a
 * begin button. Tapping begin fades the button out over 200 ms. Only when that fade ends does it
 * log the tap and call the registered IntroCompleteListener.
 */
package com.dravivan.android.ui.feature.contextualonboarding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.ButtonTapEvent;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;
import com.dravivan.android.app.utils.UserSession;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.ui.feature._base.BaseFragment;

import javax.inject.Inject;

public class ContextualOnboardingIntroFragment extends BaseFragment {

    /**
     * One character more than the experience step allows; longer names are replaced by the generic
     * R.string.there text.
     */
    private static final int FIRST_NAME_LENGTH_LIMIT = 9;

    public interface IntroCompleteListener {
        void onIntroComplete();
    }

    /**
     * Set by the application component in onCreate, before super.onCreate runs.
     */
    @Inject
    public ConnectionInterface connectionInterface;

    private FrameLayout beginFrameLayout;
    private TextView titleTextView;
    private IntroCompleteListener onIntroCompleteListener;

    public ContextualOnboardingIntroFragment() {
    }

    public static ContextualOnboardingIntroFragment newInstance(Bundle args) {
        ContextualOnboardingIntroFragment fragment = new ContextualOnboardingIntroFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static ContextualOnboardingIntroFragment newInstance() {
        return new ContextualOnboardingIntroFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((HsApplication) getActivity().getApplicationContext()).appComponent.inject(this);
        super.onCreate(savedInstanceState);
        // Logs the welcome screen view on every onCreate.
        AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ScreenViewEvent("card",
                "activity",
                "welcome",
                "contextual_onboarding"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_contextual_onboarding_intro, container, false);
    }


    @Override
    protected void bindUIElements(View view) {
        beginFrameLayout = view.findViewById(R.id.begin_fl);
        titleTextView = view.findViewById(R.id.title_tv);
    }

    @Override
    protected void setUpListeners() {
        beginFrameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // view here is the begin button itself, so the button is what fades.
                view.animate()
                        .alpha(0f)
                        .setDuration(200)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // With no listener registered the button still fades out, but no
                                // analytics event is sent and the flow does not advance.
                                if (onIntroCompleteListener != null) {
                                    AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ButtonTapEvent("welcome_begin",
                                            "contextual_onboarding"));
                                    onIntroCompleteListener.onIntroComplete();
                                }
                            }
                        })
                        .start();
            }
        });
    }

    @Override
    protected void tearDownListeners() {
        beginFrameLayout.setOnClickListener(null);
    }

    /**
     * Capitalises only the first letter of a non-empty name of at most 9 characters, so 'jordan'
     * becomes 'Jordan'. Empty or longer names use R.string.there, and the result fills the
     * placeholder of R.string.greeting_message.
     */
    @Override
    protected void setUpUIElements() {
        String name = UserSession.getUser().firstName;
        String firstName;

        if (!TextUtils.isEmpty(name) && name.length() <= FIRST_NAME_LENGTH_LIMIT) {
            StringBuilder sb = new StringBuilder(name);
            sb.setCharAt(0, Character.toUpperCase(sb.charAt(0)));

            firstName = sb.toString();
        } else {
            firstName = getString(R.string.there);
        }

        titleTextView.setText(String.format(getString(R.string.greeting_message), firstName));
    }

    /**
     * Without this the begin button only fades out.
     */
    public void setOnIntroCompleteListener(IntroCompleteListener listener) {
        onIntroCompleteListener = listener;
    }

}
