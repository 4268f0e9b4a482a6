/*
 * Checks that BaseDialog.Builder.newDialog returns null from both its resource-id and string forms
 * while Globals.iActivity is null. Also checks that QueuePackDialog's green button reports QUEUE
 * to its DialogInterface listener. The pack is parsed by Gson from JSON that fills only the pack
 * id, name, description and session count.
 */
package com.dravivan.android.ui.dialog

import android.app.Activity
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.data.Pack
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseDialogTest {

    @Test
    fun noDialogIsBuiltWhileNoActivityIsInFront() {
        Globals.iActivity = null
        // Resources stay available, so the string ids can still be resolved and the only missing
        // piece is the activity.
        Globals.iResources = ApplicationProvider.getApplicationContext<android.content.Context>().resources
        assertNull(BaseDialog.Builder.newDialog(R.string.no_connection, R.string.no_connection_progress))
        assertNull(BaseDialog.Builder.newDialog("Error", "No connection"))
    }

    @Test
    fun theQueueDialogsGreenButtonReportsTheQueueChoice() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        Globals.iResources = host.resources
        val pack = Gson().fromJson("""{"packId":"p1","name":"Focus","description":"Calm","numSessions":10}""", Pack::class.java)
        val chosen = mutableListOf<DialogInterface.DialogButton?>()
        val dialog = QueuePackDialog(host, pack)
        dialog.setListener(object : DialogInterface {
            override fun buttonClicked(b: DialogInterface.DialogButton?, pack: Pack?) { chosen += b }
            override fun dismissed(pack: Pack?) {}
        })
        dialog.show()

        dialog.findViewById<View>(R.id.greenButton).performClick()
        // Exactly one entry, QUEUE, means the click reported once and with no other button.
        assertEquals(listOf<DialogInterface.DialogButton?>(DialogInterface.DialogButton.QUEUE), chosen)
    }
}
