/*
 * Runs the main screen: a Compose bottom bar drawn from MainViewModel's view state, and one
 * fragment container whose page is replaced for each tab or navigation event. onViewLoad sends bar
 * clicks back to the view model by index and observes the LiveData channels of mainState. onEvent
 * turns each event into a page swap, a started activity, a toast, a log line or finishing the
 * screen. A shared-link redirect runs in its own NavHostFragment on the back stack, removed again
 * once its nav controller reaches the blank page. The companion builds the intents whose extras
 * MainScreenHelper reads back through the saved state.
 */
package com.dravivan.android.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import com.dravivan.android.R
import com.dravivan.android.care.host.CareHostFragment
import com.dravivan.android.common.web.WebviewActivity
import com.dravivan.android.common.widget.navbar.AddNavItem
import com.dravivan.android.common.widget.navbar.BottomNavigationBarLoadingState
import com.dravivan.android.common.widget.navbar.HeadspaceBottomNavigation
import com.dravivan.android.contentinfo.ContentInfoActivity
import com.dravivan.android.contentshare.models.ContentShareMetadata
import com.dravivan.android.contentshare.viewmodels.RedirectContentShareStateHolder
import com.dravivan.android.core.common.extensions.safeLaunchLogError
import com.dravivan.android.core.common.usersurvey.UserSurveyAppEvent
import com.dravivan.android.core.common.usersurvey.UserSurveyEventTrackingManager
import com.dravivan.android.core.common.web.WebPage
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.databinding.HsActivityMainBinding
import com.dravivan.android.flutter.pigeon.HSFeatureLaunchService
import com.dravivan.android.flutter.pigeon.HSFeatures
import com.dravivan.android.notificationinbox.NotificationInboxActivity
import com.dravivan.android.player.PlayerActivity
import com.dravivan.android.player.models.PlayerMetadata
import com.dravivan.android.player.models.WakeUp
import com.dravivan.android.profilehost.INIT_SCREEN
import com.dravivan.android.profilehost.ProfileHostFragment
import com.dravivan.android.searchhost.SearchHostActivity
import com.dravivan.android.splash.DEEPLINK_COMMAND
import com.dravivan.android.storehost.StoreHostActivity
import com.dravivan.android.today.TodayFragment
import javax.inject.Inject

/**
 * The main screen: the bottom tab bar and the page of the selected tab. MainViewModel builds the
 * tabs from the layout service's tab menu and sends the navigation events this activity carries out.
 */
class MainActivity : Hilt_MainActivity<MainViewModel, HsActivityMainBinding>() {

    @Inject
    lateinit var userSurveyEventTrackingManager: UserSurveyEventTrackingManager

    @Inject
    lateinit var featureLaunchService: HSFeatureLaunchService

    @Inject
    lateinit var logger: Logger

