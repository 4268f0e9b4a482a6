/*
 * Tags each injected services manager by vendor, so MobileServicesManager can pick the Google or
 * Huawei one by its subclass type.
 */
package com.dravivan.android.common.playservices

import com.dravivan.android.common.playservices.google.GooglePlayServicesManager
import com.dravivan.android.common.playservices.huawei.HuaweiMobileServicesManager

sealed class Store {
    class Google(val store: GooglePlayServicesManager) : Store()
    class Huawei(val store: HuaweiMobileServicesManager) : Store()
}
