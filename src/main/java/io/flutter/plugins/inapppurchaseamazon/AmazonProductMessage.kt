/*
 * Describes one product: a required SKU and product type, plus optional text fields for price,
 * currency, title, description, subscription period and free-trial period. toList flattens it to
 * eight positional entries, and fromList rebuilds it by casting each index in that same order.
 * equals and hashCode walk all eight fields in declaration order through ErrorBoxer helpers, so
 * both must change together whenever a field is added.
 */
package io.flutter.plugins.inapppurchaseamazon

import support.ErrorBoxer

data class AmazonProductMessage (
  val sku: String,
  val price: String? = null,
  val currency: String? = null,
  val title: String? = null,
  val description: String? = null,
  val subscriptionPeriod: String? = null,
  val freeTrialPeriod: String? = null,
  val productType: AmazonProductType
)
{
  /**
   * The eight entries follow constructor order, so sku sits at 0 and productType at 7.
   */
  fun toList(): List<Any?> {
    return listOf(
      sku,
      price,
      currency,
      title,
      description,
      subscriptionPeriod,
      freeTrialPeriod,
      productType,
    )
  }

  override fun equals(other: Any?): Boolean {
    // Rejects null and any other runtime class before the identity shortcut below.
    if (other == null || other.javaClass != AmazonProductMessage::class.java) {
      return false
    }
    if (this === other) {
      return true
    }
    val that = other as AmazonProductMessage
    return ErrorBoxer.deepEquals(sku, that.sku) &&
      ErrorBoxer.deepEquals(price, that.price) &&
      ErrorBoxer.deepEquals(currency, that.currency) &&
      ErrorBoxer.deepEquals(title, that.title) &&
      ErrorBoxer.deepEquals(description, that.description) &&
      ErrorBoxer.deepEquals(subscriptionPeriod, that.subscriptionPeriod) &&
      ErrorBoxer.deepEquals(freeTrialPeriod, that.freeTrialPeriod) &&
      ErrorBoxer.deepEquals(productType, that.productType)
  }

  override fun hashCode(): Int {
    // Every field, including the nullable ones, contributes to the hash in the same order that
    // equals compares them.
    var result = AmazonProductMessage::class.java.hashCode()
    result = 31 * result + ErrorBoxer.deepHash(sku)
    result = 31 * result + ErrorBoxer.deepHash(price)
    result = 31 * result + ErrorBoxer.deepHash(currency)
    result = 31 * result + ErrorBoxer.deepHash(title)
    result = 31 * result + ErrorBoxer.deepHash(description)
    result = 31 * result + ErrorBoxer.deepHash(subscriptionPeriod)
    result = 31 * result + ErrorBoxer.deepHash(freeTrialPeriod)
    result = 31 * result + ErrorBoxer.deepHash(productType)
    return result
  }

  companion object {
    @Suppress("UNCHECKED_CAST")
    fun fromList(pigeonVar_list: List<Any?>): AmazonProductMessage {
      // sku and productType are cast as non-null, so a null at index 0 or 7 fails here, while
      // indices 1 to 6 accept null.
      val sku = pigeonVar_list[0] as String
      val price = pigeonVar_list[1] as String?
      val currency = pigeonVar_list[2] as String?
      val title = pigeonVar_list[3] as String?
      val description = pigeonVar_list[4] as String?
      val subscriptionPeriod = pigeonVar_list[5] as String?
      val freeTrialPeriod = pigeonVar_list[6] as String?
      val productType = pigeonVar_list[7] as AmazonProductType
      // Arguments are passed positionally, so they must keep the constructor's parameter order.
      return AmazonProductMessage(sku, price, currency, title, description, subscriptionPeriod, freeTrialPeriod, productType)
    }
  }
}
