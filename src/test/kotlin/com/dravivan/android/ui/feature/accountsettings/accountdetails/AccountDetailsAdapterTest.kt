/*
 * Checks how AccountDetailsAdapter chooses a row holder for each item type, and that the password
 * row's holder reports its item when its edit button is clicked. item builds an AccountDetailsItem
 * in which only the type changes. The click test builds a row by hand that holds a view with the
 * edit_button id, sets the holder's item and listener, then clicks.
 */
package com.dravivan.android.ui.feature.accountsettings.accountdetails

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.enableButterKnifeClicks
import com.dravivan.android.R
import com.dravivan.android.foundation.domain.accountsettings.accountdetails.AccountDetailsItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountDetailsAdapterTest {

    /**
     * Title "t", description "d" and the false flag stay fixed, so only the type can affect the
     * outcome.
     */
    private fun item(type: AccountDetailsItem.Type) = AccountDetailsItem("t", "d", type, false)

    @Test
    fun passwordAndFacebookRowsGetTheirOwnHoldersAndEveryOtherRowTheEditableOne() {
        val adapter = AccountDetailsAdapter { }
        adapter.items = listOf(
            item(AccountDetailsItem.Type.PASSWORD), item(AccountDetailsItem.Type.FACEBOOK),
            item(AccountDetailsItem.Type.EMAIL), item(AccountDetailsItem.Type.SUBSCRIPTION)
        )

        // Password and Facebook each map to their own view type. Email and subscription both map
        // to TYPE_EDITABLE, so any type without its own holder falls back to the editable row.
        assertEquals(
            listOf(AccountDetailsAdapter.TYPE_PASSWORD, AccountDetailsAdapter.TYPE_FACEBOOK,
                AccountDetailsAdapter.TYPE_EDITABLE, AccountDetailsAdapter.TYPE_EDITABLE),
            (0 until adapter.itemCount).map { adapter.getItemViewType(it) }
        )
    }

    @Test
    fun thePasswordRowsEditButtonReportsItsItemToTheListener() {
        // This is called before the holder is built from the row, so the click set up below
        // reaches the holder.
        enableButterKnifeClicks()
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The button carries the edit_button id so the holder can find it inside the row.
        val editButton = View(context).apply { id = R.id.edit_button }
        val row = FrameLayout(context).apply { addView(editButton) }
        val clicked = mutableListOf<AccountDetailsItem>()
        val holder = AccountDetailsPasswordItemViewHolder(row)
        val password = item(AccountDetailsItem.Type.PASSWORD)

        holder.item = password
        // The item is set before the listener, and the click reports whichever item the holder
        // holds at that moment.
        holder.listener = AccountDetailsAdapter.AccountDetailsItemListener { clicked.add(it) }
        editButton.performClick()

        // Exactly one report is expected, and it must be the same instance that was set on the
        // holder, not a copy.
        assertEquals(1, clicked.size)
        assertSame(password, clicked[0])
    }
}
