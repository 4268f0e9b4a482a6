/*
 * Runs the home screen as the view side of a presenter pair. onCreate builds the presenter and its
 * two use cases from the application component, and the presenter then drives the screen through
 * the HomeScreenView methods implemented here. setUpRecyclerView creates the ModuleAdapter,
 * passing this fragment nine times as its row listeners and the presenter once, so taps in rows
 * come back here and are forwarded to the presenter or turned into activity launches.
 * onSkeletonLoaded fills the adapter's per-module lists from a skeleton of module descriptors and
 * asks the presenter to load each module, and the data comes back through updateModule, keyed by
 * cell position. Any method that touches moduleAdapter needs setUpRecyclerView to have run first.
 */
package com.dravivan.android.ui.feature.homescreen;

import app.android.base.common.ResourceProvider;
import app.android.base.common.fragments.BaseFragment;
import app.android.base.config.ConfigProvider;
import app.android.base.config.FeatureFlag;
import app.android.base.config.FeatureFlagManager;
import app.android.base.data.content.ContentStore;
import app.android.base.data.network.NetworkManager;
import app.android.base.data.storage.StorageManager;
import com.dravivan.android.app.AppComponent;
import com.dravivan.android.app.AppComponentImpl;
import app.android.base.foundation.injection.ContentMapper;
import app.android.base.foundation.services.Tracker;
import app.android.base.tools.ToolsManager;
import app.android.base.ui.feature.deeplinks.DeeplinkingBundle;
import app.android.base.ui.feature.deeplinks.DeeplinkingSource;
import app.android.base.ui.feature.highlights.Highlight;
import app.android.base.ui.feature.home.HomeScreenComponent;
import app.android.base.ui.feature.home.HomeScreenPresenter;
import app.android.base.ui.feature.home.HomeScreenPresenterImpl;
import app.android.base.ui.feature.home.HomeScreenView;
import app.android.base.ui.feature.home.HomeScreenViewModule;
import app.android.base.ui.feature.home.ModuleAdapter;
import app.android.base.ui.feature.modules.ChallengeListener;
import app.android.base.ui.feature.modules.ContentRowHost;
import app.android.base.ui.feature.modules.ContentRowListener;
import app.android.base.ui.feature.modules.ContentTileListener;
import app.android.base.ui.feature.modules.ErrorListener;
import app.android.base.ui.feature.modules.GroupMeditationListener;
import app.android.base.ui.feature.modules.ModuleListener;
import app.android.base.ui.feature.modules.SkeletonListener;
import app.android.base.ui.feature.modules.UserTriggersListener;
import app.android.base.ui.feature.presenter.Presenter;
import app.android.base.ui.widgets.dialog.AlertDialogBuilder;
import a.i.a.a.b;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.data.challenge.ChallengeDataContract;
import com.dravivan.android.foundation.data.content.ContentDataContract;
import com.dravivan.android.foundation.data.liveevent.LiveEventDataContract;
import com.dravivan.android.foundation.data.progression.ProgressionDataContract;
import com.dravivan.android.foundation.data.user.UserDataContract;
import com.dravivan.android.foundation.domain.common.ContentModuleDataObject;
import com.dravivan.android.foundation.domain.common.StaticModuleDataObject;
import com.dravivan.android.foundation.domain.homescreen.HomeScreenUseCase;
import com.dravivan.android.foundation.domain.homescreen.models.ChallengeModuleDataObject;
import com.dravivan.android.foundation.domain.homescreen.models.HomeScreenSkeletonDataObject;
import com.dravivan.android.foundation.domain.homescreen.models.HomeScreenSkeletonDescriptorDataObject;
import com.dravivan.android.foundation.domain.homescreen.models.PeopleGettingHeadspaceStaticModuleDataObject;
import com.dravivan.android.foundation.domain.library.ContentTileObject;
import com.dravivan.android.foundation.domain.liveevent.LiveEventUseCase;
import com.dravivan.android.foundation.models.BaseModuleDataObject;
import com.dravivan.android.foundation.models.LiveEvent;
import com.dravivan.android.foundation.models.room.UserTrigger;
import com.dravivan.android.livemeditation.LiveMeditationActivity;
import com.dravivan.android.ui.components.Button;
import com.dravivan.android.ui.components.HeadspaceSnackbar2;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature.challenge.ChallengeActivity;
import com.dravivan.android.ui.feature.contentinfo.skeleton.ContentInfoSkeletonActivity;
import com.dravivan.android.ui.feature.deeplinking.DeeplinkingActivity;
import com.dravivan.android.ui.feature.highlights.HighlightsActivity;
import com.dravivan.android.ui.feature.offlinepage.OfflinePageActivity;
import com.dravivan.android.ui.feature.referrals.ReferralsActivity;
import com.dravivan.android.ui.feature.referrals2.ReferralsActivity2;
import com.dravivan.android.ui.feature.store.StoreActivity;
import com.dravivan.android.ui.feature.usertriggers.UserTriggersActivity;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

