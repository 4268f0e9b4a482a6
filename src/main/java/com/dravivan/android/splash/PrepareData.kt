/*
 * Reads the advertising ID from the mobile services manager, stores it on the user repository, and
 * returns true once it is stored.
 */
package com.dravivan.android.splash

import com.dravivan.android.core.common.playservices.MobileServicesManager
import com.dravivan.android.core.common.user.UserRepository

class PrepareData(
    private val userRepository: UserRepository,
    private val mobileServicesManager: MobileServicesManager,
) {
    suspend operator fun invoke(): Boolean {
        val adId = mobileServicesManager.getAdvertisingId()
        userRepository.setUserAdId(adId)
        return true
    }
}
