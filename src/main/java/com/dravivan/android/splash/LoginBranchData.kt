/*
 * Returns the latest referring parameters held by branch, as a JSONObject.
 */
package com.dravivan.android.splash

import org.json.JSONObject

internal suspend fun SplashViewModel.fetchLoginBranchData(): JSONObject =
    branch.latestReferringParams
