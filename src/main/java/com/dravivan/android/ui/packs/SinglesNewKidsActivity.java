/*
 * Runs a kids-only singles flow. On the first resume it asks the shared FetchUtils singleton for
 * pack groups and packs. When the packs callback arrives, it adds a SinglesKidsPackFragment for
 * the matching kids pack group. Picking a pack pushes a SinglesSessionFragment onto the back
 * stack, and every play request, whether from a fragment or a warning dialog, passes through
 * isEligibleToPlay before PlayerActivity starts. The fetch listener is registered in onResume and
 * cleared in onPause, so callbacks only reach the activity while it is in the foreground, and
 * loadFragment relies on onFetchPackGroupsComplete having filled mPackGroups before
 * onFetchPacksComplete runs.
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
import com.dravivan.android.ui.dialog.PackWarningDialog;
import com.dravivan.android.ui.player.PlayerActivity;
import com.dravivan.android.utils.AppUtils;
import com.dravivan.android.utils.FetchUtils;
import com.dravivan.android.utils.PreferenceUtils;
import com.dravivan.android.utils.TrackerUtils;
import com.dravivan.android.utils.UserUtils;

import java.util.List;

public class SinglesNewKidsActivity extends BaseToolbarActivity
                                implements SinglesKidsPackFragment.OnFragmentInteractionListener, SinglesSessionFragment.OnFragmentInteractionListener, FetchUtils.FetchedListener,DialogInterface{

	private static final String TAG = "SinglesNewActivity";

	/**
	 * Holds the FetchUtils singleton that does the fetching; this activity is the listener
	 * registered on it.
	 */
	private FetchUtils mFetchListener;
    private List<PackGroup> mPackGroups;
    private List<Pack> mPacks;
    private PackGroup KidsPackGroup;
    /**
     * Becomes true once a fragment sits in R.id.container, either restored by the fragment manager
     * after recreation or added by loadFragment, and it stops a second fragment from being added.
     */
    private boolean mFragmentLoaded;
    /**
     * Forces one fetch on the first onResume after onCreate, even when a restored fragment already
     * exists, so that mPackGroups and mPacks are filled again.
     */
    private boolean mOnCreateFlag;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_series);
		mFetchListener = FetchUtils.getInstance();
        mOnCreateFlag = true;
        // After recreation the fragment manager puts the container fragment back itself, so
        // checking for it here keeps loadFragment from stacking a duplicate on top.
        mFragmentLoaded = getSupportFragmentManager().findFragmentById(R.id.container) != null;
	}


    @Override
    protected void onResume() {
        super.onResume();
        // Registering before the fetch below lets its callbacks reach this activity, and clearing
        // in onPause scopes them to the foreground.
        mFetchListener.setOnEventListener(this);

        if (mOnCreateFlag) {
            mFetchListener.fetchPackGroupAndPacks();
            mOnCreateFlag = false;
        } else if (!mFragmentLoaded) {
            mFetchListener.fetchPackGroupAndPacks();
        }
    }

    @Override
    protected void onPause() {
        mFetchListener.setOnEventListener(null);
        // Hides any spinner left by a fetch whose callbacks can no longer arrive, because the
        // listener was just removed.
        showProgress(false);
        super.onPause();
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                // Plays the same animations as popping the session back stack, so Up looks like
                // Back.
                overridePendingTransition(R.anim.fragment_slide_in_from_left_slightly, R.anim.fragment_slide_out_to_right);
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    private void loadFragment(){

        // Takes the first group whose id matches either of two fixed ids, ignoring case; if none
        // matches, KidsPackGroup keeps its previous value, which is null on first load, and that
        // value is passed to the fragment.
        for (PackGroup packGroup : mPackGroups) {
            if(packGroup.getPackGroupId().equalsIgnoreCase("HSPKGRP_GHK81ZY78OW0SMPO")||packGroup.getPackGroupId().equalsIgnoreCase("HSPKGRP_7BUE3SFNOAV49ZK7")){
                KidsPackGroup = packGroup;
                break;
            }
        }

        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.container, SinglesKidsPackFragment.newInstance(KidsPackGroup))
                .commit();

        mFragmentLoaded = true;

    }

    @Override
    public void onPackSelected(final Pack pack) {
        sendPacksToFragment(pack);
    }


    /**
     * Looks up the pack in mPacks by id, ignoring case, so the session fragment gets the object
     * from the packs fetch; if no id matches, null is passed, and when mPacks is still null
     * nothing happens.
     */
    private void sendPacksToFragment(Pack selectedPack) {
        Pack currentPack = null;
        if (mPacks != null) {
            for (Pack pack : mPacks) {
                if(pack.getPackId().equalsIgnoreCase(selectedPack.getPackId())){
                    currentPack = pack;
                    break;
                }
            }
            // Using replace with addToBackStack means Back pops to the pack list and plays the pop
            // animations.
            getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(
                            R.anim.fragment_slide_in_from_right,        // enter from right
                            R.anim.fragment_slide_out_to_left_slightly,       // exit to left
                            R.anim.fragment_slide_in_from_left_slightly,        // popEnter from left
                            R.anim.fragment_slide_out_to_right)       // popExit to right
                    .replace(R.id.container, SinglesSessionFragment.newInstance(currentPack))
                    .addToBackStack("kids sessions")
                    .commit();
        }


    }

    /**
     * Assesses whether a user is eligible to play pack depending on their subscription status.
     * Shows the matching warning dialog when the user may not play it.
     *
     * @param pack - The pack that is being launched
     * @param session
     * @param eligibility
     */
    private boolean isEligibleToPlay(final Pack pack, Session session, boolean eligibility) {
        // The checks run in order and the first match wins; a trial user with a pack that is both
        // locked and a sample gets the subscription dialog, because the locked test comes first.
        // The session and eligibility arguments are not read. A false result means a dialog was
        // shown, and its button choice comes back through buttonClicked.
        Pack currentPack = pack;
        /* Legacy users get the new-content dialog */
        if (UserUtils.isV1User()) {
            PackWarningDialog pwd = new PackWarningDialog(this, currentPack, PackWarningDialog.Type.LEGACY_USER_NEW_CONTENT);
            pwd.setListener(this);
            pwd.show();
            /* If the user is a trial user and the pack is locked then upsell */
        } else if (UserUtils.isTrialUser() && currentPack.isLocked()) {
            TrackerUtils.trackEvent("Locked Content Modal", String.format("%s single is locked for trialist", pack.getPackId()), "Locked Content");
            TrackerUtils.localyticsEvent("/modal/lockedSingleForTrialist");

            PackWarningDialog pwd = new PackWarningDialog(this, currentPack, PackWarningDialog.Type.SUBSCRIPTION_REQUIRED);
            pwd.setListener(this);
            pwd.show();
            /* If the user is a trial user and the pack is available for sampling, then let them hear */
        } else if (UserUtils.isTrialUser() && currentPack.isSample()) {
            return true;
            /* If the pack is locked for a non-trial user then show locked modal */
        } else if (currentPack.isLocked()) {
            TrackerUtils.trackEvent("Locked Content Modal", String.format("%s single is locked for subscriber", pack.getPackId()), "Locked Content");
            TrackerUtils.localyticsEvent("/modal/lockedSingleForSubscriber");

            PackWarningDialog pwd = new PackWarningDialog(this, currentPack, PackWarningDialog.Type.DEPENDENCY_NOT_FINISHED,mPackGroups);
            pwd.setListener(this);
            pwd.show();
        } else {
            return true;
        }

        // Reached only after one of the three dialog branches.
        return false;
    }

    public void onPlaySingle(Pack pack) {
        if (isEligibleToPlay(pack, null,false)) {
            // Becomes the name of the first elective pack group that holds the pack by exact id
            // match; it stays null when no group matches or mPackGroups is null.
            String title = null;
            if (mPackGroups != null) {
                for (PackGroup packGroup : mPackGroups){
                    if(packGroup.isElective()) {
                        for (Pack p : packGroup.getPacks()) {
                            if (p.getPackId().equals(pack.getPackId())) {
                                title = packGroup.getName();
                                break;
                            }
                        }
                        // The inner break leaves only the pack loop, so this break ends the group
                        // scan.
                        if (title != null) break;
                    }
                }
            }
            PlayerActivity.startSingle(this, pack, title);
        }
    }

    @Override
    public void onPlaySession(final Session session, final Pack pack, final int ordinalNumber) {
        // Unlike a single, the player gets the session name as its title plus the stored kids age
        // group and the ordinal number.
        if(isEligibleToPlay(pack,session,true))
            PlayerActivity.startSingleForDuration(this, session, pack, session.getName(), PreferenceUtils.getKidsAgeGroup(), ordinalNumber, true);
    }

    @Override
    public String getAgeGroupforAnalytics() {
        String age;

        // Maps stored age groups 1, 2 and 3 to analytics labels; any other value falls back to
        // "5under", the same label as 1.
        switch (PreferenceUtils.getKidsAgeGroup()){
            case 1:{
                age = "5under";
                break;
            }
            case 2:{
                age = "6-8";
                break;
            }
            case 3:{
                age = "9-12";
                break;
            }
            default:
                age = "5under";
        }
        return age;
    }


    @Override
    public void dismissed(Pack pack) {

    }

    @Override
    public void buttonClicked(DialogInterface.DialogButton button, Pack pack) {
        // Buttons not listed here are ignored; PLAY and START both go through onPlaySingle, so
        // eligibility is checked again.
        switch (button) {
            case SUBSCRIBE: {
                AppUtils.goToSubscription();
                break;
            }
            case PLAY: {
                onPlaySingle(pack);
                break;
            }
            case START: {
                onPlaySingle(pack);
                break;
            }
            case SWITCH: {
                AppUtils.goToSwitch();
                break;
            }
            case GOTOPACK: {
                Intent i = new Intent(this, SeriesActivity.class);
                i.putExtra("pack",pack);
                startActivityForResult(i, 9);
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * ***FETCH CALLBACKS***
     */

    @Override
    public void onFetchPackGroupsApiCallStart() {
        showProgress(true);
    }

    @Override
    public void onFetchPacksApiCallStart() {

    }

    @Override
    public void onFetchPackGroupsComplete(List<PackGroup> packGroups, boolean fromApiCall) {
        // Only stores the groups; the fragment is added once the packs callback arrives.
        mPackGroups = packGroups;
    }

    @Override
    public void onFetchPackGroupsFail(ApiError error) { showProgress(false); }

    @Override
    public void onFetchPacksComplete(List<Pack> packs, boolean fromApiCall) {
        mPacks = packs;
        // When a restored fragment already exists, the fresh lists only update the fields and no
        // fragment is added.
        if(!mFragmentLoaded) {
            loadFragment();
        }

        showProgress(false);
    }

    @Override
    public void onFetchPacksFail(ApiError error) { showProgress(false); }

    /**
     * ***END FETCH CALLBACKS***
     */

}
