/*
 * Shows the launch screen and turns each navigation event from SplashViewModel into the next
 * screen. On Android 12 and later, onCreate installs the system splash, shrinks it toward app-bar
 * size and then starts the animated logo. onViewLoad reads the notification and force-bucketing
 * extras, then observes the view model's navigate event and its direct-to-play commands. Most
 * branches build an Intent from the launching intent's extras and start MainActivity, the auth
 * screen or a feature screen, often clearing the task; player and content info screens open with
 * MainActivity under them. Some branches call back into the view model, which later posts a
 * further event through the same observer.
 */
package com.dravivan.android.splash

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Matrix
import android.graphics.drawable.AnimatedVectorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.app.TaskStackBuilder
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.dravivan.android.R
import com.dravivan.android.auth.AuthActivity
import com.dravivan.android.bluesky.exercise.BlueSkyExerciseActivity
import com.dravivan.android.common.deeplinks.MParticleAttributionListener
import com.dravivan.android.contentinfo.ContentInfoActivity
import com.dravivan.android.core.common.build.BuildVersionValidator
import com.dravivan.android.core.common.extensions.dpToPx
import com.dravivan.android.core.common.extensions.isDeviceDarkTheme
import com.dravivan.android.core.common.playservices.google.GooglePlayServicesManager
import com.dravivan.android.core.common.widget.HeadspaceSnackbar
import com.dravivan.android.groupmeditation.GroupMeditationBasecampActivity
import com.dravivan.android.guidedprogram.data.GuidedProgramDeeplinkData
import com.dravivan.android.main.BottomTabPage
import com.dravivan.android.main.MainActivity
import com.dravivan.android.mode.models.ModeInfo
import com.dravivan.android.peoplemeditatingtoday.PeopleMeditatingTodayActivity
import com.dravivan.android.player.PlayerActivity
import com.dravivan.android.player.models.ContentItem
import com.dravivan.android.player.models.GroupMeditation
import com.dravivan.android.player.models.PlayerMetadata
import com.dravivan.android.databinding.ActivitySplashBinding
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@SuppressLint("CustomSplashScreen")
class SplashActivity : Hilt_SplashActivity<SplashViewModel, ActivitySplashBinding>() {

