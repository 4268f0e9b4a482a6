/*
 * Holds what a modal dialog shows as string resource ids, plus its click and dismiss callbacks.
 * The secondary button, the loading flag and the secondary click are optional.
 */
package com.dravivan.android.core.common.dialog.modaldialog

import androidx.annotation.StringRes

data class ModalDialogData(
    @StringRes val title: Int,
    @StringRes val message: Int,
    @StringRes val primaryButton: Int,
    @StringRes val secondaryButton: Int? = null,
    val isLoading: Boolean = false,
    val onDismissRequest: () -> Unit,
    val onPrimaryButtonClick: () -> Unit,
    val onSecondaryButtonClick: () -> Unit = {},
)
