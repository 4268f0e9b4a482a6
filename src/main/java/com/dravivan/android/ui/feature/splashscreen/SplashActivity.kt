/*
 * Shows the splash animation, then hands navigation to the presenter, which calls back into the
 * SplashView methods to open onboarding, login or the main screen. onCreate injects the presenter,
 * starts the animation and reads the deeplink and notification extras. The end of the animation
 * schedules runnable, whose delay depends on whether onCreate marked the experiment fetch as
 * attempted. goToLogin and goToApp forward the deeplink under KEY_DEEPLINK, and onDestroy cancels
 * any pending runnable.
 */
package com.dravivan.android.ui.feature.splashscreen

import com.app.android.ui.feature.base.BaseActivity
import com.app.android.ui.feature.splashscreen.SplashComponent
import com.app.android.ui.feature.splashscreen.SplashModule
import com.app.android.ui.feature.splashscreen.SplashPresenter
import com.app.android.ui.feature.splashscreen.SplashView
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.dravivan.android.R
import com.dravivan.android.app.HsApplication
import com.dravivan.android.foundation.models.room.UserGuide
import com.dravivan.android.ui.feature.contextualonboarding.ContextualOnboardingActivity
import com.dravivan.android.ui.feature.main.MainActivity
import com.dravivan.android.ui.feature.valueproposition.ValuePropositionActivity
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_splash.*

class SplashActivity : BaseActivity(),
        Animation.AnimationListener,
        SplashView {
    @Inject
    lateinit var presenter: SplashPresenter
    private var component: SplashComponent? = null
    private var deeplink: String? = null
    // Set in onCreate when extras exist and FETCH_EXPERIMENTS is true or missing; it shortens the
    // post-animation wait from 2000 ms to 0.
    private var experimenterFetchAttempted = false
    private var animationCompleted = false
    // Read from the earlyIAP extra and passed to every hideSplashView call.
    private var postSubOnboarding: Boolean = false
    // Bound to the Looper of the thread creating the activity, so runnable runs on the main
    // thread.
    private val handler: Handler = Handler()
    // Posted from onAnimationEnd and removed in onDestroy, so hideSplashView is not called after
    // the activity is destroyed.
    private val runnable: Runnable = Runnable {
            presenter.hideSplashView(postSubOnboarding)
    }

    override fun launchOnboarding(userGuide: UserGuide) {
        val onboardingType = userGuide.onboardingType
        // Only the two contextual onboarding types, compared case-insensitively, open
        // ContextualOnboardingActivity; any other value falls through to goToApp.
        if (onboardingType.equals("CONTEXTUAL_ONBOARDING_BUY", ignoreCase = true) || onboardingType.equals("CONTEXTUAL_ONBOARDING_SUBSCRIBED", ignoreCase = true)) {
            // NEW_TASK together with CLEAR_TASK clears the existing task, so the onboarding screen
            // becomes its root and back does not return here.
            startActivity(ContextualOnboardingActivity.createIntent(this@SplashActivity, onboardingType)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            finish()
        } else {
            goToApp()
        }
    }

    // Adds a fade transition to every finish call, including the ones that end each navigation
    // method.
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    // The deeplink may be null here, in which case the extra is stored as null.
    override fun goToLogin() {
        val intent = Intent(this@SplashActivity, ValuePropositionActivity::class.java)
        val bundle = Bundle()
        bundle.putString("KEY_DEEPLINK", deeplink)
        intent.putExtras(bundle)
        startActivity(intent)
        finish()
    }

    override fun goToApp() {
        val intent = Intent(this@SplashActivity, MainActivity::class.java)
        val bundle = Bundle()
        bundle.putString("KEY_DEEPLINK", deeplink)
        intent.putExtras(bundle)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }

    // Example: with no extras the fetch flag stays false, so hideSplashView runs 2000 ms after the
    // animation ends; with FETCH_EXPERIMENTS true or absent it runs on the next handler turn.
    override fun onAnimationEnd(animation: Animation) {
            animationCompleted = true
            // Continue right away once the experiment fetch was attempted, otherwise after 2 seconds
            handler.postDelayed(
                runnable,
                if (!experimenterFetchAttempted) 2000 else 0
            )
    }

    override fun onAnimationRepeat(animation: Animation) {
        // not implemented
    }

    override fun onAnimationStart(animation: Animation) {
        // not implemented
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter comes from a splash component built with this activity as its view, so
        // injection must happen before any presenter call below.
        component = (application as HsApplication).appComponent.createSplashComponent(SplashModule(this))
        component!!.inject(this)

        setContentView(R.layout.activity_splash)
        presenter.populateGrowthBook()
        setListeners()
        presenter.vendGaiaApi()
        if (intent != null) {
            if(intent.data != null)
            {
                // The full data URI string becomes the deeplink later forwarded by goToLogin and
                // goToApp.
                deeplink = intent.data!!.toString()
            }
            if (intent.extras != null) {
                val notificationMessage = intent.extras!!.getString("NOTIFICATION_MESSAGE")
                val notificationType = intent.extras!!.getString("NOTIFICATION_TYPE")
                // Only a non-empty mindful_moment notification type with a non-empty message
                // records the mindful notification flag.
                if (!notificationType.isNullOrEmpty() && "mindful_moment" == notificationType
                && !notificationMessage.isNullOrEmpty())
                {
                    presenter.saveMindfulNotification(true)
                }
                postSubOnboarding = intent.extras!!.getBoolean("earlyIAP", false)
                // The extra defaults to true, so the fetch is requested unless the launcher
                // explicitly passes false.
                if (intent.extras!!.getBoolean("FETCH_EXPERIMENTS", true)) {
                    experimenterFetchAttempted = true
                    // If the animation had already ended, the delayed runnable is dropped and the
                    // splash is hidden at once instead of waiting.
                    if (animationCompleted) {
                        handler.removeCallbacksAndMessages(null)
                        presenter.hideSplashView(postSubOnboarding)
                    }
                    presenter.fetchAndActivateExperiments()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a pending hide before the presenter is told to finish and the component
        // reference is released.
        handler.removeCallbacks(runnable)
        presenter.onFinish()
        component = null
    }

    override fun setListeners() {
        val splashAnimation = AnimationUtils.loadAnimation(this, R.anim.splash_text_fade_in)
        splash_bubble_iv.startAnimation(splashAnimation)
        // The listener receives onAnimationEnd, which schedules the rest of the flow.
        splashAnimation.setAnimationListener(this)
    }
}
