/*
 * Handles broadcasts that carry DeepLinkDispatch's result extras. It reads the dispatched URI and
 * success flag, and reports the outcome to the tracker as SUCCESS or ERROR. On failure it builds
 * an error message and sends it to Sentry, skipping the bare app root and the short-link root. It
 * then opens a fallback screen in a new task.
 */
package com.dravivan.android.common.deeplinks

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.contracts.ActivityDeepLink
import com.dravivan.android.core.common.tracking.tracing.errorreporting.SentryWrapper

import dagger.hilt.android.AndroidEntryPoint

import io.sentry.SentryLevel

import javax.inject.Inject

@AndroidEntryPoint
class DeepLinkReceiver : Hilt_DeepLinkReceiver() {

    /**
     * Only the names of these values are used, sent as strings in the tracking event.
     */
    enum class DeeplinkStatus {
        SUCCESS,
        ERROR
    }

    @Inject
    lateinit var mindfulTracker: MindfulTracker

    @Inject
    lateinit var sentryWrapper: SentryWrapper

    /**
     * When a deep link is fired, fire Event to Tracker
     */
    private fun fireDeeplinkReceivedEvent(deeplink: String?, deeplinkStatus: String) {
        // A missing URI is tracked as an empty string rather than null.
        mindfulTracker.fireEvent(
            EventName.DeeplinkReceived.name,
            ActivityDeepLink(deeplink ?: "", deeplinkStatus)
        )
    }

    /**
     * Receives the broadcast sent after a deep link is dispatched. Tracks the result and, on
     * failure, reports the error and opens a fallback screen.
     */
    override fun onReceive(context: Context?, intent: Intent) {
        // Calls the Hilt-generated parent first, so the injected tracker and Sentry fields are set
        // before they are used below.
        super.onReceive(context, intent)

        val deeplinkURI = intent.getStringExtra("com.airbnb.deeplinkdispatch.EXTRA_URI")
        // The flag defaults to false, so a broadcast without it is handled as a failure.
        if (intent.getBooleanExtra(
                "com.airbnb.deeplinkdispatch.EXTRA_SUCCESSFUL",
                false
            )) {
            fireDeeplinkReceivedEvent(deeplinkURI, DeeplinkStatus.SUCCESS.name)
            val printMsg = "DeepLink Fired: $deeplinkURI"
            println(printMsg)
        } else {
            fireDeeplinkReceivedEvent(deeplinkURI, DeeplinkStatus.ERROR.name)
            val strBuilder = StringBuilder()
                .append("DeepLink Error: ")
                .append(intent.getStringExtra("com.airbnb.deeplinkdispatch.EXTRA_ERROR_MESSAGE"))
                .append(" \n Deeplink: ")
                .append(deeplinkURI)
            val desiredLink = Intent(Intent.ACTION_VIEW).apply {
                data = if (deeplinkURI == "mindapp://" || deeplinkURI == "https://short.mindapp.example/")
                    Uri.parse("mindapp://home") else Uri.parse("mindapp://explore")
                // NEW_TASK is needed because a receiver's context is not an Activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }

            // Failed root links are not reported. Every other failure goes to Sentry at ERROR
            // level.
            if (deeplinkURI != "mindapp://" && deeplinkURI != "https://short.mindapp.example/" ) {
                sentryWrapper.captureException(
                    DeeplinkThrowable(strBuilder.toString())
                ) { event -> event.setLevel(SentryLevel.ERROR) }
            }
            // With a null context the fallback screen is not opened.
            context?.startActivity(desiredLink)

        }

    }
}
