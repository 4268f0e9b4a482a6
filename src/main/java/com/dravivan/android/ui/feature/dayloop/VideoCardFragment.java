/*
 * Shows one video card of a day loop: a banner thumbnail, a description and a watch-later link,
 * all tinted with a colour passed in the arguments. The hosting activity must implement
 * PresenterProvider. onAttachToContext stores the host, and onCreate reads the card's arguments,
 * logs a card-view analytics event and takes the DayLoopPresenter from the host. onCreateView
 * inflates and binds the layout, and setupViews fills it from the arguments and hands taps on the
 * thumbnail or the watch-later text to that presenter. onDestroyView releases the bound views, and
 * onDetach drops the host reference.
 */
package com.dravivan.android.ui.feature.dayloop;

import a.a.a.a.a.e.BaseFragment;
import a.a.a.a.a.j.DayLoopPresenter;
import com.dravivan.android.app.AppComponentImpl;
import a.a.a.i.s.AnalyticsTracker;
import a.a.a.i.s.u.CardViewRequest;
import a.a.a.i.s.v.AnalyticsCardEvent;
import a.a.a.q.f.ContentSource;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.ui.components.Button;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature.video.VideoActivity;

import java.io.File;

import o.b0.v_2;

public class VideoCardFragment extends BaseFragment {
    @BindView(R.id.watch_later_btn) public Button watchLaterButton;
    @BindView(R.id.watch_later_tv) public com.dravivan.android.ui.components.TextView watchLaterTextView;
    @BindView(R.id.media_control_iv) public ImageView mediaControlImageView;
    @BindView(R.id.thumbnail_iv) public ImageView thumbnailImageView;
    @BindView(R.id.description_tv) public com.dravivan.android.ui.components.TextView descriptionTextView;
    public Unbinder unbinder;
    /**
     * Host activity used as the presenter source; it is set on attach and cleared on detach, so
     * getPresenter can only be reached between those two calls.
     */
    public PresenterProvider listener;
    public String cardId;
    public String sessionTag;
    public String sessionId;
    public int cardIndex;
    public AnalyticsTracker tracker;

    public DayLoopPresenter presenter;

    /**
     * Contract the host activity fulfils so card fragments can reach the presenter it holds.
     */
    public interface PresenterProvider {
        DayLoopPresenter getPresenter();
    }

    @Override
    public void onAttachToContext(Context context) {
        // Only an Activity context is checked here; onCreate needs listener to be set, so the
        // fragment must be attached to an Activity that implements PresenterProvider.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            try {
                listener = (PresenterProvider) activity;
            } catch (ClassCastException e) {
                throw new ClassCastException(activity.toString()
                        + " must implement OnFragmentInteractionListener");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        tracker = ((AppComponentImpl) ((HsApplication) getActivity().getApplicationContext()).appComponent).analyticsTrackerProvider.get();
        super.onCreate(savedInstanceState);

        // Without arguments, the card id and session values stay null and cardIndex stays 0, but
        // the view event below is still logged.
        if (getArguments() != null) {
            cardId = getArguments().getString("KEY_ACTIVITY_CARD_ID");
            sessionId = getArguments().getString("KEY_ACTIVITY_SESSION_ID");
            cardIndex = getArguments().getInt("KEY_ACTIVITY_CARD_INDEX");
            sessionTag = getArguments().getString("KEY_ACTIVITY_SESSION_ID");
        }
        // The logged position is one more than cardIndex, so a card with index 2 is reported as 3.
        tracker.logger.logEvent(new AnalyticsCardEvent("card", "activity", cardId, "warm_up"), new CardViewRequest(sessionId, null, cardIndex + 1, sessionTag));
        // Cached once; the click handlers in setupViews read this field instead of asking the host
        // again.
        presenter = listener.getPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_video_card, container, false);
        // The unbinder is kept so onDestroyView can clear the bound views.
        unbinder = ButterKnife.bind(this, layout);
        return layout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void setupViews() {
        // All view setup depends on the arguments; without them the layout keeps its inflated
        // defaults and no click handlers are attached.
        if (getArguments() != null) {
            String videoBackgroundId = getArguments().getString("KEY_VIDEO_BANNER_IMAGE_ID");
            // Dimensions are cast to int, which drops any fractional pixels, before they are
            // passed along with the image id.
            int bannerWidth = (int)getResources().getDimension(R.dimen.banner_width);
            int bannerHeight = (int)getResources().getDimension(R.dimen.banner_height);
            // A missing banner id skips the image load and leaves the thumbnail as inflated.
            if (videoBackgroundId != null) {
                v_2.a(this, v_2.a(videoBackgroundId, bannerWidth, bannerHeight), thumbnailImageView, null);
            }
            // getInt returns 0 when the key is absent, and that value is then used for every tint
            // below.
            int secondaryColor = getArguments().getInt("KEY_SECONDARY_COLOR");
            mediaControlImageView.setColorFilter(secondaryColor);
            thumbnailImageView.setOnClickListener((view) -> {
                DayLoopPresenter presenter = this.presenter;
                // The field is read at click time, so a download that completes after setup still
                // opens on the next tap.
                File downloadedVideo = presenter.downloadedVideo;
                // Only a downloaded video can be opened in the player
                if (downloadedVideo != null) {
                    String path = downloadedVideo.getPath();
                    // The player is started from the presenter's host activity, so the result
                    // comes back to that activity and not to this fragment.
                    Intent intent = VideoActivity.createIntent(presenter.hostActivity, presenter.contentId, presenter.contentTitle,
                            presenter.dayLoop.currentActivity.getId(), null, presenter.contentSlug, path,
                            ContentSource.Type.VIDEO.value, null);
                    presenter.hostActivity.startActivityForResult(intent, 9);
                }
            });
            // The text link replaces the button: only the text view is shown and wired to the
            // presenter.
            watchLaterTextView.setVisibility(View.VISIBLE);
            watchLaterButton.setVisibility(View.GONE);
            watchLaterTextView.setOnClickListener((view) ->
                    presenter.onWatchLaterClicked());
            String description = getArguments().getString("KEY_DESCRIPTION");
            descriptionTextView.setText(description);
            descriptionTextView.setTextColor(secondaryColor);
            watchLaterTextView.setTextColor(secondaryColor);
        }
    }
}
