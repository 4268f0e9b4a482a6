/*
 * Calls profileRepository.getAndSaveProfile with the value on the caller's dispatcher.
 */
package com.dravivan.android.main

class SaveUserProfileStep(
    private val model: MainViewModel,
    private val value: String
) {
    suspend fun execute() {
        model.profileRepository.getAndSaveProfile(value)
    }
}
