/*
 * Immutable profile screen state, whose user fields default to empty strings and false.
 */
package com.dravivan.android.profilehost.profilemodular.viewmodels

interface Profile {

    data class State(
        val user: UserState = UserState()
    )

    data class UserState(
        val userName: String = "",
        val joinDate: String = "",
        val avatarContentId: String = "",
        val isB2B: Boolean = false
    )
}
