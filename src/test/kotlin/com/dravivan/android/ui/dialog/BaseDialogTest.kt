package com.dravivan.android.ui.dialog

import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.Globals
import com.dravivan.android.R
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseDialogTest {

    @Test
    fun noDialogIsBuiltWhileNoActivityIsInFront() {
        Globals.iActivity = null
        Globals.iResources = ApplicationProvider.getApplicationContext<android.content.Context>().resources
        assertNull(BaseDialog.Builder.newDialog(R.string.no_connection, R.string.no_connection_progress))
        assertNull(BaseDialog.Builder.newDialog("Error", "No connection"))
    }
}
