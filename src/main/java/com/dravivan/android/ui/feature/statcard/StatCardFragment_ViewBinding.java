/*
 * Binds the stat card fragment's view fields to views in its inflated layout and routes five
 * button clicks to the fragment's presenter. The constructor looks up each view by id, stores it
 * on the fragment and registers click handlers that read target.presenter only when clicked.
 * unbind may run once: it nulls the fragment's view fields and removes every handler.
 */
package com.dravivan.android.ui.feature.statcard;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.HeadspaceButton;
import com.dravivan.android.ui.components.TextView;

import q.c.b;
import q.c.c;

public class StatCardFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    public StatCardFragment target;

    /**
     * Kept apart from the fragment's fields so unbind can remove their click listeners after those
     * fields are nulled.
     */
    public View shareButtonView;
    public View nextButtonView;
    public View closeButtonView;
    public View challengeButtonView;
    public View homeButtonView;

    public StatCardFragment_ViewBinding(final StatCardFragment target, View source) {
        this.target = target;

        View view;
        target.quoteBackground = c.c(source, R.id.background, "field 'quoteBackground'", RelativeLayout.class);
        view = c.a(source, R.id.share_button, "field 'shareButton' and method 'onShareClick'");
        target.shareButton = c.a(view, R.id.share_button, "field 'shareButton'", ImageView.class);
        shareButtonView = view;
        view.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                // Connectivity is checked at click time and passed in, so the presenter decides
                // with the current network state.
                target.presenter.onShareClicked(target.connectionChecker.isConnected());
            }
        });
        view = c.a(source, R.id.next_button, "field 'nextButton' and method 'onNextClick'");
        // The next button is stored as a plain View with no type check, unlike the other clickable
        // views.
        target.nextButton = view;
        nextButtonView = view;
        view.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.presenter.onNextClicked();
            }
        });
        target.arrowImage = c.c(source, R.id.right_arrow_image, "field 'arrowImage'", ImageView.class);
        target.quoteTextView = c.c(source, R.id.quote, "field 'quoteTextView'", TextView.class);
        target.quoteTop = c.c(source, R.id.quote_top, "field 'quoteTop'", ImageView.class);
        target.quoteBottom = c.c(source, R.id.quote_bottom, "field 'quoteBottom'", ImageView.class);
        view = c.a(source, R.id.button_close, "field 'buttonClose' and method 'onCloseClick'");
        target.buttonClose = c.a(view, R.id.button_close, "field 'buttonClose'", ImageView.class);
        closeButtonView = view;
        view.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.presenter.onCloseClicked();
            }
        });
        view = c.a(source, R.id.challenge_button, "field 'challengeButton' and method 'onChallengeClick'");
        target.challengeButton = c.a(view, R.id.challenge_button, "field 'challengeButton'", HeadspaceButton.class);
        challengeButtonView = view;
        view.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.presenter.onChallengeClicked();
            }
        });
        view = c.a(source, R.id.home_button, "field 'homeButton' and method 'onHomeButtonClick'");
        target.homeButton = c.a(view, R.id.home_button, "field 'homeButton'", ImageView.class);
        homeButtonView = view;
        view.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.presenter.onHomeClicked();
            }
        });
    }

    @Override
    public void unbind() {
        StatCardFragment target = this.target;
        // A second unbind fails fast instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.quoteBackground = null;
        target.shareButton = null;
        target.nextButton = null;
        target.arrowImage = null;
        target.quoteTextView = null;
        target.quoteTop = null;
        target.quoteBottom = null;
        target.buttonClose = null;
        target.challengeButton = null;
        target.homeButton = null;

        // Removing the listeners stops the views from holding anonymous handlers that reference
        // the fragment after the view is destroyed.
        shareButtonView.setOnClickListener(null);
        shareButtonView = null;
        nextButtonView.setOnClickListener(null);
        nextButtonView = null;
        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
        challengeButtonView.setOnClickListener(null);
        challengeButtonView = null;
        homeButtonView.setOnClickListener(null);
        homeButtonView = null;
    }
}
