/*
 * Carries the result of a product data request: the matched products, the SKUs that could not be
 * resolved, and the status. toList and fromList convert it to and from a three-entry positional
 * list, and nested products stay as objects rather than lists. Equality and hashing cover all
 * three fields through ErrorBoxer helpers.
 */
package io.flutter.plugins.inapppurchaseamazon

import support.ErrorBoxer

data class AmazonProductDataResponseMessage (
  val products: List<AmazonProductMessage>,
  val unavailableSkus: List<String>,
  val status: AmazonProductDataRequestStatus
)
{
  /**
   * Order is products, unavailableSkus, status, and fromList depends on exactly these indices.
   */
  fun toList(): List<Any?> {
    return listOf(
      products,
      unavailableSkus,
      status,
    )
  }

  override fun equals(other: Any?): Boolean {
    if (other == null || other.javaClass != AmazonProductDataResponseMessage::class.java) {
      return false
    }
    if (this === other) {
      return true
    }
    val that = other as AmazonProductDataResponseMessage
    return ErrorBoxer.deepEquals(products, that.products) &&
      ErrorBoxer.deepEquals(unavailableSkus, that.unavailableSkus) &&
      ErrorBoxer.deepEquals(status, that.status)
  }

  override fun hashCode(): Int {
    // The class hash is the starting value, and each field is then mixed in as 31 * result + field
    // hash.
    var result = AmazonProductDataResponseMessage::class.java.hashCode()
    result = 31 * result + ErrorBoxer.deepHash(products)
    result = 31 * result + ErrorBoxer.deepHash(unavailableSkus)
    result = 31 * result + ErrorBoxer.deepHash(status)
    return result
  }

  companion object {
    @Suppress("UNCHECKED_CAST")
    fun fromList(pigeonVar_list: List<Any?>): AmazonProductDataResponseMessage {
      // These casts are unchecked, so list elements of the wrong type fail only later, when they
      // are read as AmazonProductMessage or String.
      val products = pigeonVar_list[0] as List<AmazonProductMessage>
      val unavailableSkus = pigeonVar_list[1] as List<String>
      val status = pigeonVar_list[2] as AmazonProductDataRequestStatus
      return AmazonProductDataResponseMessage(products, unavailableSkus, status)
    }
  }
}
