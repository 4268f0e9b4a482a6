/*
 * Hosts the singles flow. A pack group list is replaced by a pack list, which is either the kids
 * list for two specific group ids or the regular one, and a selected pack then opens its session
 * list. Pack groups and packs come from the FetchUtils singleton, which calls this activity back.
 * Pack groups are cached in mPackGroups and packs in mPacks, and fragments read them through the
 * listener interfaces. A pack passed in the intent extras is opened automatically once the groups
 * first arrive. Before anything plays, isEligibleToPlay either allows it or shows a
 * PackWarningDialog, whose buttons come back through buttonClicked.
 */
package com.dravivan.android.ui.packs;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.dravivan.android.R;
import com.dravivan.android.api.ApiError;
import com.dravivan.android.data.Pack;
import com.dravivan.android.data.PackGroup;
import com.dravivan.android.data.Session;
import com.dravivan.android.ui.base.BaseToolbarActivity;
import com.dravivan.android.ui.dialog.DialogInterface;
import com.dravivan.android.ui.dialog.LoadingDialog;
import com.dravivan.android.ui.dialog.PackWarningDialog;
import com.dravivan.android.ui.player.PlayerActivity;
import com.dravivan.android.utils.AppUtils;
import com.dravivan.android.utils.FetchUtils;
import com.dravivan.android.utils.PreferenceUtils;
import com.dravivan.android.utils.TrackerUtils;
import com.dravivan.android.utils.UserUtils;

import java.util.List;

