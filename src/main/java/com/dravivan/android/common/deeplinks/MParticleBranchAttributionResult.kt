package com.dravivan.android.common.deeplinks

/**
 * What Branch reported for this start of the app: nothing yet, a failure, or the path of the link
 * that opened it.
 */
sealed class MParticleBranchAttributionResult {
    object None : MParticleBranchAttributionResult()
    object Error : MParticleBranchAttributionResult()
    data class Result(val deeplinkPath: String) : MParticleBranchAttributionResult()
}

/** Branch failed, or a clicked link held no path to open. */
class MParticleBranchAttributionError : Exception("No deep link from the Branch attribution")
