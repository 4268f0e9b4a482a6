/*
 * Base type for buddy list rows, holding only an edit-mode flag. Equality and hash depend on that
 * flag alone, and copy rebuilds an item with a new flag value.
 */
package com.dravivan.android.core.common.profile.buddies.models

open class BuddiesAdapterItem(var isInEditMode: Boolean = false) {
    override fun equals(other: Any?): Boolean {
        // Any two items with the same flag count as equal here, whatever their subclass.
        return other is BuddiesAdapterItem
                && other.isInEditMode == isInEditMode
    }

    override fun hashCode(): Int = isInEditMode.hashCode()

    /**
     * A Buddy is rebuilt from all its fields. Any other item comes back as a new
     * BuddiesAdapterHeader.
     */
    fun copy(updatedIsInEditMode: Boolean = isInEditMode) = when (this) {
        is Buddy -> Buddy(
            id,
            userId,
            buddyUserId,
            name,
            status,
            buddyStatus,
            avatarResName
        ).apply {
            this.isInEditMode = updatedIsInEditMode
        }
        else -> BuddiesAdapterHeader().apply {
            this.isInEditMode = updatedIsInEditMode
        }
    }
}
