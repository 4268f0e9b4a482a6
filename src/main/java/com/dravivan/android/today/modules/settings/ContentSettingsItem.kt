/*
 * Models content settings entries as parcelable values, each carrying the callback to run on
 * click.
 */
package com.dravivan.android.today.modules.settings

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Sealed, so a when over these items can be exhaustive.
 */
sealed interface ContentSettingsItem : Parcelable {

    @Parcelize
    data class AddToFavoritesItem(val actionOnClick: () -> Unit) : ContentSettingsItem

    @Parcelize
    data class RemoveFromFavoritesItem(val actionOnClick: () -> Unit) : ContentSettingsItem

    @Parcelize
    data class SharingItem(val actionOnClick: () -> Unit) : ContentSettingsItem
}
