/*
 * Walks the user through locally stored milestones, one StandardMilestoneFragment at a time. The
 * deck of UserMilestones is read from the database sorted by viewedAt and topped up on each
 * advance, without reordering entries already in it. milestoneIdx points at the entry on screen,
 * and currMilestone holds that entry's first Milestone. The fragment pulls text, media and colours
 * through the listener methods and calls back to report a view, download videos, show a spinner or
 * advance. When the deck is empty or its last entry is passed, the activity opens
 * UserTriggerActivity, plus MainActivity for new users, and finishes.
 */
package com.dravivan.android.activities;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.dravivan.android.BaseActivity;
import com.dravivan.android.MainActivity;
import com.dravivan.android.R;
import com.dravivan.android.analytics.AnalyticsTracker;
import com.dravivan.android.analytics.events.ScreenViewEvent;
import com.dravivan.android.analytics.params.MediaPlaybackEvent;
import com.dravivan.android.binding.ActivityMilestoneBinding;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.models.ActivityGroups;
import com.dravivan.android.foundation.models.MediaItems;
import com.dravivan.android.foundation.models.Milestone;
import com.dravivan.android.foundation.models.UserMilestones;
import com.dravivan.android.fragments.StandardMilestoneFragment;
import com.dravivan.android.ui.LoadingSpinnerDialog;
import com.dravivan.android.utils.ViewUtils;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;

public class MilestoneActivity extends BaseActivity implements StandardMilestoneFragment.StandardMilestoneFragmentListener {

    ActivityMilestoneBinding activityMilestoneBinding;
    private StandardMilestoneFragment standardMilestoneFragment;
    /**
     * Index into milestoneDeck of the milestone on screen; it starts at 0 and only grows, one step
     * per tap.
     */
    private int milestoneIdx;
    /**
     * Grows in database order and never shrinks, so an index stays valid after
     * checkForMoreMilestones adds entries.
     */
    private ArrayList<UserMilestones> milestoneDeck;
    private Milestone currMilestone;
    /**
     * Null when no activity group id was passed or none matched; the colour getters then fall back
     * to default colours.
     */
    private ActivityGroups activityGroup;
    private LoadingSpinnerDialog loadingSpinnerDialog;
    /**
     * Cleared when a milestone is shown and set by viewMilestone, so that the view is reported
     * once per milestone.
     */
    private boolean milestoneViewed;
    boolean isNewUser;

    /**
     * The deck is created here, so checkForMoreMilestones can iterate it the first time it runs in
     * onCreate.
     */
    public MilestoneActivity() {
        milestoneDeck = new ArrayList<>();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityMilestoneBinding = DataBindingUtil.setContentView(this, R.layout.activity_milestone);

        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            String activityGroupId = extras.getString("activityGroupId");
            activityGroup = DatabaseHelper.getInstance().getActivityGroup(activityGroupId).first(null);
            isNewUser = extras.getBoolean("isNewUser");
        }

        // Fills the deck before deciding: an empty deck leaves at once, otherwise the entry at
        // index 0 is shown.
        checkForMoreMilestones();

