/*
 * Lists obstacle cards in a RecyclerView and plays their audio through a bound AudioPlayerService,
 * with ObstaclePresenter loading the cards and driving playback. onCreate fixes the setup order:
 * injection, view binding, spinner, adapter, then presenter creation and start, then the action
 * bar. onStart binds the service, and onServiceConnected passes the binder to the presenter. Play,
 * pause and resume taps from the adapter are forwarded only while isBound is true. The adapter's
 * list holds a null placeholder at index 0, so card n sits at adapter position n + 1.
 */
package com.dravivan.android.ui.feature.obstacles;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.ay;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.app.rx.RxSchedulers;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.contexts.MediaItemEventParams;
import com.dravivan.android.app.analytics.events.AnalyticsEvent;
import com.dravivan.android.app.analytics.events.ButtonTapEvent;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;
import com.dravivan.android.app.services.AudioPlayerService;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature._base.BaseActivity;

import java.util.List;

import javax.inject.Inject;

public class ObstacleActivity extends BaseActivity implements ServiceConnection, ObstacleAdapter.ObstacleListener, ObstacleContract.View {

    @BindView(R.id.obstacles_rv)
    RecyclerView obstaclesRV;
    @BindView(R.id.obstacles_loading_spinner_container)
    FrameLayout obstaclesLoadingSpinner;

    @Inject
    public ConnectionInterface connectionInterface;
    @Inject
    public DatabaseHelper databaseHelper;
    private ObstacleAdapter obstacleAdapter;
    private ObstacleContract.Presenter obstaclePresenter;
    private boolean isBound;

