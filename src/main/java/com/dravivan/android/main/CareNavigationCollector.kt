package com.dravivan.android.main

import com.dravivan.android.core.common.experimenter.Feature
import com.dravivan.android.core.interfaces.care.CareNavigation
import com.dravivan.android.feature.care.navigation.CareExperimentHelper
import com.dravivan.android.storehost.store.RedirectTo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each care navigation value into one main-screen event. A later emission overwrites the
 * earlier event value.
 */
class CareNavigationCollector(
    private val model: MainViewModel,
) : FlowCollector<CareNavigation> {
    override suspend fun emit(value: CareNavigation) {
        val result = when (value) {
            CareNavigation.TO_WEB -> MainScreenHelper.Event.NavigateToCareWeb(voucherCode = getVoucherCode())
            CareNavigation.TO_FUSION -> MainScreenHelper.Event.NavigateToCare(null)
            CareNavigation.QUIT -> MainScreenHelper.Event.Quit
            CareNavigation.TO_UPSELL -> MainScreenHelper.Event.NavigateToStore("redirectTo" to RedirectTo.CareOnboarding)
        }

        model.mainState.navigationEvent.value = result
    }

    /**
     * Uses the 50 promo voucher when the D2C50offerPromo feature is on, else the standard care
     * voucher.
     */
    private fun getVoucherCode(): String {
        return if (model.careTabManager.careExperimentHelper.experimenterManager.getFeatureState(Feature.D2C50offerPromo)) {
            CareExperimentHelper.CareVoucherCode.CARE_VOUCHER_CODE_50_PROMO.value
        } else {
            CareExperimentHelper.CareVoucherCode.CARE_VOUCHER_CODE.value
        }
    }
}
