/*
 * Hosts the pack detail screen: it shows one PackInfoFragment and acts as the callback host for
 * the button, description and techniques fragments, passing their actions and data queries on to
 * that fragment. onCreate reads the pack and collection ids from the starting intent, reuses or
 * adds the info fragment, and logs a screen view. launchButtonFragment commits either the vertical
 * or the horizontal button fragment into fragment_buttons, depending on the pack's display state.
 * Leaving through back or through removal can set result 18 or 17, and PackScreenActivity finishes
 * itself on either.
 */
package com.dravivan.android.activities;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.dravivan.android.BaseActivity;
import com.dravivan.android.R;
import com.dravivan.android.analytics.AnalyticsTracker;
import com.dravivan.android.analytics.contexts.ActivityContext;
import com.dravivan.android.analytics.events.ScreenViewEvent;
import com.dravivan.android.foundation.models.ActivityGroups;
import com.dravivan.android.foundation.models.Techniques;
import com.dravivan.android.foundation.models.UserActivityGroups;
import com.dravivan.android.fragments.HorizontalPackButtonsFragment;
import com.dravivan.android.fragments.PackDescriptionFragment;
import com.dravivan.android.fragments.PackInfoFragment;
import com.dravivan.android.fragments.PackTechniquesFragment;
import com.dravivan.android.fragments.VerticalPackButtonsFragment;
import com.dravivan.android.ui.HeadspaceDialogFragment;

import java.util.ArrayList;