    /**
     * Registered as a field so the launcher exists before the activity starts, as the activity
     * result API requires; the user's answer goes to the same view model method that an already
     * granted permission reaches.
     */
    private val notificationPermissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            viewModel.onNotificationPermissionResult(granted)
        }

    override val viewModelClass = MainViewModel::class.java

    override val layoutResId = R.layout.hs_activity_main

    override fun onViewLoad(savedInstanceState: Bundle?) {
        // Each call records APP_LAUNCH and lets the survey manager evaluate it.
        userSurveyEventTrackingManager.recordAppEventAndEvaluate(UserSurveyAppEvent.APP_LAUNCH)
        (supportFragmentManager.findFragmentByTag(CONTENT_SHARE_HOST) as? NavHostFragment)?.let(::closeOnBlankPage)
        // The bar recomposes on each new state: Loading draws the placeholder, Content draws one
        // item per tab and passes the list index to onBottomItemClick; with tabs [Today, Explore,
        // Care] and selectedTabIndex 2, Care is highlighted, and only a Care-type tab with
        // isBadgeVisible true shows a badge.
        viewBinding.bottomNavigationComposeView.setContent {
            val state by viewModel.viewStateHolder.state.collectAsState()
            HeadspaceBottomNavigation {
                when (val bottom = state.bottomContentState) {
                    BottomContentState.Loading -> BottomNavigationBarLoadingState()
                    is BottomContentState.Content -> bottom.tabs.forEachIndexed { index, tab ->
                        AddNavItem(
                            activeIconResourceId = tab.activeIconResId(),
                            inactiveIconResourceId = tab.inactiveIconResId(),
                            label = tab.title,
                            selected = index == bottom.selectedTabIndex,
                            showBadge = (tab as? BottomNavigationCareTab)?.isBadgeVisible == true,
                            onItemClick = { viewModel.onBottomItemClick(index) },
                        )
                    }
                }
            }
        }
        // The activity is the lifecycle owner, so these observers receive values only while it is
        // started and are removed when it is destroyed; navigation and screen events share one
        // handler.
        with(viewModel.mainState) {
            navigationEvent.observe(this@MainActivity, ::onEvent)
            screenEvent.observe(this@MainActivity, ::onEvent)
            notificationPermissionFlow.observe(this@MainActivity) {
                // Only a BottomItemClickState shows a page; the other states are ignored here.
                if (it is MainScreenHelper.State.BottomItemClickState) showTab(it.tab)
            }
            updateMenu.observe(this@MainActivity) {
                // The reload runs in the view model's scope rather than the activity's; false does
                // nothing.
                if (it) viewModel.viewModelScope.safeLaunchLogError(logger) { viewModel.getTabMenu() }
            }
            viewCommand.observe(this@MainActivity) {
                if (it == MainState.ViewCommand.RequestNotificationPermission) requestNotificationPermission()
            }
        }
    }

    /**
     * Each event ends in exactly one action: a page in the container, a new activity, a toast,
     * finishing, or a log line.
     */
    private fun onEvent(event: MainScreenHelper.Event) {
        when (event) {
            is MainScreenHelper.Event.SelectTab -> showTab(event.tab)
            // The You page opens on the screen that the profile link names.
            MainScreenHelper.Event.NavigateToProfile -> showPage(
                ProfileHostFragment().also {
                    // profileRedirection is derived from the current deep link value, so the
                    // profile host opens on the screen it names; the assessment type and id come
                    // only from extras that createIntentForAssessment adds, and are null
                    // otherwise.
                    it.arguments = bundleOf(
                        INIT_SCREEN to viewModel.mainState.profileRedirection,
                        DEEPLINK_COMMAND to viewModel.mainState.deeplink.value,
                        ASSESSMENT_TYPE to intent.getStringExtra(ASSESSMENT_TYPE),
                        ASSESSMENT_ID to intent.getStringExtra(ASSESSMENT_ID)
                    )
                }
            )
            is MainScreenHelper.Event.NavigateToCare -> {
                // The Care feature receives the deep-link path, which may be null, before its host
                // page is shown; the empty callback ignores its result.
                featureLaunchService.loadFeature(HSFeatures.CARE_TAB, mapOf("path" to event.path)) {}
                showPage(CareHostFragment())
            }
            // Upsell and reactivation show the same host as Care but launch no feature here.
            MainScreenHelper.Event.NavigateToCareUpsell,
            MainScreenHelper.Event.NavigateToCareReactivation -> showPage(CareHostFragment())
            is MainScreenHelper.Event.NavigateToExplore -> startActivity(
                Intent(this, SearchHostActivity::class.java).putExtras(bundleOf("launchSource" to event.source, TOPIC_ID to event.topicId))
            )
            is MainScreenHelper.Event.NavigateToStore -> startActivity(
                Intent(this, StoreHostActivity::class.java).putExtras(bundleOf(event.argument))
            )
            MainScreenHelper.Event.NavigateToNotificationInbox ->
                startActivity(Intent(this, NotificationInboxActivity::class.java))
            is MainScreenHelper.Event.OpenChromeTab ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.chromeTab.url)))
            is MainScreenHelper.Event.NavigateToCareWeb ->
                startActivity(WebviewActivity.intent(this, WebPage.CareWebOnboarding(event.voucherCode, false)))
            is MainScreenHelper.Event.NavigateToPlayer -> startActivity(PlayerActivity.createIntent(this, event.arguments))
            // The wake-up's video segments play in the player's wake-up page, as the today screen plays them.
            is MainScreenHelper.Event.ShowWakeUp -> event.wakeUpModule.item?.let { wakeUp ->
                val segments = wakeUp.videoSegments.mapIndexed { index, segment ->
                    WakeUp(segment, wakeUp.id, wakeUp.title, wakeUp.videoSegments.size, videoIndex = index)
                }
                // Today's mode key serves as both mode name and slug; a wake-up with three
                // segments becomes three WakeUp items with videoIndex 0, 1 and 2, each carrying
                // the count 3, and a module without an item opens nothing.
                val today = BottomTabPage.Today.modeKey
                val metadata = PlayerMetadata(modeName = today, modeSlug = today, contentSlug = wakeUp.contentfulSlug)
                startActivity(PlayerActivity.createIntent(this, segments.toTypedArray(), metadata))
            }
            is MainScreenHelper.Event.ShowContentShareForSubscriber ->
                startActivity(ContentInfoActivity.createIntent(this, event.metadata.contentId.toString()))
            is MainScreenHelper.Event.ShowContentShareForNonSubscriber -> showContentShareRedirect(event.metadata)
            MainScreenHelper.Event.ShowContentShareError ->
                Toast.makeText(this, R.string.content_sharing_receiver_error, Toast.LENGTH_LONG).show()
            MainScreenHelper.Event.Quit -> finish()
            // The fallback carries no content to open (MainViewModel drops the content info arguments).
            MainScreenHelper.Event.DirectToPlayFallback -> logger.info("Main screen event without a screen here: $event")
        }
    }

    /**
     * Each call builds a new fragment, so returning to a tab starts its page afresh; the three
     * Care variants all open CareHostFragment.
     */
    private fun showTab(tab: BottomNavigationTab) = showPage(
        when (tab) {
            is BottomNavigationTab.Today -> TodayFragment()
            is BottomNavigationTab.Profile -> ProfileHostFragment()
            // The explore page moves within its own graph (search, topics, modes), as in SearchHostActivity.
            is BottomNavigationTab.Explore -> NavHostFragment.create(R.navigation.search_graph)
            is BottomNavigationTab.Care, is BottomNavigationTab.CareUpsell,
            is BottomNavigationTab.CareReactivation -> CareHostFragment()
        }
    )

    private fun showPage(page: Fragment) {
        // replace without addToBackStack removes the previous page, so back does not return to it;
        // the transaction is committed to run later, not at once.
        supportFragmentManager.beginTransaction().replace(R.id.mainFragmentContainer, page).commit()
    }

    /**
     * The shared-link redirect screen over the page, in a host of its own whose blank start page stands
     * beneath it: its close (a back move of its nav controller) reaches the start page, which takes the
     * host away and shows the page again.
     */
    private fun showContentShareRedirect(metadata: ContentShareMetadata) {
        val host = NavHostFragment.create(R.navigation.content_share_graph)
        // The tag lets onViewLoad find this host again, and the back stack entry keeps the
        // replaced page so that popping it shows that page again.
        supportFragmentManager.beginTransaction().replace(R.id.mainFragmentContainer, host, CONTENT_SHARE_HOST).addToBackStack(null).commit()
        // Runs the commit now so the host is created and its navController exists before navigate
        // uses it.
        supportFragmentManager.executePendingTransactions()
        host.navController.navigate(
            R.id.redirectContentShareFragment, bundleOf(RedirectContentShareStateHolder.ARG_METADATA to metadata)
        )
        // Added only after navigate, because a new listener is called at once with the current
        // destination; added earlier, it would see the blank start page and pop the host straight
        // away.
        closeOnBlankPage(host)
    }

    private fun closeOnBlankPage(host: NavHostFragment) {
        // Popping removes the entry that showContentShareRedirect added, taking the host away and
        // restoring the page it replaced.
        host.navController.addOnDestinationChangedListener { _, page, _ ->
            if (page.id == R.id.blankFragment) supportFragmentManager.popBackStack()
        }
    }

    private fun requestNotificationPermission() {
        // An already granted permission is reported at once without the system dialog.
        val granted = ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED
        if (granted) viewModel.onNotificationPermissionResult(true)
        else notificationPermissionRequest.launch(Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * Upsell and reactivation carry their own icons; other tabs take the menu entry's icon id, or
     * ic_main_tab when it is null.
     */
    private fun BottomNavigationTab.activeIconResId() = when (this) {
        is BottomNavigationTab.CareUpsell -> activeIconResId
        is BottomNavigationTab.CareReactivation -> activeIconResId
        else -> entity.selectedTabIconID ?: R.drawable.ic_main_tab
    }

    private fun BottomNavigationTab.inactiveIconResId() = when (this) {
        is BottomNavigationTab.CareUpsell -> inactiveIconResId
        is BottomNavigationTab.CareReactivation -> inactiveIconResId
        else -> entity.tabIconID ?: R.drawable.ic_main_tab
    }

    companion object {
        /**
         * The mode key is the same for all three Care pages: CareUpsell and CareReactivation both
         * travel here as "care".
         */
        const val MODE = "mode"
        /**
         * Holds the BottomTabPage object itself, carried because it is Serializable.
         */
        const val INITIAL_TAB_PAGE = "initialTabPage"
        const val TOPIC_ID = "topicId"
        const val CARE_PATH = "careDeeplinkData"
        const val CONTENT_SHARE_REDIRECT = "contentShareRedirect"
        private const val ASSESSMENT_TYPE = "assessmentType"
        private const val ASSESSMENT_ID = "assessmentId"
        private const val CONTENT_SHARE_HOST = "contentShareHost"

        /**
         * Without a tab argument the intent opens Today.
         */
        fun createIntent(context: Context, initialTab: BottomTabPage = BottomTabPage.Today): Intent =
            Intent(context, MainActivity::class.java).putExtra(INITIAL_TAB_PAGE, initialTab)

        /**
         * The tab goes in twice: CareUpsell yields an "initialTabPage" extra of CareUpsell and a
         * "mode" extra of "care", which MainScreenHelper resolves to Care.
         */
        fun createIntentForTab(context: Context, deepLinkCommand: String?, tab: BottomTabPage): Intent =
            createIntent(context, tab).putExtra(MODE, tab.modeKey).putExtra(DEEPLINK_COMMAND, deepLinkCommand)

        /**
         * Only the mode key and deep link are set, so MainScreenHelper's startTab stays null.
         */
        fun createIntentForTabWithDeepLink(context: Context, deepLinkCommand: String?, modeKey: String): Intent =
            Intent(context, MainActivity::class.java).putExtra(MODE, modeKey).putExtra(DEEPLINK_COMMAND, deepLinkCommand)

        /**
         * Adds the assessment type and id that NavigateToProfile hands to the profile host.
         */
        fun createIntentForAssessment(
            context: Context,
            deepLinkCommand: String?,
            assessmentType: String?,
            assessmentId: String?,
            nextTab: BottomTabPage,
        ): Intent = createIntentForTab(context, deepLinkCommand, nextTab)
            .putExtra(ASSESSMENT_TYPE, assessmentType)
            .putExtra(ASSESSMENT_ID, assessmentId)

        /** Brings the running main screen forward on the given tab. */
        fun newInstance(context: Context, tab: BottomTabPage): Intent =
            createIntent(context, tab).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }
}
