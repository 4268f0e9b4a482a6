/*
 * Shows the user's journey timeline in a list, first from a saved copy and then from a network
 * fetch, and scrolls so the next session sits near the middle of the screen. showJourney is the
 * hub: getJourney, the saved-copy thread, the sync broadcast and pack removal all feed it, and it
 * builds or refreshes the adapter, header, footer and promo banner. A tap on a row starts a
 * download, opens or closes a group, or scrolls to the row and hands the session to the host once
 * scrolling settles. mPlayNextSession and mPlayNextPack hold that pending target between
 * centerToPosition and onScrollStateChanged, while updateDownloadProgress draws service progress
 * onto matching rows.
 */
package com.dravivan.android.ui.main;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.dravivan.android.Constants;
import com.dravivan.android.Globals;
import com.dravivan.android.R;
import com.dravivan.android.api.ApiError;
import com.dravivan.android.data.Journey;
import com.dravivan.android.data.Pack;
import com.dravivan.android.data.Session;
import com.dravivan.android.data.TimelineObject;
import com.dravivan.android.network.GetJourneyTask;
import com.dravivan.android.network.RemovePackTask;
import com.dravivan.android.services.DownloadService;
import com.dravivan.android.ui.base.BaseFragment;
import com.dravivan.android.ui.base.DownloadProgressReceiver;
import com.dravivan.android.ui.dialog.ButtonDialog;
import com.dravivan.android.ui.dialog.LoadingDialog;
import com.dravivan.android.ui.toast.BaseToast;
import com.dravivan.android.utils.AppUtils;
import com.dravivan.android.utils.FeatureUtils;
import com.dravivan.android.utils.FileUtils;
import com.dravivan.android.utils.NetworkUtils;
import com.dravivan.android.utils.PreferenceUtils;
import com.dravivan.android.utils.TrackerUtils;
import com.dravivan.android.utils.UserUtils;

import hs.Button;
import com.dravivan.android.ui.CircleProgressBar;
import hs.PackIconView;
import hs.TextView;

import java.util.List;

/**
 * Serves as the list's click, long-click and scroll listener and as the download progress
 * receiver, so all these callbacks work on the same list, adapter and pending-target fields.
 */
public class JourneyFragment extends BaseFragment implements AdapterView.OnItemClickListener, DownloadProgressReceiver, AdapterView.OnItemLongClickListener, AbsListView.OnScrollListener {

    @SuppressWarnings("unused")
    private static final String TAG = "JourneyFragment";

    /**
     * Set in onAttach and cleared in onDetach, so it is null whenever the fragment is detached.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * onResume sets this to null so that the next showJourney builds a new adapter instead of
     * refreshing the old one.
     */
    private JourneyAdapter mAdapter;
    private Journey mJourney;
    /**
     * True once a network fetch has succeeded; a saved journey is only displayed while this is
     * false, so an older saved copy never replaces fetched data.
     */
    private boolean loadedOnline = false;
    private ListView mList;
    private View mListFooter;
    private View mListHeader;
    private View mLayout;
    private View mBannerView;
    /**
     * Non-null while a fetch is pending; getJourney does nothing during that time, so requests do
     * not stack up.
     */
    private GetJourneyTask mTask;
    /**
     * Set by the first global layout; until then showJourney skips scrolling because row positions
     * are not yet known.
     */
    private boolean mListIsMeasured = false;
    /**
     * List position last passed to smoothScrollToPosition, or -1 for none; goToNextSession uses it
     * to avoid scrolling to the same row twice.
     */
    private int mLastScrolledPosition = -1;
    private Button mButtonTryNow;

    /**
     * Interface defining functions needed in activity holding this fragment
     */
    public interface OnFragmentInteractionListener {
        /**
         * Session clicked
         * @param session session that is clicked
         * @param pack pack which session belongs to
         */
        void onSessionClicked(Session session, Pack pack);

        /**
         * Request to add a new pack clicked
         */
        void onAddNewPackClicked();

