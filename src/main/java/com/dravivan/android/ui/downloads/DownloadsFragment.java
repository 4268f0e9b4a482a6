/*
 * Shows a list of downloadable audio in one of two modes chosen by a launch argument. In series
 * mode it lists non-elective sessions through SeriesDownloadsAdapter below an explanation header.
 * In elective mode it lists pack groups through SinglesDownloadsAdapter once the host activity
 * delivers them. The host must implement OnFragmentInteractionListener: the fragment asks it for
 * pack groups and downloads, and takes back pack groups in onPackGroupsReceived and progress in
 * updateDownloadProgress. Tapping a downloaded item takes two steps: the first flips its icon to a
 * delete icon and marks it, and the second deletes offline files and flips it back to a download
 * icon.
 */
package com.dravivan.android.ui.downloads;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ListView;

import com.dravivan.android.R;
import com.dravivan.android.data.Pack;
import com.dravivan.android.data.PackGroup;
import com.dravivan.android.data.Session;
import com.dravivan.android.ui.base.BaseFragment;
import com.dravivan.android.ui.base.DownloadProgressReceiver;
import com.dravivan.android.ui.packs.PacksReceiver;
import com.dravivan.android.utils.PreferenceUtils;
import android.animation.Animator;
import android.animation.ObjectAnimator;

import com.dravivan.android.ui.CircleProgressBar;

import java.util.Collection;
import java.util.List;

