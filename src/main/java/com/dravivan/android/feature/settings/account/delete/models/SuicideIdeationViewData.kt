package com.dravivan.android.feature.settings.account.delete.models

/** The crisis contacts that the account deletion screen shows, from the care provider's answer. */
data class SuicideIdeationViewData(val suicideHotline: String, val emergencyNumber: String)
