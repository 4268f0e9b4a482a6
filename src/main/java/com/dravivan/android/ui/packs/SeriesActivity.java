/*
 * Hosts a stack of screens for browsing series: a SeriesFragment listing pack groups, then a
 * SeriesPackGroupFragment for one group, then a PackFragment for one pack, each pushed onto the
 * back stack with slide animations. Pack groups come from the FetchUtils instance, whose callbacks
 * land here; the result is cached in mPackGroups and passed to SeriesFragment, which asks for it
 * through onPackGroupsRequest. An optional "pack" extra makes the activity open that pack's first
 * prerequisite after groups are first delivered. The toolbar title follows the back-stack depth,
 * and the help layout depends on the user type.
 */
package com.dravivan.android.ui.packs;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.MenuItem;

import com.dravivan.android.R;
import com.dravivan.android.api.ApiError;
import com.dravivan.android.data.Pack;
import com.dravivan.android.data.PackGroup;
import com.dravivan.android.data.Prerequisite;
import com.dravivan.android.network.GetPackGroupsTask;
import com.dravivan.android.ui.base.BaseToolbarActivity;
import com.dravivan.android.ui.dialog.LoadingDialog;
import com.dravivan.android.ui.player.PlayerActivity;
import com.dravivan.android.utils.AppUtils;
import com.dravivan.android.utils.FetchUtils;
import com.dravivan.android.utils.TrackerUtils;
import com.dravivan.android.utils.UserUtils;

import java.util.List;

