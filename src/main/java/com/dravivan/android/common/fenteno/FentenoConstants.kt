package com.dravivan.android.common.fenteno

/**
 * Fenteno placement that fetch() requests a presentation for.
 */
const val PLACEMENT_ID = "AndroidOnboarding"

const val IS_FENTENO_EXPERIMENT = "isFentenoExperiment"
