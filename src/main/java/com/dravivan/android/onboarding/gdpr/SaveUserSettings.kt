package com.dravivan.android.onboarding.gdpr

/**
 * Language and opt-in are sent in one call. Loading ends once that call finishes, and navigation
 * happens only after that call returns.
 */
suspend fun saveUserSettings(model: EmailSettingsViewModel, isEnabled: Boolean) {
    model.state.isLoading.value = true

    try {
        model.userRepository.coSaveUserSettings(
            listOf(
                model.userSettingsProvider.provideLang(model.localeRepository.getSelectedLanguage().longCode),
                model.userSettingsProvider.provideOptIn(isEnabled),
            ),
        )
    } finally {
        model.state.isLoading.value = false
    }
    model.navigateToNextScreen()
}
