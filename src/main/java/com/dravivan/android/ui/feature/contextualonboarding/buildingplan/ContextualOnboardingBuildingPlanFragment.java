/*
 * Shows an onboarding screen built around a Lottie animation, and fades it in and out. onCreate
 * gets an analytics tracker and a presenter from the app component and logs a screen view.
 * onCreateView inflates the layout, binds its views through ButterKnife and paints the screen
 * white. onViewCreated builds hideRunnable, which fades the whole coordinator layout out.
 * onLayoutReady sizes the animation and fades it in. The fade-in and fade-out listener objects are
 * handed this fragment. onDestroy removes hideRunnable from the shared handler.
 */
package com.dravivan.android.ui.feature.contextualonboarding.buildingplan;

import com.dravivan.android.app.AppComponentImpl;
import app.core.main.feature.screen.base.Presenter;
import app.core.shared.presentation.feature.contextualonboarding.buildingplan.BuildingPlanFadeInListener;
import app.core.shared.presentation.feature.contextualonboarding.buildingplan.BuildingPlanFadeOutListener;
import app.core.shared.presentation.feature.contextualonboarding.buildingplan.BuildingPlanPresenter;
import app.core.main.ui.utils.display.Dimensions;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;
import com.dravivan.android.ui.feature._base.BaseFragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class ContextualOnboardingBuildingPlanFragment extends BaseFragment {

    @BindView(R.id.building_plan_lav)
    public LottieAnimationView buildingPlanLottieAnimationView;
    @BindView(R.id.building_plan_message_tv)
    public TextView buildingPlanMessageTextView;
    @BindView(R.id.cl)
    public CoordinatorLayout coordinatorLayout;

    /**
     * Filled from an integer resource when the view is bound. It is used as the base delay for the
     * animation fade-in.
     */
    @BindInt(R.integer.ftob_screen_transition_animation_duration)
    public int ftobScreenTransitionAnimationDuration;


    /**
     * Nothing in this class assigns or calls the listener.
     */
    public BuildingPlanListener listener;
    /**
     * Null until onViewCreated builds it. It only animates when something runs it, for example
     * through handler.
     */
    public Runnable hideRunnable;
    /**
     * Created in the constructor, so the Handler is tied to the looper of the thread that
     * constructs the fragment.
     */
    public Handler handler;
    public Unbinder unbinder;
    /**
     * Starts true and is cleared in onDestroyView, just before the bound view fields are nulled.
     */
    public boolean viewActive = true;

    public AnalyticsTracker analyticsTracker;
    public BuildingPlanPresenter presenter;


    public interface BuildingPlanListener {
        void onFinished();
    }


    public ContextualOnboardingBuildingPlanFragment() {
        handler = new Handler();
    }


    @Override
    public Presenter getScreenView() {
        return presenter;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the application's component is any other
        // implementation.
        AppComponentImpl appComponent = (AppComponentImpl) HsApplication.instance.appComponent;
        analyticsTracker = appComponent.analyticsTrackerProvider.get();
        presenter = new BuildingPlanPresenter(appComponent.presenterDependencyProvider.get());

        analyticsTracker.trackEvent(getContext(),
                new ScreenViewEvent("card", "onboarding", "building_plan", "contextual_with_upsell")
        );
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The view from super is discarded and replaced. attachToRoot is false because the
        // fragment's view is attached to the container later, not here.
        view = inflater.inflate(R.layout.fragment_contextual_onboarding_building_plan, container, false);
        // The Unbinder is kept so onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, view);
        applyScreenColor(ContextCompat.getColor(getContext(), R.color.white));
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops any pending post of hideRunnable, so the fade-out cannot start on a destroyed
        // fragment.
        handler.removeCallbacks(hideRunnable);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        viewActive = false;
        // unbind nulls the three bound view fields. After this, code that touches them has to
        // check viewActive first.
        unbinder.unbind();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Fades the whole screen out before leaving it
        hideRunnable = () ->
                coordinatorLayout.animate()
                .alpha(0.0f)
                .setStartDelay(0)
                .setDuration(600)
                .setListener(new BuildingPlanFadeOutListener(this))
                .start();
    }


    public void onLayoutReady() {
        // Animation spans the screen width and keeps its aspect ratio
        LinearLayout.LayoutParams lavParams = (LinearLayout.LayoutParams) buildingPlanLottieAnimationView.getLayoutParams();
        // For example, a 1080 px wide screen gives a height of (int)(1080 × 0.688) = (int)743.04 =
        // 743 px.
        lavParams.width = Dimensions.screenWidth;
        lavParams.height = (int) (lavParams.width * 0.688f);
        buildingPlanLottieAnimationView.setLayoutParams(lavParams);

        // The fade runs 400 ms after a delay of the transition duration plus 200 ms. If that
        // resource were 300, the fade would start at 500 ms and end at 900 ms.
        buildingPlanLottieAnimationView.animate()
                .alpha(1)
                .setDuration(400)
                .setStartDelay(ftobScreenTransitionAnimationDuration + 200L)
                .setListener(new BuildingPlanFadeInListener(this))
                .start();
    }
}
