/*
 * Returns a suspend lambda that, when run, reads the current guided program data and passes it to
 * the deeplink handler with navigate and back callbacks.
 */
package com.dravivan.android.mode.fluttertoday

fun navigateToGuidedProgramBlock(viewModel: TodayFlutterViewModel): suspend () -> Unit {
    return {
        viewModel.guidedProgramDeeplinkHandler.navigateToGuidedProgram(
            viewModel.goalState.guidedProgramData,
            { viewModel.navigate(it) },
            { viewModel.navigateBack() },
        )
    }
}