    public static Intent newIntent(Context context) {
        return new Intent(context, ObstacleActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        HsApplication application = (HsApplication) getApplication();
        // Injection precedes super.onCreate so connectionInterface and databaseHelper are set
        // before setPresenter uses them.
        application.appComponent.inject(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_obstacle);
        // ButterKnife.bind must run before showLoadingState and setUpAdapter, which use the bound
        // spinner and list fields.
        ButterKnife.bind(this);
        showLoadingState();
        // The adapter is built before the presenter so obstacleAdapter already exists if the
        // presenter reports cards while starting.
        setUpAdapter();
        setPresenter();
        setUpActionBar(getString(R.string.obstacles_setting));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen view is sent on every resume, so coming back to this screen from another one
        // is counted again.
        sendObstacleScreenView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // isBound records whether bindService succeeded; BIND_AUTO_CREATE creates the service if
        // it is not already running.
        isBound = bindService(AudioPlayerService.newIntent(this), this, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is destroyed before the service is unbound.
        obstaclePresenter.destroy();
        unbindService(this);
    }

    @Override
    public void playObstacle(int position) {
        // Taps made before the service binding succeeds, or after it drops, are ignored rather
        // than reaching the presenter.
        if (isBound) {
            obstaclePresenter.play(position);
        }
    }

    @Override
    public void pauseObstacle() {
        if (isBound) {
            obstaclePresenter.pause();
        }
    }

    @Override
    public void resumeObstacle() {
        if (isBound) {
            obstaclePresenter.resume();
        }
    }

    @Override
    public void addCardsToAdapter(List<ObstacleCard> obstacles) {
        // The whole list is replaced, so earlier cards and the old placeholder are dropped before
        // the new ones are added.
        obstacleAdapter.items.clear();
        obstacleAdapter.items.addAll(obstacles);
        // position 0 holds a null placeholder, so card positions are shifted by one
        obstacleAdapter.items.add(0, null);
        obstacleAdapter.d.b();
    }

    @Override
    public void updateObstacleItem(ObstacleItem obstacleItem, int cardPosition) {
        // skip the placeholder at position 0
        int adapterPosition = cardPosition + 1;
        // Example: with 3 cards the list has size 4; cardPosition 2 maps to position 3 and is
        // updated, while cardPosition 3 maps to 4 and is ignored.
        if (adapterPosition < obstacleAdapter.items.size()) {
            obstacleAdapter.items.set(adapterPosition, obstacleItem);
            obstacleAdapter.c(adapterPosition);
        }
    }

    public void showLoadingState() {
        // The check tolerates a layout without the spinner container.
        if (obstaclesLoadingSpinner != null) {
            obstaclesLoadingSpinner.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoadingState() {
        if (obstaclesLoadingSpinner != null) {
            obstaclesLoadingSpinner.setVisibility(View.GONE);
        }
        // The list becomes visible only here; until loading ends its visibility comes from the
        // layout.
        obstaclesRV.setVisibility(View.VISIBLE);
    }

    private void sendObstacleScreenView() {
        AnalyticsTracker.INSTANCE.track(this, new ScreenViewEvent("settings_nav", "obstacles"));
    }

    @Override
    public void sendMediaCompleteEvent(String screenName, String mediaId, int progress) {

        String eventName = "media_complete";

        // Example: progress 100 or more sends "media_complete", while progress 50 sends
        // "media_complete_50".
        if (progress < 100) {
            eventName = "media_complete_" + progress;
        }

        AnalyticsTracker.INSTANCE.track(getApplicationContext(), new AnalyticsEvent(eventName, screenName, "streaming"), new MediaItemEventParams(mediaId));
    }

    @Override
    public void sendPlayEvent(String mediaId) {
        AnalyticsTracker.INSTANCE.track(this, new ButtonTapEvent("obstacles_play",
                                                 "obstacles"), new MediaItemEventParams(mediaId));
    }

    private void setPresenter() {
        // The presenter receives this activity as its view, the injected dependencies and the
        // schedulers from RxSchedulers.provide(), and it starts as soon as it is built.
        obstaclePresenter = new ObstaclePresenter(this, connectionInterface, databaseHelper, RxSchedulers.provide());
        obstaclePresenter.start();
    }

    private void setUpAdapter() {
        obstacleAdapter = new ObstacleAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(obstaclesRV.getContext(), linearLayoutManager.i_3);
        obstaclesRV.addItemDecoration(dividerItemDecoration);
        ay animator = (ay) obstaclesRV.getItemAnimator();
        animator.m = false;
    obstaclesRV.setLayoutManager(linearLayoutManager);
        obstaclesRV.setAdapter(obstacleAdapter);
    }

    private void setUpActionBar(CharSequence downChevronText) {
        // The layout is inflated with no parent, so getRootView on the next line returns this same
        // view.
        View view = getLayoutInflater().inflate(R.layout.actionbar_custom_single_line, null);
        View actionBarView = view.getRootView();
        TextView titleTv = (TextView) actionBarView.findViewById(R.id.title_tv);
        ImageView backIv = (ImageView) actionBarView.findViewById(R.id.back_iv);
        // Screen readers announce the content description rather than the visible title text.
        titleTv.setContentDescription(getString(R.string.obstacles_content_description));
        titleTv.setText(downChevronText);

        backIv.setOnClickListener(new BackClickListener(this));

        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setCustomView(actionBarView, new android.support.v7.app.ActionBar.LayoutParams((byte) 0));
        actionBar.a();
        actionBar.setElevation(0.0f);

        // Once the custom view is set, its parent is the toolbar; zeroing the toolbar's padding
        // removes the inset around the custom title.
        Toolbar toolbar = (Toolbar) actionBarView.getParent();
        toolbar.setPadding(0, 0, 0, 0);
        toolbar.e();
    }

    /**
     * The back arrow behaves exactly like the system Back button.
     */
    final void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // The cast assumes the service returns its LocalBinder, which holds when the service runs
        // in the same process.
        AudioPlayerService.LocalBinder binder = (AudioPlayerService.LocalBinder) iBinder;
        obstaclePresenter.attachService(binder);
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        // isBound is cleared only on a disconnect; playback taps stay ignored until onStart binds
        // again.
        isBound = false;
    }

}
