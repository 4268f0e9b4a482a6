/*
 * Plays one piece of audio content in a full-screen player and mirrors its state on screen.
 * onCreate builds a presenter from the AudioPlayerRequest in the arguments and from the app
 * component's services. onCreateView binds the views and connects a MediaBrowserCompat to
 * StreamingService. The presenter drives the screen through the AudioContentPlayerView methods,
 * transport commands go out through mediaController, and mediaCallback passes playback states,
 * progress and completion events from the session back to the presenter. Loaded artwork and the
 * current title are pushed to the session as metadata, and onDestroyView tears down the session
 * link, the presenter and the bindings.
 */
package com.dravivan.android.ui.feature.dayloop.audiocontentplayer;

import a.a.a.a.a.e.BaseFragment;
import a.a.a.a.a.g.AudioPlayerRequest;
import a.a.a.a.a.j.t0.AudioContentPlayerComponent;
import a.a.a.a.a.j.t0.AudioContentPlayerModule;
import a.a.a.a.a.j.t0.AudioContentPlayerPresenter;
import a.a.a.a.a.j.t0.AudioContentPlayerPresenterImpl;
import a.a.a.a.a.j.t0.AudioContentPlayerView;
import a.a.a.a.a.j.t0.MediaConnectionCallback;
import a.a.a.a.b.x.Dimensions;
import com.dravivan.android.app.AppComponent;
import com.dravivan.android.app.AppComponentImpl;
import a.a.a.f.p.AttributionTracker;
import a.a.a.f.q.ImageLoadListener;
import a.a.a.f.q.MediaManager;
import a.a.a.f.q.PlanManager;
import a.a.a.i.s.AnalyticsTracker;
import a.a.a.q.ContentManager;
import a.c.a.LottieProperty;
import a.c.a.a0.LottieValueCallback;
import a.c.a.w.KeyPath;
import o.e0.o_2;

import android.content.ComponentName;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.app.services.StreamingService;
import com.dravivan.android.foundation.data.user.UserDataContract;
import com.dravivan.android.ui.components.TextView;

import o.b0.v_2;

public class AudioContentPlayerFragment extends BaseFragment implements AudioContentPlayerView {

    @BindView(R.id.background_iv) public ImageView backgroundImageView;
    @BindView(R.id.close_iv) public ImageView closeImageView;
    @BindView(R.id.content_title) public TextView contentTitle;
    @BindView(R.id.animating_circle) public LottieAnimationView animatingCircle;
    @BindView(R.id.play_pause_symbol) public ImageView playPauseSymbol;
    @BindView(R.id.seekbar) public AppCompatSeekBar seekbar;
    @BindView(R.id.progress) public TextView progress;
    @BindView(R.id.total_time) public TextView totalTime;
    @BindView(R.id.playback_message_tv) public TextView playbackMessage;

