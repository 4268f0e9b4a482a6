/*
 * Checks which skeleton module GuidedProgramInterfaceToSkeletonMapper returns for a descriptor.
 * GuidedProgramContent gets a loading content list, while ContentInfoPageHeader gets null.
 */
package com.dravivan.android.guidedprogram.common

import com.dravivan.android.common.content.primavista.InterfaceDescriptor
import com.dravivan.android.core.common.content.primavista.ContentInterfaceType
import com.dravivan.android.core.common.networking.models.HttpRequestMethod
import com.dravivan.android.guidedprogram.interfacefetcher.guidedprogrammodulefactory.GuidedProgramModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class GuidedProgramInterfaceToSkeletonMapperTest {

    /**
     * The descriptors differ only in their interface type; every other argument is fixed.
     */
    private fun descriptor(type: ContentInterfaceType) =
        InterfaceDescriptor("1", type, HttpRequestMethod.GET, "url", "1", emptyList(), "42")

    @Test
    fun contentListSkeletonHasFourTilesOfWhichTheFirstIsCurrent() {
        // The cast fails the test if the mapper returns any other module type.
        val module = GuidedProgramInterfaceToSkeletonMapper(descriptor(ContentInterfaceType.GuidedProgramContent))
            as GuidedProgramModule.ContentListModule

        assertTrue(module.isSkeletonLoading)
        // The list must hold exactly one content group, and in its four items only the first is
        // marked current.
        assertEquals(listOf(true, false, false, false), module.interfaceModel.contentList.single().programContent.map { it.current })
    }

    @Test
    fun otherInterfaceTypesHaveNoSkeleton() {
        assertNull(GuidedProgramInterfaceToSkeletonMapper(descriptor(ContentInterfaceType.ContentInfoPageHeader)))
    }
}
