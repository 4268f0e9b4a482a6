/*
 * Shows the sleep onboarding screen where the user picks one of three sessions: female voice, male
 * voice or music, as indices 0, 1 and 2. onCreate builds a screen component and its presenter from
 * the app component. onCreateView inflates the layout and binds its fields through ButterKnife,
 * and onDestroyView unbinds them. A tap on a card stores its index, tells the selection listener
 * and the presenter, checks that card and removes the click listeners from all three, so only the
 * first tap is acted on. startEnterAnimation fades the question text in after the screen
 * transition.
 */
package com.dravivan.android.ui.feature.sleeponboarding.ready;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import app.display.view.animation.ViewAnimations;
import app.main.core.foundation.attribution.AttributionTracker;
import com.dravivan.android.app.AppComponent;
import com.dravivan.android.app.AppComponentImpl;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import app.main.core.presentation.PresenterDependency;
import com.dravivan.android.ui.feature._base.BaseFragment;
import app.core.main.feature.screen.base.Presenter;
import app.main.core.ui.feature.sleeponboarding.SleepReadyPresenter;
import app.main.core.ui.feature.sleeponboarding.ready.FragmentComponent;
import app.main.core.ui.feature.sleeponboarding.ready.SleepReadyFragmentTransitionListener;
import app.main.core.ui.feature.sleeponboarding.ready.SleepReadyModule;
import app.main.core.ui.feature.sleeponboarding.ready.SleepReadyPresenterImpl;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.foundation.data.user.UserDataContract;

