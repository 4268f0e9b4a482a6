/*
 * Checks that the inactive buddy row shows the buddy's email and a status line chosen by the
 * invite status, rebinding one holder to cover both cases. The row is assembled by hand from the
 * four ids the holder looks up.
 */
package com.dravivan.android.ui.feature.profile.stats

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.R
import com.dravivan.android.foundation.models.room.Buddy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InactiveBuddyViewHolderTest {

    @Test
    fun anIncomingInviteAsksToBeAcceptedAndAPendingOneSaysItWasSent() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val row = FrameLayout(context)
        // Each child gets its id before being added, so the holder can find all four views in the
        // row.
        listOf(FrameLayout(context) to R.id.buddy_fl, TextView(context) to R.id.buddy_email_tv,
            TextView(context) to R.id.status_tv, ImageView(context) to R.id.user_profile_iv)
            .forEach { (view, id) -> view.id = id; row.addView(view) }
        val holder = InactiveBuddyViewHolder(row)

        holder.bindBuddy(Buddy().apply { email = "a@example.com"; status = "INCOMING" })
        assertEquals("a@example.com", holder.buddyEmailTextView.text.toString())
        assertEquals(context.getString(R.string.tap_to_accept_invite), holder.statusTextView.text.toString())

        // Rebinding the same holder shows the status text is replaced rather than left over from
        // the INCOMING bind.
        holder.bindBuddy(Buddy().apply { email = "b@example.com"; status = "PENDING" })
        assertEquals(context.getString(R.string.invite_sent), holder.statusTextView.text.toString())
    }
}
