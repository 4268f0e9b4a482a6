/*
 * Carries an in-app message response with an optional purchase token, and converts it to and from
 * a positional two-entry list. Equality and hashing go field by field through
 * ErrorBoxer.deepEquals and deepHash.
 */
package io.flutter.plugins.inapppurchase

import support.ErrorBoxer

data class PlatformInAppMessageResult (
  val responseCode: PlatformInAppMessageResponse,
  val purchaseToken: String? = null
)
{
  /**
   * Index 0 holds the enum itself, not its raw int, and fromList reads back the same positions.
   */
  fun toList(): List<Any?> {
    return listOf(
      responseCode,
      purchaseToken,
    )
  }

  override fun equals(other: Any?): Boolean {
    // The exact class must match, so a subclass instance never compares equal.
    if (other == null || other.javaClass != PlatformInAppMessageResult::class.java) {
      return false
    }
    if (this === other) {
      return true
    }
    val that = other as PlatformInAppMessageResult
    return ErrorBoxer.deepEquals(responseCode, that.responseCode) &&
      ErrorBoxer.deepEquals(purchaseToken, that.purchaseToken)
  }

  override fun hashCode(): Int {
    // Seeds with the class hash, then folds in each field with multiplier 31, in the same order
    // equals checks them.
    var result = PlatformInAppMessageResult::class.java.hashCode()
    result = 31 * result + ErrorBoxer.deepHash(responseCode)
    result = 31 * result + ErrorBoxer.deepHash(purchaseToken)
    return result
  }

  companion object {
    @Suppress("UNCHECKED_CAST")
    fun fromList(pigeonVar_list: List<Any?>): PlatformInAppMessageResult {
      // A list shorter than two entries throws IndexOutOfBoundsException, and a wrong entry type
      // makes the cast fail.
      val responseCode = pigeonVar_list[0] as PlatformInAppMessageResponse
      val purchaseToken = pigeonVar_list[1] as String?
      return PlatformInAppMessageResult(responseCode, purchaseToken)
    }
  }
}
