/*
 * Runs the profile save step on the model's ioDispatcher, suspending until it finishes.
 */
package com.dravivan.android.main

import kotlinx.coroutines.withContext

class LaunchSaveUserProfileStep(
    private val model: MainViewModel,
    private val value: String
) {
    suspend fun execute() {
        withContext(model.ioDispatcher) { SaveUserProfileStep(model, value).execute() }
    }
}
