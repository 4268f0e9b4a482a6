/*
 * Converts Amazon In-App Purchasing SDK results (product data, purchase, purchase updates and user
 * data responses) into the plugin's message and enum types. Each response converter maps its
 * request status through a matching status function, and maps its nested products or receipts
 * through fromProduct or fromReceipt. Null statuses become FAILED, null product types become
 * UNKNOWN, and null collections become empty lists. The object holds no state, so its functions
 * can be called in any order.
 */
package io.flutter.plugins.inapppurchaseamazon

import com.amazon.device.iap.model.Product
import com.amazon.device.iap.model.ProductDataResponse
import com.amazon.device.iap.model.ProductType
import com.amazon.device.iap.model.PurchaseResponse
import com.amazon.device.iap.model.PurchaseUpdatesResponse
import com.amazon.device.iap.model.Receipt
import com.amazon.device.iap.model.UserDataResponse

import java.util.ArrayList
import java.util.Currency
import java.util.Date

internal object Translator {
    // Guesses the ISO currency code from the currency symbol found in a formatted price.
    private fun resolveCurrencyCode(price: String?): String? {
        // A null or empty price yields null without scanning any currencies.
        if (price.isNullOrEmpty()) return null
        return try {
            // Symbols come from the default locale. If several currencies' symbols appear in the
            // price, whichever one the set yields first wins. For example, a price of "€1,99"
            // matches any currency whose local symbol is "€".
            val availableCurrencies = Currency.getAvailableCurrencies()
            val currency =
                availableCurrencies.firstOrNull {
                    val sym = it.symbol
                    sym.isNotEmpty() && price.contains(sym)
                }
            currency?.currencyCode
        } catch (_: RuntimeException) {
            null
        }
    }

    /**
     * A null date stays null; any other date becomes milliseconds since the epoch.
     */
    private fun toEpochMillis(date: Date?): Long? = date?.time

    /**
     * The formatted price string is passed through unchanged. The currency code is derived from it
     * as a separate field that may be null.
     */
    fun fromProduct(product: Product): AmazonProductMessage {
        val price = product.price
        return AmazonProductMessage(
            product.sku,
            price,
            resolveCurrencyCode(price),
            product.title,
            product.description,
            product.subscriptionPeriod,
            product.freeTrialPeriod,
            fromProductType(product.productType),
        )
    }

    fun fromProductDataRequestStatus(status: ProductDataResponse.RequestStatus?): AmazonProductDataRequestStatus {
        // Because this when is an expression, it must cover every enum constant, so a new SDK
        // status would stop compilation until it is mapped here.
        return when (status) {
            ProductDataResponse.RequestStatus.SUCCESSFUL -> AmazonProductDataRequestStatus.SUCCESSFUL
            ProductDataResponse.RequestStatus.NOT_SUPPORTED -> AmazonProductDataRequestStatus.NOT_SUPPORTED
            ProductDataResponse.RequestStatus.FAILED -> AmazonProductDataRequestStatus.FAILED
            null -> AmazonProductDataRequestStatus.FAILED
        }
    }

    /**
     * Only the map's values are used. The keys are dropped because each product message takes its
     * SKU from the product itself.
     */
    fun fromProductDataResponse(productDataResponse: ProductDataResponse): AmazonProductDataResponseMessage {
        val map = productDataResponse.productData
        val products =
            if (map != null) {
                val list = ArrayList<AmazonProductMessage>()
                for (entry in map.values) {
                    // Null entries are skipped, so the list can be shorter than the map.
                    if (entry == null) continue
                    list.add(fromProduct(entry))
                }
                list
            } else {
                emptyList()
            }
        val unavailable: List<String> =
            productDataResponse.unavailableSkus?.toList().orEmpty()
        return AmazonProductDataResponseMessage(
            products,
            unavailable,
            fromProductDataRequestStatus(productDataResponse.requestStatus),
        )
    }

    fun fromProductType(productType: ProductType?): AmazonProductType =
        when (productType) {
            ProductType.CONSUMABLE -> AmazonProductType.CONSUMABLE
            ProductType.ENTITLED -> AmazonProductType.ENTITLED
            ProductType.SUBSCRIPTION -> AmazonProductType.SUBSCRIPTION
            null -> AmazonProductType.UNKNOWN
        }

