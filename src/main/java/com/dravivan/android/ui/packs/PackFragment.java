/*
 * Shows one pack's details and picks which action buttons and which warning appear, from the user
 * type, the pack's lock state, the current journey and the pack's dependency. Taps go through
 * onClick, which may ask for confirmation, send the user to the switch or subscription screen, or
 * open a duration dialog. durationSelected then uses the flags set beforehand to choose between
 * adding the pack, playing it now, or changing a length. Server changes go through UserUtils
 * callbacks, which on success ask the host to show the journey, and onPackGroupsReceived can hide
 * buttons after the view is built.
 */
package com.dravivan.android.ui.packs;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dravivan.android.Constants;
import com.dravivan.android.Globals;
import com.dravivan.android.R;
import com.dravivan.android.api.ApiError;
import com.dravivan.android.data.Dependency;
import com.dravivan.android.data.Journey;
import com.dravivan.android.data.Pack;
import com.dravivan.android.data.PackGroup;
import com.dravivan.android.data.Session;
import com.dravivan.android.network.AddPackTask;
import com.dravivan.android.services.DownloadService;
import com.dravivan.android.trackers.events.ScreenViewEvent;
import com.dravivan.android.ui.base.BaseFragment;
import com.dravivan.android.ui.dialog.ConfirmDialog;
import com.dravivan.android.ui.dialog.DialogInterface;
import com.dravivan.android.ui.dialog.DurationSelectDialog;
import com.dravivan.android.utils.AppUtils;
import com.dravivan.android.utils.PreferenceUtils;
import com.dravivan.android.utils.SessionsUtils;
import com.dravivan.android.utils.TrackerUtils;
import com.dravivan.android.utils.UserUtils;

import java.io.Serializable;
import java.util.List;

public class PackFragment extends BaseFragment implements DurationSelectDialog.SelectionListener, PacksReceiver, View.OnClickListener, DialogInterface {

    private static final String ARG_PACK = "pack";
    private static final String ARG_PACKGROUPS = "packGroups";

    private View mLayout;
    private Button mGreenButton, mNormalButton, mChangeDurationButton;
    private View mWarningIcon, mOrText;
    private TextView mWarningText;
    private Pack mPack;
    private List<PackGroup> mPackGroups;
    private OnFragmentInteractionListener mListener;
    /**
     * Set by changeDuration and cleared by onClick, so durationSelected can tell a length change
     * from a queue or play-now choice.
     */
    private boolean mChangeDurationButtonClicked = false;
    /**
     * Set by a confirmation dialog just before it re-enters onClick, so the second pass skips the
     * confirmation checks; cleared again on that pass.
     */
    private boolean changeCurrentPackConfirmed = false;
    /**
     * True when the last onClick came from the play-now button; durationSelected reads it to
     * choose playNowPack over addPack.
     */
    private boolean mPlayNowButtonClicked = false;
    /**
     * Only assigned in the final branch of onCreateView, so it stays null when an earlier branch
     * matched; onClick checks for null before reading it.
     */
    private Dependency mDependency;

