/*
 * Builds an overview module from the stored data and keeps the incoming module's id; the argument
 * must be an OverviewModule or the cast throws ClassCastException.
 */
package com.dravivan.android.guidedprogram.interfacefetcher.guidedprogrammodulefactory

import com.dravivan.android.common.content.primavista.model.guidedprogram.GuidedProgramOverviewModule

class GuidedProgramOverviewModuleFactoryCreate2(
  private val data: GuidedProgramOverviewModule
) : Function1<GuidedProgramModule, GuidedProgramModule> {
  override fun invoke(module: GuidedProgramModule): GuidedProgramModule = GuidedProgramModule.OverviewModule(data,
      (module as GuidedProgramModule.OverviewModule).id)
}
