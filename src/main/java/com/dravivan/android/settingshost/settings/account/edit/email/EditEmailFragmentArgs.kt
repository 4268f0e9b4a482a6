package com.dravivan.android.settingshost.settings.account.edit.email

/**
 * The arguments of the email edit screen: the account's current email.
 */
data class EditEmailFragmentArgs(val currentEmail: String)