    companion object {
        /**
         * Target height of the logo after the exit animation, in dp; onCreate converts it to
         * pixels when it works out the scale.
         */
        private const val APP_BAR_HEIGHT_DP = 57.5f
        /**
         * Fraction of the system splash view's width that is taken as the icon's width when the
         * target scale is worked out.
         */
        private const val SCALE_ICON_WIDTH_MULTIPLIER = 2f / 3f
        /**
         * Length of the exit shrink in milliseconds.
         */
        private const val SCALE_ANIM_DURATION = 300L
        private const val EMPTY_STRING = ""
        /**
         * Extra read in onCreate; only when it is true does the logo animation start before the
         * exit animation.
         */
        private const val SHOULD_ANIMATE_LOGO_EXTRA = "should_animate"
        /**
         * Holds the same key string that launchPlayer and the ToPlayerWithIntent branch use for
         * content items.
         */
        private const val GROUP_MEDITATION_DATA_EXTRA = "contentItems"

        /**
         * Reopens the splash for a deep link command. The command goes under DEEPLINK_COMMAND, the
         * same key that SplashState reads deepLinkCommand from.
         */
        fun createIntent(context: Context, deepLinkCommand: String) =
            Intent(context, SplashActivity::class.java).apply {
                putExtra(DEEPLINK_COMMAND, deepLinkCommand)
                putExtra(SHOULD_ANIMATE_LOGO_EXTRA, true)
                // With CLEAR_TOP, an existing splash in the task is reused and any activities
                // above it are closed; NEW_TASK allows a start from a non-activity context.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            }

        /**
         * Restarts the app at the splash with the logo animated. A non-null forceUser pair is
         * stored under FORCE_USER_IN_LOGIN_SCREEN, which SplashState exposes as forcedUser for the
         * login event; a null pair adds no extra.
         */
        fun refreshApp(context: Context, forceUser: Pair<String, String>? = null) {
            val intent = Intent(context, SplashActivity::class.java).apply {
                putExtra(SHOULD_ANIMATE_LOGO_EXTRA, true)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            forceUser?.let {
                intent.putExtra("FORCE_USER_IN_LOGIN_SCREEN", it)
            }
            // Starts from the caller's context, so callers outside this activity can use it, as
            // SplashNavigationImpl does.
            context.startActivity(intent)
        }

        /**
         * Variant that also carries a group meditation model; unlike the other createIntent, it
         * sets no task flags.
         */
        fun createIntent(context: Context, deepLinkCommand: String, contentModel: GroupMeditation) =
            Intent(context, SplashActivity::class.java).apply {
                putExtra(DEEPLINK_COMMAND, deepLinkCommand)
                putExtra(GROUP_MEDITATION_DATA_EXTRA, contentModel)
                putExtra(SHOULD_ANIMATE_LOGO_EXTRA, true)
            }
    }

    /**
     * Supplies the app update manager for the force-upgrade branch.
     */
    @Inject
    lateinit var playServicesManager: GooglePlayServicesManager

    @Inject
    lateinit var mParticleListener: MParticleAttributionListener

    override val layoutResId: Int = R.layout.activity_splash
    override val viewModelClass: Class<SplashViewModel>
        get() = SplashViewModel::class.java

    /**
     * Every auth launch goes through here, with only the flag its branch sets changed from the
     * defaults. The pending deep link goes along as the redirect, and the shareId extra of the
     * launching intent is forwarded.
     */
    private fun launchAuthActivity(
        isNewUser: Boolean = true,
        showSignUpScreen: Boolean = false,
        forcedUser: Pair<String, String>? = null,
        showOnboardingReasonScreen: Boolean = false,
        isAffirmativeConsentNeeded: Boolean = false
    ) {
        val intent = AuthActivity.intent(
            context = this,
            isNewUser = isNewUser,
            showSignUpScreen = showSignUpScreen,
            forcedLoginUser = forcedUser,
            showOnboardingReasonScreen = showOnboardingReasonScreen,
            deeplinkRedirect = viewModel.state.deepLinkCommand,
            shareId = this.intent?.getStringExtra("shareId"),
            isAffirmativeConsentNeeded = isAffirmativeConsentNeeded
        )
        // NEW_TASK with CLEAR_TASK leaves the auth screen alone in a new task, so back does not
        // return to the splash.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    /**
     * Starts the exercise without task flags, unlike the auth and main launches;
     * shouldFinishActivity is always false from here.
     */
    private fun launchBlueSky(shouldDisplaySurveyOnCompletion: Boolean) {
        val blueSkyIntent = Intent(this, BlueSkyExerciseActivity::class.java).apply {
            putExtra("shouldDisplaySurvey", shouldDisplaySurveyOnCompletion)
            putExtra("shouldFinishActivity", false)
        }
        startActivity(blueSkyIntent)
    }

    /**
     * Opens the plain main screen in a fresh task with no extras; the ToApp event, the snackbar
     * dismissal and a goal notification without an active goal all end here.
     */
    private fun launchMainActivity() {
        val intent = Intent(this, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
    }

    private fun launchPeopleMeditatingTodayLoadingScreen() {
        val intent = Intent(this, PeopleMeditatingTodayActivity::class.java)
        startActivity(intent)
    }

    /**
     * Passes the content items as an array extra, with metadata whose mode name and mode slug are
     * both splash. The slug defaults to null, and neither player branch in this class passes one.
     */
    private fun launchPlayer(contentItems: List<ContentItem>, slug: String? = null) {
        val items: Array<ContentItem> = contentItems.toTypedArray()
        val playerMetaData = PlayerMetadata(
            modeName = "splash",
            modeSlug = "splash",
            contentSlug = slug
        )
        val intent = Intent(this, PlayerActivity::class.java).apply {
            putExtra("contentItems", items)
            putExtra("playerMetadata", playerMetaData)
        }
        // Opens the player above MainActivity, so back from the player lands on the main screen.
        openOnTopOfMainActivity(intent)
    }

    private fun launchGroupMeditationBasecamp() {
        val intent = Intent(this, GroupMeditationBasecampActivity::class.java)
        startActivity(intent)
    }

    /**
     * Opens MainActivity on the Profile tab with the pending deep link command. Eight
     * profile-related events lead here, and so does a goal notification while a goal is active.
     */
    private fun launchProfile() {
        val startIntent = MainActivity.createIntentForTab(
            this,
            viewModel.state.deepLinkCommand,
            BottomTabPage.Profile
        )
        startActivity(startIntent)
    }

    /**
     * Opens MainActivity on the Explore tab for the given topic id. The ToTopicId branch passes
     * EMPTY_STRING when the topicId extra is absent.
     */
    private fun launchTopicId(topicId: String) {
        val startIntent = MainActivity.createIntentForTab(
            this,
            viewModel.state.deepLinkCommand,
            BottomTabPage.Explore(topicId)
        )
        startActivity(startIntent)
    }

    /**
     * Hands the link to whatever activity resolves it, with transitions turned off both by the
     * flag and by overridePendingTransition.
     */
    private fun launchIntentWithDeepLink(deepLink: String) {
        Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(deepLink)
            addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            // startActivity throws ActivityNotFoundException when nothing resolves the link; the
            // ToSplash branch catches it, and the also block never runs in that case.
            startActivity(this)
        }.also {
            overridePendingTransition(0, 0)
        }
    }
    /**
     * Opens the system screen for this app's notification settings. API 26 and later pass the
     * package through EXTRA_APP_PACKAGE; older versions pass the app_package and app_uid extras.
     */
    private fun openAppNotificationSettings() {
        val intent = Intent()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        } else {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", applicationInfo.uid)
        }
        startActivity(intent)
    }

    /**
     * Used for the player and content info screens. TaskStackBuilder starts both intents together
     * from the application context.
     */
    private fun openOnTopOfMainActivity(intent: Intent) {
        // Start the given screen with MainActivity beneath it in the back stack.
        TaskStackBuilder.create(applicationContext)
            .addNextIntent(Intent(applicationContext, MainActivity::class.java))
            .addNextIntent(intent)
            .startActivities()
    }

    private fun openSharedContent() {
        // Reads the launching intent before the local intent below shadows it. The share id is
        // kept only while isContentShareEnabled, that is while a user is signed in; otherwise
        // MainActivity gets a null contentShareRedirect.
        val shareId = if (viewModel.isContentShareEnabled()) intent.getStringExtra("shareId") else null
        val intent = Intent(this, MainActivity::class.java).apply {
            putExtra("contentShareRedirect", shareId)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
    }

    /**
     * Shows the message for 3000 ms with a close button. MainActivity opens from onDismissed, so a
     * timeout, the close button and a swipe all lead to it.
     */
    private fun showSnackBarLaunchMainActivity(message: String) {
        HeadspaceSnackbar(viewBinding.root)
            .setText(message)
            .setState(HeadspaceSnackbar.SnackbarState.INFORMATIONAL)
            .setDuration(3000)
            .setCloseButton()
            .setCallback(object : Snackbar.Callback() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    launchMainActivity()
                }
            }).show()
    }

    /**
     * Notification tracking and the bucketing extraction run first, then both observers are
     * registered; nothing navigates until the view model posts an event.
     */
    override fun onViewLoad(savedInstanceState: Bundle?) {
        setErrorOfflineBannerSupported(false)
        // Copies the force-bucketing map into SplashState when the launching command asks for it.
        extractLocalForceBucketingData()
        // getInt gives 0 when the key is missing, and takeIf drops that case. A launch that holds
        // both a title id and messageSubtitle is tracked twice.
        intent.extras?.getInt("NOTIFICATION_TITLE_ID")?.takeIf { it != 0 }?.let { titleId ->
            viewModel.trackNotificationOpened(getString(titleId))
        }
        intent.extras?.getString("messageSubtitle")?.let { messageSubtitle ->
            viewModel.trackNotificationOpened(messageSubtitle)
        }
        // Each event below maps either to a launch or to a view model call that posts a later
        // event, which comes back through this same observer.
        viewModel.state.navigate.observe(this) { navigate ->
            when (navigate) {
                is SplashState.Navigate.ToAffirmativeConsentWelcome -> launchAuthActivity(isAffirmativeConsentNeeded = true)
                is SplashState.Navigate.ToLogin -> launchAuthActivity(
                    forcedUser = navigate.forcedUser
                )
                // These auth branches differ only in the one flag each passes to
                // launchAuthActivity; ToSocialSignUp uses all the defaults.
                SplashState.Navigate.ToSignUp -> launchAuthActivity(showSignUpScreen = true)
                SplashState.Navigate.ToOnboardingReason -> launchAuthActivity(
                    showOnboardingReasonScreen = true
                )
                is SplashState.Navigate.ToExistingAnonymousUserRegistration -> launchAuthActivity(
                    isNewUser = false
                )
                is SplashState.Navigate.ToSocialSignUp -> launchAuthActivity()
                // Reached from goToApp when there is no deep link and no loading screen is due, or
                // after a failed data preparation or banner load.
                SplashState.Navigate.ToApp -> launchMainActivity()

                SplashState.Navigate.ToPeopleMeditatingTodayLoadingScreen -> launchPeopleMeditatingTodayLoadingScreen()

                // Opens MainActivity on the Today mode key with the raw deep link command, in a
                // fresh task. This is the fallback for commands that deepLinkNavigation does not
                // map.
                SplashState.Navigate.ToMainActivityWithDeeplink -> {
                    MainActivity.createIntentForTabWithDeepLink(this, viewModel.state.deepLinkCommand, BottomTabPage.Today.modeKey).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }.also {
                        startActivity(it)
                    }
                }

                // Rebuilds the mode request from the launching intent's extras. Example: with the
                // mode extra absent, the mode is Today's key and the tab is Today; with a mode
                // that isExplore accepts, the tab is Explore with the topicId extra, which may be
                // null.
                SplashState.Navigate.ToModes -> {
                    with(intent) {
                        val topicId = getStringExtra("topicId")
                        val modeId = getStringExtra("mode") ?: BottomTabPage.Today.modeKey
                        val tabPage = if (BottomTabPage.isExplore(modeId)) {
                            BottomTabPage.Explore(topicId)
                        } else {
                            BottomTabPage.Today
                        }
                        // Holds the navigateToFeatured boolean, which is passed on under the same
                        // key.
                        val slug = getBooleanExtra("navigateToFeatured", false)
                        // A missing challenge slug is forwarded as EMPTY_STRING rather than null.
                        val challengeSlug = getStringExtra("navigateToChallengeSlug") ?: EMPTY_STRING
                        val contentId = getStringExtra("contentId")

                        // API 33 and later use the typed getter. Earlier versions use the
                        // deprecated one with a safe cast, so a parcelable of another type becomes
                        // null.
                        val guidedProgramsDeeplinkData =
                            if (BuildVersionValidator.isTOrAfter()) {
                                getParcelableExtra("guidedProgramsDeeplinkData", GuidedProgramDeeplinkData::class.java)
                            } else {
                                @Suppress("DEPRECATION")
                                getParcelableExtra<Parcelable>("guidedProgramsDeeplinkData") as? GuidedProgramDeeplinkData
                            }

                        // Each value is copied under its own key, including null ones; NEW_TASK
                        // with CLEAR_TASK removes the splash from the task.
                        Intent(
                            this@SplashActivity,
                            MainActivity::class.java
                        ).apply {
                            putExtra("mode", modeId)
                            putExtra("initialTabPage", tabPage)
                            putExtra("navigateToChallengeSlug", challengeSlug)
                            putExtra("navigateToFeatured", slug)
                            putExtra("topicId", topicId)
                            putExtra("contentId", contentId)
                            putExtra(
                                "guidedProgramsDeeplinkData",
                                guidedProgramsDeeplinkData
                            )
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        }.also {
                            startActivity(it)
                        }
                    }
                }

                // With the direct-to-play experiment on, the view model fetches media and the
                // observer returns early, so openOnTopOfMainActivity is skipped. The helper later
                // posts ToPlayerWithBundle or ToContentInfoWithBundle, which are handled below.
                // Otherwise the content info screen opens at once; on both paths a missing
                // contentId becomes EMPTY_STRING.
                SplashState.Navigate.ToContentInfo -> {
                    val intent =
                        if (viewModel.isDirectToPlayExperimentEnabled()) {
                            val contentId = this.intent.getStringExtra("contentId")

                            viewModel.fetchMediaAndNavigateToPlayer(
                                contentId = contentId ?: EMPTY_STRING,
                                announcementSlug = null,
                                modeInfo = ModeInfo(null, "splash", "splash"),
                                darkModeEnabled = this.intent.getBooleanExtra("darkModeEnabled", false)
                            )
                            // Ends only this observer call; no intent is built on this path.
                            return@observe
                        } else {
                            val contentId = this.intent.getStringExtra("contentId")
                            ContentInfoActivity.createIntent(
                                context = this,
                                contentId = contentId ?: EMPTY_STRING,
                                darkModeEnabled = this.intent.getBooleanExtra(
                                    "darkModeEnabled",
                                    false
                                ),
                                modeInfo = ModeInfo(null, "splash", "splash")
                            )
                        }

                    openOnTopOfMainActivity(intent)
                }
                is SplashState.Navigate.ToContentInfoWithBundle -> {
                    // The bundle comes from the direct-to-play helper when the fetched content has
                    // no playable media.
                    ContentInfoActivity.createIntent(
                        context = this,
                        bundle = navigate.bundle
                    ).let { intent ->
                        openOnTopOfMainActivity(intent)
                    }
                }

                // Reached from the explore-topic and library-topic commands.
                SplashState.Navigate.ToTopicId -> {
                    launchTopicId(intent.getStringExtra("topicId") ?: EMPTY_STRING)
                }

                // The group meditation applink carries one ContentItem under contentItems. When
                // the extra is missing or unreadable, nothing is launched and the splash stays
                // open.
                SplashState.Navigate.ToPlayerWithIntent -> {
                    val contentItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getParcelableExtra("contentItems", ContentItem::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        intent.getParcelableExtra<ContentItem>("contentItems")
                    }
                    if (contentItem != null) {
                        launchPlayer(listOf(contentItem))
                    }
                }
                // Loads the banner in the view model. The result comes back as
                // ToPlayerWithContentItem, or as ToApp when loading fails.
                SplashState.Navigate.ToEdhsBanner -> viewModel.getEdhsPlayerInfo()
                is SplashState.Navigate.ToPlayerWithContentItem -> launchPlayer(navigate.contentItems, navigate.slug)
                // Same target as the deep-link fallback above, with SINGLE_TOP added to the flags.
                SplashState.Navigate.ToUpsell -> {
                    MainActivity.createIntentForTabWithDeepLink(this, viewModel.state.deepLinkCommand, BottomTabPage.Today.modeKey).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    }.also {
                        startActivity(it)
                    }
                }
                // Explore tab with no topic, and the pending deep link command.
                SplashState.Navigate.ToExplore -> {
                    val startIntent = MainActivity.createIntentForTab(
                        this,
                        viewModel.state.deepLinkCommand,
                        BottomTabPage.Explore(null)
                    )
                    startActivity(startIntent)
                }
                // All eight of these events open the same Profile tab through launchProfile, which
                // passes along the pending deep link command.
                SplashState.Navigate.ToReferrals,
                SplashState.Navigate.ToProfileSettings,
                SplashState.Navigate.ToProfileDownloads,
                SplashState.Navigate.ToMyData,
                SplashState.Navigate.ToLanguages,
                SplashState.Navigate.ToLanguagesCare,
                SplashState.Navigate.ToJourney,
                SplashState.Navigate.ToStats -> {
                    launchProfile()
                }
                // Resolves the stored command as a view link. When no activity handles it, the
                // fixed explore link is launched instead.
                SplashState.Navigate.ToSplash -> {
                    try {
                        launchIntentWithDeepLink(viewModel.state.deepLinkCommand.orEmpty())
                    } catch (e: ActivityNotFoundException) {
                        launchIntentWithDeepLink("headspace:///explore")
                    }
                }
                // The view model answers by posting ToGroupMeditationBasecamp, which the next
                // branch handles.
                SplashState.Navigate.ToGroupMeditation -> {
                    viewModel.getGroupMeditation()
                }
                SplashState.Navigate.ToGroupMeditationBasecamp -> {
                    launchGroupMeditationBasecamp()
                }
                is SplashState.Navigate.ToMeditate -> {
                    // Shows the event's message, then opens the main screen once the snackbar is
                    // dismissed.
                    showSnackBarLaunchMainActivity(navigate.message)
                }
                is SplashState.Navigate.ToBlueSky -> launchBlueSky(navigate.shouldDisplaySurveyOnCompletion)
                is SplashState.Navigate.ToForceUpgrade -> {
                    // Starts an immediate Play update flow that may not delete asset packs. If the
                    // flow reports any result other than RESULT_OK, finishAffinity closes this
                    // task's activities.
                    val appUpdateManager = playServicesManager.getAppUpdateManager()
                    val updateOptions = AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE)
                        .setAllowAssetPackDeletion(false)
                        .build()
                    appUpdateManager.startUpdateFlow(
                        navigate.updateInfo,
                        this,
                        updateOptions
                    ).addOnSuccessListener { resultCode ->
                        if (resultCode != Activity.RESULT_OK) {
                            finishAffinity()
                        }
                    }
                }

                SplashState.Navigate.ToAppNotificationSettings -> {
                    // Opens the system notification settings for this app and leaves the splash in
                    // place.
                    openAppNotificationSettings()
                }

                SplashState.Navigate.ToAssessment -> {
                    // Opens MainActivity for the assessment type and id taken from the launching
                    // intent, either of which may be null, with Profile as the next tab.
                    val startIntent = MainActivity.createIntentForAssessment(
                        context = this,
                        deepLinkCommand = viewModel.state.deepLinkCommand,
                        assessmentType = intent.getStringExtra("assessmentType"),
                        assessmentId = intent.getStringExtra("assessmentId"),
                        nextTab = BottomTabPage.Profile
                    )
                    startActivity(startIntent)
                }
                is SplashState.Navigate.ToPlayerWithBundle -> {
                    // The bundle comes from the direct-to-play helper once media is fetched; the
                    // player opens above MainActivity.
                    val intent = PlayerActivity.createIntent(this, navigate.bundle)
                    openOnTopOfMainActivity(intent)
                }
                SplashState.Navigate.ToGoalSettingNotification -> {
                    // With an active goal the Profile tab opens; otherwise the plain main screen
                    // opens.
                    if (viewModel.hasActiveGoal()) launchProfile() else launchMainActivity()
                }
                SplashState.Navigate.ToContentShare -> {
                    // Opens the main screen with the share id, which is kept only for a signed-in
                    // user.
                    openSharedContent()
                }
                // The two care commands and the coaching and therapy upsells all take the same
                // care path.
                SplashState.Navigate.ToCare,
                SplashState.Navigate.ToUpsellCoaching,
                SplashState.Navigate.ToUpsellTherapy -> launchCareWithDeeplink()
            }
        }

        // Passes each non-null command from the direct-to-play helper back to it through the view
        // model, which carries on with the launch; null values are ignored.
        viewModel.directToPlayViewCommandsLiveData.observe(this) { playerViewCommand ->
            playerViewCommand?.let { command ->
                viewModel.generateNavDirectionAndLaunchPlayer(command)
            }
        }
    }

    /**
     * Opens MainActivity on the Today mode in a fresh task. It copies the deep link command, under
     * the same key string as DEEPLINK_COMMAND, and the careDeeplinkData extra from the launching
     * intent.
     */
    private fun launchCareWithDeeplink() {
        val startIntent = Intent(this, MainActivity::class.java).apply {
            putExtra("DEEPLINK_COMMAND", viewModel.state.deepLinkCommand)
            putExtra("careDeeplinkData", intent.getStringExtra("careDeeplinkData"))
            putExtra("mode", BottomTabPage.Today.modeKey)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(startIntent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any non-OK result for request code 21101 closes the task's activities, just as the
        // force-upgrade success listener does.
        if (requestCode == 21101 && resultCode != Activity.RESULT_OK) {
            finishAffinity()
        }
    }

    /**
     * Back closes every activity of this task's affinity instead of returning to a previous
     * screen.
     */
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        finishAffinity()
        super.onBackPressed()
    }

    /**
     * Only Android 12 and later install the splash screen, set the system bar colours, show
     * ivSplash and run the exit animation; older versions just call super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (BuildVersionValidator.isSOrAfter()) {
            // installSplashScreen runs ahead of super.onCreate, as the splash screen library
            // needs.
            val splashScreen = installSplashScreen()
            super.onCreate(savedInstanceState)
            setSystemUIBackgroundColor()
            viewBinding.ivSplash.visibility = View.VISIBLE

            // Start the logo animation only when the launching intent asks for it.
            if (intent.extras?.getBoolean(SHOULD_ANIMATE_LOGO_EXTRA, false) == true) {
                startAnimatedDrawable()
            }
            // When the system splash leaves, its view shrinks to the logo's target size over
            // SCALE_ANIM_DURATION and is then removed, and the animated logo starts.
            splashScreen.setOnExitAnimationListener { splashScreenViewProvider ->
                try {
                    val splashScreenView = splashScreenViewProvider.view

                    val icon = viewBinding.ivSplash
                    // Takes the X scale that the ImageView applies to its drawable from the nine
                    // values of its 3x3 matrix.
                    val imageMatrix = icon.imageMatrix
                    val imageMatrixValues = FloatArray(9)
                    imageMatrix.getValues(imageMatrixValues)
                    val scaleX = imageMatrixValues[Matrix.MSCALE_X]

                    // Scale that the logo is expected to be at.
                    val appBarHeight = APP_BAR_HEIGHT_DP.dpToPx(this)
                    // Example: with scaleX 1, 57.5 dp at density 2 gives 115 px, and a 1080 px
                    // wide view gives 1080 × 2/3 = 720, so desiredScale = 115 / 720 ≈ 0.16.
                    val desiredScale = (scaleX * appBarHeight) / (splashScreenView.width * SCALE_ICON_WIDTH_MULTIPLIER)

                    // Both axes share one scale and start from full size, so the view keeps its
                    // aspect ratio while it shrinks.
                    val scaleXAnim = ObjectAnimator.ofFloat(splashScreenView, View.SCALE_X, 1f, desiredScale)
                    val scaleYAnim = ObjectAnimator.ofFloat(splashScreenView, View.SCALE_Y, 1f, desiredScale)

                    val scaleSet = AnimatorSet().apply {
                        playTogether(scaleXAnim, scaleYAnim)
                        interpolator = LinearInterpolator()
                        duration = SCALE_ANIM_DURATION
                    }
                    scaleSet.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            // The splash view is removed only after the shrink ends. The logo
                            // animation starts at that point, a second time if the extra already
                            // started it.
                            splashScreenViewProvider.remove()
                            startAnimatedDrawable()
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }
                    })
                    scaleSet.start()
                } catch (e: Exception) {
                }
            }
        } else {
            super.onCreate(savedInstanceState)
        }
    }

    /**
     * Both bars take the app's background colour, and window animations are turned off.
     */
    private fun setSystemUIBackgroundColor() {
        val lightSystemUI = !this.isDeviceDarkTheme()

        with(window) {
            statusBarColor = getColor(com.dravivan.android.core.common.R.color.backgroundColor)
            navigationBarColor = getColor(com.dravivan.android.core.common.R.color.backgroundColor)

            @Suppress("DEPRECATION")
            setWindowAnimations(0)

            WindowCompat.getInsetsController(this, decorView).apply {
                // A light appearance gives dark bar icons, so the icons are dark on a light theme
                // and light on a dark one.
                isAppearanceLightStatusBars = lightSystemUI
                isAppearanceLightNavigationBars = lightSystemUI
            }
        }
    }

    /**
     * Each call adds a new observer that stays registered, so the drawable restarts on every later
     * ON_START. An observer added after the activity has started still gets ON_START at once,
     * because the lifecycle brings new observers up to its current state.
     */
    internal fun startAnimatedDrawable() {
        /** Starts the animated logo once the activity reaches the started state. */
        lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_START) {
                    (viewBinding.ivSplash.drawable as? AnimatedVectorDrawable)?.start()
                }
            }
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun extractLocalForceBucketingData() {
        // The map is read only for this one command. The extra must then hold a HashMap<String,
        // String>. If it is missing, nothing is stored.
        if (intent.hasExtra(DEEPLINK_COMMAND) && intent.getStringExtra(DEEPLINK_COMMAND) == "local_multiple_force_bucket") {
            (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // The key string is the same as LOCAL_FORCE_BUCKETING_MAP. Both getters feed
                    // the same cast, so a value that is not a HashMap leaves the map unset.
                    intent.getSerializableExtra("local_force_bucketing_map", HashMap::class.java)
                } else {
                    intent.getSerializableExtra("local_force_bucketing_map")
                } as? HashMap<String, String>
            )?.let { viewModel.state.localForceBucketingMap = it }
        }
    }
}
