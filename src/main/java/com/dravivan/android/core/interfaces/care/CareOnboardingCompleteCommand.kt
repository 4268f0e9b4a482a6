/*
 * Result of CareTabManagerSettings.onCareOnboardingComplete: refresh the app, navigate to fusion,
 * or close the web view.
 */
package com.dravivan.android.core.interfaces.care

enum class CareOnboardingCompleteCommand {
    REFRESH_APP,
    NAVIGATE_TO_FUSION,
    CLOSE_WEBVIEW
}
