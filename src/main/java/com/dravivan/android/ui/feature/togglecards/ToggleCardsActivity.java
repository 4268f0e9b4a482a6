/*
 * Hosts the toggle cards screen: newIntent packs a skipped-session flag, a pattern media id and
 * three colors into extras, and onCreate hands those extras unchanged to a new ToggleCardsFragment
 * as its arguments.
 */
package com.dravivan.android.ui.feature.togglecards;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.dravivan.android.R;

import com.dravivan.android.ui.feature._base.BaseActivity;

public class ToggleCardsActivity extends BaseActivity {
    /**
     * The extra keys must match the ones ToggleCardsFragment.onCreate reads. The background is
     * stored under "secondary_color" and the accent under "tertiary_color".
     */
    public static Intent newIntent(Context context, boolean skippedSession, String mediaItemId, int primaryAccent, int background, int accent) {
        Intent intent = new Intent(context, ToggleCardsActivity.class);
        intent.putExtra("skipped_session", skippedSession);
        intent.putExtra("pattern_media_item_id", mediaItemId);
        intent.putExtra("primary_color", primaryAccent);
        intent.putExtra("secondary_color", background);
        intent.putExtra("tertiary_color", accent);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generic);

        Intent intent = getIntent();
        // A missing intent gives the fragment null arguments, so its colors and media id stay at
        // their defaults.
        Bundle arguments = intent != null ? intent.getExtras() : null;
        setListeners();
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the fragment it already holds, and adding another would stack a duplicate in
        // the container.
        if (savedInstanceState == null) {
            Fragment fragment = new ToggleCardsFragment();
            fragment.setArguments(arguments);

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.fragment_container, fragment, "");
            transaction.commit();
        }
    }
}