public class PackInfoActivity extends BaseActivity implements HorizontalPackButtonsFragment.HostCallbacks, PackDescriptionFragment.PackDescriptionListener, PackInfoFragment.FragmentListener, PackTechniquesFragment.TechniquesFragmentListener, VerticalPackButtonsFragment.HostCallbacks {
    private String activityGroupId;
    private String groupCollectionId;
    private VerticalPackButtonsFragment verticalPackButtonsFragment;
    private HorizontalPackButtonsFragment horizontalPackButtonsFragment;
    private boolean launchedFromDiscover;
    private PackInfoFragment packInfoFragment;
    /**
     * Set only by the dialog's positive button, then read and cleared by its dismiss listener, so
     * each restart dialog starts out false.
     */
    private boolean restartConfirmed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_pack_info);
        // getIntent().getExtras() must be non-null here. PackScreenActivity puts no
        // groupCollectionId, so it reads as null, and an absent launchedFromDiscover reads as
        // false.
        activityGroupId = getIntent().getExtras().getString("activityGroupId");
        groupCollectionId = getIntent().getExtras().getString("groupCollectionId");
        launchedFromDiscover = getIntent().getExtras().getBoolean("launchedFromDiscover");
        // Looking the fragment up by tag first lets a recreated activity keep the restored
        // fragment instead of making a second one. Every forwarding method below relies on
        // packInfoFragment being non-null from here on.
        packInfoFragment = (PackInfoFragment) getSupportFragmentManager().findFragmentByTag("packInfoFragment");
        if (packInfoFragment == null) {
            packInfoFragment = new PackInfoFragment();
            addFragmentIfNeeded(R.id.fragment_holder, packInfoFragment, "packInfoFragment");
        }
        AnalyticsTracker.INSTANCE.trackEvent(getApplicationContext(), new ScreenViewEvent("static", "pack_info"), new ActivityContext(null, activityGroupId, null, null));
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void bindUIElements() {
    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Only a screen opened from discover sets 18, and PackScreenActivity finishes on 18, so
        // back leaves both screens. Otherwise any result set earlier, such as 17 after a removal,
        // is what the caller receives.
        if (launchedFromDiscover)
            setResult(18);
        super.onBackPressed();
    }

    public String getGroupCollectionId() {
        return groupCollectionId;
    }

    @Override
    public void launchButtonFragment(PackInfoFragment.PackDisplayState packDisplayState, String activityGroupId, UserActivityGroups userActivityGroup) {
        // One bundle feeds both button fragments. userActivityGroupId is left out when the user
        // has no progress record for the pack.
        Bundle bundle = new Bundle();
        bundle.putSerializable("state", packDisplayState);
        bundle.putString("activityGroupId", activityGroupId);
        if (userActivityGroup != null) {
            bundle.putString("userActivityGroupId", userActivityGroup.getId());
        }
        // Both fragments are rebuilt on every call, though the switch commits only one of them.
        horizontalPackButtonsFragment = new HorizontalPackButtonsFragment();
        horizontalPackButtonsFragment.setArguments(bundle);

        verticalPackButtonsFragment = new VerticalPackButtonsFragment();
        verticalPackButtonsFragment.setArguments(bundle);

        FragmentTransaction transaction = getSupportFragmentManager().a();
        // Only STARTED_IN_USERGUIDES and COMPLETED_IN_USER_GUIDES get the horizontal buttons, and
        // the other four states get the vertical ones. The two STARTED states call
        // getProgressBarState, and the rest hide the progress bar.
        switch (packDisplayState) {
            case UNSTARTED_NOT_IN_USERGUIDES:
                packInfoFragment.hideProgressBar();
                transaction.b(R.id.fragment_buttons, verticalPackButtonsFragment).c();
                break;
            case UNSTARTED_IN_USERGUIDES:
                packInfoFragment.hideProgressBar();
                transaction.b(R.id.fragment_buttons, verticalPackButtonsFragment).c();
                break;
            case STARTED_IN_USERGUIDES:
                packInfoFragment.getProgressBarState();
                transaction.b(R.id.fragment_buttons, horizontalPackButtonsFragment).c();
                break;
            case STARTED_NOT_IN_USERGUIDES:
                packInfoFragment.getProgressBarState();
                transaction.b(R.id.fragment_buttons, verticalPackButtonsFragment).c();
                break;
            case COMPLETED_IN_USER_GUIDES:
                packInfoFragment.hideProgressBar();
                transaction.b(R.id.fragment_buttons, horizontalPackButtonsFragment).c();
                break;
            case COMPLETED_NOT_IN_USERGUIDES:
                packInfoFragment.hideProgressBar();
                transaction.b(R.id.fragment_buttons, verticalPackButtonsFragment).c();
                break;
        }
    }

    @Override
    public void saveToMyPacks(String groupId, Boolean isAdded) {
        packInfoFragment.saveToMyPacks(groupId, isAdded);
    }

    @Override
    public void removePackFromMyPacks(String groupId) {
        // Result 17 is set before forwarding, so PackScreenActivity also finishes once this screen
        // closes.
        setResult(17);
        packInfoFragment.removePackFromMyPacks(groupId);
    }

    @Override
    public void restartPack(final String groupId) {
        HeadspaceDialogFragment fragment = HeadspaceDialogFragment.newInstance(new HeadspaceDialogFragment.Builder(this).
                setTitle(R.string.restart_warning_title)
                .setMessage(R.string.restart_warning_description)
                .setPositiveButton(R.string.yes, new HeadspaceDialogFragment.ButtonListener() {
                    @Override
                    public void onClick() {
                        // The flag must be set before the dialog is dismissed, because the dismiss
                        // listener uses it to tell a confirmed restart from a cancel.
                        restartConfirmed = true;
                        packInfoFragment.restartPack(groupId);
                    }
                })
                .setNegativeButton(R.string.cancel, new HeadspaceDialogFragment.ButtonListener() {
                    @Override
                    public void onClick() {

                    }
                }));
        fragment.setOnDismissListener(new HeadspaceDialogFragment.DismissListener() {
            @Override
            public void onDismiss() {
                // After a cancel or any other dismissal, the buttons are rebuilt from the
                // fragment's current pack state so they show again. A confirmed restart skips
                // this.
                if (!restartConfirmed) {
                    launchButtonFragment(packInfoFragment.getPackState(), activityGroupId, getUserActivityGroup());
                }
                restartConfirmed = false;
            }
        });
        fragment.show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Each query from the child fragments is answered by packInfoFragment, so the answer is
     * whatever that fragment holds at the time of the call.
     */
    @Override
    public ArrayList<Techniques> getTechniques() {
        return packInfoFragment.getPackTechniques();
    }

    @Override
    public ActivityGroups getActivityGroup() {
        return packInfoFragment.getActivityGroupForViewPagerFragment();
    }

    @Override
    public UserActivityGroups getUserActivityGroup() {
        return packInfoFragment.getUserActivityGroupforViewPagerFragment();
    }

    @Override
    public int getTotalActivites() {
        return packInfoFragment.getTotalActivitiesForViewPagerFragment();
    }

    @Override
    public int getCompletedActivities() {
        return packInfoFragment.getCompletedActivitiesForViewPagerFragment();
    }
}
