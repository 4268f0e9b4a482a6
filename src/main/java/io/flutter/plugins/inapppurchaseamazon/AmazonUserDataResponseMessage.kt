/*
 * Converts an Amazon user-data result to a three-element list and back: toList writes userId,
 * marketplace and status in that order, and fromList reads the same positions.
 */
package io.flutter.plugins.inapppurchaseamazon

/**
 * A message containing the user id, marketplace and status of a user data request.
 */
internal data class AmazonUserDataResponseMessage (
    val userId: String? = null,
    val marketplace: String? = null,
    val status: AmazonUserDataRequestStatus
) {
    companion object {
        fun fromList(pigeonVar_list: List<Any?>): AmazonUserDataResponseMessage {
            // A list shorter than three, or one holding an element of the wrong type, throws
            // instead of yielding a message.
            val userId = pigeonVar_list[0] as String?
            val marketplace = pigeonVar_list[1] as String?
            val status = pigeonVar_list[2] as AmazonUserDataRequestStatus
            return AmazonUserDataResponseMessage(userId, marketplace, status)
        }
    }
    fun toList(): List<Any?> {
        return listOf<Any?>(
            userId,
            marketplace,
            status,
        )
    }
}
