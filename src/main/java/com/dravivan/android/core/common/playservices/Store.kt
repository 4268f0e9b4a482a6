/*
 * Sealed wrappers tag each vendor backend so MobileServicesManager can take them from one Set by
 * type with filterIsInstance.
 */
package com.dravivan.android.core.common.playservices

import com.dravivan.android.core.common.playservices.amazon.AmazonServicesManager
import com.dravivan.android.core.common.playservices.google.GooglePlayServicesManager
import com.dravivan.android.core.common.playservices.huawei.HuaweiMobileServicesManager

sealed class Store {
    class Amazon(val store: AmazonServicesManager): Store()
    class Google(val store: GooglePlayServicesManager): Store()
    class Huawei(val store: HuaweiMobileServicesManager): Store()
}
