/*
 * Pairs a title id and a description id with the click action for one verification option.
 */
package com.dravivan.android.auth.ui.benefit

data class VerificationMethod(
    val titleResId: Int,
    val descriptionResId: Int,
    val onClick: () -> Unit
)