        if (milestoneDeck.size() <= 0) {
            finishMilestoneActivity();
        } else {
            launchMilestoneFragment();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void bindUIElements() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    public UserMilestones getUserMilestone() {
        return milestoneDeck.get(milestoneIdx);
    }

    @Override
    public String getMilestoneTitle() {
        return currMilestone.getName();
    }

    @Override
    public String getMilestoneText() {
        return currMilestone.getDescription();
    }

    /**
     * Images come before videos in the returned list.
     */
    @Override
    public ArrayList<MediaItems> getMilestoneMedia() {
        ArrayList<MediaItems> mediaItems = new ArrayList<>();
        mediaItems.addAll(currMilestone.getMilestoneImages());
        mediaItems.addAll(currMilestone.getMilestoneVideos());
        return mediaItems;
    }

    @Override
    public int getPrimaryColor() {
        int color;

        // When there is no activity group, this getter also paints the root view with the default
        // colour, a side effect the other two getters do not have.
        if (activityGroup != null) {
            color = ViewUtils.parseColor(activityGroup.getPrimaryColor());
        } else {
            color = ContextCompat.getColor(this, R.color.primary_default_color);
            activityMilestoneBinding.root.setBackgroundColor(color);
        }
        return color;
    }

    @Override
    public int getSecondaryColor() {
        return activityGroup != null ? ViewUtils.parseColor(activityGroup.getSecondaryColor()) : ContextCompat.getColor(this, R.color.secondary_default_color);
    }

    @Override
    public int getTertiaryColor() {
        return activityGroup != null ? ViewUtils.parseColor(activityGroup.getTertiaryColor()) : ContextCompat.getColor(this, R.color.tertiary_default_color);
    }


    /**
     * Refreshes the deck first, so milestones added since the last check can extend the walk. For
     * example, with 2 entries and index 1, one new entry makes 1 < 2 true and advances to index 2.
     * The current milestone's first video download is deleted before moving on.
     */
    @Override
    public void tapToScrollMilestone() {
        checkForMoreMilestones();
        if (currMilestone.getMilestoneVideos().size() > 0) {
            MediaItems milestoneVideo = currMilestone.getMilestoneVideos().first();
            ConnectionInterface.getInstance().deleteMediaItemDownload(milestoneVideo.getId());
        }

        if (milestoneIdx < milestoneDeck.size() - 1) {
            milestoneIdx++;
            launchMilestoneFragment();
        } else {
            finishMilestoneActivity();
        }
    }

    @Override
    public void showProgress(boolean loading) {
        if (loading) {
            // Showing is posted to the UI thread; dismissal below runs on the calling thread, and
            // any exception it throws is ignored.
            runOnUiThread(() -> loadingSpinnerDialog = LoadingSpinnerDialog.show(R.string.wait, MilestoneActivity.this));
        } else {
            if (loadingSpinnerDialog != null && loadingSpinnerDialog.isShowing()) {
                try {
                    loadingSpinnerDialog.dismiss();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Only the first Milestone of the given entry is scanned, and only items whose MIME type is
     * video/mp4 (any case) are downloaded.
     */
    @Override
    public void downloadMilestoneVideos(UserMilestones userMilestone) {

        if (userMilestone.getMilestones().size() > 0) {
            Milestone milestone = userMilestone.getMilestones().first();
            for (MediaItems item : milestone.getMilestoneVideos()) {
                if (item.getMimeType().equalsIgnoreCase("video/mp4")) {
                    ConnectionInterface.getInstance().downloadMediaItem(item.getId(), true, null);
                }
            }
        }

    }

    @Override
    public void viewMilestone() {
        // The flag is set after the first call and cleared when the next milestone is shown, so
        // reporting happens at most once per milestone.
        if (!milestoneViewed) {
            // The video id is null when the milestone has no videos; the server call and the
            // analytics events are sent either way.
            MediaItems video = currMilestone.getMilestoneVideos().first(null);
            String videoId = (video != null) ? video.getId() : null;
            ConnectionInterface.getInstance().viewUserMilestone(getUserMilestoneId());
            AnalyticsTracker.INSTANCE.track(this.getApplicationContext(),
                    new ScreenViewEvent("milestone_screen", currMilestone.getId()),
                    new MediaPlaybackEvent(null, videoId, null, null));
        }
        milestoneViewed = true;
    }

    /**
     * Merges by id: entries already in the deck keep their positions, and database rows not yet in
     * it are appended in viewedAt order.
     */
    private void checkForMoreMilestones() {
        RealmResults<UserMilestones> userMilestoneResults = DatabaseHelper.getInstance().getUserMilestones().where().sort("viewedAt").findAll();
        HashMap<String, UserMilestones> uMSMap = new HashMap<>();

        for (UserMilestones userMilestones : milestoneDeck) {
            uMSMap.put(userMilestones.getId(), userMilestones);
        }

        for (UserMilestones userMilestones : userMilestoneResults) {
            if (uMSMap.get(userMilestones.getId()) == null) {
                milestoneDeck.add(userMilestones);
            }
        }
    }

    /**
     * Assumes the entry at milestoneIdx has at least one Milestone; the new fragment reads its
     * content back through the listener methods.
     */
    private void launchMilestoneFragment() {
        //Show the current milestone
        currMilestone = milestoneDeck.get(milestoneIdx).getMilestones().first();
        milestoneViewed = false;
        standardMilestoneFragment = new StandardMilestoneFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.milestone_fragment_holder, standardMilestoneFragment).commit();
    }

    /**
     * UserTriggerActivity is always started and, for new users, is opened after MainActivity; this
     * activity then finishes.
     */
    private void finishMilestoneActivity() {
        if (isNewUser) {
            //New users also go to the main screen
            startActivity(new Intent(new Intent(this, MainActivity.class)));
        }
        startActivity(new Intent(this, UserTriggerActivity.class));
        finish();
    }

    /**
     * Id of the deck entry currently on screen, used to report the view to the server.
     */
    public String getUserMilestoneId() {
        UserMilestones userMilestones = milestoneDeck.get(milestoneIdx);
        return userMilestones.getId();
    }
}
