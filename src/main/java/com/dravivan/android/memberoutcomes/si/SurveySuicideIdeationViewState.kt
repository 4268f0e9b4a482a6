package com.dravivan.android.memberoutcomes.si

/**
 * What the suicide-ideation screen shows: a loading state until the hotline numbers are known.
 */
data class SurveySuicideIdeationViewState(
    val uiState: SurveySuicideIdeationUiState = SurveySuicideIdeationUiState.Loading
)

sealed interface SurveySuicideIdeationUiState {

    object Loading : SurveySuicideIdeationUiState

    /**
     * A null number makes the screen show its default number. While showCallPermission is true
     * the screen asks for the call permission.
     */
    data class Loaded(
        val hotlineNumbers: HotlineNumbers,
        val showCallPermission: Boolean = false
    ) : SurveySuicideIdeationUiState

    data class HotlineNumbers(val hotline: String?, val emergencyNumber: String?)
}
