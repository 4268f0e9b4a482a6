/*
 * Feeds a FieldValidator whose rule accepts a length of at least 3 three inputs; it reports the
 * check icon for "abc" and NOT_VALID for "ab" and null.
 */
package com.dravivan.android.auth.ui.signup

import com.dravivan.android.R
import org.junit.Assert.assertEquals
import org.junit.Test

class FieldValidatorTest {
    private val results = mutableListOf<Int>()
    private val validator = FieldValidator({ results.add(it) }, { it.length >= 3 })

    @Test
    fun showsTheCheckOnlyForValidInput() {
        validator.onChanged("abc")
        validator.onChanged("ab")
        validator.onChanged(null)
        assertEquals(listOf(R.drawable.ic_check_thick, NOT_VALID, NOT_VALID), results)
    }
}
