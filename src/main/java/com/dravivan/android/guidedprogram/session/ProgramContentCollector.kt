/*
 * Each emitted module list goes to the view model's state holder as a SetContentModulesStateUpdate
 * built from that list and the view model.
 */
package com.dravivan.android.guidedprogram.session

import com.dravivan.android.guidedprogram.interfacefetcher.guidedprogrammodulefactory.GuidedProgramModule
import kotlinx.coroutines.flow.FlowCollector

class ProgramContentCollector(
    private val viewModel: GuidedProgramSessionViewModel
) : FlowCollector<List<GuidedProgramModule>> {

    override suspend fun emit(value: List<GuidedProgramModule>) {
        viewModel.stateHolder.updateState(SetContentModulesStateUpdate(value, viewModel))
    }
}
