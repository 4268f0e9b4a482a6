/*
 * Declares a suspending check for whether email retargeting consent is granted.
 */
package com.dravivan.android.core.common.web

interface ConsentChecker {
    suspend fun isEmailRetargetingConsentGranted(): Boolean
}