    /**
     * These colours and strings are filled in by the binding when the view is bound, so they are
     * unset before onCreateView.
     */
    @BindColor(R.color.purple_b) public int advicePrimaryColor;
    @BindColor(R.color.pale_a) public int adviceSecondaryColor;
    @BindString(R.string.buffering) public String bufferingString;
    @BindString(R.string.playback_not_working) public String errorString;
    /**
     * Per-screen dependency component created in onCreate and cleared in onDestroyView.
     */
    public AudioContentPlayerComponent component;
    /**
     * Last artwork bitmap produced by loadArtwork; it is sent with every metadata update.
     */
    public Bitmap artwork;
    public AudioContentPlayerPresenter presenter;
    public Unbinder unbinder;
    /**
     * Session controller for transport and custom commands; skipBack, skipForward and
     * onDestroyView check it for null, while the other transport calls use it directly.
     */
    public MediaControllerCompat mediaController;
    public MediaBrowserCompat mediaBrowser;
    /**
     * Title id of the last media started by playMedia, used as the metadata title when not in the
     * error state.
     */
    public String currentTitle;
    /**
     * Gate for updateMediaMetadata; while it is false, no metadata is sent to the session.
     */
    public boolean metadataEnabled;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component and presenter are built only when arguments are present.
        if (getArguments() != null) {
            AudioPlayerRequest request = (AudioPlayerRequest) getArguments().getParcelable("ARG_MEDIA_CONTENT_OBJECT");
            AppComponent appComponent = HsApplication.instance.appComponent;
            // The module carries the request and this fragment as the view, and the presenter
            // below is built from those two values plus services taken from the app component.
            AudioContentPlayerModule module = new AudioContentPlayerModule(request, this);
            AppComponentImpl daggerAppComponent = (AppComponentImpl) appComponent;
            AppComponentImpl.AudioContentPlayerComponentImpl playerComponent =
                    daggerAppComponent.new AudioContentPlayerComponentImpl(module, null);
            component = playerComponent;
            AudioContentPlayerModule componentModule = playerComponent.module;
            AudioContentPlayerView view = componentModule.view;
            a.o.a.a.b.d.c.b(view, "Cannot return null from a non-@Nullable @Provides method");
            AnalyticsTracker analyticsTracker = daggerAppComponent.analyticsTrackerProvider.get();
            o_2 contentRepository = daggerAppComponent.contentRepositoryProvider.get();
            AttributionTracker attributionTracker = daggerAppComponent.attributionTrackerProvider.get();
            UserDataContract.Repository userRepository = daggerAppComponent.userRepository();
            ContentManager contentManager = daggerAppComponent.contentManagerProvider.get();
            PlanManager planManager = daggerAppComponent.planManagerProvider.get();
            MediaManager mediaManager = daggerAppComponent.mediaManagerProvider.get();
            AudioContentPlayerPresenterImpl presenterImpl = new AudioContentPlayerPresenterImpl(componentModule.request, view,
                    analyticsTracker, contentRepository, attributionTracker, userRepository, contentManager, planManager,
                    mediaManager);
            a.o.a.a.b.d.c.b(presenterImpl, "Cannot return null from a non-@Nullable @Provides method");
            presenter = presenterImpl;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_audio_content_player, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Connects once per view: onDestroyView disconnects the browser and sets it to null, so a
        // recreated view builds and connects a fresh one.
        if (mediaBrowser == null) {
            mediaBrowser = new MediaBrowserCompat(getContext(),
                new ComponentName(getContext(), StreamingService.class),
                new MediaConnectionCallback(this),
                null);
            mediaBrowser.connect();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mediaController != null) {
            // The service is told to disconnect and this fragment stops receiving controller
            // callbacks before the browser itself is released.
            mediaController.sendCommand("disconnect", null, null);
            mediaController.unregisterCallback(mediaCallback);
        }
        if (mediaBrowser != null) {
            // getRoot may only be called on a connected browser, which is why the check comes
            // before unsubscribing.
            if (mediaBrowser.isConnected()) {
                mediaBrowser.unsubscribe(mediaBrowser.getRoot());
            }
            mediaBrowser.disconnect();
        }
        mediaBrowser = null;
        component = null;
        // The presenter is told to finish while the views are still bound; unbinding comes last.
        presenter.onFinish();
        unbinder.unbind();
    }

    @Override
    public void showPauseButton() {
        playPauseSymbol.setVisibility(View.VISIBLE);
        playPauseSymbol.setImageResource(R.drawable.ic_pause_32);
    }

    @Override
    public void showPlayButton() {
        playPauseSymbol.setVisibility(View.VISIBLE);
        playPauseSymbol.setImageResource(R.drawable.ic_play_32);
    }

    @Override
    public void close() {
        getActivity().finish();
    }

    @Override
    public void setProgress(int progress) {
        seekbar.setProgress(progress);
    }

    @Override
    public void stopAnimatingCircle() {
        animatingCircle.h();
    }

