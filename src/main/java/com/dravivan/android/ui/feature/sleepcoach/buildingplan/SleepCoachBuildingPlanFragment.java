/*
 * Shows the sleep coach screen that plays an animation while the plan is built and can fade the
 * whole screen out. onCreate builds a per-screen component, creates the presenter with the
 * module's view and starts it. onCreateView binds three views, and onViewCreated prepares
 * hideRunnable, which fades the coordinator layout to transparent. onEnterTransition sizes the
 * animation to the screen width and fades it in after the screen transition. Pending hide
 * callbacks are removed and the component dropped in onDestroy, while views are unbound earlier,
 * in onDestroyView.
 */
package com.dravivan.android.ui.feature.sleepcoach.buildingplan;

import app.core.main.feature.screen.base.Presenter;
import app.core.main.ui.screens.sleepcoach.buildingplan.BuildingPlanAnimationListener;
import app.core.main.ui.screens.sleepcoach.buildingplan.BuildingPlanComponent;
import app.core.main.ui.screens.sleepcoach.buildingplan.BuildingPlanModule;
import app.core.main.ui.screens.sleepcoach.buildingplan.BuildingPlanPresenter;
import app.core.main.ui.screens.sleepcoach.buildingplan.BuildingPlanPresenterImpl;
import app.core.main.ui.screens.sleepcoach.buildingplan.BuildingPlanTransitionListener;
import app.core.main.ui.screens.sleepcoach.buildingplan.BuildingPlanView;
import app.core.main.ui.utils.display.Dimensions;
import com.dravivan.android.app.AppComponent;
import com.dravivan.android.app.AppComponentImpl;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import app.core.main.common.SharedServices;
import com.dravivan.android.ui.feature._base.BaseFragment;
import dagger.internal.Preconditions;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.ui.components.TextView;

public class SleepCoachBuildingPlanFragment extends BaseFragment implements BuildingPlanView {

    @BindView(R.id.building_plan_lav)
    public LottieAnimationView buildingPlanLottieAnimationView;
    @BindView(R.id.building_plan_message_tv)
    public TextView buildingPlanMessageTextView;
    @BindView(R.id.cl)
    public CoordinatorLayout coordinatorLayout;

    /**
     * Read from a different integer resource than the bedtime plan screen's duration.
     */
    @BindInt(R.integer.ftob_screen_transition_animation_duration)
    public int screenTransitionAnimationDuration;

    /**
     * Set true when the layout is inflated and false in onDestroyView, so it is true only while
     * the bound views are set.
     */
    public boolean viewActive = true;

    public BuildingPlanComponent component;
    public Unbinder unbinder;
    public BuildListener listener;
    public BuildingPlanPresenter presenter;
    /**
     * The no-argument Handler uses the Looper of the thread that constructs the fragment.
     */
    public Handler handler = new Handler();
    /**
     * Stays null until onViewCreated has run.
     */
    public Runnable hideRunnable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds this screen's component and provides its dependencies
        AppComponent appComponent = ((HsApplication) getActivity().getApplication()).appComponent;
        BuildingPlanModule module = new BuildingPlanModule(this);
        AppComponentImpl appComponentImpl = (AppComponentImpl) appComponent;
        AppComponentImpl.BuildingPlanComponentImpl buildingComponent = appComponentImpl.new BuildingPlanComponentImpl(module);
        component = buildingComponent;
        BuildingPlanModule planModule = buildingComponent.module;
        AnalyticsTracker tracker = appComponentImpl.analyticsTrackerProvider.get();
        SharedServices services = appComponentImpl.sharedServicesProvider.get();
        BuildingPlanPresenter presenterImpl = new BuildingPlanPresenterImpl(planModule.view, tracker, services);
        Preconditions.checkNotNull(presenterImpl, "Cannot return null from a non-@Nullable @Provides method");
        presenter = presenterImpl;
        // start runs before the layout is inflated, so no view field is bound yet.
        presenterImpl.start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View layout = inflater.inflate(R.layout.fragment_sleep_coach_building_plan, container, false);
        unbinder = ButterKnife.bind(this, layout);
        viewActive = true;
        int textColor = ContextCompat.getColor(getContext(), R.color.white);
        applyScreenColor(textColor);
        return layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built after binding because it reads coordinatorLayout; each view creation makes a new
        // instance, and onDestroy removes only the latest one.
        hideRunnable = () -> {
            // Fades the whole layout from its current alpha to 0 over 600 ms with no delay, after
            // which BuildingPlanAnimationListener receives the end.
            final ViewPropertyAnimator alphaAnimation = coordinatorLayout.animate().alpha(0f)
                    .setStartDelay(0L)
                    .setDuration(600L);
            alphaAnimation.setListener(new BuildingPlanAnimationListener(this)).start();
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending post of hideRunnable so it does not run once the fragment is gone; by
        // then onDestroyView has already nulled coordinatorLayout.
        handler.removeCallbacks(hideRunnable);
        // Unlike the bedtime plan screen, the component is kept until onDestroy instead of
        // onDestroyView.
        component = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewActive = false;
        // A second unbind throws IllegalStateException, so this must run once per bind.
        unbinder.unbind();
    }

    // This screen sets no listeners of its own.
    @Override
    protected void setUpListeners() {
    }

    @Override
    protected void tearDownListeners() {
    }

    public void onEnterTransition() {

        // The cast requires the animation view's parent to be a LinearLayout; another parent gives
        // a different LayoutParams type and the cast fails.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) buildingPlanLottieAnimationView.getLayoutParams();
        params.width = Dimensions.screenWidth;
        // Keeps a fixed aspect ratio: a 1080 px wide screen gives 1080 × 0.688 = 743.04, truncated
        // to a height of 743 px.
        params.height = (int) (params.width * 0.688F);
        buildingPlanLottieAnimationView.setLayoutParams(params);
        // Fades to fully opaque over 400 ms, starting 200 ms after the screen transition's
        // duration, for example at 500 ms with a 300 ms transition.
        final ViewPropertyAnimator alphaAnimation = buildingPlanLottieAnimationView.animate().alpha(1.0f)
                .setDuration(400L)
                .setStartDelay(screenTransitionAnimationDuration + 200L);

        // BuildingPlanTransitionListener receives the end of this fade.
        alphaAnimation.setListener(new BuildingPlanTransitionListener(this)).start();
    }

    @Override
    public Presenter getScreenView() {
        return (Presenter) presenter;
    }

    /**
     * Implemented by the host that sets listener, to be told when building is complete.
     */
    public interface BuildListener {
        void onBuildComplete();
    }
}