/**
 * Activities that contain this fragment must implement the
 * {@link DownloadsFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link DownloadsFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class DownloadsFragment extends BaseFragment implements DownloadProgressReceiver, PacksReceiver, View.OnClickListener {

    /**
     * Key for the boolean argument that newInstance writes and onCreate reads back.
     */
    private static final String ARG_IS_ELECTIVE = "is_elective";

    /**
     * Host activity, set in onAttach and cleared in onDetach; it is null outside that window, so
     * calls through it need the fragment attached.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * False selects series mode and true selects elective mode; it stays false when the fragment
     * has no arguments.
     */
    private boolean mIsElective;
    private ListView mList;
    private View mLayout;
    private View mHeader;
    /**
     * Progress bar found by the latest updateDownloadProgress call; only that call reads it.
     */
    private CircleProgressBar cpb;
    /**
     * Pack groups from the host in elective mode; null until onPackGroupsReceived runs, and handed
     * to the singles adapter as they are.
     */
    private List<PackGroup> mPackGroups;

    private SinglesDownloadsAdapter mSinglesAdapter;
    private SeriesDownloadsAdapter mSeriesAdapter;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param isElective whether elective packs are listed.
     * @return A new instance of fragment DownloadsFragment.
     */
    public static DownloadsFragment newInstance(boolean isElective) {
        // The mode goes into the arguments bundle, which the framework restores when it re-creates
        // the fragment; a constructor parameter would be lost then.
        DownloadsFragment fragment = new DownloadsFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_ELECTIVE, isElective);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fragment keeps series mode.
        if (getArguments() != null) {
            mIsElective = getArguments().getBoolean(ARG_IS_ELECTIVE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mLayout = inflater.inflate(R.layout.fragment_downloads, container, false);

        mList = (ListView) mLayout.findViewById(R.id.list);
        // Zero divider height lets the rows' own alternating backgrounds meet without gaps.
        mList.setDividerHeight(0);

        // The elective request needs mListener, which onAttach sets before the framework calls
        // onCreateView. The reply can come later and runs refreshList again through
        // onPackGroupsReceived.
        if (!mIsElective) {
            //explanation header, only in base mode
            mHeader = inflater.inflate(R.layout.downloads_header, mList, false);
        } else {
            //get packgroups for electives
            mListener.onPackGroupsRequest();
        }

        // In elective mode this can run before pack groups arrive, so the singles adapter may
        // first be built with a null list and refreshed once they come.
        refreshList();

        return mLayout;
    }

    /**
     * On the first call it creates the mode's adapter and sets it on the list. On later calls it
     * reuses the adapter, sets it again if the list has none, and has it reload. The header count
     * check stops a second header row, since each addHeaderView call adds another one, and on the
     * first call the header goes in before setAdapter.
     */
    private void refreshList() {
        if (!mIsElective) {
            if (mList.getHeaderViewsCount() == 0) {
                mList.addHeaderView(mHeader);
            }
            if (mSeriesAdapter == null) {
                mSeriesAdapter = new SeriesDownloadsAdapter(this);
                mList.setAdapter(mSeriesAdapter);
            } else {
                // A fresh ListView from a re-created view has no adapter while the adapter field
                // survives, so it is set again here.
                if (mList.getAdapter() == null) {
                    mList.setAdapter(mSeriesAdapter);
                }
                mSeriesAdapter.refresh();
            }
        } else {

            if (mSinglesAdapter == null) {
                mSinglesAdapter = new SinglesDownloadsAdapter(mPackGroups, this);
                mList.setAdapter(mSinglesAdapter);
            } else {
                if (mList.getAdapter() == null) {
                    mList.setAdapter(mSinglesAdapter);
                }
                mSinglesAdapter.refresh(mPackGroups);
            }
        }
    }

    /**
     * A host that does not implement the listener fails here at attach time, with a message naming
     * the activity, instead of at the first callback.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference stops the fragment from keeping the detached activity.
        mListener = null;
    }

    /**
     * Finds the progress view by its tag: the pack id in elective mode and the session id in
     * series mode, where SeriesDownloadsAdapter tags each progress bar with its session id. If no
     * view on screen carries the tag, the update is dropped.
     */
    @Override
    public void updateDownloadProgress(String sessionId, String packId, int downloadProgress) {
        cpb = (CircleProgressBar) mList.findViewWithTag(mIsElective ? packId : sessionId);

        if (mIsElective && mPackGroups != null) {
            for (PackGroup packGroup : mPackGroups) {
                // For packs in these two pack groups, the lookup switches to the session id even
                // in elective mode.
                if (packGroup.getPackGroupId().equalsIgnoreCase("HSPKGRP_7BUE3SFNOAV49ZK7") ||
                        packGroup.getPackGroupId().equalsIgnoreCase("HSPKGRP_GHK81ZY78OW0SMPO")) {

                    Collection<Pack> packs = packGroup.getPacks();
                    for(Pack pack : packs) {
                        if(pack.getPackId().equalsIgnoreCase(packId)) {
                            // The loop does not stop at the first match, but any match sets the
                            // same lookup.
                            cpb = (CircleProgressBar) mList.findViewWithTag(sessionId);
                        }
                    }
                }
            }
        }

        // cpb is null when no view carries the tag, for example when the row is not built or is
        // scrolled out.
        if (cpb != null) {
            cpb.setProgress(downloadProgress);
            // Only exactly 100 counts as finished: the ring takes the fill colour and the icon
            // switches to the downloaded image.
            if (downloadProgress == 100) {
                cpb.setStrokeColor(cpb.getFillColor());
                // The code expects the progress bar's direct parent to hold the row's view holder
                // as its tag.
                View parent = (View) cpb.getParent();
                final Animation animation;
                // getActivity is null after detach, so the grow animation is skipped there instead
                // of loading it without a context.
                if (getActivity() != null) {
                    animation = AnimationUtils.loadAnimation(getActivity(), R.anim.download_finished_grow);
                } else {
                    animation = null;
                }
                if (mIsElective) {
                    SinglesDownloadsAdapter.PackViewHolder viewHolder = (SinglesDownloadsAdapter.PackViewHolder) parent.getTag();
                    viewHolder.icon.setImageResource(R.drawable.ic_downloaded);
                    viewHolder.icon.setColorFilter(null);
                    if (animation != null) {
                        viewHolder.icon.startAnimation(animation);
                    }
                } else {
                    SeriesDownloadsAdapter.SessionViewHolder viewHolder = (SeriesDownloadsAdapter.SessionViewHolder) parent.getTag();
                    viewHolder.icon.setImageResource(R.drawable.ic_downloaded);
                    viewHolder.icon.setColorFilter(null);
                    if (animation != null) {
                        viewHolder.icon.startAnimation(animation);
                    }
                }
            }
        }
    }

    /**
     * Takes taps from item views whose tag is a view holder. In series mode, first sessions are
     * ignored and a session that is not offline is requested for download. An offline session is
     * marked and flipped to the delete icon on the first tap, and on the second tap its files are
     * deleted and it flips back. Elective mode follows the same steps per pack, with a different
     * test for kids packs.
     */
    @Override
    public void onClick(View v) {
        if (!mIsElective) {
            SeriesDownloadsAdapter.SessionViewHolder viewHolder = (SeriesDownloadsAdapter.SessionViewHolder) v.getTag();
            // Views without a holder are ignored.
            if ((viewHolder != null) && (!viewHolder.session.isFirstSession())) {
                if (!viewHolder.session.isOffline()) {
                    //request session download
                    mListener.onDownloadRequest(viewHolder.session, viewHolder);
                } else if (!viewHolder.markedForDeletion) {
                    viewHolder.markedForDeletion = true;
                    animateForDeletion(viewHolder.progress, viewHolder.icon);
                } else {
                    animateForDownload(viewHolder.progress, viewHolder.icon, viewHolder.session, viewHolder.pack);
                }
            }
        } else {
            final SinglesDownloadsAdapter.PackViewHolder viewHolder = (SinglesDownloadsAdapter.PackViewHolder) v.getTag();
            if (viewHolder != null) {
                List<Session> sessions = viewHolder.pack.getSessionsOffline();
                if (!viewHolder.isKids) {
                    // A non-kids pack counts as downloaded only if its first offline session is
                    // offline; a null or empty list counts as not downloaded.
                    if ((sessions == null) || (sessions.size() == 0) || !sessions.get(0).isOffline()) {
                        //request pack download
                        mListener.onDownloadRequest(viewHolder.pack, viewHolder);
                    } else if (!viewHolder.markedForDeletion) {
                        viewHolder.markedForDeletion = true;
                        animateForDeletion(viewHolder.progress, viewHolder.icon);
                    } else {
                        //remove the audios of the first session
                        sessions.get(0).deleteOfflineFiles(true);
                        viewHolder.markedForDeletion = false;
                        animateForDownload(viewHolder.progress, viewHolder.icon, null, viewHolder.pack);
                    }
                } else {
                    // A kids pack counts as downloaded when the holder's session has audio for the
                    // kids age group stored in preferences.
                    if ((sessions == null) || (sessions.size() == 0) || !viewHolder.session.isAudioDownloaded(PreferenceUtils.getKidsAgeGroup())) {
                        //request pack download
                        mListener.onDownloadRequest(viewHolder.pack, viewHolder);
                    } else if (!viewHolder.markedForDeletion) {
                        viewHolder.markedForDeletion = true;
                        animateForDeletion(viewHolder.progress, viewHolder.icon);
                    } else {
                        // Passing the holder's session makes the midway step delete only that
                        // session's files.
                        animateForDownload(viewHolder.progress, viewHolder.icon, viewHolder.session, viewHolder.pack);
                    }
                }
            }
        }
    }

    /**
     * First half of a flip: the background and the icon each rotate about X from 0 to -90 degrees
     * in 500 ms, ending edge-on. Only the icon animator has a listener, so the second half starts
     * when the icon finishes, and the icon is hidden in between.
     */
    private void animateForDeletion(final View background, final ImageView icon) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(background, "rotationX", 0.0f, -90f);
        anim.setDuration(500);
        anim.setInterpolator(new AccelerateInterpolator(1.0f));
        anim.start();
        anim = ObjectAnimator.ofFloat(icon, "rotationX", 0.0f, -90f);
        anim.setDuration(500);
        anim.setInterpolator(new AccelerateInterpolator(1.0f));
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                icon.setVisibility(View.GONE);
                animateForDeletionEnd(background, icon);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        anim.start();
    }

    /**
     * Second half of the flip: -270 is edge-on like -90, so the jump between halves is not
     * visible, and -360 faces forward again. When it ends, the icon shows the delete image, which
     * means the next tap deletes.
     */
    private void animateForDeletionEnd(final View background, final ImageView icon) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(background, "rotationX", -270f, -360f);
        anim.setDuration(500);
        anim.setInterpolator(new DecelerateInterpolator(1.0f));
        anim.start();
        anim = ObjectAnimator.ofFloat(icon, "rotationX", -270f, -360f);
        anim.setDuration(500);
        anim.setInterpolator(new AccelerateInterpolator(1.0f));
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                icon.setImageResource(R.drawable.ic_delete);
                icon.setVisibility(View.VISIBLE);
                final Animation animation;
                if (getActivity() != null) {
                    animation = AnimationUtils.loadAnimation(getActivity(), R.anim.download_finished_grow);
                    icon.startAnimation(animation);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        anim.start();
    }

    /**
     * Same first-half flip as animateForDeletion. While the icon is edge-on it retints the icon
     * with the pack colour and resets progress to 0. It then deletes the given session's offline
     * files, or the pack's if session is null, and runs the second half.
     */
    private void animateForDownload(final CircleProgressBar background, final ImageView icon, final Session session, final Pack pack) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(background, "rotationX", 0.0f, -90f);
        anim.setDuration(500);
        anim.setInterpolator(new AccelerateInterpolator(1.0f));
        anim.start();
        anim = ObjectAnimator.ofFloat(icon, "rotationX", 0.0f, -90f);
        anim.setDuration(500);
        anim.setInterpolator(new AccelerateInterpolator(1.0f));
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                icon.setVisibility(View.GONE);
                // pack is dereferenced here, so it must be non-null; each caller in onClick passes
                // the holder's pack.
                icon.setColorFilter(pack.getColour(), PorterDuff.Mode.MULTIPLY);
                background.setProgress(0);

                if (session != null) {
                    session.deleteOfflineFiles(true);
                } else if (pack != null) {
                    pack.deleteOfflineFiles();
                }
                animateForDownloadEnd(background, icon);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        anim.start();
    }

    /**
     * Completes the flip as animateForDeletionEnd does, but ends by showing the download icon with
     * the grow animation.
     */
    private void animateForDownloadEnd(final View background, final ImageView icon) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(background, "rotationX", -270f, -360f);
        anim.setDuration(500);
        anim.setInterpolator(new DecelerateInterpolator(1.0f));
        anim.start();
        anim = ObjectAnimator.ofFloat(icon, "rotationX", -270f, -360f);
        anim.setDuration(500);
        anim.setInterpolator(new AccelerateInterpolator(1.0f));
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                icon.setImageResource(R.drawable.ic_download);
                icon.setVisibility(View.VISIBLE);
                final Animation animation;
                if (getActivity() != null) {
                    animation = AnimationUtils.loadAnimation(getActivity(), R.anim.download_finished_grow);
                    icon.startAnimation(animation);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        anim.start();
    }

    /**
     * Puts a pack row back in its not-downloaded look: empty progress, and a download icon tinted
     * with the pack colour.
     */
    private void resetView(SinglesDownloadsAdapter.PackViewHolder viewHolder) {
        viewHolder.progress.setProgress(0);
        viewHolder.icon.setImageResource(R.drawable.ic_download);
        viewHolder.icon.setColorFilter(viewHolder.pack.getColour());
    }

    /**
     * Same reset for a session cell in series mode.
     */
    private void resetView(SeriesDownloadsAdapter.SessionViewHolder viewHolder) {
        viewHolder.progress.setProgress(0);
        viewHolder.icon.setImageResource(R.drawable.ic_download);
        viewHolder.icon.setColorFilter(viewHolder.pack.getColour());
    }

    /**
     * The host's reply to onPackGroupsRequest. It stores the list and builds or refreshes the
     * singles adapter through refreshList, which uses mList, so the view must already exist.
     */
    @Override
    public void onPackGroupsReceived(List<PackGroup> packGroups) {
        mPackGroups = packGroups;
        refreshList();
    }

    /**
     * The host's callbacks. A download request for a session or a pack carries the row's holder,
     * and the reply to a pack group request comes back through onPackGroupsReceived.
     */
    public interface OnFragmentInteractionListener {
        void onDownloadRequest(Session session, SeriesDownloadsAdapter.SessionViewHolder viewHolder);

        void onDownloadRequest(Pack pack, SinglesDownloadsAdapter.PackViewHolder viewHolder);

        void onPackGroupsRequest();
    }
}
