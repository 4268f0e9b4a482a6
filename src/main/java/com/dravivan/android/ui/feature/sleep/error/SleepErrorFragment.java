/*
 * Shows the sleep error screen. onCreate builds a SleepErrorComponentImpl and a
 * SleepErrorPresenterImpl from the app component, with this fragment as the presenter's view.
 * onCreateView binds the layout and starts the presenter. Clicks on retry and close are routed to
 * the presenter by SleepErrorFragment_ViewBinding. The presenter answers through SleepErrorView:
 * dismissError goes to the ErrorListener that SleepErrorActivity sets, and closeScreen finishes
 * the host activity directly.
 */
package com.dravivan.android.ui.feature.sleep.error;

import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.AppComponent;
import com.dravivan.android.app.AppComponentImpl;
import com.dravivan.android.ui.feature._base.BaseFragment;
import app.main.core.ui.screens.features.sleeperror.SleepErrorComponent;
import app.main.core.ui.screens.features.sleeperror.SleepErrorModule;
import app.main.core.ui.screens.features.sleeperror.SleepErrorPresenter;
import app.main.core.ui.screens.features.sleeperror.SleepErrorPresenterImpl;
import app.main.core.ui.screens.features.sleeperror.SleepErrorView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.ui.components.TextView;

import dagger.internal.Preconditions;

import com.dravivan.android.app.utils.ViewUtils;

public class SleepErrorFragment extends BaseFragment implements SleepErrorView {

    /**
     * Built in onCreate and cleared in onDestroy, so it outlives view re-creation.
     */
    public SleepErrorComponent component;
    public Unbinder unbinder;
    /**
     * Must be set before dismissError runs, or that call throws NullPointerException;
     * SleepErrorActivity assigns it right after adding the fragment.
     */
    public ErrorListener listener;

    public SleepErrorPresenter presenter;

    @BindView(R.id.retry_tv) public TextView retryTextView;
    @BindColor(R.color.indigo_b) public int indigoB;
    @BindColor(R.color.midnight_b) public int midnightB;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component and presenter are built by hand from the app graph. The cast assumes the
        // app component is a AppComponentImpl.
        AppComponent appComponent = HsApplication.instance.appComponent;
        SleepErrorModule module = new SleepErrorModule(this);
        AppComponentImpl daggerAppComponent = (AppComponentImpl) appComponent;
        // An inner class of AppComponentImpl, so it needs that instance; the module carries this
        // fragment as the view.
        AppComponentImpl.SleepErrorComponentImpl componentImpl = daggerAppComponent.new SleepErrorComponentImpl(module);
        component = componentImpl;
        // This is the fragment itself, taken back from the module, and it becomes the presenter's
        // view.
        SleepErrorView view = componentImpl.module.view;
        Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
        AnalyticsTracker tracker = daggerAppComponent.analyticsTrackerProvider.get();
        SleepErrorPresenterImpl presenterImpl = new SleepErrorPresenterImpl(view, tracker);
        Preconditions.checkNotNull(presenterImpl, "Cannot return null from a non-@Nullable @Provides method");
        presenter = presenterImpl;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sleep_error, container, false);
        // presenter.onStart runs only after binding, so any view calls it makes find the bound
        // fields filled.
        unbinder = ButterKnife.bind(this, view);

        presenter.onStart();
        return view;
    }

    @Override
    public void setUpUIElements() {
        ViewUtils.tintBackground(retryTextView, indigoB);
        setInkSpinnerColor(midnightB);
        setBackgroundColor(midnightB);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the component is dropped here; views are released earlier, in onDestroyView.
        component = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding a second time throws IllegalStateException, because the binding clears its
        // target on the first call.
        unbinder.unbind();
    }

    @Override
    public void dismissError() {
        listener.onErrorDismissed();
    }

    @Override
    public void closeScreen() {
        // No result is set, so the caller gets Android's default RESULT_CANCELED, the same code
        // onErrorDismissed sets.
        getActivity().finish();
    }

    public interface ErrorListener {
        void onErrorDismissed();
    }
}
