/*
 * Shows the profile stats screen: meditated time, session count, average duration, referral views
 * and invite buttons. It also hosts one of two child panels in layout_runstreak_container, chosen
 * by the streak value. onCreate builds a StatsPresenterImpl from the app-wide component. Each
 * onResume picks a child through showFragmentForStreak and then asks the presenter to load stats
 * and referral state, while onPause passes each added child to a transaction on the child manager.
 * Both child references are cached in fields, so later calls reuse the same instances.
 */
package com.dravivan.android.ui.feature.profile.stats;

import app.core.base.feature.FeatureComponent;
import com.dravivan.android.app.AppComponent;
import com.dravivan.android.app.AppComponentImpl;
import app.core.base.presentation.PresenterHelper;
import app.core.base.presentation.fragment.BasePresenterFragment;
import app.core.base.tracking.analytics.AnalyticsTracker;
import app.core.base.ui.mvp.common.Presenter;
import app.core.base.ui.mvp.profile.stats.StatsComponent;
import app.core.base.ui.mvp.profile.stats.StatsModule;
import app.core.base.ui.mvp.profile.stats.StatsPresenter;
import app.core.base.ui.mvp.profile.stats.StatsPresenterImpl;
import app.core.base.ui.mvp.profile.stats.StatsView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.foundation.data.content.ContentDataContract;
import com.dravivan.android.foundation.data.user.UserDataContract;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.domain.profile.stats.ProfileStatsUseCase;
import com.dravivan.android.ui.components.HeadspaceButton;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature.profile.norunstreak.ProfileNoRunStreakFragment;
import com.dravivan.android.ui.feature.profile.runstreak.ProfileRunStreakFragment;

import o.m.a.a_2;
import o.m.a.j;
import o.m.a.r_2;

public class ProfileStatsFragment extends BasePresenterFragment implements StatsView {

    @BindView(R.id.user_time_stats_rl) public RelativeLayout userTimeStatsRelativeLayout;

    @BindView(R.id.meditated_count_tv) public TextView meditatedCountTextView;
    @BindView(R.id.meditated_unit_tv) public TextView meditatedUnitTextView;

    @BindView(R.id.sessions_count_tv) public TextView sessionsCountTextView;
    @BindView(R.id.sessions_unit_tv) public TextView sessionsUnitTextView;

    @BindView(R.id.avg_duration_count_tv) public TextView averageDurationCountTextView;

    @BindView(R.id.profile_referral) public View referralView;
    @BindView(R.id.profile_referral_v2) public View referralViewV2;
    @BindView(R.id.invite_button) public HeadspaceButton buttonInvite;

    public Unbinder unbinder;
    public StatsComponent injector;
    public StatsPresenter presenter;

    public ProfileRunStreakFragment runStreakFragment;
    public ProfileNoRunStreakFragment noRunStreakFragment;

    /**
     * Copied into the RUN_STREAK argument only when the run-streak child is first created, so
     * later changes do not reach an existing child. Passing this default empty string to
     * showFragmentForStreak would throw NumberFormatException.
     */
    public String runStreakKey = "";

    /**
     * Parses str as an int, so null or non-numeric input, including "", throws
     * NumberFormatException. For example, "0" selects the no-run-streak child under the tag
     * "Empty", while "12" or "-1" selects the run-streak child under the tag "Runstreak".
     */
    public final void showFragmentForStreak(String str) {
        if (Integer.parseInt(str) == 0) {
            replaceFragment(noRunStreakFragment, "Empty");
        } else {
            replaceFragment(runStreakFragment, "Runstreak");
        }
    }

