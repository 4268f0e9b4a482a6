/*
 * Shows the profile hero for a user without a run streak: a motivational quote, a meditate-now
 * button and a view-goals link. Each resume reads the locally stored user stats on an I/O thread.
 * Back on the main thread, it chooses the quote and the link's visibility from the total-minutes
 * stat. onPause disposes of that read. Taps are passed to the host activity, which must implement
 * ProgressListener.
 */
package com.dravivan.android._oldarchitecture.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.ButtonTapEvent;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.models.room.UserStats;
import com.dravivan.android.ui.components.Button;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature._base.BaseFragment;

import java.util.List;

import javax.inject.Inject;

public class ProfileProgressFragmentRunstreakNone extends BaseFragment {
    private static String TAG = ProfileProgressFragmentRunstreakNone.class.getSimpleName();
    @Inject
    public ConnectionInterface connectionInterface;
    private ProgressListener mListener;
    private TextView userQuoteTextView;
    private Button meditateNowButton;
    private TextView viewGoalsTextView;
    /**
     * Set on each resume and disposed of in onPause, so resumes and reads are paired one to one.
     */
    private io.reactivex.disposables.Disposable userStatSub;

    public ProfileProgressFragmentRunstreakNone() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        HsApplication hsApp = (HsApplication) getActivity().getApplicationContext();
        // Injection comes before super.onCreate so connectionInterface is ready before any
        // lifecycle work that follows.
        hsApp.appComponent.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reading on every resume lets the hero reflect stats that changed while the fragment
        // was away.
        fetchUserStats();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Disposes only a read that exists and is still live; a pause before any resume finds it
        // null.
        if (userStatSub != null && !userStatSub.isDisposed())
            userStatSub.dispose();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_profile_progress_runstreak_none, container, false);
    }


    @Override
    protected void bindUIElements(View baseView) {
        userQuoteTextView = baseView.findViewById(R.id.user_quote_tv);
        meditateNowButton = baseView.findViewById(R.id.medidate_now_btn);
        viewGoalsTextView = baseView.findViewById(R.id.view_goals_tv);
    }

    @Override
    protected void setUpListeners() {
        meditateNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the meditate-now tap is recorded; the view-goals tap below goes straight to
                // the host.
                AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ButtonTapEvent("meditate_now_hero", "profile"));
                mListener.onMeditateNowClicked();
            }
        });

        viewGoalsTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onViewGoalsClicked();
            }
        });
    }

    @Override
    protected void tearDownListeners() {
        meditateNowButton.setOnClickListener(null);
        viewGoalsTextView.setOnClickListener(null);
    }

    @Override
    public void onAttachToContext(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            try {
                // A host that does not implement ProgressListener fails here at attach time with a
                // rethrown ClassCastException.
                mListener = (ProgressListener) activity;
            } catch (ClassCastException e) {
                throw new ClassCastException(activity.toString()
                        + " must implement OnFragmentInteractionListener");
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to the activity after detaching.
        mListener = null;
    }

    private void fetchUserStats() {

        // the user's stats as the local database holds them, read off the main thread
        userStatSub = connectionInterface.getUserStatsLocal()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<List<UserStats>>() {
                    @Override
                    public void accept(List<UserStats> userStats) {

                        // Every stat whose label matches the total-minutes string, ignoring case,
                        // calls checkForNewUser; if none matches, the quote and the link keep
                        // their layout defaults.
                        for (UserStats us : userStats) {
                            // The label is looked up through getString, which needs the fragment
                            // attached; the disposal in onPause ends the read when the fragment
                            // pauses.
                            if (us.getLabel().equalsIgnoreCase(getString(R.string.api_label_total_minutes))) {
                                checkForNewUser(us.getPreviousValue());
                            }
                        }

                    }
                });
    }

    /**
     * A null previous value counts as a new user: the goals link is hidden and the new-user quote
     * is shown. Any non-null value, even "0", shows the link and the returning-user quote.
     */
    private void checkForNewUser(String minutesMeditated) {

        if (minutesMeditated != null) {
            viewGoalsTextView.setVisibility(View.VISIBLE);
            userQuoteTextView.setText(getText(R.string.quote_motivation_runstreak_user));
        } else {
            viewGoalsTextView.setVisibility(View.GONE);
            userQuoteTextView.setText(getText(R.string.quote_motivation_new_user));
        }

    }



    /**
     * Implemented by the host activity; the fragment calls it from the two click handlers.
     */
    public interface ProgressListener {
        public void onMeditateNowClicked();

        public void onViewGoalsClicked();
    }
}
