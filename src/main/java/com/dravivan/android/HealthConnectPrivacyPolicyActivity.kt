/*
 * Hands the privacy-policy link to another app through an ACTION_VIEW intent. If no app can handle
 * it, the failure is logged as a warning; any other exception propagates.
 */
package com.dravivan.android

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import io.sentry.android.core.SentryLogcatAdapter

/**
 * No-UI activity that opens the consumer health data privacy policy and finishes immediately.
 */
class HealthConnectPrivacyPolicyActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        runCatching {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app-maker.example/consumer-health-data")))
        }.onFailure { error ->
            if (error is ActivityNotFoundException) {
                SentryLogcatAdapter.w("HealthConnectPrivacy", "No activity available to open Health Connect privacy policy.", error)
            } else {
                // Rethrowing skips finish() below for unexpected errors.
                throw error
            }
        }
        // The activity finishes right after the launch, so it never shows content of its own.
        finish()
    }
}
