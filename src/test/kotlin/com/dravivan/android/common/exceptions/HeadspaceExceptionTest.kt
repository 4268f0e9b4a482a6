/*
 * Checks how the app's exceptions pick their texts: a text given to the exception wins, and a
 * string resource fills any part that has no text. A second test checks that
 * HeadspaceGenericException equality depends on its resource and its innerDetail, not only on its
 * type.
 */
package com.dravivan.android.common.exceptions

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HeadspaceExceptionTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun textWinsOverTheResourceWhichIsTheFallback() {
        // "Oops" becomes the title. With the third argument null, the detail falls back to
        // R.string.error.
        val network = NetworkErrorException(500, "Oops", null)
        assertEquals("Oops", network.getTitle(context))
        assertEquals(context.getString(R.string.error), network.getDetail(context))
        assertEquals(context.getString(R.string.local_store_error), NoInternetException().getDetail(context))
    }

    @Test
    fun genericExceptionsAreEqualOnlyWithTheSameTexts() {
        // Two default instances are equal. A different resource, or an innerDetail set on one
        // instance, breaks equality.
        assertEquals(HeadspaceGenericException(), HeadspaceGenericException())
        assertNotEquals(HeadspaceGenericException(), HeadspaceGenericException(R.string.local_store_error))
        assertNotEquals(HeadspaceGenericException(), HeadspaceGenericException().apply { innerDetail = "x" })
    }
}
