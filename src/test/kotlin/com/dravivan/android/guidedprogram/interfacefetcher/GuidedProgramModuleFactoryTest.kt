/*
 * Checks the function returned by GuidedProgramOverviewModuleFactory.createModule when it is
 * applied to a loading skeleton. It must yield an OverviewModule that holds the fetched model and
 * the skeleton's descriptor.
 */
package com.dravivan.android.guidedprogram.interfacefetcher

import com.dravivan.android.common.content.primavista.InterfaceDescriptor
import com.dravivan.android.common.content.primavista.model.guidedprogram.GuidedProgramOverviewModule
import com.dravivan.android.core.common.content.primavista.ContentInterfaceType
import com.dravivan.android.core.common.networking.models.HttpRequestMethod
import com.dravivan.android.guidedprogram.interfacefetcher.guidedprogrammodulefactory.GuidedProgramModule
import com.dravivan.android.guidedprogram.interfacefetcher.guidedprogrammodulefactory.GuidedProgramOverviewModuleFactory
import org.junit.Assert.assertEquals
import org.junit.Test

class GuidedProgramModuleFactoryTest {

    @Test
    fun refreshKeepsTheSkeletonsDescriptorAndTakesTheFetchedModel() {
        val descriptor = InterfaceDescriptor(
            "1", ContentInterfaceType.GuidedProgramOverview, HttpRequestMethod.GET, "url", "1", emptyList(), "42"
        )
        // A skeleton with an empty model, flagged as loading.
        val skeleton = GuidedProgramModule.OverviewModule(GuidedProgramOverviewModule(), descriptor, isSkeletonLoading = true)
        val fetched = GuidedProgramOverviewModule(programTitle = "Stress")

        // createModule takes the fetched model and returns a function of the existing module,
        // which is applied to the skeleton at once.
        val refreshed = GuidedProgramOverviewModuleFactory().createModule(fetched)(skeleton)

        // Equality with a module built without the loading flag shows that the refreshed module
        // has isSkeletonLoading back at its default.
        assertEquals(GuidedProgramModule.OverviewModule(fetched, descriptor), refreshed)
    }
}
