/*
 * Starts browser and share intents from any Context. Links open in a Custom Tab. Text sharing
 * wraps a plain-text ACTION_SEND intent in a system chooser, which is launched through the given
 * ActivityResultLauncher, or through startActivity when there is none. The result variant adds a
 * broadcast PendingIntent so the chooser can tell a receiver which target was picked, and uses the
 * plain share below API M.
 */
package com.dravivan.android.core.common.extensions

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_SEND
import android.content.Intent.EXTRA_TEXT
import android.content.Intent.createChooser
import android.net.Uri
import android.provider.Settings

import androidx.activity.result.ActivityResultLauncher
import androidx.browser.customtabs.CustomTabsIntent

import com.dravivan.android.core.common.build.BuildVersionValidator

private const val PLAIN_TEXT_MIME_TYPE = "text/plain"

fun Context.openChromeTabs(url: String) {
    CustomTabsIntent.Builder()
        .build()
        .launchUrl(this, Uri.parse(url))
}

/**
 * The chooser launch is not caught here, so an ActivityNotFoundException reaches the caller.
 */
@Throws(ActivityNotFoundException::class)
fun Context.shareTextMessageViaShareSheet(
    message: String,
    shareSheetTitle: String,
    activityResultLauncher: ActivityResultLauncher<Intent>? = null
) {
    Intent().run {
        action = ACTION_SEND
        putExtra(EXTRA_TEXT, message)
        type = PLAIN_TEXT_MIME_TYPE
        createChooser(this, shareSheetTitle)
            .also { intent -> activityResultLauncher?.run { launch(intent) } ?: startActivity(intent) }
    }
}

@SuppressLint("NewApi")
fun Context.shareTextMessageViaShareSheetWithResult(
    message: String,
    shareSheetTitle: String,
    broadcastReceiver: Class<out BroadcastReceiver>,
    onError: (ActivityNotFoundException) -> Unit = {},
    activityResultLauncher: ActivityResultLauncher<Intent>? = null
) {
    if (BuildVersionValidator.isMOrAfter()) {
        // From API S on, a PendingIntent must declare its mutability, so FLAG_MUTABLE is set
        // there; older releases get 0.
        val flags = when {
            BuildVersionValidator.isSOrAfter() -> PendingIntent.FLAG_MUTABLE
            else -> 0
        }

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent per receiver class and
        // replaces its extras on each share.
        val pendingIntent = PendingIntent.getBroadcast(
            this,
            0,
            Intent(this, broadcastReceiver),
            flags or PendingIntent.FLAG_UPDATE_CURRENT
        )

        Intent().run {
            action = ACTION_SEND
            putExtra(EXTRA_TEXT, message)
            type = PLAIN_TEXT_MIME_TYPE
            try {
                // The chooser fires the broadcast through this IntentSender once the user picks a
                // target.
                createChooser(this, shareSheetTitle, pendingIntent.intentSender)
                    .also { intent -> activityResultLauncher?.run { launch(intent) } ?: startActivity(intent) }
            } catch (e: ActivityNotFoundException) {
                onError((e))
            }
        }
    } else {
        shareTextMessageViaShareSheet(message, shareSheetTitle)
    }
}

// Animations count as off when the user set the animator duration scale to 0 in the system settings.
fun Context.getAnimationsEnabled(): Boolean =
    Settings.Global.getFloat(contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f) != 0f
