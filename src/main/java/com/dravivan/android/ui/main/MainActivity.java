package com.dravivan.android.ui.main;

import android.util.Log;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.dravivan.android.R;
import com.dravivan.android.api.ApiError;
import com.dravivan.android.data.Pack;
import com.dravivan.android.data.Session;
import com.dravivan.android.ui.base.BaseSideMenuActivity;
import com.dravivan.android.utils.PreferenceUtils;

/**
 * The first version's main screen, written from its callers: the journey (JourneyFragment) under
 * the side menu, which login, sign-up and the mode switch open. UserUtils asks it to show a newly
 * saved journey, and the journey asks whether a pack was just finished (the starting screen says so
 * with EXTRA_JUST_FINISHED_PACK). The player and the series screen (ui.player.PlayerActivity,
 * ui.packs.SeriesActivity) are not built, so a tapped session or "add a pack" is only logged.
 */
public class MainActivity extends BaseSideMenuActivity implements JourneyFragment.OnFragmentInteractionListener {

    public static final String EXTRA_JUST_FINISHED_PACK = "just_finished_pack";

    private static final String TAG_JOURNEY = "journey";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_v1);
        if (getSupportFragmentManager().findFragmentByTag(TAG_JOURNEY) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, JourneyFragment.newInstance(), TAG_JOURNEY).commit();
        }
    }

    /** Shows the journey saved last. */
    public void refreshJourney() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAG_JOURNEY);
        if (fragment instanceof JourneyFragment && PreferenceUtils.getJourney() != null) {
            ((JourneyFragment) fragment).showJourney(PreferenceUtils.getJourney());
        }
    }

    public boolean hasJustFinishedPack() {
        return getIntent().getBooleanExtra(EXTRA_JUST_FINISHED_PACK, false);
    }

    @Override
    public void onSessionClicked(Session session, Pack pack) {
        Log.i("MainActivity", "session tapped: " + session.getSessionId());
    }

    @Override
    public void onAddNewPackClicked() {
        Log.i("MainActivity", "add a pack tapped");
    }

    @Override
    public void onApiError(ApiError error) {
        showError(error);
    }
}
