/*
 * Hosts the highlights flow. start packs the highlight list, the post-session flag and an optional
 * primary colour into an Intent. onCreate then passes those extras unchanged, as arguments, to a
 * single HighlightsFragment in the generic container layout. Both sides use HighlightsFragment's
 * key constants, so the names match.
 */
package com.dravivan.android.ui.feature.highlights;

import app.client.core.ui.feature.base.BaseActivity;
import app.client.core.ui.feature.highlights.HighlightContent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dravivan.android.R;

import java.util.ArrayList;

/**
 * The Activity responsible for navigating through the different highlights and
 * corresponding subscreens.
 */
public class HighlightsActivity extends BaseActivity {

    public static void start(Activity activity, final ArrayList<HighlightContent> highlights,
                             final Integer primaryColor, final boolean isPostSession) {
        final Intent i = new Intent(activity, HighlightsActivity.class);
        i.putParcelableArrayListExtra(HighlightsFragment.BUNDLE_HIGHLIGHTS, highlights);
        i.putExtra(HighlightsFragment.BUNDLE_LAUNCHED_POST_SESSION, isPostSession);
        // When primaryColor is null the extra is left out, and HighlightsFragment falls back to
        // -1.
        if (primaryColor != null) {
            i.putExtra(HighlightsFragment.BUNDLE_PRIMARY_COLOR, primaryColor);
        }
        activity.startActivityForResult(i, 22);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generic);

        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing one; adding it again would stack a second fragment.
        if (savedInstanceState == null) {
            final Bundle b = getIntent().getExtras();
            final Fragment fragment = new HighlightsFragment();
            fragment.setArguments(b);

            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, fragment)
                    .commit();
        }
    }

}