    public static PackFragment newInstance(Pack pack, List<PackGroup> packGroups) {
        PackFragment fragment = new PackFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PACK, pack);
        // The cast needs a list that implements Serializable, or it throws ClassCastException
        // here.
        args.putSerializable(ARG_PACKGROUPS, (Serializable) packGroups);
        fragment.setArguments(args);
        return fragment;
    }

    public PackFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mPack stays null and onCreateView fails on its first read, so
        // instances must come from newInstance.
        if (getArguments() != null) {
            mPack = (Pack) getArguments().getSerializable(ARG_PACK);
            mPackGroups = (List<PackGroup>) getArguments().getSerializable(ARG_PACKGROUPS);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mLayout = inflater.inflate(R.layout.fragment_pack, container, false);

        String sessionNumber = "";
        if (mPack.getNumSessions() < 10) {
            sessionNumber = "" + sessionNumber;
        }
        sessionNumber = sessionNumber + mPack.getNumSessions();

        // Glide loads the icon in the background and sets it on the ImageView when it arrives.
        Glide.with(getActivity()).load(mPack.getIconURL(false)).into((ImageView) mLayout.findViewById(R.id.icon));
        ((TextView) mLayout.findViewById(R.id.text)).setText(mPack.getDescription());
        ((TextView) mLayout.findViewById(R.id.sessions_number)).setText(sessionNumber);
        ((TextView) mLayout.findViewById(R.id.session_text)).setText(Globals.iResources.getQuantityString(R.plurals.sessions_count, mPack.getNumSessions()));

        mGreenButton = (Button) mLayout.findViewById(R.id.greenButton);
        mNormalButton = (Button) mLayout.findViewById(R.id.normalButton);
        mChangeDurationButton = (Button) mLayout.findViewById(R.id.change_duration);
        mWarningIcon = mLayout.findViewById(R.id.warning_icon);
        mWarningText = (TextView) mLayout.findViewById(R.id.reason_locked);
        mOrText = mLayout.findViewById(R.id.or);

        mGreenButton.setOnClickListener(this);
        mNormalButton.setOnClickListener(this);
        mChangeDurationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeDuration();
            }
        });

        // The branches are checked in order and the first match wins, so a v1 user always gets the
        // switch layout even when the pack is locked or current. Here only the green button stays,
        // relabelled, and onClick sends v1 users to the switch screen.
        if (UserUtils.isV1User()) {
            mChangeDurationButton.setVisibility(View.GONE);
            mOrText.setVisibility(View.GONE);
            mNormalButton.setVisibility(View.GONE);

            mWarningText.setText(R.string.message_legacy_user_new_pack);
            mGreenButton.setText(R.string.switch_caps);

        } else if (mPack.isLocked() && UserUtils.isTrialUser()) {
            // Locked pack for a trial user: only the green button stays, labelled subscribe, and
            // onClick sends trial users on a locked pack to the subscription screen.
            TrackerUtils.trackEvent("GROUP_SUBSCRIPTION_FLOW", new ScreenViewEvent("Locked Content Subscribe Modal", "locked_content_modal"));
            mChangeDurationButton.setVisibility(View.GONE);
            mOrText.setVisibility(View.GONE);
            mNormalButton.setVisibility(View.GONE);

            mWarningText.setText(R.string.reason_subscription_required);
            mGreenButton.setText(R.string.subscribe_caps);

        } else if (Globals.iJourney != null && Globals.iJourney.getCurrentPack() != null && Globals.iJourney.getCurrentPack().getPackId().equals(mPack.getPackId())) {
            // The pack is already current on the journey, so both add buttons are hidden; only
            // changing duration is offered, and only when the pack has more than one length.
            mGreenButton.setVisibility(View.GONE);
            mOrText.setVisibility(View.GONE);
            mNormalButton.setVisibility(View.GONE);

            if (!mPack.hasMultipleLengths()) {
                mChangeDurationButton.setVisibility(View.GONE);
            }

        } else if (Globals.iJourney != null && Globals.iJourney.getCurrentPack() != null && Globals.iJourney.getCurrentPack().isFinished() == false && Globals.iJourney.getCurrentPack().getPackId().toUpperCase().compareTo("HSPACK_6SIUY37P3YTCCG4C") == 0) {
            // The current pack is unfinished and its id, compared case-insensitively, equals this
            // hard-coded id: every button is hidden and only the warning shows.
            mChangeDurationButton.setVisibility(View.GONE);
            mOrText.setVisibility(View.GONE);
            mNormalButton.setVisibility(View.GONE);

            mWarningText.setText(R.string.dependency_foundation);
            mGreenButton.setVisibility(View.GONE);

        } else if (mPack.getPackId().equals("HSPACK_7ZYIREQ2VR40R7K5") && !Globals.iJourney.hasCompleted("HSPACK_BDDHPON0Y0OWW6QA")) {
            // level 3, no level 2
            mChangeDurationButton.setVisibility(View.GONE);
            // This pack is the first hard-coded id and the journey has not completed the second
            // one: every button is hidden and only the warning shows.
            mOrText.setVisibility(View.GONE);
            mNormalButton.setVisibility(View.GONE);

            mWarningText.setText(R.string.dependency_foundation_level_2);
            mGreenButton.setVisibility(View.GONE);

        } else {
            // Dependency is worked out from the pack groups passed to newInstance.
            mDependency = mPack.getDependency(mPackGroups);
            // With no blocking dependency both buttons show: green queues the pack and normal
            // plays it now, and the warning is hidden.
            if (mDependency.type == Dependency.Type.NONE || mDependency.type == Dependency.Type.FOUNDATION_LEVEL) {
                mChangeDurationButton.setVisibility(View.GONE);
                mWarningIcon.setVisibility(View.GONE);
                mWarningText.setVisibility(View.GONE);

                mGreenButton.setTag(Boolean.TRUE);
                mGreenButton.setText(R.string.queue_caps);
                mNormalButton.setTag(Boolean.FALSE);
                mNormalButton.setText(R.string.play_now_caps);

                // Asks the host for pack groups; the answer arrives in onPackGroupsReceived.
                if (UserUtils.isV1User() || UserUtils.isTrialUser())
                    mListener.onPackGroupsRequest();

            } else {
                // A blocking dependency leaves at most the green button; it stays as queue only
                // when the dependency allows queueing, otherwise it is hidden and the warning
                // explains why.
                mChangeDurationButton.setVisibility(View.GONE);
                mOrText.setVisibility(View.GONE);
                mNormalButton.setVisibility(View.GONE);

                if (mDependency.canQueue) {
                    mGreenButton.setText(R.string.queue_caps);

                    mWarningIcon.setVisibility(View.GONE);
                    mWarningText.setVisibility(View.GONE);

                } else {
                    mGreenButton.setVisibility(View.GONE);
                }

                // The warning text is set for every dependency type, but it is only visible when
                // queueing is not allowed, since the canQueue branch hides it. Other types keep
                // the layout's own text.
                switch (mDependency.type) {

                    case OTHER:
                        mWarningText.setText(mPack.getLockedMessage());
                        break;

                    case FOUNDATION:
                        mWarningText.setText(R.string.dependency_foundation);
                        break;

                    case IN_FOUNDATION:
                        mWarningText.setText(R.string.dependency_in_foundation);
                        break;

                    case PACK_PRO_DEPENDENCY:
                        mWarningText.setText(R.string.dependency_in_pro);
                        break;

                    default:
                        // do nothing
                }
            }
        }

        return mLayout;
    }

    private void changeDuration() {
        // Marks the flow as a length change so durationSelected does not add or play the pack.
        mChangeDurationButtonClicked = true;
        DurationSelectDialog dsd = new DurationSelectDialog(getActivity(), mPack);
        dsd.setSelectionListener(this);
        dsd.show();
    }

    @Override
    public void durationSelected(Pack pack, int duration, boolean wholePack) {
        // Dispatch example: after the change-duration button, wholePack true changes the whole
        // pack's length and false changes only the current session. After play-now the pack
        // replaces the current one. After queue, with both flags false because onClick reset them,
        // it is added to the journey.
        if (mChangeDurationButtonClicked) {
            if (wholePack) {
                changePackLength(pack, duration);
            } else {
                //change session in current pack
                changeCurrentSessionLength(pack, duration);
            }
        } else if (mPlayNowButtonClicked) {
            playNowPack(pack, duration);
        } else {
            addPack(pack, duration);
        }
    }

    private void changeCurrentSessionLength(Pack pack, int duration) {
        TrackerUtils.localyticsScreen("/modal/changeSessionLength");

        // Does nothing without a journey. Otherwise it saves the new length under the current
        // session's journey id and marks that session for download before the download service
        // starts. It also sets the global refresh flag so the journey is reloaded before
        // navigating to it.
        if (Globals.iJourney != null) {
            Session currentSession = Globals.iJourney.getCurrentSession();
            SessionsUtils.saveSessionLength(currentSession.getJourneySessionId(), duration);

            currentSession.setDownloadQueued(true);
            currentSession.save();
            DownloadService.startService();

            Constants.JOURNEY_REFRESH_REQUIRED = true;

            mListener.onGoToJourneyRequest();
        }
    }

    @Override
    public void dismissed() {

    }


    private void addPack(Pack pack, int duration) {

        // On success the host shows the journey; on failure the error is only tracked and the user
        // stays on this screen.
        UserUtils.addPackToJourney(pack, duration, new AddPackTask.Callback() {
            @Override
            public void success(String packId, int duration) {
                mListener.onGoToJourneyRequest();
            }

            @Override
            public void fail(ApiError error) {
                TrackerUtils.localyticsScreenError("/modal/error/", error);
            }
        });

    }

    private void playNowPack(Pack pack, int duration) {

        //localytics tracking
        String currentPack = mPack.getName();

        UserUtils.changeCurrentPackOnJourney(pack, duration, new AddPackTask.Callback() {
            @Override
            public void success(String packId, int duration) {
                mListener.onGoToJourneyRequest();
            }

            @Override
            public void fail(ApiError error) {
                TrackerUtils.localyticsScreenError("/modal/error/", error);
            }
        });

        // These events are sent as soon as the request is started, not after it succeeds.
        TrackerUtils.localyticsScreen("/modal/replacePack/");
        TrackerUtils.localyticsAbandonPackModal(currentPack, getString(R.string.localytics_yes), pack.getName());
    }

    private void changePackLength(Pack p, int length) {
        // change pack length on server
        p.deleteOfflineFiles();
        TrackerUtils.localyticsScreen("/modal/changeSessionLength");
        UserUtils.changePackLength(p, length, new AddPackTask.Callback() {
            @Override
            public void success(String packId, int duration) {
                mListener.onGoToJourneyRequest();
            }

            @Override
            public void fail(ApiError error) {
                TrackerUtils.localyticsScreenError("/modal/error/", error);
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The host must implement OnFragmentInteractionListener; otherwise attaching fails
            // with a message naming the host.
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment no longer holds the activity after detaching.
        mListener = null;
    }

    @Override
    public void onClick(View v) {
        // Only play-now needs confirmation, because it replaces the current pack, and only on the
        // first pass; a confirmed re-entry skips straight to the actions below.
        if (v == mNormalButton && !changeCurrentPackConfirmed) {
            //Journey checks
            Journey j;
            try {
                j = Globals.iJourney;
            } catch (Exception ex) {
                // journey fetch failed, try using local preference
                j = PreferenceUtils.getJourney();
            }

            // With no current pack there is nothing to replace, so no confirmation is asked for.
            if (j.getCurrentPack() != null) {
                //user is on journey
                //if foundation is already completed, ask to confirm the change
                if (j.hasCompleted("HSPACK_6SIUY37P3YTCCG4C")) {
                    ConfirmDialog.Builder.newConfirmChangeDialog(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            changeCurrentPackConfirmed = true;
                            onClick(mNormalButton);
                        }
                    });

                    return;
                } else if (mDependency != null && mDependency.type == Dependency.Type.FOUNDATION_LEVEL) {
                    // For a FOUNDATION_LEVEL dependency a different dialog is used, which also
                    // receives the pack. The tracking call is wrapped so a failure there still
                    // lets the confirmation go ahead.
                    ConfirmDialog.Builder.newConfirmChangeFoundationDialog(mPack, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //localytics foundation modal
                            try {
                                TrackerUtils.localyticsFoundation(mPack.getFullName(), getString(R.string.localytics_yes), Globals.iJourney.getCurrentPack().getFullName());
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            changeCurrentPackConfirmed = true;
                            onClick(mNormalButton);

                        }
                    });

                    return;
                }
            }
        }

        // Cleared so the next tap on play-now asks for confirmation again.
        if (changeCurrentPackConfirmed)
            changeCurrentPackConfirmed = false;

        // Resetting here means any duration dialog opened below routes to add or play-now, not to
        // a length change.
        mChangeDurationButtonClicked = false;
        mPlayNowButtonClicked = v == mNormalButton;


        // Routing order: v1 users go to the switch screen and trial users on a locked pack go to
        // subscription. A pack with several lengths opens the duration picker unless its
        // dependency asks for the default length. Otherwise the default length is used directly.
        if (UserUtils.isV1User()) {
            AppUtils.goToSwitch();
        } else if (UserUtils.isTrialUser() && mPack.isLocked()) {
            AppUtils.goToSubscription();
        } else if (mPack.hasMultipleLengths() && (mDependency == null || !mDependency.useDefaultLength)) {
            DurationSelectDialog dsd = new DurationSelectDialog(getActivity(), mPack);
            dsd.setSelectionListener(this);
            dsd.show();
        } else {
            if (mPlayNowButtonClicked) {
                playNowPack(mPack, mPack.getDefaultLength());
            } else {
                addPack(mPack, mPack.getDefaultLength());
            }

        }
    }

    @Override
    public void onPackGroupsReceived(List<PackGroup> packGroups) {
        // Only users who are neither v1 nor trial get the group checks; for the rest this callback
        // changes nothing.
        if (UserUtils.isV1User() || UserUtils.isTrialUser()) {
            //Legacy or trial user, nothing to check

        } else {
            //New user, dependencies need to be checked in groups
            boolean ok = true;
            String reason = "";

            boolean levelThreeFinished = true;

            // Scans every pack in every group. The first unfinished pack with either of the first
            // two ids sets ok to false and breaks out of both loops, so later packs are not looked
            // at. An unfinished pack with the third id only clears levelThreeFinished.
            for (PackGroup pg : packGroups) {
                for (Pack p : pg.getPacks()) {
                    if (p.getPackId().equals("HSPACK_6SIUY37P3YTCCG4C") && !p.isFinished()) {
                        ok = false;
                        reason = getString(R.string.dependency_foundation);
                    } else if (p.getPackId().equals("HSPACK_BDDHPON0Y0OWW6QA") && !p.isFinished()) {
                        ok = false;
                        reason = getString(R.string.dependency_foundation);
                    } else if (p.getPackId().equals("HSPACK_7ZYIREQ2VR40R7K5") && !p.isFinished()) {
                        levelThreeFinished = false;
                    }

                    if (!ok) {
                        break;
                    }
                }

                if (!ok)
                    break;
            }

            // A blocking pack hides every button and shows the warning, even if onCreateView had
            // made it invisible. Example: groups holding an unfinished pack with the third id only
            // leave ok true, so just the play-now button and its "or" text are hidden below, and
            // queue stays.
            if (!ok) {
                mGreenButton.setVisibility(View.GONE);
                mOrText.setVisibility(View.GONE);
                mNormalButton.setVisibility(View.GONE);
                mChangeDurationButton.setVisibility(View.GONE);

                mWarningIcon.setVisibility(View.VISIBLE);
                mWarningText.setVisibility(View.VISIBLE);
                mWarningText.setText(reason);
            } else {
                // check if level 3 is finished
                if (!levelThreeFinished) {
                    // hide play now button
                    mOrText.setVisibility(View.GONE);
                    mNormalButton.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void dismissed(Pack pack) {

    }

    @Override
    public void buttonClicked(DialogButton button, Pack pack) {
        if (button == DialogButton.SUBSCRIBE)
            mListener.onSubscribeClicked(pack);
        else if (button == DialogButton.SWITCH)
            mListener.onSwitchClicked(pack);
    }

    /**
     * Callbacks the host activity provides; onAttach checks that the host implements them.
     */
    public interface OnFragmentInteractionListener {
        void onPlayTaster(Pack p);

        void onApiError(ApiError ae);

        void onGoToJourneyRequest();

        void onPackGroupsRequest();

        void onSubscribeClicked(Pack pack);

        void onSwitchClicked(Pack pack);
    }

}
