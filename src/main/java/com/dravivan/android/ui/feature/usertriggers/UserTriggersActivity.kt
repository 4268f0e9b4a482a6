/*
 * Reads a list of trigger events from the launching intent and keeps only those that still apply,
 * judged by the user's reminder and mindful-moment settings, subscription privileges and feature
 * checks. The kept events go into a first-in, first-out queue. processEvents takes one event at a
 * time and either opens a screen for it or skips to the next event. Each screen's result in
 * onActivityResult, or a dialog dismissal, calls processEvents again, so the events run one after
 * another. Once the queue is empty, the triggers are acknowledged on an IO thread and the activity
 * finishes.
 */
package com.dravivan.android.ui.feature.usertriggers

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import app.common.data.local.prefs.UserPreferences
import com.dravivan.android.app.AppComponentImpl
import com.dravivan.android.app.HsApplication
import com.dravivan.android.app.calabash.CalabashConductor
import com.dravivan.android.foundation.ConnectionInterface
import com.dravivan.android.foundation.data.content.ContentDataContract
import com.dravivan.android.foundation.models.room.UserTrigger
import com.dravivan.android.ui.components.HeadspaceDialogFragment
import com.dravivan.android.storehost.StoreHostActivity
import com.dravivan.android.ui.feature._base.BaseActivity
import com.dravivan.android.ui.feature.togglecards.ToggleCardsActivity
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayDeque
import java.util.Queue
import timber.log.Timber

/**
 * Works as a sequencer: eventsQueue is the only state that onCreate, onActivityResult, onDismiss
 * and processEvents all read or change.
 */
class UserTriggersActivity : BaseActivity(), HeadspaceDialogFragment.OnDismissListener {
    var contentRepository: ContentDataContract.Repository? = null
    lateinit var connectionInterface: ConnectionInterface
    lateinit var prefUtils: UserPreferences

    private var userTriggers: List<UserTrigger>? = null
    private var patternMediaItemId: String? = null
    private var primaryColor: Int = 0
    private var secondaryColor: Int = 0
    private var tertiaryColor: Int = 0
    private var isMindfulMomentsEnabled: Boolean = false
    private var isRemindersEnabled: Boolean = false
    /**
     * Events are added in the order the triggers arrive and removed from the head. ArrayDeque does
     * not accept null, so the null check in the loop also keeps the queue valid.
     */
    private val eventsQueue: Queue<String> = ArrayDeque()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        val appComponent = (application as HsApplication).appComponent as AppComponentImpl
        connectionInterface = appComponent.connectionInterfaceProvider.get()
        contentRepository = appComponent.contentRepository()
        prefUtils = appComponent.userPreferencesProvider.get()

        if (intent != null) {
            if (intent.extras != null) {
                this.patternMediaItemId = intent.extras!!.getString("pattern_media_item_id")
                this.primaryColor = intent.extras!!.getInt("primary_color")
                this.secondaryColor = intent.extras!!.getInt("secondary_color")
                this.tertiaryColor = intent.extras!!.getInt("tertiary_color")
                this.userTriggers = intent.extras!!.getParcelableArrayList("USER_TRIGGERS")
            }
        }

        // The connection's setting takes priority; the stored preference is used only when that
        // setting is null. Reminders are resolved the same way below.
        val userMindfulMomentSetting = connectionInterface.userMindfulMomentSettingSynchronously

        if (userMindfulMomentSetting != null) {
            isMindfulMomentsEnabled = userMindfulMomentSetting.isEnabled
        } else {
            isMindfulMomentsEnabled = prefUtils.isMindfulMomentsEnabled()
        }

        val userReminderSetting = connectionInterface.userReminderSettingSynchronously

        if (userReminderSetting != null) {
            isRemindersEnabled = userReminderSetting.isEnabled
        } else {
            isRemindersEnabled = prefUtils.isPushReminderEnabled()
        }

