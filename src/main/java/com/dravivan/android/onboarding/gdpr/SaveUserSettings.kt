package com.dravivan.android.onboarding.gdpr

/**
 * Language and opt-in are sent in one call. Loading ends and navigation happens only after that
 * call returns.
 */
suspend fun saveUserSettings(model: EmailSettingsViewModel, isEnabled: Boolean) {
    model.state.isLoading.value = true

    model.userRepository.coSaveUserSettings(
        listOf(
            model.userSettingsProvider.provideLang(model.localeRepository.getSelectedLanguage().longCode),
            model.userSettingsProvider.provideOptIn(isEnabled),
        ),
    )
    model.state.isLoading.value = false
    model.navigateToNextScreen()
}
