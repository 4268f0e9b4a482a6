/*
 * Room entity for one buddy row that doubles as a list item, so it inherits the edit-mode flag
 * from BuddiesAdapterItem. Every field is read-only except avatarResName, which may be null until
 * BuddiesLocalDataSource fills it in before an insert.
 */
package com.dravivan.android.core.common.profile.buddies.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.dravivan.android.core.common.profile.buddies.data.database.BUDDY_TABLE

@Entity(tableName = BUDDY_TABLE)
data class Buddy(
    @PrimaryKey
    val id: String,
    val userId: String,
    val buddyUserId: String,
    val name: String,
    val status: String,
    val buddyStatus: String,
    @ColumnInfo(name = "avatarResName")
    var avatarResName: String? = null
) : BuddiesAdapterItem() {

    // Takes the base edit-mode state into account; the id is not compared.
    override fun equals(other: Any?): Boolean {
        // Two buddies with identical data but different edit mode are not equal.
        return super.equals(other) && other is Buddy
                && userId == other.userId
                && buddyUserId == other.buddyUserId
                && name == other.name
                && status == other.status
                && buddyStatus == other.buddyStatus
                && avatarResName == other.avatarResName
    }

    /**
     * Folds the hash of each value in turn as result = 31 * result + valueHash, with Int overflow
     * wrapping around.
     */
    override fun hashCode(): Int {
        // Starts from the edit-mode hash. For example, true.hashCode() is 1231, so the next step
        // gives 31 * 1231 + id.hashCode().
        var result = super.hashCode()
        result = PRIME_NUMBER * result + id.hashCode()
        result = PRIME_NUMBER * result + userId.hashCode()
        result = PRIME_NUMBER * result + buddyUserId.hashCode()
        result = PRIME_NUMBER * result + name.hashCode()
        result = PRIME_NUMBER * result + status.hashCode()
        result = PRIME_NUMBER * result + buddyStatus.hashCode()
        // A null avatar name contributes 0.
        result = PRIME_NUMBER * result + (avatarResName?.hashCode() ?: 0)
        return result
    }
}

const val BUDDY_STATUS_PENDING = "BUDDY_PENDING"

/**
 * Multiplier used in Buddy.hashCode.
 */
const val PRIME_NUMBER = 31