public class SeriesActivity extends BaseToolbarActivity
        implements SeriesFragment.OnFragmentInteractionListener, SeriesPackGroupFragment.OnFragmentInteractionListener, PackFragment.OnFragmentInteractionListener, FragmentManager.OnBackStackChangedListener, FetchUtils.FetchedListener{

    private LoadingDialog mLoadingDialog;
    private GetPackGroupsTask mPackGroupsTask;
    /**
     * Null until a fetch completes; onPackGroupsRequest uses null to decide whether a fetch is
     * needed.
     */
    private List<PackGroup> mPackGroups;

    private boolean loadedPackGroupsOnline = false;
    /**
     * Read from the launching intent and cleared after groups are first sent, so the forced jump
     * happens once.
     */
    private Pack mandatoryPack = null;

    private SeriesFragment mFragment;
    private FetchUtils packFetcher;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_series);

        //A pack might be passed in to force the user into it
        Bundle extras = getIntent().getExtras();
        if(extras != null) {
            mandatoryPack = (Pack) extras.getSerializable("pack");
        }

        // After recreation the framework restores the fragment, so it is looked up by tag instead
        // of adding a second SeriesFragment.
        if (savedInstanceState != null) {
            //get the fragment from the support manager
            mFragment = (SeriesFragment) getSupportFragmentManager().findFragmentByTag("series_packgroups");
        }

        if (mFragment == null) {
            mFragment = SeriesFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.container, mFragment, "series_packgroups").commit();
        }

        // When a mandatory pack is given this listener is not registered, so back-stack changes do
        // not reset the title.
        if (mandatoryPack == null) {
            getSupportFragmentManager().addOnBackStackChangedListener(this);
        }

        if (UserUtils.isTrialUser()) {
            setHasHelp(R.layout.help_series_trialist);
        } else if (UserUtils.isV1User()) {
            setHasHelp(R.layout.help_series_v1);
        } else {
            setHasHelp(R.layout.help_series_v2);
        }

        TrackerUtils.send("/seriesList");

        // This activity becomes the fetcher's listener here; onDestroy clears it so fetch
        // callbacks stop reaching a destroyed activity.
        packFetcher = FetchUtils.getInstance();
        packFetcher.setOnEventListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UserUtils.showTutorial(UserUtils.Tutorial.SERIES);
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
     * Opens the pack screen for the first prerequisite pack of the given pack
     */
    private void goToPack(Pack pack) {

        // Prerequisites are filled from the database only when not loaded yet.
        if (pack.getPrerequisites() == null) {
            pack.getPrerequisitesFromDatabase();
        }

        // The loop stops after the first prerequisite, so only that pack opens, and an empty list
        // opens nothing. Any exception while resolving it is printed and swallowed, leaving the
        // current screen in place.
        try {
            for (final Prerequisite prerequisite : pack.getPrerequisites()) {
                Pack p = pack.findPrerequisitePack(prerequisite);
                onPackSelected(p);
                break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPlayTaster(Pack pack) {
        PlayerActivity.startTaster(this, pack);
    }

    @Override
    public void onSubscribeClicked(Pack mPack) {
        AppUtils.goToSubscription();
    }

    @Override
    public void onSwitchClicked(Pack mPack) {
        AppUtils.goToSwitch();
    }

    @Override
    public void onPackGroupsRequest() {
        // Send the cached pack groups, or fetch them if none are loaded yet
        if (mPackGroups != null) {
            sendPackGroups(mPackGroups);
        } else {
            // The result arrives later through onFetchPackGroupsComplete, which passes it on to
            // the fragment.
            packFetcher.fetchPackGroupAndPacks();
        }
    }

    @Override
    public void onPackGroupSelected(PackGroup packGroup) {
        // Replaces the current screen and records the step as "packgroup", so back returns to the
        // group list.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.fragment_slide_in_from_right, R.anim.fragment_slide_out_to_left_slightly, R.anim.fragment_slide_in_from_left_slightly, R.anim.fragment_slide_out_to_right)
                .replace(R.id.container, SeriesPackGroupFragment.newInstance(packGroup))
                .addToBackStack("packgroup")
                .commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow acts like back, popping one fragment or finishing at the root.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onApiError(ApiError error) {
        showError(error);
    }

    @Override
    public void onGoToJourneyRequest() {

        // The second setResult supersedes this one and attaches the launching intent with a
        // "result" extra for the caller.
        setResult(RESULT_OK);
        Intent returnIntent = getIntent();
        returnIntent.putExtra("result", 23357);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Passes groups to SeriesFragment, then runs the forced jump once; clearing mandatoryPack
     * keeps later deliveries from reopening it.
     */
    private void sendPackGroups(List<PackGroup> packGroups) {
        mFragment.onPackGroupsReceived(packGroups);

        if (mandatoryPack != null) {
            goToPack(mandatoryPack);
            mandatoryPack = null;
        }
    }

    @Override
    public void onPackSelected(Pack pack) {
        // Pushed as "pack"; the title is set here because onBackStackChanged leaves it untouched
        // at depths above one.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.fragment_slide_in_from_right, R.anim.fragment_slide_out_to_left_slightly, R.anim.fragment_slide_in_from_left_slightly, R.anim.fragment_slide_out_to_right)
                .replace(R.id.container, PackFragment.newInstance(pack, mPackGroups))
                .addToBackStack("pack")
                .commit();

        setTitle(pack.getName().toUpperCase());
        TrackerUtils.send("/packScreen", "packName", pack.getName());
    }

    @Override
    public void onBackStackChanged() {
        // Depth 0 is the group list and 1 a group's packs; opening a pack from a group gives depth
        // 2, where the default case keeps the title set in onPackSelected.
        int count = getSupportFragmentManager().getBackStackEntryCount();
        switch (count) {
            case 0:
                setTitle(getString(R.string.title_activity_series).toUpperCase());
                break;
            case 1:
                setTitle(R.string.choose_a_pack_caps);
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

    }

    @Override
    public void onFetchPackGroupsComplete(List<PackGroup> packGroups, boolean apiCalled) {
        // Cached so onPackGroupsRequest can answer later without another fetch.
        mPackGroups = packGroups;

        // Delivery goes through runOnUiThread, so the fragment is updated on the UI thread
        // whichever thread this callback arrives on.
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
        // The cache stays unset on failure, so the next onPackGroupsRequest fetches again.
        showProgress(false);
    }

    /**
     * Pack-level fetch events are ignored; this screen only uses the groups.
     */
    @Override
    public void onFetchPacksComplete(List<Pack> packs, boolean apiCalled) {

    }

    @Override
    public void onFetchPacksFail(ApiError error) {

    }
}