    fun fromPurchaseRequestStatus(status: PurchaseResponse.RequestStatus?): AmazonPurchaseRequestStatus {
        return when (status) {
            PurchaseResponse.RequestStatus.SUCCESSFUL -> AmazonPurchaseRequestStatus.SUCCESSFUL
            PurchaseResponse.RequestStatus.INVALID_SKU -> AmazonPurchaseRequestStatus.INVALID_SKU
            PurchaseResponse.RequestStatus.ALREADY_PURCHASED -> AmazonPurchaseRequestStatus.ALREADY_PURCHASED
            PurchaseResponse.RequestStatus.NOT_SUPPORTED -> AmazonPurchaseRequestStatus.NOT_SUPPORTED
            // A missing status is reported as FAILED (the served SDK 3.0.3 has no PENDING status).
            PurchaseResponse.RequestStatus.FAILED,
            null,
            -> AmazonPurchaseRequestStatus.FAILED
        }
    }

    fun fromPurchaseResponse(purchaseResponse: PurchaseResponse): AmazonPurchaseResponseMessage {
        // The user id is read once and stamped onto the receipt, since fromReceipt takes it as a
        // separate argument.
        val userId: String? = purchaseResponse.userData?.userId
        val receipt = purchaseResponse.receipt
        val receiptMessage: AmazonReceiptMessage? =
            receipt?.let { fromReceipt(it, userId) }
        return AmazonPurchaseResponseMessage(
            receiptMessage,
            userId,
            fromPurchaseRequestStatus(purchaseResponse.requestStatus),
        )
    }

    fun fromPurchaseUpdatesRequestStatus(status: PurchaseUpdatesResponse.RequestStatus?): AmazonPurchaseUpdatesRequestStatus {
        return when (status) {
            PurchaseUpdatesResponse.RequestStatus.SUCCESSFUL ->
                AmazonPurchaseUpdatesRequestStatus.SUCCESSFUL
            PurchaseUpdatesResponse.RequestStatus.NOT_SUPPORTED ->
                AmazonPurchaseUpdatesRequestStatus.NOT_SUPPORTED
            PurchaseUpdatesResponse.RequestStatus.FAILED,
            null,
            -> AmazonPurchaseUpdatesRequestStatus.FAILED
        }
    }

    fun fromPurchaseUpdatesResponse(purchaseUpdatesResponse: PurchaseUpdatesResponse): AmazonPurchaseUpdatesResponseMessage {
        val userId = purchaseUpdatesResponse.userData?.userId
        val receipts = purchaseUpdatesResponse.receipts
        val receiptMessages =
            if (receipts != null) {
                val kept =
                    receipts
                        .filter { rec -> rec != null && !rec.isCanceled }
                kept.map { rec -> fromReceipt(rec, userId) }
            } else {
                emptyList()
            }
        return AmazonPurchaseUpdatesResponseMessage(
            receiptMessages,
            userId,
            purchaseUpdatesResponse.hasMore(),
            fromPurchaseUpdatesRequestStatus(purchaseUpdatesResponse.requestStatus),
        )
    }

    /**
     * The user id comes from the enclosing response rather than from the receipt. A null purchase
     * or cancel date becomes a null epoch value.
     */
    fun fromReceipt(
        receipt: Receipt,
        userId: String?,
    ): AmazonReceiptMessage =
        AmazonReceiptMessage(
            receipt.receiptId,
            receipt.sku,
            receipt.termSku,
            fromProductType(receipt.productType),
            toEpochMillis(receipt.purchaseDate),
            toEpochMillis(receipt.cancelDate),
            userId,
            receipt.isCanceled,
        )

    fun fromUserDataRequestStatus(status: UserDataResponse.RequestStatus?): AmazonUserDataRequestStatus {
        return when (status) {
            UserDataResponse.RequestStatus.SUCCESSFUL -> AmazonUserDataRequestStatus.SUCCESSFUL
            UserDataResponse.RequestStatus.NOT_SUPPORTED -> AmazonUserDataRequestStatus.NOT_SUPPORTED
            UserDataResponse.RequestStatus.FAILED,
            null,
            -> AmazonUserDataRequestStatus.FAILED
        }
    }

    fun fromUserDataResponse(userDataResponse: UserDataResponse): AmazonUserDataResponseMessage {
        // A null user data object leaves both the user id and the marketplace null, while the
        // status is still mapped.
        val ud = userDataResponse.userData
        return AmazonUserDataResponseMessage(
            ud?.userId,
            ud?.marketplace,
            fromUserDataRequestStatus(userDataResponse.requestStatus),
        )
    }
}
