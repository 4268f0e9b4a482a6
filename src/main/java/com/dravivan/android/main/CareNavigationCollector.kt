/*
 * Turns each care navigation value collected from a flow into a main screen event and writes it to
 * the view model's navigation event, so the screen acts on the latest value.
 */
package com.dravivan.android.main

import com.dravivan.android.core.interfaces.care.CareNavigation
import com.dravivan.android.core.interfaces.care.CareType
import com.dravivan.android.feature.care.navigation.CareExperimentHelper
import com.dravivan.android.storehost.store.RedirectTo
import kotlinx.coroutines.flow.FlowCollector

class CareNavigationCollector(
    private val model: MainViewModel,
) : FlowCollector<CareNavigation> {
    override suspend fun emit(value: CareNavigation) {
        // The when covers all four CareNavigation cases. Web navigation carries a voucher code
        // chosen by care type. The content upsell opens the store with a redirect back to care
        // onboarding.
        val result = when (value) {
            is CareNavigation.NavigateToWeb -> MainScreenHelper.Event.NavigateToCareWeb(voucherCode = getVoucherCode(value.type))
            is CareNavigation.NavigateToCareFlutter -> MainScreenHelper.Event.NavigateToCare(value.deeplink)
            CareNavigation.Quit -> MainScreenHelper.Event.Quit
            CareNavigation.NavigateToContentUpsell -> MainScreenHelper.Event.NavigateToStore("redirectTo" to RedirectTo.CareOnboarding)
        }

        // Assigning here replaces any event still held from an earlier emit.
        model.mainState.navigationEvent.value = result
    }

    /**
     * Uses the video coaching voucher for video coaching, else the care promo voucher.
     */
    private fun getVoucherCode(type: CareType): String {
        return if (type == CareType.VIDEO_COACHING) {
            CareExperimentHelper.CareVoucherCode.VIDEO_COACHING_VOUCHER_CODE.value
        } else {
            CareExperimentHelper.CareVoucherCode.CARE_VOUCHER_CODE_50_PROMO.value
        }
    }
}
