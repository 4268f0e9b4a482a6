/*
 * Asks the remote messaging optimizer API which screen to show next and turns the answer into a
 * navigation target. getNextScreen trims screenHistory back to before the screen just shown,
 * builds a user context and request body, calls the API, and then records that screen.
 * screenHistory lasts between calls, and shouldRefresh picks the bundle used when the API names no
 * screen.
 */
package com.dravivan.android.messagingoptimizer

import android.content.res.Resources
import android.os.Build
import android.os.Bundle

import com.dravivan.android.R
import com.dravivan.android.common.extensions.localeCompat
import com.dravivan.android.common.user.UserRepository
import com.dravivan.android.messagingoptimizer.models.MORequestBody
import com.dravivan.android.messagingoptimizer.models.MOScreen
import com.dravivan.android.messagingoptimizer.models.MOUserContext

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import unnamed.MessagingOptimizerDestination
import unnamed.MessagingOptimizerRemoteDataSource
import unnamed.ej4
import unnamed.wo3

/**
 * Represents the messaging optimizer repository
 * and is responsible for communication with data sources
 */
class MessagingOptimizerRepository(
    messagingOptimizerRemoteDataSource: MessagingOptimizerRemoteDataSource,
    private val userRepository: UserRepository,
    private val resources: Resources
) {
    private val remoteDataSource: MessagingOptimizerRemoteDataSource = messagingOptimizerRemoteDataSource
    var shouldRefresh: Boolean = false
    var isInitialized: Boolean = false
    var screenHistory: MutableList<MOScreen> = mutableListOf<MOScreen>()

    /**
     * Returns a destination id, an optional navigation Bundle and the raw screen name from the
     * response, which may be empty.
     */
    suspend fun getNextScreen(lastScreen: MOScreen?): Triple<Int, Bundle?, String> {
        if (lastScreen != null) {
            // If lastScreen is already in the history, everything from it onward is dropped; for
            // example, [A, B, C] with lastScreen B becomes [A].
            val indexOfScreen = screenHistory.indexOfFirst { it.screen == lastScreen.screen }
            if (indexOfScreen > -1) {
                screenHistory = screenHistory.subList(0, indexOfScreen)
            }
        }
        // Installs that are not paid report "unknown" as the network and "organic" as the source.
        val network = if (userRepository.isPaidInstall) {
            userRepository.getInstallChannel()
        } else "Unknown".lowercase()
        val source = if (userRepository.isPaidInstall) {
            "paid"
        } else {
            "organic"
        }

        // Local time in the default locale, with no zone offset in the pattern.
        val timestamp = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault())
        val date = Date()

        val userContext = MOUserContext(
            source, network,
            timestamp.format(date).toString(),
            "android",
            resources.configuration.localeCompat().country,
            Build.MODEL,
            userRepository.getUserAdId()
        )
        val requestBody = MORequestBody(
            userContext,
            lastScreen,
            screenHistory
        )
        val response = remoteDataSource.api.getNextScreen(requestBody)
        // Appended only after the request, so the request sends lastScreen separately from the
        // history; with the example above, the history ends as [A, B].
        if (lastScreen != null && !screenHistory.any { it.screen == lastScreen.screen }) screenHistory.add(lastScreen)
        // A non-empty screen name maps through MessagingOptimizerDestination; an empty one falls
        // back to sign-up or to the store host.
        return if (response.nextScreen.isNotEmpty()) {
            val screen = MessagingOptimizerDestination.fromScreenName(response.nextScreen)
            Triple(screen.destinationId, null, response.nextScreen)
        } else {
            if (ej4.t1(userRepository.getUserId())) {
                Triple(
                    R.id.signUpFragment,
                    null,
                    response.nextScreen
                )
            } else {
                // shouldRefresh chooses REFRESH_APP over SHOW_WELCOME_SCREEN in the bundle for the
                // store host.
                val bundle = if (shouldRefresh) {
                    wo3.H0(Pair("REFRESH_APP", true))
                } else {
                    wo3.H0(Pair("SHOW_WELCOME_SCREEN", true))
                }
                Triple(
                    R.id.storeHostActivity,
                    bundle,
                    response.nextScreen
                )
            }
        }
    }
}
