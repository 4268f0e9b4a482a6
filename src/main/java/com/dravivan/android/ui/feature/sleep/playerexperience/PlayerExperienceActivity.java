/*
 * Hosts SleepPlayerFragment and turns its PlayerListener callbacks into navigation. Closing
 * finishes this activity, while completion or an early end starts a follow-up activity in a
 * cleared task. onCreate adds the fragment only once, with the launching intent's extras as its
 * arguments. On re-creation, onCreate only re-registers itself as listener on the restored
 * fragment. Activity results are forwarded to the fragment in the container, which is how the
 * error screen's result reaches the player.
 */
package com.dravivan.android.ui.feature.sleep.playerexperience;

import com.dravivan.android.app.AppComponent;
import com.dravivan.android.app.AppComponentImpl;
import com.dravivan.android.ui.feature._base.BaseActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.foundation.models.Sleepcast;
import com.dravivan.android.ui.feature.sleep.playerexperience.player.SleepPlayerFragment;
import com.dravivan.android.ui.feature.sleeponboarding.completedsession.SleepCompletedSessionActivity;
import com.dravivan.android.ui.feature.sleeponboarding.endedearlysession.SleepEndedEarlyActivity;

public class PlayerExperienceActivity extends BaseActivity
    implements SleepPlayerFragment.PlayerListener
{

    /**
     * The extras become SleepPlayerFragment's arguments, so the bundle should come from
     * SleepPlayerFragment.createArguments.
     */
    public static Intent createIntent(Context context, Bundle bundle) {
        Intent intent = new Intent(context, PlayerExperienceActivity.class);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public void onPlayerClosed(Sleepcast sleepcast) {
        finish();
    }

    @Override
    public void onSessionCompleted() {
        Intent intent = SleepCompletedSessionActivity.newIntent(PlayerExperienceActivity.this);
        // NEW_TASK with CLEAR_TASK makes the new activity the root of a fresh task and removes
        // this one and everything under it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // Must follow startActivity to replace that launch's default animation.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        finish();
    }

    @Override
    public void onSessionEndedEarly() {
        Intent intent = SleepEndedEarlyActivity.newIntent(PlayerExperienceActivity.this);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HsApplication application = (HsApplication) getApplication();
        AppComponent appComponent = application.appComponent;
        ((AppComponentImpl) appComponent).sleepPlayerComponent();
        setContentView(R.layout.activity_generic);
        // The listener field does not survive re-creation, so a restored fragment is re-wired
        // here. The early return stops a second fragment from being added.
        Fragment existing = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (existing instanceof SleepPlayerFragment) {
            ((SleepPlayerFragment) existing).listener = this;
            return;
        }
        Bundle bundle = getIntent().getExtras();
        SleepPlayerFragment fragment = new SleepPlayerFragment();
        fragment.setArguments(bundle);
        fragment.listener = this;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, fragment, "");
        transaction.commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fragment opens the error screen through its activity, so the result arrives here and
        // must be passed on to reach the fragment.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
