/*
 * Shows the profile panel for a user with no run streak: a quote text and a goals button bound
 * from fragment_no_run_streak, plus a meditate button. onCreate assembles a
 * NoRunStreakPresenterImpl by hand from the app-wide component, using a use case built from the
 * content and user repositories, the analytics tracker and the presenter helper. onCreateView
 * binds the views, onViewCreated starts the presenter, and onDestroyView unbinds and finishes it.
 * The companion binding class routes button taps to the presenter.
 */
package com.dravivan.android.ui.feature.profile.norunstreak;

import com.dravivan.android.app.AppComponent;
import com.dravivan.android.app.AppComponentImpl;
import app.core.base.presentation.PresenterHelper;
import app.core.base.tracking.analytics.AnalyticsTracker;
import com.dravivan.android.ui.feature._base.BaseFragment;
import app.core.base.ui.mvp.profile.norunstreak.NoRunStreakComponent;
import app.core.base.ui.mvp.profile.norunstreak.NoRunStreakModule;
import app.core.base.ui.mvp.profile.norunstreak.NoRunStreakPresenter;
import app.core.base.ui.mvp.profile.norunstreak.NoRunStreakPresenterImpl;
import app.core.base.ui.mvp.profile.norunstreak.NoRunStreakView;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.foundation.data.content.ContentDataContract;
import com.dravivan.android.foundation.data.user.UserDataContract;
import com.dravivan.android.foundation.domain.profile.norunstreak.ProfileNoRunStreakUseCase;
import com.dravivan.android.ui.components.TextView;

public class ProfileNoRunStreakFragment extends BaseFragment implements NoRunStreakView {

    @BindView(R.id.user_quote_tv)
    public TextView userQuoteTextView;
    @BindView(R.id.view_goals_btn)
    public Button viewGoalsButton;

    public Unbinder unbinder;

    /**
     * Set from the hosting Activity in onContextAttached and cleared in onDetach. It is null while
     * the fragment is detached, and it is never set when the fragment is attached to a context
     * that is not an Activity.
     */
    public NoRunStreakListener listener;

    public NoRunStreakComponent injector;
    public NoRunStreakPresenter presenter;

    /**
     * The hosting Activity must implement this contract, or the cast in onContextAttached fails at
     * attach time.
     */
    public interface NoRunStreakListener {

        void onViewGoalsClick();

        void onMeditateNowClick();
    }

    @Override
    public void onContextAttached(Context context) {
        // A context that is not an Activity is skipped without error, and listener keeps its
        // previous value.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            try {
                listener = (NoRunStreakListener) activity;
            } catch (ClassCastException e) {
                e.printStackTrace();
                // Rethrows with the activity's toString in the message, so attaching to a host
                // without the interface crashes at attach time.
                throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // HsApplication.instance must already be set when any fragment is created. The cast below
        // throws ClassCastException if the component is not an AppComponentImpl.
        AppComponent appComponent = HsApplication.instance.appComponent;

        NoRunStreakModule viewModule = new NoRunStreakModule(this);

        // Builds the screen's subcomponent and creates its presenter
        AppComponentImpl daggerAppComponent = (AppComponentImpl) appComponent;
        AppComponentImpl.NoRunStreakComponentImpl component = daggerAppComponent.new NoRunStreakComponentImpl(viewModule, null);
        injector = component;
        NoRunStreakModule module = component.module;
        ContentDataContract.Repository contentRepository = daggerAppComponent.contentRepository();
        UserDataContract.Repository userRepository = daggerAppComponent.userRepository();
        ProfileNoRunStreakUseCase useCase = new ProfileNoRunStreakUseCase(contentRepository, userRepository);
        a.o.a.a.b.d.c.b(useCase, "Cannot return null from a non-@Nullable @Provides method");
        AnalyticsTracker tracker = daggerAppComponent.analyticsTrackerProvider.get();
        PresenterHelper presenterHelper = daggerAppComponent.presenterHelperProvider.get();
        // The view argument is read from the module that was constructed above with this fragment.
        NoRunStreakPresenterImpl presenterImpl = new NoRunStreakPresenterImpl(module.view, useCase, tracker, presenterHelper);
        a.o.a.a.b.d.c.b(presenterImpl, "Cannot return null from a non-@Nullable @Provides method");
        // Android calls onCreate once per fragment instance, so this presenter outlives view
        // destruction and is reused if the view is recreated.
        presenter = presenterImpl;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_no_run_streak, viewGroup, false);
        unbinder = ButterKnife.bind(this, inflate);

        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A second unbind throws IllegalStateException (see the binding class), so this must run
        // exactly once per onCreateView.
        unbinder.unbind();
        presenter.onFinish();
        // Only the component reference is dropped here; the presenter field is kept for a
        // recreated view.
        injector = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // By this point onCreateView has bound the views, so the bound view fields are already set
        // when the presenter starts.
        presenter.onStart();
    }
}
