/*
 * Routes an incoming deep link by its "contentType" extra while showing cycling loading text.
 * onCreate reads the subscriber flag and the extras. For "buy", "freetrial" or "gdpr" it opens the
 * target screen and finishes. For "edhs" it starts a background fetch whose result and error go to
 * handler objects given this activity, and it finishes for content types it does not accept.
 * onResume starts a 30-second timer and runs the text task, and each fade-out end posts that task
 * again. The text keeps cycling until onPause removes the task, and onDestroy cancels the timer
 * and disposes pending subscriptions.
 */
package com.dravivan.android.ui.feature.deeplinking

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import com.dravivan.android.R
import com.dravivan.android.app.HsApplication
import com.dravivan.android.app.AppComponentImpl
import com.dravivan.android.foundation.ConnectionInterface
import com.dravivan.android.foundation.data.user.UserDataContract
import com.dravivan.android.ui.feature.base.BaseActivity
import com.dravivan.android.ui.feature.gdpr.GdprActivity
import com.dravivan.android.ui.feature.store.StoreActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_deeplinking.*
import java.util.Date

class DeeplinkingActivity : BaseActivity() {
    val handler = Handler()
    /**
     * A new task is made on each onResume; onPause removes and the fade-out listener reposts this
     * same reference, so they must all see one instance.
     */
    var textAnimationRunnable: Runnable? = null

    lateinit var textResources: Array<String>
    var currentTextIndex = 0
    var skipEDHSInfoScreen = false
    var isSubscriber = false
    var countDownTimer: CountDownTimer? = null
    var fadeOutAnimation: Animation? = null
    var animationSet: AnimationSet? = null
    val textStrings: ArrayList<String> = arrayListOf()

    lateinit var connectionInterface: ConnectionInterface
    lateinit var userRepository: UserDataContract.Repository

    /**
     * Holds the edhs subscription so onDestroy can drop it if the activity goes away before the
     * result arrives.
     */
    val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val component = (application as HsApplication).appComponent as AppComponentImpl
        connectionInterface = component.connectionInterfaceProvider.get()
        userRepository = component.userRepository()

        setContentView(R.layout.activity_deeplinking)
        setStatusbarColor(ContextCompat.getColor(this, R.color.button_bg_light))

        textResources = resources.getStringArray(R.array.deeplink_screen)

        // Missing token privileges count as not a subscriber.
        isSubscriber = if (connectionInterface.tokenPrivileges != null) {
            connectionInterface.tokenPrivileges!!.isSubscriber
        } else {
            false
        }

        val intent = getIntent()
        val extras = intent?.extras
        val activityGroupId = extras?.getString("activityGroupId")
        val contentType = extras?.getString("contentType")
        // Unknown or missing content types close the screen right away
        if (!TextUtils.isEmpty(contentType) && ((contentType == "edhs")
                        || (contentType == "buy")
                        || (contentType == "gdpr")
                        || (contentType == "sleep")
                        || (contentType == "freetrial")
                        || (!TextUtils.isEmpty(activityGroupId)))) {
            // Reached for one of the listed types, or for any type when activityGroupId is
            // non-empty. For example, "buy" with no group id passes, while "minis" passes only
            // with a group id.
            when (contentType) {
                "minis" -> { }
                "ONEOFF" -> {}
                "singles" -> {}
                "packs" -> {}
                "COURSE" -> { }
                "edhs" -> {
                    // The banner is requested for the current date and user id. The work runs on
                    // the io scheduler and the handlers run on the main thread, so they can update
                    // views.
                    compositeDisposable.add(connectionInterface
                            .fetchEverydayHeadspaceBannerFromNetwork(Date(), userRepository.userId)
                            .map(BannerExtractor)
                            .flatMapSingle(ResultMapper(this))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(EdhsSuccessHandler(this)
                                    , EdhsErrorHandler(this)))
                }

                "buy" ->  {
                    // Finishing takes this screen off the back stack, so going back from the store
                    // skips it.
                    startActivity(StoreActivity.createIntent(this, "defaultBuyScreen"))
                    finish()
                }

                "freetrial" ->  {
                    startActivity(StoreActivity.createIntent(this, "freeTrialGlobal"))
                    finish()
                }

                "gdpr" -> {
                    startActivity(GdprActivity.IntentFactory.newIntent(this, connectionInterface.auth))
                    finish()
                    finish()
                }

                else -> finish()
            }
        } else {
            finish()
        }

        // Runs even after finish() above, since finish only schedules closing. setListeners
        // dereferences fadeOutAnimation with !!, so it must be loaded first.
        textStrings.addAll(listOf(*textResources))
        val fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.migration_fade_in)
        fadeOutAnimation = AnimationUtils.loadAnimation(this, R.anim.migration_fade_out)
        // With true, the child animations share the set's interpolator.
        animationSet = AnimationSet(true)
        animationSet!!.addAnimation(fadeInAnimation)
        animationSet!!.addAnimation(fadeOutAnimation)
        setListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (countDownTimer != null) {
            countDownTimer?.cancel()
        }
        // Cancels the edhs fetch if it is still pending, so its handlers are not called after
        // destruction.
        compositeDisposable.dispose()
    }

    override fun onPause() {
        super.onPause()
        // Breaks the repost loop; onResume builds a fresh task.
        handler.removeCallbacks(textAnimationRunnable)
    }

    override fun onResume() {
        super.onResume()
        // 30 second screen timeout
        val timeout = 30000L
        // Drops any timer from an earlier resume, so only one timer counts down at a time.
        countDownTimer?.cancel()
        // The same 30000 ms value is passed as both arguments.
        countDownTimer = ScreenTimeoutTimer(this,  timeout, timeout).start()
        textAnimationRunnable = TextAnimationTask(this)
        // Runs the first text step at once on the main thread; later steps are posted from the
        // fade-out listener.
        textAnimationRunnable!!.run()
    }

    override fun setListeners() {
        fadeOutAnimation!!.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) { }

            override fun onAnimationRepeat(animation: Animation) {  }

            // Hides the text and runs the task again 10 ms later, which continues the loop started
            // in onResume.
            override fun onAnimationEnd(animation: Animation) {
                loading_textview.alpha = 0f
                handler.postDelayed(textAnimationRunnable,10)
            }
        })
    }

    companion object {
        /**
         * The extra keys must match the ones onCreate reads from the intent.
         */
        fun createIntent(context: Context, deeplinkingBundle: DeeplinkingBundle) = Intent(
                context,
                DeeplinkingActivity::class.java
        ).also {
            it.putExtra("contentType", deeplinkingBundle.contentType)
            it.putExtra("activityGroupId", deeplinkingBundle.activityGroupId)
            it.putExtra("storeExperiment", deeplinkingBundle.storeExperiment)
        }
    }
}
