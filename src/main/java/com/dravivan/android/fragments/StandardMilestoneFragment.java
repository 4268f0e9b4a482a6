/*
 * Shows one milestone's title, text, colours and media image, and plays its video when the image
 * is tapped. Nearly all data comes from the hosting activity through
 * StandardMilestoneFragmentListener. bindUIElements reads the colours, title, text and media list,
 * sorts the media into one video and one image, and starts the image download. The binding
 * receives the fragment itself so the layout can read the getters. A tap with a video present asks
 * the activity to download it, shows progress, subscribes to the item's download record and then
 * starts VideoActivity with request code 16, which onActivityResult checks.
 */
package com.dravivan.android.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.dravivan.android.BaseFragment;
import com.dravivan.android.R;
import com.dravivan.android.activities.VideoActivity;
import com.dravivan.android.binding.StandardMilestoneFragmentBinding;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.models.MediaItemDownload;
import com.dravivan.android.foundation.models.MediaItems;
import com.dravivan.android.foundation.models.UserMilestones;
import com.dravivan.android.utils.ViewUtils;

import f.Subscription;
import f.a.b.AndroidSchedulers;
import f.c.Func1;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class StandardMilestoneFragment extends BaseFragment {
    /**
     * Set in onAttachToContext. onCreateView and bindUIElements call it right away, so the
     * fragment must be attached to an activity that implements the interface before its view is
     * created.
     */
    private StandardMilestoneFragmentListener fragmentListener;
    private String text;
    private String title;
    /**
     * Filled from the listener in bindUIElements and exposed through the getters below for the
     * layout binding.
     */
    private int primaryColor, secondaryColor, tertiaryColor;
    private Drawable arrow, playCircle;
    private StandardMilestoneFragmentBinding fragmentStandardMilestoneBinding;
    private View circleButton;
    /**
     * At most one of each is kept, and if several items match, the last one wins. Either may stay
     * null.
     */
    private MediaItems video, image;
    /**
     * Holds only the most recent download subscription; onDestroy and a new tap both act on it.
     */
    private Subscription videoDownloadSubscription;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentStandardMilestoneBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_standard_milestone, container, false);
        // Hands the layout this fragment for its getters; the values they return are filled by
        // bindUIElements on the next line.
        fragmentStandardMilestoneBinding.setFragment(this);
        bindUIElements(fragmentStandardMilestoneBinding.getRoot());
        setListeners();
        // Reports the view each time it is created, after the listeners are in place.
        fragmentListener.viewMilestone();
        return fragmentStandardMilestoneBinding.getRoot();
    }

    @Override
    public void onAttachToContext(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            try {
                // Throws with the activity's name if the activity does not implement the listener
                // interface.
                fragmentListener = (StandardMilestoneFragmentListener) activity;
            } catch (ClassCastException e) {
                throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
            }
        }
    }

    public int getPrimaryColor() {
        return primaryColor;
    }

    public int getSecondaryColor() {
        return secondaryColor;
    }

    public int getTertiaryColor() {
        return tertiaryColor;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    /**
     * Does nothing when there is no image. With a video present, the play-circle overlay stays
     * visible; without one it is removed.
     */
    public void setImage() {
        if (image != null) {

            if (video == null) {
                ConnectionInterface.getInstance().downloadMediaImage(this, fragmentStandardMilestoneBinding.imageView, image.getId(), ViewUtils.DEFAULT_IMAGE);
                fragmentStandardMilestoneBinding.playCircleImage.setVisibility(View.GONE);
            } else {
                ConnectionInterface.getInstance().downloadMediaImage(this, fragmentStandardMilestoneBinding.imageView, image.getId(), ViewUtils.DEFAULT_IMAGE);
            }


        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The value 16 matches the request code passed to startActivityForResult, so returning
        // from VideoActivity hides the progress indicator again.
        if (requestCode == 16) {

            fragmentListener.showProgress(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Null if the image was never tapped with a video present.
        if (videoDownloadSubscription != null) {
            videoDownloadSubscription.g_();
        }
    }

    private UserMilestones getUserMilestone() {
        return fragmentListener.getUserMilestone();
    }

    @Override
    protected void setListeners() {
        // A tap does nothing when the milestone has no video.
        fragmentStandardMilestoneBinding.imageView.setOnClickListener(v -> {
            if (video != null) {
                // Asks the activity to start the download, then watches the item's download record
                // below to learn when it can play.
                fragmentListener.downloadMilestoneVideos(getUserMilestone());

                fragmentListener.showProgress(true);

                if (videoDownloadSubscription != null) {
                    videoDownloadSubscription.g_();
                }
                // The first lambda passes isDownloaded for each MediaItemDownload. The success
                // lambda runs on the main thread given by AndroidSchedulers, and the last lambda
                // handles errors.
                videoDownloadSubscription = ConnectionInterface.getInstance()
                        .getMediaItemDownload(video.getId())
                        .a((Func1<MediaItemDownload, Boolean>) mediaItemDownload -> mediaItemDownload.isDownloaded())
                        .f()
                        .b(30, TimeUnit.SECONDS)
                        .a(AndroidSchedulers.mainThread())
                        .a(mediaItemDownload -> {
                            fragmentListener.showProgress(false);

                            // The file path is read from the video's own MediaItemDownload, not
                            // from the emitted item.
                            String videoPath = video.getMediaItemDownload().getFile(getContext()).getPath();
                            Intent intent = new Intent(getActivity(), VideoActivity.class);
                            intent.putExtra("video_activity_video_path", videoPath);
                            // VideoActivity receives the file path, the milestone id as a tracking
                            // label, and the media id.
                            intent.putExtra("tracking_label", getUserMilestone().getMilestones().a().getId());
                            intent.putExtra("media_id", video.getId());

                            startActivityForResult(intent, 16);
                        }, throwable -> {
                            // On any error the progress indicator is hidden and a short error
                            // toast is shown, so the screen does not stay blocked.
                            fragmentListener.showProgress(false);
                            Toast.makeText(getContext(), getString(R.string.error), Toast.LENGTH_SHORT).show();
                        });
            }
        });


        //Scroll button listener
        fragmentStandardMilestoneBinding.scrollButton.setOnClickListener(v -> fragmentListener.tapToScrollMilestone());

    }

    @Override
    protected void bindUIElements(View v) {
        // The colours are read first because the tinting steps below use them.
        primaryColor = fragmentListener.getPrimaryColor();
        secondaryColor = fragmentListener.getSecondaryColor();
        tertiaryColor = fragmentListener.getTertiaryColor();
        // The raw title goes through ViewUtils.formatTitle before the layout reads it through
        // getTitle.
        title = ViewUtils.formatTitle(fragmentListener.getMilestoneTitle());
        text = fragmentListener.getMilestoneText();

        circleButton = fragmentStandardMilestoneBinding.circleButton;

        arrow = ContextCompat.getDrawable(getContext(), R.drawable.ic_icon_right);
        setRes(fragmentStandardMilestoneBinding.arrowImage, arrow);
        arrow = ViewUtils.tintDrawable(arrow, secondaryColor);

        // The circle button takes the primary colour, the arrow the secondary and the play circle
        // the tertiary.
        ViewUtils.tintView(circleButton, primaryColor);

        playCircle = ContextCompat.getDrawable(getContext(), R.drawable.ic_play_circle);
        setRes(fragmentStandardMilestoneBinding.playCircleImage, playCircle);
        playCircle = ViewUtils.tintDrawable(playCircle, tertiaryColor);

        // Runs last because it ends in setImage, which writes to the binding's image views.
        getMediaItems();

    }

    private void setRes(final ImageView view, final Drawable d) {
        // setBackground exists from API 16 onward; older devices use setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(d);
        } else {
            view.setBackgroundDrawable(d);
        }
    }

    private void getMediaItems() {
        // The loop dereferences the returned list, so it must not be null. An empty list leaves
        // both video and image null, and setImage then does nothing.
        ArrayList<MediaItems> mediaItems = fragmentListener.getMilestoneMedia();
        for (MediaItems m : mediaItems) {
            // The comparison ignores case, so "VIDEO/MP4" also counts as video. Every other type,
            // including other video formats, is treated as the image.
            if (m.getMimeType().equalsIgnoreCase("video/mp4")) {
                video = m;
            } else {
                image = m;
            }
        }
        setImage();

    }

    /**
     * Supplies the milestone's data and receives the user's actions. The hosting activity must
     * implement it, as enforced in onAttachToContext.
     */
    public interface StandardMilestoneFragmentListener {
        void viewMilestone();

        void tapToScrollMilestone();

        ArrayList<MediaItems> getMilestoneMedia();

        String getMilestoneText();

        String getMilestoneTitle();

        int getPrimaryColor();

        int getSecondaryColor();

        int getTertiaryColor();

        void downloadMilestoneVideos(UserMilestones userMilestone);

        void showProgress(boolean show);

        UserMilestones getUserMilestone();
    }


}
