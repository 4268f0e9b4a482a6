package com.dravivan.android.main

/**
 * Saves the affirmative consent, then posts false to the consent flag of the main state.
 */
internal suspend fun MainViewModel.saveAffirmativeConsent() {
    // The consent is saved before the dialog flag changes, so if saving throws, the flag is not
    // set to false.
    userConsentRepository.saveAffirmativeConsent()
    mainState.isConsentDialogVisible.postValue(false)
}
