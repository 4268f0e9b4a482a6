/*
 * Shows goals in a horizontal RecyclerView and hands user events to a GoalsPresenterImpl. onCreate
 * assembles the goals component and its presenter by hand from the application component, then
 * starts the presenter. onCreateView inflates the layout and lets ButterKnife fill the @BindView
 * fields, and setupViews configures the list. onDestroyView finishes the presenter and releases
 * the bindings. The ConnectionChecker in viewModel is read by the share click wired in
 * GoalsFragment_ViewBinding.
 */
package com.dravivan.android.ui.feature.goals;

import com.dravivan.android.app.AppComponent;
import com.dravivan.android.app.AppComponentImpl;
import app.core.lib.data.network.ConnectionChecker;
import app.core.lib.domain.common.PresenterDependency;
import app.core.lib.platform.AnalyticsTracker;
import app.core.lib.platform.fragment.BasePresenterFragment;
import app.core.lib.ui.common.display.Dimensions;
import app.core.lib.ui.feature.base.Presenter;
import app.core.lib.ui.feature.goals.GoalsAdapter;
import app.core.lib.ui.feature.goals.GoalsComponent;
import app.core.lib.ui.feature.goals.GoalsModule;
import app.core.lib.ui.feature.goals.GoalsPresenter;
import app.core.lib.ui.feature.goals.GoalsPresenterImpl;
import app.core.lib.ui.feature.goals.GoalsView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.foundation.data.content.ContentDataContract;
import com.dravivan.android.foundation.data.user.UserDataContract;
import com.dravivan.android.foundation.domain.goals.GoalsUseCase;

import dagger.internal.Preconditions;

import o.b0.v_2;
import o.w.e.a0;

public class GoalsFragment extends BasePresenterFragment implements GoalsView {
    public GoalsComponent fragmentComponent;
    public Unbinder unbinder;
    public GoalsPresenter presenter;
    /**
     * Holds the ConnectionChecker whose isConnected() result the share click passes to
     * onShareClicked at click time.
     */
    public ConnectionChecker viewModel;

    @BindView(R.id.goals_recycler_view) public RecyclerView goalsRecyclerView;
    @BindView(R.id.image_mindman) public ImageView mindmanImage;
    public GoalsAdapter adapter;

    @Override
    public Presenter getPresenter() {
        // The cast assumes the stored GoalsPresenter also implements Presenter; otherwise it
        // throws ClassCastException.
        return (Presenter) presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the goals component and injects the presenter and connection checker by hand
        AppComponent appComponent = HsApplication.instance.appComponent;
        GoalsModule goalsModule = new GoalsModule(this);
        // The cast requires the application component to be an AppComponentImpl, or it throws
        // ClassCastException. The inner component classes can only be built from that type.
        AppComponentImpl appComponent2 = (AppComponentImpl) appComponent;
        AppComponentImpl.GoalsComponentImpl goalsComponent = appComponent2.new GoalsComponentImpl(goalsModule);
        fragmentComponent = goalsComponent;
        GoalsModule module = goalsComponent.goalsModule;
        ContentDataContract.Repository contentRepository = appComponent2.contentRepository();
        UserDataContract.Repository userRepository = appComponent2.userRepository();
        // The use case is built here from the two repositories rather than taken from a provider,
        // so each onCreate call makes a new one.
        GoalsUseCase goalsUseCase = new GoalsUseCase(contentRepository, userRepository);
        Preconditions.checkNotNull(goalsUseCase, "Cannot return null from a non-@Nullable @Provides method");
        PresenterDependency presenterDependency = appComponent2.presenterDependencyProvider.get();
        AnalyticsTracker analyticsTracker = appComponent2.analyticsTrackerProvider.get();
        // module.view is this fragment, as passed to GoalsModule above, so the presenter reports
        // back to this instance.
        GoalsPresenterImpl goalsPresenter = new GoalsPresenterImpl(module.view, goalsUseCase, presenterDependency, analyticsTracker);
        Preconditions.checkNotNull(goalsPresenter, "Cannot return null from a non-@Nullable @Provides method");
        presenter = goalsPresenter;
        viewModel = appComponent2.connectionCheckerProvider.get();
        super.setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.stone_c));
        // The presenter starts in onCreate, before onCreateView has produced any view;
        // onDestroyView makes the matching onFinish call.
        presenter.onStart();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_goals, viewGroup, false);
        // ButterKnife.bind builds GoalsFragment_ViewBinding, which fills goalsRecyclerView and
        // mindmanImage and attaches the back and share listeners. The returned Unbinder is kept
        // for onDestroyView.
        this.unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.onFinish();
        this.fragmentComponent = null;
        // unbind nulls the bound views and listeners; calling it a second time on the same binding
        // throws IllegalStateException.
        this.unbinder.unbind();
    }

    @Override
    public void setupViews() {
        // Orientation 0 is LinearLayoutManager's horizontal constant, and false keeps the item
        // order unreversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), 0, false);
        goalsRecyclerView.setLayoutManager(linearLayoutManager);

        GoalsAdapter goalsAdapter = new GoalsAdapter();
        this.adapter = goalsAdapter;
        goalsRecyclerView.setAdapter(goalsAdapter);
        new a0().a(goalsRecyclerView);
        // Padding on each side is half the screen width less whatever v_2.a returns for 44.0f. For
        // a 1080-pixel width and a result of 132, that is 540 - 132 = 408.
        int sidePadding = Dimensions.screenWidth / 2 - v_2.a(44.0f, getContext());
        goalsRecyclerView.setPadding(sidePadding, 0, sidePadding, 0);
    }

    @Override
    public void setStatusBarColor(int color) {
        super.setStatusBarColor(color);
    }

    public void scrollToPosition(int position) {
        // Animates to the position instead of jumping; goalsRecyclerView is null after unbind, so
        // this must not run once the view is destroyed.
        goalsRecyclerView.smoothScrollToPosition(position);
    }
}
