/*
 * Shows the profile panel for an active run streak: a cloud image, the streak text and a goals
 * button from fragment_run_streak. onCreate fills the cloud drawable and color lists, builds a
 * RunStreakPresenterImpl from the app-wide component, and keeps a ConnectionChecker for the share
 * button. It also reads the streak value from the RUN_STREAK argument. Once the views are bound,
 * onViewCreated hands that value to presenter.showRunStreak, and taps on goals and share reach the
 * presenter through the companion binding class.
 */
package com.dravivan.android.ui.feature.profile.runstreak;

import com.dravivan.android.app.AppComponent;
import com.dravivan.android.app.AppComponentImpl;
import app.core.base.foundation.network.ConnectionChecker;
import app.core.base.presentation.PresenterHelper;
import app.core.base.tracking.analytics.AnalyticsTracker;
import com.dravivan.android.ui.feature._base.BaseFragment;
import app.core.base.ui.mvp.profile.runstreak.RunStreakComponent;
import app.core.base.ui.mvp.profile.runstreak.RunStreakModule;
import app.core.base.ui.mvp.profile.runstreak.RunStreakPresenter;
import app.core.base.ui.mvp.profile.runstreak.RunStreakPresenterImpl;
import app.core.base.ui.mvp.profile.runstreak.RunStreakView;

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

import java.util.ArrayList;
import java.util.Arrays;

public class ProfileRunStreakFragment extends BaseFragment implements RunStreakView {

    public RunStreakComponent injector;

    @BindView(R.id.runstreak_image)
    public ImageView runstreakCloudsImageView;
    @BindView(R.id.text_runstreak)
    public TextView runstreakTextView;
    @BindView(R.id.btn_view_goals)
    public Button viewGoalsButton;

    public RunStreakPresenter presenter;

    public ConnectionChecker connectionChecker;

    public Unbinder unbinder;

    public String runStreakArg;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The field initializers at the bottom run when the object is constructed, before
        // onCreate, so both arrays are already filled here. Each list receives all eight ids in
        // array order.
        cloudDrawableList.addAll(Arrays.asList(cloudDrawables));
        cloudColorList.addAll(Arrays.asList(cloudColors));

        AppComponent appComponent = HsApplication.instance.appComponent;

        RunStreakModule viewModule = new RunStreakModule(this);

        // Builds the screen's subcomponent and creates its presenter
        AppComponentImpl daggerAppComponent = (AppComponentImpl) appComponent;
        AppComponentImpl.RunStreakComponentImpl component = daggerAppComponent.new RunStreakComponentImpl(viewModule, null);
        injector = component;
        // Kept as a field because the binding's share handler calls
        // connectionChecker.isConnected() at tap time.
        connectionChecker = daggerAppComponent.connectionCheckerProvider.get();
        RunStreakModule module = component.module;
        AnalyticsTracker tracker = daggerAppComponent.analyticsTrackerProvider.get();
        PresenterHelper presenterHelper = daggerAppComponent.presenterHelperProvider.get();
        RunStreakPresenterImpl presenterImpl = new RunStreakPresenterImpl(module.view, tracker, presenterHelper);
        a.o.a.a.b.d.c.b(presenterImpl, "Cannot return null from a non-@Nullable @Provides method");
        presenter = presenterImpl;

        if (getArguments() != null) {
            // runStreakArg stays null when there are no arguments, and getString also returns null
            // when the key is missing. ProfileStatsFragment stores its runStreakKey under this
            // key, and that key defaults to the empty string.
            runStreakArg = getArguments().getString("RUN_STREAK");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_run_streak, viewGroup, false);
        unbinder = ButterKnife.bind(this, inflate);

        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        injector = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Passes the raw string unchanged, so the presenter may receive null or an empty string as
        // described in onCreate.
        presenter.showRunStreak(runStreakArg);
    }

    public ArrayList<Integer> cloudDrawableList = new ArrayList<>();
    /**
     * Eight drawable ids in ascending order of the number in their names, from 1 to 365.
     * cloudColors below lists color ids with the same suffixes in the same order.
     */
    public Integer[] cloudDrawables = new Integer[]{R.drawable.runstreak_clouds1, R.drawable.runstreak_clouds3, R.drawable.runstreak_clouds10, R.drawable.runstreak_clouds15, R.drawable.runstreak_clouds30, R.drawable.runstreak_clouds90, R.drawable.runstreak_clouds180, R.drawable.runstreak_clouds365};
    public ArrayList<Integer> cloudColorList = new ArrayList<>();
    public Integer[] cloudColors = new Integer[]{R.color.runstreak_1, R.color.runstreak_3, R.color.runstreak_10, R.color.runstreak_15, R.color.runstreak_30, R.color.runstreak_90, R.color.runstreak_180, R.color.runstreak_365};
}
