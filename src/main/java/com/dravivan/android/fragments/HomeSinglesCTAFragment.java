/*
 * Shows a singles call-to-action button on the home screen together with an onboarding tip card.
 * The card starts hidden when SessionManager records it as dismissed. Pressing its got-it button
 * logs a click, records the dismissal and hides the card at once, so it also stays hidden on later
 * views. The call-to-action button acts through the host activity's HomeSinglesCTAListener, which
 * is captured on attach and cleared on detach.
 */
package com.dravivan.android.fragments;

import android.app.Activity;
import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravivan.android.BaseFragment;
import com.dravivan.android.R;
import com.dravivan.android.analytics.AnalyticsTracker;
import com.dravivan.android.binding.SinglesCtaBinding;
import com.dravivan.android.analytics.events.ButtonClickEvent;
import com.dravivan.android.ui.TextView;
import com.dravivan.android.utils.SessionManager;

public class HomeSinglesCTAFragment extends BaseFragment {
    private static final String TAG = "HomeSinglesCTAFragment";

    private SinglesCtaBinding fragmentMySinglesCtaBinding;
    private CardView cardSnippet;
    private TextView txtSnippet, btnGotIt;

    private HomeSinglesCTAListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentMySinglesCtaBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_singles_cta, container, false);
        // Applies pending binding expressions now, before the views are read below, instead of on
        // the next frame.
        fragmentMySinglesCtaBinding.executePendingBindings();

        bindUIElements(fragmentMySinglesCtaBinding.getRoot());
        setListeners();

        return fragmentMySinglesCtaBinding.getRoot();
    }

    @Override
    protected void bindUIElements(View v) {
        cardSnippet = fragmentMySinglesCtaBinding.cardSnippet;
        // The text and the got-it button live in the included snippet layout and are reached
        // through its nested binding.
        txtSnippet = fragmentMySinglesCtaBinding.snippet.snippetText;
        btnGotIt = fragmentMySinglesCtaBinding.snippet.gotItButton;

        // Read once each time the view is built, so a dismissal recorded later takes effect here
        // only when the view is created again.
        boolean isViewDismissed = SessionManager.isSnippetDismissed();
        cardSnippet.setVisibility(isViewDismissed ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void setListeners() {
        fragmentMySinglesCtaBinding.singlesCtaButton.setOnClickListener(v -> {
            listener.onHomeSinglesCTAClicked();
        });

        btnGotIt.setOnClickListener(v -> {
            AnalyticsTracker.INSTANCE.track(getContext(), new ButtonClickEvent("contextual_onboarding_singles_got_it", "home"));
            // Stored before the card is hidden, so the choice holds when this view is recreated.
            SessionManager.setSnippetDismissed();
            cardSnippet.setVisibility(View.GONE);
        });

        txtSnippet.setText(getString(R.string.singles_snippet));
    }

    @Override
    public void onAttachToContext(Context context) {
        // A context that is not an Activity leaves the listener null. An Activity that does not
        // implement the interface fails with a ClassCastException.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;

            try {
                listener = (HomeSinglesCTAListener) activity;
            } catch (ClassCastException e) {
                throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public interface HomeSinglesCTAListener {
        void onHomeSinglesCTAClicked();
    }
}