public class SinglesNewActivity extends BaseToolbarActivity implements SinglesPackGroupFragment.OnFragmentInteractionListener,
        SinglesKidsPackFragment.OnFragmentInteractionListener, SinglesPackFragment.OnFragmentInteractionListener, SinglesSessionFragment.OnFragmentInteractionListener,
        DialogInterface, FetchUtils.FetchedListener {
    private static final String TAG = "SinglesNewActivity";

    /**
     * Pack given through the "pack" extra; it is consumed the first time groups are delivered.
     */
    private Pack mandatoryPack = null;

    private List<PackGroup> mPackGroups;
    private List<Pack> mPacks;

    private FetchUtils packFetcher;

    private SinglesPackGroupFragment singlesPackGroupFragment;
    private LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mandatoryPack = (Pack) extras.getSerializable("pack");
        }

        setContentView(R.layout.activity_series);

        /* *********************************************************
         * Fragments
         * *********************************************************
         */
        singlesPackGroupFragment = new SinglesPackGroupFragment();

        // When restoring, the attached fragment is looked up by tag so that deliveries reach the
        // visible instance rather than the new, unattached one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, singlesPackGroupFragment, "singles_packgroup").commit();
        } else {
            singlesPackGroupFragment = (SinglesPackGroupFragment) getSupportFragmentManager().findFragmentByTag("singles_packgroup");
        }

        /* *********************************************************
         * Help
         * *********************************************************
         */
        if (UserUtils.isTrialUser()) {
            // Trial users get the trialist help. Other users get the v1 or v2 help depending on
            // account type.
            setHasHelp(R.layout.help_singles_trialist);
        } else {
            if (UserUtils.isV1User()) {
                setHasHelp(R.layout.help_singles_v1);
            } else {
                setHasHelp(R.layout.help_singles_v2);
            }
        }
        packFetcher = FetchUtils.getInstance();
        // Registers on a shared singleton, so onDestroy must clear the listener to stop callbacks
        // reaching a destroyed activity.
        packFetcher.setOnEventListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        UserUtils.showTutorial(UserUtils.Tutorial.SINGLES);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        packFetcher.setOnEventListener(null);
    }

    /**
     * Opens every loaded group whose id equals the pack's group id; it relies on mPackGroups
     * already being set by the fetch.
     */
    private void goToSingle(Pack pack) {
        String pgID = pack.getPackGroup().getPackGroupId();
        for (PackGroup packGroup : mPackGroups) {
            if (packGroup.getPackGroupId().equals(pgID)) {
                onPackGroupClicked(packGroup);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 9 is the SeriesActivity launched from the GOTOPACK dialog button; a
        // successful result closes this activity too.
        if (requestCode == 9 && resultCode == RESULT_OK) {
            finish();
        }
    }

    /* --------------------------------------------------------------------------------------
     *  ActionBar
     * --------------------------------------------------------------------------------------
     * */

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ok;
        int id = item.getItemId();

        // The toolbar home button acts like back, popping one fragment from the back stack.
        if (id == android.R.id.home) {
            onBackPressed();
            ok = true;
        } else {
            ok = super.onOptionsItemSelected(item);
        }

        return ok;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /* --------------------------------------------------------------------------------------
     *  Fragment communication
     * --------------------------------------------------------------------------------------
     * */

    @Override
    public void onPackGroupsRequest() {
        // Serves cached groups immediately; otherwise they arrive later through
        // onFetchPackGroupsComplete.
        if (mPackGroups != null) {
            sendPackGroups(mPackGroups);
        } else {
            packFetcher.fetchPackGroupAndPacks();
        }
    }

    private void sendPackGroups(List<PackGroup> packGroups) {
        singlesPackGroupFragment.onPackGroupsReceived(packGroups);

        if (mandatoryPack != null) {
            goToSingle(mandatoryPack);
            // Cleared after use so later group requests, for example after going back, do not
            // navigate again.
            mandatoryPack = null;
        }
    }

    @Override
    public void onPackGroupClicked(PackGroup packGroup) {
        // These two group ids open the kids fragment under back-stack name "kids"; all other
        // groups open SinglesPackFragment under "sessions".
        if (!packGroup.getPackGroupId().equalsIgnoreCase("HSPKGRP_7BUE3SFNOAV49ZK7") && !packGroup.getPackGroupId().equalsIgnoreCase("HSPKGRP_GHK81ZY78OW0SMPO")) {
            getSupportFragmentManager().beginTransaction().setCustomAnimations(
                    R.anim.fragment_slide_in_from_right, R.anim.fragment_slide_out_to_left_slightly,
                    R.anim.fragment_slide_in_from_left_slightly, R.anim.fragment_slide_out_to_right).replace(R.id.container,
                            SinglesPackFragment.newInstance(packGroup)).addToBackStack("sessions").commit();
        } else {
            getSupportFragmentManager().beginTransaction().setCustomAnimations(
                    R.anim.fragment_slide_in_from_right, R.anim.fragment_slide_out_to_left_slightly,
                    R.anim.fragment_slide_in_from_left_slightly, R.anim.fragment_slide_out_to_right).replace(R.id.container,
                            SinglesKidsPackFragment.newInstance(packGroup)).addToBackStack("kids")
                    .commit();
        }
    }

    @Override
    public void onPackSelected(Pack pack) {
        sendPacksToFragment(pack);
    }

    /**
     * Swaps the selected pack for the matching fetched instance, compared case-insensitively. If
     * mPacks has not arrived yet, nothing happens. If no id matches, the session fragment receives
     * null.
     */
    private void sendPacksToFragment(Pack selectedPack) {
        Pack currentPack = null;
        if(mPacks != null) {
            for (Pack pack : mPacks) {
                if (pack.getPackId().equalsIgnoreCase(selectedPack.getPackId())) {
                    currentPack = pack;
                    break;
                }
            }
            getSupportFragmentManager().beginTransaction().setCustomAnimations(
                    R.anim.fragment_slide_in_from_right, R.anim.fragment_slide_out_to_left_slightly,
                    R.anim.fragment_slide_in_from_left_slightly, R.anim.fragment_slide_out_to_right).replace(R.id.container,
                    SinglesSessionFragment.newInstance(currentPack)).addToBackStack("kids_sessions").commit();

        }
    }

    /** Help to play single */
    private boolean isEligibleToPlay(Pack pack, Session session, boolean isKids) {
        // Kids sessions are checked against the session's own pack, since a null session is passed
        // only on the non-kids path. Checks run in order. A v1 user is always refused with a
        // dialog. A trial user with locked content gets the subscription dialog. A trial user with
        // sample content may play. A locked pack for anyone else gets the dependency dialog. For
        // example, a trial user with a pack that is neither locked nor sample passes every check
        // and reaches canPlay = true.
        boolean canPlay = false;
        Pack currentPack;

        if (isKids) {
            currentPack = session.getPack();
        }else{
            currentPack = pack;
        }

        /** Scenario: LEGACY USER */
        if (UserUtils.isV1User()) {
            PackWarningDialog pwd = new PackWarningDialog(this, currentPack, PackWarningDialog.Type.LEGACY_USER_NEW_CONTENT);
            pwd.setListener(this);
            pwd.show();
        } else if (UserUtils.isTrialUser() && currentPack.isLocked()) {
            /** Scenario: TRIAL USER WITH LOCKED CONTENT */
            TrackerUtils.trackEvent("Locked Content Modal",
                    String.format("%s single is locked for trialist", pack.getPackId()), "Locked Content");
            TrackerUtils.localyticsEvent("/modal/lockedSingleForTrialist");
            PackWarningDialog pwd = new PackWarningDialog(this, currentPack, PackWarningDialog.Type.SUBSCRIPTION_REQUIRED);
            pwd.setListener(this);
            pwd.show();
        } else if (UserUtils.isTrialUser() && currentPack.isSample()) {
            /** Scenario: TRIAL USER WITH AVAILABLE CONTENT */
            canPlay = true;
        } else if (currentPack.isLocked()) {
            /** Scenario: SUBSCRIBER WITH LOCKED CONTENT */
            TrackerUtils.trackEvent("Locked Content Modal", String.format("%s single is locked for subscriber", pack.getPackId()), "Locked Content");
            TrackerUtils.localyticsEvent("/modal/lockedSingleForSubscriber");
            PackWarningDialog pwd = new PackWarningDialog(this, currentPack, PackWarningDialog.Type.DEPENDENCY_NOT_FINISHED, mPackGroups);
            pwd.setListener(this);
            pwd.show();
        } else {
            canPlay = true;
        }

        return canPlay;
    }

    @Override
    public void onPlaySingle(Pack pack) {

        if(isEligibleToPlay(pack, null, false)) {
            String title = null;

            // The title is the name of the first elective group containing this pack id. It stays
            // null when none does, or when groups have not loaded.
            if(mPackGroups != null) {
                for (PackGroup packGroup : mPackGroups) {
                    if (packGroup.isElective()) {
                        for (Pack p : packGroup.getPacks()) {
                            if (p.getPackId().equals(pack.getPackId())) {
                                title = packGroup.getName();
                                break;
                            }
                        }
                        if (title != null) {
                            break;
                        }
                    }
                }
            }

            PlayerActivity.startSingle(this, pack, title);
        }

    }

    @Override
    public void onPlaySession(Session session, Pack pack, int ordinalNumber) {

        if (isEligibleToPlay(pack, session, true)) {
            // Duration follows the age group saved by the kids fragment's buttons.
            PlayerActivity.startSingleForDuration(this, session, pack, session.getName(), PreferenceUtils.getKidsAgeGroup(), ordinalNumber, true);
        }
    }

    @Override
    public String getAgeGroupforAnalytics() {
        String analyticsAgeGroup;

        int age = PreferenceUtils.getKidsAgeGroup();
        // Any value other than 1 to 3 is reported as "5under", the same as group 1.
        switch (age) {
            case 1:
                analyticsAgeGroup = "5under";
                break;
            case 2:
                analyticsAgeGroup = "6-8";
                break;
            case 3:
                analyticsAgeGroup = "9-12";
                break;
            default:
                analyticsAgeGroup = "5under";
                break;
        }

        return analyticsAgeGroup;
    }

    @Override
    public void onApiError(ApiError error) {
        showError(error);
    }

    @Override
    public void dismissed(Pack pack) {
        // NOP
    }

    @Override
    public void buttonClicked(DialogButton button, Pack pack) {
        switch (button) {
            case SUBSCRIBE:
                AppUtils.goToSubscription();
                break;
            // PLAY and START both go through onPlaySingle, so eligibility is checked again before
            // playing.
            case PLAY:
                onPlaySingle(pack);
                break;
            case START:
                onPlaySingle(pack);
                break;
            case SWITCH:
                AppUtils.goToSwitch();
                break;
            case GOTOPACK:
                Intent intent = new Intent(this, SeriesActivity.class);
                intent.putExtra("pack", pack);
                // Started for a result with code 9, which onActivityResult uses to finish this
                // activity.
                startActivityForResult(intent, 9);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFetchPackGroupsApiCallStart() {
        showProgress(true);
    }

    @Override
    public void onFetchPacksApiCallStart() {
        //nothing to do here
    }

    @Override
    public void onFetchPackGroupsComplete(List<PackGroup> packGroups, boolean apiCalled) {
        mPackGroups = packGroups;
        // Delivery to the fragment is posted to the UI thread. The progress indicator is hidden
        // right away, without waiting for that post to run.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sendPackGroups(mPackGroups);
            }
        });

        showProgress(false);
    }

    @Override
    public void onFetchPackGroupsFail(ApiError error) {
        showProgress(false);
    }

    @Override
    public void onFetchPacksComplete(List<Pack> packs, boolean apiCalled) {
        // Stored for sendPacksToFragment; until this arrives, selecting a pack does nothing.
        mPacks = packs;
    }

    @Override
    public void onFetchPacksFail(ApiError error) {
        //nothing to do here
    }

}
