/*
 * Hosts HighlightsFragment and wires it to a HighlightsPresenterImpl built from the intent extras.
 * launchHighlightsActivity packs the highlights, an optional primary color and a post-session flag
 * into the intent, and onCreate reads them back under the same keys.
 */
package com.dravivan.android.highlights;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dravivan.android.BaseActivity;
import com.dravivan.android.R;
import com.dravivan.android.configurator.experimenter.ExperimenterConductor;
import com.dravivan.android.foundation.ConnectionInterface;

import java.util.ArrayList;

public class HighlightsActivity extends BaseActivity {

    public static final String HIGHLIGHTS_ARG = "HIGHLIGHTS_ARG";
    public static final String PRIMARY_COLOR_ARG = "PRIMARY_COLOR_ARG";
    public static final String LAUNCHED_POST_SESSION_ARG = "LAUNCHED_POST_SESSION_ARG";
    private HighlightsFragment highlightsFragment;
    private HighlightsContract.HighlightsPresenter highlightPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the layout first so fragment_container exists when the fragment is placed into it.
        bindUIElements();
        ArrayList<Highlight> highlights = getIntent().getParcelableArrayListExtra(HIGHLIGHTS_ARG);

        // Reads -1 when the launcher passed a null color, since the extra is then never put.
        int primaryColor = getIntent().getIntExtra(PRIMARY_COLOR_ARG, -1);

        boolean isLaunchedPostSession = getIntent().getBooleanExtra(LAUNCHED_POST_SESSION_ARG, false);

        // After recreation the fragment manager may already hold the fragment; reusing it avoids a
        // second instance.
        highlightsFragment = (HighlightsFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        if (highlightsFragment == null) {
            highlightsFragment = new HighlightsFragment();
        }

        // A new presenter is built on every onCreate, recreation included, from the current intent
        // extras.
        highlightPresenter = new HighlightsPresenterImpl(highlightsFragment, ConnectionInterface.getInstance(),
                ExperimenterConductor.getInstance(), highlights, primaryColor, isLaunchedPostSession);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, highlightsFragment).commit();
    }


    @Override
    protected void bindUIElements() {
        setContentView(R.layout.activity_highlights);
    }

    @Override
    protected void setListeners() {

    }

    public static void launchHighlightsActivity(Activity activity, ArrayList<Highlight> highlights, Integer primaryColor, boolean isLaunchedPostSession) {
        Intent intent = new Intent(activity, HighlightsActivity.class);
        intent.putParcelableArrayListExtra(HIGHLIGHTS_ARG, highlights);
        intent.putExtra(LAUNCHED_POST_SESSION_ARG, isLaunchedPostSession);

        if (primaryColor != null) {
            intent.putExtra(PRIMARY_COLOR_ARG, primaryColor);
        }

        // Request code 22; HighlightsFragment.finish sets the result.
        activity.startActivityForResult(intent, 22);
    }
}
