/*
 * Hosts the v1/v2 switch screen: it shows SwitchFragment in the container and, when that fragment
 * reports a help click, swaps in SwitchHelpFragment on the back stack. The activity title follows
 * whichever fragment is showing, and each screen shown is reported to TrackerUtils.
 */
package com.dravivan.android.ui.migration;

import android.os.Bundle;
import android.text.Html;

import com.dravivan.android.R;
import com.dravivan.android.ui.base.BaseSideMenuActivity;
import com.dravivan.android.utils.TrackerUtils;

public class SwitchActivity extends BaseSideMenuActivity implements SwitchFragment.OnFragmentInteractionListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch);
        // On recreation the FragmentManager restores the existing fragment itself, so adding only
        // on a fresh start avoids stacking a second SwitchFragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, SwitchFragment.newInstance()).commit();
        }
        TrackerUtils.send("/switchScreen");
    }

    @Override
    public void onBackPressed() {
        // The super call pops the "help" back stack entry, or finishes the activity if there is
        // none, so the title is reset to the switch title afterwards.
        super.onBackPressed();
        setTitle(R.string.title_activity_switch);
    }

    @Override
    public void onHelpClicked() {
        // The four animations are enter, exit, pop-enter and pop-exit, so help slides up from the
        // bottom and slides back down on back.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.fragment_slide_in_from_bottom, android.R.anim.fade_out, android.R.anim.fade_in, R.anim.fragment_slide_out_to_bottom)
                .replace(R.id.container, new SwitchHelpFragment())
                .addToBackStack("help")
                .commit();
        setTitle(Html.fromHtml(getString(R.string.switch_what_does_this_mean).toUpperCase()));
        TrackerUtils.send("/switchExplanation");
    }
}
