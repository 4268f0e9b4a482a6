package com.dravivan.android.ui.dialog

import android.content.Context
import android.widget.Button
import android.widget.CheckBox
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.ui.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TermsDialogTest {

    @Test
    fun acceptIsOffUntilTheBoxIsTickedAndReportsTheDialogType() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        Globals.iApplicationContext = context
        val reported = mutableListOf<String>()
        val dialog = ConfirmTermsDialog.newInstance(context, 2, object : BaseTermsDialog.ButtonsCallback {
            override fun accepted(type: Int) { reported += "accepted $type" }
            override fun declined(type: Int) { reported += "declined $type" }
        })
        dialog.show()

        val accept = dialog.findViewById<Button>(R.id.btn_accept)
        val decline = dialog.findViewById<Button>(R.id.btn_decline)
        assertFalse(accept.isEnabled)
        assertTrue(decline.isEnabled)
        assertEquals(context.getString(R.string.must_accept_policy), dialog.findViewById<TextView>(R.id.message).text.toString())

        dialog.findViewById<CheckBox>(R.id.check).isChecked = true
        assertTrue(accept.isEnabled)
        assertFalse(decline.isEnabled)

        accept.performClick()
        assertEquals(listOf("accepted 2"), reported)
        assertFalse(dialog.isShowing)
    }
}