import dagger.internal.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class SleepReadyFragment extends BaseFragment {
    /**
     * Screen transition length, read from the integer resource by the binding; startEnterAnimation
     * waits this long plus 200 ms.
     */
    @BindInt(R.integer.ftob_screen_transition_animation_duration)
    public int ftobScreenTransitionAnimationDuration;
    @BindView(R.id.ready_question_tv)
    public TextView readyQuestionTextView;
    @BindView(R.id.ready_message_1_tv)
    public TextView readyMessageOneTextView;
    @BindView(R.id.session_choices_ll)
    public LinearLayout sessionChoicesLinearLayout;
    @BindView(R.id.female_sleepcast_session_card_view)
    public SleepSessionCardView femaleCastSessionCardView;
    @BindView(R.id.male_sleepcast_session_card_view)
    public SleepSessionCardView maleCastSessionCardView;
    @BindView(R.id.music_sleepcast_session_card_view)
    public SleepSessionCardView musicCastSessionCardView;
    @BindView(R.id.nsv)
    public NestedScrollView nestedScrollView;
    @BindView(R.id.cl)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.ll)
    public LinearLayout linearLayout;
    @BindView(R.id.root_fl)
    public FrameLayout rootFrameLayout;
    /**
     * Created in onCreate, so it exists before any view callback uses it.
     */
    public SleepReadyPresenter presenter;
    /**
     * Screen component built in onCreate and dropped in onDestroyView, while the presenter field
     * is kept.
     */
    public FragmentComponent fragmentComponent;
    /**
     * The three cards in index order (female, male, music) once onViewCreated fills it; it is
     * emptied in onDestroyView so a recreated view does not append a second set.
     */
    public List<SleepSessionCardView> castCardViews = new ArrayList<>(3);
    /**
     * Must be set before a card is tapped, since each click handler calls it without a null check.
     */
    public CastSelectionListener selectionListener;
    /**
     * Index of the tapped card, 0 to 2; it stays 0 until a card is tapped.
     */
    public int selectedCastIndex;
    public Unbinder unbinder;
    /**
     * True between onCreateView and onDestroyView, so code holding this fragment can tell whether
     * the bound views still exist.
     */
    public boolean isViewAlive = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds this screen's component and creates its presenter from the app component's providers
        AppComponent appComponent = HsApplication.instance.appComponent;
        SleepReadyModule module = new SleepReadyModule();
        // The cast requires the app component to be an AppComponentImpl; any other type throws
        // ClassCastException. The screen component is an inner instance, so it reads from this app
        // component.
        AppComponentImpl daggerAppComponent = (AppComponentImpl) appComponent;
        AppComponentImpl.SleepReadyComponentImpl component = daggerAppComponent.new SleepReadyComponentImpl(module);
        fragmentComponent = component;
        SleepReadyModule componentModule = component.module;
        // Each presenter dependency comes from the app component's providers; the module is only
        // checked, not used to build the presenter.
        AnalyticsTracker analyticsTracker = daggerAppComponent.analyticsTrackerProvider.get();
        UserDataContract.Repository userRepository = daggerAppComponent.userRepository();
        AttributionTracker attributionTracker = daggerAppComponent.attributionTrackerProvider.get();
        PresenterDependency presenterDependency = daggerAppComponent.presenterDependencyProvider.get();
        // Throwing null raises a NullPointerException, so a component without a module stops here
        // before the presenter is made.
        if (componentModule == null) {
            throw null;
        }
        SleepReadyPresenterImpl presenterImpl = new SleepReadyPresenterImpl(analyticsTracker, userRepository,
                attributionTracker, presenterDependency);
        Preconditions.checkNotNull(presenterImpl, "Cannot return null from a non-@Nullable @Provides method");
        presenter = presenterImpl;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_sleep_onboarding_ready, container, false);
        // Binding fills the view fields and the transition duration; the returned unbinder is
        // needed again in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        isViewAlive = true;
        // applyScreenColor comes from BaseFragment; the color is resolved from this fragment's
        // context, which must be attached.
        applyScreenColor(ContextCompat.getColor(getContext(), R.color.stone_d));
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unbinding nulls every bound view, so nothing after this may touch them, and a second
        // unbind would throw.
        super.onDestroyView();
        isViewAlive = false;
        unbinder.unbind();
        castCardViews.clear();
        fragmentComponent = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter hears that the view is ready before the card list is filled, so the list
        // is still empty during that call.
        presenter.onViewReady();
        castCardViews.add(femaleCastSessionCardView);
        castCardViews.add(maleCastSessionCardView);
        castCardViews.add(musicCastSessionCardView);
    }

    // The cards' taps go to the click handlers below; the first one clears them all.
    @Override
    protected void setUpListeners() {
        femaleCastSessionCardView.setOnClickListener(this::onFemaleCastClick);
        maleCastSessionCardView.setOnClickListener(this::onMaleCastClick);
        musicCastSessionCardView.setOnClickListener(this::onMusicCastClick);
    }

    /**
     * Removes the card listeners the same way a tap does.
     */
    @Override
    protected void tearDownListeners() {
        clearCastClickListeners();
    }

    @Override
    public Presenter getScreenView() {
        // The cast assumes the presenter also implements Presenter; otherwise it throws
        // ClassCastException.
        return ((Presenter) presenter);
    }

    public void startExitAnimation() {

    }

    /**
     * The fade to full opacity lasts 400 ms after a delay of the transition duration plus 200 ms;
     * with a duration of 300 it starts at 500 ms and ends at 900 ms. The transition listener
     * receives this fragment.
     */
    public void startEnterAnimation() {
        ViewAnimations.fadeTo(readyQuestionTextView, 1f, 400L)
                .setStartDelay(ftobScreenTransitionAnimationDuration + 200L)
                .setListener(new SleepReadyFragmentTransitionListener(this)).start();
    }

    /**
     * Records female as index 0, tells the listener, passes the index to the presenter before
     * onCastSelected, checks the card and drops all card listeners. The two handlers below do the
     * same for indices 1 and 2.
     */
    public void onFemaleCastClick(View view) {
        selectedCastIndex = 0;
        selectionListener.onCastSelected(0);
        presenter.setSelectedCast(selectedCastIndex);
        presenter.onCastSelected();
        femaleCastSessionCardView.select();
        clearCastClickListeners();
    }

    public void onMaleCastClick(View view) {
        selectedCastIndex = 1;
        selectionListener.onCastSelected(1);
        presenter.setSelectedCast(selectedCastIndex);
        presenter.onCastSelected();
        maleCastSessionCardView.select();
        clearCastClickListeners();
    }

    public void onMusicCastClick(View view) {
        selectedCastIndex = 2;
        selectionListener.onCastSelected(2);
        presenter.setSelectedCast(selectedCastIndex);
        presenter.onCastSelected();
        musicCastSessionCardView.select();
        clearCastClickListeners();
    }

    /**
     * Null listeners stop all three cards from reacting, so a second tap cannot change the
     * selection.
     */
    public final void clearCastClickListeners() {
        femaleCastSessionCardView.setOnClickListener(null);
        maleCastSessionCardView.setOnClickListener(null);
        musicCastSessionCardView.setOnClickListener(null);
    }

    /**
     * Receives the chosen index: 0 for female, 1 for male and 2 for music.
     */
    public interface CastSelectionListener {
        void onCastSelected(int castIndex);
    }
}
