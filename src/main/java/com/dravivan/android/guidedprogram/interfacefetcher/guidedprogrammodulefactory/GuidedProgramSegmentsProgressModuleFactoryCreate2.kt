/*
 * Turns a segments-progress skeleton into a filled module: the stored segmentsData supplies the
 * content and the incoming module supplies the id. Any other module type throws
 * ClassCastException.
 */
package com.dravivan.android.guidedprogram.interfacefetcher.guidedprogrammodulefactory

import com.dravivan.android.common.content.primavista.model.guidedprogram.GuidedProgramSegmentsProgressModule

class GuidedProgramSegmentsProgressModuleFactoryCreate2(
  private val segmentsData: GuidedProgramSegmentsProgressModule
) : Function1<GuidedProgramModule, GuidedProgramModule> {
  override fun invoke(module: GuidedProgramModule): GuidedProgramModule = GuidedProgramModule.SegmentsProgressModule(
    segmentsData,
    (module as GuidedProgramModule.SegmentsProgressModule).id
  )
}
