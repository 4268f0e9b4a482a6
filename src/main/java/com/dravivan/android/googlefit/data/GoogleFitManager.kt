/*
 * Wraps Google Sign-In and the Fitness API around a single set of fitness options that asks for
 * write access to activity segments. The account is looked up again from those options on every
 * use. hasPermissions gates recordSession, and requestPermissions starts the grant from a fragment
 * under REQUEST_CODE. disconnect and session inserts report failures only to the logger.
 */
package com.dravivan.android.googlefit.data

import android.content.Context
import androidx.fragment.app.Fragment
import com.dravivan.android.core.interfaces.Logger
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessActivities
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Session
import com.google.android.gms.fitness.request.SessionInsertRequest
import java.util.concurrent.TimeUnit

/**
 * Links the member's Google Fit account and records each finished meditation there as a session.
 */
class GoogleFitManager(private val context: Context, private val logger: Logger) {

    private val fitnessOptions = FitnessOptions.builder()
        .addDataType(DataType.TYPE_ACTIVITY_SEGMENT, FitnessOptions.ACCESS_WRITE)
        .build()

    /**
     * A getter, so each use asks GoogleSignIn for the account again instead of holding one.
     */
    private val account get() = GoogleSignIn.getAccountForExtension(context, fitnessOptions)

    fun hasPermissions(): Boolean = GoogleSignIn.hasPermissions(account, fitnessOptions)

    fun requestPermissions(fragment: Fragment) {
        // The grant result comes back to this fragment under REQUEST_CODE, so the fragment's
        // result handling must match that code.
        GoogleSignIn.requestPermissions(fragment, REQUEST_CODE, account, fitnessOptions)
    }

    fun disconnect() {
        Fitness.getConfigClient(context, account).disableFit()
            .addOnFailureListener { logger.error(it) }
    }

    /**
     * Records a meditation that ended now and lasted durationMs; nothing is sent while Google Fit
     * is not linked.
     */
    fun recordSession(durationMs: Long) {
        if (!hasPermissions()) return
        // The start time is worked back from now. For example, with durationMs of 600000 and an
        // end of T, the session runs from T−600000 to T.
        val end = System.currentTimeMillis()
        val session = Session.Builder()
            .setName(SESSION_NAME)
            .setActivity(FitnessActivities.MEDITATION)
            .setStartTime(end - durationMs, TimeUnit.MILLISECONDS)
            .setEndTime(end, TimeUnit.MILLISECONDS)
            .build()
        // The insert is fire-and-forget: the caller is not told whether it succeeded, and a
        // failure is only logged.
        Fitness.getSessionsClient(context, account)
            .insertSession(SessionInsertRequest.Builder().setSession(session).build())
            .addOnFailureListener { logger.error(it) }
    }

    companion object {
        const val REQUEST_CODE = 1001
        private const val SESSION_NAME = "Meditation"
    }
}