    public final void replaceFragment(Fragment fragment, String str) {
        // A null argument means there is no cached child yet. A non-null argument skips the lookup
        // and the switch and goes straight to the transaction.
        if (fragment == null) {
            // Reuse a child fragment already registered under this tag before creating a new one
            fragment = getChildFragmentManager().a(str);
            // The tag decides which field is filled, so only "Empty" and "Runstreak" can create a
            // fragment; any other tag keeps whatever the lookup returned.
            switch (str) {
                case "Empty":
                    if (fragment == null) {
                        fragment = new ProfileNoRunStreakFragment();
                    }
                    this.noRunStreakFragment = (ProfileNoRunStreakFragment) fragment;
                    break;
                case "Runstreak":
                    if (fragment == null) {
                        // The streak value reaches the child as an argument, and
                        // ProfileRunStreakFragment reads it in its own onCreate.
                        Bundle bundle = new Bundle();
                        bundle.putString("RUN_STREAK", runStreakKey);
                        ProfileRunStreakFragment runStreakFragment2 = new ProfileRunStreakFragment();
                        runStreakFragment2.setArguments(bundle);
                        this.runStreakFragment = runStreakFragment2;
                        fragment = runStreakFragment2;
                    }
                    // The child is cached whether it came from the lookup or was just created, so
                    // the next call for this tag takes the non-null path.
                    this.runStreakFragment = (ProfileRunStreakFragment) fragment;
                    break;
                default:
                    break;
            }
        }
        j childFragmentManager = (j) getChildFragmentManager();
        // A new transaction object is built on every call and given the container id, the chosen
        // fragment and its tag.
        r_2 transaction = new a_2(childFragmentManager);
        transaction.a(R.id.layout_runstreak_container, fragment, str);
        transaction.a();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppComponent appComponent = HsApplication.instance.appComponent;

        StatsModule viewModule = new StatsModule(this);

        // Builds the screen's subcomponent and creates its presenter
        AppComponentImpl daggerAppComponent = (AppComponentImpl) appComponent;
        AppComponentImpl.StatsComponentImpl component = daggerAppComponent.new StatsComponentImpl(viewModule, null);
        injector = component;
        DatabaseHelper helper = daggerAppComponent.databaseHelperProvider.get();
        StatsModule module = component.module;
        ContentDataContract.Repository contentRepository = daggerAppComponent.contentRepository();
        UserDataContract.Repository userRepository = daggerAppComponent.userRepository();
        ProfileStatsUseCase useCase = new ProfileStatsUseCase(contentRepository, userRepository);
        a.o.a.a.b.d.c.b(useCase, "Cannot return null from a non-@Nullable @Provides method");
        AnalyticsTracker tracker = daggerAppComponent.analyticsTrackerProvider.get();
        FeatureComponent featureComponent = daggerAppComponent.getFeatureComponent();
        PresenterHelper presenterHelper = daggerAppComponent.presenterHelperProvider.get();
        StatsPresenterImpl presenterImpl = new StatsPresenterImpl(module.view, useCase, tracker, featureComponent, presenterHelper);
        a.o.a.a.b.d.c.b(presenterImpl, "Cannot return null from a non-@Nullable @Provides method");
        presenter = presenterImpl;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_profile_stats, viewGroup, false);
        unbinder = ButterKnife.bind(this, inflate);

        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter finishes while the bound view fields are still set, and unbind then nulls
        // them. The presenter field itself is kept for a recreated view.
        presenter.onFinish();
        unbinder.unbind();
        injector = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        Fragment fragment = noRunStreakFragment;
        // Only children that are currently added are passed on; a child that was never created or
        // is not added is skipped. Each child gets its own transaction object.
        if (fragment != null && fragment.isAdded()) {
            j childFragmentManager = (j) getChildFragmentManager();
            r_2 transaction = new a_2(childFragmentManager);
            transaction.a(noRunStreakFragment);
            transaction.a();
        }
        Fragment fragment2 = runStreakFragment;
        if (fragment2 != null && fragment2.isAdded()) {
            j childFragmentManager = (j) getChildFragmentManager();
            r_2 transaction2 = new a_2(childFragmentManager);
            transaction2.a(runStreakFragment);
            transaction2.a();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes "0", so this path always selects the no-run-streak child, on every resume.
        showFragmentForStreak("0");

        // Stats load before referral state, and both loads run after the child panel has been
        // chosen.
        presenter.loadStats();
        presenter.loadReferralState();
    }

    @Override
    public Presenter getPresenter() {
        // Casts the StatsPresenter to the generic Presenter type; this throws ClassCastException
        // if the implementation does not also implement Presenter.
        return (Presenter) presenter;
    }
}