        // Needs the intent to carry the USER_TRIGGERS list. An empty list finishes at once and
        // skips the acknowledgement that processEvents sends on an empty queue.
        if (userTriggers!!.isNotEmpty()) {
            for (userTrigger in userTriggers!!) {
                val event = userTrigger.event
                if (!TextUtils.isEmpty(event) && event != null) {
                    when (event) {
                        "CALENDAR_REMINDER" -> if (!isRemindersEnabled || !isMindfulMomentsEnabled) {
                            // Queued when either setting is off. For example, reminders on and
                            // mindful moments off gives true || false, so the event is queued. The
                            // same rule applies to MINDFUL_MOMENTS_REMINDER.
                            eventsQueue.add(event)
                        }

                        "MINDFUL_MOMENTS_REMINDER" -> if (!isRemindersEnabled || !isMindfulMomentsEnabled) {
                            eventsQueue.add(event)
                        }

                        "UPSELL" -> if (CalabashConductor.shouldShowUpsellDialog()) {
                            // When the upsell check passes, the event is queued for
                            // non-subscribers, and also when privileges are null and subscription
                            // state is unknown.
                            if (connectionInterface.tokenPrivileges != null) {
                                val tokenPrivileges = connectionInterface.tokenPrivileges!!
                                if (!tokenPrivileges.isSubscriber) {
                                    eventsQueue.add(event)
                                }
                            } else {
                                eventsQueue.add(event)
                            }
                        } else {
                            // A failed upsell check starts processing right away with what is
                            // queued so far. Any later triggers in the list are never examined.
                            processEvents()
                            return
                        }

                        "ANIMATION_LIBRARY_ONBOARDING" -> if (CalabashConductor.shouldShowAnimationOnboardingDialog()) {
                            // This event is never queued. It only sets the onboarding flag, and
                            // only when the flag is not already set.
                            if (!UserPreferences.sharedPreferences.getBoolean("show_animation_library_onboarding", false)) {
                                UserPreferences.sharedPreferences.edit().putBoolean("show_animation_library_onboarding", true).apply()
                            }
                        } else {
                            // As with UPSELL, a failed check stops the loop and processes only the
                            // events gathered so far.
                            processEvents()
                            return
                        }
                    }
                }
            }
            // Runs only when every trigger has been examined without an early return.
            processEvents()
        } else {
            finish()
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes 23 to 26 each move the queue forward, whatever the result code is; any
        // other code does nothing. This class launches only 25 (upsell) and 26 (toggle cards).
        when (requestCode) {
            23 -> {
                processEvents()
                return
            }

            24 -> {
                processEvents()
                return
            }

            25 -> {
                processEvents()
                return
            }

            26 -> {
                processEvents()
                return
            }

            else -> return
        }
    }

    /**
     * A dismissed dialog moves the queue forward the same way a returning screen does.
     */
    override fun onDismiss(dialog: DialogInterface) {
        processEvents()
    }

    @SuppressLint("CheckResult")
    private fun processEvents() {
        // A null peek means the queue is empty, which leads to the acknowledgement branch.
        if (eventsQueue.peek() != null) {
            val event = eventsQueue.remove()
            when (event) {
                "CALENDAR_REMINDER" -> if (CalabashConductor.shouldShowToggleCards() && ((!isRemindersEnabled && !UserPreferences.isReminderToggleCardDismissed()) || (!isMindfulMomentsEnabled && !UserPreferences.isMindfulMomentToggleCardDismissed()))) {
                    // Opens toggle cards only when the feature check passes and some setting is
                    // off with its card not yet dismissed. For example, reminders off with the
                    // reminder card dismissed, and mindful moments on, gives false || false, so
                    // this event is skipped. Both reminder events share this condition and request
                    // code 26, so a second queued event checks it again after the first screen
                    // returns.
                    startActivityForResult(
                        ToggleCardsActivity.newIntent(
                            this,
                            false,
                            patternMediaItemId,
                            primaryColor,
                            secondaryColor,
                            tertiaryColor
                        ),
                        26
                    )
                } else {
                    // Skipping recurses into the next event. Recursion depth is bounded by how
                    // many events are left in the queue.
                    processEvents()
                }

                "MINDFUL_MOMENTS_REMINDER" -> if (CalabashConductor.shouldShowToggleCards() && ((!isRemindersEnabled && !UserPreferences.isReminderToggleCardDismissed()) || (!isMindfulMomentsEnabled && !UserPreferences.isMindfulMomentToggleCardDismissed()))) {
                    startActivityForResult(
                        ToggleCardsActivity.newIntent(
                            this,
                            false,
                            patternMediaItemId,
                            primaryColor,
                            secondaryColor,
                            tertiaryColor
                        ),
                        26
                    )
                } else {
                    processEvents()
                }

                "UPSELL" -> startActivityForResult(Intent(this, StoreHostActivity::class.java), 25)
            }
        } else {
            // Without the content repository (README) the acknowledgement fails like any other: logged.
            Completable.defer { contentRepository!!.acknowledgeUserTriggers() }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({}, Timber::e)
            // Finishes right after subscribing. The acknowledgement runs on its own on the IO
            // scheduler and its result is not awaited.
            finish()
        }
    }
}
