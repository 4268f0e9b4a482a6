package com.dravivan.android.auth.ui.login

import javax.inject.Inject

/**
 * The state of one input field of the auth forms; each form field gets its own instance.
 */
class FieldState @Inject constructor()
