/*
 * Fills a session-header module with the stored data and keeps the id of the module it is given,
 * by delegating invoke to a private builder.
 */
package com.dravivan.android.guidedprogram.interfacefetcher.guidedprogrammodulefactory

import com.dravivan.android.common.content.primavista.model.guidedprogram.GuidedProgramSessionHeaderModule

class GuidedProgramSessionHeaderModuleFactoryCreate2(
  private val data: GuidedProgramSessionHeaderModule
) : Function1<GuidedProgramModule, GuidedProgramModule> {
  override fun invoke(module: GuidedProgramModule): GuidedProgramModule{
    return contentSkeleton(
      module,
      data = data
    )
  }

  /**
   * The data parameter shadows the field of the same name; the cast throws ClassCastException
   * unless the module is a SessionHeaderModule.
   */
  private fun contentSkeleton(module: GuidedProgramModule, data: GuidedProgramSessionHeaderModule) = GuidedProgramModule.SessionHeaderModule(
    data,
    (module as GuidedProgramModule.SessionHeaderModule).id
  )
}
