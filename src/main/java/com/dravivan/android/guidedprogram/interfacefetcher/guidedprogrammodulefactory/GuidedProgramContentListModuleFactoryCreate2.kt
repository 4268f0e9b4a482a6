/*
 * Replaces a content-list module with one built from the stored data, keeping the id of the module
 * passed in; any other module type fails the cast with ClassCastException.
 */
package com.dravivan.android.guidedprogram.interfacefetcher.guidedprogrammodulefactory

import com.dravivan.android.common.content.primavista.model.guidedprogram.GuidedProgramContentListModule

class GuidedProgramContentListModuleFactoryCreate2(
  private val data: GuidedProgramContentListModule
) : Function1<GuidedProgramModule, GuidedProgramModule> {
  override fun invoke(module: GuidedProgramModule): GuidedProgramModule = GuidedProgramModule.ContentListModule(
    data,
    (module as GuidedProgramModule.ContentListModule).id
  )
}