    @Override
    public void setSeekBarListener() {
        // fromUser is not checked, so progress set through setProgress also reaches onSeekChanged;
        // only releasing a drag reports onSeekEnded with the final position.
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                presenter.onSeekChanged(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // no op
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                presenter.onSeekEnded(seekBar.getProgress());
            }
        });
    }

    @Override
    public void seekTo(long position) {
        mediaController.getTransportControls().seekTo(position);
    }

    @Override
    public void showBuffering() {
        playbackMessage.setText(bufferingString);
        playbackMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBufferingFinished() {
        // no op
    }

    @Override
    public void onSeekCompleted() {
        // no op
    }

    @Override
    public void play() {
        mediaController.getTransportControls().play();
    }

    @Override
    public void playMedia(String id, String uri) {
        // The id travels under key_title together with the parsed URI, playback is started right
        // after, and the id is kept as the title for later metadata updates.
        Bundle bundle = new Bundle();
        bundle.putString("key_title", id);
        mediaController.getTransportControls().a(Uri.parse(uri), bundle);
        mediaController.getTransportControls().play();
        currentTitle = id;
    }

    @Override
    public void pause() {
        mediaController.getTransportControls().pause();
    }

    @Override
    public void onPaused() {
    }

    @Override
    public void setTitle(String title) {
        contentTitle.setText(title);
    }

    @Override
    public void startAnimatingCircle() {
        animatingCircle.g();
    }

    @Override
    public void hidePlaybackMessage() {
        playbackMessage.setVisibility(View.INVISIBLE);
    }

    @Override
    public void pauseAnimatingCircle() {
        animatingCircle.i();
    }

    @Override
    public void setTotalTime(String totalTime) {
        this.totalTime.setText(totalTime);
    }

    @Override
    public void skipBack() {
        if (mediaController != null) {
            mediaController.sendCommand("skip_back", null, null);
        }
    }

    @Override
    public void setProgressTime(String progressTime) {
        progress.setText(progressTime);
    }

    @Override
    public void applyTheme() {
        backgroundImageView.setBackgroundColor(adviceSecondaryColor);
        // The background colour sits behind whatever image loadArtwork puts into the view.
        loadArtwork("4789");
        setStatusBarColor(adviceSecondaryColor);
        contentTitle.setTextColor(advicePrimaryColor);
        closeImageView.setColorFilter(advicePrimaryColor);
        playPauseSymbol.setColorFilter(adviceSecondaryColor);
        // One SRC_ATOP filter tints the seek bar track, its thumb and, through the "**" key path
        // that matches every layer, the whole Lottie animation in the primary colour.
        PorterDuffColorFilter filter =
            new PorterDuffColorFilter(advicePrimaryColor, PorterDuff.Mode.SRC_ATOP);
        seekbar.getProgressDrawable().setColorFilter(filter);
        seekbar.getThumb().setColorFilter(filter);
        animatingCircle.addValueCallback(new KeyPath("**"),
            LottieProperty.COLOR_FILTER,
            new LottieValueCallback(filter));
        // The controls are made visible after theming is applied.
        animatingCircle.setVisibility(View.VISIBLE);
        playPauseSymbol.setVisibility(View.VISIBLE);
        seekbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void setSecondaryProgress(int percentageReadyToPlay) {
        seekbar.setSecondaryProgress(percentageReadyToPlay);
    }

    @Override
    public void skipForward() {
        if (mediaController != null) {
            mediaController.sendCommand("skip_forward", null, null);
        }
    }

    @Override
    public void onMediaConnected() {
        presenter.onMediaConnected();
    }

    @Override
    public void showError() {
        // The error text is also pushed to the session as the metadata title.
        playbackMessage.setText(errorString);
        playbackMessage.setVisibility(View.VISIBLE);
        updateMediaMetadata(true);
    }

    @Override
    public void onMessageShown(String message) {
    }

    /**
     * Bridges session callbacks to the presenter; it is unregistered in onDestroyView.
     */
    public MediaControllerCompat.Callback mediaCallback = new MediaControllerCompat.Callback() {
        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            // Only the integer state code is forwarded, not the position or speed.
            presenter.onPlaybackStateChanged(state.getState());
        }

        @Override
        public void onSessionEvent(String event, Bundle extras) {
            switch (event) {
                case "send_progress_event":
                    // Missing extras skip the update; a missing key inside the extras reads as 0.
                    if (extras != null) {
                        long progress = extras.getLong("progress");
                        long duration = extras.getLong("duration");
                        long bufferedProgress = extras.getLong("buffered_progress");
                        presenter.updateProgress(progress, duration, bufferedProgress);
                    }
                    break;
                case "send_complete_event":
                    presenter.onPlaybackComplete();
                    // Any other event name is ignored.
                    break;
            }
        }
    };

    @Override
    public void loadArtwork(String imageId) {
        // The request is sized by the shared Dimensions width and height.
        String imageUrl = v_2.a(imageId, Dimensions.width, Dimensions.height, null);
        v_2.a(getContext(), imageUrl, backgroundImageView, new ImageLoadListener() {
            @Override public void onResourceReady(Drawable resource) {
                Bitmap bitmap;
                // A BitmapDrawable already holds a bitmap and is used as it is; any other drawable
                // is drawn into a new ARGB_8888 bitmap.
                if (resource instanceof BitmapDrawable) {
                    bitmap = ((BitmapDrawable) resource).getBitmap();
                } else {
                    // Drawables without an intrinsic size are rendered into a 1x1 bitmap
                    if (resource.getIntrinsicWidth() > 0 && resource.getIntrinsicHeight() > 0) {
                        // For example, a drawable that reports 300 by 200 gets a 300x200 bitmap,
                        // while one that reports -1 for either side falls back to 1x1.
                        bitmap = Bitmap.createBitmap(resource.getIntrinsicWidth(), resource.getIntrinsicHeight(),
                                Bitmap.Config.ARGB_8888);
                    } else {
                        bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                    }
                    v_2.a(bitmap, resource);
                }
                // Stored before the metadata update, so the new image is what updateMediaMetadata
                // sends.
                artwork = bitmap;
                updateMediaMetadata(false);
            }

            // A failed load keeps the previous artwork and sends nothing.
            @Override public void onLoadFailed(Exception e) {
            }
        });
    }

    public final void updateMediaMetadata(boolean isError) {
        // isError picks errorString over currentTitle, so showError replaces the title, and a
        // later successful artwork load sends currentTitle again.
        String title = isError ? errorString : currentTitle;
        if (metadataEnabled) {
            Bundle metadata = new Bundle();
            metadata.putString("key_title", title);
            // artwork is still null here if no image has loaded yet.
            metadata.putByteArray("key_image", v_2.a(artwork));
            mediaController.sendCommand("update_metadata", metadata, null);
        }
    }
}
