/*
 * Checks that every ModeModuleName has a distinct moduleName, so a lookup by name matches one
 * constant. It also checks that Edhs is the constant found for its name string.
 */
package com.dravivan.android.mode

import org.junit.Assert.assertEquals
import org.junit.Test

class ModeModuleNameTest {
    @Test
    fun moduleNamesAreUniqueSoALookupFindsOneConstant() {
        val names = ModeModuleName.values().map { it.moduleName }
        assertEquals(names.size, names.toSet().size)
        assertEquals(ModeModuleName.Edhs, ModeModuleName.values().single { it.moduleName == "EVERYDAY_HEADSPACE" })
    }
}