        /**
         * Api error.
         * @param error api error object
         */
        void onApiError(ApiError error);
    }

    /**
     * A sync-complete broadcast forces a network reload, bypassing the loadedOnline shortcut.
     */
    private BroadcastReceiver mSessionSyncReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if(Constants.INTENT_ACTION_SYNC_COMPLETE.equalsIgnoreCase(action)) {
                getJourney(true);
            }
        }
    };

    /**
     * Rows are found by tag: the row's CircleProgressBar carries the session id as its tag, and
     * its parent carries the JourneyAdapter.ViewHolder. If no visible view has that tag, the
     * update is dropped.
     */
    @Override
    public void updateDownloadProgress(String sessionId, String packId, int progress) {
        // Ignores progress that arrives while the fragment has no activity.
        if(getActivity() != null) {
            View progressView = mList.findViewWithTag(sessionId);

            if(progressView != null){
                CircleProgressBar cpb = (CircleProgressBar)progressView;
                cpb.setProgress(progress);

                // now set the text to downloading
                View container = (View) progressView.getParent();
                JourneyAdapter.ViewHolder viewHolder = (JourneyAdapter.ViewHolder) container.getTag();
                if(viewHolder != null && viewHolder.downloadText != null) {
                    // The start marker shows the pending text, both 100 and 0 hide the label, and
                    // any other value shows the downloading text.
                    if(progress == Constants.PROGRESS_DOWNLOAD_START) {
                        viewHolder.downloadText.setVisibility(View.VISIBLE);
                        viewHolder.downloadText.setText(R.string.downloading_pending_dots);
                    } else if(progress == 100 || progress == 0) {
                        viewHolder.downloadText.setVisibility(View.GONE);
                    } else {
                        viewHolder.downloadText.setVisibility(View.VISIBLE);
                        viewHolder.downloadText.setText(R.string.downloading_dots);
                    }
                }
            }
        }
    }

    /**
     * Downloads start through a static call, which lets checkForDownload trigger one from its
     * worker thread as well as from a tap.
     */
    private void startDownloading() {
        DownloadService.startService();
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment JourneyFragment.
     */
    public static JourneyFragment newInstance() {
        return new JourneyFragment();
    }
    
    public JourneyFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mLayout = inflater.inflate(R.layout.fragment_journey_v1, container, false);
        
        mList = (ListView) mLayout.findViewById(R.id.journey_list);
        mList.setOnScrollListener(this);
        mList.setOnItemClickListener(this);
        mList.setOnItemLongClickListener(this);

        mBannerView = mLayout.findViewById(R.id.banner);
        mButtonTryNow = (Button) mLayout.findViewById(R.id.btn_subscribe);
        mButtonTryNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.goToSubscription("Banner");
            }
        });

        final ViewTreeObserver viewTreeObserver = mList.getViewTreeObserver();
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.addOnGlobalLayoutListener(mGlobalLayoutListener);
        }
        
        return mLayout;
    }

    /**
     * pos comes from the adapter, and pos + 1 is the list row that gets scrolled to; a pos of -2
     * means there is no target. Without force, a scroll to the row already scrolled to is skipped.
     * Force resets mLastScrolledPosition so the scroll happens anyway. Example: pos 4 gives row 5,
     * and if mLastScrolledPosition is 5 and force is false, nothing happens.
     */
    public void goToNextSession(boolean force) {

        if(mAdapter != null) {
            if(force) {
                mLastScrolledPosition = -1;
            }
            final int pos = mAdapter.getNextSessionPosition();
            if(pos + 1  != mLastScrolledPosition && pos != -2) {
                centerToPosition(pos + 1);
            }
        }
    }

    /**
     * Session and pack waiting to be played once the list stops scrolling; set by centerToAndPlay
     * and cleared by playNextSession.
     */
    private Session mPlayNextSession;
    private Pack mPlayNextPack;
    
    /**
     * Scrolls row pos so its middle sits near the screen centre and plays any pending target. The
     * footer is expanded first so rows near the end of the list can still reach that offset.
     */
    public void centerToPosition(int pos) {
        if(mAdapter != null && mList != null) {
            showListFooter();
            
            // Target top offset for the row. Example with a screen height of 1920, a status bar of
            // 75 and an action bar of 168: 1845 / 2 = 922 with integer division, and 922 - 336 =
            // 586.
            int paddingAbove = ((Globals.iScreenHeight - Constants.STATUS_BAR_HEIGHT) / 2) - (Constants.ACTION_BAR_HEIGHT * 2);
            
            int currentHeight = 0;
            
            // The current-session row has its own, larger height. Half of the matching height is
            // subtracted so the row's middle is centred, not its top: continuing the example with
            // a 300 px row gives 586 - 150 = 436.
            if(pos == mAdapter.getNextSessionPosition() + 1) {
                currentHeight = getResources().getDimensionPixelSize(R.dimen.current_journey_item_height);
            } else {
                currentHeight = getResources().getDimensionPixelSize(R.dimen.pack_session_journey_item_height);
            }
            
            paddingAbove -= (currentHeight / 2);

            // If the pending row is already on screen at the target offset, playback starts at
            // once. The same happens if the list is at its top and the row sits above the target,
            // since no scroll can move it further. Otherwise playback waits for the scroll to go
            // idle.
            if(mPlayNextSession != null || mPlayNextPack != null) {
                for (int i = 0, childrenCount = mList.getChildCount(); i < childrenCount; ++i ) {

                    if(i < mList.getChildCount()) {
                        View view = mList.getChildAt(i);
                        JourneyAdapter.ViewHolder vh = null;
                        Object tag = view.getTag();
                        
                        if(tag instanceof JourneyAdapter.ViewHolder) {
                            vh = (JourneyAdapter.ViewHolder)tag;
                        }

                        if(vh != null && vh.to != null) {
                            // A session row matches on session id; a pack row matches only when
                            // both its pack id and its name equal the pending pack's.
                            if((mPlayNextSession != null && vh.to.session != null && vh.to.session.getSessionId().equals(mPlayNextSession.getSessionId()) ||
                            (mPlayNextPack != null && vh.to.pack != null && vh.to.pack.getPackId().equals(mPlayNextPack.getPackId()) && mPlayNextPack.getName().equals(vh.to.pack.getName())))) {
                                int itemOffset = view.getTop();
                                if ((itemOffset == paddingAbove) || (mList.getFirstVisiblePosition() == 0 && paddingAbove > itemOffset)) {
                                    playNextSession();
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            
            smoothScrollToPosition(pos, paddingAbove);
        } else {
            // With no adapter or list there is nothing to scroll, so the pending target is played
            // straight away.
            playNextSession();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        
        // Forces showJourney to rebuild the adapter and re-check the banner and header on every
        // resume; the header and footer counts are checked there so neither is added twice.
        mAdapter = null;
        // Whether resume forces a fetch comes from Constants.JOURNEY_REFRESH_REQUIRED; when it is
        // false and a fetch has already succeeded, mJourney is simply shown again.
        getJourney(Constants.JOURNEY_REFRESH_REQUIRED);
        // Collapses the spacer footer until centerToPosition needs it.
        hideListFooter();

        if(UserUtils.isV1User()){
            UserUtils.showTutorial(UserUtils.Tutorial.TIMELINE_V1);
        } else {
            UserUtils.showTutorial(UserUtils.Tutorial.TIMELINE);
        }

        // Registered here and unregistered in onPause, so sync broadcasts only trigger reloads
        // while the fragment is resumed.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mSessionSyncReceiver, new IntentFilter(Constants.INTENT_ACTION_SYNC_COMPLETE));
    }

    /**
     * A first or forced call clears loadedOnline, shows the saved journey in the meantime, and
     * creates a GetJourneyTask. Its callback clears mTask on both outcomes; on success it saves
     * the journey as the new saved copy and shows it. When already loaded and not forced, mJourney
     * is shown again without a request.
     */
    private void getJourney(boolean force) {
        if(mTask == null) {
            if(!loadedOnline || force) {
                // Cleared so the saved-copy thread may show its result until the new fetch
                // succeeds.
                loadedOnline = false;
                getJourneyOffline();
                mTask = new GetJourneyTask(0, 1000, new GetJourneyTask.Callback() {
                    @Override
                    public void success(Journey journey) {
                        mTask = null;
                        loadedOnline = true;

                        // Saved before display so the next getJourneyOffline reads this copy.
                        PreferenceUtils.saveJourney(journey);

                        showJourney(journey);
                    }

                    @Override
                    public void fail(ApiError error) {
                        // Clearing the task on failure lets the next getJourney call try again.
                        mTask = null;
                        onApiError(error);
                        TrackerUtils.localyticsScreenError("/modal/error/", error);
                    }
                });
            } else if(loadedOnline) {
                showJourney(mJourney);
            }
        }
    }

    private void onApiError(ApiError error) {
        if(mListener != null) {
            mListener.onApiError(error);
        }
    }

    /**
     * Reads the saved journey on a worker thread and shows it on the UI thread. loadedOnline is
     * checked on both threads because the network result can arrive between the read and the
     * posted runnable; the second check stops the saved copy from replacing it.
     */
    private void getJourneyOffline() {
        new Thread() {
            public void run() {
                final Journey journey = PreferenceUtils.getJourney();
                if (journey != null && !loadedOnline && getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!loadedOnline) {
                                showJourney(journey);
                            }
                        }
                    });
                }
            }
        }.start();
    }

    /**
     * Stores the journey and starts the background download check. On the first call after a
     * resume, it adds the banner or header, the footer and a new adapter; later calls update the
     * header and refresh the adapter in place. mJourney is updated even when there is no activity,
     * but no views are touched then.
     */
    public void showJourney(final Journey journey) {
        this.mJourney = journey;

        if(getActivity() != null) {
            checkForDownload(journey);

            if(mAdapter == null) {
                // The promo status arrives through a callback, so isAdded is checked before
                // touching views. An active promo for a trial user shows the banner and removes
                // the header. Otherwise a header is added only when the list has none and the user
                // is not a V1 user.
                FeatureUtils.getFeatureStatus(FeatureUtils.FeatureParam.GOOGLEPROMO, false, new FeatureUtils.Callback() {
                    @Override
                    public void isActive(boolean isActive) {
                        if(isAdded()) {
                            if (isActive && UserUtils.isTrialUser()) {
                                mBannerView.setVisibility(View.VISIBLE);

                                // remove the header view
                                mList.removeHeaderView(mListHeader);

                            } else {
                                if (mList.getHeaderViewsCount() == 0 && !UserUtils.isV1User()) {
                                    mBannerView.setVisibility(View.GONE);
                                    // Add our header
                                    mList.addHeaderView(getListHeader(journey));
                                } else {
                                    mBannerView.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                });

                // The footer is added once and starts collapsed.
                if (mList.getFooterViewsCount() == 0) {
                    mList.addFooterView(getListFooter());
                    hideListFooter();
                }
                // Add our adapter
                mAdapter = new JourneyAdapter(journey);
                mList.setAdapter(mAdapter);
            } else {
                if(!UserUtils.isV1User()){
                    updateListHeader(journey);
                }
                mAdapter.refreshJourney(journey);
            }

            // Skipped before the first layout; the global layout listener performs the first
            // scroll instead.
            if(mListIsMeasured) {
                goToNextSession(true);
            }

            // Track the start of a pack when its first session is current
            Session currentSession = mJourney.getCurrentSession();
            // A pack start is tracked when the current session is number 1 in its pack and either
            // the host reports a just-finished pack or isFirstSession is true. The activity is
            // cast to MainActivity here, so this fragment must be hosted by it.
            if(currentSession != null && currentSession.getSessionOrdinalNumber() == 1) {
                if(((MainActivity)getActivity()).hasJustFinishedPack() || currentSession.isFirstSession()) {
                    TrackerUtils.trackEvent("Content", "Start Pack", currentSession.getPackId(), currentSession.getPack(), currentSession);
                }
            }
        }
    }
    
    /**
     * Collapses the spacer to 1 px; showListFooter restores the height kept in its tag.
     */
    private void hideListFooter() {
        if(mListFooter != null) {
            mListFooter.setMinimumHeight(1);
        }
    }
    
    /**
     * Restores the spacer to the offset height stored by getListFooter, letting the last rows
     * scroll up to the centre. The tag is unboxed to an int, so getListFooter must have set it.
     */
    private void showListFooter() {
        if(mListFooter != null) {
            mListFooter.setMinimumHeight((Integer)mListFooter.getTag());
        }
    }
            
    /**
     * Marking sessions and deleting old ones runs off the UI thread; the download service starts
     * only when that call returns true.
     */
    private void checkForDownload(final Journey journey) {
        new Thread() {
            public void run() {
                boolean result = journey.markSessionsForDownloadAndDeleteOldSessions();

                if(result) {
                    startDownloading();
                }
            }
        }.start();
    }
    
    /**
     * Shared by the add-pack control in both getListHeader and updateListHeader.
     */
    private View.OnClickListener addNewPackClick = new View.OnClickListener() {
        @Override
        public void onClick(View v){
            mListener.onAddNewPackClicked();
        }
    };

    /**
     * Trial users get a header whose learn-more button opens the subscription screen. Other users
     * get the queue header, filled by updateListHeader, with the add-pack click attached. Either
     * way the view is kept in mListHeader so it can later be removed or updated.
     */
    private View getListHeader(Journey journey) {

        if(UserUtils.isTrialUser()) {

            mListHeader = getActivity().getLayoutInflater().inflate(R.layout.journey_header_trialist, mList, false);

            // setup the learn more button
            View learnMore = mListHeader.findViewById(R.id.learn_more_button);
            if(learnMore != null) {
                learnMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // send the click to upsell page
                        AppUtils.goToSubscription("Banner");
                    }
                });
            }

            return mListHeader;
        } else {

            mListHeader = getActivity().getLayoutInflater().inflate(R.layout.journey_header, mList, false);

            updateListHeader(journey);

            mListHeader.findViewById(R.id.add_new_pack).setOnClickListener(addNewPackClick);

            return mListHeader;
        }

    }

    /**
     * Acts only for non-trial users whose header has the add-pack control. With no queued pack, it
     * shows the prompt, makes add-new-pack clickable and hides the pack details. With a queued
     * pack, it shows the icon, length and title, removes the add click, and offers delete only
     * when the pack can be deleted.
     */
    private void updateListHeader(Journey journey) {
        if(!UserUtils.isTrialUser()) {
            if(mListHeader != null && mListHeader.findViewById(R.id.add_new_pack) != null) {
                Pack pack = journey.getNextQueuedPack();
                if(pack == null) {
                    mListHeader.findViewById(R.id.queue_pack_text).setVisibility(View.VISIBLE);
                    mListHeader.findViewById(R.id.add_new_pack).setOnClickListener(addNewPackClick);
                    ((ImageView)mListHeader.findViewById(R.id.character)).setImageResource(R.drawable.journey_up_nopack);

                    mListHeader.findViewById(R.id.delete_pack).setVisibility(View.GONE);

                    mListHeader.findViewById(R.id.pack_icon).setVisibility(View.GONE);
                    mListHeader.findViewById(R.id.pack_indicator).setVisibility(View.GONE);
                    mListHeader.findViewById(R.id.pack_session_length).setVisibility(View.GONE);
                    mListHeader.findViewById(R.id.pack_title).setVisibility(View.GONE);
                }
                else {
                    mListHeader.findViewById(R.id.queue_pack_text).setVisibility(View.GONE);
                    mListHeader.findViewById(R.id.add_new_pack).setOnClickListener(null);
                    ((ImageView)mListHeader.findViewById(R.id.character)).setImageResource(R.drawable.journey_up);

                    if(pack.canBeDeleted()) {
                        mListHeader.findViewById(R.id.delete_pack).setVisibility(View.VISIBLE);
                        mListHeader.findViewById(R.id.delete_pack).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                askToDeleteQueuedPack();
                            }
                        });
                    } else {
                        mListHeader.findViewById(R.id.delete_pack).setVisibility(View.GONE);
                    }

                    mListHeader.findViewById(R.id.pack_icon).setVisibility(View.VISIBLE);
                    mListHeader.findViewById(R.id.pack_indicator).setVisibility(View.VISIBLE);
                    mListHeader.findViewById(R.id.pack_session_length).setVisibility(View.VISIBLE);
                    mListHeader.findViewById(R.id.pack_title).setVisibility(View.VISIBLE);

                    ((PackIconView)mListHeader.findViewById(R.id.pack_icon)).setPack(pack);
                    ((TextView)mListHeader.findViewById(R.id.pack_session_length)).setText(getString(R.string.pack_duration_minutes, pack.getDuration()));
                    ((TextView)mListHeader.findViewById(R.id.pack_title)).setText(pack.getName());
                }
            }
        }
    }

    /**
     * Asks for confirmation; only the positive button calls removeQueuedPack.
     */
    private void askToDeleteQueuedPack() {
        ButtonDialog bd = new ButtonDialog(getActivity());
        bd.setTitle(R.string.delete_pack_confirm);
        bd.setText(R.string.delete_pack_confirm_text);
        bd.setPositiveButton(R.string.yes_caps, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeQueuedPack();
            }
        });
        bd.setNegativeButton(R.string.no_caps, null);
        bd.show();
    }

    /**
     * Shows a loading dialog while the RemovePackTask is pending, and both outcomes dismiss it. On
     * success the pack is removed from the local journey and showJourney redraws it without a new
     * fetch.
     */
    private void removeQueuedPack() {
        final LoadingDialog loading = LoadingDialog.show(R.string.loading_dots);

        new RemovePackTask(new RemovePackTask.Callback() {
            @Override
            public void success() {
                if(loading != null) {
                    loading.dismiss();
                }

                mJourney.removeQueuedPack();
                showJourney(mJourney);
            }

            @Override
            public void fail(ApiError error) {
                if(loading != null) {
                    loading.dismiss();
                }

                onApiError(error);
                TrackerUtils.localyticsScreenError("/modal/error/", error);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pairs with the registration in onResume.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mSessionSyncReceiver);
    }

    public void onSessionPressed(Session session, Pack pack) {
        if(mListener != null) {
            mListener.onSessionClicked(session, pack);
        }
    }
    
    /**
     * The host must implement OnFragmentInteractionListener; any other activity fails here with a
     * ClassCastException that names it.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
        // Detaches the adapter from the list once the fragment leaves its activity.
        mList.setAdapter(null);
    }

    /**
     * Routes a tap by row type. Current or pack sessions whose isOffline is false start a
     * download. Offline current sessions, and offline pack sessions once completed, scroll and
     * play. Single sessions always scroll and play. A pack row opens its group, and the
     * current-pack row closes it unless the user is on trial.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if(getActivity() != null) {
            JourneyAdapter.ViewHolder vh = null;
            Object tag = view.getTag();

            if (tag instanceof JourneyAdapter.ViewHolder) {
                vh = (JourneyAdapter.ViewHolder) tag;
            }

            if (vh != null && vh.to != null) {
                final TimelineObject to = vh.to;
                final int position = i;
                
                if(to.type == TimelineObject.Type.CURRENT_SESSION) {
                    if(!to.session.isOffline()) {
                        downloadSession(to.session, view);
                    } else {
                        centerToAndPlay(to.session, to.pack, position);
                    }
                } else if(to.type == TimelineObject.Type.PACK_SESSION) {
                    // An offline pack session that is not completed matches neither branch, so the
                    // tap does nothing.
                    if(to.session.getSessionStatus() == Session.Status.COMPLETED && to.session.isOffline()) {
                        centerToAndPlay(to.session, to.pack, position);
                    } else if(!to.session.isOffline()) {
                        downloadSession(to.session, view);
                    }
                } else if(to.type == TimelineObject.Type.SINGLE_SESSION_OUTSIDE || to.type == TimelineObject.Type.SINGLE_SESSION_PACK) {
                    centerToAndPlay(to.session, to.pack, position);
                } else if(to.type == TimelineObject.Type.PACK){
                    animateOpenGroup(to.groupId);
                } else if(to.type == TimelineObject.Type.CURRENT_PACK) {
                    if(!UserUtils.isTrialUser()) {
                        animateCloseGroup(to.groupId);
                    }
                }
            }
        }
    }

    /**
     * Saves the group as closed and refreshes the adapter, then centres on the last timeline index
     * whose groupId matches; with no match the target stays -1.
     */
    private void animateCloseGroup(String group) {
        if(Globals.iJourney != null && mAdapter != null) {
            UserUtils.saveClosedGroup(group);
            mAdapter.refreshJourney(mJourney);
            List<TimelineObject> newTimeline = Globals.iJourney.getTimeline();
            int moveToItem = -1;
            for (int i = 0; i < newTimeline.size(); i++) {
                TimelineObject to = newTimeline.get(i);
                if(to.groupId.equals(group)) {
                    moveToItem = i;
                }
            }
            centerToPosition(moveToItem);
        }
    }

    /**
     * Saves the group as opened and refreshes the adapter, then targets the entry before the
     * group's last match. If one of the group's entries is a CURRENT_SESSION, the loop stops there
     * and targets it directly. Example: entries 3, 4 and 5 with none current give 4, but if entry
     * 3 is current the result is 3.
     */
    private void animateOpenGroup(String group) {
        if(Globals.iJourney != null && mAdapter != null) {
            UserUtils.saveOpenedGroup(group);
            mAdapter.refreshJourney(mJourney);
            List<TimelineObject> newTimeline = Globals.iJourney.getTimeline();
            int moveToItem = -1;
            for (int i = 0; i < newTimeline.size(); i++) {
                TimelineObject to = newTimeline.get(i);
                if(to.groupId.equals(group)) {
                    moveToItem = i - 1; // One before
                    if(to.type == TimelineObject.Type.CURRENT_SESSION) {
                        // Except when the session is first in the group
                        moveToItem = i;
                        break;
                    }
                }
            }
            centerToPosition(moveToItem);
        }
    }

    /**
     * The target is recorded before scrolling so that centerToPosition or the idle scroll callback
     * can pass it to the listener.
     */
    private void centerToAndPlay(Session session, Pack pack, int position) {
        mPlayNextSession = session;
        mPlayNextPack = pack;
        centerToPosition(position);
    }

    /**
     * The session is marked queued and saved before the connection check, so it stays queued even
     * when only the no-connection toast is shown. Otherwise the tapped row shows the start state
     * at once, before the service reports any progress.
     */
    private void downloadSession(Session session, View view) {
        session.setDownloadQueued(true);
        session.save();
        if(!NetworkUtils.hasGoodConnection()) {
            BaseToast.newInstance(R.layout.toast_no_internet, R.string.message_reminder_no_connection_download, Toast.LENGTH_SHORT);
        } else {
            JourneyAdapter.ViewHolder viewHolder = (JourneyAdapter.ViewHolder) view.getTag();
            viewHolder.progressBar.setProgress(Constants.PROGRESS_DOWNLOAD_START);
            viewHolder.downloadText.setVisibility(View.VISIBLE);
            viewHolder.downloadText.setText(R.string.downloading_pending_dots);

            startDownloading();
        }
    }

    /**
     * The end of a scroll is when a pending session set by centerToAndPlay gets played.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if(scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            if(mPlayNextSession != null || mPlayNextPack != null) {
                playNextSession();
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
    
    /**
     * Removes itself on the first layout, so it runs once; it marks the list measured and scrolls
     * to the next session without forcing.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            mList.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            mListIsMeasured = true;
            goToNextSession(false);
        }
    };

    /**
     * Clears the target even when none was set, so each target is played at most once.
     */
    private void playNextSession() {
        if(mPlayNextSession != null || mPlayNextPack != null) {
            onSessionPressed(mPlayNextSession, mPlayNextPack);
        }

        mPlayNextSession = null;
        mPlayNextPack = null;
    }

    /**
     * With a session, choice 0 deletes the session's files, 1 the pack's files and 2 all offline
     * files. Without a session there are two choices: 0 deletes the pack's files and 1 reaches
     * case 2. Returns true, consuming the long click, only when a dialog was shown.
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {

        if(getActivity() != null) {
            JourneyAdapter.ViewHolder vh = (JourneyAdapter.ViewHolder) view.getTag();
            if (vh != null && vh.to != null) {
                final TimelineObject to = vh.to;

                String [] options;
                if(to.session != null) {
                    options = new String[] {
                            getString(R.string.delete_session), getString(R.string.delete_pack_files), getString(R.string.delete_offline_files)
                    };
                } else {
                    options = new String[] {
                            getString(R.string.delete_pack_files), getString(R.string.delete_offline_files)
                    };
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                        .setSingleChoiceItems(options, -1, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case 0:
                                        if(to.session != null) {
                                            to.session.deleteOfflineFiles(true);
                                        } else if(to.pack != null) {
                                            to.pack.deleteOfflineFiles();
                                        }
                                        break;

                                    case 1:
                                        if(to.session != null) {
                                            if(to.pack != null) {
                                                to.pack.deleteOfflineFiles();
                                            }
                                            break;
                                        }
                                        // Without a session the second option deletes all offline files

                                    case 2:
                                        FileUtils.deleteOfflineFiles();
                                        break;
                                }

                                // Redraws the rows after files have been deleted.
                                if(mAdapter != null) {
                                    mAdapter.notifyDataSetChanged();
                                }

                                dialog.dismiss();
                            }
                        });

                builder.show();
                return true;
            }
        }

        return false;
    }

    /**
     * The scrolling strategy is chosen by API level, so the API 11 call only runs on devices that
     * have it.
     */
    private interface Scroller {
        void scrollTo(int position, int offset);
    }

    /**
     * Only the position is honoured on this path; the offset is ignored, so the row is not
     * centred.
     */
    private class LegacyScroller implements Scroller {

        @Override
        public void scrollTo(int position, int offset) {
            mList.smoothScrollToPosition(position);
        }
    }

    private class NewScroller implements Scroller {

        @TargetApi(11)
        @Override
        public void scrollTo(final int position, final int offset) {
            // Posting runs the scroll in a later main-thread message, after the work that came
            // just before the call, such as an adapter refresh.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    mList.smoothScrollToPositionFromTop(position, offset);
                }
            });
        }
    }

    private Scroller mScroller;

    /**
     * The scroller is created on first use and then reused; the position is recorded so
     * goToNextSession can skip repeat scrolls.
     */
    private void smoothScrollToPosition(int position, int offset) {
        if(mScroller == null) {
            if(Build.VERSION.SDK_INT < 11) {
                mScroller = new LegacyScroller();
            } else {
                mScroller = new NewScroller();
            }
        }

        mScroller.scrollTo(position, offset);

        mLastScrolledPosition = position;
    }

    /**
     * Builds a blank spacer as tall as the centring offset and stores that height in its tag for
     * showListFooter; with the earlier example it is 586 px.
     */
    public View getListFooter() {
        mListFooter = new View(getActivity());

        int paddingAbove = ((Globals.iScreenHeight - Constants.STATUS_BAR_HEIGHT) / 2) - (Constants.ACTION_BAR_HEIGHT * 2);

        mListFooter.setMinimumHeight(paddingAbove);
        mListFooter.setTag(paddingAbove);

        return mListFooter;
    }
}
