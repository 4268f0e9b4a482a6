/*
 * The closed set of drawer entries. Report and Delete each carry the target post's id and are
 * Serializable.
 */
package com.dravivan.android.community.drawer

import java.io.Serializable

sealed interface CommunityDrawerItem {
    sealed interface PostAction : CommunityDrawerItem {
        data class Report(val postId: String) : PostAction, Serializable
        data class Delete(val postId: String) : PostAction, Serializable
    }
}