import o.b0.v_2;

public class HomeScreenFragment extends BaseFragment implements HomeScreenView, ContentRowListener, ContentRowHost,
        ChallengeListener, ModuleListener, ContentTileListener, GroupMeditationListener, UserTriggersListener,
        SkeletonListener, ErrorListener {

    /**
     * ButterKnife sets these view fields in onCreateView and sets them back to null in
     * onDestroyView, so they hold views only between those two calls.
     */
    @BindView(R.id.homeModulesRecyclerView)
    public RecyclerView homeModuleRecyclerView;
    @BindView(R.id.loadingBackgroundView)
    public View loadingBackgroundView;
    @BindView(R.id.loadingSpinnerAnimationView)
    public LottieAnimationView loadingSpinnerAnimationView;
    @BindView(R.id.errorMessageTextView)
    public TextView errorMessageTextView;
    @BindView(R.id.noInternetBannerConstraintLayout)
    public ConstraintLayout noInternetBannerConstraintLayout;
    @BindView(R.id.retrySkeletonButton)
    public Button retrySkeletonButton;

    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Built in onCreate, before any view exists, and used by nearly every callback below.
     */
    public HomeScreenPresenter presenter;
    public FeatureFlagManager userDataProvider;
	/**
	 * Holds the HomeScreenComponentImpl made in onCreate and is set to null again in
	 * onDestroyView.
	 */
	public HomeScreenComponent component;

    public HomeScreenFragment.ModuleCallback callback;

    /**
     * Created in setUpRecyclerView. Its moduleDescriptors, offlineStates and loadedStates lists
     * and its moduleDataObjects map hold one entry per module, and this fragment keeps them in
     * step with each other.
     */
    public ModuleAdapter moduleAdapter;
    public Unbinder unbinder;
    /**
     * The last skeleton passed to onSkeletonLoaded, which loadSkeleton uses again. It is null
     * until the first skeleton arrives.
     */
    public HomeScreenSkeletonDataObject skeleton;

	/**
	 * Copied into the adapter only when setUpRecyclerView builds it. Later setRefreshing calls
	 * change only this field, not the adapter's copy.
	 */
	public boolean isRefreshing = false;

	/**
	 * The value of the DYNAMIC_HOME flag, or null when the flag store has no entry for it. It is
	 * passed to every skeleton load, module load and dynamic-home refresh.
	 */
	public String dynamicHomeKey;

    public interface ModuleCallback {
        void run();
    }

    /**
     * A pull-to-refresh gesture only notifies the presenter. The spinner is stopped later, in
     * hideLoadingSpinner.
     */
    public SwipeRefreshLayout.OnRefreshListener refreshListener = () -> {
		presenter.onSwipeRefresh();
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it to the container.
        View view = inflater.inflate(R.layout.fragment_home_screen, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Must come after bind, because it sets properties on the bound banner view.
        initializeForNetworkStatus();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is told first, while the bound views still exist.
        presenter.onDestroy();
	    component = null;
        // unbind sets every bound view field to null, so any view callback that arrives after this
        // point would find null views.
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        setStatusBarColor(ContextCompat.getColor(getContext(), R.color.actionbar_color_white));
        // Guards against the view having been destroyed. Each resume scrolls the list back to the
        // top.
        if (homeModuleRecyclerView != null) {
            homeModuleRecyclerView.scrollToPosition(0);
        }
        presenter.onViewResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so loading restarts each time the fragment becomes visible again.
        presenter.onViewStart();
        presenter.startLoading();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast ties this fragment to AppComponentImpl; any other AppComponent implementation
        // throws ClassCastException here.
        AppComponent appComponent = HsApplication.instance.appComponent;
        HomeScreenViewModule viewModule = new HomeScreenViewModule(this);
        AppComponentImpl appComponentImpl = (AppComponentImpl) appComponent;
        // Creates an inner-class component that is bound to this app component instance and wraps
        // a view module holding this fragment.
        AppComponentImpl.HomeScreenComponentImpl homeScreenComponent = appComponentImpl.new HomeScreenComponentImpl(viewModule);
        component = homeScreenComponent;

        // Builds the presenter's dependency graph by hand from the app component.
        HomeScreenView homeScreenView = homeScreenComponent.viewModule.view;
        a.o.a.a.b.d.c.b(homeScreenView, "Cannot return null from a non-@Nullable @Provides method");
        ContentDataContract.Repository contentRepository = appComponentImpl.contentRepository();
        ContentStore contentStore = appComponentImpl.contentStoreProvider.get();
        // Each consumer gets its own get() call on the connection provider, here and again for the
        // live-event use case and the presenter.
        ConnectionInterface connection = appComponentImpl.connectionInterfaceProvider.get();
        ProgressionDataContract.Repository progressionRepository = AppComponentImpl.getProgressionRepository(appComponentImpl);
        ChallengeDataContract.Repository challengeRepository = AppComponentImpl.challengeRepository(appComponentImpl);
        ConfigProvider configProvider = ContentMapper.map(appComponentImpl.configModule);
        UserDataContract.Repository userRepository = appComponentImpl.userRepository();
        // Combines the content, progression, challenge and user repositories with the content
        // store, connection and config; this use case serves the home screen modules.
        HomeScreenUseCase homeScreenUseCase = new HomeScreenUseCase(contentRepository, contentStore, connection,
                progressionRepository, configProvider, challengeRepository, userRepository);
        a.o.a.a.b.d.c.b(homeScreenUseCase, "Cannot return null from a non-@Nullable @Provides method");
        Tracker tracker = appComponentImpl.trackerProvider.get();
        LiveEventDataContract.Repository liveEventRepository = AppComponentImpl.liveEventRepository(appComponentImpl);
        ConnectionInterface liveEventConnection = appComponentImpl.connectionInterfaceProvider.get();
        o.e0.o_2 scheduler = appComponentImpl.schedulerProvider.get();
        // A second use case, for live events, built on its own repository, connection and
        // scheduler.
        LiveEventUseCase liveEventUseCase = new LiveEventUseCase(liveEventRepository, liveEventConnection, scheduler);
        a.o.a.a.b.d.c.b(liveEventUseCase, "Cannot return null from a non-@Nullable @Provides method");
        ConnectionInterface presenterConnection = appComponentImpl.connectionInterfaceProvider.get();
        StorageManager storageManager = appComponentImpl.storageProvider.get();
        NetworkManager networkManager = appComponentImpl.networkProvider.get();
        NotificationManagerCompat notificationManager = appComponentImpl.notificationManagerProvider.get();
        FeatureFlagManager featureFlagManager = appComponentImpl.featureFlagManager();
        ConfigProvider presenterConfig = ContentMapper.map(appComponentImpl.configModule);
        ResourceProvider resourceProvider = appComponentImpl.resourcesProvider.get();
        ToolsManager toolsManager = appComponentImpl.toolsProvider.get();
        // The presenter receives the view taken back out of the component, which is this fragment,
        // together with both use cases and the app-wide services.
        HomeScreenPresenterImpl presenterImpl = new HomeScreenPresenterImpl(homeScreenView, homeScreenUseCase, tracker,
                liveEventUseCase, presenterConnection, storageManager, networkManager, notificationManager,
                featureFlagManager, presenterConfig, resourceProvider, toolsManager);
        a.o.a.a.b.d.c.b(presenterImpl, "Cannot return null from a non-@Nullable @Provides method");
        presenter = presenterImpl;

	    FeatureFlagManager flags = appComponentImpl.featureFlagManager();
	    userDataProvider = flags;
	    // If the store has no entry, the key stays null. If the stored value is not a String, the
	    // cast throws ClassCastException.
	    dynamicHomeKey = flags.store.contains(FeatureFlag.DYNAMIC_HOME.key)
                ? (String) flags.store.get(FeatureFlag.DYNAMIC_HOME) : null;
	    // Called last, so that both presenter and dynamicHomeKey are already set when the
	    // presenter starts.
	    presenter.initialize();
    }

    @Override
    public void showToast(String text) {
        // Needs setUpRecyclerView to have run, since moduleAdapter is null until then.
        moduleAdapter.toastHandler.show(text);
    }


    @Override
    public void setUpRecyclerView() {

        LinearLayoutManager homeScreenLinearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        moduleAdapter = new ModuleAdapter(this, this, this, this, presenter, this, this, this, this, this);

        // A snapshot of the flag at adapter creation time.
        moduleAdapter.isRefreshing = isRefreshing;

        homeModuleRecyclerView.setLayoutManager(homeScreenLinearLayoutManager);
        // Turns off nested scrolling, so the list does not cooperate with a nested-scrolling
        // parent.
        homeModuleRecyclerView.setNestedScrollingEnabled(false);
        homeModuleRecyclerView.setAdapter(moduleAdapter);
        // With no item animator, the notifyItemChanged calls from updateModule and
        // setNoInternetBanner redraw rows without a change animation.
        homeModuleRecyclerView.setItemAnimator(null);

	    // Retry fetches the whole skeleton again, not just the modules.
	    retrySkeletonButton.setOnClickListener(view -> presenter.loadSkeleton(dynamicHomeKey));
	    swipeRefreshLayout.setOnRefreshListener(refreshListener);
    }

    @Override
	public void setRefreshing(boolean refreshing){
		 isRefreshing = refreshing;
	}

    @Override
    public void openUserTriggers(List<UserTrigger> userTriggers) {
        Intent userTriggerIntent = new Intent(getActivity(), UserTriggersActivity.class);
        Bundle bundle = new Bundle();
        // putParcelableArrayList takes an ArrayList, so the incoming List is copied into one.
        bundle.putParcelableArrayList("USER_TRIGGERS", new ArrayList<>(userTriggers));
        userTriggerIntent.putExtras(bundle);
        startActivity(userTriggerIntent);
    }

    @Override
    public void openHighlights(List<Highlight> highlights) {
        // The highlights are copied into an ArrayList for the same reason.
        HighlightsActivity.start(getActivity(), new ArrayList<>(highlights), null, false);
    }

    @Override
    public void loadSkeleton() {
	    // Reloads the modules of the stored skeleton without fetching a new one. If no skeleton
	    // has arrived yet, null is passed.
	    presenter.loadModules(skeleton, dynamicHomeKey);
    }

    @Override
    public void reloadSkeleton() {
        // Unlike loadSkeleton, this asks the presenter for a new skeleton.
        presenter.loadSkeleton(dynamicHomeKey);
    }

    @Override
    public void openReferrals() {
        Intent referralsIntent = new Intent(getActivity(), ReferralsActivity.class);
        startActivity(referralsIntent);
    }

	@Override
	public void openReferrals2() {
		Intent referralsIntent = new Intent(getActivity(), ReferralsActivity2.class);
		startActivity(referralsIntent);
	}

    @Override
    public void openContentInfo(ContentTileObject heroGridContentItem) {
        // The info screen is opened with the tile's content id, entity id and dark-theme setting.
        startActivity(ContentInfoSkeletonActivity.createIntent(getContext(), heroGridContentItem.getContentId(), heroGridContentItem.getEntityId(), heroGridContentItem.isDarkTheme()));
    }

	@Override
	public void onContentTileClick(ContentTileObject contentTileObject, String moduleName) {
		presenter.onContentTileClick(contentTileObject, moduleName);
	}

    @Override
    public void showLoadingBackground() {
        loadingBackgroundView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingBackground() {
        loadingBackgroundView.setVisibility(View.GONE);
    }

    @Override
    public void showLoadingSpinner() {
        loadingSpinnerAnimationView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingSpinner() {
        loadingSpinnerAnimationView.setVisibility(View.GONE);
		// Also stops the pull-to-refresh indicator, because the refresh listener does not stop it
		// itself.
		if(swipeRefreshLayout.isRefreshing()){
			swipeRefreshLayout.setRefreshing(false);
		}
    }

    @Override
    public void openChallenge(String challengeId) {
        startActivity(ChallengeActivity.createIntent(getActivity(), challengeId));
    }

    @Override
    public void setNoInternetBanner(boolean hasNoInternetConnection) {
	    // Only rows whose stored offline flag differs are updated and rebound. Example: states
	    // [false, true, false] with hasNoInternetConnection true sets positions 0 and 2 and
	    // notifies only those.
	    for (int i = 0; i < moduleAdapter.offlineStates.size(); i++) {
		    if (moduleAdapter.offlineStates.get(i).booleanValue() != hasNoInternetConnection) {
			    moduleAdapter.offlineStates.set(i, hasNoInternetConnection);
			    moduleAdapter.notifyItemChanged(i);
		    }
	    }

		// Fades the banner in or out over 300 ms. Alpha alone does not stop clicks, so
		// clickability is set separately below.
		noInternetBannerConstraintLayout.animate()
				.alpha(hasNoInternetConnection ? 1 : 0)
				.setDuration(300L);

	    // Keeps the banner clickable only while it is shown, matching the hidden start set in
	    // initializeForNetworkStatus.
	    noInternetBannerConstraintLayout.setClickable(hasNoInternetConnection);
    }

    @Override
    public void showErrorMessage() {
        errorMessageTextView.setVisibility(View.VISIBLE);
        retrySkeletonButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showGroupMeditationReminderError() {
        ArrayList<b> snackBarText = new ArrayList<>();

        // The error string is given to the builder together with a ClickableSpan, and a tap on the
        // span forwards to onReminderErrorAction.
        b.a_2 hyperLinkBuilder = new b.a_2(getString(R.string.group_meditation_reminder_error));
        hyperLinkBuilder.n = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                presenter.onReminderErrorAction();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Keeps the link text without the underline a ClickableSpan draws by default.
                ds.setUnderlineText(false);
            }
        };
        snackBarText.add(new b(hyperLinkBuilder));

        HeadspaceSnackbar2 headspaceSnackbar = new HeadspaceSnackbar2(getView());
        CharSequence message = v_2.a(snackBarText);
        headspaceSnackbar.textMessage.setText(message);
        // A TextView needs LinkMovementMethod, or taps never reach the ClickableSpan.
        headspaceSnackbar.textMessage.setMovementMethod(LinkMovementMethod.getInstance());
        headspaceSnackbar.setStyle(HeadspaceSnackbar2.SnackbarStyle.ERROR);
        headspaceSnackbar.showCloseButton();
        headspaceSnackbar.setActionIcon(R.drawable.ic_caret_right_16dp, R.color.pale_d);
        // This callback forwards to the same presenter action as the link.
        headspaceSnackbar.addCallback(new Snackbar.a_2() {
            @Override
            public void a(Object transientBottomBar, int event) {
                presenter.onReminderErrorAction();
            }
        });
        // Stays on screen for 4000 ms.
        headspaceSnackbar.snackbar.setDuration(4000);
        headspaceSnackbar.show();
    }

    @Override
    public void removeGroupMeditationModule(int cellPosition) {
        boolean removed = false;
        // Removes a module only when the position is within the descriptor list and the module
        // there is a GROUP_MEDITATION module; otherwise nothing changes and no notification is
        // sent.
        if (moduleAdapter.moduleDescriptors.size() > cellPosition
                && HomeScreenSkeletonDescriptorDataObject.Module.GROUP_MEDITATION.name()
                .equals(moduleAdapter.moduleDescriptors.get(cellPosition).getModuleType())) {
            moduleAdapter.moduleDescriptors.remove(cellPosition);
            // Integer.valueOf makes this Map.remove(Object), which removes the entry whose key is
            // the position. The list removals by index shift later items down by one.
            moduleAdapter.moduleDataObjects.remove(Integer.valueOf(cellPosition));
            moduleAdapter.offlineStates.remove(cellPosition);
            moduleAdapter.loadedStates.remove(cellPosition);
            removed = true;
        }

        if (removed) {
            // The data is already changed; posting defers only the adapter notification to a later
            // pass of the view's message loop.
            homeModuleRecyclerView.post(() -> moduleAdapter.notifyItemRemoved(cellPosition));
        }
    }

    @Override
    public void openStore() {
        startActivity(StoreActivity.createIntent(getContext(), null));
    }

    @Override
    public void openLiveMeditation(String challengeId, LiveEvent.EventState eventState) {
        startActivity(LiveMeditationActivity.createIntent(getContext(), challengeId, eventState));
    }

    @Override
    public Presenter getPresenterView() {
        // The cast throws ClassCastException if the presenter implementation does not also
        // implement Presenter.
        return (Presenter) presenter;
    }

    @Override
    public void showReminderSuccessSnackbar(String reminderText) {
        HeadspaceSnackbar2 headspaceSnackbar = new HeadspaceSnackbar2(getView());
        headspaceSnackbar.setMessage(getString(R.string.group_meditation_reminder_text, reminderText));
        headspaceSnackbar.setStyle(HeadspaceSnackbar2.SnackbarStyle.SUCCESS);
        headspaceSnackbar.showCloseButton();
        headspaceSnackbar.snackbar.setDuration(4000);
        headspaceSnackbar.show();
    }

	@Override
	public void openDeeplink() {
		// The deep-link screen is opened with a fixed source tag.
		DeeplinkingSource deeplinkingSource = new DeeplinkingSource("edhs");
		DeeplinkingBundle bundle = new DeeplinkingBundle(deeplinkingSource);
		Intent intent = DeeplinkingActivity.IntentFactory.createIntent(getContext(), bundle);
		startActivity(intent);
	}

    @Override
    public void showErrorSnackbar(int errorMessage) {
        HeadspaceSnackbar2 headspaceSnackbar = new HeadspaceSnackbar2(getView());
        headspaceSnackbar.setMessage(getString(errorMessage));
        headspaceSnackbar.setStyle(HeadspaceSnackbar2.SnackbarStyle.ERROR);
        headspaceSnackbar.showCloseButton();
        headspaceSnackbar.snackbar.setDuration(4000);
        headspaceSnackbar.show();
    }

    @Override
    public void hideErrorMessage() {
        errorMessageTextView.setVisibility(View.GONE);
        retrySkeletonButton.setVisibility(View.GONE);
    }

    @Override
    public void onSkeletonLoaded(HomeScreenSkeletonDataObject skeleton) {

	    this.skeleton = skeleton;

	    List<HomeScreenSkeletonDescriptorDataObject> moduleDescriptorDataObjects = skeleton.getModuleDescriptorDataObjects();
	    // Compared by id, in order, against the skeleton's descriptors. Example: current [A, B, C]
	    // and new [A, B, C] keep the adapter; [A, C, B] or [A, B] reset it.
	    List<HomeScreenSkeletonDescriptorDataObject> currentDescriptors = moduleAdapter.moduleDescriptors;

	    // Same module ids in the same order means the adapter can stay as it is.
	    boolean sameModules = false;
	    if (currentDescriptors.size() == moduleDescriptorDataObjects.size()) {
		    sameModules = true;
		    for (int i = 0; i < currentDescriptors.size(); i++) {
			    if (!currentDescriptors.get(i).getId().equals(moduleDescriptorDataObjects.get(i).getId())) {
				    sameModules = false;
				    break;
			    }
		    }
	    }

	    if (!sameModules) {
		    // Assigns the skeleton's own list object, so later removals through
		    // moduleAdapter.moduleDescriptors also change the skeleton's list.
		    moduleAdapter.moduleDescriptors = moduleDescriptorDataObjects;
		    moduleAdapter.moduleDataObjects.clear();
		    moduleAdapter.offlineStates.clear();
		    moduleAdapter.loadedStates.clear();
		    for (HomeScreenSkeletonDescriptorDataObject descriptor : moduleDescriptorDataObjects) {
			    // Each placeholder is keyed by the descriptor's ordinal number. updateModule and
			    // removeGroupMeditationModule look entries up by cell position.
			    moduleAdapter.moduleDataObjects.put(descriptor.getOrdinalNumber(), descriptor.getEmptyDataObject());
			    moduleAdapter.offlineStates.add(Boolean.valueOf(false));
			    moduleAdapter.loadedStates.add(Boolean.valueOf(false));
		    }
		    // A change in layout rebinds every row, and every module starts as online and not
		    // loaded.
		    moduleAdapter.notifyDataSetChanged();
	    }

	    // Runs whether or not the layout changed, so an unchanged layout is refreshed in place
	    // through updateModule.
	    presenter.loadModules(skeleton, dynamicHomeKey);
    }

    @Override
    public void updateModule(BaseModuleDataObject baseModuleDataObject, int cellPosition) {
	    // null when no entry exists for this position, and null matches no type check, so the row
	    // is then replaced.
	    BaseModuleDataObject old = moduleAdapter.moduleDataObjects.get(cellPosition);

	    boolean parity = false;

	    // Change detection compares toString output for compatible types. Example: two
	    // PeopleGettingHeadspace objects with equal strings leave the row alone, while a static
	    // module replaced by a content module always counts as changed.
	    if(old instanceof StaticModuleDataObject){
		    if (old instanceof PeopleGettingHeadspaceStaticModuleDataObject
				    && baseModuleDataObject instanceof PeopleGettingHeadspaceStaticModuleDataObject) {
			    PeopleGettingHeadspaceStaticModuleDataObject oldUpdatedData =
					    (PeopleGettingHeadspaceStaticModuleDataObject) old;
			    PeopleGettingHeadspaceStaticModuleDataObject newUpdatedData =
					    (PeopleGettingHeadspaceStaticModuleDataObject) baseModuleDataObject;
			    // Equal strings count as unchanged, so this relies on toString reflecting every
			    // field that affects how the row is drawn.
			    parity = oldUpdatedData.toString().equals(newUpdatedData.toString());
		    }else{
			    if(baseModuleDataObject instanceof StaticModuleDataObject) {
				    StaticModuleDataObject oldUpdatedData = (StaticModuleDataObject) old;
				    StaticModuleDataObject newUpdatedData = (StaticModuleDataObject) baseModuleDataObject;
				    parity = oldUpdatedData.toString().equals(newUpdatedData.toString());
			    }
		    }
	    }else{
		    if(old instanceof ContentModuleDataObject
				    && baseModuleDataObject instanceof ContentModuleDataObject) {
			    ContentModuleDataObject oldUpdatedData = (ContentModuleDataObject) old;
			    ContentModuleDataObject newUpdatedData = (ContentModuleDataObject) baseModuleDataObject;
			    parity = oldUpdatedData.toString().equals(newUpdatedData.toString());
		    }
	    }

	    // Only modules whose data changed are stored and rebound, which avoids redrawing rows when
	    // reloads return identical data.
	    if(!parity){

		    moduleAdapter.moduleDataObjects.put(cellPosition, baseModuleDataObject);
		    moduleAdapter.notifyItemChanged(cellPosition);

	    }
    }

    @Override
    public void showChallengeJoinDialog(ChallengeModuleDataObject challengeModuleDataObject) {
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(getContext());
        dialogBuilder.title = getString(R.string.challenge_join_dialog_title, challengeModuleDataObject.getName());
        dialogBuilder.style = 1;
        dialogBuilder.icon = ContextCompat.getDrawable(getActivity(), R.drawable.ic_join_challenge);
        dialogBuilder.message = getString(R.string.challenge_join_dialog_description);
        dialogBuilder.positiveButtonText = getString(R.string.challenge_join_dialog_button_text);
        // Confirming joins the challenge by its hs challenge id; dismissing or cancelling goes to
        // onJoinChallengeDismissed.
        dialogBuilder.positiveAction = () -> presenter.joinChallenge(challengeModuleDataObject.getHsChallengeId());
        dialogBuilder.cancelable = true;
        dialogBuilder.dismissAction = () -> presenter.onJoinChallengeDismissed();
        dialogBuilder
                .build()
                .show(getFragmentManager(), "modal");
    }

    @Override
    public void refreshDynamicHome() {
        presenter.refreshDynamicHome(dynamicHomeKey);
    }

    private void initializeForNetworkStatus() {
        // The banner starts invisible and does not take clicks until setNoInternetBanner shows it.
        noInternetBannerConstraintLayout.setAlpha(0);
        noInternetBannerConstraintLayout.setClickable(false);
    }

    @OnClick(R.id.noInternetBannerConstraintLayout)
    void noInternetBannerConstraintLayoutClick(){
        // The presenter is told about the tap before the offline page is launched.
        presenter.onOfflineBannerClick();
        startActivity(OfflinePageActivity.newIntent(getActivity()));
    }

    @Override
    public void openNotificationSettings() {
        // Does nothing when the fragment is not attached, since getContext returns null then.
        if (getContext() != null) {
            Intent intent = new Intent();

            // API 26 and above open the app's notification settings with the platform's
            // app-package extra. API 21 to 25 use the same action with package and uid extras.
            // Older versions fall back to the app-details settings page for this package.
            if (Build.VERSION.SDK_INT >= 26) {
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", getContext().getPackageName());
            } else if (Build.VERSION.SDK_INT >= 21) {
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("app_package", getContext().getPackageName());
                intent.putExtra("app_uid", getContext().getApplicationInfo().uid);
            } else {
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + getContext().getPackageName()));
            }

            getContext().startActivity(intent);
        }
    }
}
