package com.dravivan.android.stress.survey.rating

/**
 * What the rating screen asks of its fragment: AccountDetails leaves the reflection.
 */
sealed class CancellationState {
    object AccountDetails : CancellationState()
}
