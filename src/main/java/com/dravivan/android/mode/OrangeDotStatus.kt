package com.dravivan.android.mode

/**
 * Update Toolbar with Orange dot status from the member outcomes repository
 *
 * @receiver the ModeViewModel
 */
suspend fun ModeViewModel.fetchOrangeDotStatus() {
  val orangeDot = memberOutcomesRepository.getProfileOrangeDot()

  // Written only when true, toolbar visible and member not anonymous; otherwise the current value
  // stays.
  if (orangeDot && getToolbarVisibility().value == true && !this.isAnonymous) {
    modeState.orangeDot.value = orangeDot
  }
}
