package unnamed

import androidx.lifecycle.LiveData
import com.dravivan.android.flutter.service.HSInAppPurchaseServiceImpl

/**
 * The purchases made in the Flutter purchase screens: a value for each one the in-app purchase
 * service reports as succeeded.
 */
class PurchaseRepository(private val purchaseService: HSInAppPurchaseServiceImpl) {
    fun liveData(): LiveData<Unit> = purchaseService.inAppPurchaseSucceededEvent
}
