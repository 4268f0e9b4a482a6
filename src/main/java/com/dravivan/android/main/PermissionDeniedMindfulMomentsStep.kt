/*
 * Saves the mindful moments setting as false via the model's repository.
 */
package com.dravivan.android.main

class PermissionDeniedMindfulMomentsStep(
    private val model: MainViewModel
) {
    suspend fun execute() {
        model.mindfulMomentsRepository.coSaveMindfulMomentsSettings(false)
    }
}
