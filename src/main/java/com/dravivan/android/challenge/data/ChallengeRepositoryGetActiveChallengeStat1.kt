/*
 * Holds a stat mapper that throws NullPointerException on every call.
 */
package com.dravivan.android.challenge.data

import unnamed.ChallengeStatResult

internal val activeChallengeStatMapper: (ChallengeStatResult) -> Any = { _: ChallengeStatResult ->
    throw NullPointerException()
}
