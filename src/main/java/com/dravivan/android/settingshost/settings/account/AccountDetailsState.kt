/*
 * Groups the account screen's observable state: the field list, a close signal and a loading flag
 * that starts false.
 */
package com.dravivan.android.settingshost.settings.account

import androidx.lifecycle.SavedStateHandle
import java.io.Serializable
import unnamed.LiveValue

class AccountDetailsState constructor(savedState: SavedStateHandle) {
    val editFields = LiveValue<List<AccountDetailsItem>>()
    val closeEvent = LiveValue<Boolean>()
    val isLoading = LiveValue(false)
    /**
     * Read from the handle once at construction; later assignments are not written back to it.
     */
    var newEmail: String? = savedState["newEmail"]

    abstract class EditField(private val value: String) : Serializable {
        class FirstName(value: String) : EditField(value)
        class LastName(value: String) : EditField(value)

        fun getValue(): String = value
    }
}
