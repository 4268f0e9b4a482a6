/*
 * Runs as a WorkManager job that looks up the next live event and, when the user has a reminder
 * for it, posts a high-priority notification that opens MainActivity with a deep link and then
 * records an analytics event. init pulls the dependencies from the application component, doWork
 * starts the lookup on the io scheduler, and onStopped disposes that subscription.
 */
package com.dravivan.android.app.workers

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.dravivan.android.R
import com.dravivan.android.app.HsApplication
import com.dravivan.android.app.AppComponentImpl
import com.dravivan.android.foundation.domain.liveevent.LiveEventModuleDataObject
import com.dravivan.android.foundation.domain.liveevent.LiveEventUseCase
import com.dravivan.android.foundation.models.BaseModuleDataObject
import com.dravivan.android.foundation.trackers.MParticleTracker
import com.dravivan.android.foundation.trackers.events.ContentEvent
import com.dravivan.android.manager.HSNotificationManager
import com.dravivan.android.ui.feature.main.MainActivity
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class GroupMeditationReminderWorker(context: Context, parameters: WorkerParameters) :
    Worker(context, parameters) {

    lateinit var liveEventUseCase: LiveEventUseCase
    /**
     * Starts empty so onStopped can call dispose even before doWork has run; doWork replaces it
     * with the live subscription.
     */
    private var disposable: Disposable = Disposables.empty()
    lateinit var analyticsTracker: MParticleTracker
    lateinit var notificationManagerCompat: NotificationManagerCompat
    lateinit var hsNotificationManager: HSNotificationManager

    /**
     * The cast throws ClassCastException if the application's component is not an
     * AppComponentImpl; each worker builds its own LiveEventUseCase from three of the component's
     * dependencies.
     */
    init {
        // Dependencies are taken from the application's component
        val component = (HsApplication.instance.appComponent as AppComponentImpl)
        liveEventUseCase = LiveEventUseCase(
            AppComponentImpl.openLiveContentRepository(component),
            component.connectivityManager.get(),
            component.workKeeperManager.get()
        )
        analyticsTracker = component.analyticsTracker.get()
        notificationManagerCompat = component.notificationManagerCompat.get()
        hsNotificationManager = component.notificationChannelManager.get()
    }

    /**
     * Disposing cancels a lookup still in flight, so its handlers are not called after the job is
     * stopped.
     */
    override fun onStopped() {
        disposable.dispose()
    }

    /**
     * Returns success at once; the lookup and any notification happen later on an io thread, and
     * errors are only logged, so they do not change the returned result.
     */
    override fun doWork(): Result {
        disposable = liveEventUseCase.getNextLiveEvent().subscribeOn(Schedulers.io())
            .subscribe(
                NextLiveEventHandler(),
                ErrorLoggingHandler
            )
        return Result.success()
    }

    private fun onNextLiveEvent(moduleDataObject: BaseModuleDataObject) {
        // Any other BaseModuleDataObject subtype makes this cast throw ClassCastException.
        val liveEventModuleDataObject = moduleDataObject as LiveEventModuleDataObject
        val liveEvent = liveEventModuleDataObject.liveEvent
        if (liveEventUseCase.hasReminderForEvent(liveEvent)) {
            val intent = Intent(applicationContext, MainActivity::class.java)
            // The link goes in the KEY_DEEPLINK extra and ends with the event's id; e.g. an event
            // with id 42 gives a link ending in /42.
            intent.putExtra(
                "KEY_DEEPLINK",
                "headspace://group-meditation/${liveEvent.getId()}"
            )
            val channelId = hsNotificationManager.liveContent
            // Request code 100 with FLAG_CANCEL_CURRENT cancels an earlier matching PendingIntent
            // before the new one is made, and setAutoCancel removes the notification once it is
            // tapped.
            val builder: NotificationCompat.Builder =
                NotificationCompat.Builder(applicationContext, channelId)
                    .setAutoCancel(true)
                    .setSmallIcon(R.drawable.intro_bubble)
                    .setContentTitle(applicationContext.getString(R.string.group_meditation_reminder_notification))
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setContentIntent(
                        PendingIntent.getActivity(
                            applicationContext,
                            100,
                            intent,
                            PendingIntent.FLAG_CANCEL_CURRENT
                        )
                    )
            // The fixed id 123 makes each new reminder replace the previous one rather than stack
            // beside it.
            notificationManagerCompat.notify(
                123,
                builder.build()
            )
            analyticsTracker.eventTracker.trackEvent(
                ContentEvent("reminder_enabled", liveEvent.liveContentId, "group_meditation")
            )
        }
    }

    private object ErrorLoggingHandler : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            Timber.e(throwable)
        }
    }

    /**
     * Inner so it can call the worker's onNextLiveEvent for each emitted object.
     */
    private inner class NextLiveEventHandler : Consumer<BaseModuleDataObject> {
        override fun accept(moduleDataObject: BaseModuleDataObject) {
            onNextLiveEvent(moduleDataObject)
        }
    }
}
